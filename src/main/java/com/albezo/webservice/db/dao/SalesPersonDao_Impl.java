/*
 * Implements SalesPersonDao on a Room database. Two statement adapters, built once in the
 * constructor, write SalesPerson rows, and one query method reads those rows back into
 * SalesPersonEntity objects. insertSalesPersonList and updateSalesPersonList each wrap the whole
 * list in a single transaction, so a failure part way through leaves no row changed. The reader
 * binds the transaction number, copies each cursor row into a new entity, and always closes the
 * cursor and releases the pooled query in a finally block. A new column must be added to both SQL
 * strings, both bind methods and the read loop.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.SalesPersonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SalesPersonDao_Impl implements SalesPersonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SalesPersonEntity> __insertionAdapterOfSalesPersonEntity;

  private final EntityDeletionOrUpdateAdapter<SalesPersonEntity> __updateAdapterOfSalesPersonEntity;

  public SalesPersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalesPersonEntity = new EntityInsertionAdapter<SalesPersonEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any stored row that clashes on a key before inserting.
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is not stored under key
        // 0, while an entity with id 5 keeps 5.
        return "INSERT OR REPLACE INTO `SalesPerson` (`ID`,`TransactionNumber`,`UserId`,`ServerName`,`Tax`,`TotalAmount`,`Percent`,`PercentAmount`,`TipAmount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesPersonEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTransNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransNumber());
        }
        stmt.bindLong(3, value.getUserId());
        if (value.getServerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServerName());
        }
        stmt.bindDouble(5, value.getTax());
        stmt.bindDouble(6, value.getTotalAmount());
        stmt.bindDouble(7, value.getPercent());
        stmt.bindDouble(8, value.getPercentAmount());
        stmt.bindDouble(9, value.getTipAmount());
      }
    };
    this.__updateAdapterOfSalesPersonEntity = new EntityDeletionOrUpdateAdapter<SalesPersonEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 9 set every column, ID included, and parameter 10 picks the row. OR
        // ABORT stops the statement when a constraint clashes.
        return "UPDATE OR ABORT `SalesPerson` SET `ID` = ?,`TransactionNumber` = ?,`UserId` = ?,`ServerName` = ?,`Tax` = ?,`TotalAmount` = ?,`Percent` = ?,`PercentAmount` = ?,`TipAmount` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesPersonEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTransNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransNumber());
        }
        stmt.bindLong(3, value.getUserId());
        if (value.getServerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServerName());
        }
        stmt.bindDouble(5, value.getTax());
        stmt.bindDouble(6, value.getTotalAmount());
        stmt.bindDouble(7, value.getPercent());
        stmt.bindDouble(8, value.getPercentAmount());
        stmt.bindDouble(9, value.getTipAmount());
        // The WHERE id is the same value as parameter 1, so ID is rewritten to its current value.
        // An entity whose id matches no row changes nothing.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public void insertSalesPersonList(List<SalesPersonEntity> salesPersonEntityEntityList) {
    // Throws if this blocking call is made from inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted inside the same transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      __insertionAdapterOfSalesPersonEntity.insert(salesPersonEntityEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSalesPersonList(List<SalesPersonEntity> salesPersonEntityEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each entity; the count of changed rows it returns
      // is not used here.
      __updateAdapterOfSalesPersonEntity.handleMultiple(salesPersonEntityEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SalesPersonEntity> getSalesPersonListByTxnNo(String txnNo) {
    // GROUP BY UserId collapses this transaction's rows to one per user. For example, rows for
    // users 7, 7 and 9 come back as two entities, and the other columns of a collapsed group come
    // from one of that group's rows.
    final String _sql = "SELECT * FROM SalesPerson WHERE TransactionNumber = ? GROUP BY UserId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null txnNo binds NULL. Because TransactionNumber = NULL is never true in SQL, the result
    // is then an empty list.
    if (txnNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of letting the loop read the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTransNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerName");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "Percent");
      final int _cursorIndexOfPercentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "PercentAmount");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      // Sized from the cursor's row count, so the list does not grow while rows are added.
      final List<SalesPersonEntity> _result = new ArrayList<SalesPersonEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SalesPersonEntity _item;
        _item = new SalesPersonEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTransNumber;
        if (_cursor.isNull(_cursorIndexOfTransNumber)) {
          _tmpTransNumber = null;
        } else {
          _tmpTransNumber = _cursor.getString(_cursorIndexOfTransNumber);
        }
        _item.setTransNumber(_tmpTransNumber);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpServerName;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServerName = null;
        } else {
          _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        }
        _item.setServerName(_tmpServerName);
        final double _tmpTax;
        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
        _item.setTax(_tmpTax);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotalAmount(_tmpTotalAmount);
        final double _tmpPercent;
        _tmpPercent = _cursor.getDouble(_cursorIndexOfPercent);
        _item.setPercent(_tmpPercent);
        final double _tmpPercentAmount;
        _tmpPercentAmount = _cursor.getDouble(_cursorIndexOfPercentAmount);
        _item.setPercentAmount(_tmpPercentAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _item.setTipAmount(_tmpTipAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to Room's pool even if mapping throws;
      // the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the type converter classes this DAO needs, which is none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
