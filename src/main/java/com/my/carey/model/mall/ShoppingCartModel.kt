/*
 * Groups cart products under an Id, Name and Type as Gson reads them, with an in-memory checked
 * flag. Parceling writes the scalar fields, then the product count, then each product through its
 * own writeToParcel. createFromParcel reads these back in the same order and rebuilds the list
 * through ShoppingCartProductModel.CREATOR.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShoppingCartModel(@SerializedName("Id")
                             var id: Long = 0,
                             @SerializedName("Name")
                             var name: String = "",
                             @SerializedName("Type")
                             var type: Int = 0,
                             @SerializedName("Products")
                             var products: MutableList<ShoppingCartProductModel> = mutableListOf()): Parcelable {
    /**
     * Not written to the parcel, so an unparceled cart starts unchecked.
     */
    var checked: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeInt(type)
        // The count tells the reader how many product payloads follow; with two products the
        // parcel holds 2 and then two payloads.
        dest.writeInt(products.size)
        for (product in products)
            product.writeToParcel(dest, 0)

    }

    companion object CREATOR: Parcelable.Creator<ShoppingCartModel> {
        override fun createFromParcel(source: Parcel): ShoppingCartModel {
            val id = source.readLong()
            val name = source.readString()!!
            val type = source.readInt()
            // Counts down to zero, reading one product per pass: a count of 2 reads two products,
            // and 0 reads none and leaves the list empty.
            var length = source.readInt()
            val products = mutableListOf<ShoppingCartProductModel>()
            while (length != 0) {
                val product = ShoppingCartProductModel.CREATOR.createFromParcel(source)
                products.add(product)
                length--
            }
            return ShoppingCartModel(
                id,
                name,
                type,
                products
            )
        }

        override fun newArray(size: Int): Array<ShoppingCartModel?> {
            return arrayOfNulls(size)
        }
    }
}
