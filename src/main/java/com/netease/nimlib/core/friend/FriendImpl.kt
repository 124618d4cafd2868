/*
 * Room entity and Gson model for a row of the friend table, keyed by account; the SerializedName
 * values give the JSON field names. beFlag is stored and flag is not, and friendRelationship is
 * derived from flag.
 */
package com.netease.nimlib.core.friend

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.friend.constant.FriendRelationship
import com.netease.nimlib.sdk.friend.model.Friend

@Entity(tableName = "friend")
class FriendImpl : Friend {

    @PrimaryKey
    @SerializedName("FriendId")
    @ColumnInfo(defaultValue = "0")
    override var account: Long = 0

    @SerializedName("Alias")
    @ColumnInfo(defaultValue = "NULL")
    override var alias: String? = null

    var beFlag = 0

    /**
     * This field is not persisted, so a row read back from the database has flag 0 until code sets
     * it.
     */
    @Ignore
    var flag = 0

    @SerializedName("CreationDate")
    @ColumnInfo(name = "create_time")
    var createTime: Long = 0

    @SerializedName("UpdateDate")
    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0

    @get:Ignore
    val friendRelationship: FriendRelationship
        get() = FriendRelationship.relationshipOfValue(flag)

    @SerializedName("IsBlack")
    @ColumnInfo(defaultValue = "false")
    var black = false

    @SerializedName("IsMute")
    @ColumnInfo(defaultValue = "false")
    var mute = false

    constructor()

    companion object {
        // Builds a new current friend with both flags set to 1 and the create and update times
        // taken from the clock.
        fun createFriend(account: Long): FriendImpl {
            return FriendImpl().also {
                it.account = account
                it.flag = 1
                it.beFlag = 1
                it.createTime = System.currentTimeMillis()
                it.updateTime = System.currentTimeMillis()
            }
        }
    }
}
