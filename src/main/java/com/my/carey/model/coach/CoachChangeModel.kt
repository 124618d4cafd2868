/*
 * Holds one coach-change request: the member, the old and new coach, the reason for the change,
 * and an audit status with its own reason and date. Gson fills it from JSON through the
 * SerializedName keys, and Parcelable lets Android pass it between components. The writer and the
 * creator must list the fields in the same order and with the same types.
 */
package com.my.carey.model.coach

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoachChangeModel(
    @SerializedName("Id") var id: Long = 0,
    @SerializedName("MemberId") var memberId: Long = 0,
    @SerializedName("AvatarUrl") var avatarUrl: String = "",
    @SerializedName("Member") var memberName: String = "",
    @SerializedName("OldCoachId") var oldCoachId: Long = 0,
    @SerializedName("OldCoach") var oldCoachName: String = "",
    @SerializedName("NewCoachId") var newCoachId: Long = 0,
    @SerializedName("NewCoach") var newCoachName: String = "",
    @SerializedName("Reason") var reason: String = "",
    @SerializedName("CreationDate") var creationDate: Long = 0,
    @SerializedName("Status") var status: Int = 0,
    @SerializedName("AuditReason") var auditReason: String = "",
    @SerializedName("AuditDate") var auditDate: Long = 0
) :
    Parcelable {
    /**
     * Writes all 13 fields in constructor order; any reorder or added field must be mirrored in
     * createFromParcel, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(memberId)
        parcel.writeString(avatarUrl)
        parcel.writeString(memberName)
        parcel.writeLong(oldCoachId)
        parcel.writeString(oldCoachName)
        parcel.writeLong(newCoachId)
        parcel.writeString(newCoachName)
        parcel.writeString(reason)
        parcel.writeLong(creationDate)
        parcel.writeInt(status)
        parcel.writeString(auditReason)
        parcel.writeLong(auditDate)

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoachChangeModel> {
        override fun createFromParcel(parcel: Parcel): CoachChangeModel {
            // Reads fields by position, matching writeToParcel; a null string read back becomes an
            // empty string, which keeps the non-null defaults.
            return CoachChangeModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CoachChangeModel?> {
            return arrayOfNulls(size)
        }
    }
}
