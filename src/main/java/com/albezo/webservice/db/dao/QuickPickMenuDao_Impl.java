/*
 * Stores and reads quick-pick menu rows in the quickpick_menu table through a Room database
 * handle. Both insert methods use one shared insertion adapter that upserts all eight columns, and
 * each call runs in its own transaction. Deletes build an IN list sized to the given ids and also
 * run in a transaction. Each read binds its arguments to a pooled query, runs it, and copies the
 * eight columns of each row into a new QuickPickMenuEntity, turning SQL NULL into Java null for
 * every column but QuickPickMenuID. Single-row reads return the first row or null, list reads
 * return every matching row, and every read closes its cursor and releases its query in a finally
 * block.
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

import com.albezo.webservice.db.entity.QuickPickMenuEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuickPickMenuDao_Impl implements QuickPickMenuDao {
  /**
   * Database handle used by every method for transactions, compiled statements and query
   * execution.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods, so the upsert SQL and the
   * binding order are defined in one place.
   */
  private final EntityInsertionAdapter<QuickPickMenuEntity> __insertionAdapterOfQuickPickMenuEntity;

  /**
   * Wires the adapter to the same database the reads use, so inserts and queries act on one
   * handle.
   */
  public QuickPickMenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickPickMenuEntity = new EntityInsertionAdapter<QuickPickMenuEntity>(__db) {
      // OR REPLACE means a new row that clashes with a stored one on a unique or primary key
      // removes the old row and takes its place, so inserting a menu that is already stored
      // updates it instead of failing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `quickpick_menu` (`QuickPickMenuID`,`Name`,`VenueID`,`StoreID`,`RegisterID`,`Status`,`ModifiedDate`,`Category`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds fields in the order of the column list above, positions 1 to 8. QuickPickMenuID is
      // bound with no null check. Every other field binds NULL when its getter returns null, so
      // the column stays empty rather than holding a number or text.
      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickMenuEntity value) {
        stmt.bindLong(1, value.getQuickPickMenuID());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVenueID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVenueID());
        }
        if (value.getStoreID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStoreID());
        }
        if (value.getRegisterID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRegisterID());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModifiedDate());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategory());
        }
      }
    };
  }

  /**
   * Upserts one menu in its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final QuickPickMenuEntity quickPickMenu) {
    // Checks that no suspending Room transaction is open before this blocking work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickPickMenuEntity.insert(quickPickMenu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so a failure on any row also rolls back the rows
   * this call already wrote.
   */
  @Override
  public void insertList(final List<QuickPickMenuEntity> quickPickMenuList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickPickMenuEntity.insert(quickPickMenuList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the menu whose QuickPickMenuID equals Id, or null when no row matches; only the first
   * row of the result is read.
   */
  @Override
  public QuickPickMenuEntity getQuickPickMenuDataById(int Id) {
    final String _sql = "select * from quickpick_menu where QuickPickMenuID  = ?";
    // Taken from Room's pool with one argument slot and handed back by release in the finally
    // block; without that release the object could not be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Id);
    __db.assertNotSuspendingTransaction();
    // The trailing arguments ask for a cursor that is not copied up front and has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
      final QuickPickMenuEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new QuickPickMenuEntity();
        final int _tmpQuickPickMenuID;
        _tmpQuickPickMenuID = _cursor.getInt(_cursorIndexOfQuickPickMenuID);
        _result.setQuickPickMenuID(_tmpQuickPickMenuID);
        final String _tmpName;
        // isNull is checked first so that a NULL column becomes Java null. The same check repeats
        // for each nullable column, keeping an absent VenueID distinct from any stored number.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Integer _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
        }
        _result.setVenueID(_tmpVenueID);
        final Integer _tmpStoreID;
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _tmpStoreID = null;
        } else {
          _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
        }
        _result.setStoreID(_tmpStoreID);
        final Integer _tmpRegisterID;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        }
        _result.setRegisterID(_tmpRegisterID);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _result.setModifiedDate(_tmpModifiedDate);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success, on a null result and on exceptions, so the cursor and the pooled query
      // are freed on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one Active menu for the store, or null. The query has no ORDER BY, so if several
   * Active rows share the store, SQLite decides which one comes first.
   */
  @Override
  public QuickPickMenuEntity getQuickPickMenuByStoreId(int storeId) {
    final String _sql = "select * from quickpick_menu where StoreID  = ? and Status = 'Active'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
      final QuickPickMenuEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new QuickPickMenuEntity();
        final int _tmpQuickPickMenuID;
        _tmpQuickPickMenuID = _cursor.getInt(_cursorIndexOfQuickPickMenuID);
        _result.setQuickPickMenuID(_tmpQuickPickMenuID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Integer _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
        }
        _result.setVenueID(_tmpVenueID);
        final Integer _tmpStoreID;
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _tmpStoreID = null;
        } else {
          _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
        }
        _result.setStoreID(_tmpStoreID);
        final Integer _tmpRegisterID;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        }
        _result.setRegisterID(_tmpRegisterID);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _result.setModifiedDate(_tmpModifiedDate);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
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
   * Finds the lowest-numbered Active menu that has no store, counting both NULL and 0 as no store.
   * For example, Active rows 7 with StoreID NULL and 3 with StoreID 0 both qualify, ORDER BY puts
   * 3 first, and 3 is returned.
   */
  @Override
  public QuickPickMenuEntity getUnAssignedQuickPickMenu() {
    final String _sql = "select * from quickpick_menu where (StoreID  IS NULL OR StoreID == 0) and Status = 'Active' ORDER BY  QuickPickMenuID ASC";
    // No arguments are bound, so the query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
      final QuickPickMenuEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new QuickPickMenuEntity();
        final int _tmpQuickPickMenuID;
        _tmpQuickPickMenuID = _cursor.getInt(_cursorIndexOfQuickPickMenuID);
        _result.setQuickPickMenuID(_tmpQuickPickMenuID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Integer _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
        }
        _result.setVenueID(_tmpVenueID);
        final Integer _tmpStoreID;
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _tmpStoreID = null;
        } else {
          _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
        }
        _result.setStoreID(_tmpStoreID);
        final Integer _tmpRegisterID;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        }
        _result.setRegisterID(_tmpRegisterID);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _result.setModifiedDate(_tmpModifiedDate);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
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
   * Returns every Active menu that applies to the given register, store and venue. A row matches
   * when its RegisterID equals registerId, or RegisterID is NULL and StoreID equals storeId, or
   * both are NULL and VenueID equals venueId, or all three are NULL. With arguments 5, 2, 1, a row
   * with RegisterID 5 matches whatever its store, a row with RegisterID 9 and StoreID 2 does not
   * match, and a row with all three NULL does. Rows are sorted only by QuickPickMenuID, not by the
   * level that matched.
   */
  @Override
  public List<QuickPickMenuEntity> getQuickPickMenuByHierarchy(int registerId, int storeId,
      int venueId) {
    // Matches register first, then store, then venue, then menus assigned to none of them
    final String _sql = "SELECT * FROM quickpick_menu WHERE Status = 'Active' AND (RegisterID = ? OR ((RegisterID IS NULL AND StoreID = ?) OR ((RegisterID IS NULL AND StoreID IS NULL AND VenueID = ?) OR ((RegisterID IS NULL AND StoreID IS NULL AND VenueID IS NULL))))) ORDER BY QuickPickMenuID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are bound left to right: 1 is the register, 2 the store and 3 the venue.
    // Swapping them would match the wrong level with no error.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, registerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, venueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
      // getCount gives the row total up front, so the list is sized once. An empty result yields
      // an empty list, never null.
      final List<QuickPickMenuEntity> _result = new ArrayList<QuickPickMenuEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final QuickPickMenuEntity _item;
        _item = new QuickPickMenuEntity();
        final int _tmpQuickPickMenuID;
        _tmpQuickPickMenuID = _cursor.getInt(_cursorIndexOfQuickPickMenuID);
        _item.setQuickPickMenuID(_tmpQuickPickMenuID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Integer _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
        }
        _item.setVenueID(_tmpVenueID);
        final Integer _tmpStoreID;
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _tmpStoreID = null;
        } else {
          _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
        }
        _item.setStoreID(_tmpStoreID);
        final Integer _tmpRegisterID;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        }
        _item.setRegisterID(_tmpRegisterID);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item.setModifiedDate(_tmpModifiedDate);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row, whether Active or not, in whatever order SQLite yields, since there is no
   * ORDER BY.
   */
  @Override
  public List<QuickPickMenuEntity> getQuickPickMenuData() {
    final String _sql = "select * from quickpick_menu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuickPickMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickMenuID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
      final List<QuickPickMenuEntity> _result = new ArrayList<QuickPickMenuEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickPickMenuEntity _item;
        _item = new QuickPickMenuEntity();
        final int _tmpQuickPickMenuID;
        _tmpQuickPickMenuID = _cursor.getInt(_cursorIndexOfQuickPickMenuID);
        _item.setQuickPickMenuID(_tmpQuickPickMenuID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Integer _tmpVenueID;
        if (_cursor.isNull(_cursorIndexOfVenueID)) {
          _tmpVenueID = null;
        } else {
          _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
        }
        _item.setVenueID(_tmpVenueID);
        final Integer _tmpStoreID;
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _tmpStoreID = null;
        } else {
          _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
        }
        _item.setStoreID(_tmpStoreID);
        final Integer _tmpRegisterID;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
        }
        _item.setRegisterID(_tmpRegisterID);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item.setModifiedDate(_tmpModifiedDate);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every menu whose QuickPickMenuID is in menuIds with one statement. A null list throws
   * at size() before any SQL is built.
   */
  @Override
  public void deleteQuickPickMenu(List<String> menuIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from quickpick_menu where QuickPickMenuID in (");
    final int _inputSize = menuIds.size();
    // Appends one comma-separated placeholder per id, so three ids give in (?,?,?) and the
    // argument count always equals the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled only after the full SQL text exists, because the number of placeholders depends on
    // the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : menuIds) {
      // A null entry binds NULL, which never equals a stored ID under IN. It deletes nothing and
      // only keeps later positions aligned.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Arguments are 1-based and follow the order of the placeholders.
      _argIndex ++;
    }
    // The delete runs inside a transaction and is rolled back if it throws before
    // setTransactionSuccessful.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column maps to an int, Integer or String, and none of these needs a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
