package com.my.carey.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 登录凭证：会员 id 与身份 token
 */
data class TokenModel(
    @SerializedName(value = "Id", alternate = ["MemberId"])
    var id: Long = 0L,
    @SerializedName("Token")
    var token: String = ""
) : Serializable
