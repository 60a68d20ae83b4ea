/*
 * Reads and writes two SQLite tables through Room: FeeDetails rows, which hold a fee's reason
 * code, rate, percentage and status, and FeeTenderDetails rows, which link a fee id to a tender
 * string. Writes go through two insertion adapters built in the constructor, and each write runs
 * in its own transaction that replaces a row on a uniqueness conflict. Most reads keep only
 * FeeDetails rows whose Status is 'A', and they copy cursor columns into entities by column index,
 * turning SQL NULL into Java null for string fields. The relation query first collects the fee ids
 * in its result and loads their tender rows in batched IN queries. It then pairs each fee with its
 * tender list, all inside one transaction.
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

import com.albezo.webservice.db.entity.FeeDetailsEntity;
import com.albezo.webservice.db.entity.FeeTenderEntity;
import com.albezo.webservice.db.relation.FeesWithTender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeeDetailsDao_Impl implements FeeDetailsDao {
  /**
   * Database handle used by every method; the two adapters, every cursor query and every
   * transaction run against it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so writing an entity that clashes with an existing row's unique key
   * replaces that row instead of throwing.
   */
  private final EntityInsertionAdapter<FeeDetailsEntity> __insertionAdapterOfFeeDetailsEntity;

  /**
   * Same replace-on-conflict write for FeeTenderDetails rows.
   */
  private final EntityInsertionAdapter<FeeTenderEntity> __insertionAdapterOfFeeTenderEntity;

  public FeeDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeeDetailsEntity = new EntityInsertionAdapter<FeeDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes in bind below: FeeID is 1, LogicalName 2,
        // ReasonCode 3, FeeRate 4, FeePercentage 5 and Status 6.
        return "INSERT OR REPLACE INTO `FeeDetails` (`FeeID`,`LogicalName`,`ReasonCode`,`FeeRate`,`FeePercentage`,`Status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeeDetailsEntity value) {
        // Only the two string fields are null-checked, because bindString does not accept null;
        // they go through bindNull instead.
        stmt.bindLong(1, value.getFeeID());
        if (value.getLogicalName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogicalName());
        }
        stmt.bindLong(3, value.getReasonCode());
        stmt.bindDouble(4, value.getFeeRate());
        stmt.bindDouble(5, value.getFeePercentage());
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
      }
    };
    this.__insertionAdapterOfFeeTenderEntity = new EntityInsertionAdapter<FeeTenderEntity>(__db) {
      @Override
      public String createQuery() {
        // TenderFeeId holds a FeeDetails FeeID; the subqueries and the relation loader below join
        // on that equality.
        return "INSERT OR REPLACE INTO `FeeTenderDetails` (`TenderFeeId`,`Tender`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeeTenderEntity value) {
        stmt.bindLong(1, value.getTenderFeeId());
        if (value.getTender() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTender());
        }
      }
    };
  }

  @Override
  public void insertFee(final FeeDetailsEntity feeDetails) {
    // Fails fast if a suspending Room transaction is active, since this method uses blocking
    // transaction calls.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeeDetailsEntity.insert(feeDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeeList(final List<FeeDetailsEntity> feeDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back every
      // element of this call.
      __insertionAdapterOfFeeDetailsEntity.insert(feeDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeeTender(final FeeTenderEntity tenderFee) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single tender row, written and committed the same way as insertFee.
      __insertionAdapterOfFeeTenderEntity.insert(tenderFee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeeTenderList(final List<FeeTenderEntity> tenderFee) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All tender rows in the list commit together or not at all.
      __insertionAdapterOfFeeTenderEntity.insert(tenderFee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FeeDetailsEntity> getFeeDetailsList() {
    // The match is exact, so rows whose Status is any other value or NULL are left out.
    final String _sql = "select * from FeeDetails where Status = 'A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop; getColumnIndexOrThrow throws if the
      // result lacks a column, so a schema mismatch surfaces here and not as a wrong value.
      final int _cursorIndexOfFeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeID");
      final int _cursorIndexOfLogicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "LogicalName");
      final int _cursorIndexOfReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ReasonCode");
      final int _cursorIndexOfFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeRate");
      final int _cursorIndexOfFeePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "FeePercentage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      // The cursor's row count is used only as the list's initial capacity; an empty result gives
      // an empty list, never null.
      final List<FeeDetailsEntity> _result = new ArrayList<FeeDetailsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeeDetailsEntity _item;
        _item = new FeeDetailsEntity();
        _item.setFeeID(_cursor.getInt(_cursorIndexOfFeeID));
        if (_cursor.isNull(_cursorIndexOfLogicalName)) {
          _item.setLogicalName(null);
        } else {
          _item.setLogicalName(_cursor.getString(_cursorIndexOfLogicalName));
        }
        _item.setReasonCode(_cursor.getInt(_cursorIndexOfReasonCode));
        _item.setFeeRate(_cursor.getDouble(_cursorIndexOfFeeRate));
        _item.setFeePercentage(_cursor.getDouble(_cursorIndexOfFeePercentage));
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null);
        } else {
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement puts the pooled RoomSQLiteQuery back
      // for reuse, so _statement must not be touched after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FeeDetailsEntity getFeeDetailsListById(final int id) {
    // Both conditions must hold, so an id that exists but whose status is not 'A' yields null just
    // as a missing id does.
    final String _sql = "select * from FeeDetails where Status = 'A' and FeeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeID");
      final int _cursorIndexOfLogicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "LogicalName");
      final int _cursorIndexOfReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ReasonCode");
      final int _cursorIndexOfFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeRate");
      final int _cursorIndexOfFeePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "FeePercentage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final FeeDetailsEntity _result;
      // Only the first row is read; any further rows that match are ignored.
      if(_cursor.moveToFirst()) {
        _result = new FeeDetailsEntity();
        _result.setFeeID(_cursor.getInt(_cursorIndexOfFeeID));
        if (_cursor.isNull(_cursorIndexOfLogicalName)) {
          _result.setLogicalName(null);
        } else {
          _result.setLogicalName(_cursor.getString(_cursorIndexOfLogicalName));
        }
        _result.setReasonCode(_cursor.getInt(_cursorIndexOfReasonCode));
        _result.setFeeRate(_cursor.getDouble(_cursorIndexOfFeeRate));
        _result.setFeePercentage(_cursor.getDouble(_cursorIndexOfFeePercentage));
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.setStatus(null);
        } else {
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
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
  public List<FeeDetailsEntity> getFeeListByTenderType(final String... tenderType) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built per call because the IN list has one placeholder per argument: two tender
    // types give "... WHERE Tender IN (?,?))".
    _stringBuilder.append("SELECT * FROM FeeDetails WHERE Status = 'A' AND FeeID IN (SELECT TenderFeeId FROM FeeTenderDetails WHERE Tender IN (");
    final int _inputSize = tenderType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // Placeholder count and argument count must agree, since the statement is acquired with
    // exactly this many bind slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow the array order.
    for (String _item : tenderType) {
      // A null element binds NULL, and Tender IN (NULL) is never true in SQL, so null entries
      // match no tender.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Each fee comes back at most once, even if it is linked to several of the given tenders,
    // because the IN subquery filters rows rather than joining them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeID");
      final int _cursorIndexOfLogicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "LogicalName");
      final int _cursorIndexOfReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ReasonCode");
      final int _cursorIndexOfFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeRate");
      final int _cursorIndexOfFeePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "FeePercentage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final List<FeeDetailsEntity> _result = new ArrayList<FeeDetailsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeeDetailsEntity _item_1;
        _item_1 = new FeeDetailsEntity();
        _item_1.setFeeID(_cursor.getInt(_cursorIndexOfFeeID));
        if (_cursor.isNull(_cursorIndexOfLogicalName)) {
          _item_1.setLogicalName(null);
        } else {
          _item_1.setLogicalName(_cursor.getString(_cursorIndexOfLogicalName));
        }
        _item_1.setReasonCode(_cursor.getInt(_cursorIndexOfReasonCode));
        _item_1.setFeeRate(_cursor.getDouble(_cursorIndexOfFeeRate));
        _item_1.setFeePercentage(_cursor.getDouble(_cursorIndexOfFeePercentage));
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item_1.setStatus(null);
        } else {
          _item_1.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FeeDetailsEntity getFeeByFeeAndTenderType(final int reasonCode, final String tenderReason) {
    // The reason code and the tender must both match an active fee; the tender check goes through
    // the link table.
    final String _sql = "SELECT * FROM FeeDetails WHERE ReasonCode = ? AND Status = 'A' AND FeeID IN (SELECT TenderFeeId FROM FeeTenderDetails WHERE Tender = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reasonCode);
    _argIndex = 2;
    // With a null tenderReason the condition Tender = NULL is never true, so the method returns
    // null.
    if (tenderReason == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenderReason);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeID");
      final int _cursorIndexOfLogicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "LogicalName");
      final int _cursorIndexOfReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ReasonCode");
      final int _cursorIndexOfFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeRate");
      final int _cursorIndexOfFeePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "FeePercentage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final FeeDetailsEntity _result;
      // With no ORDER BY, when several active fees share the reason code and tender, whichever row
      // SQLite yields first is returned.
      if(_cursor.moveToFirst()) {
        _result = new FeeDetailsEntity();
        _result.setFeeID(_cursor.getInt(_cursorIndexOfFeeID));
        if (_cursor.isNull(_cursorIndexOfLogicalName)) {
          _result.setLogicalName(null);
        } else {
          _result.setLogicalName(_cursor.getString(_cursorIndexOfLogicalName));
        }
        _result.setReasonCode(_cursor.getInt(_cursorIndexOfReasonCode));
        _result.setFeeRate(_cursor.getDouble(_cursorIndexOfFeeRate));
        _result.setFeePercentage(_cursor.getDouble(_cursorIndexOfFeePercentage));
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.setStatus(null);
        } else {
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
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
  public List<FeesWithTender> getFeesWithTenderList(final Integer... reasonCode) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per reason code, and the tail keeps only active fees that
    // have at least one tender row.
    _stringBuilder.append("SELECT * FROM FeeDetails WHERE ReasonCode IN(");
    final int _inputSize = reasonCode.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Status = 'A' AND FeeID IN (SELECT TenderFeeId FROM FeeTenderDetails)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : reasonCode) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The fee query and the tender queries run in one transaction, so both read the same state of
    // the two tables.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfFeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeID");
        final int _cursorIndexOfLogicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "LogicalName");
        final int _cursorIndexOfReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ReasonCode");
        final int _cursorIndexOfFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "FeeRate");
        final int _cursorIndexOfFeePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "FeePercentage");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        // Maps each FeeID in the result to a tender list; the lists are filled in place by the
        // relation loader.
        final LongSparseArray<ArrayList<FeeTenderEntity>> _collectionTenderFeeDetails = new LongSparseArray<ArrayList<FeeTenderEntity>>();
        while (_cursor.moveToNext()) {
          // The first pass only registers keys, and a FeeID seen twice keeps a single shared list.
          if (!_cursor.isNull(_cursorIndexOfFeeID)) {
            final long _key = _cursor.getLong(_cursorIndexOfFeeID);
            if (_collectionTenderFeeDetails.get(_key) == null) {
              _collectionTenderFeeDetails.put(_key, new ArrayList<FeeTenderEntity>());
            }
          }
        }
        // Rewinds to before the first row so the second pass starts again at row 0.
        _cursor.moveToPosition(-1);
        // Must run after the key pass and before the build pass, since the build pass reads the
        // lists this call fills.
        __fetchRelationshipFeeTenderDetailsAscomAlbezoWebserviceDbEntityFeeTenderEntity(_collectionTenderFeeDetails);
        final List<FeesWithTender> _result = new ArrayList<FeesWithTender>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FeesWithTender _item_1;
          final FeeDetailsEntity _tmpFeeDetails;
          // The fee object is null only when all six columns are NULL; otherwise it is built with
          // null strings kept as null.
          if (! (_cursor.isNull(_cursorIndexOfFeeID) && _cursor.isNull(_cursorIndexOfLogicalName) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfFeeRate) && _cursor.isNull(_cursorIndexOfFeePercentage) && _cursor.isNull(_cursorIndexOfStatus))) {
            _tmpFeeDetails = new FeeDetailsEntity();
            _tmpFeeDetails.setFeeID(_cursor.getInt(_cursorIndexOfFeeID));
            if (_cursor.isNull(_cursorIndexOfLogicalName)) {
              _tmpFeeDetails.setLogicalName(null);
            } else {
              _tmpFeeDetails.setLogicalName(_cursor.getString(_cursorIndexOfLogicalName));
            }
            _tmpFeeDetails.setReasonCode(_cursor.getInt(_cursorIndexOfReasonCode));
            _tmpFeeDetails.setFeeRate(_cursor.getDouble(_cursorIndexOfFeeRate));
            _tmpFeeDetails.setFeePercentage(_cursor.getDouble(_cursorIndexOfFeePercentage));
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpFeeDetails.setStatus(null);
            } else {
              _tmpFeeDetails.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
          } else {
            _tmpFeeDetails = null;
          }
          // A row with a NULL FeeID gets a fresh empty list, so every result item has a non-null
          // tender list.
          ArrayList<FeeTenderEntity> _tmpTenderDetailsList = null;
          if (!_cursor.isNull(_cursorIndexOfFeeID)) {
            final long _key_1 = _cursor.getLong(_cursorIndexOfFeeID);
            _tmpTenderDetailsList = _collectionTenderFeeDetails.get(_key_1);
          }
          if (_tmpTenderDetailsList == null) {
            _tmpTenderDetailsList =new ArrayList<FeeTenderEntity>();
          }
          _item_1 = new FeesWithTender();
          _item_1.setFeeDetails(_tmpFeeDetails);
          _item_1.setTenderDetailsList(_tmpTenderDetailsList);
          _result.add(_item_1);
        }
        // Marked successful only after every row is built; an exception skips this line, and
        // endTransaction then ends without commit.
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

  @Override
  public List<String> getEdgeEligibleTender(final int logicalName) {
    // The logicalName argument is compared with ReasonCode, and DISTINCT collapses a tender that
    // is linked to several matching fees into one entry.
    final String _sql = "SELECT DISTINCT Tender FROM FeeTenderDetails WHERE TenderFeeId IN(SELECT FeeID FROM FeeDetails WHERE ReasonCode = ? AND Status = 'A')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, logicalName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, Tender; a NULL tender is kept as a null element in
        // the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTenderFeeEligibleCoult() {
    // Counts tender rows, not fees: one active fee with three tender rows and one inactive fee
    // with two gives 3.
    final String _sql = "SELECT COUNT(TenderFeeId) as TenderFeeCount FROM FeeTenderDetails WHERE TenderFeeId IN(SELECT FeeID FROM FeeDetails WHERE Status = 'A')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields one row, so the result is the count, which is 0 when
      // no rows match.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FeeTenderEntity> getFeeTenderList() {
    // No status filter here, so tender rows are returned whatever the status of their fee.
    final String _sql = "select * from FeeTenderDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTenderFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderFeeId");
      final int _cursorIndexOfTender = CursorUtil.getColumnIndexOrThrow(_cursor, "Tender");
      final List<FeeTenderEntity> _result = new ArrayList<FeeTenderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeeTenderEntity _item;
        _item = new FeeTenderEntity();
        _item.setTenderFeeId(_cursor.getInt(_cursorIndexOfTenderFeeId));
        if (_cursor.isNull(_cursorIndexOfTender)) {
          _item.setTender(null);
        } else {
          _item.setTender(_cursor.getString(_cursorIndexOfTender));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FeeTenderEntity> getFeeTenderListById(final int tenderId) {
    // Returns every tender row for one fee id; an id with no rows gives an empty list.
    final String _sql = "select * from FeeTenderDetails where TenderFeeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tenderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTenderFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderFeeId");
      final int _cursorIndexOfTender = CursorUtil.getColumnIndexOrThrow(_cursor, "Tender");
      final List<FeeTenderEntity> _result = new ArrayList<FeeTenderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeeTenderEntity _item;
        _item = new FeeTenderEntity();
        _item.setTenderFeeId(_cursor.getInt(_cursorIndexOfTenderFeeId));
        if (_cursor.isNull(_cursorIndexOfTender)) {
          _item.setTender(null);
        } else {
          _item.setTender(_cursor.getString(_cursorIndexOfTender));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FeeTenderEntity getFeeTenderListByTenderType(final String tenderId) {
    // The string argument is matched against TenderFeeId, and only the first matching row is
    // returned, or null if none matches.
    final String _sql = "select * from FeeTenderDetails where TenderFeeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTenderFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderFeeId");
      final int _cursorIndexOfTender = CursorUtil.getColumnIndexOrThrow(_cursor, "Tender");
      final FeeTenderEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new FeeTenderEntity();
        _result.setTenderFeeId(_cursor.getInt(_cursorIndexOfTenderFeeId));
        if (_cursor.isNull(_cursorIndexOfTender)) {
          _result.setTender(null);
        } else {
          _result.setTender(_cursor.getString(_cursorIndexOfTender));
        }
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
  public void deleteFeeByIds(final List<String> feeIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id: a list of three ids gives "... in (?,?,?)".
    _stringBuilder.append("delete  from FeeDetails where FeeID in (");
    final int _inputSize = feeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on each call because the placeholder count changes with the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each id is bound as a string, and null entries bind NULL, which matches no row.
    for (String _item : feeIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction; only the execution is wrapped, so a failing delete
    // rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every mapped column is bound as a number or a string directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Adds to each list in _map every FeeTenderDetails row whose TenderFeeId equals that list's key.
   * It changes the caller's lists in place and returns nothing; keys with no rows keep their empty
   * list.
   */
  private void __fetchRelationshipFeeTenderDetailsAscomAlbezoWebserviceDbEntityFeeTenderEntity(
      final LongSparseArray<ArrayList<FeeTenderEntity>> _map) {
    // An empty map runs no query at all.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bind parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With a limit of L and L+5 keys, the first L keys are sent as one recursive call when
      // _tmpIndex reaches L, and the last 5 are sent after the loop. The chunks hold the same list
      // objects as _map, so results land in the caller's lists.
      LongSparseArray<ArrayList<FeeTenderEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<FeeTenderEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFeeTenderDetailsAscomAlbezoWebserviceDbEntityFeeTenderEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FeeTenderEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipFeeTenderDetailsAscomAlbezoWebserviceDbEntityFeeTenderEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `TenderFeeId`,`Tender` FROM `FeeTenderDetails` WHERE `TenderFeeId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item =  _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; the caller's transaction covers this read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TenderFeeId");
      // If the result has no TenderFeeId column, nothing is added and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 and 1 match the column order in the SELECT list built above.
      final int _cursorIndexOfTenderFeeId = 0;
      final int _cursorIndexOfTender = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose key is not in the map are skipped, and several rows for one key all go to
          // the same list.
          ArrayList<FeeTenderEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FeeTenderEntity _item_1;
            _item_1 = new FeeTenderEntity();
            _item_1.setTenderFeeId(_cursor.getInt(_cursorIndexOfTenderFeeId));
            if (_cursor.isNull(_cursorIndexOfTender)) {
              _item_1.setTender(null);
            } else {
              _item_1.setTender(_cursor.getString(_cursorIndexOfTender));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
