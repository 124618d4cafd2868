/*
 * Builds a per-type storage directory and creates it if missing. The base is the external files
 * directory when external storage is mounted, otherwise internal files, followed by an optional
 * root segment and the StoreType subfolder.
 */
package com.netease.nimlib.core.util.store

import android.content.Context
import android.os.Environment

import java.io.File

/**
 * 本地文件存储路径计算工具
 *
 *
 */
object StorePathUtil {
    fun getPath(context: Context, type: StoreType, root: String? = null): String {
        val builder = StringBuilder()
        if (isStorageReady()) {
            // 优先使用SD卡
            builder.append(context.getExternalFilesDir(null)?.path).append(File.separator)
        } else {
            // 内部存
            builder.append(context.filesDir?.path).append(File.separator)
        }
        //SDK自定义根目录
        if (!root.isNullOrEmpty()) {
            builder.append(root).append(File.separator)
        }
        // The result always ends with a separator, so root "nim" with IMAGE gives
        // "<base>/nim/image/".
        builder.append(type.path).append(File.separator)
        val absolutePath: String = builder.toString()
        val file: File = File(absolutePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return absolutePath
    }

    private fun isStorageReady(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
