package com.my.carey.model.active

import com.google.gson.annotations.SerializedName

/**
 * 首页活动
 */
data class ActiveModel(
    @SerializedName("Id")
    var id: Long = 0L,
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("Image")
    var image: String = "",
    @SerializedName("RedirectUrl")
    var redirectUrl: String = ""
)
