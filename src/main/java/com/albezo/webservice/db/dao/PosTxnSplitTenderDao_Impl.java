/*
 * Stores and reads split-tender payment rows of a point-of-sale database through Room, one row per
 * tender, tied to a transaction by its TransactionNumber text. Writes go through one insertion
 * adapter and three reusable statements, and each runs in its own transaction that commits only if
 * the statement finishes without throwing. Reads bind their arguments into a pooled query, walk a
 * cursor, and copy each column into a PosTxnSplitTenderEntity or TransactionData, by name or by
 * position. Some reads join PosTransactions to list tenders whose PaymentID is 2 or 3 for tip
 * adjustment and tip reports. Results come back as lists, as LiveData that reloads when
 * PosTxnSplitTender changes, or as paging factories that watch both tables.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.model.object.TransactionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PosTxnSplitTenderDao against one RoomDatabase and keeps no per-call state beyond the
 * statement objects made in the constructor. Each method that runs at once checks the calling
 * context, binds its arguments and runs a write inside a transaction. It then frees its cursor,
 * pooled query or shared statement in a finally block, so an exception partway through does not
 * leave them held. Methods returning LiveData or DataSource.Factory do not query when called. They
 * return objects that run the query later, on demand.
 */
@SuppressWarnings("unchecked")
public final class PosTxnSplitTenderDao_Impl implements PosTxnSplitTenderDao {
  /**
   * Database every call runs against. It supplies the transactions, the invalidation tracker
   * behind the LiveData query and the connection used by the paging sources.
   */
  private final RoomDatabase __db;
  
  /**
   * Builds and binds the INSERT OR REPLACE for one entity. Both insert methods go through it, so
   * single and list inserts write columns in exactly the same positions.
   */
  private final EntityInsertionAdapter<PosTxnSplitTenderEntity> __insertionAdapterOfPosTxnSplitTenderEntity;
  
