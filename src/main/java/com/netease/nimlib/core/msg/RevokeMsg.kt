package com.netease.nimlib.core.msg

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 已撤回消息的服务器id (revoke_msg), so that a recalled message is not received again.
 */
@Entity(tableName = "revoke_msg")
class RevokeMsg(@PrimaryKey var msgId: String)
