/*
 * Holds one address record, which Gson fills from JSON keys such as "Id" and "Tel", and which
 * passes between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the fields in the same order, because a Parcel is read back by position.
 */
package com.my.carey.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 地址对象；
 */
data class AddressModel(
    @SerializedName("Id")
    var id: Long = 0L,
    @SerializedName("MemberId")
    var memberId: Long = 0L,
    @SerializedName("Address")
    var address: String = "",
    @SerializedName("Area")
    var area: String = "",
    @SerializedName("Postal")
    var postal: String? = null,
    @SerializedName("User")
    var user: String = "",
    @SerializedName("Tel")
    var tel: String = "",
    @SerializedName("Latitude")
    var latitude: Double = 0.0,
    @SerializedName("Longitude")
    var longitude: Double = 0.0,
    @SerializedName("IsDefault")
    var isDefault: Boolean = false
) : Parcelable {

    /**
     * Joins address and area with one space. For example, "12 Main St" and "Downtown" give "12
     * Main St Downtown". An empty area leaves a trailing space.
     */
    val fullAddress: String
        get() {
            return "${address} ${area}"
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(memberId)
        parcel.writeString(address)
        parcel.writeString(area)
        parcel.writeString(postal)
        parcel.writeString(user)
        parcel.writeString(tel)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // The boolean is written as an int, 1 or 0, and createFromParcel turns it back with != 0.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This property is declared in the class body, so it is left out of equals, hashCode, copy and
     * the parcel, and a restored copy starts unchecked.
     */
    var checked: Boolean = false

    companion object CREATOR : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel {
            // Reads the fields in write order. A null string becomes empty, except postal, which
            // stays nullable.
            return AddressModel(
                parcel.readLong(), parcel.readLong(), parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString(), parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readDouble(), parcel.readDouble(), parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
