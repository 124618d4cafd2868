/*
 * Describes one specification category of a product, a name with its option values, read through
 * Gson and passed between components as a Parcelable; only name and values are parcelled, name
 * first.
 */
package com.my.carey.model.mall

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 规格属性(规格的类别：比如颜色，大小)
 */
data class ProductSpecsCategoryModel(
    @SerializedName("Name")
    var name: String = "",//规格名称（比如：颜色，大小）
    @SerializedName("Values")
    var values: List<String> = mutableListOf()//规格类别下的值，颜色：红色，绿色，蓝色
) : Parcelable {
    /**
     * Filled on first read with one ProductSpecsValueModel per entry of values and reused
     * afterwards, so later edits to values do not show; it is not parcelled or compared.
     */
    val specsValues = arrayListOf<ProductSpecsValueModel>()
        get() {
            if (field.isEmpty()){
                values.forEach {
                    field.add(ProductSpecsValueModel(it))
                }
            }
            return field
        }


    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSpecsCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ProductSpecsCategoryModel {
            return ProductSpecsCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductSpecsCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
