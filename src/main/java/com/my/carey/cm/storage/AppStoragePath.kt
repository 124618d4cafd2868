/*
 * Builds, and creates on disk, an app-private directory path ending in a separator: the external
 * files dir when storage is mounted, otherwise the internal files dir, then an optional root and
 * the StorageType folder.
 */
package com.my.carey.cm.storage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment

import java.io.File

@Suppress("MemberVisibilityCanBePrivate")
object AppStoragePath {
    private fun isStorageReady():Boolean{
        return (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
    }

    @SuppressLint("SdCardPath")
    fun getPath(context: Context,type:StorageType,root: String? = null): String {
        val path = StringBuilder()
        val isReady = isStorageReady()
        if (isReady) {
            path.append(context.getExternalFilesDir(null)?.path).append(File.separator)
        }else{
            path.append(context.filesDir?.path).append(File.separator)
        }
        // Example: root "chat" with IMAGE gives ".../files/chat/image/"; a null or empty root
        // skips that segment.
        if (!root.isNullOrEmpty()) {
            path.append(root).append(File.separator)
        }
        path.append(type.path).append(File.separator)

        val dirs = File(path.toString())
        if (!dirs.exists()) {
            dirs.mkdirs()
        }

        return path.toString()
    }
}
