package com.netease.nimlib.database;

import android.database.Cursor;

import com.netease.nimlib.core.db.DBManager;

/**
 * The logged-in account's message database, for raw queries.
 */
public final class MsgDatabaseAccess {

    private static final MsgDatabaseAccess instance = new MsgDatabaseAccess();
    private final Database database = new Database();

    public static MsgDatabaseAccess getInstance() {
        return instance;
    }

    public Database database() {
        return database;
    }

    public static final class Database {
        /** runs a query on the message database */
        public Cursor query(String sql) {
            return DBManager.Companion.getInstance().getMsgDatabase().query(sql, null);
        }
    }
}
