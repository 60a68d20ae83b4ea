/*
 * Stores invoices and their payments in a Room-backed SQLite database and reads one invoice back
 * together with its payments. Two insertion adapters turn entities into bound INSERT OR REPLACE
 * statements, and each insert method wraps one adapter call in its own transaction. The lookup
 * reads the matching invoice rows and collects their ids. It then passes the ids to a private
 * helper that runs a second query on invoice_payments and fills one list per invoice id, splitting
 * the ids into batches when there are more than the bind-parameter limit. Both queries run inside
 * one transaction, so the invoice and its payments come from the same database state.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.InvoiceEntity;
import com.albezo.webservice.db.entity.InvoicePaymentEntity;
import com.albezo.webservice.db.relation.InvoiceWithPayments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All members share the database passed to the constructor; the two adapters are built once there
 * and reused by every insert call.
 */
public final class InvoiceDao_Impl implements InvoiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InvoiceEntity> __insertionAdapterOfInvoiceEntity;

  private final EntityInsertionAdapter<InvoicePaymentEntity> __insertionAdapterOfInvoicePaymentEntity;

  public InvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps an InvoiceEntity onto the 14 placeholders of the invoice_details insert. The position
    // numbers in bind must follow the column order in createQuery; adding or moving a column means
    // changing both together, or values land in the wrong columns.
    this.__insertionAdapterOfInvoiceEntity = new EntityInsertionAdapter<InvoiceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id already exists is deleted and the new row is written in
        // its place, so saving an invoice again with the same id overwrites it.
        return "INSERT OR REPLACE INTO `invoice_details` (`id`,`notes`,`footer`,`dueDate`,`subTotal`,`totalTax`,`number`,`totalAmount`,`modifiedOn`,`name`,`totalDiscount`,`transactionNumber`,`status`,`summary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceEntity value) {
        stmt.bindLong(1, value.getId());
        // Each nullable text field is checked first and bound as SQL NULL when absent, so the
        // column stores NULL rather than a string.
        if (value.getNotes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotes());
        }
        if (value.getFooter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFooter());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDueDate());
        }
        // Totals are bound with no null check, matching the plain double values the read path
        // builds from these columns.
        stmt.bindDouble(5, value.getSubTotal());
        stmt.bindDouble(6, value.getTotalTax());
        if (value.getNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumber());
        }
        stmt.bindDouble(8, value.getTotalAmount());
        if (value.getModifiedOn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifiedOn());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        stmt.bindDouble(11, value.getTotalDiscount());
        if (value.getTransactionNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTransactionNumber());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSummary());
        }
      }
    };
    // Maps an InvoicePaymentEntity onto the 10 placeholders of the invoice_payments insert; unlike
    // the invoice adapter, every field except id is checked for null before binding.
    this.__insertionAdapterOfInvoicePaymentEntity = new EntityInsertionAdapter<InvoicePaymentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new payment with id 0 gets a key
        // chosen by SQLite when id is an auto-numbered primary key; a nonzero id replaces the row
        // that already has that id.
        return "INSERT OR REPLACE INTO `invoice_payments` (`id`,`isCheckValidated`,`amount`,`cardHolderName`,`invoiceID`,`payMode`,`remarks`,`cardNumber`,`cardAuthCode`,`cardType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoicePaymentEntity value) {
        stmt.bindLong(1, value.getId());
        // SQLite has no boolean type, so the nullable flag is stored as 1, 0 or NULL; the fetch
        // helper turns any nonzero value back into true.
        final Integer _tmp;
        if (value.isCheckValidated() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCheckValidated() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getAmount());
        }
        if (value.getCardHolderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardHolderName());
        }
        if (value.getInvoiceID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getInvoiceID());
        }
        if (value.getPayMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPayMode());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemarks());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardNumber());
        }
        if (value.getCardAuthCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardAuthCode());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCardType());
        }
      }
    };
  }

  /**
   * Returns the row id produced by the insert. The transaction commits only if
   * setTransactionSuccessful is reached; an exception from the adapter skips it, and
   * endTransaction in finally then rolls the insert back.
   */
  @Override
  public long insertInvoice(final InvoiceEntity invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInvoiceEntity.insertAndReturnId(invoice);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertInvoicePayment(final InvoicePaymentEntity invoicePaymentDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInvoicePaymentEntity.insertAndReturnId(invoicePaymentDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction and returns the row ids in list order; if any insert
   * throws, none of the list is kept.
   */
  @Override
  public List<Long> insertInvoicePayments(final List<InvoicePaymentEntity> invoicePaymentDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfInvoicePaymentEntity.insertAndReturnIdsList(invoicePaymentDetails);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when no invoice row matches. Otherwise only the first matching row becomes the
   * result, although payment lists are loaded for every matching row's id beforehand.
   */
  @Override
  public InvoiceWithPayments getInvoiceWithPayments(final String transactionNumber) {
    final String _sql = "SELECT * FROM invoice_details WHERE transactionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null transaction number is bound as NULL; in SQL, transactionNumber = NULL is never true,
    // so no row comes back and the method returns null.
    if (transactionNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionNumber);
    }
    __db.assertNotSuspendingTransaction();
    // One transaction spans both queries so that the payments read by the helper belong to the
    // same database state as the invoice rows read here.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
        final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
        final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
        final int _cursorIndexOfTotalTax = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTax");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
        final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscount");
        final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
        // First pass creates one empty list per distinct invoice id, keyed in a LongSparseArray; a
        // repeated id reuses its list, so the helper binds each id once.
        final LongSparseArray<ArrayList<InvoicePaymentEntity>> _collectionInvoicePayments = new LongSparseArray<ArrayList<InvoicePaymentEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<InvoicePaymentEntity> _tmpInvoicePaymentsCollection = _collectionInvoicePayments.get(_tmpKey);
          if (_tmpInvoicePaymentsCollection == null) {
            _tmpInvoicePaymentsCollection = new ArrayList<InvoicePaymentEntity>();
            _collectionInvoicePayments.put(_tmpKey, _tmpInvoicePaymentsCollection);
          }
        }
        // The key loop left the cursor past the last row; rewinding lets the same rows be read
        // again for building the result.
        _cursor.moveToPosition(-1);
        // The helper fills these lists in place, and they are the same ArrayList objects the
        // result picks up below.
        __fetchRelationshipinvoicePaymentsAscomAlbezoWebserviceDbEntityInvoicePaymentEntity(_collectionInvoicePayments);
        final InvoiceWithPayments _result;
        if (_cursor.moveToFirst()) {
          final InvoiceEntity _tmpInvoice;
          // The invoice is set to null only when every column of the row is NULL; a row with any
          // value, even just an id, builds an entity.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfTotalTax) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTotalDiscount) && _cursor.isNull(_cursorIndexOfTransactionNumber) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSummary))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpFooter;
            if (_cursor.isNull(_cursorIndexOfFooter)) {
              _tmpFooter = null;
            } else {
              _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
            }
            final String _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
            }
            final double _tmpSubTotal;
            _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
            final double _tmpTotalTax;
            _tmpTotalTax = _cursor.getDouble(_cursorIndexOfTotalTax);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final double _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpTotalDiscount;
            _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
            final String _tmpTransactionNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransactionNumber = null;
            } else {
              _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _tmpInvoice = new InvoiceEntity(_tmpId,_tmpNotes,_tmpFooter,_tmpDueDate,_tmpSubTotal,_tmpTotalTax,_tmpNumber,_tmpTotalAmount,_tmpModifiedOn,_tmpName,_tmpTotalDiscount,_tmpTransactionNumber,_tmpStatus,_tmpSummary);
          } else  {
            _tmpInvoice = null;
          }
          // Looks up the payments by the same long id used as the key in the first pass. An
          // invoice with no payment rows still gets an empty list, never null.
          final ArrayList<InvoicePaymentEntity> _tmpInvoicePaymentsCollection_1 = _collectionInvoicePayments.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<InvoicePaymentEntity> _tmpInvoicePayments = _tmpInvoicePaymentsCollection_1 != null ? _tmpInvoicePaymentsCollection_1 : new ArrayList<InvoicePaymentEntity>();
          _result = new InvoiceWithPayments(_tmpInvoice,_tmpInvoicePayments);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before endTransaction runs, whether
        // the body returned or threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no type converters: every field shown is bound and read directly as a number, a flag
   * stored as an integer, or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the payment rows whose invoiceID equals that list's key; it
   * returns nothing and works only by mutating the lists.
   */
  private void __fetchRelationshipinvoicePaymentsAscomAlbezoWebserviceDbEntityInvoicePaymentEntity(
      final LongSparseArray<ArrayList<InvoicePaymentEntity>> _map) {
    // No invoice ids means there is nothing to query.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the bound parameters in one statement, so a larger key set is split into batches
    // of RoomDatabase.MAX_BIND_PARAMETER_CNT and each batch recurses. With a limit of 999, 2,100
    // keys go out as 999, 999 and 102, the last partial batch being sent by the check after the
    // loop. The batches hold the same ArrayList values, so rows land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<InvoicePaymentEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<InvoicePaymentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipinvoicePaymentsAscomAlbezoWebserviceDbEntityInvoicePaymentEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<InvoicePaymentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipinvoicePaymentsAscomAlbezoWebserviceDbEntityInvoicePaymentEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so that their positions are fixed; the index constants below
    // rely on this order.
    _stringBuilder.append("SELECT `id`,`isCheckValidated`,`amount`,`cardHolderName`,`invoiceID`,`payMode`,`remarks`,`cardNumber`,`cardAuthCode`,`cardType` FROM `invoice_payments` WHERE `invoiceID` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no invoiceID column, rows cannot be matched to keys, so the lists are
      // left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "invoiceID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions match the SELECT list above, so changing that column list without
      // updating them breaks the mapping.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIsCheckValidated = 1;
      final int _cursorIndexOfAmount = 2;
      final int _cursorIndexOfCardHolderName = 3;
      final int _cursorIndexOfInvoiceID = 4;
      final int _cursorIndexOfPayMode = 5;
      final int _cursorIndexOfRemarks = 6;
      final int _cursorIndexOfCardNumber = 7;
      final int _cursorIndexOfCardAuthCode = 8;
      final int _cursorIndexOfCardType = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose invoiceID is not one of the requested keys are skipped.
        final ArrayList<InvoicePaymentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final InvoicePaymentEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Boolean _tmpIsCheckValidated;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsCheckValidated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsCheckValidated);
          }
          // NULL stays null, and any nonzero integer becomes true, so a stored 2 also reads as
          // true.
          _tmpIsCheckValidated = _tmp == null ? null : _tmp != 0;
          final Double _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          final String _tmpCardHolderName;
          if (_cursor.isNull(_cursorIndexOfCardHolderName)) {
            _tmpCardHolderName = null;
          } else {
            _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
          }
          final Integer _tmpInvoiceID;
          if (_cursor.isNull(_cursorIndexOfInvoiceID)) {
            _tmpInvoiceID = null;
          } else {
            _tmpInvoiceID = _cursor.getInt(_cursorIndexOfInvoiceID);
          }
          final Integer _tmpPayMode;
          if (_cursor.isNull(_cursorIndexOfPayMode)) {
            _tmpPayMode = null;
          } else {
            _tmpPayMode = _cursor.getInt(_cursorIndexOfPayMode);
          }
          final String _tmpRemarks;
          if (_cursor.isNull(_cursorIndexOfRemarks)) {
            _tmpRemarks = null;
          } else {
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
          }
          final String _tmpCardNumber;
          if (_cursor.isNull(_cursorIndexOfCardNumber)) {
            _tmpCardNumber = null;
          } else {
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
          }
          final String _tmpCardAuthCode;
          if (_cursor.isNull(_cursorIndexOfCardAuthCode)) {
            _tmpCardAuthCode = null;
          } else {
            _tmpCardAuthCode = _cursor.getString(_cursorIndexOfCardAuthCode);
          }
          final String _tmpCardType;
          if (_cursor.isNull(_cursorIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
          }
          _item_1 = new InvoicePaymentEntity(_tmpId,_tmpIsCheckValidated,_tmpAmount,_tmpCardHolderName,_tmpInvoiceID,_tmpPayMode,_tmpRemarks,_tmpCardNumber,_tmpCardAuthCode,_tmpCardType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
