/*
 * Room access to revoke_msg, which maps a message id to a serverId; query returns null when no row
 * matches msgId.
 */
package com.netease.nimlib.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.netease.nimlib.core.msg.RevokeMsg

@Dao
interface RevokeMsgDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg revokeMsg: RevokeMsg)

    @Query("SELECT serverId FROM revoke_msg WHERE msgId = :msgId")
    fun query(msgId: String): String?
}
