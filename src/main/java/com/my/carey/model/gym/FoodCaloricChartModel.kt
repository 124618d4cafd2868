/*
 * Holds one point of a calorie chart, a day value and a calorie total, which Gson fills from JSON
 * through the serialized names and which passes between Android components as a Parcelable. The
 * creator must read the values in the order writeToParcel writes them: the long, then the double.
 */
package com.my.carey.model.gym

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FoodCaloricChartModel(
        @SerializedName("Day") var day: Long = 0,
        @SerializedName("Calories") var calories: Double = 0.0
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(day)
        parcel.writeDouble(calories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodCaloricChartModel> {
        override fun createFromParcel(parcel: Parcel): FoodCaloricChartModel {
            return FoodCaloricChartModel(
                    parcel.readLong(),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<FoodCaloricChartModel?> {
            return arrayOfNulls(size)
        }
    }


}
