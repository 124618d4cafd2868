package com.netease.nimlib.core.util.store

/**
 * SDK存储的文件类型
 *
 * @property path 存储子目录名
 */
enum class StoreType(val path: String) {
    /**
     * 未知的文件
     */
    FILE("file"),

    /**
     * 图片
     */
    IMAGE("image"),

    /**
     * 视频
     */
    VIDEO("video"),

    /**
     * 语音
     */
    AUDIO("audio"),

    /**
     * 消息缩率图存储
     */
    THUMB("thumb"),

    /**
     * 其他
     */
    OTHER("other")
}
