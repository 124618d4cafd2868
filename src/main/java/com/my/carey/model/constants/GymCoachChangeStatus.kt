package com.my.carey.model.constants

enum class GymCoachChangeStatus {
    None,//申请中
    Agree,//同意
    Rejected//拒绝
}
