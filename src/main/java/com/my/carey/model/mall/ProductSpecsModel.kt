/*
 * Describes one product specification, as Gson reads it from keys such as "Id" and "Values", and
 * carries it between Android components as a Parcelable. The values field holds a JSON string
 * array, which valueArr parses on first read and then serves from a private cache. writeToParcel
 * and CREATOR.createFromParcel move the eight constructor fields in one fixed order, so number and
 * the cache are not carried and come back at their defaults.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ProductSpecsModel(@SerializedName("Id")
                             var id: Long = 0,
                             @SerializedName("Values")
                             var values: String = "",
                             @SerializedName("Image")
                             var image: String = "",
                             @SerializedName("Weight")
                             var weight: Double = 0.0,
                             @SerializedName("Volume")
                             var volume: Double = 0.0,
                             @SerializedName("MarketPrice")
                             var marketPrice: Double = 0.0,
                             @SerializedName("Price")
                             var price: Double = 0.0,
                             @SerializedName("Count")
                             var count: Int = 0): Parcelable {
    /**
     * Set only after construction and not written to the parcel, so an unparceled copy starts at
     * 0.
     */
    var number:Int = 0

    /**
     * Null until valueArr is first read; after that the stored array is returned as is, so it
     * reflects values as it stood at that first read.
     */
    private var cacheValueArr: Array<String>? = null

    // Parsed lazily from the JSON array held in values; an empty values string gives no values
    val valueArr: Array<String>
        get() {
            if(cacheValueArr != null)
                return cacheValueArr!!
            cacheValueArr =  Gson().fromJson(values, Array<String>::class.java) ?: arrayOf()
            return cacheValueArr!!
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reads in createFromParcel must follow this exact order: id, values, image, weight,
        // volume, marketPrice, price, count.
        dest.writeLong(id)
        dest.writeString(values)
        dest.writeString(image)
        dest.writeDouble(weight)
        dest.writeDouble(volume)
        dest.writeDouble(marketPrice)
        dest.writeDouble(price)
        dest.writeInt(count)
    }

    companion object CREATOR: Parcelable.Creator<ProductSpecsModel> {
        override fun createFromParcel(source: Parcel): ProductSpecsModel {
            // The arguments are positional and depend on the write order; the two readString
            // results are asserted non-null, which matches values and image being non-null Strings
            // when written.
            return ProductSpecsModel(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductSpecsModel?> {
            return arrayOfNulls(size)
        }
    }
}
