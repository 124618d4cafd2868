/*
 * Defines the package-scoped broadcast actions the WebSocket service sends, each with the extra
 * key that carries a message payload or a connection or login status ordinal.
 */
package com.cyvoria.ws

object WSIntent {
    const val ACTION_RECEIVE_MSG = "com.cyvoria.ws.ACTION_RECEIVE_MSG" //收到消息
    const val EXTRA_BROADCAST_MSG = "com.cyvoria.ws.EXTRA_BROADCAST_MSG"

    const val ACTION_RECEIVE_CONNECTION_CHANGE = "com.cyvoria.ws.ACTION_RECEIVE_CONNECTION_CHANGE"
    const val EXTRA_BROADCAST_CONN = "com.cyvoria.ws.EXTRA_BROADCAST_CONN"

    const val ACTION_RECEIVE_LOGIN_CHANGE = "com.cyvoria.ws.ACTION_RECEIVE_LOGIN_CHANGE"
    const val EXTRA_BROADCAST_LOGIN = "com.cyvoria.ws.EXTRA_BROADCAST_LOGIN"
}
