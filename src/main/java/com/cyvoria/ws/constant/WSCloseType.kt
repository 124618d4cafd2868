/*
 * Distinguishes a normal ws close from any other abnormal close.
 */
package com.cyvoria.ws.constant

enum class WSCloseType {
    /**
     * 正常关闭
     */
    Normal,

    /**
     * 其他异常关闭
     */
    Other,

}
