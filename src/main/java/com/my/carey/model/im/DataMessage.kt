/*
 * Carries one message with an id, category, timestamp, from and to numbers, a type, a string body
 * and a client id. Gson fills it from JSON, and the key cid maps to the uuid property. It is
 * Parcelable, so writeToParcel and CREATOR.createFromParcel must list the fields in the same
 * order. deleted is the only nullable field, and it is written behind a leading presence int so
 * that null survives the round trip.
 */
package com.my.carey.model.im

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DataMessage(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("cate")
    var cate: Int = 0,

    @SerializedName("time")
    var time: Long = 0L,

    @SerializedName("from")
    var from: Long = 0L,

    @SerializedName("to")
    var to: Long = 0L,

    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("body")
    var body: String = "",

    @SerializedName("cid")
    var uuid: String = "",

    @SerializedName("deleted")
    var deleted: Boolean? = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(cate)
        parcel.writeLong(time)
        parcel.writeLong(from)
        parcel.writeLong(to)
        parcel.writeInt(type)
        parcel.writeString(body)
        parcel.writeString(uuid)
        // A presence flag precedes the value; null writes only the flag 0
        val deleted = deleted
        if (deleted != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (deleted) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataMessage> = object : Parcelable.Creator<DataMessage> {

            override fun createFromParcel(parcel: Parcel): DataMessage {
                return DataMessage(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                )
            }

            override fun newArray(size: Int): Array<DataMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
