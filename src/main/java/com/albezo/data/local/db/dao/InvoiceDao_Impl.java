/*
 * Stores and reads invoices and their payment rows through a Room database. Every insert and
 * delete runs in its own transaction. Each goes either through an entity adapter or through a
 * shared compiled statement that is acquired, bound, executed and released. Each invoice read runs
 * two queries inside one transaction. The ids from the Invoice query become keys of a
 * LongSparseArray of empty lists, a private helper fills those lists with IN queries on
 * InvoicePayment.invoiceID, and a second pass over the same cursor pairs each invoice with its
 * list. The direct payment lookup reads InvoicePayment alone, without a transaction or a second
 * pass.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.InvoiceEntity;
import com.albezo.data.local.db.entity.InvoicePaymentEntity;
import com.albezo.data.local.db.relation.InvoiceWithPayments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * InvoiceDao backed by one RoomDatabase. The constructor builds the adapters and shared statements
 * once, and every call on this instance reuses them, so the field set below is fixed for the
 * object's lifetime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl implements InvoiceDao {
  // Database that every method uses: all transactions, queries and compiled statements in this
  // class are opened on it.
  private final RoomDatabase __db;

  // Writes whole Invoice rows with INSERT OR REPLACE; its bind method fills the placeholders in
  // the same order as the column list in its query text.
  private final EntityInsertionAdapter<InvoiceEntity> __insertionAdapterOfInvoiceEntity;

  // Writes InvoicePayment rows with INSERT OR REPLACE; an entity id of 0 is turned into NULL by
  // the query, so such a row receives a key chosen by the database.
  private final EntityInsertionAdapter<InvoicePaymentEntity> __insertionAdapterOfInvoicePaymentEntity;

  // Deletes one Invoice row matched only by the entity's id; deleteInvoice is its only user here.
  private final EntityDeletionOrUpdateAdapter<InvoiceEntity> __deletionAdapterOfInvoiceEntity;

  // Compiled DELETE on Invoice by id; deleteInvoiceByID acquires it, binds parameter 1 and
  // releases it on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInvoiceByID;

  // Compiled DELETE on Invoice by the number column; can remove several rows in one call if
  // several invoices share a number.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInvoiceByNumber;

  // Compiled DELETE on InvoicePayment by the payment's own id, not by the invoice it belongs to.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByInvoicePaymentById;

  // Compiled DELETE on InvoicePayment that needs four column values at once: amount, payMode,
  // cardNumber and cardAuthCode.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByInvoicePaymentByParams;

  // Wires each adapter and statement wrapper to the database. Each one only supplies its SQL text
  // and, for adapters, a bind method; Room compiles the statement when it is first acquired, so
  // building this object runs no SQL.
  public InvoiceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter whose bind method maps all 17 Invoice fields to placeholders; insert() runs the
    // statement once per entity.
    this.__insertionAdapterOfInvoiceEntity = new EntityInsertionAdapter<InvoiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that collides with any unique constraint, such as the same id, is
        // removed and the new row written. Inserting an invoice with an existing id overwrites it
        // instead of failing. The id is bound as given, so an id of 0 is stored as key 0 and not
        // replaced by a generated one.
        return "INSERT OR REPLACE INTO `Invoice` (`id`,`notes`,`footer`,`dueDate`,`subTotal`,`totalTax`,`number`,`totalAmount`,`modifiedOn`,`name`,`totalDiscount`,`transactionNumber`,`status`,`summary`,`transactionDate`,`customerNumber`,`customerName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions are 1-based and follow the column list above. For example transactionDate is the
      // 15th column, so it is bound at index 15. Reordering either the columns or these calls
      // without the other would put values into the wrong columns with no error.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        // id is a primitive int, so it is bound as a long with no null branch.
        statement.bindLong(1, entity.getId());
        // Nullable text fields bind SQL NULL when absent, because bindString does not accept a
        // null value; every String field below uses the same two-way branch.
        if (entity.getNotes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotes());
        }
        if (entity.getFooter() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFooter());
        }
        if (entity.getDueDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDueDate());
        }
        // subTotal and totalTax are primitive doubles, so they always bind a number and never
        // NULL.
        statement.bindDouble(5, entity.getSubTotal());
        statement.bindDouble(6, entity.getTotalTax());
        if (entity.getNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNumber());
        }
        // totalAmount, like the other primitive money fields, has no null branch.
        statement.bindDouble(8, entity.getTotalAmount());
        if (entity.getModifiedOn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getModifiedOn());
        }
        if (entity.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName());
        }
        statement.bindDouble(11, entity.getTotalDiscount());
        if (entity.getTransactionNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTransactionNumber());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStatus());
        }
        if (entity.getSummary() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSummary());
        }
        // transactionDate is a primitive long and is always bound; the ordered read and the
        // date-range read below sort and filter on this column.
        statement.bindLong(15, entity.getTransactionDate());
        if (entity.getCustomerNumber() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCustomerNumber());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCustomerName());
        }
      }
    };
    // Adapter for payment rows; its 33 placeholders include several EMV and terminal fields that
    // are all stored as text.
    this.__insertionAdapterOfInvoicePaymentEntity = new EntityInsertionAdapter<InvoicePaymentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) passes any non-zero id through unchanged but turns 0 into NULL, and a NULL
        // key lets SQLite assign a new one. With OR REPLACE, an entity with id 0 always adds a
        // row, while id 7 replaces the existing payment 7 if there is one.
        return "INSERT OR REPLACE INTO `InvoicePayment` (`id`,`invoiceID`,`srlNumber`,`isCheckValidated`,`remarks`,`amount`,`payMode`,`cardNumber`,`cardHolderName`,`cardType`,`cardAuthCode`,`referenceNumber`,`hostRefNumber`,`paymentTransNumber`,`balanceAmount`,`tipAmount`,`resultText`,`appLabel`,`appIdentifier`,`appCryptogramType`,`appCryptogram`,`entryMode`,`verificationMethod`,`cvmStatus`,`ac`,`arc`,`tsi`,`tvr`,`iad`,`cid`,`mid`,`tsn`,`rrn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds 33 values in the exact column order of the query above; position 1 is the id that
      // nullif inspects.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoicePaymentEntity entity) {
        // Even when the id is 0 it is bound as 0, and the SQL, not this code, turns that value
        // into NULL.
        statement.bindLong(1, entity.getId());
        // invoiceID is boxed, so a payment can be written with no invoice id; such a row is never
        // picked up by the invoice readers, which match on invoiceID.
        if (entity.getInvoiceID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getInvoiceID());
        }
        if (entity.getSrlNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSrlNumber());
        }
        // The Boolean is stored as an INTEGER: true becomes 1, false becomes 0 and null stays
        // NULL, so a missing value survives the round trip and is not read back as false.
        final Integer _tmp;
        if (entity.isCheckValidated() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isCheckValidated() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getRemarks() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRemarks());
        }
        // amount and payMode are boxed and may be NULL, unlike balanceAmount and tipAmount, which
        // are bound unconditionally further down.
        if (entity.getAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getAmount());
        }
        // payMode is an Integer stored as an INTEGER column; its codes are not interpreted here.
        if (entity.getPayMode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPayMode());
        }
        if (entity.getCardNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCardNumber());
        }
        if (entity.getCardHolderName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCardHolderName());
        }
        if (entity.getCardType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCardType());
        }
        if (entity.getCardAuthCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCardAuthCode());
        }
        if (entity.getReferenceNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getReferenceNumber());
        }
        if (entity.getHostRefNumber() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHostRefNumber());
        }
        if (entity.getPaymentTransNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPaymentTransNumber());
        }
        // balanceAmount and tipAmount are primitive doubles, so a payment always stores a number
        // for both, which is 0.0 when the caller never set them.
        statement.bindDouble(15, entity.getBalanceAmount());
        statement.bindDouble(16, entity.getTipAmount());
        if (entity.getResultText() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getResultText());
        }
        if (entity.getAppLabel() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAppLabel());
        }
        if (entity.getAppIdentifier() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAppIdentifier());
        }
        if (entity.getAppCryptogramType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAppCryptogramType());
        }
        if (entity.getAppCryptogram() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getAppCryptogram());
        }
        if (entity.getEntryMode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getEntryMode());
        }
        if (entity.getVerificationMethod() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getVerificationMethod());
        }
        if (entity.getCvmStatus() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCvmStatus());
        }
        // The short-named fields from here to rrn are plain text columns; this code neither parses
        // nor checks their content.
        if (entity.getAc() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getAc());
        }
        if (entity.getArc() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getArc());
        }
        if (entity.getTsi() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getTsi());
        }
        if (entity.getTvr() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getTvr());
        }
        if (entity.getIad() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getIad());
        }
        if (entity.getCid() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getCid());
        }
        if (entity.getMid() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getMid());
        }
        if (entity.getTsn() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getTsn());
        }
        if (entity.getRrn() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getRrn());
        }
      }
    };
    // Delete adapter whose bind uses only the id, so every other field of the passed entity is
    // ignored when choosing the row.
    this.__deletionAdapterOfInvoiceEntity = new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Invoice` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        // An entity whose id matches no row deletes nothing, and handle() does not report that as
        // an error.
        statement.bindLong(1, entity.getId());
      }
    };
    // Shared statement wrapper: acquire() hands out the compiled statement, or a new one if it is
    // already in use, and release() returns it so later calls can reuse it.
    this.__preparedStmtOfDeleteInvoiceByID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Invoice WHERE id = ?";
        return _query;
      }
    };
    // Matches on number, which this code treats as an ordinary column and not as a key, so all
    // rows with that number are removed.
    this.__preparedStmtOfDeleteInvoiceByNumber = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Invoice WHERE number = ?";
        return _query;
      }
    };
    // Deletes a single payment by its primary id; invoices are not affected.
    this.__preparedStmtOfDeleteByInvoicePaymentById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM InvoicePayment WHERE id = ?";
        return _query;
      }
    };
    // All four conditions are joined with AND, so a payment that differs in any one of them is
    // kept.
    this.__preparedStmtOfDeleteByInvoicePaymentByParams = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM InvoicePayment WHERE amount = ? AND payMode = ? AND cardNumber = ? AND cardAuthCode = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one invoice inside its own transaction. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void insertInvoice(final InvoiceEntity invoiceEntity) {
    // Room check that throws when this blocking call is made from a coroutine context that belongs
    // to a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvoiceEntity.insert(invoiceEntity);
      // Marks the transaction successful only after the insert has returned; without this call,
      // endTransaction below would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed on success and on exception alike, keeping
      // the database from staying locked.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertInvoice, but for one payment through the payment adapter, so
  // the nullif id rule applies.
  @Override
  public void insertInvoicePayment(final InvoicePaymentEntity invoicePaymentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvoicePaymentEntity.insert(invoicePaymentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every payment is stored or, if any insert
  // throws, none are. An empty list commits an empty transaction and changes nothing.
  @Override
  public void insertInvoicePayments(final List<InvoicePaymentEntity> invoicePaymentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter rebinds one compiled statement for each entity in iteration order. If two
      // entries share a non-zero id, the later one replaces the earlier, while entries with id 0
      // each get a new key.
      __insertionAdapterOfInvoicePaymentEntity.insert(invoicePaymentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the invoice row whose id equals the entity's id, inside a transaction; the code here
  // issues no delete on InvoicePayment.
  @Override
  public void deleteInvoice(final InvoiceEntity invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the id and executes the DELETE once for this single entity.
      __deletionAdapterOfInvoiceEntity.handle(invoice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the invoice with this id inside a transaction; when no row matches, the call finishes
  // quietly.
  @Override
  public void deleteInvoiceByID(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins; parameter 1 receives the
    // id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInvoiceByID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and this method discards it, so
      // callers cannot tell whether anything was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled statement to its wrapper after the transaction ends, so the next call
      // reuses it instead of compiling a new one.
      __preparedStmtOfDeleteInvoiceByID.release(_stmt);
    }
  }

  // Deletes every invoice whose number column equals the argument, in one transaction.
  @Override
  public void deleteInvoiceByNumber(final String number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInvoiceByNumber.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL instead of being passed to bindString, which does not
    // accept null.
    if (number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, number);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInvoiceByNumber.release(_stmt);
    }
  }

  // Deletes one payment row by its own id, inside a transaction; the invoice it belongs to stays.
  @Override
  public void deleteByInvoicePaymentById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByInvoicePaymentById.acquire();
    int _argIndex = 1;
    // id widens from int to long for binding; every int value fits, so no id is altered.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByInvoicePaymentById.release(_stmt);
    }
  }

  // Deletes payments matching amount, pay mode, card number and auth code together, binding them
  // to placeholders 1 to 4 in that order.
  @Override
  public void deleteByInvoicePaymentByParams(final double amount, final int payMode,
      final String cardNumber, final String authCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByInvoicePaymentByParams.acquire();
    int _argIndex = 1;
    // amount binds as REAL, so the match compares stored double values for equality.
    _stmt.bindDouble(_argIndex, amount);
    _argIndex = 2;
    // payMode binds as an INTEGER even though the entity stores it as a boxed Integer.
    _stmt.bindLong(_argIndex, payMode);
    _argIndex = 3;
    // cardNumber and authCode may be null, and each null is bound as SQL NULL.
    if (cardNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardNumber);
    }
    _argIndex = 4;
    if (authCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, authCode);
    }
    // Only the execution runs inside the transaction; the binding above already happened.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByInvoicePaymentByParams.release(_stmt);
    }
  }

  // Returns the first invoice whose transactionNumber matches, with all its payments, or null when
  // no invoice matches.
  @Override
  public InvoiceWithPayments getInvoiceWithPayments(final String transactionNumber) {
    // SELECT * gives no fixed column order, so indexes are resolved by name below.
    final String _sql = "SELECT * FROM Invoice WHERE transactionNumber = ?";
    // Takes a pooled query object with one argument slot; release() in the finally returns it to
    // the pool, after which it must not be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null transaction number binds SQL NULL rather than calling bindString with null.
    if (transactionNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionNumber);
    }
    __db.assertNotSuspendingTransaction();
    // The invoice query and the payment query run inside one transaction so both read the same
    // database state; it is marked successful just before returning.
    __db.beginTransaction();
    try {
      // true lets Room copy the rows into memory when they do not fit one cursor window, which
      // matters because this cursor is walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each column is looked up by name; a column missing from the result makes
        // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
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
        final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
        final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
        // Maps each invoice id to the list that will receive its payments; keys are longs so they
        // can be bound directly into the helper's IN query.
        final LongSparseArray<ArrayList<InvoicePaymentEntity>> _collectionInvoicePayments = new LongSparseArray<ArrayList<InvoicePaymentEntity>>();
        // First pass: register one empty list per distinct id; a repeated id finds the list
        // already there and keeps it.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<InvoicePaymentEntity> _tmpInvoicePaymentsCollection = _collectionInvoicePayments.get(_tmpKey);
          if (_tmpInvoicePaymentsCollection == null) {
            _tmpInvoicePaymentsCollection = new ArrayList<InvoicePaymentEntity>();
            _collectionInvoicePayments.put(_tmpKey, _tmpInvoicePaymentsCollection);
          }
        }
        // Rewinds to before the first row so the second pass, through moveToFirst here or
        // moveToNext in the list readers, starts again at row one.
        _cursor.moveToPosition(-1);
        // Fills each list in the map with the payments whose invoiceID equals that key; ids with
        // no payments keep an empty list.
        __fetchRelationshipInvoicePaymentAscomAlbezoDataLocalDbEntityInvoicePaymentEntity(_collectionInvoicePayments);
        final InvoiceWithPayments _result;
        // Only the first row becomes the result. When several invoices share the transaction
        // number, later rows are ignored, although their payments were loaded too.
        if(_cursor.moveToFirst()) {
          final InvoiceEntity _tmpInvoice;
          // The invoice is null only when all 17 columns of the row are NULL; a single non-null
          // column is enough to build the entity.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfTotalTax) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTotalDiscount) && _cursor.isNull(_cursorIndexOfTransactionNumber) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfTransactionDate) && _cursor.isNull(_cursorIndexOfCustomerNumber) && _cursor.isNull(_cursorIndexOfCustomerName))) {
            final int _tmpId;
            // id is read as an int for the entity but as a long for the map lookup below, so the
            // same stored value finds the matching list.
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
            // Primitive totals are read without a null check, unlike the text columns around them.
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
            final long _tmpTransactionDate;
            _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
            final String _tmpCustomerNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
              _tmpCustomerNumber = null;
            } else {
              _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            // Arguments follow the table's column order; swapping two arguments of the same type
            // would still compile but mix up the values.
            _tmpInvoice = new InvoiceEntity(_tmpId,_tmpNotes,_tmpFooter,_tmpDueDate,_tmpSubTotal,_tmpTotalTax,_tmpNumber,_tmpTotalAmount,_tmpModifiedOn,_tmpName,_tmpTotalDiscount,_tmpTransactionNumber,_tmpStatus,_tmpSummary,_tmpTransactionDate,_tmpCustomerNumber,_tmpCustomerName);
          }  else  {
            _tmpInvoice = null;
          }
          // The payment list is looked up by the row's id, the same key that the first pass
          // stored.
          final ArrayList<InvoicePaymentEntity> _tmpPaymentsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpPaymentsCollection = _collectionInvoicePayments.get(_tmpKey_1);
          ArrayList<InvoicePaymentEntity> _tmpPayments = _tmpPaymentsCollection;
          // The first pass registered every id, so a list is normally found; the fallback still
          // guarantees the result never holds a null payment list.
          if (_tmpPayments == null) {
            _tmpPayments = new ArrayList<InvoicePaymentEntity>();
          }
          // The list placed here is the same object the helper filled, so no copy is made.
          _result = new InvoiceWithPayments(_tmpInvoice,_tmpPayments);
        } else {
          // No matching row gives a null result, not an InvoiceWithPayments holding a null
          // invoice.
          _result = null;
        }
        // Committed only after the result is fully built; an exception while mapping skips this,
        // so endTransaction rolls back the read-only transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every invoice ordered by transactionDate ascending, each with its payments; an empty
  // table gives an empty list, not null.
  @Override
  public List<InvoiceWithPayments> getInvoiceWithPayments() {
    final String _sql = "SELECT * FROM Invoice ORDER BY transactionDate";
    // Zero argument slots, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor may cover the whole table, which is why it may be copied into memory before it
      // is walked twice.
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
        final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
        final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
        // With all invoices loaded, this map can exceed the bind limit, and then the helper splits
        // the keys into batches.
        final LongSparseArray<ArrayList<InvoicePaymentEntity>> _collectionInvoicePayments = new LongSparseArray<ArrayList<InvoicePaymentEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<InvoicePaymentEntity> _tmpInvoicePaymentsCollection = _collectionInvoicePayments.get(_tmpKey);
          if (_tmpInvoicePaymentsCollection == null) {
            _tmpInvoicePaymentsCollection = new ArrayList<InvoicePaymentEntity>();
            _collectionInvoicePayments.put(_tmpKey, _tmpInvoicePaymentsCollection);
          }
        }
        // Rewinds after the key-collecting pass; without it the loop below would start past the
        // last row and return an empty list.
        _cursor.moveToPosition(-1);
        __fetchRelationshipInvoicePaymentAscomAlbezoDataLocalDbEntityInvoicePaymentEntity(_collectionInvoicePayments);
        // Pre-sized to the row count, since each row below adds exactly one item.
        final List<InvoiceWithPayments> _result = new ArrayList<InvoiceWithPayments>(_cursor.getCount());
        // Second pass builds results in the query's transactionDate order.
        while(_cursor.moveToNext()) {
          final InvoiceWithPayments _item;
          final InvoiceEntity _tmpInvoice;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfTotalTax) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTotalDiscount) && _cursor.isNull(_cursorIndexOfTransactionNumber) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfTransactionDate) && _cursor.isNull(_cursorIndexOfCustomerNumber) && _cursor.isNull(_cursorIndexOfCustomerName))) {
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
            final long _tmpTransactionDate;
            _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
            final String _tmpCustomerNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
              _tmpCustomerNumber = null;
            } else {
              _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpInvoice = new InvoiceEntity(_tmpId,_tmpNotes,_tmpFooter,_tmpDueDate,_tmpSubTotal,_tmpTotalTax,_tmpNumber,_tmpTotalAmount,_tmpModifiedOn,_tmpName,_tmpTotalDiscount,_tmpTransactionNumber,_tmpStatus,_tmpSummary,_tmpTransactionDate,_tmpCustomerNumber,_tmpCustomerName);
          }  else  {
            _tmpInvoice = null;
          }
          final ArrayList<InvoicePaymentEntity> _tmpPaymentsCollection;
          final long _tmpKey_1;
          // Reads the key again from the current row, matching the key the first pass used.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpPaymentsCollection = _collectionInvoicePayments.get(_tmpKey_1);
          ArrayList<InvoicePaymentEntity> _tmpPayments = _tmpPaymentsCollection;
          if (_tmpPayments == null) {
            _tmpPayments = new ArrayList<InvoicePaymentEntity>();
          }
          _item = new InvoiceWithPayments(_tmpInvoice,_tmpPayments);
          // One entry per cursor row, so the result size equals the row count; a row with a null
          // invoice still appears in it.
          _result.add(_item);
        }
        // Marked successful only after every row has been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns invoices whose transactionDate lies between startDate and endDate, both ends included,
  // each with its payments. With startDate 100 and endDate 200, dates 100, 150 and 200 match; a
  // startDate above endDate matches nothing.
  @Override
  public List<InvoiceWithPayments> getInvoicePaymentsBetween(final long startDate, final long endDate) {
    // There is no ORDER BY, so the list follows whatever order SQLite returns, unlike the ordered
    // all-invoices read.
    final String _sql = "SELECT * FROM Invoice where transactionDate BETWEEN ? AND ?";
    // Two slots: startDate binds to position 1 and endDate to position 2, matching the BETWEEN
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same two-pass read as the other invoice lists, limited to the date range.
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
        final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
        final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
        final LongSparseArray<ArrayList<InvoicePaymentEntity>> _collectionInvoicePayments = new LongSparseArray<ArrayList<InvoicePaymentEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<InvoicePaymentEntity> _tmpInvoicePaymentsCollection = _collectionInvoicePayments.get(_tmpKey);
          if (_tmpInvoicePaymentsCollection == null) {
            _tmpInvoicePaymentsCollection = new ArrayList<InvoicePaymentEntity>();
            _collectionInvoicePayments.put(_tmpKey, _tmpInvoicePaymentsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // Payments are loaded only for the invoice ids in range, not for the whole table.
        __fetchRelationshipInvoicePaymentAscomAlbezoDataLocalDbEntityInvoicePaymentEntity(_collectionInvoicePayments);
        // An empty range gives an empty list of capacity 0.
        final List<InvoiceWithPayments> _result = new ArrayList<InvoiceWithPayments>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final InvoiceWithPayments _item;
          final InvoiceEntity _tmpInvoice;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfTotalTax) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTotalDiscount) && _cursor.isNull(_cursorIndexOfTransactionNumber) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfTransactionDate) && _cursor.isNull(_cursorIndexOfCustomerNumber) && _cursor.isNull(_cursorIndexOfCustomerName))) {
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
            final long _tmpTransactionDate;
            _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
            final String _tmpCustomerNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
              _tmpCustomerNumber = null;
            } else {
              _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpInvoice = new InvoiceEntity(_tmpId,_tmpNotes,_tmpFooter,_tmpDueDate,_tmpSubTotal,_tmpTotalTax,_tmpNumber,_tmpTotalAmount,_tmpModifiedOn,_tmpName,_tmpTotalDiscount,_tmpTransactionNumber,_tmpStatus,_tmpSummary,_tmpTransactionDate,_tmpCustomerNumber,_tmpCustomerName);
          }  else  {
            _tmpInvoice = null;
          }
          final ArrayList<InvoicePaymentEntity> _tmpPaymentsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpPaymentsCollection = _collectionInvoicePayments.get(_tmpKey_1);
          ArrayList<InvoicePaymentEntity> _tmpPayments = _tmpPaymentsCollection;
          if (_tmpPayments == null) {
            _tmpPayments = new ArrayList<InvoicePaymentEntity>();
          }
          _item = new InvoiceWithPayments(_tmpInvoice,_tmpPayments);
          // Each in-range invoice row adds one entry, even when it has no payments.
          _result.add(_item);
        }
        // Only reached when every row mapped without error.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the invoice with the given id and its payments, or null when no row has that id.
  @Override
  public InvoiceWithPayments getInvoiceWithPaymentsById(final int id) {
    final String _sql = "SELECT * FROM Invoice WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameter 1 takes the id widened to long.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // At most the first row is used below, so the two passes are short, but the same copy-aware
      // query is used.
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
        final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
        final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
        final LongSparseArray<ArrayList<InvoicePaymentEntity>> _collectionInvoicePayments = new LongSparseArray<ArrayList<InvoicePaymentEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<InvoicePaymentEntity> _tmpInvoicePaymentsCollection = _collectionInvoicePayments.get(_tmpKey);
          if (_tmpInvoicePaymentsCollection == null) {
            _tmpInvoicePaymentsCollection = new ArrayList<InvoicePaymentEntity>();
            _collectionInvoicePayments.put(_tmpKey, _tmpInvoicePaymentsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // Loads the payments for the looked-up id, which leaves an empty list if the invoice has
        // none.
        __fetchRelationshipInvoicePaymentAscomAlbezoDataLocalDbEntityInvoicePaymentEntity(_collectionInvoicePayments);
        final InvoiceWithPayments _result;
        // When no row has this id, moveToFirst fails and the result is null.
        if(_cursor.moveToFirst()) {
          final InvoiceEntity _tmpInvoice;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfTotalTax) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTotalDiscount) && _cursor.isNull(_cursorIndexOfTransactionNumber) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfTransactionDate) && _cursor.isNull(_cursorIndexOfCustomerNumber) && _cursor.isNull(_cursorIndexOfCustomerName))) {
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
            final long _tmpTransactionDate;
            _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
            final String _tmpCustomerNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
              _tmpCustomerNumber = null;
            } else {
              _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpInvoice = new InvoiceEntity(_tmpId,_tmpNotes,_tmpFooter,_tmpDueDate,_tmpSubTotal,_tmpTotalTax,_tmpNumber,_tmpTotalAmount,_tmpModifiedOn,_tmpName,_tmpTotalDiscount,_tmpTransactionNumber,_tmpStatus,_tmpSummary,_tmpTransactionDate,_tmpCustomerNumber,_tmpCustomerName);
          }  else  {
            _tmpInvoice = null;
          }
          final ArrayList<InvoicePaymentEntity> _tmpPaymentsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpPaymentsCollection = _collectionInvoicePayments.get(_tmpKey_1);
          ArrayList<InvoicePaymentEntity> _tmpPayments = _tmpPaymentsCollection;
          if (_tmpPayments == null) {
            _tmpPayments = new ArrayList<InvoicePaymentEntity>();
          }
          // Pairs the invoice with the list that the helper filled for its id.
          _result = new InvoiceWithPayments(_tmpInvoice,_tmpPayments);
        } else {
          // A missing id gives null, the same contract as the transaction-number lookup.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the payments of one invoice straight from InvoicePayment, without a transaction or a
  // second pass; returns an empty list when none match, in an order the query does not fix.
  @Override
  public List<InvoicePaymentEntity> getInvoicePaymentsById(final int invoiceID) {
    final String _sql = "SELECT * FROM InvoicePayment WHERE invoiceID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // invoiceID binds as a long; rows whose invoiceID is NULL never match it.
    _statement.bindLong(_argIndex, invoiceID);
    __db.assertNotSuspendingTransaction();
    // false: no in-memory copy is requested because this cursor is read only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name because of SELECT *; the helper further down uses fixed
      // positions because it lists its columns explicitly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInvoiceID = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceID");
      final int _cursorIndexOfSrlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "srlNumber");
      final int _cursorIndexOfIsCheckValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckValidated");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfPayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "payMode");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardHolderName");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfCardAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardAuthCode");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final int _cursorIndexOfHostRefNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hostRefNumber");
      final int _cursorIndexOfPaymentTransNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTransNumber");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceAmount");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tipAmount");
      final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultText");
      final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "appLabel");
      final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "appIdentifier");
      final int _cursorIndexOfAppCryptogramType = CursorUtil.getColumnIndexOrThrow(_cursor, "appCryptogramType");
      final int _cursorIndexOfAppCryptogram = CursorUtil.getColumnIndexOrThrow(_cursor, "appCryptogram");
      final int _cursorIndexOfEntryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "entryMode");
      final int _cursorIndexOfVerificationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationMethod");
      final int _cursorIndexOfCvmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cvmStatus");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfArc = CursorUtil.getColumnIndexOrThrow(_cursor, "arc");
      final int _cursorIndexOfTsi = CursorUtil.getColumnIndexOrThrow(_cursor, "tsi");
      final int _cursorIndexOfTvr = CursorUtil.getColumnIndexOrThrow(_cursor, "tvr");
      final int _cursorIndexOfIad = CursorUtil.getColumnIndexOrThrow(_cursor, "iad");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfTsn = CursorUtil.getColumnIndexOrThrow(_cursor, "tsn");
      final int _cursorIndexOfRrn = CursorUtil.getColumnIndexOrThrow(_cursor, "rrn");
      // Pre-sized to the row count; each row adds one entity.
      final List<InvoicePaymentEntity> _result = new ArrayList<InvoicePaymentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvoicePaymentEntity _item;
        final int _tmpId;
        // id is a primitive int, while invoiceID below is boxed and may be read back as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpInvoiceID;
        if (_cursor.isNull(_cursorIndexOfInvoiceID)) {
          _tmpInvoiceID = null;
        } else {
          _tmpInvoiceID = _cursor.getInt(_cursorIndexOfInvoiceID);
        }
        final String _tmpSrlNumber;
        if (_cursor.isNull(_cursorIndexOfSrlNumber)) {
          _tmpSrlNumber = null;
        } else {
          _tmpSrlNumber = _cursor.getString(_cursorIndexOfSrlNumber);
        }
        // isCheckValidated is read as INTEGER, then Integer, then Boolean, so a NULL column stays
        // null rather than turning into false.
        final Boolean _tmpIsCheckValidated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCheckValidated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCheckValidated);
        }
        if (_tmp == null) {
          _tmpIsCheckValidated = null;
        } else {
          // Any non-zero value reads as true: a stored 2 gives true, and only 0 gives false.
          _tmpIsCheckValidated = _tmp != 0;
        }
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        // A NULL amount reads as null, which the writer produces when the entity's amount was
        // null.
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final Integer _tmpPayMode;
        if (_cursor.isNull(_cursorIndexOfPayMode)) {
          _tmpPayMode = null;
        } else {
          _tmpPayMode = _cursor.getInt(_cursorIndexOfPayMode);
        }
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final String _tmpCardHolderName;
        if (_cursor.isNull(_cursorIndexOfCardHolderName)) {
          _tmpCardHolderName = null;
        } else {
          _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
        }
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        final String _tmpCardAuthCode;
        if (_cursor.isNull(_cursorIndexOfCardAuthCode)) {
          _tmpCardAuthCode = null;
        } else {
          _tmpCardAuthCode = _cursor.getString(_cursorIndexOfCardAuthCode);
        }
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        final String _tmpHostRefNumber;
        if (_cursor.isNull(_cursorIndexOfHostRefNumber)) {
          _tmpHostRefNumber = null;
        } else {
          _tmpHostRefNumber = _cursor.getString(_cursorIndexOfHostRefNumber);
        }
        final String _tmpPaymentTransNumber;
        if (_cursor.isNull(_cursorIndexOfPaymentTransNumber)) {
          _tmpPaymentTransNumber = null;
        } else {
          _tmpPaymentTransNumber = _cursor.getString(_cursorIndexOfPaymentTransNumber);
        }
        // Primitive balance and tip values are read without a null check.
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        final String _tmpResultText;
        if (_cursor.isNull(_cursorIndexOfResultText)) {
          _tmpResultText = null;
        } else {
          _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
        }
        final String _tmpAppLabel;
        if (_cursor.isNull(_cursorIndexOfAppLabel)) {
          _tmpAppLabel = null;
        } else {
          _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
        }
        final String _tmpAppIdentifier;
        if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
          _tmpAppIdentifier = null;
        } else {
          _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
        }
        final String _tmpAppCryptogramType;
        if (_cursor.isNull(_cursorIndexOfAppCryptogramType)) {
          _tmpAppCryptogramType = null;
        } else {
          _tmpAppCryptogramType = _cursor.getString(_cursorIndexOfAppCryptogramType);
        }
        final String _tmpAppCryptogram;
        if (_cursor.isNull(_cursorIndexOfAppCryptogram)) {
          _tmpAppCryptogram = null;
        } else {
          _tmpAppCryptogram = _cursor.getString(_cursorIndexOfAppCryptogram);
        }
        final String _tmpEntryMode;
        if (_cursor.isNull(_cursorIndexOfEntryMode)) {
          _tmpEntryMode = null;
        } else {
          _tmpEntryMode = _cursor.getString(_cursorIndexOfEntryMode);
        }
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        final String _tmpCvmStatus;
        if (_cursor.isNull(_cursorIndexOfCvmStatus)) {
          _tmpCvmStatus = null;
        } else {
          _tmpCvmStatus = _cursor.getString(_cursorIndexOfCvmStatus);
        }
        final String _tmpAc;
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _tmpAc = null;
        } else {
          _tmpAc = _cursor.getString(_cursorIndexOfAc);
        }
        final String _tmpArc;
        if (_cursor.isNull(_cursorIndexOfArc)) {
          _tmpArc = null;
        } else {
          _tmpArc = _cursor.getString(_cursorIndexOfArc);
        }
        final String _tmpTsi;
        if (_cursor.isNull(_cursorIndexOfTsi)) {
          _tmpTsi = null;
        } else {
          _tmpTsi = _cursor.getString(_cursorIndexOfTsi);
        }
        final String _tmpTvr;
        if (_cursor.isNull(_cursorIndexOfTvr)) {
          _tmpTvr = null;
        } else {
          _tmpTvr = _cursor.getString(_cursorIndexOfTvr);
        }
        final String _tmpIad;
        if (_cursor.isNull(_cursorIndexOfIad)) {
          _tmpIad = null;
        } else {
          _tmpIad = _cursor.getString(_cursorIndexOfIad);
        }
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        final String _tmpTsn;
        if (_cursor.isNull(_cursorIndexOfTsn)) {
          _tmpTsn = null;
        } else {
          _tmpTsn = _cursor.getString(_cursorIndexOfTsn);
        }
        final String _tmpRrn;
        if (_cursor.isNull(_cursorIndexOfRrn)) {
          _tmpRrn = null;
        } else {
          _tmpRrn = _cursor.getString(_cursorIndexOfRrn);
        }
        // Thirty-three constructor arguments in the same column order as the SELECT and the
        // INSERT.
        _item = new InvoicePaymentEntity(_tmpId,_tmpInvoiceID,_tmpSrlNumber,_tmpIsCheckValidated,_tmpRemarks,_tmpAmount,_tmpPayMode,_tmpCardNumber,_tmpCardHolderName,_tmpCardType,_tmpCardAuthCode,_tmpReferenceNumber,_tmpHostRefNumber,_tmpPaymentTransNumber,_tmpBalanceAmount,_tmpTipAmount,_tmpResultText,_tmpAppLabel,_tmpAppIdentifier,_tmpAppCryptogramType,_tmpAppCryptogram,_tmpEntryMode,_tmpVerificationMethod,_tmpCvmStatus,_tmpAc,_tmpArc,_tmpTsi,_tmpTvr,_tmpIad,_tmpCid,_tmpMid,_tmpTsn,_tmpRrn);
        _result.add(_item);
      }
      // Built inside the try, so the finally frees the cursor and query on both the return path
      // and an exception.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query also run when building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters; the Boolean column is converted inline above,
  // and every other field maps to a native column type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills, in place, the lists held by _map with the payments whose invoiceID equals each key.
  // Keys are bound as parameters, so a large map is split into batches that each run their own IN
  // query; the batches share the caller's list objects, so filling a batch fills the caller's
  // lists too.
  private void __fetchRelationshipInvoicePaymentAscomAlbezoDataLocalDbEntityInvoicePaymentEntity(
      @NonNull final LongSparseArray<ArrayList<InvoicePaymentEntity>> _map) {
    // With no keys there is nothing to look up, and returning here avoids running an IN query with
    // an empty placeholder list.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batch map with room for MAX_BIND_PARAMETER_CNT entries; its values are the very list
      // references taken from _map.
      LongSparseArray<ArrayList<InvoicePaymentEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<InvoicePaymentEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Walks _map by index in key order, copying each key and its list reference into the
        // current batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once and replaced by a fresh map. With Room's limit of 999
        // and 2,100 ids, this yields batches of 999 and 999, and the check after the loop handles
        // the remaining 102.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipInvoicePaymentAscomAlbezoDataLocalDbEntityInvoicePaymentEntity(_tmpInnerMap);
          // A new map is needed because the recursive call has already used the old one; clearing
          // it instead would also work, but the code allocates.
          _tmpInnerMap = new LongSparseArray<ArrayList<InvoicePaymentEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch; it is skipped when the key count is an exact multiple of
      // the limit, so 1,998 ids give two full batches and nothing left over.
      if(_tmpIndex > 0) {
        __fetchRelationshipInvoicePaymentAscomAlbezoDataLocalDbEntityInvoicePaymentEntity(_tmpInnerMap);
      }
      // Returns so the single-query path below only ever runs with at most the limit's number of
      // keys.
      return;
    }
    // Builds the SQL text by hand because the number of placeholders depends on the key count.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`invoiceID`,`srlNumber`,`isCheckValidated`,`remarks`,`amount`,`payMode`,`cardNumber`,`cardHolderName`,`cardType`,`cardAuthCode`,`referenceNumber`,`hostRefNumber`,`paymentTransNumber`,`balanceAmount`,`tipAmount`,`resultText`,`appLabel`,`appIdentifier`,`appCryptogramType`,`appCryptogram`,`entryMode`,`verificationMethod`,`cvmStatus`,`ac`,`arc`,`tsi`,`tvr`,`iad`,`cid`,`mid`,`tsn`,`rrn` FROM `InvoicePayment` WHERE `invoiceID` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas, so three keys produce IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    // Pooled query sized to exactly this many arguments; each batch gets its own.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in index order to positions 1 to n; IN does not care about order, but each key
    // must fill exactly one slot.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A single pass over the result, so no in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Non-throwing lookup: -1 means the result has no invoiceID column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "invoiceID");
      // Without the key column rows cannot be matched to lists, so every list is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 32 hold because the SELECT above names all 33 columns explicitly in
      // this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfInvoiceID = 1;
      final int _cursorIndexOfSrlNumber = 2;
      final int _cursorIndexOfIsCheckValidated = 3;
      final int _cursorIndexOfRemarks = 4;
      final int _cursorIndexOfAmount = 5;
      final int _cursorIndexOfPayMode = 6;
      final int _cursorIndexOfCardNumber = 7;
      final int _cursorIndexOfCardHolderName = 8;
      final int _cursorIndexOfCardType = 9;
      final int _cursorIndexOfCardAuthCode = 10;
      final int _cursorIndexOfReferenceNumber = 11;
      final int _cursorIndexOfHostRefNumber = 12;
      final int _cursorIndexOfPaymentTransNumber = 13;
      final int _cursorIndexOfBalanceAmount = 14;
      final int _cursorIndexOfTipAmount = 15;
      final int _cursorIndexOfResultText = 16;
      final int _cursorIndexOfAppLabel = 17;
      final int _cursorIndexOfAppIdentifier = 18;
      final int _cursorIndexOfAppCryptogramType = 19;
      final int _cursorIndexOfAppCryptogram = 20;
      final int _cursorIndexOfEntryMode = 21;
      final int _cursorIndexOfVerificationMethod = 22;
      final int _cursorIndexOfCvmStatus = 23;
      final int _cursorIndexOfAc = 24;
      final int _cursorIndexOfArc = 25;
      final int _cursorIndexOfTsi = 26;
      final int _cursorIndexOfTvr = 27;
      final int _cursorIndexOfIad = 28;
      final int _cursorIndexOfCid = 29;
      final int _cursorIndexOfMid = 30;
      final int _cursorIndexOfTsn = 31;
      final int _cursorIndexOfRrn = 32;
      // One payment per row; payments for the same invoice are appended to that invoice's list in
      // cursor order.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The key is read as a long, the same type used when the invoice ids were put into the
        // map.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Finds the caller's list for this invoiceID in the current batch's map.
        final ArrayList<InvoicePaymentEntity> _tmpRelation = _map.get(_tmpKey);
        // Skips any row whose invoiceID is not among this batch's keys, so a row can never land in
        // the wrong list.
        if (_tmpRelation != null) {
          final InvoicePaymentEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Integer _tmpInvoiceID;
          if (_cursor.isNull(_cursorIndexOfInvoiceID)) {
            _tmpInvoiceID = null;
          } else {
            _tmpInvoiceID = _cursor.getInt(_cursorIndexOfInvoiceID);
          }
          final String _tmpSrlNumber;
          if (_cursor.isNull(_cursorIndexOfSrlNumber)) {
            _tmpSrlNumber = null;
          } else {
            _tmpSrlNumber = _cursor.getString(_cursorIndexOfSrlNumber);
          }
          // Same NULL-preserving Boolean conversion as the direct payment read.
          final Boolean _tmpIsCheckValidated;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsCheckValidated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsCheckValidated);
          }
          if (_tmp == null) {
            _tmpIsCheckValidated = null;
          } else {
            _tmpIsCheckValidated = _tmp != 0;
          }
          final String _tmpRemarks;
          if (_cursor.isNull(_cursorIndexOfRemarks)) {
            _tmpRemarks = null;
          } else {
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
          }
          final Double _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          final Integer _tmpPayMode;
          if (_cursor.isNull(_cursorIndexOfPayMode)) {
            _tmpPayMode = null;
          } else {
            _tmpPayMode = _cursor.getInt(_cursorIndexOfPayMode);
          }
          final String _tmpCardNumber;
          if (_cursor.isNull(_cursorIndexOfCardNumber)) {
            _tmpCardNumber = null;
          } else {
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
          }
          final String _tmpCardHolderName;
          if (_cursor.isNull(_cursorIndexOfCardHolderName)) {
            _tmpCardHolderName = null;
          } else {
            _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
          }
          final String _tmpCardType;
          if (_cursor.isNull(_cursorIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
          }
          final String _tmpCardAuthCode;
          if (_cursor.isNull(_cursorIndexOfCardAuthCode)) {
            _tmpCardAuthCode = null;
          } else {
            _tmpCardAuthCode = _cursor.getString(_cursorIndexOfCardAuthCode);
          }
          final String _tmpReferenceNumber;
          if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
            _tmpReferenceNumber = null;
          } else {
            _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
          }
          final String _tmpHostRefNumber;
          if (_cursor.isNull(_cursorIndexOfHostRefNumber)) {
            _tmpHostRefNumber = null;
          } else {
            _tmpHostRefNumber = _cursor.getString(_cursorIndexOfHostRefNumber);
          }
          final String _tmpPaymentTransNumber;
          if (_cursor.isNull(_cursorIndexOfPaymentTransNumber)) {
            _tmpPaymentTransNumber = null;
          } else {
            _tmpPaymentTransNumber = _cursor.getString(_cursorIndexOfPaymentTransNumber);
          }
          final double _tmpBalanceAmount;
          _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
          final double _tmpTipAmount;
          _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
          final String _tmpResultText;
          if (_cursor.isNull(_cursorIndexOfResultText)) {
            _tmpResultText = null;
          } else {
            _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
          }
          final String _tmpAppLabel;
          if (_cursor.isNull(_cursorIndexOfAppLabel)) {
            _tmpAppLabel = null;
          } else {
            _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
          }
          final String _tmpAppIdentifier;
          if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
            _tmpAppIdentifier = null;
          } else {
            _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
          }
          final String _tmpAppCryptogramType;
          if (_cursor.isNull(_cursorIndexOfAppCryptogramType)) {
            _tmpAppCryptogramType = null;
          } else {
            _tmpAppCryptogramType = _cursor.getString(_cursorIndexOfAppCryptogramType);
          }
          final String _tmpAppCryptogram;
          if (_cursor.isNull(_cursorIndexOfAppCryptogram)) {
            _tmpAppCryptogram = null;
          } else {
            _tmpAppCryptogram = _cursor.getString(_cursorIndexOfAppCryptogram);
          }
          final String _tmpEntryMode;
          if (_cursor.isNull(_cursorIndexOfEntryMode)) {
            _tmpEntryMode = null;
          } else {
            _tmpEntryMode = _cursor.getString(_cursorIndexOfEntryMode);
          }
          final String _tmpVerificationMethod;
          if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
            _tmpVerificationMethod = null;
          } else {
            _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
          }
          final String _tmpCvmStatus;
          if (_cursor.isNull(_cursorIndexOfCvmStatus)) {
            _tmpCvmStatus = null;
          } else {
            _tmpCvmStatus = _cursor.getString(_cursorIndexOfCvmStatus);
          }
          final String _tmpAc;
          if (_cursor.isNull(_cursorIndexOfAc)) {
            _tmpAc = null;
          } else {
            _tmpAc = _cursor.getString(_cursorIndexOfAc);
          }
          final String _tmpArc;
          if (_cursor.isNull(_cursorIndexOfArc)) {
            _tmpArc = null;
          } else {
            _tmpArc = _cursor.getString(_cursorIndexOfArc);
          }
          final String _tmpTsi;
          if (_cursor.isNull(_cursorIndexOfTsi)) {
            _tmpTsi = null;
          } else {
            _tmpTsi = _cursor.getString(_cursorIndexOfTsi);
          }
          final String _tmpTvr;
          if (_cursor.isNull(_cursorIndexOfTvr)) {
            _tmpTvr = null;
          } else {
            _tmpTvr = _cursor.getString(_cursorIndexOfTvr);
          }
          final String _tmpIad;
          if (_cursor.isNull(_cursorIndexOfIad)) {
            _tmpIad = null;
          } else {
            _tmpIad = _cursor.getString(_cursorIndexOfIad);
          }
          final String _tmpCid;
          if (_cursor.isNull(_cursorIndexOfCid)) {
            _tmpCid = null;
          } else {
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
          }
          final String _tmpMid;
          if (_cursor.isNull(_cursorIndexOfMid)) {
            _tmpMid = null;
          } else {
            _tmpMid = _cursor.getString(_cursorIndexOfMid);
          }
          final String _tmpTsn;
          if (_cursor.isNull(_cursorIndexOfTsn)) {
            _tmpTsn = null;
          } else {
            _tmpTsn = _cursor.getString(_cursorIndexOfTsn);
          }
          final String _tmpRrn;
          if (_cursor.isNull(_cursorIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _cursor.getString(_cursorIndexOfRrn);
          }
          // Constructor order matches the fixed positions declared above.
          _item_1 = new InvoicePaymentEntity(_tmpId,_tmpInvoiceID,_tmpSrlNumber,_tmpIsCheckValidated,_tmpRemarks,_tmpAmount,_tmpPayMode,_tmpCardNumber,_tmpCardHolderName,_tmpCardType,_tmpCardAuthCode,_tmpReferenceNumber,_tmpHostRefNumber,_tmpPaymentTransNumber,_tmpBalanceAmount,_tmpTipAmount,_tmpResultText,_tmpAppLabel,_tmpAppIdentifier,_tmpAppCryptogramType,_tmpAppCryptogram,_tmpEntryMode,_tmpVerificationMethod,_tmpCvmStatus,_tmpAc,_tmpArc,_tmpTsi,_tmpTvr,_tmpIad,_tmpCid,_tmpMid,_tmpTsn,_tmpRrn);
          // Appending here is how results reach the invoice readers, since this list is the object
          // they stored under the key.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on both normal completion and the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
