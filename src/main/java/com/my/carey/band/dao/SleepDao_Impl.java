package com.my.carey.band.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.my.carey.band.model.SleepModel;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDao_Impl implements SleepDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SleepModel> __insertionAdapterOfSleepModel;

  public SleepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepModel = new EntityInsertionAdapter<SleepModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sleep` (`time`,`offsetTime`,`status`,`duration`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepModel value) {
        stmt.bindLong(1, value.getTime());
        stmt.bindLong(2, value.getOffsetTime());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getDuration());
      }
    };
  }

  @Override
  public void save(final SleepModel... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepModel.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SleepModel> getDayGroupData(final long begin, final long end) {
    final String _sql = "SELECT MIN(sleep.offsetTime) AS time, MIN(sleep.offsetTime) AS offsetTime, status, SUM(duration) AS duration FROM sleep WHERE sleep.offsetTime BETWEEN ? AND ? GROUP BY date(sleep.offsetTime, 'unixepoch', 'localtime'), status ORDER BY time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<SleepModel> _result = new ArrayList<SleepModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepModel _item;
        _item = new SleepModel();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpOffsetTime;
        _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffsetTime);
        _item.setOffsetTime(_tmpOffsetTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SleepModel> getDayData(final long begin, final long end) {
    final String _sql = "SELECT * FROM sleep WHERE sleep.offsetTime BETWEEN ? AND ? ORDER BY time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<SleepModel> _result = new ArrayList<SleepModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepModel _item;
        _item = new SleepModel();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpOffsetTime;
        _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffsetTime);
        _item.setOffsetTime(_tmpOffsetTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getMaxTime() {
    final String _sql = "SELECT IFNULL(MAX(time), 0) FROM sleep";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<SleepModel> getBySyncTime(final long time) {
    final String _sql = "SELECT * FROM sleep WHERE time >= ? ORDER BY time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<SleepModel> _result = new ArrayList<SleepModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepModel _item;
        _item = new SleepModel();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpOffsetTime;
        _tmpOffsetTime = _cursor.getLong(_cursorIndexOfOffsetTime);
        _item.setOffsetTime(_tmpOffsetTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
