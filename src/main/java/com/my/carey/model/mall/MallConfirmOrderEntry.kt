/*
 * Holds an order confirmation request for Gson, mapped to the JSON keys AddrId and Orders, and
 * lets it travel between Android components as a Parcelable. The parcel holds the address id, then
 * an item count, then each item as MallConfirmOrderItemEntry writes it. The Parcel constructor
 * reads in that same order, so both sides must change together.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MallConfirmOrderEntry(@SerializedName("AddrId")
                                  var addressId: Long = 0,
                                  @SerializedName("Orders")
                                  var orders: ArrayList<MallConfirmOrderItemEntry> = ArrayList()) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
         ArrayList<MallConfirmOrderItemEntry>().apply {
             // The count written by writeToParcel says how many items follow, and a zero count
             // gives an empty list.
             val size = parcel.readInt()
             repeat(size){
                 add(MallConfirmOrderItemEntry.CREATOR.createFromParcel(parcel))
             }
         }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(addressId)
        parcel.writeInt(orders.size)
        orders.forEach {
            // Each item appends its own fields straight after the count, so item layout changes
            // must stay in step with MallConfirmOrderItemEntry's reader.
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MallConfirmOrderEntry> {
        override fun createFromParcel(parcel: Parcel): MallConfirmOrderEntry {
            return MallConfirmOrderEntry(parcel)
        }

        override fun newArray(size: Int): Array<MallConfirmOrderEntry?> {
            return arrayOfNulls(size)
        }
    }

}
