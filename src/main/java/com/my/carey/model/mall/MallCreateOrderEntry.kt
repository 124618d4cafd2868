/*
 * Carries a spec id and a quantity, mapped by Gson to SpecsId and Count, and parcels them as a
 * long followed by an int.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MallCreateOrderEntry(@SerializedName("SpecsId")
                                var specsId: Long = 0,
                                @SerializedName("Count")
                                var count: Int = 0) : Parcelable {
    /**
     * The long must be read before the int, as writeToParcel writes them, because swapping either
     * side shifts every later value.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(specsId)
        parcel.writeInt(count)
    }

    /**
     * Zero marks no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MallCreateOrderEntry> {
        override fun createFromParcel(parcel: Parcel): MallCreateOrderEntry {
            return MallCreateOrderEntry(parcel)
        }

        override fun newArray(size: Int): Array<MallCreateOrderEntry?> {
            return arrayOfNulls(size)
        }
    }
}
