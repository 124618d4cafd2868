package com.my.carey.model.body.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 身体数据项：名称（数据的键）、显示名、单位和最新的值
 */
data class BodyDataModel(
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("Comment")
    var comment: String = "",
    @SerializedName("Unit")
    var unit: String = "",
    @SerializedName("Value")
    var value: String? = null
) : Serializable
