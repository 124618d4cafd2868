/*
 * Forwards a revoke request's outcome to its RequestRunnable: success carries the (Void) data, and
 * failure carries only the error code.
 */
package com.netease.nimlib.core.msg

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.RequestRunnable

class RevokeMsgCallback(val runnable: RequestRunnable) : CmCallback<Void>() {

    override fun success(data: Void?) {
        runnable
            .setSuccess(data)
            .callback()
    }

    override fun fail(code: Int, msg: String?) {
        runnable
            .setCode(code)
            .callback()
    }
}
