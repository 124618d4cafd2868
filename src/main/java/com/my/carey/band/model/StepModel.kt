/*
 * Stores one step record as a Room row in the step table, keyed by time, and makes it Parcelable
 * by writing time, steps, calories and distance in that order.
 */
package com.my.carey.band.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 步数（time 为秒）
 */
@Entity(tableName = "step")
class StepModel @JvmOverloads constructor(
        @PrimaryKey
        var time: Long = 0,
        var steps: Int = 0,
        var calories: Int = 0,
        var distance: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeLong(time)
        parcel.writeInt(steps)
        parcel.writeInt(calories)
        parcel.writeInt(distance)
    }

    class Creator : Parcelable.Creator<StepModel> {
        override fun createFromParcel(parcel: Parcel): StepModel {
            // Reads back in the write order; the three trailing values are all ints, so a
            // misordering would not fail, it would only swap steps, calories and distance.
            return StepModel(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<StepModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
