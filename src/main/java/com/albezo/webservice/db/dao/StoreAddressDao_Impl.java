/*
 * Stores and reads store address rows in a Room table, through adapters built once in the
 * constructor and reused for every call. Writes go through a prepared INSERT OR REPLACE or UPDATE
 * OR REPLACE statement, wrapped in a transaction that rolls back if anything throws. Reads acquire
 * a pooled query, look up each column index by name, copy each row into a StoreAddressEntity with
 * SQL NULL turned into Java null, then close the cursor and release the query. Every column except
 * StoreID is read and written as text.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.StoreAddressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements StoreAddressDao against the StoreAddress table and reads the Merchant table in the
 * registered-store query; all calls are blocking and run on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreAddressDao_Impl implements StoreAddressDao {
  // The database that every adapter and query in this class runs against.
  private final RoomDatabase __db;

  // Compiled once and reused by insert and insertAll; its statement and binding order must agree
  // with the column order in createQuery.
  private final EntityInsertionAdapter<StoreAddressEntity> __insertionAdapterOfStoreAddressEntity;

  // Used by update and updateAll; it binds all twelve columns and then the key again for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<StoreAddressEntity> __updateAdapterOfStoreAddressEntity;

  public StoreAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreAddressEntity = new EntityInsertionAdapter<StoreAddressEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a new row clashing with an existing primary key or unique value
        // deletes the old row first, so inserting a StoreID that is already present overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `StoreAddress` (`StoreID`,`StoreName`,`Street`,`City`,`State`,`Zip_Code`,`Phone`,`Hours`,`milo_enabled`,`milo_store_exists`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAddressEntity value) {
        // Placeholders are numbered from 1 in the same order as the column list, so adding a
        // column means changing both the SQL and every index after it.
        stmt.bindLong(1, value.getStoreID());
        // Each nullable string is bound as SQL NULL on its own because Android's bindString
        // rejects a null argument.
        if (value.getStoreName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZipCode());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getHours() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHours());
        }
        // The two milo flags are stored as strings, not booleans, so whatever values callers put
        // in are saved unchanged.
        if (value.getMiloEnabled() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMiloEnabled());
        }
        if (value.getMiloStoreExists() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMiloStoreExists());
        }
        // Latitude and longitude are stored as text, so callers must parse them before doing any
        // numeric work.
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
      }
    };
    this.__updateAdapterOfStoreAddressEntity = new EntityDeletionOrUpdateAdapter<StoreAddressEntity>(__db) {
      @Override
      public String createQuery() {
        // Finds the row by the 13th placeholder and rewrites every column; if no row has that
        // StoreID nothing changes, because UPDATE never inserts.
        return "UPDATE OR REPLACE `StoreAddress` SET `StoreID` = ?,`StoreName` = ?,`Street` = ?,`City` = ?,`State` = ?,`Zip_Code` = ?,`Phone` = ?,`Hours` = ?,`milo_enabled` = ?,`milo_store_exists` = ?,`latitude` = ?,`longitude` = ? WHERE `StoreID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAddressEntity value) {
        stmt.bindLong(1, value.getStoreID());
        if (value.getStoreName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZipCode());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getHours() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHours());
        }
        if (value.getMiloEnabled() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMiloEnabled());
        }
        if (value.getMiloStoreExists() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMiloStoreExists());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        // Binds the same StoreID to the WHERE placeholder as to column 1, so an update keeps the
        // row's key and cannot move it to another id.
        stmt.bindLong(13, value.getStoreID());
      }
    };
  }

  @Override
  public void insert(final StoreAddressEntity transaction) {
    // Room throws here if this blocking call runs inside a coroutine transaction, which would
    // otherwise deadlock on the database lock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful ran, so an exception from
    // the adapter rolls back the write.
    try {
      __insertionAdapterOfStoreAddressEntity.insert(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<StoreAddressEntity> transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element through the single reused statement in one transaction, so one
      // failure rolls back the whole list; an empty list commits nothing.
      __insertionAdapterOfStoreAddressEntity.insert(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StoreAddressEntity transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so a missing StoreID
      // gives no signal to the caller.
      __updateAdapterOfStoreAddressEntity.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<StoreAddressEntity> transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so they take effect together or not at all.
      __updateAdapterOfStoreAddressEntity.handleMultiple(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StoreAddressEntity getStoreAddressById(final long id) {
    final String _sql = "select * from StoreAddress where StoreID = ?";
    // Takes a pooled statement sized for one argument; it must be released in finally or the pool
    // entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing from the result; since the query is select *, that happens
      // only when the table no longer matches this mapping.
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Zip_Code");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "Hours");
      final int _cursorIndexOfMiloEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "milo_enabled");
      final int _cursorIndexOfMiloStoreExists = CursorUtil.getColumnIndexOrThrow(_cursor, "milo_store_exists");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final StoreAddressEntity _result;
      // Only the first row is read; when no row has that id the method returns null, so callers
      // must check for it.
      if (_cursor.moveToFirst()) {
        _result = new StoreAddressEntity();
        // StoreID is read with getInt though it is written with bindLong, so only ids that fit in
        // an int round-trip unchanged.
        _result.setStoreID(_cursor.getInt(_cursorIndexOfStoreID));
        _result.setStoreName(_cursor.isNull(_cursorIndexOfStoreName) ? null : _cursor.getString(_cursorIndexOfStoreName));
        _result.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _result.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
        _result.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
        _result.setHours(_cursor.isNull(_cursorIndexOfHours) ? null : _cursor.getString(_cursorIndexOfHours));
        _result.setMiloEnabled(_cursor.isNull(_cursorIndexOfMiloEnabled) ? null : _cursor.getString(_cursorIndexOfMiloEnabled));
        _result.setMiloStoreExists(_cursor.isNull(_cursorIndexOfMiloStoreExists) ? null : _cursor.getString(_cursorIndexOfMiloStoreExists));
        _result.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StoreAddressEntity> getStoreAddressList() {
    // Has no ORDER BY, so the list follows SQLite's row order rather than any sort callers might
    // expect.
    final String _sql = "select * from StoreAddress";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Zip_Code");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "Hours");
      final int _cursorIndexOfMiloEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "milo_enabled");
      final int _cursorIndexOfMiloStoreExists = CursorUtil.getColumnIndexOrThrow(_cursor, "milo_store_exists");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Sized to the row count so the list need not grow; an empty table returns an empty list,
      // never null.
      final List<StoreAddressEntity> _result = new ArrayList<StoreAddressEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop
      // after the last row.
      while (_cursor.moveToNext()) {
        final StoreAddressEntity _item;
        _item = new StoreAddressEntity();
        _item.setStoreID(_cursor.getInt(_cursorIndexOfStoreID));
        _item.setStoreName(_cursor.isNull(_cursorIndexOfStoreName) ? null : _cursor.getString(_cursorIndexOfStoreName));
        _item.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _item.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
        _item.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
        _item.setHours(_cursor.isNull(_cursorIndexOfHours) ? null : _cursor.getString(_cursorIndexOfHours));
        _item.setMiloEnabled(_cursor.isNull(_cursorIndexOfMiloEnabled) ? null : _cursor.getString(_cursorIndexOfMiloEnabled));
        _item.setMiloStoreExists(_cursor.isNull(_cursorIndexOfMiloStoreExists) ? null : _cursor.getString(_cursorIndexOfMiloStoreExists));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StoreAddressEntity getRegStoreAddress() {
    // The scalar subquery takes the StoreId of the first Merchant row; if Merchant is empty it
    // yields NULL, StoreID = NULL matches nothing, and the method returns null.
    final String _sql = "select * from StoreAddress where StoreID = (select StoreId from Merchant)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Zip_Code");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "Hours");
      final int _cursorIndexOfMiloEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "milo_enabled");
      final int _cursorIndexOfMiloStoreExists = CursorUtil.getColumnIndexOrThrow(_cursor, "milo_store_exists");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final StoreAddressEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new StoreAddressEntity();
        _result.setStoreID(_cursor.getInt(_cursorIndexOfStoreID));
        _result.setStoreName(_cursor.isNull(_cursorIndexOfStoreName) ? null : _cursor.getString(_cursorIndexOfStoreName));
        _result.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _result.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
        _result.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
        _result.setHours(_cursor.isNull(_cursorIndexOfHours) ? null : _cursor.getString(_cursorIndexOfHours));
        _result.setMiloEnabled(_cursor.isNull(_cursorIndexOfMiloEnabled) ? null : _cursor.getString(_cursorIndexOfMiloEnabled));
        _result.setMiloStoreExists(_cursor.isNull(_cursorIndexOfMiloStoreExists) ? null : _cursor.getString(_cursorIndexOfMiloStoreExists));
        _result.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No TypeConverters are needed because every column maps straight to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
