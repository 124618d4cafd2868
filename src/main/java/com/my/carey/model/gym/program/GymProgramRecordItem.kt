/*
 * Holds one record's ids, weight flag, weight and set counts. Gson fills it from JSON through the
 * SerializedName keys, and it is Parcelable so it can be passed between Android components.
 * writeToParcel writes the seven fields in declaration order, and CREATOR.createFromParcel reads
 * them back positionally in that same order, so the two must be changed together.
 */
package com.my.carey.model.gym.program

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GymProgramRecordItem(
    @SerializedName("RecordId")
    var recordId: Long = 0L,

    @SerializedName("GroupId")
    var groupId: Long = 0L,

    @SerializedName("ProgramId")
    var programId: Int = 0,

    @SerializedName("HasWeight")
    var hasWeight: Boolean = false,

    @SerializedName("Weight")
    var weight: Int = 0,

    @SerializedName("Group")
    var group: Int = 0,

    @SerializedName("Count")
    var count: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(recordId)
        parcel.writeLong(groupId)
        parcel.writeInt(programId)
        // hasWeight is stored as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (hasWeight) 1 else 0)
        parcel.writeInt(weight)
        parcel.writeInt(group)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GymProgramRecordItem> = object : Parcelable.Creator<GymProgramRecordItem> {

            override fun createFromParcel(parcel: Parcel): GymProgramRecordItem {
                // Arguments are positional and must follow the write order: two longs, then five
                // ints. The fourth value read is turned back into a Boolean by comparing it with
                // zero.
                return GymProgramRecordItem(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<GymProgramRecordItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
