/*
 * Describes a body part by id, name and image along with its programs, read from JSON by Gson and
 * parcelable.
 */
package com.my.carey.model.gym

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * The nested programs are parcelled as GymProgramsModel items, so that class must stay Parcelable
 * too.
 */
@Parcelize
data class GymPartsModel(
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("Image")
    var image: String = "",
    @SerializedName("Programs")
    var programs:List<GymProgramsModel> = listOf())
    : Parcelable {

    // UI selection state; not serialized and not written to the parcel
    @IgnoredOnParcel
    var checked = false
}
