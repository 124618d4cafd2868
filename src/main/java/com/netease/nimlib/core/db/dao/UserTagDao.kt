/*
 * Room access to userTag, which holds one row per account carrying isBlack and isMute flags; the
 * two list queries return only the accounts whose flag is 1.
 */
package com.netease.nimlib.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.netease.nimlib.core.user.UserTag

@Dao
interface UserTagDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg tag: UserTag)

    @Query("SELECT * FROM userTag WHERE account = :account")
    fun queryById(account: Long): UserTag?

    @Query("SELECT account FROM userTag WHERE isBlack = 1")
    fun queryBlackAccounts(): List<Long>

    @Query("SELECT account FROM userTag WHERE isMute = 1")
    fun queryMuteAccounts(): List<Long>
}
