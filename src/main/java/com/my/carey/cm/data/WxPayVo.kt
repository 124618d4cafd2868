/*
 * Every field in both data classes has a default, so each also gets a no-argument constructor;
 * WxPayData nests inside WxPayVo as its data field.
 */
package com.my.carey.cm.data

/**
 * 微信支付预支付信息：id 为支付记录 id，data 为调起微信支付（PayReq）所需参数
 */
data class WxPayVo(
    var id: String = "",
    var data: WxPayData = WxPayData()
) {
    data class WxPayData(
        var appid: String = "",
        var partnerid: String = "",
        var prepayid: String = "",
        var packages: String = "",
        var noncestr: String = "",
        var timestamp: String = "",
        var sign: String = ""
    )
}
