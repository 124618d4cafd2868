package com.my.carey.model.constants

enum class PaymentChanel(val value: Int) {
    WEB(1),//PC
    WAP(2),//H5
    QR(4),//扫码
    APP(8),//原生APP
    WECHAT(16),//微信
    WEAPP(32)//微信小程序
}
