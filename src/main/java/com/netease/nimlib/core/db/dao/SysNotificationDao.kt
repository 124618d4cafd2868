/*
 * Room access to system_notification, which follows the system_message layout. Pages run newest
 * first by descending id, and read state sits in msg_read, compared against the FLAG_UNREAD and
 * FLAG_READ constants of SystemNotification inlined into the SQL.
 */
package com.netease.nimlib.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.netease.nimlib.sdk.msg.model.SystemNotification

@Dao
interface SysNotificationDao {

    /**
     * Returns the new row id; a row that clashes on the key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: SystemNotification): Long

    /**
     * With limit 10 and offset 10 this skips the ten newest rows and returns the next ten.
     */
    @Query("select * from system_notification order by id desc limit :limit offset :offset")
    fun querySysMsg(limit: Int, offset: Int): List<SystemNotification>

    @Query("select * from system_notification where type in (:types) order by id desc limit :limit offset :offset")
    fun querySysMsgByTypes(types: List<Int>, limit: Int, offset: Int): List<SystemNotification>

    @Query("select * from system_notification order by id desc limit 1")
    fun queryLastMsg(): SystemNotification?

    @Query("delete from system_notification")
    fun clearSysMsg()

    @Query("delete from system_notification where id = :id")
    fun deleteSysMsg(id: Long)

    @Query("delete from system_notification where  type in (:types)")
    fun deleteSysMsgByTypes(types: List<Int>)

    @Query("select * from system_notification where msg_read = ${SystemNotification.FLAG_UNREAD}")
    fun queryUnreadSysMsg(): List<SystemNotification>

    @Query("select count(id) from system_notification where msg_read = ${SystemNotification.FLAG_UNREAD}")
    fun queryUnreadCount(): Int

    @Query("update system_notification set msg_read = ${SystemNotification.FLAG_READ} where msg_read = ${SystemNotification.FLAG_UNREAD}")
    fun resetUnreadCount()

    /**
     * Counts rows that are both unread and of one of the listed types.
     */
    @Query("select count(id) from system_notification where msg_read = ${SystemNotification.FLAG_UNREAD} and type in (:types)")
    fun queryUnreadCountByTypes(types: List<Int>): Int

    /**
     * Only unread rows of the listed types become read; other types keep their unread state.
     */
    @Query("update system_notification set msg_read = ${SystemNotification.FLAG_READ} where msg_read = ${SystemNotification.FLAG_UNREAD} and type in (:types)")
    fun resetUnreadCountByTypes(types: List<Int>)

    @Query("update system_notification set msg_read = ${SystemNotification.FLAG_READ} where id = :id")
    fun setSysMsgRead(id: Long)

    /**
     * When server_id repeats, the row with the largest id is returned.
     */
    @Query("select * from system_notification where server_id = :serverId order by id desc limit 1")
    fun querySystemMsg(serverId: String): SystemNotification?
}
