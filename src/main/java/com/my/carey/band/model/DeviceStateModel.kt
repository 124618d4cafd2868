/*
 * A Parcelable snapshot of device settings held as eleven Ints. The defaults are 100 for
 * screenLight, 5 for screenTime, 1 for theme and language, and 0 for the rest. writeToParcel and
 * createFromParcel pass the fields by position, so the write order must match the constructor
 * parameter order exactly. Because every field is an Int, a mismatch would not fail but would
 * quietly move values into the wrong settings.
 */
package com.my.carey.band.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 设备状态
 */
class DeviceStateModel @JvmOverloads constructor(
    var screenLight: Int = 100,
    var screenTime: Int = 5,
    var theme: Int = 1,
    var language: Int = 1,
    var unit: Int = 0,
    var timeFormat: Int = 0,
    var upHandler: Int = 0,
    var isMusic: Int = 0,
    var isNotice: Int = 0,
    var handHabits: Int = 0,
    var tempUnit: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(screenLight)
        parcel.writeInt(screenTime)
        parcel.writeInt(theme)
        parcel.writeInt(language)
        parcel.writeInt(unit)
        parcel.writeInt(timeFormat)
        parcel.writeInt(upHandler)
        parcel.writeInt(isMusic)
        parcel.writeInt(isNotice)
        parcel.writeInt(handHabits)
        parcel.writeInt(tempUnit)
    }

    class Creator : Parcelable.Creator<DeviceStateModel> {
        override fun createFromParcel(parcel: Parcel): DeviceStateModel {
            // The reads are positional: the first readInt fills screenLight and the eleventh fills
            // tempUnit, mirroring the write order above.
            return DeviceStateModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeviceStateModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
