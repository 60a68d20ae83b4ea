/*
 * Implements SignatureDao on a Room database and keeps one insertion adapter and one reusable
 * delete statement for the life of the object. Inserts and the delete each run in a transaction,
 * so a failed batch leaves the table as it was. The signatures value is stored in a single text
 * column: SignatureDataConverter turns it into a string when binding and back when reading, so the
 * two directions must stay in step. The three readers share the same column mapping and differ
 * only in what they return: the first row or null, or every row as a list.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.converter.SignatureDataConverter;
import com.albezo.webservice.db.entity.SignatureEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignatureDao_Impl implements SignatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SignatureEntity> __insertionAdapterOfSignatureEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSignaturesByTransaction;

  public SignatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignatureEntity = new EntityInsertionAdapter<SignatureEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL, so a new signature with id 0 does not land on key 0. A
        // clash on a key replaces the stored row.
        return "INSERT OR REPLACE INTO `Signatures` (`signatureId`,`transactionNumber`,`signatures`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignatureEntity value) {
        stmt.bindLong(1, value.getSignatureId());
        if (value.getTransactionNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransactionNumber());
        }
        final String _tmp;
        // The signature data is turned into text before binding. If the converter returns null,
        // the column is set to NULL, since bindString does not take null.
        _tmp = SignatureDataConverter.signaturesDataToString(value.getSignatures());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // A compiled delete statement shared across calls. acquire hands it out, and each use must be
    // followed by release so that later calls can take it again.
    this.__preparedStmtOfDeleteSignaturesByTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from Signatures where transactionNumber  = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(SignatureEntity signature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single insert still runs in a transaction. If it throws, endTransaction rolls back
      // because success was never marked.
      __insertionAdapterOfSignatureEntity.insert(signature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SignatureEntity> signatures) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All signatures in the list are written inside one transaction, so either every row is
      // stored or none is.
      __insertionAdapterOfSignatureEntity.insert(signatures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSignaturesByTransaction(String transNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSignaturesByTransaction.acquire();
    int _argIndex = 1;
    // A null transNumber binds NULL, which matches no row under =, so nothing is deleted.
    if (transNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transNumber);
    }
    // The transaction begins only after binding. The finally block ends the transaction and then
    // releases the statement, so the statement is returned even when the delete fails.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSignaturesByTransaction.release(_stmt);
    }
  }

  @Override
  public SignatureEntity getSignatureById(long id) {
    final String _sql = "select * from Signatures where signatureId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSignatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureId");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
      final int _cursorIndexOfSignatures = CursorUtil.getColumnIndexOrThrow(_cursor, "signatures");
      final SignatureEntity _result;
      // Only the first row is read. An empty cursor gives null, so callers must check for it.
      if (_cursor.moveToFirst()) {
        _result = new SignatureEntity();
        _result.setSignatureId(_cursor.getLong(_cursorIndexOfSignatureId));
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _result.setTransactionNumber(_tmpTransactionNumber);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSignatures)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSignatures);
        }
        // The stored text, possibly null, is turned back into signature data by the same converter
        // used for writing.
        _result.setSignatures(SignatureDataConverter.stringSignaturesDataList(_tmp));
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
  public List<SignatureEntity> getSignaturesByTransaction(String transNumber) {
    final String _sql = "select * from Signatures where transactionNumber  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSignatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureId");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
      final int _cursorIndexOfSignatures = CursorUtil.getColumnIndexOrThrow(_cursor, "signatures");
      // Sized from the cursor's row count, so the list does not grow while rows are added.
      final List<SignatureEntity> _result = new ArrayList<SignatureEntity>(_cursor.getCount());
      // Each row becomes a new entity. A NULL signatures column is passed to the converter as
      // null.
      while (_cursor.moveToNext()) {
        final SignatureEntity _item;
        _item = new SignatureEntity();
        _item.setSignatureId(_cursor.getLong(_cursorIndexOfSignatureId));
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSignatures)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSignatures);
        }
        _item.setSignatures(SignatureDataConverter.stringSignaturesDataList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SignatureEntity getSignatureByTransaction(String transNumber) {
    // When several rows share the transaction number, only the first one is mapped and the rest
    // are ignored.
    final String _sql = "select * from Signatures where transactionNumber  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSignatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureId");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
      final int _cursorIndexOfSignatures = CursorUtil.getColumnIndexOrThrow(_cursor, "signatures");
      final SignatureEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SignatureEntity();
        _result.setSignatureId(_cursor.getLong(_cursorIndexOfSignatureId));
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _result.setTransactionNumber(_tmpTransactionNumber);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSignatures)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSignatures);
        }
        _result.setSignatures(SignatureDataConverter.stringSignaturesDataList(_tmp));
      } else {
        // No matching row gives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping or conversion throws.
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
