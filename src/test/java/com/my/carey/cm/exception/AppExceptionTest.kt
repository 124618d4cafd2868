package com.my.carey.cm.exception

import org.junit.Assert.assertEquals
import org.junit.Test

class AppExceptionTest {

    @Test
    fun knownCodesGetTheirTextOthersAGenericOneAndAGivenMessageWins() {
        assertEquals("登录信息已失效，请重新登录", AppException.parseMessage(401))
        assertEquals("数据解析出错406", AppException.parseMessage(406))
        assertEquals("未知错误", AppException.parseMessage(418))
        assertEquals("余额不足", AppException(402, "余额不足").message)
    }
}
