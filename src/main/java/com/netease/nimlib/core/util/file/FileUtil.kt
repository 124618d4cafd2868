/*
 * Stateless helpers that parse file names and paths by their last dot or slash, stream a file
 * through a 1 KB buffer into an MD5 hex string, and look up MIME types by extension. getMimeType
 * reuses getExtensionName, and getFileMD5 passes its raw digest to bytesToHexString.
 */
package com.netease.nimlib.core.util.file

import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap

import com.netease.nimlib.core.util.string.StringUtil

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Locale

object FileUtil {
    private const val TAG = "FileUtil"

    /**
     * 文件名是否带后缀
     */
    fun hasExtentsion(filename: String): Boolean {
        // True only when a dot exists and is not the last character: "a.txt" and ".bashrc" give
        // true, while "a." and "readme" give false.
        val dot = filename.lastIndexOf('.')
        return if ((dot > -1) && (dot < filename.length - 1)) {
            true
        } else {
            false
        }
    }

    /**
     * 获取扩展名
     */
    fun getExtensionName(filename: String?): String {
        if (filename != null && filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            if ((dot > -1) && (dot < filename.length - 1)) {
                // Returns the text after the last dot, so "x.tar.gz" gives "gz"; null, empty input
                // or a trailing dot give an empty string, never null.
                return filename.substring(dot + 1)
            }
        }
        return ""
    }

    /**
     * 从相对路径中获取文件名
     */
    fun getFileNameFromPath(filepath: String?): String? {
        if (filepath != null && filepath.isNotEmpty()) {
            // Only '/' counts as a separator; a path with none, or one ending in '/', is returned
            // unchanged, and null stays null.
            val sep = filepath.lastIndexOf('/')
            if (sep > -1 && sep < filepath.length - 1) {
                return filepath.substring(sep + 1)
            }
        }
        return filepath
    }

    /**
     * 获取不带扩展名的文件名
     */
    fun getFileNameNoEx(filename: String?): String? {
        if (filename != null && filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            // Any dot that is found is cut, so "a." becomes "a" and ".bashrc" becomes an empty
            // string.
            if ((dot > -1) && (dot < filename.length)) {
                return filename.substring(0, dot)
            }
        }
        return filename
    }

    /**
     * 获取文件的MD5
     *
     * @param file 文件对象
     * @return MD5字符串
     */
    fun getFileMD5(file: File): String? {
        // Directories and missing paths return null before a stream is opened; read or digest
        // errors also give null.
        if (!file.isFile) {
            return null
        }

        var digest: MessageDigest? = null
        var fis: FileInputStream? = null
        val buffer = ByteArray(1024)
        var length: Int
        try {
            digest = MessageDigest.getInstance("MD5")
            fis = FileInputStream(file)
            while ((fis.read(buffer, 0, 1024).also { length = it }) != -1) {
                digest!!.update(buffer, 0, length)
            }
            fis.close()
        } catch (e: Exception) {
            try {
                fis?.close()
            } catch (ignored: Exception) {
            }
            return null
        }
        val bytes = digest!!.digest()
        return bytesToHexString(bytes)
    }

    private fun bytesToHexString(src: ByteArray): String? {
        val stringBuilder = StringBuilder("")
        if (src.isEmpty()) {
            return null
        }
        for (i in src.indices) {
            // Masking with 0xFF maps negative bytes to 0..255, and single digits get a leading
            // zero (0x0A becomes "0a"), so an MD5 digest yields 32 hex characters.
            val v = src[i].toInt() and 0xFF
            val hv = Integer.toHexString(v)
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()
    }

    /**
     * 根据文件后缀名获得对应的MIME类型。
     *
     * @param filePath 绝对路径
     */
    fun getMimeType(filePath: String): String? {
        if (TextUtils.isEmpty(filePath)) {
            return ""
        }
        var type: String? = null
        // Lowercasing makes "PHOTO.JPG" and "photo.jpg" look up the same extension.
        val extension = getExtensionName(filePath.lowercase(Locale.getDefault()))
        if (!TextUtils.isEmpty(extension)) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension)
        }
        Log.i(TAG, "url:$filePath type:$type")
        // When the map has no entry, any path ending in "aac" in its original casing becomes
        // audio/aac. Otherwise the result may be null, while an empty path returns "".
        if (StringUtil.isEmpty(type) && filePath.endsWith("aac")) {
            type = "audio/aac"
        }
        return type
    }
}
