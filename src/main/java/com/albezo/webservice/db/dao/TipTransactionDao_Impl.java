/*
 * Stores and reads tip records in the TipTransaction table through Room, mapping each row's four
 * columns to and from TipTransactionEntity. All statements run on the RoomDatabase passed to the
 * constructor. Every write runs inside its own begin/commit/end transaction, so a failed write is
 * rolled back instead of half applied. Shared statements must be released after each use, and
 * pooled queries are released once their cursor is closed.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.TipTransactionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TipTransactionDao_Impl implements TipTransactionDao {
  /**
   * Database that owns every transaction, statement and cursor used in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TipTransactionEntity> __insertionAdapterOfTipTransactionEntity;

  private final EntityDeletionOrUpdateAdapter<TipTransactionEntity> __updateAdapterOfTipTransactionEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByQuery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTipData;

  public TipTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 4 match TipID, TransactionNumber, TransactionDate and TipAmount in the
    // INSERT. nullif turns a TipID of 0 into NULL, and OR REPLACE overwrites any row whose key
    // conflicts with the one inserted.
    this.__insertionAdapterOfTipTransactionEntity = new EntityInsertionAdapter<TipTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TipTransaction` (`TipID`,`TransactionNumber`,`TransactionDate`,`TipAmount`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipTransactionEntity value) {
        stmt.bindLong(1, value.getTipID());
        // Null strings are bound as SQL NULL rather than passed to bindString.
        if (value.getTransactionNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransactionNumber());
        }
        if (value.getTransactionDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionDate());
        }
        stmt.bindDouble(4, value.getTipAmount());
      }
    };
    // Rows are matched by TipID, so position 5 repeats the TipID from position 1. If no row has
    // that TipID, nothing is changed.
    this.__updateAdapterOfTipTransactionEntity = new EntityDeletionOrUpdateAdapter<TipTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TipTransaction` SET `TipID` = ?,`TransactionNumber` = ?,`TransactionDate` = ?,`TipAmount` = ? WHERE `TipID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipTransactionEntity value) {
        stmt.bindLong(1, value.getTipID());
        if (value.getTransactionNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransactionNumber());
        }
        if (value.getTransactionDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionDate());
        }
        stmt.bindDouble(4, value.getTipAmount());
        stmt.bindLong(5, value.getTipID());
      }
    };
    // One compiled statement shared across calls; each acquire must be matched by a release.
    this.__preparedStmtOfUpdateByQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TipTransaction SET TipAmount = ? WHERE TipID = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so it removes every row of the table.
    this.__preparedStmtOfDeleteTipData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from `TipTransaction`";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TipTransactionEntity venueEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one row; a new row replaces any existing row with the same key.
      __insertionAdapterOfTipTransactionEntity.insert(venueEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TipTransactionEntity> venueEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction, so if any insert throws, none of them are kept.
      __insertionAdapterOfTipTransactionEntity.insert(venueEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TipTransactionEntity venueEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of updated rows, but that count is not passed on to the caller.
      __updateAdapterOfTipTransactionEntity.handle(venueEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TipTransactionEntity> venueEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is matched by its own TipID, all within the one transaction.
      __updateAdapterOfTipTransactionEntity.handleMultiple(venueEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateByQuery(final double tipAmount, final int tipId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction begins. For example, updateByQuery(5.5, 3) sets
    // TipAmount to 5.5 on the row with TipID 3 and does nothing if there is no such row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByQuery.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, tipAmount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tipId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally frees the shared statement even when the update throws, so later
      // calls can acquire it again.
      __preparedStmtOfUpdateByQuery.release(_stmt);
    }
  }

  @Override
  public int deleteTipData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTipData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, for example 4 if the table held 4
      // tips, or 0 if it was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTipData.release(_stmt);
    }
  }

  @Override
  public List<TipTransactionEntity> getTipTransactionList() {
    final String _sql = "select * from TipTransaction";
    // Pooled query with zero bound arguments; it is returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and the lookup throws if a
      // column is missing from the result.
      final int _cursorIndexOfTipID = CursorUtil.getColumnIndexOrThrow(_cursor, "TipID");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      // The list is sized to the row count; an empty table gives an empty list, not null.
      final List<TipTransactionEntity> _result = new ArrayList<TipTransactionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TipTransactionEntity _item;
        _item = new TipTransactionEntity();
        _item.setTipID(_cursor.getInt(_cursorIndexOfTipID));
        // The string columns keep NULL as null. TipID and TipAmount are read straight into
        // primitive fields.
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _item.setTransactionNumber(null);
        } else {
          _item.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
        }
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _item.setTransactionDate(null);
        } else {
          _item.setTransactionDate(_cursor.getString(_cursorIndexOfTransactionDate));
        }
        _item.setTipAmount(_cursor.getDouble(_cursorIndexOfTipAmount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TipTransactionEntity getTipTransactionById(final int tipId) {
    final String _sql = "select * from TipTransaction where TipID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tipId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTipID = CursorUtil.getColumnIndexOrThrow(_cursor, "TipID");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final TipTransactionEntity _result;
      // Only the first row is read, and the method returns null when no row has this TipID.
      if(_cursor.moveToFirst()) {
        _result = new TipTransactionEntity();
        _result.setTipID(_cursor.getInt(_cursorIndexOfTipID));
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _result.setTransactionNumber(null);
        } else {
          _result.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
        }
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _result.setTransactionDate(null);
        } else {
          _result.setTransactionDate(_cursor.getString(_cursorIndexOfTransactionDate));
        }
        _result.setTipAmount(_cursor.getDouble(_cursorIndexOfTipAmount));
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
  public TipTransactionEntity getTipTransactionByTxnNo(String txnNo) {
    // Descending TipID order puts the highest TipID first. For example, if rows 3 and 7 share a
    // transaction number, row 7 is returned.
    final String _sql = "SELECT * FROM TipTransaction WHERE TransactionNumber = ? ORDER BY TipID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null txnNo is bound as NULL, but "= NULL" never matches in SQL, so this call returns null.
    if (txnNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTipID = CursorUtil.getColumnIndexOrThrow(_cursor, "TipID");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final TipTransactionEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new TipTransactionEntity();
        _result.setTipID(_cursor.getInt(_cursorIndexOfTipID));
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _result.setTransactionNumber(null);
        } else {
          _result.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
        }
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _result.setTransactionDate(null);
        } else {
          _result.setTransactionDate(_cursor.getString(_cursorIndexOfTransactionDate));
        }
        _result.setTipAmount(_cursor.getDouble(_cursorIndexOfTipAmount));
      } else {
        // No row carries this transaction number.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a String, int or double, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
