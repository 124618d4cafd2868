/*
 * Declares message sending, recall, read-position and history queries against a Long id, all
 * answering asynchronously through a CmCallback. Each send method takes a caller-supplied uuid and
 * yields a String on success. The list queries share direction and size parameters, and some also
 * take an optional msgId.
 */
package com.netease.nimlib.core.api

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.service.ReceiveMessage

interface IMessageService {

    fun sendText(id: Long, msg: String, uuid: String, callback: CmCallback<String>)

    fun sendImage(
        id: Long, name: String, md5: String, url: String, ext: String, size: Long, width: Int, height: Int, uuid: String,
        callback: CmCallback<String>
    )

    fun sendVideo(
        id: Long, md5: String, url: String, ext: String, size: Long, width: Int, height: Int, dur: Long, thumb: String, uuid: String,
        callback: CmCallback<String>
    )

    fun sendAudio(
        id: Long, md5: String, url: String, ext: String, size: Long, dur: Long, uuid: String, callback: CmCallback<String>
    )

    fun sendFile(
        id: Long, name: String, md5: String, url: String, ext: String, size: Long, uuid: String, callback: CmCallback<String>
    )

    fun sendLocation(
        id: Long, title: String, lng: Double, lat: Double, uuid: String, callback: CmCallback<String>
    )

    fun recall(id: Long, msgId: String, callback: CmCallback<Void>)

    fun setReadPos(id: Long, msgId: String, callback: CmCallback<Void>)

    fun getReadPos(id: Long, callback: CmCallback<String>)

    /**
     * friends is a single String rather than a list, and results come back grouped in a map keyed
     * by String.
     */
    fun multiList(friends: String, direction: Int, size: Int, callback: CmCallback<Map<String, List<ReceiveMessage>>>)

    /**
     * msgId defaults to null but sits before size, so omitting it forces size and callback to be
     * passed by name.
     */
    fun systemList(direction: Int, msgId: String? = null, size: Int, callback: CmCallback<List<ReceiveMessage>>)

    fun list(id: Long, direction: Int, msgId: String? = null, size: Int, callback: CmCallback<List<ReceiveMessage>>)

}
