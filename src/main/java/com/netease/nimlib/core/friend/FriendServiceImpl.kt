/*
 * Bridges the FriendService API to the remote friend service held by ApiHolder, and mirrors server
 * outcomes into local state: FriendHelper for friends and UserHelper for black and mute lists.
 * Every asynchronous method goes through the private run, which takes the RequestRunnable from
 * Future.get() and runs the block with it as receiver. Each CmCallback then ends with either
 * setSuccess(null).callback() or setCode(code).callback(). Local state changes only inside these
 * callbacks, never before the server answers. The query methods read local state directly and make
 * no server call.
 */
package com.netease.nimlib.core.friend

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.Future
import com.netease.nimlib.core.RequestRunnable
import com.netease.nimlib.core.msg.MessageImpl
import com.netease.nimlib.core.msg.MsgSendHelper
import com.netease.nimlib.core.user.UserHelper
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.netease.nimlib.sdk.friend.constant.FriendRelationship
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * 代理层实现：好友服务
 */
class FriendServiceImpl : Future(), FriendService {
    override fun addFriend(friendData: AddFriendData): InvocationFuture<Void>? {
        return run<Void> {
            // A plain success changes no local friend data here; only the 302 branch below adds
            // the account locally.
            ApiHolder.friendService.ask(friendData.account, friendData.msg, object : CmCallback<Void>() {
                override fun success(data: Void?) {
                    setSuccess(null).callback()
                }

                override fun fail(code: Int, msg: String?) {
                    // Code 302 counts as success: the account is added locally and the caller sees
                    // no error.
                    if (code == 302) {
                        //已经是好友了
                        FriendHelper.addFriend(friendData.account)
                        setSuccess(null).callback()
                    } else {
                        setCode(code).callback()
                    }
                }

            })
        }
    }

