/*
 * Maps MessageImpl objects to and from rows of the msg_history SQLite table through Room's
 * statement and cursor helpers, all against the RoomDatabase given to the constructor. The
 * constructor builds one insert adapter, one update adapter and four reusable write statements.
 * Each write method acquires one of these, binds its values, runs it inside a transaction of its
 * own and then releases it. Read methods instead take a pooled RoomSQLiteQuery, bind their
 * arguments, read a cursor and turn each row into a new MessageImpl by column name, closing the
 * cursor and releasing the query in a finally block. The insert, the update and every full-row
 * read use the same fourteen columns, so binding positions and column lookups must change
 * together.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netease.nimlib.core.msg.MessageImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state. The database and the six reusable statements are fixed at construction,
 * and each method gets its statement, uses it and hands it back before returning, so no statement
 * is held between calls.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
  /**
   * Every statement and query here runs against this database, and its transaction calls frame
   * each write.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; Room compiles its INSERT once and reuses it across calls.
   */
  private final EntityInsertionAdapter<MessageImpl> __insertionAdapterOfMessageImpl;

  /**
   * Backs update with the same fourteen bindings plus the id for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<MessageImpl> __updateAdapterOfMessageImpl;

  /**
   * Used by updateMsgAttachStatus. Room hands out this cached statement when it is free and
   * compiles a fresh one while another caller holds it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgAttachStatus;

  /**
   * Used by deleteMessage and keyed on uuid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  /**
   * Used by clearMessages and keyed on the session id and session type pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearMessages;

  /**
   * Used by clearAllMessage; this statement has no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllMessage;

  /**
   * Only builds the adapters and statement wrappers. Room reads each SQL text through createQuery
   * when it first compiles that statement on acquire, so this constructor does no database work.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageImpl = new EntityInsertionAdapter<MessageImpl>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides on a unique or primary key replaces the old
        // row instead of failing. nullif(?, 0) turns an id of 0 into NULL. A message that was
        // never stored (id 0) therefore lets SQLite pick the key when id is the table's integer
        // primary key, while a nonzero id overwrites the row with that id.
        return "INSERT OR REPLACE INTO `msg_history` (`id`,`serverId`,`uuid`,`sessionId`,`session_type`,`msg_type`,`msg_status`,`msg_direction`,`from`,`content`,`time`,`attach`,`attach_status`,`fromClient`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageImpl value) {
        // The raw id is bound here; the nullif in the SQL, not this code, decides whether 0
        // becomes NULL.
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        stmt.bindLong(4, value.getSessionId());
        stmt.bindLong(5, value.getSessionTypeValue());
        stmt.bindLong(6, value.getMsgTypeValue());
        stmt.bindLong(7, value.getStatusValue());
        stmt.bindLong(8, value.getDirectValue());
        stmt.bindLong(9, value.getFrom());
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        stmt.bindLong(11, value.getTime());
        if (value.getAttachStr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAttachStr());
        }
        stmt.bindLong(13, value.getAttachStatusValue());
        stmt.bindLong(14, value.getFromClient());
      }
    };
    this.__updateAdapterOfMessageImpl = new EntityDeletionOrUpdateAdapter<MessageImpl>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation and throws; inside
        // update's transaction, that ends the transaction without marking success. Rows are
        // matched by id, so an object whose id matches no row changes nothing.
        return "UPDATE OR ABORT `msg_history` SET `id` = ?,`serverId` = ?,`uuid` = ?,`sessionId` = ?,`session_type` = ?,`msg_type` = ?,`msg_status` = ?,`msg_direction` = ?,`from` = ?,`content` = ?,`time` = ?,`attach` = ?,`attach_status` = ?,`fromClient` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageImpl value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        stmt.bindLong(4, value.getSessionId());
        stmt.bindLong(5, value.getSessionTypeValue());
        stmt.bindLong(6, value.getMsgTypeValue());
        stmt.bindLong(7, value.getStatusValue());
        stmt.bindLong(8, value.getDirectValue());
        stmt.bindLong(9, value.getFrom());
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        stmt.bindLong(11, value.getTime());
        if (value.getAttachStr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAttachStr());
        }
        stmt.bindLong(13, value.getAttachStatusValue());
        stmt.bindLong(14, value.getFromClient());
        // Position 15 is the WHERE id and reads the same getter as position 1, so the matched row
        // keeps its key.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfUpdateMsgAttachStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update msg_history set attach_status=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL compares a NULL uuid as unknown, so binding null here deletes nothing.
        final String _query = "delete from msg_history where uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both the session id and the type must match for a row to be removed.
        final String _query = "delete from msg_history where sessionId=? and session_type=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the table.
        final String _query = "delete from msg_history";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction and returns what Room's insertAndReturnId reports, the
   * rowid of the written row. If the insert throws, endTransaction runs without
   * setTransactionSuccessful and the change is rolled back. When called inside an outer
   * transaction, this one nests within it.
   */
  @Override
  public long insert(MessageImpl msg) {
    // Room's check against running this blocking call from inside a suspending transaction; it
    // must come before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessageImpl.insertAndReturnId(msg);
      // Marking success before endTransaction is what commits. Skipping this line on an exception
      // is what rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows share one transaction, so a failure on any element rolls back the whole list. Because
   * the insert uses OR REPLACE, if two elements carry the same nonzero id, the later one is the
   * one stored.
   */
  @Override
  public void insertAll(List<MessageImpl> msgList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageImpl.insert(msgList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites all fourteen columns of the row whose id equals message.getId(), in one transaction.
   * The matching row takes every field from the object, nulls included, so a partly filled object
   * blanks the fields it lacks.
   */
  @Override
  public void update(MessageImpl message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageImpl.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes only attach_status on the row with this local id, without reading or rewriting the
   * other columns.
   */
  @Override
  public void updateMsgAttachStatus(long localId, int attachStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgAttachStatus.acquire();
    int _argIndex = 1;
    // attachStatus fills the SET placeholder and localId the WHERE placeholder, the reverse of the
    // order in the signature. For example, (42, 3) sets attach_status to 3 on row 42.
    _stmt.bindLong(_argIndex, attachStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, localId);
    // Binding happens before the transaction begins. Executing inside the transaction and
    // releasing in finally returns the statement even when the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction and runs on every path. Without it, the cached statement
      // would stay marked as in use and later calls would each compile a new one.
      __preparedStmtOfUpdateMsgAttachStatus.release(_stmt);
    }
  }

  /**
   * Removes every row carrying this uuid, not only the first; a null uuid binds NULL and matches
   * nothing.
   */
  @Override
  public void deleteMessage(String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  @Override
  public void clearMessages(long sessionId, int type) {
    __db.assertNotSuspendingTransaction();
    // sessionId fills the first placeholder and type the session_type one. For example, (1001, 2)
    // deletes all rows with sessionId 1001 and session_type 2 and leaves rows of other types under
    // the same id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMessages.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMessages.release(_stmt);
    }
  }

  /**
   * Deletes every row of msg_history in one transaction; nothing is bound, so the statement runs
   * as compiled.
   */
  @Override
  public void clearAllMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllMessage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllMessage.release(_stmt);
    }
  }

  /**
   * Returns the id of a row with this uuid, or 0 when none exists; 0 is also the id that the
   * insert turns into NULL. There is no ORDER BY, so when several rows share the uuid, SQLite
   * decides which one comes first.
   */
  @Override
  public long getMsgIdFromHistory(String msgUuid) {
    final String _sql = "select id from msg_history where uuid=?";
    // A pooled query object with one bind slot; it must be released exactly once, in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgUuid);
    }
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory, and null passes no cancellation signal.
    // The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only selected column, id.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole row for a uuid into a new MessageImpl, or returns null when no row matches or
   * the uuid is null.
   */
  @Override
  public MessageImpl getMsgFromHistory(String msgUuid) {
    final String _sql = "select * from msg_history where uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per call, before the cursor moves. If a column
      // is missing from the table, getColumnIndexOrThrow throws rather than letting the code read
      // the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_direction");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAttachStr = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final int _cursorIndexOfAttachStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_status");
      final int _cursorIndexOfFromClient = CursorUtil.getColumnIndexOrThrow(_cursor, "fromClient");
      final MessageImpl _result;
      // Only the first row is read; any further rows with the same uuid are ignored.
      if (_cursor.moveToFirst()) {
        // Each column is copied through its matching setter. String columns stored as NULL come
        // back null, mirroring the null handling in the bind methods.
        _result = new MessageImpl();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        _result.setSessionId(_tmpSessionId);
        final int _tmpSessionTypeValue;
        _tmpSessionTypeValue = _cursor.getInt(_cursorIndexOfSessionType);
        _result.setSessionTypeValue(_tmpSessionTypeValue);
        final int _tmpMsgTypeValue;
        _tmpMsgTypeValue = _cursor.getInt(_cursorIndexOfMsgType);
        _result.setMsgTypeValue(_tmpMsgTypeValue);
        final int _tmpStatusValue;
        _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatusValue(_tmpStatusValue);
        final int _tmpDirectValue;
        _tmpDirectValue = _cursor.getInt(_cursorIndexOfDirection);
        _result.setDirectValue(_tmpDirectValue);
        final long _tmpFrom;
        _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
        _result.setFrom(_tmpFrom);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpAttachStr;
        _tmpAttachStr = _cursor.getString(_cursorIndexOfAttachStr);
        _result.setAttachStr(_tmpAttachStr);
        final int _tmpAttachStatusValue;
        _tmpAttachStatusValue = _cursor.getInt(_cursorIndexOfAttachStatus);
        _result.setAttachStatusValue(_tmpAttachStatusValue);
        final int _tmpFromClient;
        _tmpFromClient = _cursor.getInt(_cursorIndexOfFromClient);
        _result.setFromClient(_tmpFromClient);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest row of one session by time, or null if the session has none. Rows with
   * equal time have no defined order between them.
   */
  @Override
  public MessageImpl queryLastMsgFromHistory(long sessionId, int type) {
    // ORDER BY time desc with limit 1 picks the largest time; for example, rows at times 100, 300
    // and 200 return the row at 300.
    final String _sql = "select * from msg_history where sessionId=? and session_type=? order by time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_direction");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAttachStr = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final int _cursorIndexOfAttachStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_status");
      final int _cursorIndexOfFromClient = CursorUtil.getColumnIndexOrThrow(_cursor, "fromClient");
      final MessageImpl _result;
      if (_cursor.moveToFirst()) {
        _result = new MessageImpl();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        _result.setSessionId(_tmpSessionId);
        final int _tmpSessionTypeValue;
        _tmpSessionTypeValue = _cursor.getInt(_cursorIndexOfSessionType);
        _result.setSessionTypeValue(_tmpSessionTypeValue);
        final int _tmpMsgTypeValue;
        _tmpMsgTypeValue = _cursor.getInt(_cursorIndexOfMsgType);
        _result.setMsgTypeValue(_tmpMsgTypeValue);
        final int _tmpStatusValue;
        _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatusValue(_tmpStatusValue);
        final int _tmpDirectValue;
        _tmpDirectValue = _cursor.getInt(_cursorIndexOfDirection);
        _result.setDirectValue(_tmpDirectValue);
        final long _tmpFrom;
        _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
        _result.setFrom(_tmpFrom);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpAttachStr;
        _tmpAttachStr = _cursor.getString(_cursorIndexOfAttachStr);
        _result.setAttachStr(_tmpAttachStr);
        final int _tmpAttachStatusValue;
        _tmpAttachStatusValue = _cursor.getInt(_cursorIndexOfAttachStatus);
        _result.setAttachStatusValue(_tmpAttachStatusValue);
        final int _tmpFromClient;
        _tmpFromClient = _cursor.getInt(_cursorIndexOfFromClient);
        _result.setFromClient(_tmpFromClient);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The IN list is sized to the input at call time, so the SQL text varies with list length. A
   * null list throws on size() before any query is run.
   */
  @Override
  public List<MessageImpl> queryMsgByUuids(List<String> uuids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from msg_history where uuid in (");
    final int _inputSize = uuids.size();
    // Appends one comma-separated placeholder per element. Three uuids give in (?,?,?) and an
    // argument count of 3, bound at positions 1 to 3 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uuids) {
      // A null element binds NULL, which never equals a uuid in SQL, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_direction");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAttachStr = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final int _cursorIndexOfAttachStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_status");
      final int _cursorIndexOfFromClient = CursorUtil.getColumnIndexOrThrow(_cursor, "fromClient");
      // getCount sizes the list to the matched rows. Rows come back in SQLite's order, not the
      // order of uuids, and a uuid repeated in the input does not repeat its row.
      final List<MessageImpl> _result = new ArrayList<MessageImpl>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited; an empty match returns an
      // empty list, never null.
      while (_cursor.moveToNext()) {
        final MessageImpl _item_1;
        _item_1 = new MessageImpl();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        _item_1.setServerId(_tmpServerId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item_1.setUuid(_tmpUuid);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        _item_1.setSessionId(_tmpSessionId);
        final int _tmpSessionTypeValue;
        _tmpSessionTypeValue = _cursor.getInt(_cursorIndexOfSessionType);
        _item_1.setSessionTypeValue(_tmpSessionTypeValue);
        final int _tmpMsgTypeValue;
        _tmpMsgTypeValue = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgTypeValue(_tmpMsgTypeValue);
        final int _tmpStatusValue;
        _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatusValue(_tmpStatusValue);
        final int _tmpDirectValue;
        _tmpDirectValue = _cursor.getInt(_cursorIndexOfDirection);
        _item_1.setDirectValue(_tmpDirectValue);
        final long _tmpFrom;
        _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
        _item_1.setFrom(_tmpFrom);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item_1.setContent(_tmpContent);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item_1.setTime(_tmpTime);
        final String _tmpAttachStr;
        _tmpAttachStr = _cursor.getString(_cursorIndexOfAttachStr);
        _item_1.setAttachStr(_tmpAttachStr);
        final int _tmpAttachStatusValue;
        _tmpAttachStatusValue = _cursor.getInt(_cursorIndexOfAttachStatus);
        _item_1.setAttachStatusValue(_tmpAttachStatusValue);
        final int _tmpFromClient;
        _tmpFromClient = _cursor.getInt(_cursorIndexOfFromClient);
        _item_1.setFromClient(_tmpFromClient);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages backward through one session's messages of one msg_type, newest first, strictly older
   * than endTime. Binding order differs from the parameter order: sessionId goes to sessionId,
   * category to session_type and type to msg_type, followed by endTime and limit.
   */
  @Override
  public List<MessageImpl> queryMessageListByType(int type, long sessionId, int category,
      long endTime, int limit) {
    final String _sql = "select * from msg_history where sessionId=? and session_type=? and msg_type=? and time<?  ORDER BY time desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, category);
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    _argIndex = 4;
    // time < endTime excludes rows at exactly endTime. For example, endTime 1000 and limit 20
    // return up to 20 rows with time 999 or less, newest first. Passing the oldest time of one
    // page as the next endTime skips any other rows that share that exact time.
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 5;
    // SQLite treats a negative LIMIT as no upper bound and a LIMIT of 0 as no rows.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_direction");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAttachStr = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final int _cursorIndexOfAttachStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_status");
      final int _cursorIndexOfFromClient = CursorUtil.getColumnIndexOrThrow(_cursor, "fromClient");
      final List<MessageImpl> _result = new ArrayList<MessageImpl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageImpl _item;
        _item = new MessageImpl();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        final int _tmpSessionTypeValue;
        _tmpSessionTypeValue = _cursor.getInt(_cursorIndexOfSessionType);
        _item.setSessionTypeValue(_tmpSessionTypeValue);
        final int _tmpMsgTypeValue;
        _tmpMsgTypeValue = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgTypeValue(_tmpMsgTypeValue);
        final int _tmpStatusValue;
        _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatusValue(_tmpStatusValue);
        final int _tmpDirectValue;
        _tmpDirectValue = _cursor.getInt(_cursorIndexOfDirection);
        _item.setDirectValue(_tmpDirectValue);
        final long _tmpFrom;
        _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpAttachStr;
        _tmpAttachStr = _cursor.getString(_cursorIndexOfAttachStr);
        _item.setAttachStr(_tmpAttachStr);
        final int _tmpAttachStatusValue;
        _tmpAttachStatusValue = _cursor.getInt(_cursorIndexOfAttachStatus);
        _item.setAttachStatusValue(_tmpAttachStatusValue);
        final int _tmpFromClient;
        _tmpFromClient = _cursor.getInt(_cursorIndexOfFromClient);
        _item.setFromClient(_tmpFromClient);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose serverId equals the argument, or null if there is none. A null
   * serverId binds NULL and matches nothing, so it also yields null.
   */
  @Override
  public MessageImpl getMsgByServerId(String serverId) {
    final String _sql = "select * from msg_history where serverId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_direction");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAttachStr = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final int _cursorIndexOfAttachStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_status");
      final int _cursorIndexOfFromClient = CursorUtil.getColumnIndexOrThrow(_cursor, "fromClient");
      final MessageImpl _result;
      if (_cursor.moveToFirst()) {
        _result = new MessageImpl();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        _result.setSessionId(_tmpSessionId);
        final int _tmpSessionTypeValue;
        _tmpSessionTypeValue = _cursor.getInt(_cursorIndexOfSessionType);
        _result.setSessionTypeValue(_tmpSessionTypeValue);
        final int _tmpMsgTypeValue;
        _tmpMsgTypeValue = _cursor.getInt(_cursorIndexOfMsgType);
        _result.setMsgTypeValue(_tmpMsgTypeValue);
        final int _tmpStatusValue;
        _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatusValue(_tmpStatusValue);
        final int _tmpDirectValue;
        _tmpDirectValue = _cursor.getInt(_cursorIndexOfDirection);
        _result.setDirectValue(_tmpDirectValue);
        final long _tmpFrom;
        _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
        _result.setFrom(_tmpFrom);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpAttachStr;
        _tmpAttachStr = _cursor.getString(_cursorIndexOfAttachStr);
        _result.setAttachStr(_tmpAttachStr);
        final int _tmpAttachStatusValue;
        _tmpAttachStatusValue = _cursor.getInt(_cursorIndexOfAttachStatus);
        _result.setAttachStatusValue(_tmpAttachStatusValue);
        final int _tmpFromClient;
        _tmpFromClient = _cursor.getInt(_cursorIndexOfFromClient);
        _result.setFromClient(_tmpFromClient);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports which of the given server ids already have a row, returning the matching serverId
   * values rather than full rows. A serverId stored on several rows appears that many times, and
   * ids with no row are absent, so subtracting the result from the input leaves the ids not yet
   * stored.
   */
  @Override
  public List<String> queryExistServerIds(List<String> serverIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select serverId from msg_history where serverId in (");
    final int _inputSize = serverIds.size();
    // For example, four ids give in (?,?,?,?) with bindings at positions 1 to 4 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : serverIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each row holds only the serverId column, read at index 0.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest time among rows that have a serverId. Rows with a NULL serverId are
   * skipped, but an empty string still counts. An aggregate without GROUP BY always yields one
   * row, so moveToFirst succeeds even on an empty table, and the result then comes from reading
   * max's NULL through getLong.
   */
  @Override
  public long queryLastMsgTime() {
    final String _sql = "select max(time) from msg_history where serverId is not null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the serverId of the newest row by time among rows whose serverId is neither empty nor
   * NULL, because NULL != '' is not true. Returns null when no such row exists. This filter
   * differs from queryLastMsgTime's, so when empty serverIds are stored the two methods can
   * describe different rows.
   */
  @Override
  public String queryLastServerMsgId() {
    final String _sql = "select serverId from msg_history where serverId!='' order by time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
