package com.cyvoria.ws.constant

enum class WSAction {
    /**
     * 关闭 ws 连接
     */
    Close,

    Sub,

    ReSub,

    /**
     * 数据
     */
    Data

}
