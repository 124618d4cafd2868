/*
 * Describes a coach as parsed from JSON, plus two in-memory extras: a status model and a list of
 * bookable half-hour slots. Only the constructor fields travel through the parcel, in one fixed
 * order that createFromParcel repeats. coachStatus and bookingTimes are dropped there, and the
 * slot list is built the first time an empty list is read.
 */
package com.my.carey.model.gym

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Calendar

data class CoachModel(
    @SerializedName("Id")
    var id: Long = 0L,
    @SerializedName("AvatarUrl")
    var avatar: String? = null,
    @SerializedName("RealName")
    var realName: String = "",
    @SerializedName("Background")
    var background: String? = null,
    @SerializedName("Position")
    var position: String? = null,
    @SerializedName("Gender")
    var gender: Int = 0,
    @SerializedName("Birthday")
    var birthday: Long = 0L,
    @SerializedName("Mobile")
    var mobile: String = "",
    @SerializedName("Email")
    var email: String? = null,
    @SerializedName("Images")
    var images: String? = null,
    @SerializedName("Description")
    var description: String = "",
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Type")
    var type: Int = 0
) : Parcelable {
    /**
     * Body properties like this one and bookingTimes are outside the data-class equals, hashCode
     * and copy, and they are not parcelled. After unparcelling they are back to null and an empty
     * list.
     */
    @Expose
    var coachStatus: CoachStatusModel? = null
    @Expose
    var bookingTimes: ArrayList<BookingTimeModel> = arrayListOf()
        // When empty, fills in the remaining half-hour slots of today
        get() {
            if (field.isEmpty()) {
                val calendar = Calendar.getInstance()
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                var hour = calendar.get(Calendar.HOUR_OF_DAY)
                // Moves to the next half-hour mark. At 14:40 the hour becomes 15 with minutes 0,
                // so the first slot is 15:00. At 14:10, or exactly 14:30, the first slot starts at
                // 14:30.
                if (calendar.get(Calendar.MINUTE) > 30) {
                    hour += 1
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, 0)
                } else {
                    calendar.set(Calendar.MINUTE, 30)
                }
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // Adds 30-minute slots, each ending 1,800,000 ms after it begins, until a step
                // crosses into the next day, so the last slot starts at 23:30. After 23:30 the
                // hour is set to 24, which the lenient Calendar carries into tomorrow, so no slot
                // is added.
                while (calendar.get(Calendar.DAY_OF_MONTH) == day) {
                    field.add(
                        BookingTimeModel(
                            beginTime = calendar.timeInMillis,
                            endTime = calendar.timeInMillis + 30 * 60 * 1000
                        )
                    )
                    calendar.add(Calendar.MINUTE, 30)
                }
            }
            // The filled list stays in the field, so later reads return the same slots without
            // rebuilding them.
            return field
        }
        set(value) {
            field = value
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(avatar)
            writeString(realName)
            writeString(background)
            writeString(position)
            writeInt(gender)
            writeLong(birthday)
            writeString(mobile)
            writeString(email)
            writeString(images)
            writeString(description)
            writeString(title)
            writeInt(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<CoachModel> {
        override fun createFromParcel(parcel: Parcel): CoachModel {
            return CoachModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CoachModel?> {
            return arrayOfNulls(size)
        }
    }
}
