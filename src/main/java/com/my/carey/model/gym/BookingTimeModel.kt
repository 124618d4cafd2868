/*
 * Holds one booking slot, with its member, begin and end times, status and the member's avatar and
 * name, read from JSON under the Gson names and passed around as a Parcelable. writeToParcel and
 * createFromParcel share one fixed field order.
 */
package com.my.carey.model.gym

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookingTimeModel(
    @SerializedName("Id")
    var id: Long = 0L,
    @SerializedName("MemberId")
    var memberId: Long = 0L,
    @SerializedName("BeginTime")
    var beginTime: Long = 0L,
    @SerializedName("EndTime")
    var endTime: Long = 0L,
    @SerializedName("Status")
    var status: Int = 0,
    @SerializedName("AvatarUrl")
    var avatarUrl: String = "",
    @SerializedName("RealName")
    var realName: String = ""
) : Parcelable {
    /**
     * Declared in the body, so checked and enable are left out of the data-class equals, hashCode
     * and copy. They are also never parcelled, so an unparcelled copy starts with both false.
     */
    var checked = false
    var enable = false
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeLong(memberId)
            writeLong(beginTime)
            writeLong(endTime)
            writeInt(status)
            writeString(avatarUrl)
            writeString(realName)
        }
    }

    companion object CREATOR : Parcelable.Creator<BookingTimeModel> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. The strings came from
         * non-null properties, so the !! calls hold for parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel): BookingTimeModel {
            return BookingTimeModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BookingTimeModel?> {
            return arrayOfNulls(size)
        }
    }
}
