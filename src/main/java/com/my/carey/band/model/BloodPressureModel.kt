/*
 * A Parcelable blood pressure reading made of a Long time and high and low Int values, all
 * defaulting to zero. createFromParcel reads a long, an int and an int in exactly the order
 * writeToParcel writes them, and reordering either side would swap high and low.
 */
package com.my.carey.band.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blood_pressure")
class BloodPressureModel @JvmOverloads constructor(
        @PrimaryKey
        var time: Long = 0,
        var high: Int = 0,
        var low: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeLong(time)
        parcel.writeInt(high)
        parcel.writeInt(low)
    }

    class Creator : Parcelable.Creator<BloodPressureModel> {
        override fun createFromParcel(parcel: Parcel): BloodPressureModel {
            return BloodPressureModel(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<BloodPressureModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
