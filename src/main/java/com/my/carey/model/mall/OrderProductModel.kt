/*
 * Describes one product line of an order: ids, name, image and spec strings, a price and a count,
 * each mapped by Gson to the key on its field. Parceling writes the seven values in declaration
 * order, each with its own primitive type. The Parcel constructor reads them back in the same
 * order.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderProductModel(
        @SerializedName("ProductId")
        var productId: Long = 0,
        @SerializedName("Name")
        var name: String = "",
        @SerializedName("Image")
        var image: String = "",
        @SerializedName("Specs")
        var specs: String = "",
        @SerializedName("SpecsId")
        var specsId: Long = 0,
        @SerializedName("Price")
        var price: Double = 0.0,
        @SerializedName("Count")
        var count: Int = 0) : Parcelable {
    /**
     * The types must line up with writeToParcel: a long, three strings, a long, a double and an
     * int. A null string throws at its !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(productId)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(specs)
        parcel.writeLong(specsId)
        // The price travels as a double, so it keeps any binary rounding that the parsed value
        // already had.
        parcel.writeDouble(price)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderProductModel> {
        override fun createFromParcel(parcel: Parcel): OrderProductModel {
            return OrderProductModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
