/*
 * Implements SubCollectionDao on a RoomDatabase for two tables, SubCollection and
 * SubCollectionDetails. Writes go through two insertion adapters, which bind each entity's fields
 * in column order to an INSERT OR REPLACE statement. Reads bind one parameter to a pooled query,
 * walk the cursor and rebuild each entity field by field. A SubCollection row stores its details
 * list as one string column, which a shared CollectionTypeConverter writes and reads. Each write
 * runs in its own transaction, and each method first asserts that it is not called inside a
 * suspending transaction.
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

import com.albezo.webservice.db.converter.CollectionTypeConverter;
import com.albezo.webservice.db.entity.SubCollectionDetailsItemEntity;
import com.albezo.webservice.db.entity.SubCollectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubCollectionDao_Impl implements SubCollectionDao {
  // Database that every statement and both insertion adapters run against.
  private final RoomDatabase __db;

  // Keeps the SubCollection insert SQL and its binding in one object, so each insert call only
  // binds values and runs.
  private final EntityInsertionAdapter<SubCollectionEntity> __insertionAdapterOfSubCollectionEntity;

  // Same role as the adapter above, for SubCollectionDetails rows.
  private final EntityInsertionAdapter<SubCollectionDetailsItemEntity> __insertionAdapterOfSubCollectionDetailsItemEntity;

  // One converter instance serves both writing and reading, so the details string is made and
  // parsed by the same code.
  private final CollectionTypeConverter __collectionTypeConverter = new CollectionTypeConverter();

  public SubCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubCollectionEntity = new EntityInsertionAdapter<SubCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key is removed and the new one inserted. The
        // six placeholders are bound below by position, from 1 to 6, in this column order.
        return "INSERT OR REPLACE INTO `SubCollection` (`collectionID`,`color`,`imageURL`,`name`,`details`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCollectionEntity value) {
        // Boxed fields are checked for null and bound as SQL NULL, because unboxing a null Integer
        // would throw.
        if (value.getCollectionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCollectionID());
        }
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageURL());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // The details list is converted twice: once to test for null and once to bind. Both calls
        // must give the same string, and a null result stores NULL in the details column.
        if (__collectionTypeConverter.subCollectionDetailsItemToString(value.getDetails()) == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __collectionTypeConverter.subCollectionDetailsItemToString(value.getDetails()));
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__insertionAdapterOfSubCollectionDetailsItemEntity = new EntityInsertionAdapter<SubCollectionDetailsItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders in this column order. typeID and type are bound as text, while
        // subCollectionID and id are bound as numbers.
        return "INSERT OR REPLACE INTO `SubCollectionDetails` (`subCollectionID`,`color`,`imageURL`,`name`,`typeID`,`id`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCollectionDetailsItemEntity value) {
        if (value.getSubCollectionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSubCollectionID());
        }
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageURL());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getTypeID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeID());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
      }
    };
  }

  @Override
  public void insert(final SubCollectionEntity subCollectionEntity) {
    // This check runs before the transaction opens, so a call from the wrong context fails before
    // any write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCollectionEntity.insert(subCollectionEntity);
      // Marking success before endTransaction commits the write. If insert throws, endTransaction
      // runs without that mark and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SubCollectionEntity> subCollectionEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so if any element fails, the rows already
      // written in this call are rolled back too.
      __insertionAdapterOfSubCollectionEntity.insert(subCollectionEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubCollectionEntity> getSubCollectionsByCollectionId(final int collectionID) {
    final String _sql = "SELECT * FROM SubCollection WHERE collectionID = ?";
    // Takes a pooled query with one argument slot. It must be released in the finally block so
    // that it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int ID is widened to long for binding. For example, collectionID 5 makes the query match
    // rows whose collectionID equals 5.
    _statement.bindLong(_argIndex, collectionID);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, so it stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, so the column order of SELECT * does not matter. A
      // missing column throws before any row is read.
      final int _cursorIndexOfCollectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionID");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count up front. With no matching rows the method returns an empty list,
      // never null.
      final List<SubCollectionEntity> _result = new ArrayList<SubCollectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubCollectionEntity _item;
        final Integer _tmpCollectionID;
        // The isNull check keeps a SQL NULL as a null Integer; getInt alone would return 0.
        _tmpCollectionID = _cursor.isNull(_cursorIndexOfCollectionID) ? null : _cursor.getInt(_cursorIndexOfCollectionID);
        final String _tmpColor;
        _tmpColor = _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor);
        final String _tmpImageURL;
        _tmpImageURL = _cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL);
        final String _tmpName;
        _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final List<SubCollectionDetailsItemEntity> _tmpDetails;
        // The stored details string, or null, is handed to the converter. What the converter
        // returns for null decides what getDetails gives back.
        _tmpDetails = __collectionTypeConverter.stringToSubCollectionDetailsItemList(_cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails));
        final Integer _tmpId;
        _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        // The argument order must match the SubCollectionEntity constructor: collectionID, color,
        // imageURL, name, details, id.
        _item = new SubCollectionEntity(_tmpCollectionID, _tmpColor, _tmpImageURL, _tmpName, _tmpDetails, _tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteSubCollectionById(final List<String> collectionID) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built with one placeholder per element. For example, ["3","7"] gives "DELETE FROM
    // SubCollection WHERE collectionID in (?,?)", with "3" bound at 1 and "7" at 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SubCollection WHERE collectionID in (");
    final int _inputSize1 = collectionID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : collectionID) {
      // A null element binds NULL. An IN test against NULL never matches, so that element deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled before the transaction opens, then executed and committed inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSubCollections() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM SubCollection";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // Clears only SubCollection; rows in SubCollectionDetails stay until
      // deleteAllSubCollectionDetails is called.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDetail(final SubCollectionDetailsItemEntity subCollectionDetailsItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs in its own transaction, separate from any SubCollection insert. Writing a parent row
      // and its detail rows therefore takes two commits.
      __insertionAdapterOfSubCollectionDetailsItemEntity.insert(subCollectionDetailsItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllDetails(final List<SubCollectionDetailsItemEntity> subCollectionDetailsItemEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCollectionDetailsItemEntity.insert(subCollectionDetailsItemEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubCollectionDetailsItemEntity> getSubCollectionDetailsBySubCollectionId(final int subCollectionId) {
    final String _sql = "SELECT * FROM SubCollectionDetails WHERE subCollectionID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subCollectionId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCollectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCollectionID");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The loop below mirrors the SubCollection read. Each nullable column is checked with
      // isNull, so SQL NULL comes back as null, not as 0 or an empty string.
      final List<SubCollectionDetailsItemEntity> _result = new ArrayList<SubCollectionDetailsItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubCollectionDetailsItemEntity _item;
        final Integer _tmpSubCollectionID;
        _tmpSubCollectionID = _cursor.isNull(_cursorIndexOfSubCollectionID) ? null : _cursor.getInt(_cursorIndexOfSubCollectionID);
        final String _tmpColor;
        _tmpColor = _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor);
        final String _tmpImageURL;
        _tmpImageURL = _cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL);
        final String _tmpName;
        _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpTypeID;
        _tmpTypeID = _cursor.isNull(_cursorIndexOfTypeID) ? null : _cursor.getString(_cursorIndexOfTypeID);
        final Integer _tmpId;
        _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
        // The argument order must match the SubCollectionDetailsItemEntity constructor:
        // subCollectionID, color, imageURL, name, typeID, id, type.
        _item = new SubCollectionDetailsItemEntity(_tmpSubCollectionID, _tmpColor, _tmpImageURL, _tmpName, _tmpTypeID, _tmpId, _tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteSubCollectionDetailsById(final List<String> subCollectionID) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Works like deleteSubCollectionById, but against SubCollectionDetails.subCollectionID. Parent
    // SubCollection rows are left in place.
    _stringBuilder.append("DELETE FROM SubCollectionDetails WHERE subCollectionID in (");
    final int _inputSize1 = subCollectionID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : subCollectionID) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSubCollectionDetails() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM SubCollectionDetails";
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

  // Returns an empty list, so no converter has to be supplied from outside. The
  // CollectionTypeConverter is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
