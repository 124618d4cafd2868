/*
 * Holds the query status of a tracking lookup with its signed-for flag and event list. It is
 * parceled as the status string, isCheck as an int (1 or 0), then a count-prefixed run of
 * LogisticsDataModel records, read back in the same order.
 */
package com.my.carey.model.logistics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Status
 * 1，能查询到物流轨迹
 * 2，无轨迹，运单号不存在
 * 3，为国内单号，无轨迹
 * 4，为国际单号，无轨迹
 * 5，单号与快递公司不匹配
 * 6，该快递公司暂不支持查询
 * 7，查询请求过于频繁
 * 8: 接口维护，稍后再试
 */
data class LogisticsStatusModel(
        //1，能查询到物流轨迹
        @SerializedName(value = "Status")
        var status: String = "",
        @SerializedName(value = "IsCheck")
        var isCheck: Boolean = false,               //是否签收
        @SerializedName(value = "Data")
        var data: MutableList<LogisticsDataModel> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(if (isCheck) 1 else 0)
        // For 3 events the parcel holds 3, then three groups of context, time, status and area.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogisticsStatusModel> {
        override fun createFromParcel(parcel: Parcel): LogisticsStatusModel {
            return LogisticsStatusModel(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    ArrayList<LogisticsDataModel>().apply {
                        // Counts down from the written size, adding one event per pass; a count of
                        // 0 yields an empty list.
                        var len = parcel.readInt()
                        while (len != 0) {
                            add(LogisticsDataModel.createFromParcel(parcel))
                            len--
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<LogisticsStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
