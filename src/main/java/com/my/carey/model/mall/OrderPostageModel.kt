/*
 * Holds a delivery address with recipient and contact strings, mapped by Gson to the JSON key on
 * each field. It parcels all six as strings in declaration order. The property location maps to
 * the key Address, and the property address maps to Area.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderPostageModel(
        @SerializedName("Address")
        var location: String = "",
        @SerializedName("Area")
        var address: String = "",
        @SerializedName("Postal")
        var postal: String = "",
        @SerializedName("User")
        var user: String = "",
        @SerializedName("Tel") var tel: String = "",
        @SerializedName("Number")
        var number: String = ""
) : Parcelable {

    /**
     * The six reads match the six writes in writeToParcel one for one, and a null entry throws at
     * its !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    /**
     * Joins the two parts with one space, so location "A" and address "B" give "A B". When both
     * are empty, the result is still a single space.
     */
    fun fullAddress() = "$location $address"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(location)
        parcel.writeString(address)
        parcel.writeString(postal)
        parcel.writeString(user)
        parcel.writeString(tel)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPostageModel> {
        override fun createFromParcel(parcel: Parcel): OrderPostageModel {
            return OrderPostageModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderPostageModel?> {
            return arrayOfNulls(size)
        }
    }
}
