/*
 * Persists and reads user profile rows in the `user_info` table through Room. Writes go through
 * one shared insertion adapter that binds each object's twelve fields into an INSERT OR REPLACE
 * statement, wrapped in a transaction. Reads build a pooled query, look up each column's index by
 * name, copy every row into a new UserInfoImpl, and close the cursor and release the query in a
 * finally block.
 */
package com.netease.nimlib.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netease.nimlib.core.user.UserInfoImpl;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * Database that supplies transactions and runs every query here; the insertion adapter is built
   * against the same instance.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by save and saveAll, so both write paths share the
   * same SQL and the same field-to-column binding.
   */
  private final EntityInsertionAdapter<UserInfoImpl> __insertionAdapterOfUserInfoImpl;

  public UserInfoDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfUserInfoImpl = new EntityInsertionAdapter<UserInfoImpl>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing unique or primary key is deleted
        // and the new row inserted, so saving a known account overwrites all twelve columns rather
        // than failing. The column order here fixes the placeholder numbers used in bind.
        return "INSERT OR REPLACE INTO `user_info` (`account`,`name`,`avatar`,`nick`,`real_name`,`gender`,`birthday`,`mobile`,`email`,`sign`,`creation_date`,`update_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoImpl value) {
        stmt.bindLong(1, value.getAccount());
        // Text fields are checked for null and bound as SQL NULL, because bindString does not
        // accept a null value; the numeric fields are bound directly with bindLong.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getNick() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNick());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRealName());
        }
        stmt.bindLong(6, value.getGender());
        stmt.bindLong(7, value.getBirthday());
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSignature());
        }
        stmt.bindLong(11, value.getCreationDate());
        stmt.bindLong(12, value.getUpdateDate());
      }
    };
  }

  @Override
  public void save(final UserInfoImpl info) {
    // Room rejects a blocking call here while a suspending transaction is open, so this is checked
    // before the transaction starts.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUserInfoImpl.insert(info);
      // Marking success before endTransaction is what commits the insert; if insert throws, this
      // line is skipped and endTransaction in the finally block rolls it back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<UserInfoImpl> infos) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Every element is inserted inside this single transaction, so a failure on one element also
      // rolls back the ones written before it.
      __insertionAdapterOfUserInfoImpl.insert(infos);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<UserInfoImpl> queryAll() {
    final String _sql = "select * from user_info";
    // acquire takes a statement from Room's shared pool with zero arguments; the release in the
    // finally block returns it, so it must run on every path, including exceptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop; a missing column throws here instead
      // of yielding bad data.
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      // The database column is `sign` while the object property is signature; the mapping depends
      // on this name matching the one in the insert statement.
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      // The cursor's row count only sizes the list up front; an empty table gives an empty list,
      // never null.
      final List<UserInfoImpl> _result = new ArrayList<UserInfoImpl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfoImpl _item;
        _item = new UserInfoImpl();
        _item.setAccount(_cursor.getLong(_cursorIndexOfAccount));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item.setNick(_cursor.getString(_cursorIndexOfNick));
        _item.setRealName(_cursor.getString(_cursorIndexOfRealName));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        _item.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item.setCreationDate(_cursor.getLong(_cursorIndexOfCreationDate));
        _item.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserInfoImpl queryById(final long account) {
    // Filters on account, so at most the first matching row is read below.
    final String _sql = "select * from user_info where account=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, account);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final UserInfoImpl _result;
      // When no row matches, the method returns null rather than throwing, so callers must
      // null-check the result.
      if(_cursor.moveToFirst()) {
        _result = new UserInfoImpl();
        _result.setAccount(_cursor.getLong(_cursorIndexOfAccount));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setNick(_cursor.getString(_cursorIndexOfNick));
        _result.setRealName(_cursor.getString(_cursorIndexOfRealName));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _result.setCreationDate(_cursor.getLong(_cursorIndexOfCreationDate));
        _result.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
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
  public long queryUpdateTime(final long account) {
    // Selects a single column, which is why the value is read from cursor index 0 without a name
    // lookup.
    final String _sql = "select update_date from user_info where account=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, account);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // A missing account yields 0, which cannot be told apart from a row whose stored
        // update_date is 0.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfoImpl> queryByIds(final List<Long> accounts) {
    // Builds the statement text with one placeholder per requested account; for three ids it
    // becomes "select * from user_info where account in (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from user_info where account in (");
    // Calling size on the list throws if accounts itself is null.
    final int _inputSize = accounts.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count given to acquire must equal the number of placeholders appended above,
    // because each id is bound to its own numbered slot.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : accounts) {
      // A null id is bound as SQL NULL, and `account IN (..., NULL)` never matches it, so null
      // entries add no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      // Rows come back in whatever order the database returns them, not in the order of the input
      // list, and ids with no row are simply absent. A repeated id does not produce a repeated
      // row.
      final List<UserInfoImpl> _result = new ArrayList<UserInfoImpl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfoImpl _item_1;
        _item_1 = new UserInfoImpl();
        _item_1.setAccount(_cursor.getLong(_cursorIndexOfAccount));
        _item_1.setName(_cursor.getString(_cursorIndexOfName));
        _item_1.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item_1.setNick(_cursor.getString(_cursorIndexOfNick));
        _item_1.setRealName(_cursor.getString(_cursorIndexOfRealName));
        _item_1.setGender(_cursor.getInt(_cursorIndexOfGender));
        _item_1.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _item_1.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _item_1.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item_1.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item_1.setCreationDate(_cursor.getLong(_cursorIndexOfCreationDate));
        _item_1.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
