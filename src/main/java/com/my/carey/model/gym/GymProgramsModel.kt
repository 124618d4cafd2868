/*
 * Describes one exercise program by level, weight flag and unit, read from JSON and parcelled
 * inside GymPartsModel lists.
 */
package com.my.carey.model.gym

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * level and hasWeight have no defaults, so Kotlin callers must pass both explicitly.
 */
@Parcelize
data class GymProgramsModel(
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("Image")
    var image: String = "",
    @SerializedName("Level")
    var level: Int,
    @SerializedName("HasWeight")
    var hasWeight: Boolean,
    @SerializedName("Unit")
    var unit: String = "",
    @SerializedName("Description")
    var description: String = "")
    : Parcelable
