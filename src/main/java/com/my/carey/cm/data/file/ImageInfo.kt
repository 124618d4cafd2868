package com.my.carey.cm.data.file

/**
 * 上传图片的返回信息 (resources/upload.html)
 */
data class ImageInfo(var url: String = "")
