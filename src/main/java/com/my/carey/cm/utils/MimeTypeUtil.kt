/*
 * Derives a MIME type from a file path's extension through the platform MimeTypeMap.
 */
package com.my.carey.cm.utils

import android.webkit.MimeTypeMap

@Suppress("MemberVisibilityCanBePrivate")
object MimeTypeUtil {
    fun getMimeType(filePath: String?): String? {
        if (filePath.isNullOrEmpty()) return null
        var extension: String? = null
        val index1 = filePath.lastIndexOf('.') // 寻找获取拓展名
        // Example: "a/b.mp4" yields "mp4"; a path with no dot, or ending in a dot, yields null.
        if (index1 > -1 && index1 < filePath.length - 1) {
            extension = filePath.substring(index1 + 1)
        }
        if (extension.isNullOrEmpty()) return null
        var mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) // 通过拓展名获取type
        if (mimeType.isNullOrEmpty() && filePath.endsWith("aac")) mimeType = "audio/aac" // 查不到类型时按aac处理
        return mimeType
    }
}
