package com.my.carey.model.body.data

import com.google.gson.annotations.SerializedName

/**
 * 单项身体数据的历史记录，每条记录含 "Day" 与该项名称对应的值
 */
data class BodyDataEntry(
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("Data")
    var data: List<Map<String, Any?>>? = null
)
