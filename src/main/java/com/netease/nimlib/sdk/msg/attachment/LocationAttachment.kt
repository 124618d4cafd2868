/*
 * Location message body: the place's title and its coordinates.
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName

class LocationAttachment : BaseMsgAttachment() {

    @SerializedName("title")
    var address: String? = null

    @SerializedName("lng")
    var longitude: Double = 0.0

    @SerializedName("lat")
    var latitude: Double = 0.0
}
