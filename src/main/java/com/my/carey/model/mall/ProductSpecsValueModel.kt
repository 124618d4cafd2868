/*
 * Holds one specification value that can be selected, and parcels only that value, so checked and
 * enable come back as false and true after unparceling.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductSpecsValueModel(@SerializedName("Value")
                                  var value: String = ""): Parcelable {
    /**
     * Selection state lives only in memory, since writeToParcel writes neither flag.
     */
    var checked = false
    var enable = true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object CREATOR: Parcelable.Creator<ProductSpecsValueModel> {
        override fun createFromParcel(source: Parcel): ProductSpecsValueModel {
            return ProductSpecsValueModel(
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductSpecsValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
