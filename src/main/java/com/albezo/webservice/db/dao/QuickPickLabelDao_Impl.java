/*
 * Maps QuickPickLabelEntity objects to rows of the QuickPickLabels table and back, on top of a
 * Room database. Writes share one insertion adapter built in the constructor, and each insert call
 * runs in its own transaction. Reads acquire a pooled RoomSQLiteQuery, run it through DBUtil.query
 * and copy each row's eleven columns onto a fresh entity. They then close the cursor and release
 * the statement in a finally block. Every insert and query method first calls
 * assertNotSuspendingTransaction, so these are blocking calls and must not be made from inside a
 * suspending transaction.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.QuickPickLabelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuickPickLabelDao_Impl implements QuickPickLabelDao {
  /**
   * Database handle used by every operation for transactions and query execution.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the INSERT statement text and
   * bind logic live in one place.
   */
  private final EntityInsertionAdapter<QuickPickLabelEntity> __insertionAdapterOfQuickPickLabelEntity;

  public QuickPickLabelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter takes its SQL from createQuery and calls bind once per entity before executing
    // the statement.
    this.__insertionAdapterOfQuickPickLabelEntity = new EntityInsertionAdapter<QuickPickLabelEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts with an existing one on a unique or primary
        // key replaces it rather than failing. Re-inserting an entity with the same key therefore
        // overwrites the stored row. The column order here fixes the bind positions 1 to 11 used
        // below.
        return "INSERT OR REPLACE INTO `QuickPickLabels` (`ID`,`ItemImage`,`StoreID`,`AttributeType`,`AttributeID`,`Discription`,`VenueID`,`QuickLabel`,`ItemId`,`QuickPickID`,`ParentQpId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickPickLabelEntity value) {
        // Positions are 1-based and follow the column list in createQuery, so adding or reordering
        // a column means changing both places together. Int fields are bound directly, while each
        // String field is null-checked so that a null value is stored as SQL NULL.
        stmt.bindLong(1, value.getID());
        if (value.getItemImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemImage());
        }
        stmt.bindLong(3, value.getStoreID());
        if (value.getAttributeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttributeType());
        }
        stmt.bindLong(5, value.getAttributeID());
        if (value.getDiscription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscription());
        }
        stmt.bindLong(7, value.getVenueID());
        if (value.getQuickLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuickLabel());
        }
        // ItemId is held as a String, unlike the int ID columns, so it goes through the same null
        // check as the other text fields.
        if (value.getItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemId());
        }
        stmt.bindLong(10, value.getQuickPickID());
        stmt.bindLong(11, value.getParentQpId());
      }
    };
  }

  @Override
  public void insert(final QuickPickLabelEntity menuData) {
    // Fails fast if this blocking write is attempted inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickPickLabelEntity.insert(menuData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<QuickPickLabelEntity> menuDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any element fails, none of the list is
      // kept. An empty list commits nothing.
      __insertionAdapterOfQuickPickLabelEntity.insert(menuDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuickPickLabelEntity> getQuickPickLabelsList() {
    final String _sql = "select * from QuickPickLabels";
    // Zero placeholders, since this query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop. getColumnIndexOrThrow throws if
      // the table lacks a column, for example after a schema change that renames one.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImage");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeID");
      final int _cursorIndexOfDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "Discription");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfQuickLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickLabel");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfQuickPickID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickID");
      final int _cursorIndexOfParentQpId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentQpId");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<QuickPickLabelEntity> _result = new ArrayList<QuickPickLabelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickPickLabelEntity _item;
        _item = new QuickPickLabelEntity();
        final int _tmpID;
        // Int columns are read straight with getInt. Text columns below are checked with isNull
        // first so that SQL NULL becomes a Java null on the entity.
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpItemImage;
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _tmpItemImage = null;
        } else {
          _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        }
        _item.setItemImage(_tmpItemImage);
        final int _tmpStoreID;
        _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
        _item.setStoreID(_tmpStoreID);
        final String _tmpAttributeType;
        if (_cursor.isNull(_cursorIndexOfAttributeType)) {
          _tmpAttributeType = null;
        } else {
          _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
        }
        _item.setAttributeType(_tmpAttributeType);
        final int _tmpAttributeID;
        _tmpAttributeID = _cursor.getInt(_cursorIndexOfAttributeID);
        _item.setAttributeID(_tmpAttributeID);
        final String _tmpDiscription;
        if (_cursor.isNull(_cursorIndexOfDiscription)) {
          _tmpDiscription = null;
        } else {
          _tmpDiscription = _cursor.getString(_cursorIndexOfDiscription);
        }
        _item.setDiscription(_tmpDiscription);
        final int _tmpVenueID;
        _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
        _item.setVenueID(_tmpVenueID);
        final String _tmpQuickLabel;
        if (_cursor.isNull(_cursorIndexOfQuickLabel)) {
          _tmpQuickLabel = null;
        } else {
          _tmpQuickLabel = _cursor.getString(_cursorIndexOfQuickLabel);
        }
        _item.setQuickLabel(_tmpQuickLabel);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final int _tmpQuickPickID;
        _tmpQuickPickID = _cursor.getInt(_cursorIndexOfQuickPickID);
        _item.setQuickPickID(_tmpQuickPickID);
        final int _tmpParentQpId;
        _tmpParentQpId = _cursor.getInt(_cursorIndexOfParentQpId);
        _item.setParentQpId(_tmpParentQpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool in finally, so a mapping
      // exception leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuickPickLabelEntity getQuickPickLabelById(final int menuId) {
    final String _sql = "select * from QuickPickLabels where ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is at position 1, bound to menuId. For example, menuId 7 runs "where
    // ID = 7".
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImage");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeID");
      final int _cursorIndexOfDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "Discription");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfQuickLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickLabel");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfQuickPickID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickID");
      final int _cursorIndexOfParentQpId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentQpId");
      final QuickPickLabelEntity _result;
      // Only the first matching row is mapped. When no row matches, the method returns null, so
      // callers must check for it.
      if (_cursor.moveToFirst()) {
        _result = new QuickPickLabelEntity();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _result.setID(_tmpID);
        final String _tmpItemImage;
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _tmpItemImage = null;
        } else {
          _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        }
        _result.setItemImage(_tmpItemImage);
        final int _tmpStoreID;
        _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
        _result.setStoreID(_tmpStoreID);
        final String _tmpAttributeType;
        if (_cursor.isNull(_cursorIndexOfAttributeType)) {
          _tmpAttributeType = null;
        } else {
          _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
        }
        _result.setAttributeType(_tmpAttributeType);
        final int _tmpAttributeID;
        _tmpAttributeID = _cursor.getInt(_cursorIndexOfAttributeID);
        _result.setAttributeID(_tmpAttributeID);
        final String _tmpDiscription;
        if (_cursor.isNull(_cursorIndexOfDiscription)) {
          _tmpDiscription = null;
        } else {
          _tmpDiscription = _cursor.getString(_cursorIndexOfDiscription);
        }
        _result.setDiscription(_tmpDiscription);
        final int _tmpVenueID;
        _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
        _result.setVenueID(_tmpVenueID);
        final String _tmpQuickLabel;
        if (_cursor.isNull(_cursorIndexOfQuickLabel)) {
          _tmpQuickLabel = null;
        } else {
          _tmpQuickLabel = _cursor.getString(_cursorIndexOfQuickLabel);
        }
        _result.setQuickLabel(_tmpQuickLabel);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _result.setItemId(_tmpItemId);
        final int _tmpQuickPickID;
        _tmpQuickPickID = _cursor.getInt(_cursorIndexOfQuickPickID);
        _result.setQuickPickID(_tmpQuickPickID);
        final int _tmpParentQpId;
        _tmpParentQpId = _cursor.getInt(_cursorIndexOfParentQpId);
        _result.setParentQpId(_tmpParentQpId);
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
  public QuickPickLabelEntity getQuickPickLabelByQpId(final int quickPickId) {
    // Matches on QuickPickID instead of ID. If several rows share the same QuickPickID, only the
    // first row the cursor returns is mapped, and without an ORDER BY that row is not guaranteed.
    final String _sql = "select * from QuickPickLabels where QuickPickID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quickPickId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemImage");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfAttributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeID");
      final int _cursorIndexOfDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "Discription");
      final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfQuickLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickLabel");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfQuickPickID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuickPickID");
      final int _cursorIndexOfParentQpId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentQpId");
      final QuickPickLabelEntity _result;
      // If no row has this QuickPickID, the result is null rather than an empty entity.
      if (_cursor.moveToFirst()) {
        _result = new QuickPickLabelEntity();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _result.setID(_tmpID);
        final String _tmpItemImage;
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _tmpItemImage = null;
        } else {
          _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        }
        _result.setItemImage(_tmpItemImage);
        final int _tmpStoreID;
        _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
        _result.setStoreID(_tmpStoreID);
        final String _tmpAttributeType;
        if (_cursor.isNull(_cursorIndexOfAttributeType)) {
          _tmpAttributeType = null;
        } else {
          _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
        }
        _result.setAttributeType(_tmpAttributeType);
        final int _tmpAttributeID;
        _tmpAttributeID = _cursor.getInt(_cursorIndexOfAttributeID);
        _result.setAttributeID(_tmpAttributeID);
        final String _tmpDiscription;
        if (_cursor.isNull(_cursorIndexOfDiscription)) {
          _tmpDiscription = null;
        } else {
          _tmpDiscription = _cursor.getString(_cursorIndexOfDiscription);
        }
        _result.setDiscription(_tmpDiscription);
        final int _tmpVenueID;
        _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
        _result.setVenueID(_tmpVenueID);
        final String _tmpQuickLabel;
        if (_cursor.isNull(_cursorIndexOfQuickLabel)) {
          _tmpQuickLabel = null;
        } else {
          _tmpQuickLabel = _cursor.getString(_cursorIndexOfQuickLabel);
        }
        _result.setQuickLabel(_tmpQuickLabel);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _result.setItemId(_tmpItemId);
        final int _tmpQuickPickID;
        _tmpQuickPickID = _cursor.getInt(_cursorIndexOfQuickPickID);
        _result.setQuickPickID(_tmpQuickPickID);
        final int _tmpParentQpId;
        _tmpParentQpId = _cursor.getInt(_cursorIndexOfParentQpId);
        _result.setParentQpId(_tmpParentQpId);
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
  public List<String> getQuickPickLabelNames() {
    // Selects only QuickLabel, so the single result column is read by index 0 instead of looking
    // it up by name.
    final String _sql = "select QuickLabel from QuickPickLabels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Null labels are kept as null entries, so the list size always equals the table's row
        // count. Three rows, one of them unlabeled, give a list of three with one null.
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

  /**
   * Returns an empty list because none of these columns need a type converter; every field is a
   * plain int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
