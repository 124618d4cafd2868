/*
 * Room access to the system_message table, paged by descending id so the most recently inserted
 * rows come first. Read state lives in msg_read, and the FLAG_UNREAD and FLAG_READ constants of
 * SystemMessage are written into the SQL text at compile time.
 */
package com.netease.nimlib.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.netease.nimlib.sdk.msg.model.SystemMessage

@Dao
interface SysMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sysMessage: SystemMessage): Long

    /**
     * Offset counts the rows to skip: with limit 20, offset 0 gives the 20 newest rows and offset
     * 20 gives the next 20.
     */
    @Query("select * from system_message order by id desc limit :limit offset :offset")
    fun querySysMsg(limit: Int, offset: Int): List<SystemMessage>

    /**
     * Same paging as querySysMsg, restricted to the listed types.
     */
    @Query("select * from system_message where type in (:types) order by id desc limit :limit offset :offset")
    fun querySysMsgByTypes(types: List<Int>, limit: Int, offset: Int): List<SystemMessage>

    @Query("select * from system_message order by id desc limit 1")
    fun queryLastMsg(): SystemMessage?

    @Query("delete from system_message")
    fun clearSysMsg()

    @Query("delete from system_message where id = :messageId")
    fun deleteSysMsg(messageId: Long)

    @Query("update system_message set attach_status = :status where id = :messageId")
    fun updateSysMsgStatus(messageId: Long, status: Int)

    @Query("delete from system_message where  type in (:types)")
    fun deleteSysMsgByTypes(types: List<Int>)

    @Query("select * from system_message where msg_read = ${SystemMessage.FLAG_UNREAD}")
    fun queryUnreadSysMsg(): List<SystemMessage>

    @Query("select count(id) from system_message where msg_read = ${SystemMessage.FLAG_UNREAD}")
    fun queryUnreadCount(): Int

    /**
     * Marks every unread row as read in one statement; rows already read are untouched.
     */
    @Query("update system_message set msg_read = ${SystemMessage.FLAG_READ} where msg_read = ${SystemMessage.FLAG_UNREAD}")
    fun resetUnreadCount()

    @Query("select count(id) from system_message where msg_read = ${SystemMessage.FLAG_UNREAD} and type in (:types)")
    fun queryUnreadCountByTypes(types: List<Int>): Int

    @Query("update system_message set msg_read = ${SystemMessage.FLAG_READ} where msg_read = ${SystemMessage.FLAG_UNREAD} and type in (:types)")
    fun resetUnreadCountByTypes(types: List<Int>)

    @Query("update system_message set msg_read = ${SystemMessage.FLAG_READ} where id = :messageId")
    fun setSysMsgRead(messageId: Long)

    /**
     * If several rows share a server_id, the one with the largest id is returned.
     */
    @Query("select * from system_message where server_id = :serverId order by id desc limit 1")
    fun querySystemMsg(serverId: String): SystemMessage?
}
