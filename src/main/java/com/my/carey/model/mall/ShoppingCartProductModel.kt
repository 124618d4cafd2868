/*
 * Holds one cart line item decoded from JSON through the Gson keys on each property, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must list
 * the same fields in the same order and with the same types, because a Parcel stores no field
 * names.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShoppingCartProductModel(
    @SerializedName("Id")
    var id: Long = 0,
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("Image")
    var image: String = "",
    @SerializedName("SpecsId")
    var specsId: Long = 0,
    @SerializedName("Values")
    var values: String = "",
    @SerializedName("AddPrice")
    var addPrice: Double = 0.0,
    @SerializedName("MarketPrice")
    var marketPrice: Double = 0.0,
    @SerializedName("Price")
    var price: Double = 0.0,
    @SerializedName("Count")
    var count: Int = 0,
    @SerializedName("MaxCount")
    var maxCount: Int = 0
) : Parcelable {
    /**
     * Reads the values back in exactly the order that writeToParcel writes them. The !! turns a
     * null string into a NullPointerException; writeToParcel never writes one, because the three
     * string properties are non-null.
     */
    constructor(p: Parcel) : this(
        p.readLong(), p.readString()!!, p.readString()!!,
        p.readLong(), p.readString()!!, p.readDouble(),
        p.readDouble(), p.readDouble(), p.readInt(), p.readInt()
    )

    // Selection state in the cart; not serialized, parceled or compared
    var checked: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeLong(specsId)
        dest.writeString(values)
        dest.writeDouble(addPrice)
        dest.writeDouble(marketPrice)
        dest.writeDouble(price)
        dest.writeInt(count)
        dest.writeInt(maxCount)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShoppingCartProductModel> {
        override fun createFromParcel(parcel: Parcel): ShoppingCartProductModel {
            return ShoppingCartProductModel(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingCartProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
