/*
 * Records the ids of revoked messages in the `revoke_msg` table and looks them up again. insert
 * writes any number of ids inside one transaction, replacing conflicting rows, and query returns
 * the stored id when one matches or null when none does.
 */
package com.netease.nimlib.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netease.nimlib.core.msg.RevokeMsg;

public final class RevokeMsgDao_Impl implements RevokeMsgDao {
    private final RoomDatabase __db;

    /**
     * Compiled once in the constructor and reused by every insert call.
     */
    private final EntityInsertionAdapter<RevokeMsg> __insertionAdapterOfRevokeMsg;

    public RevokeMsgDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRevokeMsg = new EntityInsertionAdapter<RevokeMsg>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `revoke_msg` (`msgId`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RevokeMsg value) {
                // A null id is stored as SQL NULL; such a row can never be found by query, because
                // msgId=NULL is never true in SQL.
                if (value.getMsgId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMsgId());
                }
            }
        };
    }

    @Override
    public void insert(final RevokeMsg... revokeMsgs) {
        // All given ids are written in one transaction, so if one fails the whole batch is rolled
        // back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRevokeMsg.insert(revokeMsgs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public String query(String msgId) {
        final String _sql = "select msgId from revoke_msg where msgId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding null gives the condition msgId=NULL, which matches no row, so a null argument
        // always returns null.
        if (msgId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, msgId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // A match returns the stored id, equal to the argument; no match returns null, so a
            // non-null result means the message id was recorded.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
