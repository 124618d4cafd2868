/*
 * Bundles four lists of synced records (heart rates, sleeps, steps and blood pressures) into one
 * Parcelable. writeToParcel writes each list as an int count followed by that many items, and it
 * flattens each item with that item's own writeToParcel, so no class name is stored.
 * createFromParcel reads the same four blocks back through each model's CREATOR. Both sides must
 * keep the order heart rate, sleep, step, blood pressure, or items are read with the wrong model's
 * layout.
 */
package com.my.carey.band.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 同步数据实体类
 */
class DataSyncModel @JvmOverloads constructor(
        var heartRates: ArrayList<HeartRateModel> = ArrayList(),
        var sleeps: ArrayList<SleepModel> = ArrayList(),
        var steps: ArrayList<StepModel> = ArrayList(),
        var bloodPressures: ArrayList<BloodPressureModel> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // The count comes before the items so the reader knows where each list ends, because the
        // items carry no type marker or separator.
        parcel.writeInt(heartRates.size)
        for (item in heartRates) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(sleeps.size)
        for (item in sleeps) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(steps.size)
        for (item in steps) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(bloodPressures.size)
        for (item in bloodPressures) {
            item.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<DataSyncModel> {
        override fun createFromParcel(parcel: Parcel): DataSyncModel {
            // The count presizes the list, and the loop then reads exactly that many items. For
            // example, the data 2, hr, hr, 0, 0, 0 yields two heart rates and three empty lists.
            var count = parcel.readInt()
            val heartRates = ArrayList<HeartRateModel>(count)
            while (count != 0) {
                heartRates.add(HeartRateModel.CREATOR.createFromParcel(parcel))
                count--
            }
            count = parcel.readInt()
            val sleeps = ArrayList<SleepModel>(count)
            while (count != 0) {
                sleeps.add(SleepModel.CREATOR.createFromParcel(parcel))
                count--
            }
            count = parcel.readInt()
            val steps = ArrayList<StepModel>(count)
            while (count != 0) {
                steps.add(StepModel.CREATOR.createFromParcel(parcel))
                count--
            }
            count = parcel.readInt()
            val bloodPressures = ArrayList<BloodPressureModel>(count)
            while (count != 0) {
                bloodPressures.add(BloodPressureModel.CREATOR.createFromParcel(parcel))
                count--
            }
            return DataSyncModel(
                    heartRates = heartRates,
                    sleeps = sleeps,
                    steps = steps,
                    bloodPressures = bloodPressures
            )
        }

        override fun newArray(i: Int): Array<DataSyncModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
