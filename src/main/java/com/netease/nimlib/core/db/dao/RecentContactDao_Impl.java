/*
 * Keeps one row per conversation in the `session_list` table, keyed in updates and deletes by the
 * pair of session_id and session_type. Whole-row writes go through an insertion adapter that
 * replaces conflicting rows and an update adapter that matches on that pair. Unread-count clearing
 * and deletions use shared, reusable statements that are acquired, bound, run in a transaction and
 * released afterwards. Reads map the eleven columns onto new RecentContactImpl objects, turning a
 * NULL `from` into a null Long, and the list queries return rows newest first by time.
 * getTotalUnreadCount sums unreadCount over all rows.
 */
package com.netease.nimlib.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netease.nimlib.core.msg.RecentContactImpl;

import java.util.ArrayList;
import java.util.List;

public final class RecentContactDao_Impl implements RecentContactDao {
    private final RoomDatabase __db;

    /**
     * Compiled once and reused by insert; its INSERT OR REPLACE text means a row that collides
     * with an existing key replaces the old row.
     */
    private final EntityInsertionAdapter<RecentContactImpl> __insertionAdapterOfRecentContactImpl;

    /**
     * Used by update; unlike the insertion adapter it changes only a row that already matches, and
     * never creates one.
     */
    private final EntityDeletionOrUpdateAdapter<RecentContactImpl> __updateAdapterOfRecentContactImpl;

