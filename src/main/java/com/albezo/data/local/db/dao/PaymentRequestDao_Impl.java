/*
 * Stores payment requests, each with a numeric id, an ecrRefNumber, text fields for invoice,
 * transaction, time, amount, tender type and raw request, and an isRetrieveEntrySaved flag.
 * Blocking methods insert one request and return its row id, delete by ecrRefNumber, by id or all
 * rows, and run each write in its own transaction. getRequestData and updateRetrievalStatus are
 * suspend functions seen from Java. Each takes a Continuation and hands its work to
 * CoroutinesRoom.execute, which runs it on a Room executor and resumes the caller with the result.
 * Rows are matched by ecrRefNumber for the flag update and the ref-number delete, so every row
 * sharing that ref number is affected.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.PaymentRequestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PaymentRequestDao over `payment_request`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class PaymentRequestDao_Impl implements PaymentRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentRequestEntity> __insertionAdapterOfPaymentRequestEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRequestData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRequestDataById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRequest;

  /**
   * Sets the retrieval flag on every row whose ecrRefNumber equals the bound value.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRetrievalStatus;

  public PaymentRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentRequestEntity = new EntityInsertionAdapter<PaymentRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // A request that conflicts with a stored row on a key or unique constraint replaces it.
        return "INSERT OR REPLACE INTO `payment_request` (`id`,`ecrRefNumber`,`invoiceNumber`,`txnNumber`,`timeStamp`,`amount`,`isRetrieveEntrySaved`,`tenderType`,`request`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PaymentRequestEntity entity) {
        // The id is bound unconditionally, and every text column binds NULL when its getter
        // returns null.
        statement.bindLong(1, entity.getId());
        if (entity.getEcrRefNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEcrRefNumber());
        }
        if (entity.getInvoiceNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInvoiceNumber());
        }
        if (entity.getTxnNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTxnNumber());
        }
        if (entity.getTimeStamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeStamp());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAmount());
        }
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        statement.bindLong(7, entity.isRetrieveEntrySaved() ? 1 : 0);
        if (entity.getTenderType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTenderType());
        }
        if (entity.getRequest() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRequest());
        }
      }
    };
    this.__preparedStmtOfDeleteRequestData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with this ecrRefNumber is removed, not just one.
        final String _query = "DELETE FROM `payment_request` where ecrRefNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRequestDataById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `payment_request` where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `payment_request`";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRetrievalStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE `payment_request` SET isRetrieveEntrySaved = ? WHERE ecrRefNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertRequestData(final PaymentRequestEntity requestData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. Because the return sits inside try, the
      // finally block still runs endTransaction, so the commit happens before the caller gets the
      // value.
      final long _result = __insertionAdapterOfPaymentRequestEntity.insertAndReturnId(requestData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRequestData(final String ecrRefNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRequestData.acquire();
    int _argIndex = 1;
    if (ecrRefNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ecrRefNumber);
    }
    // Binding happens before the transaction begins, and the shared statement goes back to its
    // pool only after endTransaction.
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRequestData.release(_stmt);
    }
  }

  @Override
  public void deleteRequestDataById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRequestDataById.acquire();
    int _argIndex = 1;
    // The int id is bound as a long, and no match deletes nothing.
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRequestDataById.release(_stmt);
    }
  }

  @Override
  public Object getRequestData(final Continuation<? super List<PaymentRequestEntity>> continuation) {
    final String _sql = "SELECT * FROM `payment_request`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the waiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the Callable outside a transaction on Room's query executor, and the continuation
    // is resumed with the list it returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PaymentRequestEntity>>() {
      @Override
      public List<PaymentRequestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEcrRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ecrRefNumber");
          final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
          final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "txnNumber");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfIsRetrieveEntrySaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetrieveEntrySaved");
          final int _cursorIndexOfTenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "tenderType");
          final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
          final List<PaymentRequestEntity> _result = new ArrayList<PaymentRequestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PaymentRequestEntity _item;
            final int _tmpId;
            // id and the flag are read with getInt and no null check; the text columns become null
            // when they hold NULL.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEcrRefNumber;
            if (_cursor.isNull(_cursorIndexOfEcrRefNumber)) {
              _tmpEcrRefNumber = null;
            } else {
              _tmpEcrRefNumber = _cursor.getString(_cursorIndexOfEcrRefNumber);
            }
            final String _tmpInvoiceNumber;
            if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
              _tmpInvoiceNumber = null;
            } else {
              _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
            }
            final String _tmpTxnNumber;
            if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
              _tmpTxnNumber = null;
            } else {
              _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
            }
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            final boolean _tmpIsRetrieveEntrySaved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRetrieveEntrySaved);
            _tmpIsRetrieveEntrySaved = _tmp_1 != 0;
            final String _tmpTenderType;
            if (_cursor.isNull(_cursorIndexOfTenderType)) {
              _tmpTenderType = null;
            } else {
              _tmpTenderType = _cursor.getString(_cursorIndexOfTenderType);
            }
            final String _tmpRequest;
            if (_cursor.isNull(_cursorIndexOfRequest)) {
              _tmpRequest = null;
            } else {
              _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
            }
            // The constructor arguments follow the table's column order, from id through request.
            _item = new PaymentRequestEntity(_tmpId,_tmpEcrRefNumber,_tmpInvoiceNumber,_tmpTxnNumber,_tmpTimeStamp,_tmpAmount,_tmpIsRetrieveEntrySaved,_tmpTenderType,_tmpRequest);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released inside the Callable, after the query has run on the
          // executor thread.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAllRequest() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRequest.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRequest.release(_stmt);
    }
  }

  @Override
  public Object updateRetrievalStatus(final boolean isRetrieved, final String ecrRefNumber, final Continuation<? super Unit> continuation) {
    // true dispatches the Callable to Room's transaction executor, and inside it the update is
    // still wrapped in its own begin and end.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetrievalStatus.acquire();
        int _argIndex = 1;
        // Arguments follow the placeholder order: the flag first, then the ref number. For
        // example, (true, "R1") binds 1 and "R1" and sets the flag to 1 on every R1 row, while a
        // null ref number binds NULL and updates nothing.
        _stmt.bindLong(_argIndex, isRetrieved ? 1 : 0);
        _argIndex++;
        if (ecrRefNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ecrRefNumber);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is the value the suspended caller resumes with once the commit is done.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRetrievalStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * No externally provided converters are required, since every column here is a plain string or
   * number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
