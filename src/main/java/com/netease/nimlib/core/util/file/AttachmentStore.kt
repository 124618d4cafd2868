/*
 * Provides file helpers for attachments. The existence check treats a null or empty path as
 * missing. The copy creates the target's parent folders and returns the byte count from copyTo. It
 * returns -1 for a null or empty path, a source that is not a file, or any exception.
 */
package com.netease.nimlib.core.util.file

import java.io.File

/**
 * 附件文件的本地存储
 */
object AttachmentStore {

    @JvmStatic
    fun exists(path: String?): Boolean {
        return !path.isNullOrEmpty() && File(path).exists()
    }

    /**
     * 复制文件, 目标文件夹不存在时创建; 返回复制的字节数, 失败为 -1
     */
    @JvmStatic
    fun copy(srcPath: String?, dstPath: String?): Long {
        if (srcPath.isNullOrEmpty() || dstPath.isNullOrEmpty()) {
            return -1
        }
        val src = File(srcPath)
        if (!src.isFile) {
            return -1
        }
        return try {
            val dst = File(dstPath)
            dst.parentFile?.mkdirs()
            src.inputStream().use { input -> dst.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }
}
