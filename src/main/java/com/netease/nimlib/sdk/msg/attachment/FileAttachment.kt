/*
 * A message body that carries a file: the local path, the uploaded url and the file's md5, size and
 * extension. A file is stored locally under its md5 and extension in the folder of its message type,
 * which is also where a download of it is saved.
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

open class FileAttachment : BaseMsgAttachment() {

    @SerializedName("path")
    var path: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("md5")
    var md5: String = ""

    @SerializedName("url")
    var url: String? = null

    @SerializedName("ext")
    var ext: String = ""

    @SerializedName("size")
    var size: Long = 0

    protected open val storeMsgType: MsgTypeEnum
        get() = MsgTypeEnum.file

    /**
     * 本地保存的文件名: md5.ext, 没有md5时取url的文件名
     */
    val fileName: String
        get() {
            val base = if (md5.isNotEmpty()) md5 else (url ?: "").substringAfterLast('/').substringBefore('?')
            return safeName(if (ext.isEmpty() || base.endsWith(".$ext")) base else "$base.$ext")
        }

    val pathForSave: String
        get() = SDKRuntime.getFileStorePath(storeMsgType.value) + fileName

    private fun safeName(name: String): String {
        val cleaned = name.replace('/', '_').replace('\\', '_')
        return if (cleaned == "." || cleaned == "..") cleaned.replace('.', '_') else cleaned
    }
}
