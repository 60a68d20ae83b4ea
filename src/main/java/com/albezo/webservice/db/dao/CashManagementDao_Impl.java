/*
 * Implements CashManagementDao on a RoomDatabase. An insertion adapter built once in the
 * constructor writes an entity with INSERT OR REPLACE, and getCashManagementList reads the rows of
 * a date range into entities. Both methods refuse to run inside a suspending transaction, and
 * insert wraps its write in its own transaction.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.CashManagementEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashManagementDao_Impl implements CashManagementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CashManagementEntity> __insertionAdapterOfCashManagementEntity;

  public CashManagementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashManagementEntity = new EntityInsertionAdapter<CashManagementEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an Id of 0 as NULL, so an entity never given an Id is not written
        // with Id 0; any other Id is written as is.
        return "INSERT OR REPLACE INTO `CashManagement` (`Id`,`EmployeeId`,`RegisterId`,`Date`,`CashManagementType`,`CashTransAmount`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashManagementEntity value) {
        // Binding indexes 1 to 6 follow the column order of the INSERT above; reordering one
        // without the other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEmployeeId());
        stmt.bindLong(3, value.getRegisterId());
        stmt.bindLong(4, value.getDate());
        // A null type is bound as SQL NULL, since bindString needs a value.
        if (value.getCashManagementType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCashManagementType());
        }
        stmt.bindDouble(6, value.getCashTransAmount());
      }
    };
  }

  @Override
  public List<CashManagementEntity> getCashManagementList(final long fromDate, final long toDate) {
    // BETWEEN includes both ends, and rows come newest first: fromDate 100 and toDate 200 return
    // dates from 200 down to 100, with both ends included.
    final String _sql = "SELECT * FROM CashManagement WHERE date BETWEEN ? AND ? ORDER BY date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex++;
    _statement.bindLong(_argIndex, toDate);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are closed and released in finally, even if reading a
    // row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeId");
      final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfCashManagementType = CursorUtil.getColumnIndexOrThrow(_cursor, "CashManagementType");
      final int _cursorIndexOfCashTransAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CashTransAmount");
      // No matching rows give an empty list, never null.
      final List<CashManagementEntity> _result = new ArrayList<CashManagementEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CashManagementEntity _item;
        _item = new CashManagementEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        _item.setRegisterId(_cursor.getLong(_cursorIndexOfRegisterId));
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        // A null CashManagementType is read back as null.
        _item.setCashManagementType(_cursor.isNull(_cursorIndexOfCashManagementType) ? null : _cursor.getString(_cursorIndexOfCashManagementType));
        _item.setCashTransAmount(_cursor.getDouble(_cursorIndexOfCashTransAmount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final CashManagementEntity cashManagementEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. Calling setTransactionSuccessful before returning lets
      // endTransaction commit the write; an exception skips it, and the write rolls back.
      final long _result = __insertionAdapterOfCashManagementEntity.insertAndReturnId(cashManagementEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, as every column is a long, int, double or string.
    return Collections.emptyList();
  }
}
