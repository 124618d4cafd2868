/*
 * Holds a friend request's verification type, message text and friend id, mapped from the JSON
 * keys type, msg and id. It is Parcelable so it can be passed between Android components, and it
 * writes and reads its three fields in the same order.
 */
package com.my.carey.model.im

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.my.carey.model.im.constant.VerifyType

data class FriendRequestBody(
    @SerializedName("type")
    var type: Int = VerifyType.None.value,

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("id")
    var friendId: Long = 0L,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(msg)
        parcel.writeLong(friendId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendRequestBody> = object : Parcelable.Creator<FriendRequestBody> {

            override fun createFromParcel(parcel: Parcel): FriendRequestBody {
                return FriendRequestBody(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<FriendRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
