/*
 * Describes one selectable evaluation tag, read from JSON and parcelable between components. Only
 * id, type and name pass through the parcel, in that order. Because checked is declared outside
 * the constructor, it is left out of the parcel and out of the data class's equals, hashCode and
 * copy.
 */
package com.my.carey.model.gym.evaluation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GymEvaluationTag(
        @SerializedName("Id")
        var id: Int = 0,
        @SerializedName("Type")
        var type: Int = 0,
        @SerializedName("Name")
        var name: String = "",
) : Parcelable {
    /**
     * Starts false, so a tag recreated from a parcel loses any earlier true value.
     */
    var checked: Boolean = false
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<GymEvaluationTag> {
        override fun createFromParcel(parcel: Parcel): GymEvaluationTag {
            return GymEvaluationTag(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GymEvaluationTag?> {
            return arrayOfNulls(size)
        }
    }

}
