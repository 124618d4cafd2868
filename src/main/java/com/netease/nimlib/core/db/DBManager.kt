/*
 * A single process-wide holder for one Room message database per account. init creates the
 * database, close drops it, and getMsgDatabase throws until init has run.
 */
package com.netease.nimlib.core.db

import android.content.Context
import androidx.room.Room

class DBManager private constructor() {
    private var database: MsgDatabase? = null

    fun getMsgDatabase(): MsgDatabase {
        return database ?: throw IllegalStateException("MsgDatabase is not ready. Please login first!")
    }

    @Synchronized
    fun init(context: Context, account: Long): Boolean {
        // 初始化
        if (database == null) {
            // The file name carries the account, so account 42 opens msg_42.db. Calling init again
            // for another account keeps the first database until close.
            database = Room.databaseBuilder(context, MsgDatabase::class.java, "msg_${account}.db")
                .addMigrations(MsgMigration.MIGRATION_1_2, MsgMigration.MIGRATION_2_3, MsgMigration.MIGRATION_3_4)
                .build()
        }
        return isReady()
    }

    fun isReady(): Boolean {
        return null != database && database?.isOpen!!
    }

    fun close() {
        database?.close()
        database = null
    }

    companion object {
        val instance: DBManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DBManager() }
    }
}
