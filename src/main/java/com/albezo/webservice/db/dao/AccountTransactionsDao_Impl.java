/*
 * Implements AccountTransactionsDao over a RoomDatabase, turning AccountTransactionsEntity objects
 * into rows of fifteen columns and back. One insertion adapter and one shared DELETE statement are
 * built in the constructor and reused. Writes run in their own transaction, so a failed batch
 * leaves the table unchanged. The three reads share one mapping: look up every column index by
 * name, then copy each cursor row field by field into a new entity, turning SQL NULL into Java
 * null for text columns and the 0/1 OfflineStatus into a boolean. Each read closes its cursor and
 * releases its pooled query in a finally block.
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

import com.albezo.webservice.db.entity.AccountTransactionsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountTransactionsDao_Impl implements AccountTransactionsDao {
  // Database that every method here opens transactions on and runs queries against.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it compiles its statement from createQuery and fills
  // it through bind.
  private final EntityInsertionAdapter<AccountTransactionsEntity> __insertionAdapterOfAccountTransactionsEntity;

  // Holds the compiled DELETE so repeated calls reuse it; every acquire must be paired with a
  // release, as deleteAccountTxnData does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountTxnData;

  public AccountTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountTransactionsEntity = new EntityInsertionAdapter<AccountTransactionsEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns and fifteen placeholders; bind fills them by position 1 through 15 in
        // exactly this order, so adding, removing or reordering a column means changing both this
        // list and bind.
        return "INSERT OR REPLACE INTO `AccountTransactions` (`TransactionID`,`BalanceMode`,`UserName`,`Password`,`TransactionDate`,`Remarks`,`CustomerID`,`PosID`,`PayModeID`,`AccountID`,`Amount`,`AmountPaid`,`RefDocumentNumber`,`TransactionType`,`OfflineStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountTransactionsEntity value) {
        // Numeric fields are primitives and are bound directly; only the string fields are
        // checked, so that a null value is stored as SQL NULL through bindNull.
        stmt.bindLong(1, value.getTransactionID());
        if (value.getBalanceMode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBalanceMode());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        stmt.bindLong(5, value.getTransactionDate());
        if (value.getRemarks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemarks());
        }
        stmt.bindLong(7, value.getCustomerID());
        stmt.bindLong(8, value.getPosID());
        stmt.bindLong(9, value.getPayModeID());
        stmt.bindLong(10, value.getAccountID());
        // Both amounts are bound as doubles, so they keep binary floating-point rounding; for
        // example, an amount of 0.1 is held as the nearest double, not exactly 0.1.
        stmt.bindDouble(11, value.getAmount());
        stmt.bindDouble(12, value.getAmountPaid());
        if (value.getRefDocumentNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRefDocumentNumber());
        }
        stmt.bindLong(14, value.getTransactionType());
        final int _tmp;
        // The boolean is written only as 1 or 0, which is what the OfflineStatus = 1 filter in
        // getOfflineAccountTransactionsList relies on.
        _tmp = value.isInOffline() ? 1 : 0;
        stmt.bindLong(15, _tmp);
      }
    };
    // The DELETE has no parameters, so the same compiled statement serves every call without
    // rebinding.
    this.__preparedStmtOfDeleteAccountTxnData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from `AccountTransactions`";
        return _query;
      }
    };
  }

  // Stores one transaction, replacing any row that conflicts on a key.
  @Override
  public void insert(final AccountTransactionsEntity accountTransactions) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, so endTransaction rolls the write back.
      __insertionAdapterOfAccountTransactionsEntity.insert(accountTransactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AccountTransactionsEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity in the list is bound to the one statement and inserted in order. A later
      // element with the same key replaces an earlier one, and an exception part-way rolls back
      // the whole list.
      __insertionAdapterOfAccountTransactionsEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAccountTxnData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally only after it
    // ends, so it goes back to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountTxnData.acquire();
    // The delete runs in its own transaction, so it commits or rolls back as a unit.
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAccountTxnData.release(_stmt);
    }
  }

  // Reads every row with no ORDER BY, so the list order is whatever SQLite returns and should not
  // be relied on.
  @Override
  public List<AccountTransactionsEntity> getAccountTransactionsList() {
    final String _sql = "select * from AccountTransactions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied into memory and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name rather than position, so the column order of SELECT *
      // does not matter; a column missing from the result throws.
      final int _cursorIndexOfTransactionID = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionID");
      final int _cursorIndexOfBalanceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceMode");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "Remarks");
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerID");
      final int _cursorIndexOfPosID = CursorUtil.getColumnIndexOrThrow(_cursor, "PosID");
      final int _cursorIndexOfPayModeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PayModeID");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "AmountPaid");
      final int _cursorIndexOfRefDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "RefDocumentNumber");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      // The Java property is named InOffline while the column is OfflineStatus; this line ties the
      // two together on read.
      final int _cursorIndexOfInOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      // Sized to the row count so the list does not grow while filling; an empty table yields an
      // empty list, never null.
      final List<AccountTransactionsEntity> _result = new ArrayList<AccountTransactionsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountTransactionsEntity _item;
        // A fresh entity is built for each row and filled through setters, so the entity needs a
        // no-argument constructor and a setter for each column.
        _item = new AccountTransactionsEntity();
        final int _tmpTransactionID;
        // Integer columns are read with the width of their entity field: getInt for int fields
        // such as TransactionID, and getLong for TransactionDate and PosID.
        _tmpTransactionID = _cursor.getInt(_cursorIndexOfTransactionID);
        _item.setTransactionID(_tmpTransactionID);
        final String _tmpBalanceMode;
        // isNull is checked first so that a SQL NULL becomes a Java null rather than whatever
        // getString would return for it.
        if (_cursor.isNull(_cursorIndexOfBalanceMode)) {
          _tmpBalanceMode = null;
        } else {
          _tmpBalanceMode = _cursor.getString(_cursorIndexOfBalanceMode);
        }
        _item.setBalanceMode(_tmpBalanceMode);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final long _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
        // TransactionDate is a long written and read as-is; no conversion happens in this class.
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final int _tmpCustomerID;
        _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
        _item.setCustomerID(_tmpCustomerID);
        final long _tmpPosID;
        _tmpPosID = _cursor.getLong(_cursorIndexOfPosID);
        _item.setPosID(_tmpPosID);
        final int _tmpPayModeID;
        _tmpPayModeID = _cursor.getInt(_cursorIndexOfPayModeID);
        _item.setPayModeID(_tmpPayModeID);
        final int _tmpAccountID;
        _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
        _item.setAccountID(_tmpAccountID);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        // Amount and AmountPaid come back as doubles, matching how bind wrote them.
        _item.setAmount(_tmpAmount);
        final double _tmpAmountPaid;
        _tmpAmountPaid = _cursor.getDouble(_cursorIndexOfAmountPaid);
        _item.setAmountPaid(_tmpAmountPaid);
        final String _tmpRefDocumentNumber;
        if (_cursor.isNull(_cursorIndexOfRefDocumentNumber)) {
          _tmpRefDocumentNumber = null;
        } else {
          _tmpRefDocumentNumber = _cursor.getString(_cursorIndexOfRefDocumentNumber);
        }
        _item.setRefDocumentNumber(_tmpRefDocumentNumber);
        final int _tmpTransactionType;
        _tmpTransactionType = _cursor.getInt(_cursorIndexOfTransactionType);
        _item.setTransactionType(_tmpTransactionType);
        final boolean _tmpInOffline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInOffline);
        // Any nonzero value reads as true; for example, 1 gives true and 0 gives false.
        _tmpInOffline = _tmp != 0;
        _item.setInOffline(_tmpInOffline);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing happens even if mapping throws, for example on a missing column, so the cursor is
      // freed on every path; the query then goes back to the pool and must not be reused.
      _cursor.close();
      _statement.release();
    }
  }

  // Same reading path as getAccountTransactionsList, with a fixed WHERE clause and no bound
  // arguments.
  @Override
  public List<AccountTransactionsEntity> getOfflineAccountTransactionsList() {
    // Selects only rows whose OfflineStatus is exactly 1; since bind writes only 0 or 1, that
    // covers every row saved through this class with isInOffline true.
    final String _sql = "select * from AccountTransactions where OfflineStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below matches getAccountTransactionsList field for field; a change to the
      // entity or the table must be made in all three read methods.
      final int _cursorIndexOfTransactionID = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionID");
      final int _cursorIndexOfBalanceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceMode");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "Remarks");
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerID");
      final int _cursorIndexOfPosID = CursorUtil.getColumnIndexOrThrow(_cursor, "PosID");
      final int _cursorIndexOfPayModeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PayModeID");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "AmountPaid");
      final int _cursorIndexOfRefDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "RefDocumentNumber");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfInOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      // Empty when no row is offline.
      final List<AccountTransactionsEntity> _result = new ArrayList<AccountTransactionsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountTransactionsEntity _item;
        // Each offline row gets its own entity; no object is shared between rows.
        _item = new AccountTransactionsEntity();
        final int _tmpTransactionID;
        _tmpTransactionID = _cursor.getInt(_cursorIndexOfTransactionID);
        _item.setTransactionID(_tmpTransactionID);
        final String _tmpBalanceMode;
        if (_cursor.isNull(_cursorIndexOfBalanceMode)) {
          _tmpBalanceMode = null;
        } else {
          _tmpBalanceMode = _cursor.getString(_cursorIndexOfBalanceMode);
        }
        _item.setBalanceMode(_tmpBalanceMode);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final long _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final int _tmpCustomerID;
        _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
        _item.setCustomerID(_tmpCustomerID);
        final long _tmpPosID;
        _tmpPosID = _cursor.getLong(_cursorIndexOfPosID);
        _item.setPosID(_tmpPosID);
        final int _tmpPayModeID;
        _tmpPayModeID = _cursor.getInt(_cursorIndexOfPayModeID);
        _item.setPayModeID(_tmpPayModeID);
        final int _tmpAccountID;
        _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
        _item.setAccountID(_tmpAccountID);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final double _tmpAmountPaid;
        _tmpAmountPaid = _cursor.getDouble(_cursorIndexOfAmountPaid);
        _item.setAmountPaid(_tmpAmountPaid);
        final String _tmpRefDocumentNumber;
        if (_cursor.isNull(_cursorIndexOfRefDocumentNumber)) {
          _tmpRefDocumentNumber = null;
        } else {
          _tmpRefDocumentNumber = _cursor.getString(_cursorIndexOfRefDocumentNumber);
        }
        _item.setRefDocumentNumber(_tmpRefDocumentNumber);
        final int _tmpTransactionType;
        _tmpTransactionType = _cursor.getInt(_cursorIndexOfTransactionType);
        _item.setTransactionType(_tmpTransactionType);
        final boolean _tmpInOffline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInOffline);
        _tmpInOffline = _tmp != 0;
        _item.setInOffline(_tmpInOffline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one transaction by TransactionID; the result is an entity or null, never a list.
  @Override
  public AccountTransactionsEntity getAccountTransactionById(final int id) {
    // The :id parameter becomes a ? placeholder bound below, so the value never becomes part of
    // the SQL text.
    final String _sql = "select * from AccountTransactions where TransactionID = ?";
    // Acquired with one argument slot to match the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes start at 1.
    int _argIndex = 1;
    // The int id is widened to long for binding; for example, id 42 binds as 42L.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransactionID = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionID");
      final int _cursorIndexOfBalanceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceMode");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "Remarks");
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerID");
      final int _cursorIndexOfPosID = CursorUtil.getColumnIndexOrThrow(_cursor, "PosID");
      final int _cursorIndexOfPayModeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PayModeID");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "AmountPaid");
      final int _cursorIndexOfRefDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "RefDocumentNumber");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfInOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      final AccountTransactionsEntity _result;
      // Only the first row is mapped; if several rows shared the TransactionID, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        // Created only after moveToFirst succeeds, so an empty result never builds a half-filled
        // entity.
        _result = new AccountTransactionsEntity();
        final int _tmpTransactionID;
        _tmpTransactionID = _cursor.getInt(_cursorIndexOfTransactionID);
        _result.setTransactionID(_tmpTransactionID);
        final String _tmpBalanceMode;
        if (_cursor.isNull(_cursorIndexOfBalanceMode)) {
          _tmpBalanceMode = null;
        } else {
          _tmpBalanceMode = _cursor.getString(_cursorIndexOfBalanceMode);
        }
        _result.setBalanceMode(_tmpBalanceMode);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final long _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
        _result.setTransactionDate(_tmpTransactionDate);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _result.setRemarks(_tmpRemarks);
        final int _tmpCustomerID;
        _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
        _result.setCustomerID(_tmpCustomerID);
        final long _tmpPosID;
        _tmpPosID = _cursor.getLong(_cursorIndexOfPosID);
        _result.setPosID(_tmpPosID);
        final int _tmpPayModeID;
        _tmpPayModeID = _cursor.getInt(_cursorIndexOfPayModeID);
        _result.setPayModeID(_tmpPayModeID);
        final int _tmpAccountID;
        _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
        _result.setAccountID(_tmpAccountID);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final double _tmpAmountPaid;
        _tmpAmountPaid = _cursor.getDouble(_cursorIndexOfAmountPaid);
        _result.setAmountPaid(_tmpAmountPaid);
        final String _tmpRefDocumentNumber;
        if (_cursor.isNull(_cursorIndexOfRefDocumentNumber)) {
          _tmpRefDocumentNumber = null;
        } else {
          _tmpRefDocumentNumber = _cursor.getString(_cursorIndexOfRefDocumentNumber);
        }
        _result.setRefDocumentNumber(_tmpRefDocumentNumber);
        final int _tmpTransactionType;
        _tmpTransactionType = _cursor.getInt(_cursorIndexOfTransactionType);
        _result.setTransactionType(_tmpTransactionType);
        final boolean _tmpInOffline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInOffline);
        _tmpInOffline = _tmp != 0;
        _result.setInOffline(_tmpInOffline);
      } else {
        // A missing row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column here maps to a primitive, a String or a boolean, none of which
  // needs a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
