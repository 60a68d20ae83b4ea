/*
 * Implements DiscountDao over a RoomDatabase. Writes go through one shared insertion adapter or a
 * compiled DELETE, and each runs inside a transaction that commits only if the statement succeeds.
 * Reads bind their arguments to a pooled RoomSQLiteQuery and map the cursor column by column into
 * DiscountEntity objects. They then close the cursor and release the query in a finally block, so
 * a failed read still returns both. Single-row lookups return null when nothing matches, and list
 * reads return an empty list rather than null.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.DiscountEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountDao_Impl implements DiscountDao {
  // Database handle that every read and write goes through; the write methods also open and end
  // their transactions on it.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by insert and insertAll; it holds the upsert SQL and
  // the binding of all eleven columns.
  private final EntityInsertionAdapter<DiscountEntity> __insertionAdapterOfDiscountEntity;

  public DiscountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind must stay in step: placeholder n in the INSERT is filled from the nth
    // listed column. Adding a column therefore means changing both the column list and the bind
    // positions.
    this.__insertionAdapterOfDiscountEntity = new EntityInsertionAdapter<DiscountEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes every insert an upsert: a row that conflicts on a unique key is deleted
        // and this one written in its place.
        return "INSERT OR REPLACE INTO `discount` (`DiscountID`,`Description`,`Rate`,`DiscountType`,`ValidFrom`,`ValidTo`,`Status`,`DiscountClass`,`DiscountClassID`,`MaximumCost`,`DiscountOption`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the eleven 1-based placeholders from one entity in the order createQuery lists them.
      // Nullable string fields are bound as SQL NULL when null, while the numeric getters are
      // bound with no null branch.
      @Override
      public void bind(SupportSQLiteStatement stmt, DiscountEntity value) {
        stmt.bindLong(1, value.getDiscountID());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // Rate and MaximumCost go in as doubles; the id, type, validity and class-id fields go in
        // as longs.
        stmt.bindDouble(3, value.getRate());
        stmt.bindLong(4, value.getDiscountType());
        stmt.bindLong(5, value.getValidFrom());
        stmt.bindLong(6, value.getValidTo());
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getDiscountClass() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscountClass());
        }
        stmt.bindLong(9, value.getDiscountClassID());
        stmt.bindDouble(10, value.getMaximumCost());
        if (value.getDiscountOption() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDiscountOption());
        }
      }
    };
  }

  // Upserts one entity in its own transaction. setTransactionSuccessful marks it for commit, and
  // endTransaction in the finally block commits it, or rolls it back if the adapter threw first.
  @Override
  public void insert(final DiscountEntity discount) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws instead of running if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscountEntity.insert(discount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list, so if any insert throws none of the rows stay written,
  // and an empty list commits nothing. When two entries share a key, the later one wins because
  // each write replaces the row before it.
  @Override
  public void insertAll(final List<DiscountEntity> discounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one compiled statement once per element, in list order.
      __insertionAdapterOfDiscountEntity.insert(discounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row ordered by Description, with SQLite placing NULL descriptions first in
  // ascending order. An empty table yields an empty list, never null.
  @Override
  public List<DiscountEntity> getDiscountsList() {
    final String _sql = "SELECT * FROM discount ORDER BY Description";
    // The second argument is the number of ? parameters, zero here; the query object comes from
    // Room's pool and must be released afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without copying it, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. A missing column makes this throw,
      // and the finally block still closes the cursor and releases the query.
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfDiscountClass = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClass");
      final int _cursorIndexOfDiscountClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClassID");
      final int _cursorIndexOfMaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumCost");
      final int _cursorIndexOfDiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountOption");
      // getCount presizes the list to the number of rows, so the adds below never grow it.
      final List<DiscountEntity> _result = new ArrayList<DiscountEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DiscountEntity _item;
        _item = new DiscountEntity();
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        // String columns are checked with isNull first so that SQL NULL becomes Java null; the
        // numeric columns are read without that check.
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
        _item.setDiscountType(_cursor.getInt(_cursorIndexOfDiscountType));
        _item.setValidFrom(_cursor.getInt(_cursorIndexOfValidFrom));
        _item.setValidTo(_cursor.getInt(_cursorIndexOfValidTo));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setDiscountClass(_cursor.isNull(_cursorIndexOfDiscountClass) ? null : _cursor.getString(_cursorIndexOfDiscountClass));
        _item.setDiscountClassID(_cursor.getInt(_cursorIndexOfDiscountClassID));
        _item.setMaximumCost(_cursor.getDouble(_cursorIndexOfMaximumCost));
        _item.setDiscountOption(_cursor.isNull(_cursorIndexOfDiscountOption) ? null : _cursor.getString(_cursorIndexOfDiscountOption));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception: the cursor is closed first, then the query goes
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the Description column, sorted, as an array sized to the row count. A NULL
  // description becomes a null element, so rows "B", NULL and "A" give [null, "A", "B"].
  @Override
  public String[] getDiscountDescArray() {
    final String _sql = "SELECT Description FROM discount ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column selected, so no lookup by name is needed.
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        // _index moves from 0 to count-1 in step with the cursor, filling every slot the array was
        // sized for.
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getDiscountsList, but it keeps only rows whose Status equals the literal
  // 'Active'. A NULL Status never matches, and any other value is left out.
  @Override
  public List<DiscountEntity> getActiveDiscountsList() {
    final String _sql = "SELECT * FROM discount WHERE Status = 'Active' ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfDiscountClass = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClass");
      final int _cursorIndexOfDiscountClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClassID");
      final int _cursorIndexOfMaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumCost");
      final int _cursorIndexOfDiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountOption");
      final List<DiscountEntity> _result = new ArrayList<DiscountEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DiscountEntity _item;
        _item = new DiscountEntity();
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
        _item.setDiscountType(_cursor.getInt(_cursorIndexOfDiscountType));
        _item.setValidFrom(_cursor.getInt(_cursorIndexOfValidFrom));
        _item.setValidTo(_cursor.getInt(_cursorIndexOfValidTo));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setDiscountClass(_cursor.isNull(_cursorIndexOfDiscountClass) ? null : _cursor.getString(_cursorIndexOfDiscountClass));
        _item.setDiscountClassID(_cursor.getInt(_cursorIndexOfDiscountClassID));
        _item.setMaximumCost(_cursor.getDouble(_cursorIndexOfMaximumCost));
        _item.setDiscountOption(_cursor.isNull(_cursorIndexOfDiscountOption) ? null : _cursor.getString(_cursorIndexOfDiscountOption));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one discount by DiscountID and returns null when no row has that id.
  @Override
  public DiscountEntity getDiscountById(final int discountId) {
    final String _sql = "SELECT * FROM discount WHERE DiscountID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite parameter indexes start at 1; this query has just one parameter.
    _statement.bindLong(_argIndex, discountId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfDiscountClass = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClass");
      final int _cursorIndexOfDiscountClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClassID");
      final int _cursorIndexOfMaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumCost");
      final int _cursorIndexOfDiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountOption");
      final DiscountEntity _result;
      // moveToFirst is false on an empty cursor, which leads to the null result. If several rows
      // matched, only the first is mapped.
      if (_cursor.moveToFirst()) {
        _result = new DiscountEntity();
        _result.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setRate(_cursor.getDouble(_cursorIndexOfRate));
        _result.setDiscountType(_cursor.getInt(_cursorIndexOfDiscountType));
        _result.setValidFrom(_cursor.getInt(_cursorIndexOfValidFrom));
        _result.setValidTo(_cursor.getInt(_cursorIndexOfValidTo));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setDiscountClass(_cursor.isNull(_cursorIndexOfDiscountClass) ? null : _cursor.getString(_cursorIndexOfDiscountClass));
        _result.setDiscountClassID(_cursor.getInt(_cursorIndexOfDiscountClassID));
        _result.setMaximumCost(_cursor.getDouble(_cursorIndexOfMaximumCost));
        _result.setDiscountOption(_cursor.isNull(_cursorIndexOfDiscountOption) ? null : _cursor.getString(_cursorIndexOfDiscountOption));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches Description exactly. If several discounts share it, only the first row returned is
  // mapped, and the query has no ORDER BY to fix which row that is.
  @Override
  public DiscountEntity getDiscountByDesc(final String description) {
    final String _sql = "SELECT * FROM discount WHERE Description = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and Description = NULL is never true in SQL, so a null
    // description always gives a null result.
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfDiscountClass = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClass");
      final int _cursorIndexOfDiscountClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClassID");
      final int _cursorIndexOfMaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumCost");
      final int _cursorIndexOfDiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountOption");
      final DiscountEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new DiscountEntity();
        _result.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setRate(_cursor.getDouble(_cursorIndexOfRate));
        _result.setDiscountType(_cursor.getInt(_cursorIndexOfDiscountType));
        _result.setValidFrom(_cursor.getInt(_cursorIndexOfValidFrom));
        _result.setValidTo(_cursor.getInt(_cursorIndexOfValidTo));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setDiscountClass(_cursor.isNull(_cursorIndexOfDiscountClass) ? null : _cursor.getString(_cursorIndexOfDiscountClass));
        _result.setDiscountClassID(_cursor.getInt(_cursorIndexOfDiscountClassID));
        _result.setMaximumCost(_cursor.getDouble(_cursorIndexOfMaximumCost));
        _result.setDiscountOption(_cursor.isNull(_cursorIndexOfDiscountOption) ? null : _cursor.getString(_cursorIndexOfDiscountOption));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches every discount whose Description is in the list, in no guaranteed order. The SQL is
  // built per call because the number of placeholders depends on the list size.
  @Override
  public List<DiscountEntity> getDiscountsByDesc(final List<String> descriptions) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM discount WHERE Description IN (");
    // A null list throws here. An empty list produces "IN ()", which SQLite accepts and which
    // matches no rows, giving an empty result.
    final int _inputSize1 = descriptions.size();
    // Appends one ? per element, separated by commas; three descriptions give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The declared argument count must equal the number of placeholders just appended.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize1);
    int _argIndex = 1;
    // Elements are bound in list order to placeholders 1 through n, and a null element matches
    // nothing. Repeating a description in the list does not repeat rows, because IN only tests
    // membership.
    for (String _item : descriptions) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfDiscountClass = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClass");
      final int _cursorIndexOfDiscountClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClassID");
      final int _cursorIndexOfMaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumCost");
      final int _cursorIndexOfDiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountOption");
      final List<DiscountEntity> _result = new ArrayList<DiscountEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DiscountEntity _item;
        _item = new DiscountEntity();
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
        _item.setDiscountType(_cursor.getInt(_cursorIndexOfDiscountType));
        _item.setValidFrom(_cursor.getInt(_cursorIndexOfValidFrom));
        _item.setValidTo(_cursor.getInt(_cursorIndexOfValidTo));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setDiscountClass(_cursor.isNull(_cursorIndexOfDiscountClass) ? null : _cursor.getString(_cursorIndexOfDiscountClass));
        _item.setDiscountClassID(_cursor.getInt(_cursorIndexOfDiscountClassID));
        _item.setMaximumCost(_cursor.getDouble(_cursorIndexOfMaximumCost));
        _item.setDiscountOption(_cursor.isNull(_cursorIndexOfDiscountOption) ? null : _cursor.getString(_cursorIndexOfDiscountOption));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both Description and DiscountType must match. Description is bound at index 1 and the type at
  // index 2, following their order in the SQL.
  @Override
  public DiscountEntity getDiscountByDescAndType(final String description, final int discountType) {
    final String _sql = "SELECT * FROM discount WHERE Description = ? AND DiscountType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getDiscountByDesc, a null description can never match, so the result is then null
    // whatever the type.
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, discountType);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfDiscountClass = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClass");
      final int _cursorIndexOfDiscountClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountClassID");
      final int _cursorIndexOfMaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumCost");
      final int _cursorIndexOfDiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountOption");
      final DiscountEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new DiscountEntity();
        _result.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setRate(_cursor.getDouble(_cursorIndexOfRate));
        _result.setDiscountType(_cursor.getInt(_cursorIndexOfDiscountType));
        _result.setValidFrom(_cursor.getInt(_cursorIndexOfValidFrom));
        _result.setValidTo(_cursor.getInt(_cursorIndexOfValidTo));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setDiscountClass(_cursor.isNull(_cursorIndexOfDiscountClass) ? null : _cursor.getString(_cursorIndexOfDiscountClass));
        _result.setDiscountClassID(_cursor.getInt(_cursorIndexOfDiscountClassID));
        _result.setMaximumCost(_cursor.getDouble(_cursorIndexOfMaximumCost));
        _result.setDiscountOption(_cursor.isNull(_cursorIndexOfDiscountOption) ? null : _cursor.getString(_cursorIndexOfDiscountOption));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the discounts whose DiscountID is in the list, inside one transaction. Ids with no row
  // are ignored, an empty list gives "IN ()" and deletes nothing, and a null list throws at
  // size().
  @Override
  public void deleteDiscounts(final List<String> discountIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM discount WHERE DiscountID IN (");
    final int _inputSize1 = discountIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list length, so a statement is compiled each call; no pooled
    // query is involved and nothing is released afterwards.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bound in list order to placeholders 1 through n, each as text or NULL.
    for (String _item : discountIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution and commit sit inside the transaction; binding finished before it, so a
    // failure while binding never opens one.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this void method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole discount table with a single statement in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM discount";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every field is bound and read with the built-in long, double and
  // string calls, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
