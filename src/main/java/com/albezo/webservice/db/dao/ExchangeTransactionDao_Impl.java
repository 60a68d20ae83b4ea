/*
 * Implements the exchange transaction store against a Room database. Inserts and updates go
 * through adapters that map each entity's six fields onto statement placeholders, deletes reuse
 * shared prepared statements, and the lookup maps one cursor row back into an entity. Every write
 * runs inside its own database transaction, which is marked successful only after the statement
 * finishes, so a thrown error rolls the whole call back. The adapters and compiled statements are
 * built once in the constructor, all tied to the single database passed in, and kept for the life
 * of the object.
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

import com.albezo.webservice.db.entity.ExchangeTransactionEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ExchangeTransactionDao_Impl implements ExchangeTransactionDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert; because the SQL is INSERT OR REPLACE, a row that conflicts on a
   * key is replaced instead of failing the call.
   */
  private final EntityInsertionAdapter<ExchangeTransactionEntity> __insertionAdapterOfExchangeTransactionEntity;

  /**
   * Binds the same six columns plus a seventh placeholder, the entity's own id, so the WHERE
   * clause targets the stored row with that id; if no such row exists nothing changes and no error
   * is raised.
   */
  private final EntityDeletionOrUpdateAdapter<ExchangeTransactionEntity> __updateAdapterOfExchangeTransactionEntity;

  /**
   * Compiled statements are reused across calls; each one must be released after use so the next
   * call can acquire it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExchangeTxnByTxnNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExchangeTransaction;

  public ExchangeTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExchangeTransactionEntity = new EntityInsertionAdapter<ExchangeTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExchangeTransaction` (`TransactionId`,`TransactionType`,`TransactionNumber`,`TransactionSale`,`TransactionRefund`,`TransactionDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExchangeTransactionEntity value) {
        // Values follow the column order in the SQL; id, type and date are always bound as
        // numbers, while the three text fields bind NULL when unset.
        stmt.bindLong(1, value.getTransactionId());
        stmt.bindLong(2, value.getTransactionType());
        if (value.getTransactionNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionNo());
        }
        if (value.getTransactionSale() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransactionSale());
        }
        if (value.getTransactionRefund() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransactionRefund());
        }
        stmt.bindLong(6, value.getTransactionDate());
      }
    };
    this.__updateAdapterOfExchangeTransactionEntity = new EntityDeletionOrUpdateAdapter<ExchangeTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ExchangeTransaction` SET `TransactionId` = ?,`TransactionType` = ?,`TransactionNumber` = ?,`TransactionSale` = ?,`TransactionRefund` = ?,`TransactionDate` = ? WHERE `TransactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExchangeTransactionEntity value) {
        stmt.bindLong(1, value.getTransactionId());
        stmt.bindLong(2, value.getTransactionType());
        if (value.getTransactionNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionNo());
        }
        if (value.getTransactionSale() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransactionSale());
        }
        if (value.getTransactionRefund() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransactionRefund());
        }
        stmt.bindLong(6, value.getTransactionDate());
        // Placeholder 7 is the WHERE key and repeats the id already bound at placeholder 1.
        stmt.bindLong(7, value.getTransactionId());
      }
    };
    this.__preparedStmtOfDeleteExchangeTxnByTxnNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ExchangeTransaction where TransactionNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExchangeTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row; SQLite table names ignore case, so this reaches the same table the
        // other statements use.
        final String _query = "delete from `exchangetransaction`";
        return _query;
      }
    };
  }

  @Override
  public Long insertAndReturnId(final ExchangeTransactionEntity exchangeTxnInfo) {
    // Throws before any work is started if called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the inserted or replacing row.
      Long _result = __insertionAdapterOfExchangeTransactionEntity.insertAndReturnId(exchangeTxnInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without the success mark set above, ending the transaction rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAndReturnIdsArray(final List<ExchangeTransactionEntity> exchangeTxnInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure on any element leaves none of them
      // stored; the returned ids follow the list order.
      Long[] _result = __insertionAdapterOfExchangeTransactionEntity.insertAndReturnIdsArrayBox(exchangeTxnInfoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExchangeTransactionEntity exchangeTxnInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExchangeTransactionEntity.handle(exchangeTxnInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<ExchangeTransactionEntity> exchangeTxnInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id inside one transaction; an entity with no stored row
      // is skipped without error.
      __updateAdapterOfExchangeTransactionEntity.handleMultiple(exchangeTxnInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExchangeTxnByTxnNumber(final String txnNumber) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it is handed
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExchangeTxnByTxnNumber.acquire();
    int _argIndex = 1;
    // A null number binds NULL, and since NULL never compares equal in SQL, no rows are deleted in
    // that case.
    if (txnNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txnNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExchangeTxnByTxnNumber.release(_stmt);
    }
  }

  @Override
  public int deleteExchangeTransaction() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExchangeTransaction.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, for example 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExchangeTransaction.release(_stmt);
    }
  }

  @Override
  public ExchangeTransactionEntity getExchangeTransactionByNumber(final String txnNumber) {
    final String _sql = "SELECT * FROM ExchangeTransaction WHERE TransactionNumber = ?";
    // Pooled query object sized for one argument; it is released in finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing column throws instead of reading
      // the wrong field.
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfTransactionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTransactionSale = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionSale");
      final int _cursorIndexOfTransactionRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionRefund");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final ExchangeTransactionEntity _result;
      // Only the first matching row is mapped; when several rows share a number the rest are
      // ignored, and when none match, or the number is null, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new ExchangeTransactionEntity();
        _result.setTransactionId(_cursor.getLong(_cursorIndexOfTransactionId));
        _result.setTransactionType(_cursor.getLong(_cursorIndexOfTransactionType));
        if (_cursor.isNull(_cursorIndexOfTransactionNo)) {
          _result.setTransactionNo(null);
        } else {
          _result.setTransactionNo(_cursor.getString(_cursorIndexOfTransactionNo));
        }
        if (_cursor.isNull(_cursorIndexOfTransactionSale)) {
          _result.setTransactionSale(null);
        } else {
          _result.setTransactionSale(_cursor.getString(_cursorIndexOfTransactionSale));
        }
        if (_cursor.isNull(_cursorIndexOfTransactionRefund)) {
          _result.setTransactionRefund(null);
        } else {
          _result.setTransactionRefund(_cursor.getString(_cursorIndexOfTransactionRefund));
        }
        _result.setTransactionDate(_cursor.getLong(_cursorIndexOfTransactionDate));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed since every column maps to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
