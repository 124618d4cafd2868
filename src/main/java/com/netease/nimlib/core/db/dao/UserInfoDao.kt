/*
 * Room access to the user_info table, keyed by account; both save methods replace an existing row
 * for the same account instead of failing.
 */
package com.netease.nimlib.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.netease.nimlib.core.user.UserInfoImpl

@Dao
interface UserInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(user: UserInfoImpl)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(users: List<UserInfoImpl>)

    @Query("SELECT * FROM user_info WHERE account = :account")
    fun queryById(account: Long): UserInfoImpl?

    @Query("SELECT * FROM user_info")
    fun queryAll(): List<UserInfoImpl>

    /**
     * Accounts with no stored row are absent from the result, so the list can be shorter than the
     * input.
     */
    @Query("SELECT * FROM user_info WHERE account in (:accounts)")
    fun queryByIds(accounts: List<Long>): List<UserInfoImpl>

    @Query("SELECT update_date FROM user_info where account = :account")
    fun queryUpdateTime(account: Long): Long
}
