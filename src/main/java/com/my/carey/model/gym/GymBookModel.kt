/*
 * Describes one booking with a coach: its id, coach id, begin and end times, status, the coach's
 * avatar, name and title, and an optional evaluation, all mapped from JSON by Gson. writeToParcel
 * and the creator must agree field by field. Eight plain values go in declaration order, and then
 * a flag int for the evaluation.
 */
package com.my.carey.model.gym

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.my.carey.model.gym.evaluation.GymEvaluation

data class GymBookModel(
        @SerializedName("Id") var id: Long = 0,
        @SerializedName("CoachId") var coachId: Long = 0,
        @SerializedName("BeginTime") var beginTime: Long = 0,
        @SerializedName("EndTime") var endTime: Long = 0,
        @SerializedName("Status") var status: Int = 0,
        @SerializedName("AvatarUrl") var avatarUrl: String = "",
        @SerializedName("RealName") var realName: String = "",
        @SerializedName("Title") var title: String? = null,
        @SerializedName("Evaluation") var evaluation: GymEvaluation? = null): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(coachId)
        parcel.writeLong(beginTime)
        parcel.writeLong(endTime)
        parcel.writeInt(status)
        parcel.writeString(avatarUrl)
        parcel.writeString(realName)
        parcel.writeString(title)
        // A 1 flag is followed by the evaluation's own parceled fields and a 0 flag by nothing.
        // This lets createFromParcel tell a missing evaluation from a present one and read exactly
        // as many values as were written.
        with(evaluation) {
            if(this!=null) {
                parcel.writeInt(1)
                writeToParcel(parcel,0)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GymBookModel> {
        override fun createFromParcel(parcel: Parcel): GymBookModel {
            // The arguments follow the constructor order, which is also the write order.
            // Reordering either side shifts every later read.
            return GymBookModel(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() != 0) GymEvaluation.CREATOR.createFromParcel(parcel) as GymEvaluation else null)
        }

        override fun newArray(size: Int): Array<GymBookModel?> {
            return arrayOfNulls(size)
        }
    }


}
