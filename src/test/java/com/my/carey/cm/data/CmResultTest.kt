package com.my.carey.cm.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CmResultTest {

    private val type = object : TypeToken<CmResult<String>>() {}.type

    @Test
    fun onlyCode200IsSuccessAndMessageIsReadUnderEitherName() {
        val ok: CmResult<String> = Gson().fromJson("""{"code":200,"data":"x","msg":"好"}""", type)
        val denied: CmResult<String> = Gson().fromJson("""{"code":401,"message":"未登录"}""", type)
        val empty: CmResult<String> = Gson().fromJson("""{}""", type)

        assertTrue(ok.isSuccess)
        assertEquals("x", ok.data)
        assertFalse(denied.isSuccess)
        assertEquals("未登录", denied.msg)
        assertFalse(empty.isSuccess)
    }
}
