package com.my.carey.model.constants

enum class RechargeStatus(val value: Int) {
    PayFailed(0),//支付失败
    Paying(1),//支付中
    WaitNotify(2),//待通知（支付成功）
    PaySuccess(3),//支付成功
    Refund(4),//退款
    Spending(5)//已消费
}