    override fun ackAddFriendRequest(account: Long, pass: Boolean): InvocationFuture<Void>? {
        return run<Void> {
            // pass chooses between two server calls: agree on true, reject on false; local data
            // changes only on a successful agree.
            if (pass) {
                ApiHolder.friendService.agree(account, object : CmCallback<Void>() {
                    override fun success(data: Void?) {
                        // The account is added locally before the greeting is sent, so the local
                        // friend list already holds the new friend when the message goes out.
                        FriendHelper.addFriend(account)
                        val msg = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P,
                                "我已经通过了你的好友请求，现在我们可以开始聊天了")
                        // The built message is cast to MessageImpl because
                        // MsgSendHelper.sendMessage takes that type; the result reported to the
                        // caller does not wait on this send.
                        MsgSendHelper.sendMessage(msg as MessageImpl, false, null)
                        setSuccess(null).callback()
                    }

                    override fun fail(code: Int, msg: String?) {
                        setCode(code).callback()
                    }

                })
            } else {
                ApiHolder.friendService.reject(account, object : CmCallback<Void>() {
                    override fun success(data: Void?) {
                        setSuccess(null).callback()
                    }

                    override fun fail(code: Int, msg: String?) {
                        setCode(code).callback()
                    }

                })
            }
        }
    }

    override fun getFriendAccounts(): List<Long> {
        return FriendHelper.getFriendAccounts()
    }

    override fun getFriends(): MutableList<Friend> {
        // Casts the helper's list to MutableList to match the interface's return type.
        return FriendHelper.getFriends() as MutableList<Friend>
    }

    override fun isMyFriend(account: Long): Boolean {
        val friend = FriendHelper.getFriend(account)
        // Gives false both when no local record exists and when the record's relationship is
        // NOT_FRIEND.
        return friend != null && friend.friendRelationship != FriendRelationship.NOT_FRIEND
    }

    override fun deleteFriend(account: Long): InvocationFuture<Void>? {
        // Same as deleteFriendEx with deleteAlias set to false.
        return deleteFriendEx(account, false)
    }

    override fun deleteFriendEx(account: Long, deleteAlias: Boolean): InvocationFuture<Void>? {
        return run<Void> {
            ApiHolder.friendService.delete(account, deleteAlias, object : CmCallback<Void>() {
                override fun success(data: Void?) {
                    FriendHelper.deleteFriend(account, deleteAlias)
                    // Once the server confirms the deletion, the P2P chat history and the recent
                    // contact for this account are also removed.
                    NIMClient.getService(MsgService::class.java).clearChattingHistory(account, SessionTypeEnum.P2P)
                    NIMClient.getService(MsgService::class.java).deleteRecentContact2(account, SessionTypeEnum.P2P)
                    setSuccess(null).callback()
                }

                override fun fail(code: Int, msg: String?) {
                    // A 404 still removes the friend locally and reports success, but chat history
                    // and the recent contact are kept. For example, deleting an account the server
                    // no longer knows leaves its messages in place.
                    if (code == 404) {
                        FriendHelper.deleteFriend(account, deleteAlias)
                        setSuccess(null).callback()
                    } else {
                        setCode(code).callback()
                    }
                }

            })
        }
    }

    override fun addToBlackList(account: Long): InvocationFuture<Void>? {
        return blackListRequest(account, true)
    }

    override fun removeFromBlackList(account: Long): InvocationFuture<Void>? {
        return blackListRequest(account, false)
    }

    /**
     * black is true for adding to the black list and false for removing; UserHelper is told the
     * same flag only after the server succeeds.
     */
    private fun blackListRequest(account: Long, black: Boolean): InvocationFuture<Void>? {
        return run<Void> {
            ApiHolder.friendService.black(account, black, object : CmCallback<Void>() {
                override fun success(data: Void?) {
                    UserHelper.blackListRequest(account, black)
                    setSuccess(null).callback()
                }

                override fun fail(code: Int, msg: String?) {
                    setCode(code).callback()
                }

            })
        }
    }

    override fun isInBlackList(account: Long): Boolean {
        return UserHelper.isInBlackList(account)
    }

    override fun updateFriendFields(account: Long, fields: Map<FriendFieldEnum, Any>): InvocationFuture<Void>? {
        return run<Void> {
            var hasAliasField = false
            // Only the ALIAS key leads to a server request; any other key in the map is skipped.
            for ((key, value) in fields) {
                when (key) {
                    FriendFieldEnum.ALIAS -> {
                        hasAliasField = true
                        ApiHolder.friendService.alias(account, value as String, object : CmCallback<Void>() {
                            override fun success(data: Void?) {
                                // The whole fields map, not just the alias, is passed to the local
                                // update once the server accepts the alias.
                                FriendHelper.updateFriend(account, fields)
                                setSuccess(null).callback()
                            }

                            override fun fail(code: Int, msg: String?) {
                                setCode(code).callback()
                            }

                        })
                    }
                    else -> {

                    }
                }
            }
            // With no ALIAS key, nothing is sent to the server and success is reported at once.
            // For example, a map with only non-alias keys returns success without any local
            // change.
            if (!hasAliasField) {
                setSuccess(null).callback()
            }
        }
    }

    override fun getMuteList(): List<Long> {
        return UserHelper.getMuteList()
    }

    override fun getBlackList(): List<Long> {
        return UserHelper.getBlackList()
    }

    override fun isNeedMessageNotify(account: Long): Boolean {
        return UserHelper.isNeedMessageNotify(account)
    }

    override fun setMessageNotify(account: Long, checkState: Boolean): InvocationFuture<Void>? {
        return run<Void> {
            // checkState goes unchanged to both the server call and UserHelper.muteRequest, and
            // the local mute state changes only on success.
            ApiHolder.friendService.mute(account, checkState, object : CmCallback<Void>() {
                override fun success(data: Void?) {
                    UserHelper.muteRequest(account, checkState)
                    setSuccess(null).callback()
                }

                override fun fail(code: Int, msg: String?) {
                    setCode(code).callback()
                }

            })
        }
    }

    override fun getFriendByAccount(account: Long): Friend? {
        return FriendHelper.getFriend(account)
    }

    // The request's answer goes back through this call's RequestRunnable, the block's receiver
    private fun <T> run(block: RequestRunnable.() -> Unit): InvocationFuture<T>? {
        get().block()
        // Always gives null; callers get the outcome only through the RequestRunnable that the
        // block called callback() on.
        return null
    }


}
