/*
 * Describes a store as decoded by Gson from the keys on each property, and lets it travel between
 * Android components as a Parcelable. The store type is kept as an Int ordinal of StoreType, with
 * Normal as the default. The Parcel constructor must mirror writeToParcel field for field, in the
 * same order.
 */
package com.my.carey.model.mall.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.my.carey.model.constants.StoreType

data class StoreModel(
    @SerializedName("Id")
    var id: Long = 0,
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("Logo")
    var logo: String = "",
    @SerializedName("Range")
    var range: Float = 0f,
    @SerializedName("TeamId")
    var teamId: Long = 0,
    @SerializedName("StoreType")
    var storeType: Int = StoreType.Normal.ordinal,
    @SerializedName("OpenTime")
    var openTime: Long = 0,
    @SerializedName("CloseTime")
    var closeTime: Long = 0,
    @SerializedName("Distance")
    var distance: Double = 0.0,
    @SerializedName("LowOrderMoney")
    var lowOrderMoney: Double = 0.0,
    @SerializedName("DeliveryMoney")
    var deliveryMoney: Double = 0.0,
    @SerializedName("Closed")
    var closed: Boolean = false
) : Parcelable {
    /**
     * Reads storeType back as a plain Int, with no check against StoreType's range. closed comes
     * back as true for any non-zero Int.
     */
    constructor(p: Parcel) : this(
        p.readLong(), p.readString()!!, p.readString()!!, p.readFloat(),
        p.readLong(), p.readInt(), p.readLong(), p.readLong(),
        p.readDouble(), p.readDouble(), p.readDouble(), p.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(logo)
        dest.writeFloat(range)
        dest.writeLong(teamId)
        dest.writeInt(storeType)
        dest.writeLong(openTime)
        dest.writeLong(closeTime)
        dest.writeDouble(distance)
        dest.writeDouble(lowOrderMoney)
        dest.writeDouble(deliveryMoney)
        // The Boolean is written as an Int so the constructor can compare it with 0; for example,
        // closed = true is stored as 1 and read back as true.
        dest.writeInt(if (closed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoreModel> {
        override fun createFromParcel(parcel: Parcel): StoreModel {
            return StoreModel(parcel)
        }

        override fun newArray(size: Int): Array<out StoreModel?> {
            return arrayOfNulls(size)
        }
    }
}
