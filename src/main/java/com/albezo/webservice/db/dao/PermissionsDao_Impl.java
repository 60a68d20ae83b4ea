/*
 * Stores and reads plan features and their per-role and per-user access mappings in three tables
 * (PlanFeature, FeatureRoleMapping and FeatureUserMapping) through a RoomDatabase. The constructor
 * builds two things per table: an insertion adapter that writes INSERT OR REPLACE, and one
 * reusable statement that deletes every row. Each write method first checks it is not inside a
 * suspending transaction, then runs its statement in a transaction that commits only if no
 * exception escapes. Each read binds its arguments into a pooled RoomSQLiteQuery and copies every
 * cursor row into a new entity through setters. It then closes the cursor and releases the query
 * in finally. Access lists are stored as one text column through StringListConverter, and override
 * flags are stored as 0/1 integers.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.converter.StringListConverter;
import com.albezo.webservice.db.entity.FeatureRoleMappingEntity;
import com.albezo.webservice.db.entity.FeatureUserMappingEntity;
import com.albezo.webservice.db.entity.PlanFeatureEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionsDao_Impl implements PermissionsDao {
  // The database that every adapter and shared statement below is bound to; it also supplies the
  // begin, mark-successful and end transaction calls used by each write method.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlanFeatureEntity> __insertionAdapterOfPlanFeatureEntity;

  private final EntityInsertionAdapter<FeatureRoleMappingEntity> __insertionAdapterOfFeatureRoleMappingEntity;

  private final EntityInsertionAdapter<FeatureUserMappingEntity> __insertionAdapterOfFeatureUserMappingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeatures;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeatureRoleMapping;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeatureUserMapping;

  public PermissionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that when a new row collides with an existing one on a unique
    // constraint, SQLite deletes the old row and inserts this one instead of failing.
    this.__insertionAdapterOfPlanFeatureEntity = new EntityInsertionAdapter<PlanFeatureEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PlanFeature` (`featureID`,`name`,`description`,`noAccessAction`,`key`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanFeatureEntity value) {
        // Every PlanFeature getter is checked for null before binding. bindLong takes a primitive
        // long, so passing a null featureID straight through would throw on unboxing instead of
        // storing SQL NULL.
        if (value.getFeatureID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getNoAccessAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNoAccessAction());
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
      }
    };
    // Role mappings bind featureId and roleId without any null check, unlike the nullable
    // PlanFeature fields above.
    this.__insertionAdapterOfFeatureRoleMappingEntity = new EntityInsertionAdapter<FeatureRoleMappingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FeatureRoleMapping` (`featureId`,`roleId`,`access`,`isOverride`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeatureRoleMappingEntity value) {
        stmt.bindLong(1, value.getFeatureId());
        stmt.bindLong(2, value.getRoleId());
        // The access list is flattened into a single string by StringListConverter; if the
        // converter returns null, the column is written as SQL NULL.
        final String _tmp = StringListConverter.listToString(value.getAccess());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The read
        // methods below turn it back with a nonzero test.
        final int _tmp_1 = value.isOverride() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    // Same binding as the role-mapping adapter, except that column 2 holds userId instead of
    // roleId.
    this.__insertionAdapterOfFeatureUserMappingEntity = new EntityInsertionAdapter<FeatureUserMappingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FeatureUserMapping` (`featureId`,`userId`,`access`,`isOverride`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeatureUserMappingEntity value) {
        stmt.bindLong(1, value.getFeatureId());
        stmt.bindLong(2, value.getUserId());
        final String _tmp = StringListConverter.listToString(value.getAccess());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1 = value.isOverride() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    // Each shared statement deletes every row of one table with no WHERE clause. acquire hands out
    // a compiled statement that is reused across calls, so each acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteFeatures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM PlanFeature";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeatureRoleMapping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM FeatureRoleMapping";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeatureUserMapping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FeatureUserMapping";
        return _query;
      }
    };
  }

  @Override
  public void insertFeature(final PlanFeatureEntity feature) {
    // Throws before any transaction is opened if this blocking call is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanFeatureEntity.insert(feature);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed; it commits only when
      // it was marked successful above.
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeature(final List<PlanFeatureEntity> featureList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside this one transaction, so an exception on any element also
      // undoes the earlier elements from this call. An empty list inserts nothing.
      __insertionAdapterOfPlanFeatureEntity.insert(featureList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeatureRoleMapping(final FeatureRoleMappingEntity feature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureRoleMappingEntity.insert(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeatureRoleMapping(final List<FeatureRoleMappingEntity> featureList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureRoleMappingEntity.insert(featureList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeatureUserMapping(final FeatureUserMappingEntity feature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction insert as insertFeature. A row whose featureId and userId collide
      // with an existing row on a unique constraint replaces it.
      __insertionAdapterOfFeatureUserMappingEntity.insert(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeatureUserMapping(final List<FeatureUserMappingEntity> featureList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureUserMappingEntity.insert(featureList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFeatures() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatures.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but the count is dropped because
      // this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeatures.release(_stmt);
    }
  }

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

  @Override
  public void deleteFeatureUserMapping() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatureUserMapping.acquire();
    __db.beginTransaction();
    try {
      // Empties FeatureUserMapping completely; an already empty table simply deletes zero rows and
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeatureUserMapping.release(_stmt);
    }
  }

  @Override
  public PlanFeatureEntity getFeatureByKey(final String key) {
    final String _sql = "SELECT * FROM PlanFeature where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as SQL NULL. Because `key` = NULL is never true in SQL, a null key
    // always produces a null result.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, without copying the cursor into memory and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is missing, so a schema mismatch fails here rather than producing
      // half-filled entities.
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNoAccessAction = CursorUtil.getColumnIndexOrThrow(_cursor, "noAccessAction");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final PlanFeatureEntity _result;
      // Only the first matching row becomes the result. If several rows share the key, the rest
      // are ignored; if none match, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new PlanFeatureEntity();
        final Long _tmpFeatureID;
        // Each column is null-checked before reading, so null values in the table come back as
        // null fields, not as 0 or empty strings.
        if (_cursor.isNull(_cursorIndexOfFeatureID)) {
          _tmpFeatureID = null;
        } else {
          _tmpFeatureID = _cursor.getLong(_cursorIndexOfFeatureID);
        }
        _result.setFeatureID(_tmpFeatureID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpNoAccessAction;
        if (_cursor.isNull(_cursorIndexOfNoAccessAction)) {
          _tmpNoAccessAction = null;
        } else {
          _tmpNoAccessAction = _cursor.getString(_cursorIndexOfNoAccessAction);
        }
        _result.setNoAccessAction(_tmpNoAccessAction);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the query object to Room's shared pool. It runs after the cursor is
      // closed, and the statement must not be touched after this point.
      _statement.release();
    }
  }

  @Override
  public List<FeatureRoleMappingEntity> getFeatureRoleMapping(final long featureId, final long roleId) {
    // Returns every row matching both ids. With no match the loop never runs and the result is an
    // empty list, not null.
    final String _sql = "SELECT * FROM FeatureRoleMapping where featureId = ? and roleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
      final int _cursorIndexOfOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverride");
      // The list capacity is preset from the cursor's row count, so adding the rows never resizes
      // it.
      final List<FeatureRoleMappingEntity> _result = new ArrayList<FeatureRoleMappingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeatureRoleMappingEntity _item;
        _item = new FeatureRoleMappingEntity();
        final long _tmpFeatureId;
        // featureId and roleId are read with getLong and no null check, while the access column
        // below is null-checked.
        _tmpFeatureId = _cursor.getLong(_cursorIndexOfFeatureId);
        _item.setFeatureId(_tmpFeatureId);
        final long _tmpRoleId;
        _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
        _item.setRoleId(_tmpRoleId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAccess);
        }
        // The stored string, or null for an SQL NULL column, is handed to StringListConverter to
        // rebuild the access list.
        _item.setAccess(StringListConverter.stringToList(_tmp));
        final boolean _tmpOverride;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOverride);
        // Any nonzero stored integer reads back as true; for example 1 gives true and 0 gives
        // false.
        _tmpOverride = _tmp_1 != 0;
        _item.setOverride(_tmpOverride);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FeatureUserMappingEntity> getFeatureUserMapping(final long featureId, final long userId) {
    // Mirrors getFeatureRoleMapping but filters on userId. It returns all rows matching both ids,
    // and an empty list when none do.
    final String _sql = "SELECT * FROM FeatureUserMapping where featureId = ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
      final int _cursorIndexOfOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverride");
      final List<FeatureUserMappingEntity> _result = new ArrayList<FeatureUserMappingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeatureUserMappingEntity _item;
        _item = new FeatureUserMappingEntity();
        final long _tmpFeatureId;
        _tmpFeatureId = _cursor.getLong(_cursorIndexOfFeatureId);
        _item.setFeatureId(_tmpFeatureId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAccess);
        }
        _item.setAccess(StringListConverter.stringToList(_tmp));
        final boolean _tmpOverride;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOverride);
        _tmpOverride = _tmp_1 != 0;
        _item.setOverride(_tmpOverride);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converter classes this DAO needs registered on the database. It returns an
  // empty list; StringListConverter is called directly as a static helper instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
