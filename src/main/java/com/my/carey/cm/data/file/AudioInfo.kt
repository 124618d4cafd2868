package com.my.carey.cm.data.file

/**
 * 上传音频的返回信息 (resources/upload.html)
 */
data class AudioInfo(var url: String = "")
