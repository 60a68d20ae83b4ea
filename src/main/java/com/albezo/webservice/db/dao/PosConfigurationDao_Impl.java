/*
 * Stores and reads POS configuration rows in a Room database table named PosConfiguration. Writes
 * go through one insert adapter, whose INSERT OR REPLACE statement maps each entity field to a
 * column, and through a shared delete statement that empties the table. Each write runs inside its
 * own transaction on the shared RoomDatabase. Reads build a one-off query, copy matching rows into
 * new entities column by column, and close the cursor and release the query in a finally block.
 * ConfigStatus holds the enabled flag as 1 or 0.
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

import com.albezo.webservice.db.entity.PosConfigurationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosConfigurationDao_Impl implements PosConfigurationDao {
  // Database that owns the connection and the transactions; every statement below is bound to it.
  private final RoomDatabase __db;

  // Serves both the single and the list insert, so the INSERT text and its binding order are
  // defined in one place.
  private final EntityInsertionAdapter<PosConfigurationEntity> __insertionAdapterOfPosConfigurationEntity;

  // Delete statement shared across calls; each caller must acquire it and release it after use so
  // it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeletePosConfigurations;

  public PosConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosConfigurationEntity = new EntityInsertionAdapter<PosConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an Id of 0 into NULL, so an entity with Id 0 is not stored under key 0;
        // what key it gets then depends on the table definition. OR REPLACE makes a row that
        // conflicts on a unique key replace the stored one instead of failing.
        return "INSERT OR REPLACE INTO `PosConfiguration` (`Id`,`VenueId`,`StoreId`,`RegisterId`,`ConfigName`,`ConfigValue`,`ConfigStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosConfigurationEntity value) {
        // Bind positions 1 to 7 follow the column list above; reordering either one without the
        // other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVenueId());
        stmt.bindLong(3, value.getStoreId());
        stmt.bindLong(4, value.getRegisterId());
        // bindString does not accept null, so a missing name is bound as SQL NULL instead.
        if (value.getConfigName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConfigName());
        }
        if (value.getConfigValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConfigValue());
        }
        final int _tmp;
        // The flag is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.isConfigEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__preparedStmtOfDeletePosConfigurations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PosConfiguration";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PosConfigurationEntity entity) {
    // Room check that blocking DAO calls are not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosConfigurationEntity.insert(entity);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PosConfigurationEntity> posConfigurations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. For example, if the third of three entities fails,
      // none of the three is kept.
      __insertionAdapterOfPosConfigurationEntity.insert(posConfigurations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePosConfigurations() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePosConfigurations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePosConfigurations.release(_stmt);
    }
  }

  @Override
  public List<PosConfigurationEntity> getPosConfigurationList() {
    // Selects every column; positions are looked up by name below, so the column order in the
    // table does not matter.
    final String _sql = "select * from PosConfiguration";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreId");
      final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterId");
      final int _cursorIndexOfConfigName = CursorUtil.getColumnIndexOrThrow(_cursor, "ConfigName");
      final int _cursorIndexOfConfigValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ConfigValue");
      final int _cursorIndexOfConfigEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ConfigStatus");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<PosConfigurationEntity> _result = new ArrayList<PosConfigurationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosConfigurationEntity _item;
        _item = new PosConfigurationEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpVenueId;
        _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
        _item.setVenueId(_tmpVenueId);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final int _tmpRegisterId;
        _tmpRegisterId = _cursor.getInt(_cursorIndexOfRegisterId);
        _item.setRegisterId(_tmpRegisterId);
        final String _tmpConfigName;
        if (_cursor.isNull(_cursorIndexOfConfigName)) {
          _tmpConfigName = null;
        } else {
          _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        }
        _item.setConfigName(_tmpConfigName);
        final String _tmpConfigValue;
        if (_cursor.isNull(_cursorIndexOfConfigValue)) {
          _tmpConfigValue = null;
        } else {
          _tmpConfigValue = _cursor.getString(_cursorIndexOfConfigValue);
        }
        _item.setConfigValue(_tmpConfigValue);
        final boolean _tmpConfigEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfConfigEnabled);
        // Any non-zero ConfigStatus reads as enabled. For example, a stored 2 gives true, and 0
        // gives false.
        _tmpConfigEnabled = _tmp != 0;
        _item.setConfigEnabled(_tmpConfigEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PosConfigurationEntity getPosConfigurationByName(final String configName) {
    // There is no ORDER BY or LIMIT. If several rows share the name, only the first row the cursor
    // yields is used.
    final String _sql = "select * from PosConfiguration where ConfigName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name is bound as NULL, and ConfigName = NULL is never true in SQL, so it matches no
    // row and the method returns null.
    if (configName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, configName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreId");
      final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterId");
      final int _cursorIndexOfConfigName = CursorUtil.getColumnIndexOrThrow(_cursor, "ConfigName");
      final int _cursorIndexOfConfigValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ConfigValue");
      final int _cursorIndexOfConfigEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ConfigStatus");
      final PosConfigurationEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new PosConfigurationEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpVenueId;
        _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
        _result.setVenueId(_tmpVenueId);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _result.setStoreId(_tmpStoreId);
        final int _tmpRegisterId;
        _tmpRegisterId = _cursor.getInt(_cursorIndexOfRegisterId);
        _result.setRegisterId(_tmpRegisterId);
        final String _tmpConfigName;
        if (_cursor.isNull(_cursorIndexOfConfigName)) {
          _tmpConfigName = null;
        } else {
          _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        }
        _result.setConfigName(_tmpConfigName);
        final String _tmpConfigValue;
        if (_cursor.isNull(_cursorIndexOfConfigValue)) {
          _tmpConfigValue = null;
        } else {
          _tmpConfigValue = _cursor.getString(_cursorIndexOfConfigValue);
        }
        _result.setConfigValue(_tmpConfigValue);
        final boolean _tmpConfigEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfConfigEnabled);
        _tmpConfigEnabled = _tmp != 0;
        _result.setConfigEnabled(_tmpConfigEnabled);
      } else {
        // No matching row gives null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isPosConfigurationEnabled(final String posConfiguration) {
    final String _sql = "select ConfigStatus from PosConfiguration where ConfigName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name matches no row, for the same SQL NULL reason, and ends up as false.
    if (posConfiguration == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, posConfiguration);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Index 0 is used because the query selects only ConfigStatus.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // A missing configuration is treated the same as one stored with ConfigStatus 0.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PosConfigurationEntity getPosConfigByNameAndRegId(final String configName,
      final int registerId) {
    // A row with the given name matches when its RegisterId equals registerId or is NULL or ''.
    // Only the first row is returned, and the order is not fixed.
    final String _sql = "select * from PosConfiguration where ConfigName = ? and (RegisterId = ? or ifnull(RegisterId, '') = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (configName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, configName);
    }
    // registerId is bound as an integer, so the RegisterId = ? test compares numbers.
    _statement.bindLong(2, registerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreId");
      final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterId");
      final int _cursorIndexOfConfigName = CursorUtil.getColumnIndexOrThrow(_cursor, "ConfigName");
      final int _cursorIndexOfConfigValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ConfigValue");
      final int _cursorIndexOfConfigEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ConfigStatus");
      final PosConfigurationEntity _result;
      // Only the first row is used. A row with an empty or NULL RegisterId may come back even when
      // a row for this exact register also exists.
      if(_cursor.moveToFirst()) {
        _result = new PosConfigurationEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpVenueId;
        _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
        _result.setVenueId(_tmpVenueId);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _result.setStoreId(_tmpStoreId);
        final int _tmpRegisterId;
        _tmpRegisterId = _cursor.getInt(_cursorIndexOfRegisterId);
        _result.setRegisterId(_tmpRegisterId);
        final String _tmpConfigName;
        if (_cursor.isNull(_cursorIndexOfConfigName)) {
          _tmpConfigName = null;
        } else {
          _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        }
        _result.setConfigName(_tmpConfigName);
        final String _tmpConfigValue;
        if (_cursor.isNull(_cursorIndexOfConfigValue)) {
          _tmpConfigValue = null;
        } else {
          _tmpConfigValue = _cursor.getString(_cursorIndexOfConfigValue);
        }
        _result.setConfigValue(_tmpConfigValue);
        final boolean _tmpConfigEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfConfigEnabled);
        _tmpConfigEnabled = _tmp != 0;
        _result.setConfigEnabled(_tmpConfigEnabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters, since every column maps straight to an int, String or boolean
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
