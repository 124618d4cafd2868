/*
 * Stores, reads and updates SystemNotification rows in the sys_notification table through a Room
 * database. Each write wraps a single statement in a transaction that commits only if
 * setTransactionSuccessful runs before endTransaction; each read takes a pooled RoomSQLiteQuery,
 * runs it through DBUtil.query, copies each row into a new SystemNotification by column index,
 * then closes the cursor and releases the query in a finally block. Fixed-text writes reuse cached
 * SharedSQLiteStatement objects that must be acquired and released in pairs. Methods taking a list
 * of types build their SQL on each call, with one placeholder per list element.
 */
package com.netease.nimlib.core.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.netease.nimlib.sdk.msg.model.SystemNotification;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SysNotificationDao_Impl implements SysNotificationDao {
  // Every statement and transaction in this class runs against this database; no other state is
  // shared between calls.
  private final RoomDatabase __db;

  // Binds one SystemNotification into the INSERT OR REPLACE statement built below and returns the
  // new row id, so insert needs nothing beyond a transaction around it.
  private final EntityInsertionAdapter<SystemNotification> __insertionAdapterOfSystemNotification;

  // Each SharedSQLiteStatement compiles its fixed SQL once and hands it out through acquire; every
  // acquire below is matched by a release in a finally block so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearSysMsg;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSysMsg;

  private final SharedSQLiteStatement __preparedStmtOfResetUnreadCount;

  private final SharedSQLiteStatement __preparedStmtOfSetSysMsgRead;

  public SysNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSystemNotification = new EntityInsertionAdapter<SystemNotification>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a message id of 0 into NULL, so an entity whose id was never set
        // stores no explicit 0 and leaves the id to the table's key rules; any other id is written
        // as given, and OR REPLACE overwrites a row that clashes with it.
        return "INSERT OR REPLACE INTO `sys_notification` (`Id`,`serverId`,`type`,`fromAccount`,`toAccount`,`time`,`attach`,`unread`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemNotification value) {
        // Parameter indexes follow the column list above: 1 Id, 2 serverId, 3 type, 4 fromAccount,
        // 5 toAccount, 6 time, 7 attach, 8 unread.
        stmt.bindLong(1, value.getMessageId());
        // The two string fields may be null, and a null must be bound with bindNull rather than
        // passed to bindString.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getFromAccount());
        stmt.bindLong(5, value.getToAccount());
        stmt.bindLong(6, value.getTime());
        if (value.getAttach() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttach());
        }
        // The boolean is stored as the integer 1 or 0, so the equality checks against unread = 1
        // in the queries below only match rows written as unread here.
        final int _tmp;
        _tmp = value.getUnread() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfClearSysMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sys_notification";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSysMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sys_notification where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The where clause limits the update to rows that are still unread, leaving rows that are
        // already read untouched.
        final String _query = "update sys_notification set unread = 0 where unread = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetSysMsgRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sys_notification set unread = 0 where id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SystemNotification entity) {
    // Room refuses this blocking call while a coroutine-based transaction is suspended on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the row that was just written, including when OR
      // REPLACE displaced an older row.
      long _result = __insertionAdapterOfSystemNotification.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits; if an exception skips this line,
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSysMsg() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try, but it is released in the finally after
    // endTransaction, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSysMsg.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so an empty table is not reported to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSysMsg.release(_stmt);
    }
  }

  @Override
  public void deleteSysMsg(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSysMsg.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts; an id that matches no row simply deletes
    // nothing.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSysMsg.release(_stmt);
    }
  }

  @Override
  public void resetUnreadCount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetUnreadCount.acquire();
    __db.beginTransaction();
    try {
      // Only rows with unread = 1 are changed, so calling this again right away updates zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetUnreadCount.release(_stmt);
    }
  }

  @Override
  public void setSysMsgRead(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSysMsgRead.acquire();
    int _argIndex = 1;
    // An id with no matching row leaves the table unchanged and raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSysMsgRead.release(_stmt);
    }
  }

  @Override
  public List<SystemNotification> querySysMsg(final int limit, final int offset) {
    // Sorting by id descending puts the highest ids first, and limit/offset page through them; for
    // example, limit 20 with offset 40 returns the 41st to 60th highest ids.
    final String _sql = "select * from sys_notification order by id desc limit ? offset ?";
    // The query object comes from a shared pool sized for two arguments, which is why it must be
    // released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first (false) and no cancellation signal is given
    // (null), so it must be closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of these columns, instead of returning bad data.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccount");
      final int _cursorIndexOfToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccount");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      // The list is pre-sized with the row count, and an empty table yields an empty list, never
      // null.
      final List<SystemNotification> _result = new ArrayList<SystemNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SystemNotification _item;
        _item = new SystemNotification();
        _item.setMessageId(_cursor.getLong(_cursorIndexOfMessageId));
        // getString returns null for a NULL column, so serverId and attach can come back null.
        _item.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setFromAccount(_cursor.getLong(_cursorIndexOfFromAccount));
        _item.setToAccount(_cursor.getLong(_cursorIndexOfToAccount));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setAttach(_cursor.getString(_cursorIndexOfAttach));
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        // Any nonzero stored value reads as unread, which is broader than the 1 that insert
        // writes.
        _item.setUnread(_tmpUnread != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released to its pool, and both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SystemNotification> querySysMsgByTypes(final List<Integer> types, final int limit, final int offset) {
    // The SQL depends on how many types are passed; for types [1, 3] it becomes "... type in (?,?)
    // order by id desc limit ? offset ?" with 4 arguments, the types bound at 1 and 2, limit at 3
    // and offset at 4.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from sys_notification where type in (");
    // A null list throws NullPointerException here, before any query is acquired.
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by id desc limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : types) {
      // A null element is bound as NULL; because type in (NULL) is never true in SQL, it matches
      // no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Limit and offset positions are computed from the list size instead of the loop counter, so
    // they always follow the last type placeholder.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccount");
      final int _cursorIndexOfToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccount");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final List<SystemNotification> _result = new ArrayList<SystemNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SystemNotification _item;
        _item = new SystemNotification();
        _item.setMessageId(_cursor.getLong(_cursorIndexOfMessageId));
        _item.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setFromAccount(_cursor.getLong(_cursorIndexOfFromAccount));
        _item.setToAccount(_cursor.getLong(_cursorIndexOfToAccount));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setAttach(_cursor.getString(_cursorIndexOfAttach));
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        _item.setUnread(_tmpUnread != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SystemNotification queryLastMsg() {
    // Only the row with the highest id is read, or none if the table is empty.
    final String _sql = "select * from sys_notification order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccount");
      final int _cursorIndexOfToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccount");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final SystemNotification _result;
      // moveToFirst is false on an empty result, so the method returns null and callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        _result = new SystemNotification();
        _result.setMessageId(_cursor.getLong(_cursorIndexOfMessageId));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setFromAccount(_cursor.getLong(_cursorIndexOfFromAccount));
        _result.setToAccount(_cursor.getLong(_cursorIndexOfToAccount));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setAttach(_cursor.getString(_cursorIndexOfAttach));
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        _result.setUnread(_tmpUnread != 0);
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
  public void deleteSysMsgByTypes(final List<Integer> types) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This variable-length statement is compiled fresh on every call instead of being taken from a
    // shared cache, so there is nothing to release afterwards.
    _stringBuilder.append("delete from sys_notification where  type in (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement is used because the placeholder count changes with the list size, so one
    // cached statement cannot serve every call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the list order, so argument i receives the i-th type in the list.
    for (Integer _item : types) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Rows whose type is not in the list are kept; a list whose elements are all null deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SystemNotification> queryUnreadSysMsg() {
    // Without an order by clause, the order of the returned rows is left to SQLite.
    final String _sql = "select * from sys_notification where unread = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccount");
      final int _cursorIndexOfToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccount");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final List<SystemNotification> _result = new ArrayList<SystemNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SystemNotification _item;
        _item = new SystemNotification();
        _item.setMessageId(_cursor.getLong(_cursorIndexOfMessageId));
        _item.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setFromAccount(_cursor.getLong(_cursorIndexOfFromAccount));
        _item.setToAccount(_cursor.getLong(_cursorIndexOfToAccount));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setAttach(_cursor.getString(_cursorIndexOfAttach));
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        _item.setUnread(_tmpUnread != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryUnreadCount() {
    // count(id) counts rows whose id is not NULL among those that are unread.
    final String _sql = "select count(id) from sys_notification where unread = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even when nothing matches, so a match-free query yields
      // 0 from getInt; the else branch only covers a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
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
  public int queryUnreadCountByTypes(final List<Integer> types) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(id) from sys_notification where unread = 1 and type in (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the type placeholders take arguments here, so the argument count equals the list size;
    // for [2, 5] it is 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count comes from column 0, the single aggregate column, rather than from a named
      // column lookup.
      if(_cursor.moveToFirst()) {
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
  public void resetUnreadCountByTypes(final List<Integer> types) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both conditions must hold, so unread rows of other types keep their unread flag and the
    // count from queryUnreadCount drops only by the rows of the listed types.
    _stringBuilder.append("update sys_notification set unread = 0 where unread = 1 and type in (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The compiled statement belongs to this call alone and is dropped afterwards, and the list is
    // bound the same way as in deleteSysMsgByTypes.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : types) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SystemNotification querySystemMsg(final String serverId) {
    // If several rows share a serverId, the one with the highest id wins because of the descending
    // sort and limit 1.
    final String _sql = "select * from sys_notification where serverId = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId is bound as NULL, and serverId = NULL is never true in SQL, so this path
    // always returns null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccount");
      final int _cursorIndexOfToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccount");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final SystemNotification _result;
      // The result is null when no row has this serverId; otherwise its fields are copied the same
      // way as in the list queries.
      if(_cursor.moveToFirst()) {
        _result = new SystemNotification();
        _result.setMessageId(_cursor.getLong(_cursorIndexOfMessageId));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setFromAccount(_cursor.getLong(_cursorIndexOfFromAccount));
        _result.setToAccount(_cursor.getLong(_cursorIndexOfToAccount));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setAttach(_cursor.getString(_cursorIndexOfAttach));
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        _result.setUnread(_tmpUnread != 0);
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
