/*
 * Holds one heart-rate reading as a Room row in the heart_rate table, keyed by its time, and lets
 * it travel between Android components as a Parcelable. writeToParcel writes time then heartRate,
 * and Creator reads them back in that same order, so both sides must change together.
 */
package com.my.carey.band.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 心率（time 为秒）
 */
@Entity(tableName = "heart_rate")
class HeartRateModel @JvmOverloads constructor(
        @PrimaryKey
        var time: Long = 0,
        var heartRate: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeLong(time)
        parcel.writeInt(heartRate)
    }

    class Creator : Parcelable.Creator<HeartRateModel> {
        override fun createFromParcel(parcel: Parcel): HeartRateModel {
            return HeartRateModel(
                    parcel.readLong(),
                    parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<HeartRateModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
