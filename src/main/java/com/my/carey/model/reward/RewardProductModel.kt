/*
 * A reward product read from JSON that can be passed between components as a Parcelable.
 */
package com.my.carey.model.reward

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RewardProductModel (
    @SerializedName(value = "Id")
    var id: Int = 0,
    @SerializedName(value = "Name")
    var name: String = "",
    @SerializedName(value = "Image")
    var image: String = "",
    @SerializedName(value = "Unit")
    var unit: String = "",
    @SerializedName(value = "Price")
    var price: Double = 0.0
) : Parcelable {
    /**
     * It sits outside the constructor, so equals, copy and parceling ignore it, and an unparceled
     * copy starts unchecked.
     */
    var checked: Boolean = false
}
