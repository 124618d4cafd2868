/*
 * Room queries over the message table. Rows are keyed by a numeric id and can also be looked up by
 * the client uuid or by serverId. A conversation is addressed by the pair sessionId and
 * sessionType, and history queries sort by time with the newest first.
 */
package com.netease.nimlib.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.netease.nimlib.core.msg.MessageImpl

@Dao
interface MessageDao {

    /**
     * Returns the row id of the inserted message; a conflicting row is replaced rather than
     * rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: MessageImpl): Long

    @Update
    fun update(message: MessageImpl)

    @Query("SELECT * FROM message WHERE uuid = :uuid LIMIT 1")
    fun getMsgFromHistory(uuid: String): MessageImpl?

    @Query("UPDATE message SET attachStatus = :attachStatus WHERE id = :id")
    fun updateMsgAttachStatus(id: Long, attachStatus: Int)

    @Query("DELETE FROM message WHERE uuid = :uuid")
    fun deleteMessage(uuid: String)

    /**
     * Removes every message of one conversation; both sessionId and sessionType must match.
     */
    @Query("DELETE FROM message WHERE sessionId = :sessionId AND sessionType = :sessionType")
    fun clearMessages(sessionId: Long, sessionType: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(message: List<MessageImpl>)

    /**
     * Pages backwards in time, newest first, returning at most limit rows. The time bound is
     * inclusive, so passing the oldest time already shown returns that row again.
     */
    @Query("SELECT * FROM message WHERE messageType = :msgType AND sessionId = :sessionId " +
            "AND sessionType = :sessionType AND time <= :time ORDER BY time DESC LIMIT :limit")
    fun queryMessageListByType(msgType: Int,
                               sessionId: Long,
                               sessionType: Int,
                               time: Long,
                               limit: Int): List<MessageImpl>

    @Query("SELECT * FROM message WHERE sessionId = :sessionId AND sessionType = :sessionType ORDER BY time DESC LIMIT 1")
    fun queryLastMsgFromHistory(sessionId: Long, sessionType: Int): MessageImpl?

    @Query("SELECT serverId FROM message WHERE serverId IN (:serverIds)")
    fun queryExistServerIds(serverIds: List<String>): List<String>

    @Query("SELECT * FROM message WHERE uuid in (:uuids)")
    fun queryMsgByUuids(uuids: List<String>): List<MessageImpl>

    @Query("SELECT * FROM message WHERE serverId = :serverId LIMIT 1")
    fun getMsgByServerId(serverId: String): MessageImpl?

    @Query("DELETE FROM message")
    fun clearAllMessage()

    @Query("SELECT MAX(time) from message")
    fun queryLastMsgTime(): Long

    /**
     * Returns the serverId of the message with the latest time, or null when the table is empty.
     */
    @Query("SELECT serverId FROM message ORDER BY time DESC LIMIT 1" )
    fun queryLastServerMsgId(): String?

    @Query("SELECT id FROM message WHERE uuid = :uuid LIMIT 1")
    fun getMsgIdFromHistory(uuid: String): Long
}
