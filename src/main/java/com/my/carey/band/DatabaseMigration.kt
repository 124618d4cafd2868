/*
 * A Room migration from schema 1 to 2 adds a non-null duration column to the sleep table and fills
 * existing rows with 10.
 */
package com.my.carey.band

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库结构更新
 */
object DatabaseMigration {

    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 新增 duration 字段
            database.execSQL("ALTER TABLE sleep ADD COLUMN duration INTEGER  NOT NULL DEFAULT 10")
        }
    }
}