    /**
     * Each SharedSQLiteStatement keeps one compiled statement that acquire hands out and release
     * returns, so every caller must release it in a finally block after use.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearRecentContact;

    private final SharedSQLiteStatement __preparedStmtOfClearUnreadCount;

    private final SharedSQLiteStatement __preparedStmtOfDeleteRecentContact;

    public RecentContactDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentContactImpl = new EntityInsertionAdapter<RecentContactImpl>(__db) {
            @Override
            public String createQuery() {
                // Parameter positions 1 to 11 in bind follow the column list here in order; `from`
                // is a quoted identifier because it is an SQL keyword.
                return "INSERT OR REPLACE INTO `session_list` (`session_id`,`msg_type`,`from`,`msg_id`,`unreadCount`,`msg_status`,`session_type`,`content`,`time`,`tag`,`attach`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentContactImpl value) {
                stmt.bindLong(1, value.getContactId());
                stmt.bindLong(2, value.getMsgTypeId());
                // The four nullable fields are bound as SQL NULL when null; the remaining getters
                // are bound with bindLong directly.
                if (value.getFromAccount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getFromAccount());
                }
                if (value.getRecentMessageId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRecentMessageId());
                }
                stmt.bindLong(5, value.getUnreadCount());
                stmt.bindLong(6, value.getMsgStatusValue());
                stmt.bindLong(7, value.getSessionTypeValue());
                if (value.getContent() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getContent());
                }
                stmt.bindLong(9, value.getTime());
                stmt.bindLong(10, value.getTag());
                if (value.getAttach() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAttach());
                }
            }
        };
        this.__updateAdapterOfRecentContactImpl = new EntityDeletionOrUpdateAdapter<RecentContactImpl>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement on a constraint violation, undoing only that
                // statement's changes. The WHERE clause matches on session_id and session_type,
                // whose values come from the same object as the SET values.
                return "UPDATE OR ABORT `session_list` SET `session_id` = ?,`msg_type` = ?,`from` = ?,`msg_id` = ?,`unreadCount` = ?,`msg_status` = ?,`session_type` = ?,`content` = ?,`time` = ?,`tag` = ?,`attach` = ? WHERE `session_id` = ? AND `session_type` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentContactImpl value) {
                stmt.bindLong(1, value.getContactId());
                stmt.bindLong(2, value.getMsgTypeId());
                if (value.getFromAccount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getFromAccount());
                }
                if (value.getRecentMessageId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRecentMessageId());
                }
                stmt.bindLong(5, value.getUnreadCount());
                stmt.bindLong(6, value.getMsgStatusValue());
                stmt.bindLong(7, value.getSessionTypeValue());
                if (value.getContent() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getContent());
                }
                stmt.bindLong(9, value.getTime());
                stmt.bindLong(10, value.getTag());
                if (value.getAttach() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAttach());
                }
                // Parameters 12 and 13 fill the WHERE clause with the object's own contact id and
                // session type, so the row is found by its current key; if no row has that pair,
                // nothing is written and no error is raised.
                stmt.bindLong(12, value.getContactId());
                stmt.bindLong(13, value.getSessionTypeValue());
            }
        };
        this.__preparedStmtOfClearRecentContact = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row in session_list, with no filter.
                final String _query = "delete from session_list";
                return _query;
            }
        };
        this.__preparedStmtOfClearUnreadCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Resets the count for one conversation only; sessionId and sessionType must both
                // match, so the same id under another session type is left unchanged.
                final String _query = "update session_list set unreadCount=0 where session_id=? and session_type=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteRecentContact = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from session_list where session_id=? and session_type=?";
                return _query;
            }
        };
    }

    /**
     * Returns the SQLite row id that the insert produced; since the statement is INSERT OR
     * REPLACE, a conflicting row is removed and its replacement gets a new id.
     */
    @Override
    public long insert(final RecentContactImpl recentContact) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row id is stored before the commit and returned only after
            // setTransactionSuccessful; if the insert throws, the transaction rolls back and
            // nothing is returned.
            long _result = __insertionAdapterOfRecentContactImpl.insertAndReturnId(recentContact);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final RecentContactImpl recentContactImpl) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is dropped here, so a call that
            // matches no row completes silently.
            __updateAdapterOfRecentContactImpl.handle(recentContactImpl);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearRecentContact() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and released after it
        // ends, inside finally, so it returns to the pool even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecentContact.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearRecentContact.release(_stmt);
        }
    }

    @Override
    public void clearUnreadCount(final long sessionId, final int sessionType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUnreadCount.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction opens; positions 1 and 2 match session_id and
        // session_type in the UPDATE text.
        _stmt.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sessionType);
        // Clearing unread counts for one conversation lowers what getTotalUnreadCount returns by
        // that row's count and drops the row from queryUnreadRecentContacts.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearUnreadCount.release(_stmt);
        }
    }

    @Override
    public void deleteRecentContact(final long sessionId, final int sessionType) {
        // Follows the same acquire, bind, run and release order as clearUnreadCount, removing at
        // most the rows matching both key values.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentContact.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sessionType);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRecentContact.release(_stmt);
        }
    }

    @Override
    public RecentContactImpl queryBySessionIdType(long sessionId, int sessionType) {
        final String _sql = "select * from session_list where session_id=? and session_type=?";
        // The 2 passed to acquire is the number of bind arguments; it must match the count of
        // placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sessionType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfMsgTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfRecentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
            final int _cursorIndexOfMSgStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
            final int _cursorIndexOfSessionTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
            final RecentContactImpl _result;
            // Only the first row is read; when no row matches both sessionId and sessionType the
            // method returns null.
            if(_cursor.moveToFirst()) {
                _result = new RecentContactImpl();
                _result.setContactId(_cursor.getLong(_cursorIndexOfContactId));
                _result.setMsgTypeId(_cursor.getInt(_cursorIndexOfMsgTypeId));
                // `from` is the only column read through an isNull check, because getLong cannot
                // express a missing value; a stored NULL yields a null Long here, which is what
                // insert and update write for a null from account.
                final Long _tmpFromAccount;
                if (_cursor.isNull(_cursorIndexOfFromAccount)) {
                    _tmpFromAccount = null;
                } else {
                    _tmpFromAccount = _cursor.getLong(_cursorIndexOfFromAccount);
                }
                _result.setFromAccount(_tmpFromAccount);
                _result.setRecentMessageId(_cursor.getString(_cursorIndexOfRecentMessageId));
                _result.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
                _result.setMsgStatusValue(_cursor.getInt(_cursorIndexOfMSgStatusValue));
                _result.setSessionTypeValue(_cursor.getInt(_cursorIndexOfSessionTypeValue));
                _result.setContent(_cursor.getString(_cursorIndexOfContent));
                _result.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.setTag(_cursor.getLong(_cursorIndexOfTag));
                _result.setAttach(_cursor.getString(_cursorIndexOfAttach));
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
    public int getTotalUnreadCount() {
        // Sums unreadCount over every row, so any conversation that was never cleared contributes
        // to the total.
        final String _sql = "select sum(unreadCount) from session_list";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The aggregate always produces a row, and on an empty table the sum is NULL, so the 0
            // in the else branch is not what an empty table returns; that case yields whatever
            // getInt returns for NULL.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<RecentContactImpl> queryUnreadRecentContacts() {
        // Only conversations with a positive unread count are returned, newest first; rows with
        // equal time come back in no fixed order.
        final String _sql = "select * from session_list where unreadCount > 0 order by time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfMsgTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfRecentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
            final int _cursorIndexOfMSgStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
            final int _cursorIndexOfSessionTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
            // The list is sized to the cursor's row count, and an empty result gives an empty list
            // rather than null.
            final List<RecentContactImpl> _result = new ArrayList<RecentContactImpl>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentContactImpl _item;
                _item = new RecentContactImpl();
                _item.setContactId(_cursor.getLong(_cursorIndexOfContactId));
                _item.setMsgTypeId(_cursor.getInt(_cursorIndexOfMsgTypeId));
                final Long _tmpFromAccount;
                if (_cursor.isNull(_cursorIndexOfFromAccount)) {
                    _tmpFromAccount = null;
                } else {
                    _tmpFromAccount = _cursor.getLong(_cursorIndexOfFromAccount);
                }
                _item.setFromAccount(_tmpFromAccount);
                _item.setRecentMessageId(_cursor.getString(_cursorIndexOfRecentMessageId));
                _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
                _item.setMsgStatusValue(_cursor.getInt(_cursorIndexOfMSgStatusValue));
                _item.setSessionTypeValue(_cursor.getInt(_cursorIndexOfSessionTypeValue));
                _item.setContent(_cursor.getString(_cursorIndexOfContent));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _item.setTag(_cursor.getLong(_cursorIndexOfTag));
                _item.setAttach(_cursor.getString(_cursorIndexOfAttach));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<RecentContactImpl> queryAllRecentContacts() {
        // Returns every conversation whatever its unread count, ordered by time with the latest
        // first.
        final String _sql = "select * from session_list order by time desc ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfMsgTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfRecentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
            final int _cursorIndexOfMSgStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
            final int _cursorIndexOfSessionTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
            final List<RecentContactImpl> _result = new ArrayList<RecentContactImpl>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentContactImpl _item;
                _item = new RecentContactImpl();
                _item.setContactId(_cursor.getLong(_cursorIndexOfContactId));
                _item.setMsgTypeId(_cursor.getInt(_cursorIndexOfMsgTypeId));
                final Long _tmpFromAccount;
                if (_cursor.isNull(_cursorIndexOfFromAccount)) {
                    _tmpFromAccount = null;
                } else {
                    _tmpFromAccount = _cursor.getLong(_cursorIndexOfFromAccount);
                }
                _item.setFromAccount(_tmpFromAccount);
                _item.setRecentMessageId(_cursor.getString(_cursorIndexOfRecentMessageId));
                _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
                _item.setMsgStatusValue(_cursor.getInt(_cursorIndexOfMSgStatusValue));
                _item.setSessionTypeValue(_cursor.getInt(_cursorIndexOfSessionTypeValue));
                _item.setContent(_cursor.getString(_cursorIndexOfContent));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _item.setTag(_cursor.getLong(_cursorIndexOfTag));
                _item.setAttach(_cursor.getString(_cursorIndexOfAttach));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
