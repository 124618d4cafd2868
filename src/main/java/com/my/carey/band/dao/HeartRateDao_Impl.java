package com.my.carey.band.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.my.carey.band.model.HeartRateModel;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartRateDao_Impl implements HeartRateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HeartRateModel> __insertionAdapterOfHeartRateModel;

  public HeartRateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateModel = new EntityInsertionAdapter<HeartRateModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `heart_rate` (`time`,`heartRate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateModel value) {
        stmt.bindLong(1, value.getTime());
        stmt.bindLong(2, value.getHeartRate());
      }
    };
  }

  @Override
  public void save(final HeartRateModel... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeartRateModel.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HeartRateModel> getDayGroupData(final long begin, final long end) {
    final String _sql = "SELECT MIN(time) AS time, CAST(AVG(heartRate) AS INTEGER) AS heartRate FROM heart_rate WHERE heart_rate.time BETWEEN ? AND ? GROUP BY date(heart_rate.time, 'unixepoch', 'localtime') ORDER BY time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final List<HeartRateModel> _result = new ArrayList<HeartRateModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateModel _item;
        _item = new HeartRateModel();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.setHeartRate(_tmpHeartRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartRateModel> getHourGroupData(final long begin, final long end) {
    final String _sql = "SELECT MIN(time) AS time, CAST(AVG(heartRate) AS INTEGER) AS heartRate FROM heart_rate WHERE heart_rate.time BETWEEN ? AND ? GROUP BY strftime('%Y-%m-%d %H', heart_rate.time, 'unixepoch', 'localtime') ORDER BY time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final List<HeartRateModel> _result = new ArrayList<HeartRateModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateModel _item;
        _item = new HeartRateModel();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.setHeartRate(_tmpHeartRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HeartRateModel getLast() {
    final String _sql = "SELECT * FROM heart_rate ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final HeartRateModel _result;
      if(_cursor.moveToFirst()) {
        _result = new HeartRateModel();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _result.setHeartRate(_tmpHeartRate);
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
  public long getMaxTime() {
    final String _sql = "SELECT IFNULL(MAX(time), 0) FROM heart_rate";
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
  public List<HeartRateModel> getBySyncTime(final long time) {
    final String _sql = "SELECT * FROM heart_rate WHERE time >= ? ORDER BY time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final List<HeartRateModel> _result = new ArrayList<HeartRateModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateModel _item;
        _item = new HeartRateModel();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.setHeartRate(_tmpHeartRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
