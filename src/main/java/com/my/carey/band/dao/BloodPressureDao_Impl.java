package com.my.carey.band.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.my.carey.band.model.BloodPressureModel;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodPressureDao_Impl implements BloodPressureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodPressureModel> __insertionAdapterOfBloodPressureModel;

  public BloodPressureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressureModel = new EntityInsertionAdapter<BloodPressureModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `blood_pressure` (`time`,`high`,`low`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureModel value) {
        stmt.bindLong(1, value.getTime());
        stmt.bindLong(2, value.getHigh());
        stmt.bindLong(3, value.getLow());
      }
    };
  }

  @Override
  public void save(final BloodPressureModel... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodPressureModel.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BloodPressureModel> getDayGroupData(final long begin, final long end) {
    final String _sql = "SELECT MIN(time) AS time, CAST(AVG(high) AS INTEGER) AS high, CAST(AVG(low) AS INTEGER) AS low FROM blood_pressure WHERE blood_pressure.time BETWEEN ? AND ? GROUP BY date(blood_pressure.time, 'unixepoch', 'localtime') ORDER BY time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final List<BloodPressureModel> _result = new ArrayList<BloodPressureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodPressureModel _item;
        _item = new BloodPressureModel();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _item.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _item.setLow(_tmpLow);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodPressureModel> getHourGroupData(final long begin, final long end) {
    final String _sql = "SELECT MIN(time) AS time, CAST(AVG(high) AS INTEGER) AS high, CAST(AVG(low) AS INTEGER) AS low FROM blood_pressure WHERE blood_pressure.time BETWEEN ? AND ? GROUP BY strftime('%Y-%m-%d %H', blood_pressure.time, 'unixepoch', 'localtime') ORDER BY time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final List<BloodPressureModel> _result = new ArrayList<BloodPressureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodPressureModel _item;
        _item = new BloodPressureModel();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _item.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _item.setLow(_tmpLow);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BloodPressureModel getLast() {
    final String _sql = "SELECT * FROM blood_pressure ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final BloodPressureModel _result;
      if(_cursor.moveToFirst()) {
        _result = new BloodPressureModel();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _result.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _result.setLow(_tmpLow);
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
    final String _sql = "SELECT IFNULL(MAX(time), 0) FROM blood_pressure";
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
  public List<BloodPressureModel> getBySyncTime(final long time) {
    final String _sql = "SELECT * FROM blood_pressure WHERE time >= ? ORDER BY time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final List<BloodPressureModel> _result = new ArrayList<BloodPressureModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodPressureModel _item;
        _item = new BloodPressureModel();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _item.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _item.setLow(_tmpLow);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
