package com.my.carey.model.constants

enum class GymCoachMemberType {
    Normal,//协助教练
    Main//首席教练
}
