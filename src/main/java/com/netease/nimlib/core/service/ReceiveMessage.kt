/*
 * Holds a received message as a Parcelable so it can travel in Intents and Bundles. Gson maps JSON
 * keys such as "cate" and "cid" to these fields, and the defaults allow construction with no
 * arguments, with sessionType starting at SessionTypeEnum.None's value.
 */
package com.netease.nimlib.core.service

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.android.parcel.Parcelize

@Parcelize
class ReceiveMessage(
    @SerializedName("id") var id: String = "",
    @SerializedName("cate") var sessionType: Int = SessionTypeEnum.None.value,
    @SerializedName("time") var time: Long = 0,
    @SerializedName("from") var from: Long = 0,
    @SerializedName("to") var to: Long = 0,
    @SerializedName("type") var msgType: Int = 0,
    @SerializedName("body") var body: String = "",
    @SerializedName("cid") var uuid: String = "",
    @SerializedName("deleted") var deleted: Boolean? = false
) : Parcelable
