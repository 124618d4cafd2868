/*
 * Stores friend rows in the `friend` table and reads them back through a Room database. Writes go
 * through one insertion adapter, built in the constructor, which binds each FriendImpl field to a
 * positional parameter and replaces any conflicting row, all inside a transaction. Each read
 * acquires a pooled RoomSQLiteQuery, runs it, copies cursor columns onto new FriendImpl objects,
 * and closes the cursor and releases the query in a finally block. queryFriends and
 * queryFriendAccounts return only rows with flag=1, while queryById returns a row whatever its
 * flag.
 */
package com.netease.nimlib.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netease.nimlib.core.friend.FriendImpl;

import java.util.ArrayList;
import java.util.List;

public final class FriendDao_Impl implements FriendDao {
    /**
     * Database that every method runs against; the insertion adapter compiles its statement
     * against the same instance.
     */
    private final RoomDatabase __db;

    /**
     * Created once and reused by every save call, so the INSERT statement is compiled once instead
     * of on each write.
     */
    private final EntityInsertionAdapter<FriendImpl> __insertionAdapterOfFriendImpl;

    public FriendDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Parameter indices 1 to 6 in bind follow the column order in the INSERT text, so changing
        // one side without the other writes values into the wrong columns. Under INSERT OR
        // REPLACE, a new row that collides with an existing unique or primary key makes SQLite
        // delete the old row first, so saving a known friend overwrites every column.
        this.__insertionAdapterOfFriendImpl = new EntityInsertionAdapter<FriendImpl>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `friend` (`account`,`flag`,`beFlag`,`alias`,`createTime`,`update_date`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FriendImpl value) {
                stmt.bindLong(1, value.getAccount());
                stmt.bindLong(2, value.getFlag());
                stmt.bindLong(3, value.getBeFlag());
                // Alias is the only value bound with a null check; a null alias is stored as SQL
                // NULL and read back as null by queryFriends and queryById.
                if (value.getAlias() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAlias());
                }
                stmt.bindLong(5, value.getCreateTime());
                stmt.bindLong(6, value.getUpdateTime());
            }
        };
    }

    @Override
    public void save(final FriendImpl... friends) {
        // The whole varargs batch shares one transaction: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the call.
        // An empty array commits a transaction with no change.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFriendImpl.insert(friends);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<FriendImpl> queryFriends() {
        // Only rows whose flag equals 1 are returned; rows with any other flag stay in the table
        // but are left out here.
        final String sql = "select * from friend where flag=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name once, before the loop, so select * works whatever the
            // table's column order; a missing column throws instead of reading the wrong field.
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfBeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "beFlag");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
            // The list is sized from the row count; with no matching rows the method returns an
            // empty list, never null.
            final List<FriendImpl> _result = new ArrayList<FriendImpl>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FriendImpl _item;
                _item = new FriendImpl();
                _item.setAccount(_cursor.getLong(_cursorIndexOfAccount));
                _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
                _item.setBeFlag(_cursor.getInt(_cursorIndexOfBeFlag));
                _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both success and exception; the cursor is closed before the query goes back
            // to the shared pool, and the statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> queryFriendAccounts() {
        // Same flag=1 filter as queryFriends, but only the account column is read, by position 0.
        final String sql = "select account from friend where flag=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                // A NULL account is added to the list as a null element rather than skipped, so
                // callers unboxing the values must handle null.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public FriendImpl queryById(long account) {
        // Unlike the list queries, this one has no flag filter, so a row with any flag value is
        // returned for a matching account.
        final String sql = "select * from friend where account=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, account);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfBeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "beFlag");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
            final FriendImpl _result;
            // Only the first matching row is mapped and any further rows are ignored; with no
            // matching row the method returns null.
            if(_cursor.moveToFirst()) {
                _result = new FriendImpl();
                _result.setAccount(_cursor.getLong(_cursorIndexOfAccount));
                _result.setFlag(_cursor.getInt(_cursorIndexOfFlag));
                _result.setBeFlag(_cursor.getInt(_cursorIndexOfBeFlag));
                _result.setAlias(_cursor.getString(_cursorIndexOfAlias));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long queryLastUpdateTime() {
        // An aggregate query yields one row even on an empty table, where max is NULL, so the
        // empty-table result is whatever getLong returns for NULL rather than the else branch.
        final String sql = "select max(update_date) from friend";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // Reached only if the cursor has no row at all, which the aggregate above does not
                // produce.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
