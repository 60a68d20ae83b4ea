/*
 * Room DAO implementation that runs raw SQLite queries against the database it holds: one hands
 * back an open cursor, the other reduces the result to a single int.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonApiDao_Impl implements CommonApiDao {
  private final RoomDatabase __db;

  public CommonApiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // The cursor is returned unclosed, so the caller owns it and must close it.
  @Override
  public Cursor executeQueryForDbUpload(final SimpleSQLiteQuery rowQuery) {
    return __db.query(rowQuery);
  }

  @Override
  public int executeQueryFromNotification(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads only column 0 of the first row, and a result with no rows returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
