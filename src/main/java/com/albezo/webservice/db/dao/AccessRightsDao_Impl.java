/*
 * Implements AccessRightsDao over a RoomDatabase by pairing each insert method with a prepared
 * INSERT OR REPLACE adapter and reading rows back through a cursor. Both adapters are built once
 * in the constructor and reused for every call. Each write runs in its own transaction, so a batch
 * insert commits fully or not at all. The read acquires a pooled query, maps each cursor row to a
 * new AccessRightsEntity, and closes the cursor and returns the query to the pool in a finally
 * block.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.AccessRightsEntity;
import com.albezo.webservice.db.entity.AccessRightsUsersEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccessRightsDao_Impl implements AccessRightsDao {
  private final RoomDatabase __db;

  // Writes AccessRights rows; the three placeholders are bound by position, so the column list in
  // createQuery and the bind order must change together.
  private final EntityInsertionAdapter<AccessRightsEntity> __insertionAdapterOfAccessRightsEntity;

  private final EntityInsertionAdapter<AccessRightsUsersEntity> __insertionAdapterOfAccessRightsUsersEntity;

  public AccessRightsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccessRightsEntity = new EntityInsertionAdapter<AccessRightsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccessRights` (`RoleID`,`FunctionID`,`RightID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessRightsEntity value) {
        stmt.bindLong(1, value.getRoleId());
        stmt.bindLong(2, value.getFunctionId());
        stmt.bindLong(3, value.getRightId());
      }
    };
    // Same pattern for AccessRightsUsers with ID first; a row that conflicts on a key is deleted
    // and the new one inserted instead of the insert failing.
    this.__insertionAdapterOfAccessRightsUsersEntity = new EntityInsertionAdapter<AccessRightsUsersEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccessRightsUsers` (`ID`,`RoleID`,`UserID`,`FunctionID`,`RightID`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessRightsUsersEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoleId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getFunctionId());
        stmt.bindLong(5, value.getRightId());
      }
    };
  }

  @Override
  public void insert(final AccessRightsEntity accessRightsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfAccessRightsEntity.insert(accessRightsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllAccessRights(final List<AccessRightsEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One compiled statement is rebound for each element, all inside this transaction; an empty
      // list inserts nothing.
      __insertionAdapterOfAccessRightsEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllAccessRightUser(final List<AccessRightsUsersEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccessRightsUsersEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AccessRightsEntity> getAccessRights() {
    final String _sql = "select * from AccessRights";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied into memory and the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoleID");
      final int _cursorIndexOfFunctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "FunctionID");
      final int _cursorIndexOfRightId = CursorUtil.getColumnIndexOrThrow(_cursor, "RightID");
      final List<AccessRightsEntity> _result = new ArrayList<AccessRightsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccessRightsEntity _item;
        _item = new AccessRightsEntity();
        final long _tmpRoleId;
        _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
        _item.setRoleId(_tmpRoleId);
        final long _tmpFunctionId;
        _tmpFunctionId = _cursor.getLong(_cursorIndexOfFunctionId);
        _item.setFunctionId(_tmpFunctionId);
        final long _tmpRightId;
        _tmpRightId = _cursor.getLong(_cursorIndexOfRightId);
        _item.setRightId(_tmpRightId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is pooled, so it must not be used after release.
      _statement.release();
    }
  }

  // Empty because these tables hold only plain long columns, which need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
