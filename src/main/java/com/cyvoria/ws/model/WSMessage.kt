/*
 * Holds one ws message as nullable fields mapped to short JSON keys, and lets it be written to and
 * read back from an Android Parcel. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep: each nullable number goes out as a 0/1 presence flag followed by its value, then the
 * three strings in order.
 */
package com.cyvoria.ws.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 功能描述：表示 ws 交互的消息体
 */
class WSMessage : Parcelable {
    /**
     * 动作值
     */
    @SerializedName("op")
    var action: Int? = null

    /**
     * 结果返回码
     */
    @SerializedName("code")
    var code: Int? = null

    /**
     * 类型
     */
    @SerializedName("type")
    var type: Int? = null

    @SerializedName("id")
    var id: Long? = null

    /**
     * 身份 token
     */
    @SerializedName("token")
    var token: String? = null

    @SerializedName("seq")
    var seq: String? = null

    /**
     *数据
     */
    @SerializedName("data")
    var data: String? = null

    /**
     * Leaves every field null, for callers that set fields afterwards.
     */
    constructor(){}

    /**
     * Argument order matches the read order used in createFromParcel.
     */
    constructor(action: Int?, code: Int?, type: Int?, id: Long?, token: String?, seq: String?, data: String?) {
        this.action = action
        this.code = code
        this.type = type
        this.id = id
        this.token = token
        this.seq = seq
        this.data = data
    }

    /**
     * Zero means the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order defines the layout: action=3 with code null writes 1,3,0, then the type and id
     * flags, then token, seq and data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (action != null) {
            parcel.writeInt(1)
            parcel.writeInt(action!!)
        } else {
            parcel.writeInt(0)
        }
        if (code != null) {
            parcel.writeInt(1)
            parcel.writeInt(code!!)
        } else {
            parcel.writeInt(0)
        }
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            // id is a Long, so the reader must use readLong here, not readInt.
            parcel.writeLong(id!!)
        } else {
            parcel.writeInt(0)
        }

        // Strings need no flag because writeString accepts null.
        parcel.writeString(token)
        parcel.writeString(seq)
        parcel.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<WSMessage> {
        override fun createFromParcel(parcel: Parcel): WSMessage {
            // Each flag is read before its value, and the value is read only when the flag is
            // non-zero, keeping the read position aligned.
            return WSMessage(
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start null until filled.
         */
        override fun newArray(size: Int): Array<WSMessage?> {
            return arrayOfNulls(size)
        }
    }

}
