/*
 * Holds the schema steps Room applies in sequence when it opens an older msg database. Step 1→2
 * creates sys_notification, step 2→3 drops and recreates that table, and step 3→4 drops and
 * recreates sys_msg. A file at version 1 runs all three steps in order.
 */
package com.netease.nimlib.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MsgMigration {
    // 增加通知表
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The columns must match what Room expects for the SystemNotification entity, or
            // schema validation fails on open.
            database.execSQL("CREATE TABLE IF NOT EXISTS `sys_notification` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `type` INTEGER NOT NULL, `fromAccount` INTEGER NOT NULL, `toAccount` INTEGER NOT NULL, `time` INTEGER NOT NULL, `attach` TEXT NOT NULL, `unread` INTEGER NOT NULL)")
        }
    }

    // 重建通知表
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Any notification rows stored at version 2 are lost, and the table must already exist
            // from step 1→2.
            database.execSQL("DROP TABLE `sys_notification`")
            database.execSQL("CREATE TABLE IF NOT EXISTS `sys_notification` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `type` INTEGER NOT NULL, `fromAccount` INTEGER NOT NULL, `toAccount` INTEGER NOT NULL, `time` INTEGER NOT NULL, `attach` TEXT NOT NULL, `unread` INTEGER NOT NULL)")
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Every stored system message is discarded; only the empty recreated table survives
            // the upgrade.
            database.execSQL("DROP TABLE `sys_msg`")
            // This column set must match the SystemMessage entity as declared at version 4.
            database.execSQL("CREATE TABLE IF NOT EXISTS `sys_msg` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `fromAccount` INTEGER NOT NULL, `targetId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `statusVal` INTEGER NOT NULL, `content` TEXT NOT NULL, `attach` TEXT NOT NULL, `unread` INTEGER NOT NULL, `serverId` TEXT NOT NULL)")
        }
    }
}
