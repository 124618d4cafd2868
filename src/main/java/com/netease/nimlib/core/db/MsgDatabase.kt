package com.netease.nimlib.core.db

import androidx.room.RoomDatabase
import com.netease.nimlib.core.db.dao.FriendDao
import com.netease.nimlib.core.db.dao.MessageDao
import com.netease.nimlib.core.db.dao.RecentContactDao
import com.netease.nimlib.core.db.dao.RevokeMsgDao
import com.netease.nimlib.core.db.dao.SysMessageDao
import com.netease.nimlib.core.db.dao.SysNotificationDao
import com.netease.nimlib.core.db.dao.UserInfoDao
import com.netease.nimlib.core.db.dao.UserTagDao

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
