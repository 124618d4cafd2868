/*
 * Passes a whole training record, with its nested groups and optional evaluation, through an
 * Android Parcel. writeToParcel writes the scalar fields, then a group count followed by each
 * group as a Parcelable, then the remaining scalars and the evaluation. CREATOR reads the same
 * sequence back and rebuilds the group list from that count. Each group writes its own contents
 * through GymProgramRecordGroup, so the nesting runs record, then group, then program item.
 */
package com.my.carey.model.gym.program

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.my.carey.model.gym.constants.GymRecordType
import com.my.carey.model.gym.evaluation.GymEvaluation

/**
 * 一条训练记录
 */
data class GymProgramRecord(
    /** 记录id */
    @SerializedName("Id") var id: Long = 0,
    /** 教练团队id */
    @SerializedName("TeamId") var teamId: Long = 0,
    /** 教练id */
    @SerializedName("CoachId") var coachId: Long = 0,
    /** 会员id */
    @SerializedName("MemberId") var memberId: Long = 0,
    /** 训练标题 */
    @SerializedName("Title") var title: String = "",
    /** 分组列表，一组是同一个部位的多个训练项 */
    @SerializedName("Groups") var groups: ArrayList<GymProgramRecordGroup> = arrayListOf(),
    /** 类型 */
    @SerializedName("Type") var type: Int = GymRecordType.Log.ordinal,
    /** 所属的天 */
    @SerializedName("Day") var day: Long = 0,
    /** 创建时间 */
    @SerializedName("CreationDate") var creationDate: Long = 0,
    /** 评价，可能为空 */
    @SerializedName("Evaluation") var evaluation: GymEvaluation? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = parcel.run {
        writeLong(id)
        writeLong(teamId)
        writeLong(coachId)
        writeLong(memberId)
        writeString(title)
        // The count comes first so the reader knows how many groups follow; an empty list writes 0
        // and reads back as an empty list.
        writeInt(groups.size)
        groups.forEach { group ->
            writeParcelable(group, flags)
        }
        writeInt(type)
        writeLong(day)
        writeLong(creationDate)
        // For a null evaluation, writeParcelable writes a null marker, and readParcelable then
        // returns null, which the nullable field accepts.
        writeParcelable(evaluation, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GymProgramRecord> {
            override fun createFromParcel(
                parcel: Parcel
            ) = parcel.run {
                GymProgramRecord(
                    id = readLong(),
                    teamId = readLong(),
                    coachId = readLong(),
                    memberId = readLong(),
                    title = readString() ?: "",
                    groups = readInt().let { size ->
                        ArrayList<GymProgramRecordGroup>(size).apply {
                            repeat(size) { add(readParcelable(GymProgramRecord::class.java.classLoader))
                            }
                        }
                    },
                    type = readInt(),
                    day = readLong(),
                    creationDate = readLong(),
                    evaluation = readParcelable(GymProgramRecord::class.java.classLoader)
                )
            }

            override fun newArray(
                size: Int
            ) = arrayOfNulls<GymProgramRecord>(size)
        }
    }
}
