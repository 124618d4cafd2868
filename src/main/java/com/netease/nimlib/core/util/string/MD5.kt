/*
 * Returns the file's MD5 from FileUtil.getFileMD5. A null or empty path, or a null result, becomes
 * the empty string.
 */
package com.netease.nimlib.core.util.string

import com.netease.nimlib.core.util.file.FileUtil
import java.io.File

object MD5 {
    /**
     * 文件内容的MD5 (32位小写十六进制); 文件不可读时为空串
     */
    @JvmStatic
    fun getStreamMD5(path: String?): String {
        if (path.isNullOrEmpty()) {
            return ""
        }
        return FileUtil.getFileMD5(File(path)) ?: ""
    }
}
