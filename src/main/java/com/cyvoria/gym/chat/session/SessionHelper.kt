/*
 * Opens a one-to-one chat with the given account through the NIM UI kit.
 */
package com.cyvoria.gym.chat.session

import android.content.Context
import com.netease.nim.uikit.api.NimUIKit

/**
 * 打开会话界面
 */
object SessionHelper {

    /**
     * 与 account 的单聊
     */
    fun startP2PSession(context: Context, account: Long) {
        NimUIKit.startP2PSession(context, account)
    }
}
