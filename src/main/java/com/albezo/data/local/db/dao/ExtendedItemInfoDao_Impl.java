/*
 * Stores and reads per-item key/value text rows in the ExtendedItemInfo table through Room. Two
 * insertion adapters share one binder, bindRow, and differ only in conflict handling: insert goes
 * through the OR IGNORE adapter, so an existing row wins, while insertAll goes through the OR
 * REPLACE adapter, so the new row wins. Each write wraps its adapter call in its own begin,
 * mark-successful and end transaction sequence. Each read acquires a pooled query, runs it on the
 * calling thread, maps cursor rows to entities and releases both the cursor and the statement in
 * finally.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.ExtendedItemInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExtendedItemInfoDao_Impl implements ExtendedItemInfoDao {
  /**
   * The database shared by both adapters and every query; all reads and writes go through it on
   * the calling thread.
   */
  private final RoomDatabase db;

  /**
   * Only insertAll uses this adapter.
   */
  private final EntityInsertionAdapter<ExtendedItemInfoEntity> insertionAdapter;

  /**
   * Only insert uses this adapter, so a conflicting row keeps its stored value and the call adds
   * nothing.
   */
  private final EntityInsertionAdapter<ExtendedItemInfoEntity> insertionAdapterIgnore;

  public ExtendedItemInfoDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<ExtendedItemInfoEntity>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing key deletes that row and
        // writes this one. Inserting the same item and key twice through insertAll therefore leaves
        // only the later value instead of failing.
        return "INSERT OR REPLACE INTO `ExtendedItemInfo` (`ItemId`,`InfoKey`,`InfoValue`,`ModifiedTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExtendedItemInfoEntity value) {
        bindRow(stmt, value);
      }
    };
    // OR IGNORE skips a row that conflicts with an existing key without raising an error, so
    // calling insert for a key that is already stored keeps the old InfoValue and ModifiedTime.
    this.insertionAdapterIgnore = new EntityInsertionAdapter<ExtendedItemInfoEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ExtendedItemInfo` (`ItemId`,`InfoKey`,`InfoValue`,`ModifiedTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExtendedItemInfoEntity value) {
        bindRow(stmt, value);
      }
    };
  }

  /**
   * Binds the row for either INSERT above. Placeholders are 1-based and follow their column order.
   * Null getters bind SQL NULL because bindString cannot take a null.
   */
  private static void bindRow(SupportSQLiteStatement stmt, ExtendedItemInfoEntity value) {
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
    if (value.getModifiedTime() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getModifiedTime());
    }
  }

  @Override
  public void insert(final ExtendedItemInfoEntity extendedItemInfoEntity) {
    // Room throws here if the call is made inside a coroutine (suspending) transaction, because
    // this blocking write would not join it.
    db.assertNotSuspendingTransaction();
    // The row is committed only once setTransactionSuccessful has run. If the adapter throws,
    // endTransaction in finally rolls the write back and the exception propagates.
    db.beginTransaction();
    try {
      insertionAdapterIgnore.insert(extendedItemInfoEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ExtendedItemInfoEntity> extendedItemInfoList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element leaves none of
      // them stored. An empty list commits nothing.
      insertionAdapter.insert(extendedItemInfoList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<ExtendedItemInfoEntity> getExtendedDetailsList() {
    // There is no WHERE or ORDER BY, so every row is returned in whatever order SQLite produces.
    final String _sql = "select * from ExtendedItemInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and the null argument
    // means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If any column is missing,
      // getColumnIndexOrThrow throws rather than returning rows with misplaced fields.
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoKey");
      final int _cursorIndexOfInfoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoValue");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      // The list is sized from the row count so it does not grow while rows are added.
      final List<ExtendedItemInfoEntity> _result = new ArrayList<ExtendedItemInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExtendedItemInfoEntity _item;
        final String _tmpItemID;
        // Each column is checked with isNull first, so SQL NULL reaches the entity as a Java null
        // rather than as a string.
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpInfoKey;
        if (_cursor.isNull(_cursorIndexOfInfoKey)) {
          _tmpInfoKey = null;
        } else {
          _tmpInfoKey = _cursor.getString(_cursorIndexOfInfoKey);
        }
        final String _tmpInfoValue;
        if (_cursor.isNull(_cursorIndexOfInfoValue)) {
          _tmpInfoValue = null;
        } else {
          _tmpInfoValue = _cursor.getString(_cursorIndexOfInfoValue);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        _item = new ExtendedItemInfoEntity(_tmpItemID,_tmpInfoKey,_tmpInfoValue,_tmpModifiedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even when mapping throws partway
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getValueBy(final String itemId, final String key) {
    // A SQL equality against NULL never matches. Passing a null itemId or key therefore finds no
    // row and returns null.
    final String _sql = "select InfoValue from ExtendedItemInfo where ItemId = ? AND `InfoKey` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read. Null is returned both when nothing matches and when
      // the stored InfoValue is NULL, so callers cannot tell these two cases apart.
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
    // Rows are mapped exactly as in getExtendedDetailsList. A null itemId matches nothing and
    // gives an empty list.
    final String _sql = "select * from ExtendedItemInfo where ItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoKey");
      final int _cursorIndexOfInfoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "InfoValue");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final List<ExtendedItemInfoEntity> _result = new ArrayList<ExtendedItemInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExtendedItemInfoEntity _item;
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpInfoKey;
        if (_cursor.isNull(_cursorIndexOfInfoKey)) {
          _tmpInfoKey = null;
        } else {
          _tmpInfoKey = _cursor.getString(_cursorIndexOfInfoKey);
        }
        final String _tmpInfoValue;
        if (_cursor.isNull(_cursorIndexOfInfoValue)) {
          _tmpInfoValue = null;
        } else {
          _tmpInfoValue = _cursor.getString(_cursorIndexOfInfoValue);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        _item = new ExtendedItemInfoEntity(_tmpItemID,_tmpInfoKey,_tmpInfoValue,_tmpModifiedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column in this table is bound and read as plain text, so no type converter is involved.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
