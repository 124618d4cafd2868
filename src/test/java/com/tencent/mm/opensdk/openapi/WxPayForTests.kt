package com.tencent.mm.opensdk.openapi

import com.tencent.mm.opensdk.modelbase.BaseResp

/** Test-only: makes the WeChat stand-in answer a payment as paid, or back to unpaid (cancelled). */
object WxPayForTests {
    fun answerPaid(paid: Boolean) {
        WXAPIFactory.payErrCode = if (paid) BaseResp.ERR_OK else BaseResp.ERR_USER_CANCEL
    }
}
