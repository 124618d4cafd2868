package com.my.carey.cm.data.file

/**
 * 上传视频的返回信息 (resources/upload.html)，thumb 为视频封面地址
 */
data class VideoInfo(var url: String = "", var thumb: String = "")
