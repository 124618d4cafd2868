package com.my.carey.model.member

import com.google.gson.annotations.SerializedName

/**
 * 修改会员资料，只提交设置了的字段
 */
class UpdateMemberModel {
    /** 动态封面背景图 */
    @SerializedName("Background")
    var background: String? = null
}
