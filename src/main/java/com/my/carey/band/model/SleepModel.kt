/*
 * Stores one sleep segment as a Room row in the sleep table, keyed by its start time, and makes it
 * Parcelable. The four fields are written as long, long, int, int, and Creator reads them back in
 * the same order, so adding a field means changing both sides together.
 */
package com.my.carey.band.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 睡眠：从 time 起 status 状态持续 duration 分钟；offsetTime = time + SLEEP_OFFSET_TIME，
 * 用来把一晚的睡眠归到醒来的那一天（时间均为秒）
 */
@Entity(tableName = "sleep")
class SleepModel @JvmOverloads constructor(
        @PrimaryKey
        var time: Long = 0,
        var offsetTime: Long = 0,
        var status: Int = 0,
        var duration: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeLong(time)
        parcel.writeLong(offsetTime)
        parcel.writeInt(status)
        parcel.writeInt(duration)
    }

    class Creator : Parcelable.Creator<SleepModel> {
        override fun createFromParcel(parcel: Parcel): SleepModel {
            // Arguments follow the constructor order time, offsetTime, status, duration; swapping
            // the two reads would silently exchange the start and offset times.
            return SleepModel(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<SleepModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
