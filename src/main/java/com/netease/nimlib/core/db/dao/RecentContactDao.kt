/*
 * Room access to the recentcontact table, which holds one row per conversation, identified by
 * sessionId plus sessionType, together with that conversation's unread counter.
 */
package com.netease.nimlib.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.netease.nimlib.core.msg.RecentContactImpl

@Dao
interface RecentContactDao {

    /**
     * Returns the new row id; an existing row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentContact: RecentContactImpl): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(recentContract: RecentContactImpl)

    @Query("SELECT * FROM recentcontact")
    fun queryAllRecentContacts(): List<RecentContactImpl>

    /**
     * Only rows whose markUnread column is NULL count here, while getTotalUnreadCount sums
     * unreadCount over every row regardless of markUnread.
     */
    @Query("SELECT * FROM recentcontact WHERE unreadCount > 0 AND markUnread IS NULL")
    fun queryUnreadRecentContacts(): List<RecentContactImpl>

    @Query("DELETE FROM recentcontact")
    fun clearRecentContact()

    @Query("SELECT SUM(unreadCount) FROM recentcontact")
    fun getTotalUnreadCount(): Int

    /**
     * Zeroes the counter but keeps the row, so the conversation still appears in
     * queryAllRecentContacts.
     */
    @Query("UPDATE recentcontact SET unreadCount = 0 WHERE sessionId = :sessionId and sessionType = :sessionType")
    fun clearUnreadCount(sessionId: Long, sessionType: Int)

    @Query("SELECT * FROM recentcontact WHERE sessionId = :sessionId and sessionType = :sessionType")
    fun queryBySessionIdType(sessionId: Long, sessionType: Int): RecentContactImpl?

    @Query("DELETE FROM recentcontact WHERE sessionId = :sessionId and sessionType = :sessionType")
    fun deleteRecentContact(sessionId: Long, sessionType: Int)
}
