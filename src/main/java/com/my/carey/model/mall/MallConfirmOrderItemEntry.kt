/*
 * Pairs an id with remarks text, mapped by Gson to Id and Remarks. It parcels the two strings in a
 * fixed order so MallConfirmOrderEntry can nest it inside its own parcel.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MallConfirmOrderItemEntry(@SerializedName("Id")
                                     var id: String = "",
                                     @SerializedName("Remarks")
                                     var remarks: String = "") : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them, and a null string in the parcel
     * makes !! throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MallConfirmOrderItemEntry> {
        override fun createFromParcel(parcel: Parcel): MallConfirmOrderItemEntry {
            return MallConfirmOrderItemEntry(parcel)
        }

        override fun newArray(size: Int): Array<MallConfirmOrderItemEntry?> {
            return arrayOfNulls(size)
        }
    }
}
