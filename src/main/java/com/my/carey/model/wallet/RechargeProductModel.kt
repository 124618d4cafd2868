/*
 * Holds one recharge option, with id and amount read from JSON, plus two flags that live only in
 * memory.
 */
package com.my.carey.model.wallet

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RechargeProductModel(
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("Amount")
    var amount: Double = 0.0
) : Parcelable {

    /**
     * Parcelize writes only constructor properties, so a copy rebuilt from a Parcel starts with
     * checked false.
     */
    @IgnoredOnParcel
    var checked = false

    /**
     * Like checked, other is lost across a Parcel and ignored by the data class equals and copy.
     */
    @IgnoredOnParcel
    var other = false
}
