package com.my.carey.model.constants

enum class GymBookStatus(val value: Int) {
    Normal(0),//预约中
    Sign(1),//已签到
    End(2),//已结束 即已上部 缺席也是这种结束
    Cancel(99)//已取消
}
