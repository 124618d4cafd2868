/*
 * Draws the friend-verification row at the top of the contact list and handles taps on it. inflate
 * builds the row in code. refresh shows the unread count from the NIM system-message service and
 * keeps it live through one shared ReminderManager callback, which replaces any previous one. A
 * tap goes through FuncItem.handle to a dialog listing pending friend requests. Picking one asks
 * whether to accept or decline, and ack sends the answer and records the result on the system
 * message.
 */
package com.cyvoria.gym.chat.main.viewholder

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.my.carey.cm.widget.Toasty
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.attachment.FriendAttachment
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.cyvoria.gym.chat.main.reminder.ReminderManager

/**
 * 通讯录顶部的功能项（好友验证）：显示未处理的好友请求数，点击后逐条同意或拒绝
 */
class FuncViewHolder : AbsContactViewHolder<FuncViewHolder.FuncItem>() {

    /**
     * Both views are created in inflate, so refresh may only run after inflate.
     */
    private lateinit var funcName: TextView
    private lateinit var unreadNum: TextView

    override fun inflate(inflater: LayoutInflater): View {
        val context = inflater.context
        // Converts 12 dp to pixels; at density 2.0 that is 24 px, and the badge's side padding is
        // half of that, 12 px.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.HORIZONTAL
        root.gravity = Gravity.CENTER_VERTICAL
        root.setPadding(padding, padding, padding, padding)
        funcName = TextView(context)
        funcName.textSize = 16f
        // Width 0 with weight 1 lets the name take all the spare width, which pushes the badge to
        // the right edge.
        root.addView(funcName, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        unreadNum = TextView(context)
        unreadNum.setTextColor(Color.WHITE)
        unreadNum.setBackgroundColor(Color.RED)
        unreadNum.gravity = Gravity.CENTER
        unreadNum.setPadding(padding / 2, 0, padding / 2, 0)
        root.addView(unreadNum, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return root
    }

    override fun refresh(position: Int, item: FuncItem) {
        funcName.text = item.name
        // Compares identity, so only the VERIFY singleton gets the live badge.
        if (item === FuncItem.VERIFY) {
            showUnreadNum(verifyUnreadNum())
            // The callback is held in a companion field, so only one is registered at a time.
            // Rebinding drops the previous row's callback instead of stacking a new one on every
            // refresh.
            unRegisterUnreadNumChangedCallback()
            callback = object : ReminderManager.UnreadNumChangedCallback {
                override fun onUnreadNumChanged(sessionUnreadNum: Int, contactUnreadNum: Int) {
                    // Only the contact count is shown; the session count is ignored.
                    showUnreadNum(contactUnreadNum)
                }
            }.also { ReminderManager.getInstance().registerUnreadNumChangedCallback(it) }
        } else {
            showUnreadNum(0)
        }
    }

    private fun showUnreadNum(count: Int) {
        // Zero or a negative count hides the badge. For example, 150 shows "99+" and 5 shows "5".
        unreadNum.visibility = if (count > 0) View.VISIBLE else View.GONE
        unreadNum.text = if (count > 99) "99+" else count.toString()
    }

    /**
     * The private constructor means only the companion's items exist, which the identity checks in
     * refresh and handle rely on.
     */
    class FuncItem private constructor(val name: String) : AbsContactItem() {

        companion object {
            /** 好友验证 */
            val VERIFY = FuncItem("好友验证")

            fun provide(): List<AbsContactItem> = listOf(VERIFY)

            fun handle(context: Context, item: AbsContactItem) {
                // Any item other than VERIFY does nothing on tap.
                if (item === VERIFY) {
                    showVerifyRequests(context)
                }
            }

            /**
             * 未处理的好友请求，点击一条后选择同意或拒绝
             */
            private fun showVerifyRequests(context: Context) {
                val service = NIMClient.getService(SystemMessageService::class.java)
                val types = listOf(SystemMessageType.friend)
                // Reads at most 100 friend messages from offset 0. It keeps only those still
                // unhandled (status init) whose attachment is an Ask request, so already answered
                // or direct-add messages are dropped.
                val requests = service.querySystemMessageByTypeBlock(types, 0, 100).filter {
                    it.status == SystemMessageStatus.init &&
                        (it.attachment as? FriendAttachment)?.verifyType == VerifyType.Ask.value
                }
                // The reset happens before the empty check, so opening the dialog clears the badge
                // even when nothing is listed. The update pushes 0 to every callback.
                service.resetSystemMessageUnreadCountByType(types)
                ReminderManager.getInstance().updateContactUnreadNum(0)
                if (requests.isEmpty()) {
                    Toasty.info(context, "暂无好友验证消息")
                    return
                }
                MaterialDialog(context).show {
                    title(text = "好友验证")
                    // The descriptions are built in the same order as requests, so the clicked
                    // index selects the matching message.
                    listItems(items = requests.map { describe(it) }) { _, index, _ ->
                        ackRequest(context, requests[index])
                    }
                }
            }

            private fun describe(message: SystemMessage): String {
                // Falls back to the account id as text when no cached user info or name exists.
                val name = NIMClient.getService(UserService::class.java).getUserInfo(message.fromAccount)?.name
                    ?: message.fromAccount.toString()
                val msg = (message.attachment as? FriendAttachment)?.msg
                // The request text is appended only when it is non-empty.
                return if (msg.isNullOrEmpty()) "$name 请求添加你为好友" else "$name 请求添加你为好友：$msg"
            }

            private fun ackRequest(context: Context, message: SystemMessage) {
                MaterialDialog(context).show {
                    message(text = describe(message))
                    positiveButton(text = "同意") { ack(context, message, true) }
                    negativeButton(text = "拒绝") { ack(context, message, false) }
                }
            }

            private fun ack(context: Context, message: SystemMessage, pass: Boolean) {
                NIMClient.getService(FriendService::class.java)
                    .ackAddFriendRequest(message.fromAccount, pass)
                    .setCallback(object : RequestCallback<Void> {
                        override fun onSuccess(param: Void?) {
                            // The status changes only on success, so a request whose answer failed
                            // stays in init and is listed again on the next open.
                            NIMClient.getService(SystemMessageService::class.java).setSystemMessageStatus(
                                message.messageId,
                                if (pass) SystemMessageStatus.passed else SystemMessageStatus.declined
                            )
                            Toasty.success(context, if (pass) "已添加为好友" else "已拒绝")
                        }

                        override fun onFailed(code: Int) {
                            // The toast shows the SDK's failure code in brackets.
                            Toasty.error(context, "操作失败($code)")
                        }

                        override fun onException(exception: Throwable?) {
                            Toasty.error(context, "操作失败")
                        }
                    })
            }
        }
    }

    /**
     * Shared by every holder instance, so the single callback field belongs to the whole list.
     */
    companion object {
        /** 好友验证项登记的未读数回调 */
        private var callback: ReminderManager.UnreadNumChangedCallback? = null

        /**
         * Counts all unread friend-type system messages, not only pending Ask requests. It can
         * therefore exceed the number of entries the dialog lists.
         */
        private fun verifyUnreadNum(): Int =
            NIMClient.getService(SystemMessageService::class.java)
                .querySystemMessageUnreadCountByType(listOf(SystemMessageType.friend))

        /**
         * Callers outside the holder can drop the callback too. After that the badge stops
         * updating until the next refresh registers a new one.
         */
        fun unRegisterUnreadNumChangedCallback() {
            callback?.let { ReminderManager.getInstance().unregisterUnreadNumChangedCallback(it) }
            callback = null
        }
    }
}
