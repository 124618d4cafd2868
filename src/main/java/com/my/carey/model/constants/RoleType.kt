package com.my.carey.model.constants

enum class RoleType(val value: Long) {
    sc(7),//商城会员
    fx(8)//分销
}
