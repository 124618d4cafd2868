/*
 * A Parcelable description of a scanned BLE device, where equality is by address and ordering is
 * by signal strength. Name and address are read back with !!, while version and productModel may
 * be null. compareTo puts the higher rssi first, so sorting a list brings the strongest device to
 * the front.
 */
package com.my.carey.band.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Ble设备
 */
class DeviceModel @JvmOverloads constructor(
        var deviceName: String = "",
        var address: String = "",
        var version: String? = null,
        var productModel: String? = null,
        var power: Int = 0,
        var rssi: Int = 0
) : Parcelable, Comparable<DeviceModel> {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceName)
        parcel.writeString(address)
        parcel.writeString(version)
        parcel.writeString(productModel)
        parcel.writeInt(power)
        parcel.writeInt(rssi)
    }

    class Creator : Parcelable.Creator<DeviceModel> {
        override fun createFromParcel(parcel: Parcel): DeviceModel {
            return DeviceModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<DeviceModel?> {
            return arrayOfNulls(i)
        }
    }

    /**
     * Only address is compared, so two results for the same address with different rssi, power or
     * name count as equal in contains or indexOf checks.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        val another = other as DeviceModel
        return address == another.address
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    /**
     * The order is descending by rssi: -50 against -70 gives -1, so -50 sorts first, and equal
     * rssi gives 0.
     */
    override fun compareTo(other: DeviceModel): Int {
        return if (rssi > other.rssi) {
            -1
        } else if (rssi == other.rssi) {
            0
        } else {
            1
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
