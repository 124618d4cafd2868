/*
 * Implements IFriendService with thin adapters. Each method calls the matching FriendService
 * endpoint with App.instance.token added in front of its arguments and hands the resulting
 * Observable to BaseServiceImpl.loadData. loadData then reports the success data or a failure code
 * to the callback.
 */
package com.cyvoria.gym.chat.api

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.api.IFriendService
import com.netease.nimlib.core.friend.FriendImpl
import com.cyvoria.gym.api.FriendService
import com.cyvoria.gym.base.App

class FriendServiceImpl(val friendService: FriendService) : BaseServiceImpl(), IFriendService {
    /**
     * The token is read at call time, so a call made after LogoutHelper.logout sends the empty
     * token it stores.
     */
    override fun ask(id: Long, msg: String, callback: CmCallback<Void>) {
        loadData(friendService.ask(App.instance.token, id, msg), callback)
    }

    override fun agree(id: Long, callback: CmCallback<Void>) {
        loadData(friendService.agree(App.instance.token, id), callback)
    }

    override fun reject(id: Long, callback: CmCallback<Void>) {
        loadData(friendService.reject(App.instance.token, id), callback)
    }

    override fun info(id: Long, callback: CmCallback<FriendImpl>) {
        loadData(friendService.info(App.instance.token, id), callback)
    }

    /**
     * updateTime is passed through unchanged, including null.
     */
    override fun list(updateTime: Long?, callback: CmCallback<List<FriendImpl>>) {
        loadData(friendService.list(App.instance.token, updateTime), callback)
    }

    override fun alias(id: Long, alias: String, callback: CmCallback<Void>) {
        loadData(friendService.alias(App.instance.token, id, alias), callback)
    }

    /**
     * The flag carries the desired state, so the same call both sets and clears mute; black below
     * works the same way.
     */
    override fun mute(id: Long, mute: Boolean, callback: CmCallback<Void>) {
        loadData(friendService.mute(App.instance.token, id, mute), callback)
    }

    override fun black(id: Long, black: Boolean, callback: CmCallback<Void>) {
        loadData(friendService.black(App.instance.token, id, black), callback)
    }

    /**
     * deleteAlias is forwarded as given alongside the friend id.
     */
    override fun delete(id: Long, deleteAlias: Boolean, callback: CmCallback<Void>) {
        loadData(friendService.delete(App.instance.token, id, deleteAlias), callback)
    }

    override fun muteList(callback: CmCallback<List<FriendImpl>>) {
        loadData(friendService.muteList(App.instance.token), callback)
    }

    override fun blackList(callback: CmCallback<List<FriendImpl>>) {
        loadData(friendService.blackList(App.instance.token), callback)
    }

}
