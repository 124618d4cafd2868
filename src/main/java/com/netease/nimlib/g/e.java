package com.netease.nimlib.g;

import android.database.Cursor;

import com.netease.nimlib.core.db.DBManager;

/**
 * The logged-in account's message database, for raw queries.
 */
public final class e {

    private static final e instance = new e();
    private final Database database = new Database();

    public static e a() {
        return instance;
    }

    public Database e() {
        return database;
    }

    public static final class Database {
        /** runs a query on the message database */
        public Cursor b(String sql) {
            return DBManager.Companion.getInstance().getMsgDatabase().query(sql, null);
        }
    }
}
