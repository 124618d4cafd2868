/*
 * Holds one tracking event of a shipment, read by Gson from capitalized JSON keys and passed
 * between Android components as a Parcelable; writeToParcel and createFromParcel must keep the
 * field order context, time, status, area.
 */
package com.my.carey.model.logistics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogisticsDataModel(
        //物流状态描述
        @SerializedName(value = "Context")
        var context: String = "",
        //物流状态时间
        @SerializedName(value = "Time")
        var time: Long = 0,
        //物流状态（背景标识图，1正常物流，2未揽件，3运输中，4正在派件，5已签收）
        @SerializedName(value = "Status")
        var status: String = "",
        //物流区域
        @SerializedName(value = "Area")
        var area: String? = null
) : Parcelable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and the parcel ignore it; a
     * parceled copy comes back with 0.
     */
    var iconId: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(context)
        parcel.writeLong(time)
        parcel.writeString(status)
        parcel.writeString(area)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogisticsDataModel> {
        override fun createFromParcel(parcel: Parcel): LogisticsDataModel {
            // The !! reads hold because writeToParcel always writes a non-null context and status;
            // area may be null.
            return LogisticsDataModel(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LogisticsDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
