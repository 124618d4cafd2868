/*
 * Declares batch uploads of local file paths by media kind, reporting progress through a two-Long
 * lambda and delivering one info list per batch through a CmCallback.
 */
package com.netease.nimlib.core.api

import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.file.AudioInfo
import com.my.carey.cm.data.file.ImageInfo
import com.my.carey.cm.data.file.VideoInfo

interface IUploadService {

    fun uploadImage(paths: List<String>, progress: ((Long, Long) -> Unit), callback: CmCallback<List<ImageInfo>>)

    fun uploadVideo(paths: List<String>, progress: ((Long, Long) -> Unit), callback: CmCallback<List<VideoInfo>>)

    fun uploadAudio(paths: List<String>, progress: ((Long, Long) -> Unit), callback: CmCallback<List<AudioInfo>>)

}
