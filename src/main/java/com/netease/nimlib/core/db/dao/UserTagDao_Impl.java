/*
 * Stores per-account mute and block flags in the `user_tag` table through Room. Saving binds each
 * tag's five fields into an INSERT OR REPLACE inside one transaction. The account-list queries
 * select accounts whose flag column equals exactly 1. queryById returns the full tag for one
 * account, or null.
 */
package com.netease.nimlib.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netease.nimlib.core.user.UserTag;

import java.util.ArrayList;
import java.util.List;

public final class UserTagDao_Impl implements UserTagDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UserTag> __insertionAdapterOfUserTag;

  public UserTagDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfUserTag = new EntityInsertionAdapter<UserTag>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes saving an existing account overwrite its whole row. The column order
        // here sets placeholders 1 to 5 in bind.
        return "INSERT OR REPLACE INTO `user_tag` (`account`,`mute`,`black`,`create_time`,`update_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTag value) {
        stmt.bindLong(1, value.getAccount());
        stmt.bindLong(2, value.getMute());
        stmt.bindLong(3, value.getBlack());
        stmt.bindLong(4, value.getCreateTime());
        stmt.bindLong(5, value.getUpdateTime());
      }
    };
  }

  @Override
  public void save(final UserTag... userTags) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All tags passed in one call are written in the same transaction, so either all of them
      // commit or none do.
      __insertionAdapterOfUserTag.insert(userTags);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> queryBlackAccounts() {
    // Only rows whose black column equals exactly 1 are returned; any other value, including other
    // nonzero values, is excluded.
    final String _sql = "select account from user_tag where black=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A NULL account cell becomes a null list element instead of a 0, so callers may see nulls
        // in the list.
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
  public List<Long> queryMuteAccounts() {
    // Same as the block query, but filtering on mute=1.
    final String _sql = "select account from user_tag where mute=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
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
  public UserTag queryById(final long account) {
    final String _sql = "select * from user_tag where account=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, account);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "black");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final UserTag _result;
      // Only the first matching row is read; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new UserTag();
        _result.setAccount(_cursor.getLong(_cursorIndexOfAccount));
        _result.setMute(_cursor.getInt(_cursorIndexOfMute));
        _result.setBlack(_cursor.getInt(_cursorIndexOfBlack));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the pooled statement frees both, on both the normal
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
