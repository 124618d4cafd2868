/*
 * Models a food record with a calorie total, a day, groups and an optional evaluation, mapped to
 * JSON by Gson names and passed on Android as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the nested Creator reads them back in that same order, so the two must change
 * together.
 */
package com.my.carey.model.gym.foods

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.my.carey.model.gym.constants.GymRecordType
import com.my.carey.model.gym.evaluation.GymEvaluation

/**
 * The type default is the ordinal of GymRecordType.Log, so the stored number depends on that
 * enum's declaration order.
 */
data class GymFoodRecord(

    @SerializedName("Id")
    var id: Long = 0,

    @SerializedName("TeamId")
    var teamId: Long = 0,

    @SerializedName("CoachId")
    var coachId: Long = 0,

    @SerializedName("MemberId")
    var memberId: Long = 0,

    @SerializedName("Title")
    var title: String = "",

    @SerializedName("Groups")
    var groups: ArrayList<GymFoodRecordGroup> = arrayListOf(),

    @SerializedName("Type")
    var type: Int = GymRecordType.Log.ordinal,

    @SerializedName("Calories")
    var calories: Double = 0.0,

    @SerializedName("Day")
    var day: Long = 0,

    @SerializedName("CreationDate")
    var creationDate: Long = 0,

    @SerializedName("Evaluation")
    var evaluation: GymEvaluation? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(teamId)
        dest.writeLong(coachId)
        dest.writeLong(memberId)
        dest.writeString(title)
        // The count goes first so createFromParcel knows how many groups to read; writeParcelable
        // also records each group's class name.
        dest.writeInt(groups.size)
        for (item in groups) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(type)
        dest.writeDouble(calories)
        dest.writeLong(day)
        dest.writeLong(creationDate)
        // A null evaluation is written as a null marker and read back as null.
        dest.writeParcelable(evaluation, flags)
    }

    class Creator: Parcelable.Creator<GymFoodRecord> {
        override fun createFromParcel(source: Parcel): GymFoodRecord {
            val id: Long = source.readLong()
            val teamId: Long = source.readLong()
            val coachId: Long = source.readLong()
            val memberId: Long = source.readLong()
            val title: String? = source.readString()
            var sz: Int = source.readInt()
            val groups = ArrayList<GymFoodRecordGroup>(sz)
            // Counts sz down to zero, reading one group per step; for example, a count of 3 reads
            // three groups before the type field.
            while (sz != 0) {
                // The class loader of GymFoodRecord lets the group class be found; the !! throws
                // if a null group was read.
                groups.add(source.readParcelable<GymFoodRecordGroup>(GymFoodRecord::class.java.classLoader)!!)
                sz--
            }
            val type: Int = source.readInt()
            val calories: Double = source.readDouble()
            val day: Long = source.readLong()
            val creationDate: Long = source.readLong()
            val evaluation: GymEvaluation? = source.readParcelable<GymEvaluation>(GymFoodRecord::class.java.classLoader)

            return GymFoodRecord(
                id = id,
                teamId = teamId,
                coachId = coachId,
                memberId = memberId,
                title = title!!,
                groups = groups,
                type = type,
                calories = calories,
                day = day,
                creationDate = creationDate,
                evaluation = evaluation
            )

        }

        override fun newArray(size: Int): Array<GymFoodRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GymFoodRecord> = Creator()
    }
}
