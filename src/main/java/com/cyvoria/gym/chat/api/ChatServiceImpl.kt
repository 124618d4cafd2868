/*
 * Implements IChatService by forwarding each call to the ChatService API through
 * BaseServiceImpl.loadData. The contacts request uses the stored App token.
 */
package com.cyvoria.gym.chat.api

import android.text.TextUtils
import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.api.IChatService
import com.netease.nimlib.core.msg.RecentContactImpl
import com.cyvoria.gym.api.ChatService
import com.cyvoria.gym.base.App

class ChatServiceImpl(val chatService: ChatService) : BaseServiceImpl(), IChatService {
    override fun contacts(
        direction: Int,
        time: Long,
        size: Int,
        callback: CmCallback<List<RecentContactImpl>>
    ) {
        loadData(chatService.contacts(App.instance.token, direction, time, size), callback)
    }

    override fun sign(token: String, callback: CmCallback<Void>) {
        // The token checked and sent here is the caller's argument, not App.instance.token. An
        // empty one fails with 401 before any request is made.
        if (!TextUtils.isEmpty(token)) {
            loadData(chatService.sign(token), callback)
        } else {
            callback.fail(401)
        }
    }
}
