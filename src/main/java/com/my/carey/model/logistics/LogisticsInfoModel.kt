/*
 * Holds carrier details (name, logo, phone) read by Gson from capitalized JSON keys and parceled
 * as three strings in that fixed order.
 */
package com.my.carey.model.logistics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** 物流信息
 * Name : 物流公司名称
 * Logo : 物流公司logo
 * Phone : 物流公司电话
 * */
data class LogisticsInfoModel(
        @SerializedName("Name")
        var name: String = "",              //物流公司名称
        @SerializedName("Logo")
        var logo: String = "",              //物流公司logo
        @SerializedName("Phone")
        var phone: String = ""              //物流公司电话
) : Parcelable {

    /**
     * The order here must match createFromParcel, and LogisticsModel writes these strings directly
     * into its own parcel after a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogisticsInfoModel> {
        override fun createFromParcel(parcel: Parcel): LogisticsInfoModel {
            // All three fields are non-null, so the !! reads succeed for any parcel produced by
            // writeToParcel.
            return LogisticsInfoModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LogisticsInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
