/*
 * Declares friend-relationship operations keyed by a Long id, each delivering its result
 * asynchronously through a CmCallback.
 */
package com.netease.nimlib.core.api

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.friend.FriendImpl

interface IFriendService {

    fun ask(id: Long, msg: String, callback: CmCallback<Void>)

    fun agree(id: Long, callback: CmCallback<Void>)

    fun reject(id: Long, callback: CmCallback<Void>)

    /**
     * deleteAlias has a default but precedes the callback, so a Kotlin caller who omits it must
     * pass callback by name.
     */
    fun delete(id: Long, deleteAlias: Boolean = false, callback: CmCallback<Void>)

    fun black(id: Long, black: Boolean, callback: CmCallback<Void>)

    fun blackList(callback: CmCallback<List<FriendImpl>>)

    fun mute(id: Long, mute: Boolean, callback: CmCallback<Void>)

    fun muteList(callback: CmCallback<List<FriendImpl>>)

    fun alias(id: Long, alias: String, callback: CmCallback<Void>)

    fun info(id: Long, callback: CmCallback<FriendImpl>)

    /**
     * updateTime is nullable, so a caller may pass null as well as a value.
     */
    fun list(updateTime: Long?, callback: CmCallback<List<FriendImpl>>)

}
