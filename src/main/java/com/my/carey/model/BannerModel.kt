/*
 * Carries one home-page slide (id, title, image and an optional url), which Gson parses from JSON
 * and which passes between components as a Parcelable. The four fields are written and read in the
 * same fixed order.
 */
package com.my.carey.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 首页幻灯片对象；
 */
data class BannerModel(
    @SerializedName("Id")
    var id: Long = 0L,
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("Image")
    var image: String = "",
    @SerializedName("Url")
    var url: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerModel> {
        override fun createFromParcel(parcel: Parcel): BannerModel {
            // The read order mirrors writeToParcel. A null title or image becomes empty, while url
            // stays null when none was written.
            return BannerModel(
                parcel.readLong(), parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
