/*
 * Stores and reads cash summary reports in the CashSummaryReport table through a RoomDatabase. The
 * constructor builds one insertion adapter whose INSERT OR REPLACE statement and bind method map
 * an entity's eleven fields to positional parameters; insert runs that adapter inside a
 * transaction and returns the new row id. getCashSummaryData reads back the row with the greatest
 * Date, the five update methods each overwrite one money column on every row whose Date matches
 * exactly, and getCount counts rows. Every method first checks that it is not running inside a
 * suspending transaction, and each write runs in its own transaction that commits only if the
 * statement completes.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.CashSummaryReportEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashSummaryReportDao_Impl implements CashSummaryReportDao {
  // Database that every query and transaction in this class runs against; it is set once by the
  // constructor and shared by the insertion adapter.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call: the adapter compiles the SQL
  // from createQuery and fills its placeholders through bind.
  private final EntityInsertionAdapter<CashSummaryReportEntity> __insertionAdapterOfCashSummaryReportEntity;

  public CashSummaryReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashSummaryReportEntity = new EntityInsertionAdapter<CashSummaryReportEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete a row that breaks a uniqueness constraint and insert the
        // new one instead of failing. The column order here must match the parameter indexes 1 to
        // 11 used in bind.
        return "INSERT OR REPLACE INTO `CashSummaryReport` (`id`,`Date`,`EmployeeId`,`RegisterId`,`Store`,`OpeningBalance`,`CashPickUp`,`CashPayout`,`CashSales`,`ClosingBalance`,`SpecialTransaction`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashSummaryReportEntity value) {
        // id and Date are bound as longs with no null branch, so neither column ever receives NULL
        // from this adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        // Each text column binds SQL NULL when its getter returns null, so a missing value stays
        // NULL in the table instead of becoming text.
        if (value.getEmployeeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmployeeId());
        }
        if (value.getRegisterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegisterId());
        }
        if (value.getStore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStore());
        }
        // The four money amounts and the cash sales figure are stored as text, so SQL sorting or
        // arithmetic on them would treat them as strings, not numbers.
        if (value.getOpeningBalance() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOpeningBalance());
        }
        if (value.getCashPickUp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCashPickUp());
        }
        if (value.getCashPayout() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCashPayout());
        }
        if (value.getCashSales() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCashSales());
        }
        if (value.getClosingBalance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClosingBalance());
        }
        if (value.getSpecialTransaction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpecialTransaction());
        }
      }
    };
  }

  @Override
  public long insert(final CashSummaryReportEntity entity) {
    // Fails when called inside a suspending (coroutine) transaction; every database method in this
    // class makes the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the inserted or replacing row.
      final long _result = __insertionAdapterOfCashSummaryReportEntity.insertAndReturnId(entity);
      // The transaction is marked successful only after the insert returns; if it throws,
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CashSummaryReportEntity getCashSummaryData() {
    // Sorting by Date descending and keeping one row yields the newest report; if two rows share
    // the top Date, which one comes back is not defined.
    final String _sql = "SELECT * FROM CashSummaryReport ORDER BY Date DESC LIMIT 1";
    // The statement comes from a shared pool sized for zero arguments and must be released, which
    // the finally block does on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeId");
      final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterId");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "Store");
      final int _cursorIndexOfOpeningBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "OpeningBalance");
      final int _cursorIndexOfCashPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "CashPickUp");
      final int _cursorIndexOfCashPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "CashPayout");
      final int _cursorIndexOfCashSales = CursorUtil.getColumnIndexOrThrow(_cursor, "CashSales");
      final int _cursorIndexOfClosingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "ClosingBalance");
      final int _cursorIndexOfSpecialTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialTransaction");
      final CashSummaryReportEntity _result;
      // An empty table gives no first row, so the method returns null and callers must handle
      // that.
      if (_cursor.moveToFirst()) {
        _result = new CashSummaryReportEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setDate(_cursor.getLong(_cursorIndexOfDate));
        _result.setEmployeeId(_cursor.isNull(_cursorIndexOfEmployeeId) ? null : _cursor.getString(_cursorIndexOfEmployeeId));
        _result.setRegisterId(_cursor.isNull(_cursorIndexOfRegisterId) ? null : _cursor.getString(_cursorIndexOfRegisterId));
        _result.setStore(_cursor.isNull(_cursorIndexOfStore) ? null : _cursor.getString(_cursorIndexOfStore));
        _result.setOpeningBalance(_cursor.isNull(_cursorIndexOfOpeningBalance) ? null : _cursor.getString(_cursorIndexOfOpeningBalance));
        _result.setCashPickUp(_cursor.isNull(_cursorIndexOfCashPickUp) ? null : _cursor.getString(_cursorIndexOfCashPickUp));
        _result.setCashPayout(_cursor.isNull(_cursorIndexOfCashPayout) ? null : _cursor.getString(_cursorIndexOfCashPayout));
        _result.setCashSales(_cursor.isNull(_cursorIndexOfCashSales) ? null : _cursor.getString(_cursorIndexOfCashSales));
        _result.setClosingBalance(_cursor.isNull(_cursorIndexOfClosingBalance) ? null : _cursor.getString(_cursorIndexOfClosingBalance));
        _result.setSpecialTransaction(_cursor.isNull(_cursorIndexOfSpecialTransaction) ? null : _cursor.getString(_cursorIndexOfSpecialTransaction));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to its pool happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateCashSales(final String cashSales, final long date) {
    __db.assertNotSuspendingTransaction();
    // Changes every row whose Date equals the argument exactly; when none match nothing changes
    // and no error is raised, since the affected count is discarded.
    final String _sql = "UPDATE CashSummaryReport SET CashSales = ? WHERE Date = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null amount clears the column to NULL rather than skipping the update.
    if (cashSales == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashSales);
    }
    _argIndex++;
    // Date is the second placeholder, so the bind order must follow the order of ? in the SQL.
    _stmt.bindLong(_argIndex, date);
    _argIndex++;
    __db.beginTransaction();
    try {
      // The returned number of changed rows is ignored, so callers cannot tell whether the Date
      // matched anything.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOpeningBalance(final String openingBalance, final long date) {
    __db.assertNotSuspendingTransaction();
    // Same steps as updateCashSales, but writes OpeningBalance for rows with the given Date.
    final String _sql = "UPDATE CashSummaryReport SET OpeningBalance = ? WHERE Date = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (openingBalance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, openingBalance);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, date);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateClosingBalance(final String closingBalance, final long date) {
    __db.assertNotSuspendingTransaction();
    // Same steps as updateCashSales, but writes ClosingBalance for rows with the given Date.
    final String _sql = "UPDATE CashSummaryReport SET ClosingBalance = ? WHERE Date = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (closingBalance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, closingBalance);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, date);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCashPickUp(final String cashPickUp, final long date) {
    __db.assertNotSuspendingTransaction();
    // Same steps as updateCashSales, but writes CashPickUp for rows with the given Date.
    final String _sql = "UPDATE CashSummaryReport SET CashPickUp = ? WHERE Date = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (cashPickUp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashPickUp);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, date);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCashPayout(final String cashPayout, final long date) {
    __db.assertNotSuspendingTransaction();
    // Same steps as updateCashSales, but writes CashPayout for rows with the given Date.
    final String _sql = "UPDATE CashSummaryReport SET CashPayout = ? WHERE Date = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (cashPayout == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashPayout);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, date);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // COUNT(*) always yields exactly one row, so the zero fallback below only covers a cursor with
    // no rows at all.
    final String _sql = "SELECT COUNT(*) FROM CashSummaryReport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  // This DAO declares no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
