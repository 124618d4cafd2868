/*
 * Room access to the friend table; deleted friends stay as rows, so the list queries filter on
 * beFlag = 1 to return only current ones.
 */
package com.netease.nimlib.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.netease.nimlib.core.friend.FriendImpl

@Dao
interface FriendDao {
    /**
     * A row with an existing account replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg friend: FriendImpl)

    @Query("SELECT * FROM friend WHERE account = :account")
    fun queryById(account: Long): FriendImpl?

    @Query("SELECT MAX(update_time) FROM friend")
    fun queryLastUpdateTime(): Long

    @Query("SELECT * FROM friend WHERE beFlag = 1")
    fun queryFriends(): List<FriendImpl>

    @Query("SELECT account FROM friend WHERE beFlag = 1")
    fun queryFriendAccounts(): List<Long>
}
