/*
 * A Parcelable wrapper for one stored setting, remoteLastSyncTime, a Long that defaults to 0; the
 * parcel holds only that single long.
 */
package com.my.carey.band.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 配置存储实体类
 */
class ConfigModel @JvmOverloads constructor(
        var remoteLastSyncTime: Long = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(remoteLastSyncTime)
    }

    class Creator : Parcelable.Creator<ConfigModel> {
        override fun createFromParcel(parcel: Parcel): ConfigModel {
            return ConfigModel(
                    parcel.readLong()
            )
        }

        override fun newArray(i: Int): Array<ConfigModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
