/*
 * Holds one typed group of food items inside a record, along with its calorie value, and is
 * readable from JSON through Gson names and parcelable. writeToParcel and Creator.createFromParcel
 * share one field order: id, recordId, type, item count, items, then calories.
 */
package com.my.carey.model.gym.foods

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GymFoodRecordGroup(

    @SerializedName("Id")
    var id: Long = 0,

    @SerializedName("RecordId")
    var recordId: Long = 0,

    @SerializedName("Type")
    var type: Int = 0,

    @SerializedName("Foods")
    var foods: ArrayList<GymFoodRecordItem> = arrayListOf(),

    @SerializedName("Calories")
    var calories: Double = 0.0,

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(recordId)
        dest.writeInt(type)
        dest.writeInt(foods.size)
        for (item in foods) {
            // Items are written inline with flags 0 and no class name, so the reader calls
            // GymFoodRecordItem.CREATOR directly rather than using readParcelable.
            item.writeToParcel(dest, 0)
        }
        dest.writeDouble(calories)
    }

    class Creator: Parcelable.Creator<GymFoodRecordGroup> {
        override fun createFromParcel(source: Parcel): GymFoodRecordGroup {
            val id: Long = source.readLong()
            val recordId: Long = source.readLong()
            val type: Int = source.readInt()
            var sz: Int = source.readInt()
            val foods = ArrayList<GymFoodRecordItem>(sz)
            // Reads exactly the count written before the items; calories follows them, so a wrong
            // count would misread it.
            while (sz != 0) {
                foods.add(GymFoodRecordItem.CREATOR.createFromParcel(source))
                sz--
            }
            val calories: Double = source.readDouble()

            return GymFoodRecordGroup(
                id = id,
                recordId = recordId,
                type = type,
                foods = foods,
                calories = calories
            )
        }

        override fun newArray(size: Int): Array<GymFoodRecordGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This CREATOR is what GymFoodRecord's readParcelable finds for each group.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GymFoodRecordGroup> = Creator()
    }
}
