/*
 * Carries a coach's work flag and booked slots. The slot list is parcelled as its size followed by
 * each BookingTimeModel in that model's own field order, and createFromParcel reads them back in
 * the same sequence.
 */
package com.my.carey.model.gym

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoachStatusModel(
    @SerializedName("Id")
    var id: Long = 0L,
    @SerializedName("IsWork")
    var isWork: Boolean = false,
    @SerializedName("Books")
    var bookingTimes: ArrayList<BookingTimeModel> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            // The boolean travels as 1 or 0, and reading treats any non-zero value as true.
            writeInt(if (isWork) 1 else 0)
            writeInt(bookingTimes.size)
            bookingTimes.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CoachStatusModel> {
        override fun createFromParcel(parcel: Parcel): CoachStatusModel {
            val id = parcel.readLong()
            val isWork = parcel.readInt() != 0
            val size = parcel.readInt()
            // Sized from the count written first. Each createFromParcel call consumes one slot's
            // fields, so the count and the order must match what writeToParcel wrote.
            val bookingTimes = ArrayList<BookingTimeModel>(size)
            for (s in 0 until size) {
                bookingTimes.add(BookingTimeModel.createFromParcel(parcel))
            }
            return CoachStatusModel(
                id = id,
                isWork = isWork,
                bookingTimes = bookingTimes
            )
        }

        override fun newArray(size: Int): Array<CoachStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
