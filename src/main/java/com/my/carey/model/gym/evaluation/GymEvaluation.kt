/*
 * Holds one evaluation, read by Gson from JSON with capitalized keys, and passes it between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * same fields in the same order, or every later field is read from the wrong position. The member
 * is nested as a Serializable, and the anonymous flag is sent as an int.
 */
package com.my.carey.model.gym.evaluation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.my.carey.model.member.MemberModel

data class GymEvaluation(
        @SerializedName("Id")
        var id: Long = 0,
        @SerializedName("Star")
        var star: Int = 0,
        @SerializedName("Tags")
        var tags: String = "",
        @SerializedName("Images")
        var images: String = "",
        @SerializedName("Content")
        var content: String = "",
        @SerializedName("IsAnonymous")
        var isAnonymous: Boolean = false,
        @SerializedName("CreationDate")
        var creationDate: Long = 0,
        @SerializedName("Member")
        var member: MemberModel = MemberModel(),
        @SerializedName("Title")
        var title: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(star)
        parcel.writeString(tags)
        parcel.writeString(images)
        parcel.writeString(content)
        // Sent as 1 or 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isAnonymous) 1 else 0)
        parcel.writeLong(creationDate)
        // MemberModel must be Serializable here, and createFromParcel casts the read value back to
        // MemberModel.
        parcel.writeSerializable(member)
        // The title is nullable and written last, so it is the only string read back without a
        // non-null assertion.
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GymEvaluation> {
        override fun createFromParcel(parcel: Parcel): GymEvaluation {
            // Arguments follow the write order positionally, and the three non-null assertions
            // expect that tags, images and content were written as non-null strings.
            return GymEvaluation(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readSerializable() as MemberModel,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<GymEvaluation?> {
            return arrayOfNulls(size)
        }
    }

}
