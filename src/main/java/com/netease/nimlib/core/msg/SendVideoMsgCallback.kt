/*
 * On success, stores the returned string as the message's server id before handing off to
 * MsgSendHelper's success path. A failure goes to its fail path with the code.
 */
package com.netease.nimlib.core.msg

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.RequestRunnable

class SendVideoMsgCallback(
    private val message: MessageImpl,
    private val requestRunnable: RequestRunnable?
) : CmCallback<String>() {
    override fun success(data: String?) {
        message.serverId = data
        MsgSendHelper.onSendMessageSuccess(message, requestRunnable)
    }

    override fun fail(code: Int, msg: String?) {
        MsgSendHelper.onSendMessageFail(message, code, requestRunnable)
    }

}
