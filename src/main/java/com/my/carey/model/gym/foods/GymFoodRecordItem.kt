/*
 * Carries one diet record entry between screens or processes by flattening its six numeric fields
 * into a Parcel. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order, because a Parcel stores no field names.
 */
package com.my.carey.model.gym.foods

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 一条饮食记录
 */
data class GymFoodRecordItem(
    /** 记录id */
    @SerializedName("RecordId") var recordId: Long = 0,
    /** 分组id */
    @SerializedName("GroupId") var groupId: Long = 0,
    /** 食物id */
    @SerializedName("FoodId") var foodId: Int = 0,
    /** 食物的数量 */
    @SerializedName("Count") var count: Int = 0,
    /** 热量 */
    @SerializedName("Calories") var calories: Double = 0.0,
    /** 总热量 */
    @SerializedName("TotalCalories") var totalCalories: Double = 0.0,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes two longs, two ints and then two doubles. Any reordering here must be mirrored in
     * createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(recordId)
        writeLong(groupId)
        writeInt(foodId)
        writeInt(count)
        writeDouble(calories)
        writeDouble(totalCalories)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GymFoodRecordItem> {
            override fun createFromParcel(
                parcel: Parcel
            ) = parcel.run { GymFoodRecordItem(readLong(), readLong(), readInt(), readInt(), readDouble(), readDouble()) }

            override fun newArray(size: Int) = arrayOfNulls<GymFoodRecordItem>(size)
        }
    }
}
