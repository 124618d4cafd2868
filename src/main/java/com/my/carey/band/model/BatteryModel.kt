/*
 * A Parcelable holder of a device's name, address, version, power and signal strength, so it can
 * travel through an Android Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order: three strings, then two ints.
 */
package com.my.carey.band.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 设备电量
 */
class BatteryModel @JvmOverloads constructor(
    var deviceName: String = "",
    var deviceAddress: String = "",
    var deviceVersion: String = "",
    var power: Int = 0,
    var rssi: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceName)
        parcel.writeString(deviceAddress)
        parcel.writeString(deviceVersion)
        parcel.writeInt(power)
        parcel.writeInt(rssi)
    }

    class Creator : Parcelable.Creator<BatteryModel> {
        override fun createFromParcel(parcel: Parcel): BatteryModel {
            // Each readString() is non-null-asserted, so a parcel carrying a null string in any of
            // the first three slots throws here.
            return BatteryModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<BatteryModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }


}
