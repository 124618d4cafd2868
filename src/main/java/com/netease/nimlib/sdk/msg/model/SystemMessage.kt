/*
 * Room entity for the sys_msg table, holding system notices such as friend requests. The type and
 * status enums are stored as ints in typeValue and statusVal and converted on every access through
 * computed properties. Only the raw attach string is persisted. The parsed attachment and
 * attachObject are @Ignore'd, so they live only in memory.
 */
package com.netease.nimlib.sdk.msg.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.netease.nimlib.core.msg.MsgWorkTask
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import java.io.Serializable

/**
 * 系统消息对象 (好友申请、登录提醒)
 */
@Entity(tableName = "sys_msg")
open class SystemMessage : Serializable {
    /**
     * With autoGenerate, the default 0 lets Room assign the Id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id")
    var messageId: Long = 0
    var serverId: String = ""
    @ColumnInfo(name = "type")
    var typeValue: Int = SystemMessageType.undefined.value

    var type: SystemMessageType
        get() = SystemMessageType.typeOfValue(typeValue)
        set(value) {
            typeValue = value.value
        }
    var fromAccount: Long = 0
    var targetId: Long = 0
    var time: Long = 0
    var statusVal: Int = SystemMessageStatus.init.value

    var status: SystemMessageStatus
        get() = SystemMessageStatus.statusOfValue(statusVal)
        set(value) {
            statusVal = value.value
        }
    var content: String = ""
    var attach: String = ""
    var unread: Boolean = true //是否是未读消息

    /**
     * 附件解析后的业务对象 (如 AddFriendNotify)
     */
    @Ignore
    var attachObject: Any? = null

    @Ignore
    var attachment: MsgAttachment? = null
        private set
        get() {
            // Parses once on the first read when attach is non-empty and caches the result. An
            // empty attach keeps it null, and a parse that returns null is tried again on the next
            // read.
            if (field == null && attach.isNotEmpty()) {
                field = MsgWorkTask.INSTANCE.sysAttachmentParse.parseAttachment(typeValue, attach)
            }
            return field
        }

    companion object {
        const val FLAG_READ = 0
        const val FLAG_UNREAD = 1
    }
}
