/*
 * Stores and reads modifier rows of the PosTxnModifierItems table through a Room database,
 * implementing PosTxnModifiersDao. Writes use adapters and shared statements built once in the
 * constructor, and each write runs in its own transaction that is marked successful only after the
 * statement returns, so an exception rolls it back. Reads bind arguments into a RoomSQLiteQuery,
 * walk the cursor mapping columns by name onto new entities, and close the cursor and release the
 * query in finally. One read returns LiveData that reruns its query whenever PosTxnModifierItems
 * changes; another left-joins the modifiers table to attach each modifier's name.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.PosTxnModifierWithName;
import com.albezo.webservice.db.entity.PosTxnModifiersEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PosTxnModifiersDao_Impl implements PosTxnModifiersDao {
  private final RoomDatabase __db;

  /**
   * Shared by the single and list inserts, so both use the same INSERT OR REPLACE statement and
   * binding order.
   */
  private final EntityInsertionAdapter<PosTxnModifiersEntity> __insertionAdapterOfPosTxnModifiersEntity;

  /**
   * Update adapter that matches rows by Id; its count of changed rows becomes the result of
   * updatePosTxnModifier.
   */
  private final EntityDeletionOrUpdateAdapter<PosTxnModifiersEntity> __updateAdapterOfPosTxnModifiersEntity;

  /**
   * Shared statements compile once and are handed out by acquire and taken back by release, so
   * every acquire below is paired with a release in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePosTxnModifiersByTxnNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTxnModifierData;

  public PosTxnModifiersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosTxnModifiersEntity = new EntityInsertionAdapter<PosTxnModifiersEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL so SQLite assigns a new key: inserting an entity
        // with Id 0 adds a row with the next free Id, while Id 5 with OR REPLACE overwrites the
        // existing row 5.
        return "INSERT OR REPLACE INTO `PosTxnModifierItems` (`Id`,`TransactionNumber`,`ItemId`,`ItemSrlNumber`,`ModifierID`,`OptionName`,`DifferPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosTxnModifiersEntity value) {
        // Parameter numbers follow the column list above; nullable strings bind NULL explicitly,
        // since a String cannot be passed to bindString as null.
        stmt.bindLong(1, value.getId());
        if (value.getTxnNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTxnNumber());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        if (value.getItemSrlNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemSrlNumber());
        }
        // ModifierID and DifferPrice are bound without a null check, unlike the string columns.
        stmt.bindLong(5, value.getModifierID());
        if (value.getOptionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOptionName());
        }
        stmt.bindDouble(7, value.getDifferPrice());
      }
    };
    this.__updateAdapterOfPosTxnModifiersEntity = new EntityDeletionOrUpdateAdapter<PosTxnModifiersEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // updatePosTxnModifier and rolls the update back.
        return "UPDATE OR ABORT `PosTxnModifierItems` SET `Id` = ?,`TransactionNumber` = ?,`ItemId` = ?,`ItemSrlNumber` = ?,`ModifierID` = ?,`OptionName` = ?,`DifferPrice` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosTxnModifiersEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTxnNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTxnNumber());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        if (value.getItemSrlNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemSrlNumber());
        }
        stmt.bindLong(5, value.getModifierID());
        if (value.getOptionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOptionName());
        }
        stmt.bindDouble(7, value.getDifferPrice());
        // Parameter 8 is the WHERE key and repeats the Id from parameter 1, so the row keeps its
        // key; if no row has that Id nothing changes.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeletePosTxnModifiersByTxnNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null transaction number binds NULL, and `TransactionNumber = NULL` is never true in
        // SQL, so it deletes nothing.
        final String _query = "delete from PosTxnModifierItems where TransactionNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTxnModifierData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name still matches
        // PosTxnModifierItems; there is no WHERE clause, so every row goes.
        final String _query = "delete from `postxnmodifieritems`";
        return _query;
      }
    };
  }

  @Override
  public Long insertPosTxnModifier(PosTxnModifiersEntity modifier) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id written: for Id 0 the newly assigned one, otherwise the given Id.
      final Long _result = __insertionAdapterOfPosTxnModifiersEntity.insertAndReturnId(modifier);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertPosTxnModifierList(List<PosTxnModifiersEntity> productList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction, so a failure on any element rolls back the
      // whole list; the array holds one id per element in list order.
      Long[] _result = __insertionAdapterOfPosTxnModifiersEntity.insertAndReturnIdsArrayBox(productList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePosTxnModifier(PosTxnModifiersEntity modifier) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, 0 when no row has the entity's Id.
      _total +=__updateAdapterOfPosTxnModifiersEntity.handle(modifier);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePosTxnModifiersByTxnNumber(String txnNumber) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins, and released after it
    // ends even on failure so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePosTxnModifiersByTxnNumber.acquire();
    int _argIndex = 1;
    if (txnNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txnNumber);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded here, unlike in deleteTxnModifierData.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePosTxnModifiersByTxnNumber.release(_stmt);
    }
  }

  @Override
  public int deleteTxnModifierData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTxnModifierData.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTxnModifierData.release(_stmt);
    }
  }

  @Override
  public List<PosTxnModifiersEntity> getPosTxnModifierList() {
    final String _sql = "SELECT * FROM PosTxnModifierItems";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfItemSrlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSrlNumber");
      final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
      final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionName");
      final int _cursorIndexOfDifferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "DifferPrice");
      // Pre-sized from the cursor's row count; an empty table gives an empty list, never null.
      final List<PosTxnModifiersEntity> _result = new ArrayList<PosTxnModifiersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosTxnModifiersEntity _item;
        _item = new PosTxnModifiersEntity();
        final long _tmpId;
        // Id, ModifierID and DifferPrice are read with no isNull check, so a NULL there comes back
        // as 0 or 0.0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemSrlNumber;
        if (_cursor.isNull(_cursorIndexOfItemSrlNumber)) {
          _tmpItemSrlNumber = null;
        } else {
          _tmpItemSrlNumber = _cursor.getString(_cursorIndexOfItemSrlNumber);
        }
        _item.setItemSrlNumber(_tmpItemSrlNumber);
        final long _tmpModifierID;
        _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
        _item.setModifierID(_tmpModifierID);
        final String _tmpOptionName;
        if (_cursor.isNull(_cursorIndexOfOptionName)) {
          _tmpOptionName = null;
        } else {
          _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
        }
        _item.setOptionName(_tmpOptionName);
        final double _tmpDifferPrice;
        _tmpDifferPrice = _cursor.getDouble(_cursorIndexOfDifferPrice);
        _item.setDifferPrice(_tmpDifferPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PosTxnModifiersEntity>> getLivePosTxnModifierList() {
    final String _sql = "SELECT * FROM PosTxnModifierItems";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns the callable whenever PosTxnModifierItems is invalidated while the
    // LiveData is active; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PosTxnModifierItems"}, false, new Callable<List<PosTxnModifiersEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<PosTxnModifiersEntity> call() throws Exception {
        // Each rerun opens a fresh cursor and closes it after mapping, but leaves the statement
        // alive for later reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
          final int _cursorIndexOfItemSrlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSrlNumber");
          final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
          final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionName");
          final int _cursorIndexOfDifferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "DifferPrice");
          final List<PosTxnModifiersEntity> _result = new ArrayList<PosTxnModifiersEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PosTxnModifiersEntity _item;
            _item = new PosTxnModifiersEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTxnNumber;
            if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
              _tmpTxnNumber = null;
            } else {
              _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
            }
            _item.setTxnNumber(_tmpTxnNumber);
            final String _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            }
            _item.setItemId(_tmpItemId);
            final String _tmpItemSrlNumber;
            if (_cursor.isNull(_cursorIndexOfItemSrlNumber)) {
              _tmpItemSrlNumber = null;
            } else {
              _tmpItemSrlNumber = _cursor.getString(_cursorIndexOfItemSrlNumber);
            }
            _item.setItemSrlNumber(_tmpItemSrlNumber);
            final long _tmpModifierID;
            _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
            _item.setModifierID(_tmpModifierID);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _item.setOptionName(_tmpOptionName);
            final double _tmpDifferPrice;
            _tmpDifferPrice = _cursor.getDouble(_cursorIndexOfDifferPrice);
            _item.setDifferPrice(_tmpDifferPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<PosTxnModifierWithName> getPosTxnModifierListForItem(String ItemId,
      String TransactionNumber, int ItemSrlNumber) {
    // The LEFT JOIN keeps modifier rows that have no matching entry in modifiers; their
    // modifierName is NULL and maps to null. For example, a row with ModifierID 7 and no modifiers
    // row 7 is still returned, without a name.
    final String _sql = "SELECT PosTxnModifierItems.*, modifiers.ModifierName as modifierName  FROM PosTxnModifierItems LEFT JOIN modifiers on PosTxnModifierItems.ModifierID = modifiers.ModifierID WHERE ItemId = ? AND TransactionNumber = ? AND ItemSrlNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ItemId);
    }
    _argIndex = 2;
    if (TransactionNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, TransactionNumber);
    }
    _argIndex = 3;
    // ItemSrlNumber arrives as an int and is bound as a long, although it is read back as a String
    // below.
    _statement.bindLong(_argIndex, ItemSrlNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfItemSrlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSrlNumber");
      final int _cursorIndexOfModifierID = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierID");
      final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionName");
      final int _cursorIndexOfDifferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "DifferPrice");
      // modifierName is the alias from the AS clause, not a column of PosTxnModifierItems.
      final int _cursorIndexOfModifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierName");
      final List<PosTxnModifierWithName> _result = new ArrayList<PosTxnModifierWithName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosTxnModifierWithName _item;
        _item = new PosTxnModifierWithName();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemSrlNumber;
        if (_cursor.isNull(_cursorIndexOfItemSrlNumber)) {
          _tmpItemSrlNumber = null;
        } else {
          _tmpItemSrlNumber = _cursor.getString(_cursorIndexOfItemSrlNumber);
        }
        _item.setItemSrlNumber(_tmpItemSrlNumber);
        final long _tmpModifierID;
        _tmpModifierID = _cursor.getLong(_cursorIndexOfModifierID);
        _item.setModifierID(_tmpModifierID);
        final String _tmpOptionName;
        if (_cursor.isNull(_cursorIndexOfOptionName)) {
          _tmpOptionName = null;
        } else {
          _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
        }
        _item.setOptionName(_tmpOptionName);
        final double _tmpDifferPrice;
        _tmpDifferPrice = _cursor.getDouble(_cursorIndexOfDifferPrice);
        _item.setDifferPrice(_tmpDifferPrice);
        final String _tmpModifierName;
        // A NULL name, from a missing join match or an unnamed modifier, is passed to the setter
        // as null.
        if (_cursor.isNull(_cursorIndexOfModifierName)) {
          _tmpModifierName = null;
        } else {
          _tmpModifierName = _cursor.getString(_cursorIndexOfModifierName);
        }
        _item.setModifierName(_tmpModifierName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are required, so this returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
