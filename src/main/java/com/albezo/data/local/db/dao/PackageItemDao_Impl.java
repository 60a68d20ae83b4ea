/*
 * Stores package items as rows of three text columns: id as plain text, and components and item as
 * strings that Converters produces and parses back. The constructor builds the insertion adapter
 * and two shared delete statements once against one RoomDatabase, and every call reuses them.
 * Writes wrap their statement in begin, setTransactionSuccessful and end, so a throw leaves the
 * table unchanged. Each of the three reads acquires a pooled query, maps every cursor row back
 * through the same Converters instance into a PackageItemEntity, and always closes the cursor and
 * releases the query. All methods block the calling thread.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.PackageItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PackageItemDao over `PackageItems`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class PackageItemDao_Impl implements PackageItemDao {
  /**
   * Every statement is compiled against this database, and every transaction is opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every bulk insert; its bind order must match the
   * placeholder order of its INSERT.
   */
  private final EntityInsertionAdapter<PackageItemEntity> __insertionAdapterOfPackageItemEntity;

  /**
   * A compiled statement kept for reuse: each caller acquires it, runs it and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPackages;

  private final SharedSQLiteStatement __preparedStmtOfDeletePackageById;

  /**
   * One instance serves both directions, so a value written by packageEntityComponentListString or
   * fromPackageEntityItemToString is read back by stringToPackageEntityComponentList or
   * stringToPackageEntityItem.
   */
  private final Converters __converters = new Converters();

  public PackageItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackageItemEntity = new EntityInsertionAdapter<PackageItemEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that conflicts with an existing one on a key or unique
        // constraint replaces it instead of failing, so inserting the same package twice leaves
        // one row.
        return "INSERT OR REPLACE INTO `PackageItems` (`components`,`id`,`item`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PackageItemEntity entity) {
        // The converter may return null, and then the column is stored as SQL NULL instead of a
        // string.
        final String _tmp_1 = __converters.packageEntityComponentListString(entity.getComponents());
        if (_tmp_1 == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp_1);
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        final String _tmp_2 = __converters.fromPackageEntityItemToString(entity.getItem());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAllPackages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM `PackageItems`";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePackageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM `PackageItems` where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllPackages(final List<PackageItemEntity> packageItems) {
    // Throws if this blocking call is made from inside a suspending transaction of this database,
    // so the two kinds of transaction are never mixed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. If any bind or insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
      // written. An empty list commits nothing.
      __insertionAdapterOfPackageItemEntity.insert(packageItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PackageItemEntity> getAllPackages() {
    final String _sql = "Select * From `PackageItems`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, and no cancellation signal is passed, so the query runs to
    // completion on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and the lookup throws if the
      // result lacks that column.
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "components");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      // Sized to the row count up front, so adding rows never grows the list.
      final List<PackageItemEntity> _result = new ArrayList<PackageItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PackageItemEntity _item;
        final String _tmp_1;
        // A NULL column is handed to the converter as null, and the converter decides what that
        // becomes.
        if (_cursor.isNull(_cursorIndexOfComponents)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfComponents);
        }
        final List<PackageItemEntity.Component> _tmpComponents = __converters.stringToPackageEntityComponentList(_tmp_1);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItem);
        }
        final PackageItemEntity.Item _tmpItem = __converters.stringToPackageEntityItem(_tmp_2);
        // The constructor arguments follow the column order components, id, item.
        _item = new PackageItemEntity(_tmpComponents,_tmpId,_tmpItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if mapping a row throws, so the cursor and the pooled query are never
      // leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PackageItemEntity> getPackagesByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * From `PackageItems` where id in (");
    // A null list is treated as one placeholder bound to NULL, and id IN (NULL) is never true, so
    // the result is empty. For example, three ids build "where id in (?,?,?)" with three bound
    // arguments.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      // Ids are bound in list order from index 1. Null elements bind NULL and match nothing, and a
      // duplicate id still returns its row only once, because IN tests membership.
      for (String _item : ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "components");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      // Rows arrive in the order SQLite returns them, not the order of ids.
      final List<PackageItemEntity> _result = new ArrayList<PackageItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PackageItemEntity _item;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfComponents)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfComponents);
        }
        final List<PackageItemEntity.Component> _tmpComponents = __converters.stringToPackageEntityComponentList(_tmp_1);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItem);
        }
        final PackageItemEntity.Item _tmpItem = __converters.stringToPackageEntityItem(_tmp_2);
        _item = new PackageItemEntity(_tmpComponents,_tmpId,_tmpItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PackageItemEntity getPackageById(final String id) {
    // A single placeholder inside IN behaves like id = ?, and Limit 1 caps the result at one row.
    final String _sql = "Select * From `PackageItems` where id in (?) Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "components");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final PackageItemEntity _result;
      // If no row matches, moveToFirst returns false and the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfComponents)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfComponents);
        }
        final List<PackageItemEntity.Component> _tmpComponents = __converters.stringToPackageEntityComponentList(_tmp_1);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItem);
        }
        final PackageItemEntity.Item _tmpItem = __converters.stringToPackageEntityItem(_tmp_2);
        _result = new PackageItemEntity(_tmpComponents,_tmpId,_tmpItem);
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
  public void deleteAllPackages() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so the next caller can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPackages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPackages.release(_stmt);
    }
  }

  @Override
  public void deletePackageById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePackageById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePackageById.release(_stmt);
    }
  }

  /**
   * An empty list means no converter instance has to be supplied from outside, because this class
   * creates its own Converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
