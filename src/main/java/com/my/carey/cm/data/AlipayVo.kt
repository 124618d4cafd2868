/*
 * Carries eleven string fields, named after Alipay request parameters, through Android Parcels;
 * writeToParcel and CREATOR.createFromParcel must handle them in the same order.
 */
package com.my.carey.cm.data

import android.os.Parcel
import android.os.Parcelable

data class AlipayVo(
    var app_id: String = "",
    var method: String = "",
    var format: String = "",
    var charset: String = "",
    var sign_type: String = "",
    var timestamp: String = "",
    var version: String = "",
    var notify_url: String = "",
    var biz_content: String = "",
    var sign: String = "",
    var alipay_sdk: String = "",
) : Parcelable {


    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position, so
     * adding, removing or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(app_id)
        parcel.writeString(method)
        parcel.writeString(format)
        parcel.writeString(charset)
        parcel.writeString(sign_type)
        parcel.writeString(timestamp)
        parcel.writeString(version)
        parcel.writeString(notify_url)
        parcel.writeString(biz_content)
        parcel.writeString(sign)
        parcel.writeString(alipay_sdk)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<AlipayVo> {
        override fun createFromParcel(parcel: Parcel): AlipayVo {
            // Each readString result is forced non-null with !!, so a null string in the parcel
            // throws a NullPointerException instead of building the object.
            return AlipayVo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AlipayVo?> {
            return arrayOfNulls(size)
        }
    }
}
