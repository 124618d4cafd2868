/*
 * Holds a notice's title, message and url as strings taken from JSON keys of the same names, and
 * makes them Parcelable. All three fields are written and read in title, msg, url order.
 */
package com.my.carey.model.im

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NoticeBody(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("url")
    var url: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(msg)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeBody> = object : Parcelable.Creator<NoticeBody> {

            override fun createFromParcel(parcel: Parcel): NoticeBody {
                // Reading in a different order from writeToParcel would silently swap fields,
                // because all three have the same String type.
                return NoticeBody(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<NoticeBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
