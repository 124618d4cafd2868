/*
 * Flattens one body-part group of training items into a Parcel and rebuilds it. The record writes
 * its groups with a class header, but this group writes its program items through their own
 * writeToParcel with no header. It reads them back directly through GymProgramRecordItem.CREATOR,
 * so both sides must keep this headerless form together.
 */
package com.my.carey.model.gym.program

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 一个部位的训练项
 */
data class GymProgramRecordGroup(
    /** 分组id */
    @SerializedName("Id") var id: Long = 0,
    /** 记录id */
    @SerializedName("RecordId") var recordId: Long = 0,
    /** 目标,训练部位 */
    @SerializedName("Target") var target: String = "",
    /** 同一个部位可能有多个训练计划 */
    @SerializedName("Programs") var programs: ArrayList<GymProgramRecordItem> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = parcel.run {
        writeLong(id)
        writeLong(recordId)
        writeString(target)
        writeInt(programs.size)
        programs.forEach { item ->
            item.writeToParcel(this, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GymProgramRecordGroup> {
            override fun createFromParcel(
                parcel: Parcel
            ) = parcel.run {
                GymProgramRecordGroup(
                    id = readLong(),
                    recordId = readLong(),
                    target = readString() ?: "",
                    programs = readInt().let { size ->
                        ArrayList<GymProgramRecordItem>(size).apply {
                            // this@run refers to the Parcel, because inside apply a plain this is
                            // the list being filled.
                            repeat(size) { add(GymProgramRecordItem.CREATOR.createFromParcel(this@run)) }
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GymProgramRecordGroup>(size)

        }
    }
}
