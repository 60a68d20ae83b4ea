/*
 * Runs SQL that callers build at run time: one method hands back the open cursor for the caller to
 * read, the other reads a single integer from the first row and closes its cursor itself.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDao_Impl implements CommonDao {
  private final RoomDatabase __db;

  public CommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor executeQueryForDbUpload(final SimpleSQLiteQuery rowQuery) {
    // No suspending-transaction check and no closing here: the caller owns the returned cursor and
    // must close it.
    return __db.query(rowQuery);
  }

  @Override
  public int executeQueryFromNotification(final SimpleSQLiteQuery rowQuery) {
    __db.assertNotSuspendingTransaction();
    // Reads the first column of the first row as an int, so a count or sum query fits; a query
    // with no rows gives 0.
    final Cursor _cursor = DBUtil.query(__db, rowQuery, false, null);
    try {
      final int _result;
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
