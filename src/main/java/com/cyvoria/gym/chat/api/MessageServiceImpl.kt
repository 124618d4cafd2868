/*
 * Maps each IMessageService chat operation onto the matching MessageService API call: send text,
 * file, image, audio, video or location, recall, page through messages, and get or set a read
 * position. Every method reads App.instance.token when it is called, places it first among the
 * forwarded arguments, and hands the resulting call and the caller's CmCallback to the inherited
 * loadData, typed to the result expected. No state is kept besides the injected messageService, so
 * the methods have no required call order. A token changed between calls is used by the next
 * request.
 */
package com.cyvoria.gym.chat.api

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.api.IMessageService
import com.netease.nimlib.core.service.ReceiveMessage
import com.cyvoria.gym.api.MessageService
import com.cyvoria.gym.base.App

class MessageServiceImpl(val messageService: MessageService) : BaseServiceImpl(),
    IMessageService {
    /**
     * The uuid is forwarded unchanged, and the String result is whatever loadData delivers for
     * this call.
     */
    override fun sendText(id: Long, msg: String, uuid: String, callback: CmCallback<String>) {
        loadData<String>(
            messageService.sendText(App.instance.token, id, msg, uuid),
            callback,
        )
    }

    /**
     * Only metadata for an already uploaded file (name, md5, url, ext, size) is sent here; the
     * file bytes are not part of this call.
     */
    override fun sendFile(id: Long, name: String, md5: String, url: String, ext: String, size: Long, uuid: String, callback: CmCallback<String>) {
        loadData<String>(
            messageService.sendFile(App.instance.token, id, name, md5, url, ext, size, uuid),
            callback,
        )
    }

    /**
     * Same shape as sendFile plus pixel width and height, forwarded in the same order the API
     * signature expects.
     */
    override fun sendImage(id: Long, name: String, md5: String, url: String, ext: String, size: Long, width: Int, height: Int, uuid: String, callback: CmCallback<String>) {
        loadData<String>(
            messageService.sendImage(App.instance.token, id, name, md5, url, ext, size, width, height, uuid),
            callback,
        )
    }

    /**
     * Argument order matters: md5, url, ext, size, dur, uuid are positional, so swapping the two
     * Long values size and dur would compile silently.
     */
    override fun sendAudio(id: Long, md5: String, url: String, ext: String, size: Long, dur: Long, uuid: String, callback: CmCallback<String>) {
        loadData<String>(
            messageService.sendAudio(App.instance.token, id, md5, url, ext, size, dur, uuid),
            callback,
        )
    }

    override fun sendVideo(id: Long, md5: String, url: String, ext: String, size: Long, width: Int, height: Int, dur: Long, thumb: String, uuid: String, callback: CmCallback<String>) {
        loadData<String>(
            messageService.sendVideo(App.instance.token,id, md5, url, ext, size, width, height, dur, thumb, uuid),
            callback,
        )
    }

    override fun sendLocation(id: Long, title: String, lng: Double, lat: Double, uuid: String, callback: CmCallback<String>) {
        loadData<String>(
            messageService.sendLocation(App.instance.token, id, title, lng, lat, uuid),
            callback,
        )
    }

    /**
     * Typed as Void, so a successful callback carries no payload value.
     */
    override fun recall(id: Long, msgId: String, callback: CmCallback<Void>) {
        loadData<Void>(
            messageService.recall(App.instance.token, id, msgId),
            callback,
        )
    }

    /**
     * A null msgId is passed through as null; direction and size are forwarded as given, with no
     * range check here.
     */
    override fun list(id: Long, direction: Int, msgId: String?, size: Int, callback: CmCallback<List<ReceiveMessage>>) {
        loadData<List<ReceiveMessage>>(
            messageService.list(App.instance.token, id, direction, msgId, size),
            callback,
        )
    }

    /**
     * friends is one String rather than a list, and results arrive as a map keyed by String with a
     * message list per key.
     */
    override fun multiList(friends: String, direction: Int, size: Int, callback: CmCallback<Map<String, List<ReceiveMessage>>>) {
        loadData<Map<String, List<ReceiveMessage>>>(
            messageService.multiList(App.instance.token, friends, direction, size),
            callback,
        )
    }

    /**
     * Same paging arguments as list but with no conversation id.
     */
    override fun systemList(direction: Int, msgId: String?, size: Int, callback: CmCallback<List<ReceiveMessage>>) {
        loadData<List<ReceiveMessage>>(
            messageService.systemList(App.instance.token, direction, msgId, size),
            callback,
        )
    }

    override fun getReadPos(id: Long, callback: CmCallback<String>) {
        loadData<String>(
            messageService.getReadPos(App.instance.token, id),
            callback,
        )
    }

    /**
     * Void-typed like recall.
     */
    override fun setReadPos(id: Long, msgId: String, callback: CmCallback<Void>) {
        loadData<Void>(
            messageService.setReadPos(App.instance.token, id, msgId),
            callback,
        )
    }
}
