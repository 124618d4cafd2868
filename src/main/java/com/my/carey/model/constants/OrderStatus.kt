/*
 * Order states, each paired with a Chinese title; All comes first in values(), before the concrete
 * states.
 */
package com.my.carey.model.constants

enum class OrderStatus(val title: String) {
    All("全部"),
    WaitPay("待付款"), // 一次性
    WaitDelivery("待发货"), // 配送类
    WaitReceipt("待收货"), // 配送类
    Complete("已完成"), // 一次性
    Cancel("已取消"),
    Refund("已退款"),
    WaitAccept("待接单")// 到店类
}
