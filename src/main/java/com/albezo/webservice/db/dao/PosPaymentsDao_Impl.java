/*
 * Stores and reads rows of the pos_payments table through the Room database passed to the
 * constructor. The constructor builds two reusable statement adapters, an insert-or-replace writer
 * and a delete-by-ID writer, and insert and deletePosPayment run them inside their own
 * transactions. The three read methods each run a SQL query and copy every column of each row into
 * a new PosPaymentsEntity, all with the same mapping. In that mapping, NULL columns become null
 * for the object-typed fields, IsApproved is turned back from an integer into a boolean, and
 * paymentMetadata passes through PaymentMetadataConverter in both directions.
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

import com.albezo.webservice.db.converter.PaymentMetadataConverter;
import com.albezo.webservice.db.entity.PosPaymentsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosPaymentsDao_Impl implements PosPaymentsDao {
  // Database shared by both adapters and all three queries; each data method checks the
  // transaction state on it before doing any work.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so its SQL text and its bind order
  // must always change together.
  private final EntityInsertionAdapter<PosPaymentsEntity> __insertionAdapterOfPosPaymentsEntity;

  private final EntityDeletionOrUpdateAdapter<PosPaymentsEntity> __deletionAdapterOfPosPaymentsEntity;

  public PosPaymentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosPaymentsEntity = new EntityInsertionAdapter<PosPaymentsEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a payment whose ID already exists overwrite that row. nullif(?,
        // 0) stores NULL instead of 0, so an entity whose id is still 0 is not written under the
        // key 0.
        return "INSERT OR REPLACE INTO `pos_payments` (`ID`,`TransactionNumber`,`Sequence`,`PayModeID`,`Amount`,`CardNumber`,`ProcessorID`,`InvoiceNumber`,`IsApproved`,`paymentMetadata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosPaymentsEntity value) {
        // Parameter numbers follow the column list in createQuery, starting at 1; adding or
        // reordering a column means changing both places. The id is bound as a long, and the SQL
        // then swaps 0 for NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable field binds SQL NULL explicitly. Passing a null Integer to bindLong would
        // throw NullPointerException on unboxing, so the check is needed. Primitive fields such as
        // amount need no check.
        if (value.getTransactionNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransactionNumber());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSequence());
        }
        if (value.getPayModeID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPayModeID());
        }
        stmt.bindDouble(5, value.getAmount());
        if (value.getCardNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardNumber());
        }
        if (value.getProcessorID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getProcessorID());
        }
        if (value.getInvoiceNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInvoiceNumber());
        }
        final int _tmp;
        // SQLite has no boolean type, so approval is stored as 1 or 0; the read side treats any
        // nonzero value as true.
        _tmp = value.isApproved() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final String _tmp_1;
        // The metadata object is turned into a single string column; when the converter yields
        // null, the column gets SQL NULL.
        _tmp_1 = PaymentMetadataConverter.paymentMetadataToString(value.getPaymentMetadata());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    // The delete matches on ID alone, so only the entity's id matters; its other fields may differ
    // from the stored row.
    this.__deletionAdapterOfPosPaymentsEntity = new EntityDeletionOrUpdateAdapter<PosPaymentsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pos_payments` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosPaymentsEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long insert(final PosPaymentsEntity posPayment) {
    // Fails fast when called from inside a suspending (coroutine) transaction instead of running a
    // blocking write there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id produced by the insert; with the REPLACE clause, a clash on ID replaces
      // the old row rather than failing.
      Long _result = __insertionAdapterOfPosPaymentsEntity.insertAndReturnId(posPayment);
      // Marking success before returning lets endTransaction commit. If the insert throws, this
      // line is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePosPayment(final PosPaymentsEntity payments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this entity's id; an id with no stored row deletes nothing and raises
      // no error.
      __deletionAdapterOfPosPaymentsEntity.handle(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PosPaymentsEntity getPosPaymentById(final long posPaymentId) {
    final String _sql = "select * from pos_payments where ID = ?";
    // Borrows a pooled query object with one argument slot. The finally block hands it back to the
    // pool, so it must not be touched after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, posPaymentId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal. The cursor is closed in
    // finally even when mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws instead of silently reading the wrong one.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfPayModeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PayModeID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
      final int _cursorIndexOfProcessorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessorID");
      final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "InvoiceNumber");
      final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
      final int _cursorIndexOfPaymentMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMetadata");
      final PosPaymentsEntity _result;
      // Only the first matching row is read. With no match the method returns null, not an empty
      // entity.
      if(_cursor.moveToFirst()) {
        _result = new PosPaymentsEntity();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _result.setId(_tmpID);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _result.setTransactionNumber(_tmpTransactionNumber);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Integer _tmpPayModeID;
        if (_cursor.isNull(_cursorIndexOfPayModeID)) {
          _tmpPayModeID = null;
        } else {
          _tmpPayModeID = _cursor.getInt(_cursorIndexOfPayModeID);
        }
        _result.setPayModeID(_tmpPayModeID);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _result.setCardNumber(_tmpCardNumber);
        final Integer _tmpProcessorID;
        if (_cursor.isNull(_cursorIndexOfProcessorID)) {
          _tmpProcessorID = null;
        } else {
          _tmpProcessorID = _cursor.getInt(_cursorIndexOfProcessorID);
        }
        _result.setProcessorID(_tmpProcessorID);
        final String _tmpInvoiceNumber;
        if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
          _tmpInvoiceNumber = null;
        } else {
          _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
        }
        _result.setInvoiceNumber(_tmpInvoiceNumber);
        final boolean _tmpIsApproved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
        // Example: a stored 1 gives true and 0 gives false; a stored 2 would also give true.
        _tmpIsApproved = _tmp != 0;
        _result.setApproved(_tmpIsApproved);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPaymentMetadata)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPaymentMetadata);
        }
        // A NULL column still goes through the converter as a null string, so the converter
        // decides what the field holds in that case.
        _result.setPaymentMetadata(PaymentMetadataConverter.stringToPaymentMetadata(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor first and then releasing returns the statement to the shared pool for
      // reuse.
      _statement.release();
    }
  }

  @Override
  public List<PosPaymentsEntity> getPosPaymentList() {
    final String _sql = "SELECT * FROM pos_payments";
    // The query takes no arguments, so zero slots are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfPayModeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PayModeID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
      final int _cursorIndexOfProcessorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessorID");
      final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "InvoiceNumber");
      final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
      final int _cursorIndexOfPaymentMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMetadata");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<PosPaymentsEntity> _result = new ArrayList<PosPaymentsEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final PosPaymentsEntity _item;
        _item = new PosPaymentsEntity();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setId(_tmpID);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _item.setSequence(_tmpSequence);
        final Integer _tmpPayModeID;
        if (_cursor.isNull(_cursorIndexOfPayModeID)) {
          _tmpPayModeID = null;
        } else {
          _tmpPayModeID = _cursor.getInt(_cursorIndexOfPayModeID);
        }
        _item.setPayModeID(_tmpPayModeID);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _item.setCardNumber(_tmpCardNumber);
        final Integer _tmpProcessorID;
        if (_cursor.isNull(_cursorIndexOfProcessorID)) {
          _tmpProcessorID = null;
        } else {
          _tmpProcessorID = _cursor.getInt(_cursorIndexOfProcessorID);
        }
        _item.setProcessorID(_tmpProcessorID);
        final String _tmpInvoiceNumber;
        if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
          _tmpInvoiceNumber = null;
        } else {
          _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
        }
        _item.setInvoiceNumber(_tmpInvoiceNumber);
        final boolean _tmpIsApproved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
        _tmpIsApproved = _tmp != 0;
        _item.setApproved(_tmpIsApproved);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPaymentMetadata)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPaymentMetadata);
        }
        _item.setPaymentMetadata(PaymentMetadataConverter.stringToPaymentMetadata(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PosPaymentsEntity> getPosPaymentByTransNo(final String trasNo) {
    final String _sql = "select * from pos_payments where TransactionNumber = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null transaction number binds SQL NULL. Since NULL never compares equal with =, the result
    // is then an empty list, not the rows whose TransactionNumber is NULL.
    if (trasNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trasNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "Sequence");
      final int _cursorIndexOfPayModeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PayModeID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
      final int _cursorIndexOfProcessorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessorID");
      final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "InvoiceNumber");
      final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
      final int _cursorIndexOfPaymentMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMetadata");
      // Several payments can share one transaction number, so every match is returned, in whatever
      // order SQLite yields them.
      final List<PosPaymentsEntity> _result = new ArrayList<PosPaymentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosPaymentsEntity _item;
        _item = new PosPaymentsEntity();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setId(_tmpID);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _item.setSequence(_tmpSequence);
        final Integer _tmpPayModeID;
        if (_cursor.isNull(_cursorIndexOfPayModeID)) {
          _tmpPayModeID = null;
        } else {
          _tmpPayModeID = _cursor.getInt(_cursorIndexOfPayModeID);
        }
        _item.setPayModeID(_tmpPayModeID);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _item.setCardNumber(_tmpCardNumber);
        final Integer _tmpProcessorID;
        if (_cursor.isNull(_cursorIndexOfProcessorID)) {
          _tmpProcessorID = null;
        } else {
          _tmpProcessorID = _cursor.getInt(_cursorIndexOfProcessorID);
        }
        _item.setProcessorID(_tmpProcessorID);
        final String _tmpInvoiceNumber;
        if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
          _tmpInvoiceNumber = null;
        } else {
          _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
        }
        _item.setInvoiceNumber(_tmpInvoiceNumber);
        final boolean _tmpIsApproved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
        _tmpIsApproved = _tmp != 0;
        _item.setApproved(_tmpIsApproved);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPaymentMetadata)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPaymentMetadata);
        }
        _item.setPaymentMetadata(PaymentMetadataConverter.stringToPaymentMetadata(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because PaymentMetadataConverter is called here through its class, so no
  // converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
