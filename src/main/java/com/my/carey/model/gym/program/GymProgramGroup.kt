package com.my.carey.model.gym.program

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 同一个部位的训练计划
 */
data class GymProgramGroup(
    /** 训练部位 */
    @SerializedName("Target") var target: String = "",
    /** 具体的训练计划 */
    @SerializedName("Items") var items: ArrayList<GymProgramRecordItem> = arrayListOf(),
) : Serializable
