/*
 * Models a single food item with its id, category id, name, image, calories and unit, read from
 * JSON by Gson and sent through parcels. Besides being parceled alone, it is written and read
 * inline inside a category's parcel. The field order must therefore stay in step between
 * writeToParcel and createFromParcel.
 */
package com.my.carey.model.gym

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GymFoodsModel(
        @SerializedName("Id") var id: Int = 0,
        @SerializedName("CategoryId") var categoryId: Int = 0,
        @SerializedName("Name") var name: String = "",
        @SerializedName("Image") var image: String = "",
        @SerializedName("Calories") var cal: Double = 0.0,
        @SerializedName("Unit") var unit: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(categoryId)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeDouble(cal)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GymFoodsModel> {
        override fun createFromParcel(parcel: Parcel): GymFoodsModel {
            // Reads back in write order: two ints, two strings, a double, then the unit string.
            return GymFoodsModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readDouble(),
                    parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<GymFoodsModel?> {
            return arrayOfNulls(size)
        }
    }


}