  /**
   * Reusable compiled UPDATE that sets TipAmount for one tender chosen by transaction and
   * reference number.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTipInSplitTenderTrans;
  
  /**
   * Reusable compiled DELETE that removes every tender row of one transaction number.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSplitTxnsByTxnNumber;
  
  /**
   * Reusable compiled DELETE with no condition, used to empty the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTxnSplitTenderData;
  
  /**
   * Only creates the statement wrappers. The SQL text from each createQuery is compiled when that
   * statement is first acquired, so building this object does no database work and cannot fail on
   * bad SQL.
   */
  public PosTxnSplitTenderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosTxnSplitTenderEntity = new EntityInsertionAdapter<PosTxnSplitTenderEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-two columns in a fixed order, and bind below must fill the same positions.
        // nullif(?, 0) turns an Id of 0 into NULL, so an entity whose id is 0 writes NULL there
        // instead of 0, while any other Id is written as given. OR REPLACE deletes any row that
        // clashes on a unique key, such as an existing Id, and writes this one in its place.
        // Inserting an entity previously read with its Id therefore overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `PosTxnSplitTender` (`Id`,`PaymentID`,`TenderAmount`,`TipAmount`,`TotalAmount`,`TenderedAmount`,`ChangeAmount`,`ReferenceNumber`,`AuthCode`,`CardNumber`,`TransactionNumber`,`CheckValidated`,`CardType`,`SrlNumber`,`Processor`,`CouponID`,`MID`,`BalanceAmount`,`VoidECRReferenceNumber`,`ApprovalCode`,`MerchantFee`,`Timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosTxnSplitTenderEntity value) {
        // Positions 1 to 22 follow the column list above. Several getters are named differently
        // from their columns: getPayModeId fills PaymentID, getTxnNumber fills TransactionNumber,
        // getSerialNumber fills SrlNumber, getCouponId fills CouponID, getMid fills MID and
        // getVoidEcrRefNum fills VoidECRReferenceNumber. Renaming or reordering a column means
        // changing both the SQL and these indexes.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPayModeId());
        stmt.bindDouble(3, value.getTenderAmount());
        stmt.bindDouble(4, value.getTipAmount());
        stmt.bindDouble(5, value.getTotalAmount());
        stmt.bindDouble(6, value.getTenderedAmount());
        stmt.bindDouble(7, value.getChangeAmount());
        // Text values are checked for null because bindString refuses a null. A null field is
        // stored as SQL NULL instead. Numeric values are bound directly with no such branch.
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReferenceNumber());
        }
        if (value.getAuthCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthCode());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCardNumber());
        }
        // TransactionNumber links this tender to its transaction, and every lookup, update and
        // delete in this class filters on it. A row stored with a null here cannot be reached by
        // those methods, because comparing with = against NULL is never true.
        if (value.getTxnNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTxnNumber());
        }
        stmt.bindLong(12, value.getCheckValidated());
        if (value.getCardType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCardType());
        }
        stmt.bindLong(14, value.getSerialNumber());
        if (value.getProcessor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProcessor());
        }
        stmt.bindLong(16, value.getCouponId());
        if (value.getMid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMid());
        }
        stmt.bindDouble(18, value.getBalanceAmount());
        if (value.getVoidEcrRefNum() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVoidEcrRefNum());
        }
        if (value.getApprovalCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getApprovalCode());
        }
        stmt.bindDouble(21, value.getMerchantFee());
        // Timestamp is bound as a long and read back with getLong, so its full value survives the
        // round trip.
        stmt.bindLong(22, value.getTimestamp());
      }
    };
    this.__preparedStmtOfUpdateTipInSplitTenderTrans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is tip first, then transaction number, then reference number.
        // updateTipInSplitTenderTrans binds in this order even though its own parameters come in a
        // different order.
        final String _query = "UPDATE PosTxnSplitTender SET TipAmount = ? WHERE TransactionNumber = ? AND ReferenceNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSplitTxnsByTxnNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on TransactionNumber only, so all tenders of the transaction go at once,
        // whatever their PaymentID or reference.
        final String _query = "delete from PosTxnSplitTender where TransactionNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTxnSplitTenderData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case name still targets PosTxnSplitTender because SQLite compares table names
        // without regard to case. With no WHERE clause, every row is deleted.
        final String _query = "delete from `postxnsplittender`";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity inside a transaction and returns the row id that SQLite reports for the new
   * row, including when OR REPLACE removed an older row first. Transactions started here nest
   * inside any transaction the caller already holds, so the insert then commits or rolls back
   * together with the caller's work.
   */
  @Override
  public Long insertAndReturnId(final PosTxnSplitTenderEntity posTxnSplitTenderEntity) {
    // Fails fast when this blocking call comes from a coroutine context inherited from a
    // suspending Room transaction while running off that transaction's thread. In that case the
    // write would otherwise run outside the transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfPosTxnSplitTenderEntity.insertAndReturnId(posTxnSplitTenderEntity);
      // Reached only if the insert did not throw. endTransaction in the finally block then
      // commits; without this mark it would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, so a failed insert ends its transaction with a rollback instead of leaving it
      // open on this connection.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every entity is written or, if any insert
   * throws, none are. The array holds one boxed row id per entity in list order; an empty list
   * gives an empty array and writes nothing.
   */
  @Override
  public Long[] insertAndReturnIdsArray(final List<PosTxnSplitTenderEntity> splitTxnEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles its statement once and rebinds it for each entity. Example: a list of
      // three tenders runs the same INSERT three times and returns three ids.
      final Long[] _result = __insertionAdapterOfPosTxnSplitTenderEntity.insertAndReturnIdsArrayBox(splitTxnEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets TipAmount on every row whose TransactionNumber and ReferenceNumber both equal the
   * arguments; TotalAmount and the other amounts keep their stored values. Matching no row is not
   * an error, and a null for either string binds NULL, which matches nothing.
   */
  @Override
  public void updateTipInSplitTenderTrans(final String transNumber, final String refNumber,
      final double tipAmount) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement. Arguments are bound after acquiring because
    // they stay on that statement object, and the release in finally returns it for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTipInSplitTenderTrans.acquire();
    int _argIndex = 1;
    // The tip, last in the parameter list, fills placeholder 1 because SET comes before WHERE in
    // the SQL. transNumber fills 2 and refNumber fills 3. Swapping any of these would update the
    // wrong rows or none, without any error.
    _stmt.bindDouble(_argIndex, tipAmount);
    _argIndex = 2;
    if (transNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transNumber);
    }
    _argIndex = 3;
    if (refNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refNumber);
    }
    // The transaction opens only after binding. The affected-row count from executeUpdateDelete is
    // discarded, so a caller cannot tell whether any tender matched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release follows endTransaction, so the statement goes back for reuse only after this
      // call has finished with it, whether it committed or rolled back.
      __preparedStmtOfUpdateTipInSplitTenderTrans.release(_stmt);
    }
  }

  /**
   * Deletes all tender rows of one transaction in one statement. A null or unknown number deletes
   * nothing, and nothing is reported because the row count is dropped.
   */
  @Override
  public void deleteSplitTxnsByTxnNumber(final String txnNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSplitTxnsByTxnNumber.acquire();
    int _argIndex = 1;
    // A null binds SQL NULL, and TransactionNumber = NULL is never true, so the delete then
    // touches no row, including rows whose TransactionNumber is itself NULL.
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
      __preparedStmtOfDeleteSplitTxnsByTxnNumber.release(_stmt);
    }
  }

  /**
   * Empties the table and returns how many rows were removed, which is 0 when it was already
   * empty.
   */
  @Override
  public int deleteTxnSplitTenderData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTxnSplitTenderData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the rows this statement changed, so the returned number counts
      // only the deleted tenders.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTxnSplitTenderData.release(_stmt);
    }
  }

  /**
   * Loads every row of the table in no guaranteed order and maps each row to a new entity. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<PosTxnSplitTenderEntity> getTxnSplitTenderList() {
    final String _sql = "select * from PosTxnSplitTender";
    // Pooled query object with no arguments. It must be released in finally so the pool can hand
    // it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the result into memory first, so the cursor reads from the query until
    // it is closed. The null cancellation signal means the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if select * stops returning a column, for example after a rename, rather than reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderAmount");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAmount");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfCheckValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckValidated");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SrlNumber");
      final int _cursorIndexOfProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "Processor");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "MID");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfVoidEcrRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "VoidECRReferenceNumber");
      final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
      final int _cursorIndexOfMerchantFee = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantFee");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Timestamp");
      // The list is sized from the row count up front, so adding rows never makes it grow.
      final List<PosTxnSplitTenderEntity> _result = new ArrayList<PosTxnSplitTenderEntity>(_cursor.getCount());
      // Each iteration builds a fresh entity. Text columns pass through isNull so that SQL NULL
      // becomes Java null, while int, double and long columns are read without that check.
      while (_cursor.moveToNext()) {
        final PosTxnSplitTenderEntity _item;
        _item = new PosTxnSplitTenderEntity();
        final int _tmpId;
        // Id is read with getInt, so the entity receives its key as an int even though bind writes
        // it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _item.setPayModeId(_tmpPayModeId);
        final double _tmpTenderAmount;
        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
        _item.setTenderAmount(_tmpTenderAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _item.setTipAmount(_tmpTipAmount);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotalAmount(_tmpTotalAmount);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _item.setTenderedAmount(_tmpTenderedAmount);
        final double _tmpChangeAmount;
        _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
        _item.setChangeAmount(_tmpChangeAmount);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _item.setAuthCode(_tmpAuthCode);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _item.setCardNumber(_tmpCardNumber);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpCheckValidated;
        _tmpCheckValidated = _cursor.getInt(_cursorIndexOfCheckValidated);
        _item.setCheckValidated(_tmpCheckValidated);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpProcessor;
        if (_cursor.isNull(_cursorIndexOfProcessor)) {
          _tmpProcessor = null;
        } else {
          _tmpProcessor = _cursor.getString(_cursorIndexOfProcessor);
        }
        _item.setProcessor(_tmpProcessor);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _item.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpVoidEcrRefNum;
        if (_cursor.isNull(_cursorIndexOfVoidEcrRefNum)) {
          _tmpVoidEcrRefNum = null;
        } else {
          _tmpVoidEcrRefNum = _cursor.getString(_cursorIndexOfVoidEcrRefNum);
        }
        _item.setVoidEcrRefNum(_tmpVoidEcrRefNum);
        final String _tmpApprovalCode;
        if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
          _tmpApprovalCode = null;
        } else {
          _tmpApprovalCode = _cursor.getString(_cursorIndexOfApprovalCode);
        }
        _item.setApprovalCode(_tmpApprovalCode);
        final double _tmpMerchantFee;
        _tmpMerchantFee = _cursor.getDouble(_cursorIndexOfMerchantFee);
        _item.setMerchantFee(_tmpMerchantFee);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both steps run even when
      // mapping a row throws, so an exception does not leave them held.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row for the transaction, or null when it has none. A transaction with
   * several tenders still yields a single entity, and with no ORDER BY SQLite decides which one.
   * getTxnSplitTenderListByTxnNumber returns them all.
   */
  @Override
  public PosTxnSplitTenderEntity getTxnSplitTenderByTxnNumber(final String transNumber) {
    final String _sql = "select * from PosTxnSplitTender where TransactionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number binds SQL NULL, and TransactionNumber = NULL is never true, so the method then
    // returns null.
    if (transNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderAmount");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAmount");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfCheckValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckValidated");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SrlNumber");
      final int _cursorIndexOfProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "Processor");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "MID");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfVoidEcrRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "VoidECRReferenceNumber");
      final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
      final int _cursorIndexOfMerchantFee = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantFee");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Timestamp");
      final PosTxnSplitTenderEntity _result;
      // moveToFirst is false only on an empty result, and that is the only path to a null return.
      // Any rows after the first are ignored.
      if (_cursor.moveToFirst()) {
        _result = new PosTxnSplitTenderEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _result.setPayModeId(_tmpPayModeId);
        final double _tmpTenderAmount;
        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
        _result.setTenderAmount(_tmpTenderAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _result.setTipAmount(_tmpTipAmount);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _result.setTotalAmount(_tmpTotalAmount);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _result.setTenderedAmount(_tmpTenderedAmount);
        final double _tmpChangeAmount;
        _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
        _result.setChangeAmount(_tmpChangeAmount);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _result.setReferenceNumber(_tmpReferenceNumber);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _result.setAuthCode(_tmpAuthCode);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _result.setCardNumber(_tmpCardNumber);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _result.setTxnNumber(_tmpTxnNumber);
        final int _tmpCheckValidated;
        _tmpCheckValidated = _cursor.getInt(_cursorIndexOfCheckValidated);
        _result.setCheckValidated(_tmpCheckValidated);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _result.setCardType(_tmpCardType);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpProcessor;
        if (_cursor.isNull(_cursorIndexOfProcessor)) {
          _tmpProcessor = null;
        } else {
          _tmpProcessor = _cursor.getString(_cursorIndexOfProcessor);
        }
        _result.setProcessor(_tmpProcessor);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _result.setCouponId(_tmpCouponId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _result.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpVoidEcrRefNum;
        if (_cursor.isNull(_cursorIndexOfVoidEcrRefNum)) {
          _tmpVoidEcrRefNum = null;
        } else {
          _tmpVoidEcrRefNum = _cursor.getString(_cursorIndexOfVoidEcrRefNum);
        }
        _result.setVoidEcrRefNum(_tmpVoidEcrRefNum);
        final String _tmpApprovalCode;
        if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
          _tmpApprovalCode = null;
        } else {
          _tmpApprovalCode = _cursor.getString(_cursorIndexOfApprovalCode);
        }
        _result.setApprovalCode(_tmpApprovalCode);
        final double _tmpMerchantFee;
        _tmpMerchantFee = _cursor.getDouble(_cursorIndexOfMerchantFee);
        _result.setMerchantFee(_tmpMerchantFee);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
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
   * Finds a tender of one transaction paid with the given PaymentID and returns the first match or
   * null. If the transaction used that PaymentID twice, only one of those rows comes back.
   */
  @Override
  public PosTxnSplitTenderEntity getTxnSplitTenderByPayMode(final String txnId, final int payId) {
    final String _sql = "select * from PosTxnSplitTender where TransactionNumber = ? and PaymentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (txnId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnId);
    }
    _argIndex = 2;
    // payId is a primitive int bound as a long, so it needs no null branch and compares
    // numerically with PaymentID.
    _statement.bindLong(_argIndex, payId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderAmount");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAmount");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfCheckValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckValidated");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SrlNumber");
      final int _cursorIndexOfProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "Processor");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "MID");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfVoidEcrRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "VoidECRReferenceNumber");
      final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
      final int _cursorIndexOfMerchantFee = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantFee");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Timestamp");
      final PosTxnSplitTenderEntity _result;
      // Mapping follows the same column lookups as the other single-row readers. An empty result
      // leaves the null set in the else branch.
      if (_cursor.moveToFirst()) {
        _result = new PosTxnSplitTenderEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _result.setPayModeId(_tmpPayModeId);
        final double _tmpTenderAmount;
        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
        _result.setTenderAmount(_tmpTenderAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _result.setTipAmount(_tmpTipAmount);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _result.setTotalAmount(_tmpTotalAmount);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _result.setTenderedAmount(_tmpTenderedAmount);
        final double _tmpChangeAmount;
        _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
        _result.setChangeAmount(_tmpChangeAmount);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _result.setReferenceNumber(_tmpReferenceNumber);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _result.setAuthCode(_tmpAuthCode);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _result.setCardNumber(_tmpCardNumber);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _result.setTxnNumber(_tmpTxnNumber);
        final int _tmpCheckValidated;
        _tmpCheckValidated = _cursor.getInt(_cursorIndexOfCheckValidated);
        _result.setCheckValidated(_tmpCheckValidated);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _result.setCardType(_tmpCardType);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpProcessor;
        if (_cursor.isNull(_cursorIndexOfProcessor)) {
          _tmpProcessor = null;
        } else {
          _tmpProcessor = _cursor.getString(_cursorIndexOfProcessor);
        }
        _result.setProcessor(_tmpProcessor);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _result.setCouponId(_tmpCouponId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _result.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpVoidEcrRefNum;
        if (_cursor.isNull(_cursorIndexOfVoidEcrRefNum)) {
          _tmpVoidEcrRefNum = null;
        } else {
          _tmpVoidEcrRefNum = _cursor.getString(_cursorIndexOfVoidEcrRefNum);
        }
        _result.setVoidEcrRefNum(_tmpVoidEcrRefNum);
        final String _tmpApprovalCode;
        if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
          _tmpApprovalCode = null;
        } else {
          _tmpApprovalCode = _cursor.getString(_cursorIndexOfApprovalCode);
        }
        _result.setApprovalCode(_tmpApprovalCode);
        final double _tmpMerchantFee;
        _tmpMerchantFee = _cursor.getDouble(_cursorIndexOfMerchantFee);
        _result.setMerchantFee(_tmpMerchantFee);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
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
   * Looks up a tender by transaction and reference number together and returns the first match or
   * null. A null for either argument always gives null because that comparison never matches.
   */
  @Override
  public PosTxnSplitTenderEntity getTxnSplitByReferenceNumber(final String refNumber,
      final String txnNumber) {
    final String _sql = "select * from PosTxnSplitTender where TransactionNumber = ? and ReferenceNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The SQL names TransactionNumber first, so txnNumber, the second parameter, binds to index 1
    // and refNumber to index 2. Swapping them would quietly match no row instead of failing.
    int _argIndex = 1;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    _argIndex = 2;
    if (refNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderAmount");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAmount");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfCheckValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckValidated");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SrlNumber");
      final int _cursorIndexOfProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "Processor");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "MID");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfVoidEcrRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "VoidECRReferenceNumber");
      final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
      final int _cursorIndexOfMerchantFee = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantFee");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Timestamp");
      final PosTxnSplitTenderEntity _result;
      // Normally at most one row is expected per transaction and reference pair, but nothing here
      // enforces that, so any extra matches are skipped.
      if (_cursor.moveToFirst()) {
        _result = new PosTxnSplitTenderEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _result.setPayModeId(_tmpPayModeId);
        final double _tmpTenderAmount;
        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
        _result.setTenderAmount(_tmpTenderAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _result.setTipAmount(_tmpTipAmount);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _result.setTotalAmount(_tmpTotalAmount);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _result.setTenderedAmount(_tmpTenderedAmount);
        final double _tmpChangeAmount;
        _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
        _result.setChangeAmount(_tmpChangeAmount);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _result.setReferenceNumber(_tmpReferenceNumber);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _result.setAuthCode(_tmpAuthCode);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _result.setCardNumber(_tmpCardNumber);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _result.setTxnNumber(_tmpTxnNumber);
        final int _tmpCheckValidated;
        _tmpCheckValidated = _cursor.getInt(_cursorIndexOfCheckValidated);
        _result.setCheckValidated(_tmpCheckValidated);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _result.setCardType(_tmpCardType);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpProcessor;
        if (_cursor.isNull(_cursorIndexOfProcessor)) {
          _tmpProcessor = null;
        } else {
          _tmpProcessor = _cursor.getString(_cursorIndexOfProcessor);
        }
        _result.setProcessor(_tmpProcessor);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _result.setCouponId(_tmpCouponId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _result.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpVoidEcrRefNum;
        if (_cursor.isNull(_cursorIndexOfVoidEcrRefNum)) {
          _tmpVoidEcrRefNum = null;
        } else {
          _tmpVoidEcrRefNum = _cursor.getString(_cursorIndexOfVoidEcrRefNum);
        }
        _result.setVoidEcrRefNum(_tmpVoidEcrRefNum);
        final String _tmpApprovalCode;
        if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
          _tmpApprovalCode = null;
        } else {
          _tmpApprovalCode = _cursor.getString(_cursorIndexOfApprovalCode);
        }
        _result.setApprovalCode(_tmpApprovalCode);
        final double _tmpMerchantFee;
        _tmpMerchantFee = _cursor.getDouble(_cursorIndexOfMerchantFee);
        _result.setMerchantFee(_tmpMerchantFee);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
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
   * Runs the same query and mapping as getTxnSplitTenderByTxnNumber. It returns the first row for
   * the transaction number, or null when there is none or the number is null.
   */
  @Override
  public PosTxnSplitTenderEntity getTxnByTxnNumber(final String txnNumber) {
    final String _sql = "select * from PosTxnSplitTender where TransactionNumber = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderAmount");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAmount");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfCheckValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckValidated");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SrlNumber");
      final int _cursorIndexOfProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "Processor");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "MID");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfVoidEcrRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "VoidECRReferenceNumber");
      final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
      final int _cursorIndexOfMerchantFee = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantFee");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Timestamp");
      final PosTxnSplitTenderEntity _result;
      // As in the other single-row readers, only the first cursor row is copied. Without ORDER BY
      // its choice depends on SQLite.
      if (_cursor.moveToFirst()) {
        _result = new PosTxnSplitTenderEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _result.setPayModeId(_tmpPayModeId);
        final double _tmpTenderAmount;
        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
        _result.setTenderAmount(_tmpTenderAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _result.setTipAmount(_tmpTipAmount);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _result.setTotalAmount(_tmpTotalAmount);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _result.setTenderedAmount(_tmpTenderedAmount);
        final double _tmpChangeAmount;
        _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
        _result.setChangeAmount(_tmpChangeAmount);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _result.setReferenceNumber(_tmpReferenceNumber);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _result.setAuthCode(_tmpAuthCode);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _result.setCardNumber(_tmpCardNumber);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _result.setTxnNumber(_tmpTxnNumber);
        final int _tmpCheckValidated;
        _tmpCheckValidated = _cursor.getInt(_cursorIndexOfCheckValidated);
        _result.setCheckValidated(_tmpCheckValidated);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _result.setCardType(_tmpCardType);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpProcessor;
        if (_cursor.isNull(_cursorIndexOfProcessor)) {
          _tmpProcessor = null;
        } else {
          _tmpProcessor = _cursor.getString(_cursorIndexOfProcessor);
        }
        _result.setProcessor(_tmpProcessor);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _result.setCouponId(_tmpCouponId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _result.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpVoidEcrRefNum;
        if (_cursor.isNull(_cursorIndexOfVoidEcrRefNum)) {
          _tmpVoidEcrRefNum = null;
        } else {
          _tmpVoidEcrRefNum = _cursor.getString(_cursorIndexOfVoidEcrRefNum);
        }
        _result.setVoidEcrRefNum(_tmpVoidEcrRefNum);
        final String _tmpApprovalCode;
        if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
          _tmpApprovalCode = null;
        } else {
          _tmpApprovalCode = _cursor.getString(_cursorIndexOfApprovalCode);
        }
        _result.setApprovalCode(_tmpApprovalCode);
        final double _tmpMerchantFee;
        _tmpMerchantFee = _cursor.getDouble(_cursorIndexOfMerchantFee);
        _result.setMerchantFee(_tmpMerchantFee);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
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
   * Returns every tender row of one transaction, possibly none, in no fixed order. A null number
   * gives an empty list, never null.
   */
  @Override
  public List<PosTxnSplitTenderEntity> getTxnSplitTenderListByTxnNumber(final String txnNumber) {
    final String _sql = "select * from PosTxnSplitTender where TransactionNumber = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderAmount");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAmount");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfCheckValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckValidated");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SrlNumber");
      final int _cursorIndexOfProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "Processor");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "MID");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfVoidEcrRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "VoidECRReferenceNumber");
      final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
      final int _cursorIndexOfMerchantFee = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantFee");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Timestamp");
      // The capacity matches the number of tenders found; for a transaction paid with two tenders,
      // the list holds two entities.
      final List<PosTxnSplitTenderEntity> _result = new ArrayList<PosTxnSplitTenderEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnSplitTenderEntity _item;
        _item = new PosTxnSplitTenderEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _item.setPayModeId(_tmpPayModeId);
        final double _tmpTenderAmount;
        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
        _item.setTenderAmount(_tmpTenderAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _item.setTipAmount(_tmpTipAmount);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotalAmount(_tmpTotalAmount);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _item.setTenderedAmount(_tmpTenderedAmount);
        final double _tmpChangeAmount;
        _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
        _item.setChangeAmount(_tmpChangeAmount);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _item.setAuthCode(_tmpAuthCode);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _item.setCardNumber(_tmpCardNumber);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpCheckValidated;
        _tmpCheckValidated = _cursor.getInt(_cursorIndexOfCheckValidated);
        _item.setCheckValidated(_tmpCheckValidated);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpProcessor;
        if (_cursor.isNull(_cursorIndexOfProcessor)) {
          _tmpProcessor = null;
        } else {
          _tmpProcessor = _cursor.getString(_cursorIndexOfProcessor);
        }
        _item.setProcessor(_tmpProcessor);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _item.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpVoidEcrRefNum;
        if (_cursor.isNull(_cursorIndexOfVoidEcrRefNum)) {
          _tmpVoidEcrRefNum = null;
        } else {
          _tmpVoidEcrRefNum = _cursor.getString(_cursorIndexOfVoidEcrRefNum);
        }
        _item.setVoidEcrRefNum(_tmpVoidEcrRefNum);
        final String _tmpApprovalCode;
        if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
          _tmpApprovalCode = null;
        } else {
          _tmpApprovalCode = _cursor.getString(_cursorIndexOfApprovalCode);
        }
        _item.setApprovalCode(_tmpApprovalCode);
        final double _tmpMerchantFee;
        _tmpMerchantFee = _cursor.getDouble(_cursorIndexOfMerchantFee);
        _item.setMerchantFee(_tmpMerchantFee);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Collects the tenders of the given transaction plus those of every other transaction that
   * shares its non-null ExchangeTransaction value in PosTransactions. A transaction without that
   * value gets only its own tenders.
   */
  @Override
  public List<PosTxnSplitTenderEntity> getAllTxnSplitTenderListByTxnNumber(final String txnNumber) {
    // SQLite reads 'ExchangeTransaction = (sub) IS NULL' as '(ExchangeTransaction = (sub)) IS
    // NULL', which is true when either side is NULL. Example: T1 and T2 share ExchangeTransaction
    // E, and T3 has none. Called with T1, sub yields E. For T2, E = E is not NULL, so the ELSE
    // branch keeps it. For T3 the comparison is NULL, so it falls to TransactionNumber = T1 and is
    // dropped, while T1 itself is kept. If T1 has no ExchangeTransaction, every comparison is NULL
    // and only T1 remains.
    final String _sql = "select * from PosTxnSplitTender where TransactionNumber IN (SELECT TransactionNumber From PosTransactions WHERE (CASE WHEN ExchangeTransaction = (SELECT ExchangeTransaction FROM PosTransactions WHERE TransactionNumber = ?) IS NULL THEN TransactionNumber = ? ELSE ExchangeTransaction = (SELECT ExchangeTransaction FROM PosTransactions WHERE TransactionNumber = ?) END));";
    // Three placeholders: the two subqueries and the direct TransactionNumber test. All three
    // receive the same txnNumber below, so editing the SQL means keeping this count and the
    // bindings in step.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // With a null number the subqueries find no row and TransactionNumber = NULL never holds, so
    // no PosTransactions row qualifies and the result is an empty list.
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    _argIndex = 2;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    _argIndex = 3;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderAmount");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAmount");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfCheckValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckValidated");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SrlNumber");
      final int _cursorIndexOfProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "Processor");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "MID");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfVoidEcrRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "VoidECRReferenceNumber");
      final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
      final int _cursorIndexOfMerchantFee = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantFee");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Timestamp");
      // Rows come from the IN subquery match and keep no particular order; tenders of linked
      // transactions may be interleaved.
      final List<PosTxnSplitTenderEntity> _result = new ArrayList<PosTxnSplitTenderEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnSplitTenderEntity _item;
        _item = new PosTxnSplitTenderEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _item.setPayModeId(_tmpPayModeId);
        final double _tmpTenderAmount;
        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
        _item.setTenderAmount(_tmpTenderAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _item.setTipAmount(_tmpTipAmount);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotalAmount(_tmpTotalAmount);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _item.setTenderedAmount(_tmpTenderedAmount);
        final double _tmpChangeAmount;
        _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
        _item.setChangeAmount(_tmpChangeAmount);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _item.setAuthCode(_tmpAuthCode);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _item.setCardNumber(_tmpCardNumber);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpCheckValidated;
        _tmpCheckValidated = _cursor.getInt(_cursorIndexOfCheckValidated);
        _item.setCheckValidated(_tmpCheckValidated);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpProcessor;
        if (_cursor.isNull(_cursorIndexOfProcessor)) {
          _tmpProcessor = null;
        } else {
          _tmpProcessor = _cursor.getString(_cursorIndexOfProcessor);
        }
        _item.setProcessor(_tmpProcessor);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _item.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpVoidEcrRefNum;
        if (_cursor.isNull(_cursorIndexOfVoidEcrRefNum)) {
          _tmpVoidEcrRefNum = null;
        } else {
          _tmpVoidEcrRefNum = _cursor.getString(_cursorIndexOfVoidEcrRefNum);
        }
        _item.setVoidEcrRefNum(_tmpVoidEcrRefNum);
        final String _tmpApprovalCode;
        if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
          _tmpApprovalCode = null;
        } else {
          _tmpApprovalCode = _cursor.getString(_cursorIndexOfApprovalCode);
        }
        _item.setApprovalCode(_tmpApprovalCode);
        final double _tmpMerchantFee;
        _tmpMerchantFee = _cursor.getDouble(_cursorIndexOfMerchantFee);
        _item.setMerchantFee(_tmpMerchantFee);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding the transaction's tender list. It is computed on Room's query
   * executor when observed and again after each change Room records on PosTxnSplitTender. Changes
   * to other tables do not trigger a reload.
   */
  @Override
  public LiveData<List<PosTxnSplitTenderEntity>> getLiveTxnSplitTenderListByTxnNumber(
      final String txnNumber) {
    final String _sql = "select * from PosTxnSplitTender where TransactionNumber = ?";
    // This query is bound once and reused by every reload, so unlike the blocking readers it is
    // not released after a run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    // The table-name array is what the invalidation tracker watches. false means each reload reads
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PosTxnSplitTender"}, false, new Callable<List<PosTxnSplitTenderEntity>>() {
      @Override
      public List<PosTxnSplitTenderEntity> call() throws Exception {
        // Runs on a background thread every time the data is recomputed. The cursor below is
        // closed after each run, while the query stays open for the next.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
          final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderAmount");
          final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
          final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
          final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAmount");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
          final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
          final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
          final int _cursorIndexOfCheckValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckValidated");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SrlNumber");
          final int _cursorIndexOfProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "Processor");
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "MID");
          final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
          final int _cursorIndexOfVoidEcrRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "VoidECRReferenceNumber");
          final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
          final int _cursorIndexOfMerchantFee = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantFee");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Timestamp");
          // Each reload builds a brand-new list, so observers receive a fresh list on every change
          // rather than a mutated one.
          final List<PosTxnSplitTenderEntity> _result = new ArrayList<PosTxnSplitTenderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PosTxnSplitTenderEntity _item;
            _item = new PosTxnSplitTenderEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpPayModeId;
            _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
            _item.setPayModeId(_tmpPayModeId);
            final double _tmpTenderAmount;
            _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
            _item.setTenderAmount(_tmpTenderAmount);
            final double _tmpTipAmount;
            _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
            _item.setTipAmount(_tmpTipAmount);
            final double _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            _item.setTotalAmount(_tmpTotalAmount);
            final double _tmpTenderedAmount;
            _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
            _item.setTenderedAmount(_tmpTenderedAmount);
            final double _tmpChangeAmount;
            _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
            _item.setChangeAmount(_tmpChangeAmount);
            final String _tmpReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null;
            } else {
              _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
            }
            _item.setReferenceNumber(_tmpReferenceNumber);
            final String _tmpAuthCode;
            if (_cursor.isNull(_cursorIndexOfAuthCode)) {
              _tmpAuthCode = null;
            } else {
              _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
            }
            _item.setAuthCode(_tmpAuthCode);
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            _item.setCardNumber(_tmpCardNumber);
            final String _tmpTxnNumber;
            if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
              _tmpTxnNumber = null;
            } else {
              _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
            }
            _item.setTxnNumber(_tmpTxnNumber);
            final int _tmpCheckValidated;
            _tmpCheckValidated = _cursor.getInt(_cursorIndexOfCheckValidated);
            _item.setCheckValidated(_tmpCheckValidated);
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            _item.setCardType(_tmpCardType);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            _item.setSerialNumber(_tmpSerialNumber);
            final String _tmpProcessor;
            if (_cursor.isNull(_cursorIndexOfProcessor)) {
              _tmpProcessor = null;
            } else {
              _tmpProcessor = _cursor.getString(_cursorIndexOfProcessor);
            }
            _item.setProcessor(_tmpProcessor);
            final int _tmpCouponId;
            _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
            _item.setCouponId(_tmpCouponId);
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _item.setMid(_tmpMid);
            final double _tmpBalanceAmount;
            _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
            _item.setBalanceAmount(_tmpBalanceAmount);
            final String _tmpVoidEcrRefNum;
            if (_cursor.isNull(_cursorIndexOfVoidEcrRefNum)) {
              _tmpVoidEcrRefNum = null;
            } else {
              _tmpVoidEcrRefNum = _cursor.getString(_cursorIndexOfVoidEcrRefNum);
            }
            _item.setVoidEcrRefNum(_tmpVoidEcrRefNum);
            final String _tmpApprovalCode;
            if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
              _tmpApprovalCode = null;
            } else {
              _tmpApprovalCode = _cursor.getString(_cursorIndexOfApprovalCode);
            }
            _item.setApprovalCode(_tmpApprovalCode);
            final double _tmpMerchantFee;
            _tmpMerchantFee = _cursor.getDouble(_cursorIndexOfMerchantFee);
            _item.setMerchantFee(_tmpMerchantFee);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when the callable is garbage-collected, because until
        // then any later reload may still need its bindings.
        _statement.release();
      }
    });
  }

  /**
   * Lists transactions of TransactionType 1 that no transaction names as its RefDocNumber, newest
   * Transid first. Each one is joined to its tenders whose PaymentID is 2 or 3.
   */
  @Override
  public List<TransactionData> getTransListForTipAdjust() {
    // The PaymentID filter sits in the ON clause. A transaction without such a tender still yields
    // one row with NULL tender columns, and one with two such tenders yields two rows.
    // RefDocNumber IS NOT NULL in the subquery matters: NOT IN against a list containing NULL is
    // never true and would drop every transaction.
    final String _sql = "select pt.TransactionNumber, pt.TransactionDateTime, pt.CustomerNumber, pt.CustomerName, pt.TransactionType, spt.PaymentID, spt.TotalAmount, spt.TipAmount, spt.CardNumber, spt.ReferenceNumber from PosTransactions pt left outer join PosTxnSplitTender spt on pt.TransactionNumber = spt.TransactionNumber and spt.PaymentID in(2,3) where pt.TransactionType = 1 and pt.TransactionNumber not in(select RefDocNumber from PosTransactions WHERE RefDocNumber IS NOT NULL) order by pt.Transid desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position 0 to 9 in select order, so the select list and these indexes
      // must change together. TransactionDateTime is read as text.
      final List<TransactionData> _result = new ArrayList<TransactionData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionData _item;
        _item = new TransactionData();
        final String _tmpTxnNumber;
        if (_cursor.isNull(0)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(0);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final String _tmpTxnDate;
        if (_cursor.isNull(1)) {
          _tmpTxnDate = null;
        } else {
          _tmpTxnDate = _cursor.getString(1);
        }
        _item.setTxnDate(_tmpTxnDate);
        final String _tmpCustomerNumber;
        if (_cursor.isNull(2)) {
          _tmpCustomerNumber = null;
        } else {
          _tmpCustomerNumber = _cursor.getString(2);
        }
        _item.setCustomerNumber(_tmpCustomerNumber);
        final String _tmpCustomerName;
        if (_cursor.isNull(3)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(3);
        }
        _item.setCustomerName(_tmpCustomerName);
        final int _tmpTxnType;
        _tmpTxnType = _cursor.getInt(4);
        _item.setTxnType(_tmpTxnType);
        final int _tmpPayModeId;
        // For a transaction with no matching tender, PaymentID, TotalAmount and TipAmount are NULL
        // here. They are read without an isNull check, unlike the text columns.
        _tmpPayModeId = _cursor.getInt(5);
        _item.setPayModeId(_tmpPayModeId);
        final double _tmpTxnAmount;
        // The tender's TotalAmount, not any transaction total, becomes the item's TxnAmount.
        _tmpTxnAmount = _cursor.getDouble(6);
        _item.setTxnAmount(_tmpTxnAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(7);
        _item.setTipAmount(_tmpTipAmount);
        final String _tmpCardNumber;
        if (_cursor.isNull(8)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(8);
        }
        _item.setCardNumber(_tmpCardNumber);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(9)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(9);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        _result.add(_item);
      }
      // An empty result gives an empty list. The finally block below frees the cursor and query
      // even if a row fails to map.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paging version of the tip-adjust list. It gives one row per tender with PaymentID 2 or 3 of
   * any transaction not named as a RefDocNumber, newest TransactionDateTime first, without the
   * TransactionType filter.
   */
  @Override
  public DataSource.Factory<Integer, TransactionData> getTransListForTipAdjustPaged() {
    // spt.PaymentID is tested in WHERE rather than ON, which removes transactions without such a
    // tender. The left outer join therefore behaves as an inner join here, unlike in
    // getTransListForTipAdjust.
    final String _sql = "select pt.TransactionNumber, pt.TransactionDateTime, pt.CustomerNumber, pt.CustomerName, pt.TransactionType, spt.PaymentID, spt.TotalAmount, spt.TipAmount, spt.CardNumber, spt.ReferenceNumber, spt.AuthCode from PosTransactions pt left outer join PosTxnSplitTender spt on pt.TransactionNumber = spt.TransactionNumber where pt.TransactionNumber not in(select RefDocNumber from PosTransactions WHERE RefDocNumber IS NOT NULL) and spt.PaymentID is not null and spt.PaymentID in(2,3) order by pt.TransactionDateTime desc";
    // Bound once and shared by every data source the factory creates, so each page runs the same
    // statement with paging limits applied.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging library calls create again each time the current source is invalidated. Every new
    // source reads through the same __db and _statement.
    return new DataSource.Factory<Integer, TransactionData>() {
      @Override
      public LimitOffsetDataSource<TransactionData> create() {
        // LimitOffsetDataSource runs a count query for the total size and then loads each page by
        // adding LIMIT and OFFSET. false loads outside a transaction and true registers the table
        // observer at once. A change to either named table invalidates the source.
        return new LimitOffsetDataSource<TransactionData>(__db, _statement, false, true, "PosTransactions","PosTxnSplitTender") {
          @Override
          protected List<TransactionData> convertRows(final Cursor cursor) {
            // Receives only the rows of one page. Positions 0 to 9 correspond to the first ten
            // entries of the select list.
            final List<TransactionData> _result = new ArrayList<TransactionData>(cursor.getCount());
            while (cursor.moveToNext()) {
              final TransactionData _item;
              _item = new TransactionData();
              final String _tmpTxnNumber;
              if (cursor.isNull(0)) {
                _tmpTxnNumber = null;
              } else {
                _tmpTxnNumber = cursor.getString(0);
              }
              _item.setTxnNumber(_tmpTxnNumber);
              final String _tmpTxnDate;
              if (cursor.isNull(1)) {
                _tmpTxnDate = null;
              } else {
                _tmpTxnDate = cursor.getString(1);
              }
              _item.setTxnDate(_tmpTxnDate);
              final String _tmpCustomerNumber;
              if (cursor.isNull(2)) {
                _tmpCustomerNumber = null;
              } else {
                _tmpCustomerNumber = cursor.getString(2);
              }
              _item.setCustomerNumber(_tmpCustomerNumber);
              final String _tmpCustomerName;
              if (cursor.isNull(3)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = cursor.getString(3);
              }
              _item.setCustomerName(_tmpCustomerName);
              final int _tmpTxnType;
              _tmpTxnType = cursor.getInt(4);
              _item.setTxnType(_tmpTxnType);
              final int _tmpPayModeId;
              _tmpPayModeId = cursor.getInt(5);
              _item.setPayModeId(_tmpPayModeId);
              final double _tmpTxnAmount;
              _tmpTxnAmount = cursor.getDouble(6);
              _item.setTxnAmount(_tmpTxnAmount);
              final double _tmpTipAmount;
              _tmpTipAmount = cursor.getDouble(7);
              _item.setTipAmount(_tmpTipAmount);
              final String _tmpCardNumber;
              if (cursor.isNull(8)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = cursor.getString(8);
              }
              _item.setCardNumber(_tmpCardNumber);
              final String _tmpReferenceNumber;
              if (cursor.isNull(9)) {
                _tmpReferenceNumber = null;
              } else {
                _tmpReferenceNumber = cursor.getString(9);
              }
              _item.setReferenceNumber(_tmpReferenceNumber);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Same rows as getTransListForTipAdjust, limited to transaction numbers containing txnNo and
   * served a page at a time for scrolling lists.
   */
  @Override
  public DataSource.Factory<Integer, TransactionData> getTransListForTipAdjustPaged(
      final String txnNo) {
    // '%'||?||'%' turns txnNo into a substring match; for example, txnNo 23 matches A1234. A
    // percent sign or underscore inside txnNo acts as a wildcard because nothing escapes it. A
    // null txnNo makes the pattern NULL so no row matches, and SQLite's LIKE ignores ASCII case by
    // default.
    final String _sql = "select pt.TransactionNumber, pt.TransactionDateTime, pt.CustomerNumber, pt.CustomerName, pt.TransactionType, spt.PaymentID, spt.TotalAmount, spt.TipAmount, spt.CardNumber, spt.ReferenceNumber from PosTransactions pt left outer join PosTxnSplitTender spt on pt.TransactionNumber = spt.TransactionNumber and spt.PaymentID in(2,3) where pt.TransactionType = 1 and pt.TransactionNumber not in(select RefDocNumber from PosTransactions WHERE RefDocNumber IS NOT NULL) and pt.TransactionNumber like '%'||?||'%' order by pt.Transid desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (txnNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNo);
    }
    return new DataSource.Factory<Integer, TransactionData>() {
      @Override
      public LimitOffsetDataSource<TransactionData> create() {
        // This source observes both tables, so adding a tender or a transaction that references
        // another through RefDocNumber makes the list reload.
        return new LimitOffsetDataSource<TransactionData>(__db, _statement, false, true, "PosTransactions","PosTxnSplitTender") {
          @Override
          protected List<TransactionData> convertRows(final Cursor cursor) {
            // Maps each page row with the same fixed positions as the unpaged tip-adjust list.
            final List<TransactionData> _result = new ArrayList<TransactionData>(cursor.getCount());
            while (cursor.moveToNext()) {
              final TransactionData _item;
              _item = new TransactionData();
              final String _tmpTxnNumber;
              if (cursor.isNull(0)) {
                _tmpTxnNumber = null;
              } else {
                _tmpTxnNumber = cursor.getString(0);
              }
              _item.setTxnNumber(_tmpTxnNumber);
              final String _tmpTxnDate;
              if (cursor.isNull(1)) {
                _tmpTxnDate = null;
              } else {
                _tmpTxnDate = cursor.getString(1);
              }
              _item.setTxnDate(_tmpTxnDate);
              final String _tmpCustomerNumber;
              if (cursor.isNull(2)) {
                _tmpCustomerNumber = null;
              } else {
                _tmpCustomerNumber = cursor.getString(2);
              }
              _item.setCustomerNumber(_tmpCustomerNumber);
              final String _tmpCustomerName;
              if (cursor.isNull(3)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = cursor.getString(3);
              }
              _item.setCustomerName(_tmpCustomerName);
              final int _tmpTxnType;
              _tmpTxnType = cursor.getInt(4);
              _item.setTxnType(_tmpTxnType);
              final int _tmpPayModeId;
              _tmpPayModeId = cursor.getInt(5);
              _item.setPayModeId(_tmpPayModeId);
              final double _tmpTxnAmount;
              _tmpTxnAmount = cursor.getDouble(6);
              _item.setTxnAmount(_tmpTxnAmount);
              final double _tmpTipAmount;
              _tmpTipAmount = cursor.getDouble(7);
              _item.setTipAmount(_tmpTipAmount);
              final String _tmpCardNumber;
              if (cursor.isNull(8)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = cursor.getString(8);
              }
              _item.setCardNumber(_tmpCardNumber);
              final String _tmpReferenceNumber;
              if (cursor.isNull(9)) {
                _tmpReferenceNumber = null;
              } else {
                _tmpReferenceNumber = cursor.getString(9);
              }
              _item.setReferenceNumber(_tmpReferenceNumber);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns tender rows with a tip above 0 whose transaction has TransactionType 1, falls between
   * startDt and endDt inclusive, and is not named by any RefDocNumber. Rows are ordered newest
   * TransId first.
   */
  @Override
  public List<PosTxnSplitTenderEntity> getTipReport(final Long startDt, final Long endDt) {
    // The comma join with the TransactionNumber equality acts as an inner join, so tenders without
    // a matching transaction are left out. st.* returns only tender columns, which the name
    // lookups below rely on.
    final String _sql = "SELECT st.* FROM PosTxnSplitTender as st, PosTransactions as pt WHERE st.TransactionNumber = pt. TransactionNumber AND st.TipAmount > 0  AND pt.TransactionDateTime >= ? AND pt.TransactionDateTime <= ? AND pt.TransactionType = 1 AND pt.TransactionNumber NOT IN( SELECT RefDocNumber FROM PosTransactions WHERE RefDocNumber IS NOT NULL) ORDER BY pt.TransId  DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both bounds are compared with TransactionDateTime in whatever unit it is stored. With
    // startDt 100 and endDt 200, values 100 and 200 are both included. A null bound binds NULL,
    // the comparison is never true, and the report comes back empty.
    if (startDt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDt);
    }
    _argIndex = 2;
    if (endDt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDt);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentID");
      final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderAmount");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChangeAmount");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceNumber");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfCheckValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckValidated");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "CardType");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SrlNumber");
      final int _cursorIndexOfProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "Processor");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "MID");
      final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceAmount");
      final int _cursorIndexOfVoidEcrRefNum = CursorUtil.getColumnIndexOrThrow(_cursor, "VoidECRReferenceNumber");
      final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
      final int _cursorIndexOfMerchantFee = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantFee");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Timestamp");
      // Zero-tip tenders never appear because of TipAmount > 0. A transaction with two tipped
      // tenders contributes two entities.
      final List<PosTxnSplitTenderEntity> _result = new ArrayList<PosTxnSplitTenderEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnSplitTenderEntity _item;
        _item = new PosTxnSplitTenderEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        _item.setPayModeId(_tmpPayModeId);
        final double _tmpTenderAmount;
        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
        _item.setTenderAmount(_tmpTenderAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _item.setTipAmount(_tmpTipAmount);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotalAmount(_tmpTotalAmount);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _item.setTenderedAmount(_tmpTenderedAmount);
        final double _tmpChangeAmount;
        _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
        _item.setChangeAmount(_tmpChangeAmount);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        final String _tmpAuthCode;
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _tmpAuthCode = null;
        } else {
          _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        }
        _item.setAuthCode(_tmpAuthCode);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _item.setCardNumber(_tmpCardNumber);
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpCheckValidated;
        _tmpCheckValidated = _cursor.getInt(_cursorIndexOfCheckValidated);
        _item.setCheckValidated(_tmpCheckValidated);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpProcessor;
        if (_cursor.isNull(_cursorIndexOfProcessor)) {
          _tmpProcessor = null;
        } else {
          _tmpProcessor = _cursor.getString(_cursorIndexOfProcessor);
        }
        _item.setProcessor(_tmpProcessor);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final double _tmpBalanceAmount;
        _tmpBalanceAmount = _cursor.getDouble(_cursorIndexOfBalanceAmount);
        _item.setBalanceAmount(_tmpBalanceAmount);
        final String _tmpVoidEcrRefNum;
        if (_cursor.isNull(_cursorIndexOfVoidEcrRefNum)) {
          _tmpVoidEcrRefNum = null;
        } else {
          _tmpVoidEcrRefNum = _cursor.getString(_cursorIndexOfVoidEcrRefNum);
        }
        _item.setVoidEcrRefNum(_tmpVoidEcrRefNum);
        final String _tmpApprovalCode;
        if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
          _tmpApprovalCode = null;
        } else {
          _tmpApprovalCode = _cursor.getString(_cursorIndexOfApprovalCode);
        }
        _item.setApprovalCode(_tmpApprovalCode);
        final double _tmpMerchantFee;
        _tmpMerchantFee = _cursor.getDouble(_cursorIndexOfMerchantFee);
        _item.setMerchantFee(_tmpMerchantFee);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages tenders with PaymentID 2 or 3 from transactions later than date that have a TipAmount of
   * 0 on their PosTransactions row and are not named as a RefDocNumber. Rows are ordered newest
   * first.
   */
  @Override
  public DataSource.Factory<Integer, TransactionData> getTransListForTipAdjustPagedWithDate(
      final long date) {
    // pt.TransactionDateTime > ? is strict, so a transaction stamped exactly at date is excluded.
    // pt.TipAmount is the transaction's column, not the tender's spt.TipAmount that is read into
    // each item.
    final String _sql = "select pt.TransactionNumber, pt.TransactionDateTime, pt.CustomerNumber, pt.CustomerName, pt.TransactionType, spt.PaymentID, spt.TotalAmount, spt.TipAmount, spt.CardNumber, spt.ReferenceNumber, spt.AuthCode from PosTransactions pt left outer join PosTxnSplitTender spt on pt.TransactionNumber = spt.TransactionNumber where pt.TransactionNumber not in(select RefDocNumber from PosTransactions WHERE RefDocNumber IS NOT NULL) and spt.PaymentID is not null and spt.PaymentID in(2,3) and pt.TransactionDateTime > ? and pt.TipAmount = 0.0 order by pt.TransactionDateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // date is a primitive long, so unlike the string arguments it needs no null branch.
    _statement.bindLong(_argIndex, date);
    return new DataSource.Factory<Integer, TransactionData>() {
      @Override
      public LimitOffsetDataSource<TransactionData> create() {
        // Watching both tables means recording a tip in PosTransactions invalidates the source,
        // and the adjusted transaction then drops out of the next load.
        return new LimitOffsetDataSource<TransactionData>(__db, _statement, false, true, "PosTransactions","PosTxnSplitTender") {
          @Override
          protected List<TransactionData> convertRows(final Cursor cursor) {
            // Only the first ten selected columns are mapped, by position, exactly as in the
            // undated paging query.
            final List<TransactionData> _result = new ArrayList<TransactionData>(cursor.getCount());
            while (cursor.moveToNext()) {
              final TransactionData _item;
              _item = new TransactionData();
              final String _tmpTxnNumber;
              if (cursor.isNull(0)) {
                _tmpTxnNumber = null;
              } else {
                _tmpTxnNumber = cursor.getString(0);
              }
              _item.setTxnNumber(_tmpTxnNumber);
              final String _tmpTxnDate;
              if (cursor.isNull(1)) {
                _tmpTxnDate = null;
              } else {
                _tmpTxnDate = cursor.getString(1);
              }
              _item.setTxnDate(_tmpTxnDate);
              final String _tmpCustomerNumber;
              if (cursor.isNull(2)) {
                _tmpCustomerNumber = null;
              } else {
                _tmpCustomerNumber = cursor.getString(2);
              }
              _item.setCustomerNumber(_tmpCustomerNumber);
              final String _tmpCustomerName;
              if (cursor.isNull(3)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = cursor.getString(3);
              }
              _item.setCustomerName(_tmpCustomerName);
              final int _tmpTxnType;
              _tmpTxnType = cursor.getInt(4);
              _item.setTxnType(_tmpTxnType);
              final int _tmpPayModeId;
              _tmpPayModeId = cursor.getInt(5);
              _item.setPayModeId(_tmpPayModeId);
              final double _tmpTxnAmount;
              _tmpTxnAmount = cursor.getDouble(6);
              _item.setTxnAmount(_tmpTxnAmount);
              final double _tmpTipAmount;
              _tmpTipAmount = cursor.getDouble(7);
              _item.setTipAmount(_tmpTipAmount);
              final String _tmpCardNumber;
              if (cursor.isNull(8)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = cursor.getString(8);
              }
              _item.setCardNumber(_tmpCardNumber);
              final String _tmpReferenceNumber;
              if (cursor.isNull(9)) {
                _tmpReferenceNumber = null;
              } else {
                _tmpReferenceNumber = cursor.getString(9);
              }
              _item.setReferenceNumber(_tmpReferenceNumber);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Combines the substring match on transaction number with the date and zero-tip filters of the
   * previous method, one page at a time.
   */
  @Override
  public DataSource.Factory<Integer, TransactionData> getTransListForTipAdjustPagedWithDate(
      final String txnNo, final long date) {
    final String _sql = "select pt.TransactionNumber, pt.TransactionDateTime, pt.CustomerNumber, pt.CustomerName, pt.TransactionType, spt.PaymentID, spt.TotalAmount, spt.TipAmount, spt.CardNumber, spt.ReferenceNumber, spt.AuthCode from PosTransactions pt left outer join PosTxnSplitTender spt on pt.TransactionNumber = spt.TransactionNumber where pt.TransactionNumber not in(select RefDocNumber from PosTransactions WHERE RefDocNumber IS NOT NULL) and spt.PaymentID is not null and spt.PaymentID in(2,3) and pt.TransactionNumber like  '%'||?||'%' and pt.TransactionDateTime > ? and pt.TipAmount = 0.0 order by pt.TransactionDateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // In the SQL the LIKE pattern comes before the date, so txnNo binds to 1 and date to 2. A null
    // txnNo empties the result just as in the other LIKE query.
    int _argIndex = 1;
    if (txnNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNo);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    return new DataSource.Factory<Integer, TransactionData>() {
      @Override
      public LimitOffsetDataSource<TransactionData> create() {
        // The source created here shares the statement bound above, so every page uses the same
        // txnNo and date until the caller requests a new factory.
        return new LimitOffsetDataSource<TransactionData>(__db, _statement, false, true, "PosTransactions","PosTxnSplitTender") {
          @Override
          protected List<TransactionData> convertRows(final Cursor cursor) {
            // Page rows map by the same fixed positions as the other paged lists; TipAmount here
            // is the tender's value.
            final List<TransactionData> _result = new ArrayList<TransactionData>(cursor.getCount());
            while (cursor.moveToNext()) {
              final TransactionData _item;
              _item = new TransactionData();
              final String _tmpTxnNumber;
              if (cursor.isNull(0)) {
                _tmpTxnNumber = null;
              } else {
                _tmpTxnNumber = cursor.getString(0);
              }
              _item.setTxnNumber(_tmpTxnNumber);
              final String _tmpTxnDate;
              if (cursor.isNull(1)) {
                _tmpTxnDate = null;
              } else {
                _tmpTxnDate = cursor.getString(1);
              }
              _item.setTxnDate(_tmpTxnDate);
              final String _tmpCustomerNumber;
              if (cursor.isNull(2)) {
                _tmpCustomerNumber = null;
              } else {
                _tmpCustomerNumber = cursor.getString(2);
              }
              _item.setCustomerNumber(_tmpCustomerNumber);
              final String _tmpCustomerName;
              if (cursor.isNull(3)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = cursor.getString(3);
              }
              _item.setCustomerName(_tmpCustomerName);
              final int _tmpTxnType;
              _tmpTxnType = cursor.getInt(4);
              _item.setTxnType(_tmpTxnType);
              final int _tmpPayModeId;
              _tmpPayModeId = cursor.getInt(5);
              _item.setPayModeId(_tmpPayModeId);
              final double _tmpTxnAmount;
              _tmpTxnAmount = cursor.getDouble(6);
              _item.setTxnAmount(_tmpTxnAmount);
              final double _tmpTipAmount;
              _tmpTipAmount = cursor.getDouble(7);
              _item.setTipAmount(_tmpTipAmount);
              final String _tmpCardNumber;
              if (cursor.isNull(8)) {
                _tmpCardNumber = null;
              } else {
                _tmpCardNumber = cursor.getString(8);
              }
              _item.setCardNumber(_tmpCardNumber);
              final String _tmpReferenceNumber;
              if (cursor.isNull(9)) {
                _tmpReferenceNumber = null;
              } else {
                _tmpReferenceNumber = cursor.getString(9);
              }
              _item.setReferenceNumber(_tmpReferenceNumber);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * No type converters are needed because every value bound or read here is a number or a String,
   * so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
