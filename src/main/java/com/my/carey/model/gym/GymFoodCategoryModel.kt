/*
 * Represents a food category with its id, name, image and list of foods, as delivered by Gson, and
 * carries it through parcels. The foods are written as a count followed by each food's own fields.
 * The creator rebuilds the list by reading that count and calling the GymFoodsModel creator once
 * per entry.
 */
package com.my.carey.model.gym

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GymFoodCategoryModel(
        @SerializedName("Id") var id: Int = 0,
        @SerializedName("Name") var name: String = "",
        @SerializedName("Image") var image: String = "",
        @SerializedName("Foods") var foods: MutableList<GymFoodsModel> = mutableListOf()

): Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy.
     * writeToParcel never writes it, so an unparceled category always starts with false.
     */
    var checked: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(foods.size)
        foods.forEach {
            it.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GymFoodCategoryModel> {
        override fun createFromParcel(parcel: Parcel): GymFoodCategoryModel {
            return GymFoodCategoryModel(
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    run {
                        val lst = mutableListOf<GymFoodsModel>()
                        var size = parcel.readInt()
                        while(size!=0){
                            lst.add(GymFoodsModel.CREATOR.createFromParcel(parcel))
                            size--
                        }
                        lst
                    })
        }

        override fun newArray(size: Int): Array<GymFoodCategoryModel?> {
            return arrayOfNulls(size)
        }
    }


}
