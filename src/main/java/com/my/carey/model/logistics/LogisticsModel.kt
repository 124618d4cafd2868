/*
 * Holds the top-level tracking result: the status with its events, the carrier info and the
 * tracking number. Each nullable nested model is parceled behind an int flag (1 present, 0 null)
 * followed by its fields, so reads must take flags and bodies in the same order.
 */
package com.my.carey.model.logistics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogisticsModel(
        @SerializedName(value = "Data")
        var data: LogisticsStatusModel? = null,
        @SerializedName(value = "Info")
        var info: LogisticsInfoModel? = null,
        @SerializedName(value = "Number")
        var number: String? = null) : Parcelable {
    /**
     * (背景标识图，1正常物流，2未揽件，3运输中，4正在派件，5已签收)
     * */
    var icon: Int = 0

    /**
     * The icon property is not written, so it reads 0 after unparceling; each nested model is
     * written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        info?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogisticsModel> {
        override fun createFromParcel(parcel: Parcel): LogisticsModel {
            // If data was null, the parcel holds just 0 at that point, so the next readInt is
            // already the info flag.
            return LogisticsModel(
                    if (parcel.readInt() != 0) LogisticsStatusModel.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) LogisticsInfoModel.createFromParcel(parcel) else null,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LogisticsModel?> {
            return arrayOfNulls(size)
        }
    }

}
