/*
 * Defines the Room schema of eight entity tables and one DAO per data area; Room generates the
 * implementation. Schema version 4 has to match the highest target of the migrations that
 * DBManager registers. Otherwise Room cannot upgrade an older file and fails when opening it.
 */
package com.netease.nimlib.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.netease.nimlib.core.friend.FriendImpl
import com.netease.nimlib.core.db.dao.FriendDao
import com.netease.nimlib.core.db.dao.MessageDao
import com.netease.nimlib.core.db.dao.RecentContactDao
import com.netease.nimlib.core.db.dao.RevokeMsgDao
import com.netease.nimlib.core.db.dao.SysMessageDao
import com.netease.nimlib.core.db.dao.SysNotificationDao
import com.netease.nimlib.core.db.dao.UserInfoDao
import com.netease.nimlib.core.db.dao.UserTagDao
import com.netease.nimlib.core.msg.MessageImpl
import com.netease.nimlib.core.msg.RecentContactImpl
import com.netease.nimlib.core.msg.RevokeMsg
import com.netease.nimlib.core.user.UserInfoImpl
import com.netease.nimlib.core.user.UserTag
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.msg.model.SystemNotification

/**
 * exportSchema = false keeps Room from writing a schema JSON file, and the entities list fixes the
 * tables that Room validates when it opens the database.
 */
@Database(
    entities = [MessageImpl::class, RecentContactImpl::class, FriendImpl::class, UserInfoImpl::class, UserTag::class,
        RevokeMsg::class, SystemMessage::class, SystemNotification::class],
    version = 4,
    exportSchema = false
)
/**
 * Room's generated subclass implements each abstract DAO getter, returning a DAO bound to this
 * database instance.
 */
abstract class MsgDatabase : RoomDatabase() {
    abstract fun sysMessageDao(): SysMessageDao
    abstract fun friendDao(): FriendDao
    abstract fun recentContactDao(): RecentContactDao
    abstract fun revokeMsgDao(): RevokeMsgDao
    abstract fun messageDao(): MessageDao
    abstract fun userInfoDao(): UserInfoDao
    abstract fun sysNotificationDao(): SysNotificationDao
    abstract fun userTagDao(): UserTagDao
}
