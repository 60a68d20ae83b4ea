/*
 * Stores and reads feature-permission data in three SQLite tables through Room: plan features,
 * feature-to-user mappings and feature-to-role mappings. The constructor builds one insertion
 * adapter per table and one reusable delete-all statement for each mapping table. Every write
 * wraps its adapter or statement in a begin, mark-successful, end sequence on the shared database,
 * so a failure part way through rolls the whole call back. Reads bind their arguments into a
 * pooled query and map each cursor row into an entity. They always close the cursor and return the
 * query to the pool, and the access column passes through Converters in both directions.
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
import com.albezo.data.local.db.entity.FeatureRoleMappingEntity;
import com.albezo.data.local.db.entity.FeatureUserMappingEntity;
import com.albezo.data.local.db.entity.PlanFeatureEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PermissionDao over `PlanFeature`, `FeatureUserMapping`, `FeatureRoleMapping`, the tables that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class PermissionDao_Impl implements PermissionDao {
  /**
   * Database that every adapter, statement and query in this class runs against; its transaction
   * calls also decide when writes commit.
   */
  private final RoomDatabase __db;

  /**
   * Writes plan-feature rows with INSERT OR REPLACE, so a row that clashes on a key with an
   * existing row replaces it instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<PlanFeatureEntity> __insertionAdapterOfPlanFeatureEntity;

  private final EntityInsertionAdapter<FeatureUserMappingEntity> __insertionAdapterOfFeatureUserMappingEntity;

  private final EntityInsertionAdapter<FeatureRoleMappingEntity> __insertionAdapterOfFeatureRoleMappingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeatureUserMapping;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeatureRoleMapping;

  /**
   * Single Converters instance shared by both mapping adapters and both mapping reads, turning the
   * access list into one column value and back.
   */
  private final Converters __converters = new Converters();

  public PermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanFeatureEntity = new EntityInsertionAdapter<PlanFeatureEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow the column list order, and bind below must set them position
        // by position in that same order.
        return "INSERT OR REPLACE INTO `PlanFeature` (`featureID`,`name`,`description`,`noAccessAction`,`key`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlanFeatureEntity entity) {
        // featureID comes from a primitive getter and is always bound; the nullable text fields
        // become SQL NULL when absent rather than empty strings.
        statement.bindLong(1, entity.getFeatureID());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getNoAccessAction() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNoAccessAction());
        }
        if (entity.getKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getKey());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
      }
    };
    this.__insertionAdapterOfFeatureUserMappingEntity = new EntityInsertionAdapter<FeatureUserMappingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FeatureUserMapping` (`featureID`,`userID`,`access`,`isOverride`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FeatureUserMappingEntity entity) {
        statement.bindLong(1, entity.getFeatureID());
        statement.bindLong(2, entity.getUserID());
        // The access list is stored as a single string; if the converter returns null the column
        // gets SQL NULL.
        final String _tmp_1 = __converters.accessListToString(entity.getAccess());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // The boolean is stored as 1 or 0, and the reads below turn any nonzero value back into
        // true.
        statement.bindLong(4, entity.isOverride() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfFeatureRoleMappingEntity = new EntityInsertionAdapter<FeatureRoleMappingEntity>(__db) {
      @Override
      public String createQuery() {
        // This table spells its columns featureId and roleId, unlike featureID and userID in
        // FeatureUserMapping, so each adapter and read uses its own table's spelling.
        return "INSERT OR REPLACE INTO `FeatureRoleMapping` (`featureId`,`roleId`,`access`,`isOverride`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FeatureRoleMappingEntity entity) {
        statement.bindLong(1, entity.getFeatureId());
        statement.bindLong(2, entity.getRoleId());
        final String _tmp_1 = __converters.accessListToString(entity.getAccess());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindLong(4, entity.isOverride() ? 1 : 0);
      }
    };
    // Compiled once and reused through acquire and release; it removes every row of
    // FeatureUserMapping, with no filter.
    this.__preparedStmtOfDeleteFeatureUserMapping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `FeatureUserMapping`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeatureRoleMapping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `FeatureRoleMapping`";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction: if any row throws, endTransaction runs without the
   * success mark and none of the list is kept.
   */
  @Override
  public void insertFeature(final List<PlanFeatureEntity> planFeatureEntities) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanFeatureEntity.insert(planFeatureEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first PlanFeature row whose key equals the argument, or null when none matches.
   */
  @Override
  public PlanFeatureEntity getFeatureByKey(final String key) {
    final String _sql = "Select * from `PlanFeature` where key=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL, and key = NULL is never true in SQL, so a null argument always
    // yields a null result.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name keeps the mapping independent of column order in SELECT *; a
      // missing column throws.
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNoAccessAction = CursorUtil.getColumnIndexOrThrow(_cursor, "noAccessAction");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final PlanFeatureEntity _result;
      // Only the first row is read; LIMIT 1 already keeps the cursor to at most one row.
      if (_cursor.moveToFirst()) {
        final long _tmpFeatureID;
        _tmpFeatureID = _cursor.getLong(_cursorIndexOfFeatureID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpNoAccessAction;
        if (_cursor.isNull(_cursorIndexOfNoAccessAction)) {
          _tmpNoAccessAction = null;
        } else {
          _tmpNoAccessAction = _cursor.getString(_cursorIndexOfNoAccessAction);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result = new PlanFeatureEntity(_tmpFeatureID,_tmpName,_tmpDescription,_tmpNoAccessAction,_tmpKey,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object for reuse; it runs after the cursor is closed and also
      // when mapping throws.
      _statement.release();
    }
  }

  /**
   * Deletes the PlanFeature rows whose featureID is in the list by building an IN clause with one
   * placeholder per id. Example: ids [3, 7] give "IN (?,?)" bound to 3 and 7, all inside one
   * transaction.
   */
  @Override
  public void deleteFeatureByIDs(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM `PlanFeature` WHERE featureID IN (");
    // A null list still gets one placeholder, bound to NULL below, so the statement stays valid
    // and matches no rows.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (Long _item : ids) {
        // A null element is bound as NULL, which never matches in an IN list, so only the non-null
        // ids delete rows.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch insert as insertFeature, for FeatureUserMapping.
   */
  @Override
  public void insertFeatureUserMapping(final List<FeatureUserMappingEntity> featureUserMappingEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureUserMappingEntity.insert(featureUserMappingEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch insert, for FeatureRoleMapping.
   */
  @Override
  public void insertFeatureRoleMapping(final List<FeatureRoleMappingEntity> featureRoleMappingEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureRoleMappingEntity.insert(featureRoleMappingEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every FeatureUserMapping row for this feature and user pair, in an ArrayList sized
   * from the cursor count; no match gives an empty list, never null.
   */
  @Override
  public List<FeatureUserMappingEntity> getFeatureUserMapping(final long featureId, final long userId) {
    // The WHERE clause writes featureId and userId while the table declares featureID and userID;
    // SQLite compares column names without regard to case, so they match.
    final String _sql = "Select * from `FeatureUserMapping` where featureId=? and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
      final int _cursorIndexOfIsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverride");
      final List<FeatureUserMappingEntity> _result = new ArrayList<FeatureUserMappingEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeatureUserMappingEntity _item;
        final long _tmpFeatureID;
        _tmpFeatureID = _cursor.getLong(_cursorIndexOfFeatureID);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAccess);
        }
        // The converter is called even when the column is NULL, so Converters decides what list a
        // null string becomes.
        final List<String> _tmpAccess = __converters.accessStringToList(_tmp_1);
        final boolean _tmpIsOverride;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOverride);
        _tmpIsOverride = _tmp_2 != 0;
        _item = new FeatureUserMappingEntity(_tmpFeatureID,_tmpUserID,_tmpAccess,_tmpIsOverride);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getFeatureUserMapping, for one feature and role pair in FeatureRoleMapping.
   */
  @Override
  public List<FeatureRoleMappingEntity> getFeatureRoleMapping(final long featureId, final long roleId) {
    final String _sql = "Select * from `FeatureRoleMapping` where featureId=? and roleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    _argIndex++;
    _statement.bindLong(_argIndex, roleId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
      final int _cursorIndexOfIsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverride");
      final List<FeatureRoleMappingEntity> _result = new ArrayList<FeatureRoleMappingEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeatureRoleMappingEntity _item;
        final long _tmpFeatureId;
        _tmpFeatureId = _cursor.getLong(_cursorIndexOfFeatureId);
        final long _tmpRoleId;
        _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAccess);
        }
        final List<String> _tmpAccess = __converters.accessStringToList(_tmp_1);
        final boolean _tmpIsOverride;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOverride);
        _tmpIsOverride = _tmp_2 != 0;
        _item = new FeatureRoleMappingEntity(_tmpFeatureId,_tmpRoleId,_tmpAccess,_tmpIsOverride);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Clears the whole FeatureUserMapping table in one transaction.
   */
  @Override
  public void deleteFeatureUserMapping() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatureUserMapping.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released only after the transaction ends, and in finally so an
      // exception does not leave it held.
      __preparedStmtOfDeleteFeatureUserMapping.release(_stmt);
    }
  }

  /**
   * Clears the whole FeatureRoleMapping table the same way, with its own shared statement.
   */
  @Override
  public void deleteFeatureRoleMapping() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatureRoleMapping.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeatureRoleMapping.release(_stmt);
    }
  }

  /**
   * Runs the interface's default body for this method inside one outer transaction, passing this
   * DAO so that body calls back into the methods above. Their own begin and end calls nest inside
   * this one, so nothing they write commits until this method marks success and ends the outer
   * transaction. An exception from any of them rolls back all of it.
   */
  @Override
  public void insertFeatureUserMappingWithRoleMapping(final List<FeatureUserMappingEntity> featureUserMappingEntities, final List<FeatureRoleMappingEntity> featureRoleMappingEntities) {
    __db.beginTransaction();
    try {
      PermissionDao.DefaultImpls.insertFeatureUserMappingWithRoleMapping(PermissionDao_Impl.this, featureUserMappingEntities, featureRoleMappingEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list: no converter classes are named here, and this DAO creates its own
   * Converters instance at construction.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
