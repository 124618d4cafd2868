/*
 * Runs the catch-up with the server after login, asking for friends, recent contacts with their
 * messages, and system messages newer than the latest locally stored records. The requests are
 * asynchronous. On success or failure, each request's callback sets its own bit in flag and calls
 * isSyncEnd, so completion does not depend on the order of replies. syncData clears flag and
 * reports BEGIN_SYNC first, and SYNC_COMPLETED is reported once all three bits are present.
 */
package com.netease.nimlib

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.ObserverMgr
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.friend.FriendHelper
import com.netease.nimlib.core.friend.FriendImpl
import com.netease.nimlib.core.msg.MessageHelper
import com.netease.nimlib.core.msg.MessageReceive
import com.netease.nimlib.core.msg.RecentContactImpl
import com.netease.nimlib.core.msg.SysMsgHelper
import com.netease.nimlib.core.msg.SysNotificationHelper
import com.netease.nimlib.core.service.ReceiveMessage
import com.netease.nimlib.core.user.UserHelper
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.io.Serializable

object DataSyncHelper {

    /**
     * These are single-bit masks combined into flag; all three together give 0xE (14).
     */
    var FLAG_SYNC_MSG = 0x2
    var FLAG_SYNC_SYS_MSG = 0x4
    var FLAG_SYNC_FRIEND = 0x8

    var flag = 0

    /**
     * Resetting flag first means a repeated call waits for a fresh set of three replies before it
     * reports completion.
     */
    fun syncData() {
        flag = 0
        ObserverMgr.observeLoginSyncDataStatus(LoginSyncStatus.BEGIN_SYNC)
        syncFriends()
        syncContract()
        syncSystemMessage()
    }


    private fun syncContract() {
        // Only contacts active after the newest local message time are requested, in the After
        // direction, with no count limit.
        val time = MessageHelper.getLastMsgTime()
        ApiHolder.chatService
            .contacts(RecordDirection.After.ordinal, time, Int.MAX_VALUE, object : CmCallback<List<RecentContactImpl>>() {
                override fun success(data: List<RecentContactImpl>?) {
                    // With no contacts, syncMessages is skipped, so the message bit is set here;
                    // otherwise the callbacks in syncMessages set it.
                    if (!data.isNullOrEmpty()) {
                        syncMessages(data)
                    } else {
                        flag = flag or FLAG_SYNC_MSG
                        isSyncEnd()
                    }
                }

                override fun fail(code: Int, msg: String?) {
                    flag = flag or FLAG_SYNC_MSG
                    isSyncEnd()
                }
            })
    }

    private fun syncMessages(contacts: List<RecentContactImpl>) {
        val entries = ArrayList<IdMsgIdEntry>()
        contacts.forEach {
            // Each entry pairs the contact id with the server id of the last local P2P message, or
            // null when none is stored, so the server can reply per contact.
            val msg =
                MessageHelper.getLastMsgFromHistory(it.getContactId(), SessionTypeEnum.P2P.value)
            entries.add(IdMsgIdEntry(it.getContactId(), msg?.serverId))
        }
        if (entries.isNotEmpty()) {
            ApiHolder.messageService
                .multiList(
                    SDKRuntime.gson.toJson(entries),
                    RecordDirection.After.ordinal,
                    Int.MAX_VALUE,
                    object : CmCallback<Map<String, List<ReceiveMessage>>>() {
                        // Map keys are ignored, and every message list goes to receiveMessage with
                        // true. The bit is set even when data is null.
                        override fun success(data: Map<String, List<ReceiveMessage>>?) {
                            data?.let {
                                for ((_, messages) in it) {
                                    MessageReceive.receiveMessage(messages, true)
                                }
                            }
                            flag = flag or FLAG_SYNC_MSG
                            isSyncEnd()
                        }

                        override fun fail(code: Int, msg: String?) {
                            flag = flag or FLAG_SYNC_MSG
                            isSyncEnd()
                        }
                    })
        }
    }

    private fun syncSystemMessage() {
        val anyMsg = SysMsgHelper.getLastMsg()
        val notifyMsg = SysNotificationHelper.getLastMsg()
        var id = anyMsg?.serverId
        // The id comes from whichever of the two latest local messages is newer. For example,
        // anyMsg at time 100 and notifyMsg at 150 picks notifyMsg's id. With anyMsg null, any
        // stored notification wins against 0.
        if (notifyMsg != null && notifyMsg.time > (anyMsg?.time ?: 0)) {
            id = notifyMsg.serverId
        }
        ApiHolder.messageService.systemList(RecordDirection.After.ordinal,
            id,
            Int.MAX_VALUE,
            object : CmCallback<List<ReceiveMessage>>() {
                override fun success(data: List<ReceiveMessage>?) {
                    data?.run {
                        MessageReceive.receiveMessage(this, true)
                    }
                    flag = flag or FLAG_SYNC_SYS_MSG
                    isSyncEnd()
                }

                override fun fail(code: Int, msg: String?) {
                    flag = flag or FLAG_SYNC_SYS_MSG
                    isSyncEnd()
                }
            })
    }

    private fun syncFriends() {
        val time = FriendHelper.getLastUpdateTime()
        ApiHolder.friendService.list(time, object : CmCallback<List<FriendImpl>>() {
            override fun success(data: List<FriendImpl>?) {
                // Known accounts only have their alias refreshed, with a null alias stored as an
                // empty string, and unknown accounts are added; either way user info is fetched.
                data?.forEach {
                    if (FriendHelper.getFriend(it.account) != null) {
                        val updateMap = LinkedHashMap<FriendFieldEnum, Any?>()
                        updateMap[FriendFieldEnum.ALIAS] = it.alias ?: ""
                        FriendHelper.updateFriend(it.account, updateMap)
                    } else {
                        FriendHelper.addFriend(it.account)
                    }
                    UserHelper.fetchUerInfo(it.account)
                    Log.e("friend sync", it.account.toString())
                }
                // This is set after the loop, also when data is null, so an empty friend list
                // still counts as done.
                flag = flag or FLAG_SYNC_FRIEND
                isSyncEnd()
            }

            override fun fail(code: Int, msg: String?) {
                flag = flag or FLAG_SYNC_FRIEND
                isSyncEnd()
            }
        })
    }

    // Sync is complete once messages, system messages and friends have all reported back
    private fun isSyncEnd() {
        Log.e("Runtime", "start sync flag = $flag")
        // For example, flag 0x6 lacks FLAG_SYNC_FRIEND and returns quietly; only 0xE passes.
        if ((flag and FLAG_SYNC_MSG) != 0 && (flag and FLAG_SYNC_SYS_MSG) != 0 && (flag and FLAG_SYNC_FRIEND) != 0) {
            Log.e("Runtime", "end sync flag = $flag")
            ObserverMgr.observeLoginSyncDataStatus(LoginSyncStatus.SYNC_COMPLETED)
        }
    }


    /**
     * Gson serializes these into the JSON list sent to multiList, using the keys Id and MsgId.
     */
    class IdMsgIdEntry(
        @SerializedName("Id") var Id: Long = 0,
        @SerializedName("MsgId") var msgId: String? = null
    ) : Serializable

}
