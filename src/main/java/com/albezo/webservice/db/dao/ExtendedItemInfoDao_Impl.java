/*
 * Stores and reads item detail rows of item id, info key and info value through a Room database.
 * Both inserts share one adapter built in the constructor and run inside a transaction that rolls
 * back if a statement throws. Each read binds its arguments into a pooled query, walks the cursor
 * into entities or a single string, and then closes the cursor and releases the query in finally.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.ExtendedItemInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ExtendedItemInfoDao_Impl implements ExtendedItemInfoDao {
  private final RoomDatabase __db;

  /**
   * Replaces any row that conflicts on a key, so inserting the same key again overwrites its value
   * rather than failing.
   */
  private final EntityInsertionAdapter<ExtendedItemInfoEntity> __insertionAdapterOfExtendedItemInfoEntity;

  public ExtendedItemInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExtendedItemInfoEntity = new EntityInsertionAdapter<ExtendedItemInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExtendedItemInfo` (`ItemId`,`InfoKey`,`InfoValue`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExtendedItemInfoEntity value) {
        // All three columns are text; any unset field is bound as NULL.
        if (value.getItemID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemID());
        }
        if (value.getInfoKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInfoKey());
        }
        if (value.getInfoValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfoValue());
        }
      }
    };
  }

  @Override
  public void insert(final ExtendedItemInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExtendedItemInfoEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ExtendedItemInfoEntity> extendedDetailsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every element is stored or, on a
      // failure, none is.
      __insertionAdapterOfExtendedItemInfoEntity.insert(extendedDetailsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ExtendedItemInfoEntity> getExtendedDetailsList() {
    final String _sql = "select * from ExtendedItemInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoKey");
      final int _cursorIndexOfInfoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoValue");
      // Presized to the row count; with no rows the method returns an empty list, not null.
      final List<ExtendedItemInfoEntity> _result = new ArrayList<ExtendedItemInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExtendedItemInfoEntity _item;
        _item = new ExtendedItemInfoEntity();
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _item.setItemID(null);
        } else {
          _item.setItemID(_cursor.getString(_cursorIndexOfItemID));
        }
        if (_cursor.isNull(_cursorIndexOfInfoKey)) {
          _item.setInfoKey(null);
        } else {
          _item.setInfoKey(_cursor.getString(_cursorIndexOfInfoKey));
        }
        if (_cursor.isNull(_cursorIndexOfInfoValue)) {
          _item.setInfoValue(null);
        } else {
          _item.setInfoValue(_cursor.getString(_cursorIndexOfInfoValue));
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
  public String getValueBy(final String itemId, final String infoKey) {
    final String _sql = "select InfoValue from ExtendedItemInfo where ItemId = ? AND `InfoKey` = ?";
    // One pooled query with two placeholders, bound in order: item id, then info key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the method then returns null.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (infoKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, infoKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first match is read, at column 0 because the query selects just InfoValue; null
      // comes back both when no row matches and when the stored value is NULL, and callers cannot
      // tell these two cases apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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
  public List<ExtendedItemInfoEntity> getAllById(final String itemId) {
    final String _sql = "select * from ExtendedItemInfo where ItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoKey");
      final int _cursorIndexOfInfoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoValue");
      // Same mapping as the full list but limited to one item id; an unknown or null id yields an
      // empty list.
      final List<ExtendedItemInfoEntity> _result = new ArrayList<ExtendedItemInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExtendedItemInfoEntity _item;
        _item = new ExtendedItemInfoEntity();
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _item.setItemID(null);
        } else {
          _item.setItemID(_cursor.getString(_cursorIndexOfItemID));
        }
        if (_cursor.isNull(_cursorIndexOfInfoKey)) {
          _item.setInfoKey(null);
        } else {
          _item.setInfoKey(_cursor.getString(_cursorIndexOfInfoKey));
        }
        if (_cursor.isNull(_cursorIndexOfInfoValue)) {
          _item.setInfoValue(null);
        } else {
          _item.setInfoValue(_cursor.getString(_cursorIndexOfInfoValue));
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
   * No converters are needed because every column is a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
