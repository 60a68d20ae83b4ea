/*
 * Maps PosTxnSignatureEntity objects to and from rows of the PosTxnSignature table for the
 * PosTxnSignatureDao interface, all through the one RoomDatabase passed to the constructor. The
 * constructor builds three reusable statement holders: an INSERT OR REPLACE adapter, an UPDATE OR
 * ABORT adapter keyed on Id, and a shared delete-all statement. Each write method checks that it
 * is not running inside a suspending transaction, opens a transaction, runs its adapter or
 * statement, marks the transaction successful and ends it in finally, so a thrown exception rolls
 * the write back. The read methods bind their arguments into a pooled RoomSQLiteQuery and copy
 * each cursor row, column by column, into a new entity. They close the cursor and release the
 * query in finally.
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

import com.albezo.webservice.db.entity.PosTxnSignatureEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosTxnSignatureDao_Impl implements PosTxnSignatureDao {
  // Database that every statement and transaction in this class runs against; the adapters and the
  // shared statement built in the constructor are tied to it.
  private final RoomDatabase __db;

  // Insert adapter. Because its SQL uses INSERT OR REPLACE, inserting an entity whose key already
  // exists replaces that row instead of failing.
  private final EntityInsertionAdapter<PosTxnSignatureEntity> __insertionAdapterOfPosTxnSignatureEntity;

  // Update adapter that selects the target row by Id. When the entity's Id is null, NULL is bound
  // into the WHERE clause, and because NULL = NULL is never true in SQL, no row is updated.
  private final EntityDeletionOrUpdateAdapter<PosTxnSignatureEntity> __updateAdapterOfPosTxnSignatureEntity;

  // Holder for the delete-all statement. Each call acquires the compiled statement and releases it
  // afterwards, so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePosTxnSignatureData;

  public PosTxnSignatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosTxnSignatureEntity = new EntityInsertionAdapter<PosTxnSignatureEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 follow the order of the column list, and bind() below must fill them
        // in that same order.
        return "INSERT OR REPLACE INTO `PosTxnSignature` (`Id`,`TransactionNumber`,`FileName`,`MimeType`,`FileExtension`,`SignatureData`,`CardLastFourDigits`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosTxnSignatureEntity value) {
        // Each getter is checked for null first, so a null field is written as SQL NULL. Id is
        // bound as a long and every other column as text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTxnNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTxnNumber());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMimeType());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExtension());
        }
        if (value.getSignatureData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSignatureData());
        }
        if (value.getCardLastFourDigits() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardLastFourDigits());
        }
      }
    };
    this.__updateAdapterOfPosTxnSignatureEntity = new EntityDeletionOrUpdateAdapter<PosTxnSignatureEntity>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, Id included, and the eighth placeholder picks the row by its
        // current Id. With OR ABORT, a constraint violation aborts this statement.
        return "UPDATE OR ABORT `PosTxnSignature` SET `Id` = ?,`TransactionNumber` = ?,`FileName` = ?,`MimeType` = ?,`FileExtension` = ?,`SignatureData` = ?,`CardLastFourDigits` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosTxnSignatureEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTxnNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTxnNumber());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMimeType());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExtension());
        }
        if (value.getSignatureData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSignatureData());
        }
        if (value.getCardLastFourDigits() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardLastFourDigits());
        }
        // Placeholder 8 is the Id used in WHERE. It receives the same value as placeholder 1, so
        // an update through this adapter never changes a row's key.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeletePosTxnSignatureData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in PosTxnSignature, with no condition.
        final String _query = "delete from `PosTxnSignature`";
        return _query;
      }
    };
  }

  @Override
  public Long insertAndReturnId(PosTxnSignatureEntity posTxnSignature) {
    // Guards against using the database from a coroutine context that inherited a suspending
    // transaction; an IllegalStateException is thrown in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns, or -1 if the insert failed, boxed into the Long return
      // type. Under REPLACE, a conflicting row is removed first and a new row id comes back.
      long _result = __insertionAdapterOfPosTxnSignatureEntity.insertAndReturnId(posTxnSignature);
      // If this line is skipped because the insert threw, endTransaction in finally rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAndReturnIdsArray(List<PosTxnSignatureEntity> posTxnSignature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each list element in order with the same compiled statement and returns their row
      // ids in that order. All inserts share one transaction, so a failure part way through rolls
      // back the whole list. An empty list yields an empty array.
      Long[] _result = __insertionAdapterOfPosTxnSignatureEntity.insertAndReturnIdsArrayBox(posTxnSignature);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PosTxnSignatureEntity posTxnSignature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the UPDATE for one entity. The count of changed rows is discarded, so an
      // entity whose Id matches no row updates nothing and raises no error.
      __updateAdapterOfPosTxnSignatureEntity.handle(posTxnSignature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<PosTxnSignatureEntity> posTxnSignatures) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each element in turn inside this single transaction; an exception on any element
      // rolls back every update in the list.
      __updateAdapterOfPosTxnSignatureEntity.handleMultiple(posTxnSignatures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePosTxnSignatureData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it goes back to the holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePosTxnSignatureData.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, for example 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePosTxnSignatureData.release(_stmt);
    }
  }

  // The card parameter is an Integer, yet CardLastFourDigits is stored through bindString. The
  // stored text is therefore cast to an integer before it is compared.
  @Override
  public PosTxnSignatureEntity getPosTxnSignatureByTxnNumberCard(String transactionNumber,
      Integer card) {
    // CAST turns stored text such as '0042' into 42, so a card argument of 42 matches it. Stored
    // text with no leading digits casts to 0. If either argument is null, the bound NULL makes its
    // equality test never true, so no row matches and null is returned.
    final String _sql = "SELECT * FROM PosTxnSignature WHERE TransactionNumber = ?  AND CAST(CardLastFourDigits AS INTEGER) = ?";
    // Takes a pooled query sized for two bind arguments; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (transactionNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionNumber);
    }
    _argIndex = 2;
    if (card == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, card);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is absent, so SELECT * must still return all seven columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "MimeType");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExtension");
      final int _cursorIndexOfSignatureData = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureData");
      final int _cursorIndexOfCardLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastFourDigits");
      final PosTxnSignatureEntity _result;
      // Only the first row is read. The query has no ORDER BY, so when several rows share both the
      // transaction number and the card, SQLite's scan order decides which one is returned.
      if(_cursor.moveToFirst()) {
        _result = new PosTxnSignatureEntity();
        final Long _tmpId;
        // isNull is checked before getLong so that a NULL Id stays null instead of being read as a
        // number; the other columns follow the same pattern.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _result.setTxnNumber(_tmpTxnNumber);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final String _tmpExtension;
        if (_cursor.isNull(_cursorIndexOfExtension)) {
          _tmpExtension = null;
        } else {
          _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        }
        _result.setExtension(_tmpExtension);
        final String _tmpSignatureData;
        if (_cursor.isNull(_cursorIndexOfSignatureData)) {
          _tmpSignatureData = null;
        } else {
          _tmpSignatureData = _cursor.getString(_cursorIndexOfSignatureData);
        }
        _result.setSignatureData(_tmpSignatureData);
        final String _tmpCardLastFourDigits;
        if (_cursor.isNull(_cursorIndexOfCardLastFourDigits)) {
          _tmpCardLastFourDigits = null;
        } else {
          _tmpCardLastFourDigits = _cursor.getString(_cursorIndexOfCardLastFourDigits);
        }
        _result.setCardLastFourDigits(_tmpCardLastFourDigits);
      } else {
        // When no row matches, the method returns null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PosTxnSignatureEntity> getPosTxnSignatureByTxnNumber(String transactionNumber) {
    // Returns every row with this transaction number, in no defined order. The list is empty when
    // nothing matches, including when transactionNumber is null, since = NULL never holds.
    final String _sql = "SELECT * FROM PosTxnSignature WHERE TransactionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "MimeType");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExtension");
      final int _cursorIndexOfSignatureData = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureData");
      final int _cursorIndexOfCardLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastFourDigits");
      // The list is given the cursor's row count as its initial capacity.
      final List<PosTxnSignatureEntity> _result = new ArrayList<PosTxnSignatureEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once. Each
      // row becomes a new entity, filled the same way as in the single-row lookup.
      while(_cursor.moveToNext()) {
        final PosTxnSignatureEntity _item;
        _item = new PosTxnSignatureEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final String _tmpExtension;
        if (_cursor.isNull(_cursorIndexOfExtension)) {
          _tmpExtension = null;
        } else {
          _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        }
        _item.setExtension(_tmpExtension);
        final String _tmpSignatureData;
        if (_cursor.isNull(_cursorIndexOfSignatureData)) {
          _tmpSignatureData = null;
        } else {
          _tmpSignatureData = _cursor.getString(_cursorIndexOfSignatureData);
        }
        _item.setSignatureData(_tmpSignatureData);
        final String _tmpCardLastFourDigits;
        if (_cursor.isNull(_cursorIndexOfCardLastFourDigits)) {
          _tmpCardLastFourDigits = null;
        } else {
          _tmpCardLastFourDigits = _cursor.getString(_cursorIndexOfCardLastFourDigits);
        }
        _item.setCardLastFourDigits(_tmpCardLastFourDigits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PosTxnSignatureEntity> getPosTxnSignatureList() {
    // Reads the whole table with no filter and no ORDER BY, so the query is acquired with zero
    // bind arguments.
    final String _sql = "SELECT * FROM PosTxnSignature";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "MimeType");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExtension");
      final int _cursorIndexOfSignatureData = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureData");
      final int _cursorIndexOfCardLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLastFourDigits");
      final List<PosTxnSignatureEntity> _result = new ArrayList<PosTxnSignatureEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosTxnSignatureEntity _item;
        _item = new PosTxnSignatureEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final String _tmpExtension;
        if (_cursor.isNull(_cursorIndexOfExtension)) {
          _tmpExtension = null;
        } else {
          _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        }
        _item.setExtension(_tmpExtension);
        final String _tmpSignatureData;
        if (_cursor.isNull(_cursorIndexOfSignatureData)) {
          _tmpSignatureData = null;
        } else {
          _tmpSignatureData = _cursor.getString(_cursorIndexOfSignatureData);
        }
        _item.setSignatureData(_tmpSignatureData);
        final String _tmpCardLastFourDigits;
        if (_cursor.isNull(_cursorIndexOfCardLastFourDigits)) {
          _tmpCardLastFourDigits = null;
        } else {
          _tmpCardLastFourDigits = _cursor.getString(_cursorIndexOfCardLastFourDigits);
        }
        _item.setCardLastFourDigits(_tmpCardLastFourDigits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converter classes this DAO needs; it needs none, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
