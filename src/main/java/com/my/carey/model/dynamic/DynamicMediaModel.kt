/*
 * A media entry that is Parcelable and read by Gson from capitalised keys; width and height
 * default to 0, and thumb stays null when absent.
 */
package com.my.carey.model.dynamic

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DynamicMediaModel(
    @SerializedName("Url")
    var url: String = "",
    @SerializedName("Width")
    var width: Int = 0,
    @SerializedName("Height")
    var height: Int = 0,
    @SerializedName("Thumb")
    var thumb: String? = null
) : Parcelable
