/*
 * Carries a team id and three role flags (coach, director, master) as read from JSON by Gson, and
 * passes them between Android components as a Parcelable.
 */
package com.my.carey.model.coach

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IsCoachModel(
    @SerializedName("TeamId") var teamId: Long = 0,
    @SerializedName("IsCoach") var isCoach: Boolean = false,
    @SerializedName("IsDirector") var isDirector: Boolean = false,
    @SerializedName("IsMaster") var isMaster: Boolean = false
) : Parcelable {
    /**
     * Booleans are written as Int 1 or 0, and the creator turns any nonzero value back into true;
     * the order teamId, isCoach, isDirector, isMaster must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(teamId)
        parcel.writeInt(if (isCoach) 1 else 0)
        parcel.writeInt(if (isDirector) 1 else 0)
        parcel.writeInt(if (isMaster) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IsCoachModel> {
        override fun createFromParcel(parcel: Parcel): IsCoachModel {
            return IsCoachModel(parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<IsCoachModel?> {
            return arrayOfNulls(size)
        }
    }
}
