/*
 * Implements VenueDao on a Room database by mapping VenueEntity objects to rows of the Venue table
 * and back. Writes go through two statement adapters built in the constructor. One issues INSERT
 * OR REPLACE and the other UPDATE OR ABORT keyed on VenueId. Each public write wraps its adapter
 * call in its own transaction, so a batch commits or rolls back as a whole. Reads run a query,
 * resolve the thirteen column indexes once, then copy every column of each row into a fresh
 * VenueEntity, keeping NULL text columns as null.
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

import com.albezo.webservice.db.entity.VenueEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state beyond the database handle and two adapters fixed at construction, and every
 * method blocks the calling thread until its SQL has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VenueDao_Impl implements VenueDao {
  // Shared by every method for transactions and queries.
  private final RoomDatabase __db;

  // Reuses one compiled INSERT OR REPLACE statement across calls, with bind filling its thirteen
  // placeholders per entity.
  private final EntityInsertionAdapter<VenueEntity> __insertionAdapterOfVenueEntity;

  // Adapter for the UPDATE statement; only its update role is used in this class.
  private final EntityDeletionOrUpdateAdapter<VenueEntity> __updateAdapterOfVenueEntity;

  public VenueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions are 1-based and follow the column list in createQuery, so adding or
    // reordering a column means changing both the SQL and every index in bind.
    this.__insertionAdapterOfVenueEntity = new EntityInsertionAdapter<VenueEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a unique key before writing the new one, so
        // insert acts as an upsert; inserting VenueId 5 twice leaves one row holding the second
        // object's values.
        return "INSERT OR REPLACE INTO `Venue` (`VenueId`,`VenueName`,`EmployeeId`,`PriceBookId`,`AddressId`,`AddressType`,`AddressTypeId`,`Address1`,`Address2`,`Street`,`City`,`Country`,`Zip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VenueEntity value) {
        // Numeric fields are bound without checks because their getters feed bindLong directly;
        // each text field is tested so a null getter writes SQL NULL instead of reaching
        // bindString.
        stmt.bindLong(1, value.getVenueId());
        if (value.getVenueName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVenueName());
        }
        stmt.bindLong(3, value.getEmployeeId());
        stmt.bindLong(4, value.getPriceBookId());
        stmt.bindLong(5, value.getAddressId());
        if (value.getAddressType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddressType());
        }
        stmt.bindLong(7, value.getAddressTypeId());
        if (value.getAddress1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress2());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountry());
        }
        if (value.getZip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZip());
        }
      }
    };
    // Binds the same thirteen values as the insert adapter, plus the key once more for the WHERE
    // clause.
    this.__updateAdapterOfVenueEntity = new EntityDeletionOrUpdateAdapter<VenueEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; a VenueId with no
        // matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `Venue` SET `VenueId` = ?,`VenueName` = ?,`EmployeeId` = ?,`PriceBookId` = ?,`AddressId` = ?,`AddressType` = ?,`AddressTypeId` = ?,`Address1` = ?,`Address2` = ?,`Street` = ?,`City` = ?,`Country` = ?,`Zip` = ? WHERE `VenueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VenueEntity value) {
        stmt.bindLong(1, value.getVenueId());
        if (value.getVenueName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVenueName());
        }
        stmt.bindLong(3, value.getEmployeeId());
        stmt.bindLong(4, value.getPriceBookId());
        stmt.bindLong(5, value.getAddressId());
        if (value.getAddressType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddressType());
        }
        stmt.bindLong(7, value.getAddressTypeId());
        if (value.getAddress1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress2());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountry());
        }
        if (value.getZip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZip());
        }
        // Position 14 feeds the WHERE clause the same VenueId as position 1, so the row is found
        // by the entity's own id; an entity with VenueId 7 rewrites only row 7 and leaves its id
        // unchanged.
        stmt.bindLong(14, value.getVenueId());
      }
    };
  }

  // Each call opens and commits its own transaction, so calling it in a loop commits once per row,
  // unlike insertAll.
  @Override
  public void insert(final VenueEntity venue) {
    // Fails fast if a suspending transaction is active and this thread may not take part in it,
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVenueEntity.insert(venue);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<VenueEntity> venueList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so a failure partway leaves none of its
      // rows stored; an empty list commits nothing.
      __insertionAdapterOfVenueEntity.insert(venueList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VenueEntity venue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so callers cannot tell
      // whether the VenueId existed.
      __updateAdapterOfVenueEntity.handle(venue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<VenueEntity> venueList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated in turn within the one transaction; an abort on any of them throws
      // past setTransactionSuccessful and rolls back the earlier updates too.
      __updateAdapterOfVenueEntity.handleMultiple(venueList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VenueEntity> getVenueList() {
    final String _sql = "select * from Venue";
    // acquire takes a pooled query object sized for zero arguments; it has to be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal, so the
    // cursor reads straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the row loop. Because select * returns
      // whatever columns the table has, a missing column throws here instead of reading the wrong
      // field.
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueName");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeId");
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressType");
      final int _cursorIndexOfAddressTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressTypeId");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address2");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "Zip");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<VenueEntity> _result = new ArrayList<VenueEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once in the order
      // SQLite returns them; the query has no ORDER BY, so that order is not fixed.
      while(_cursor.moveToNext()) {
        final VenueEntity _item;
        _item = new VenueEntity();
        final long _tmpVenueId;
        // Integer columns are read without a NULL check, unlike the text columns below.
        _tmpVenueId = _cursor.getLong(_cursorIndexOfVenueId);
        _item.setVenueId(_tmpVenueId);
        final String _tmpVenueName;
        // isNull is tested first so a NULL text column stays null on the entity instead of
        // depending on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfVenueName)) {
          _tmpVenueName = null;
        } else {
          _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        }
        _item.setVenueName(_tmpVenueName);
        final long _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getLong(_cursorIndexOfEmployeeId);
        _item.setEmployeeId(_tmpEmployeeId);
        final int _tmpPriceBookId;
        // PriceBookId, AddressId and AddressTypeId go through getInt into int temporaries, while
        // VenueId and EmployeeId use getLong.
        _tmpPriceBookId = _cursor.getInt(_cursorIndexOfPriceBookId);
        _item.setPriceBookId(_tmpPriceBookId);
        final int _tmpAddressId;
        _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
        _item.setAddressId(_tmpAddressId);
        final String _tmpAddressType;
        if (_cursor.isNull(_cursorIndexOfAddressType)) {
          _tmpAddressType = null;
        } else {
          _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
        }
        _item.setAddressType(_tmpAddressType);
        final int _tmpAddressTypeId;
        _tmpAddressTypeId = _cursor.getInt(_cursorIndexOfAddressTypeId);
        _item.setAddressTypeId(_tmpAddressTypeId);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        _item.setAddress2(_tmpAddress2);
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        _item.setStreet(_tmpStreet);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _item.setZip(_tmpZip);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws; the
      // statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VenueEntity getRegVenue() {
    // The subquery takes a VenueId from Merchant. If Merchant is empty it yields NULL, which
    // equals nothing, so the method returns null. If Merchant has several rows, SQLite uses the
    // first one it returns.
    final String _sql = "select * from Venue where VenueId = (select VenueId from Merchant)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same column mapping as getVenueList, but for at most one row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueName");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeId");
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressType");
      final int _cursorIndexOfAddressTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressTypeId");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address2");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "Zip");
      final VenueEntity _result;
      // Only the first matching row is mapped; any others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new VenueEntity();
        final long _tmpVenueId;
        _tmpVenueId = _cursor.getLong(_cursorIndexOfVenueId);
        _result.setVenueId(_tmpVenueId);
        final String _tmpVenueName;
        if (_cursor.isNull(_cursorIndexOfVenueName)) {
          _tmpVenueName = null;
        } else {
          _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        }
        _result.setVenueName(_tmpVenueName);
        final long _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getLong(_cursorIndexOfEmployeeId);
        _result.setEmployeeId(_tmpEmployeeId);
        final int _tmpPriceBookId;
        _tmpPriceBookId = _cursor.getInt(_cursorIndexOfPriceBookId);
        _result.setPriceBookId(_tmpPriceBookId);
        final int _tmpAddressId;
        _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
        _result.setAddressId(_tmpAddressId);
        final String _tmpAddressType;
        if (_cursor.isNull(_cursorIndexOfAddressType)) {
          _tmpAddressType = null;
        } else {
          _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
        }
        _result.setAddressType(_tmpAddressType);
        final int _tmpAddressTypeId;
        _tmpAddressTypeId = _cursor.getInt(_cursorIndexOfAddressTypeId);
        _result.setAddressTypeId(_tmpAddressTypeId);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        _result.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        _result.setAddress2(_tmpAddress2);
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        _result.setStreet(_tmpStreet);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _result.setZip(_tmpZip);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VenueEntity getVenueByVenueId(final long venueId) {
    final String _sql = "select * from Venue where VenueId = ?";
    // One argument slot is reserved and bindLong fills slot 1 with the id; venueId 42 runs where
    // VenueId = 42.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, venueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueName");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeId");
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressType");
      final int _cursorIndexOfAddressTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressTypeId");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address2");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "Zip");
      final VenueEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new VenueEntity();
        final long _tmpVenueId;
        _tmpVenueId = _cursor.getLong(_cursorIndexOfVenueId);
        _result.setVenueId(_tmpVenueId);
        final String _tmpVenueName;
        if (_cursor.isNull(_cursorIndexOfVenueName)) {
          _tmpVenueName = null;
        } else {
          _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        }
        _result.setVenueName(_tmpVenueName);
        final long _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getLong(_cursorIndexOfEmployeeId);
        _result.setEmployeeId(_tmpEmployeeId);
        final int _tmpPriceBookId;
        _tmpPriceBookId = _cursor.getInt(_cursorIndexOfPriceBookId);
        _result.setPriceBookId(_tmpPriceBookId);
        final int _tmpAddressId;
        _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
        _result.setAddressId(_tmpAddressId);
        final String _tmpAddressType;
        if (_cursor.isNull(_cursorIndexOfAddressType)) {
          _tmpAddressType = null;
        } else {
          _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
        }
        _result.setAddressType(_tmpAddressType);
        final int _tmpAddressTypeId;
        _tmpAddressTypeId = _cursor.getInt(_cursorIndexOfAddressTypeId);
        _result.setAddressTypeId(_tmpAddressTypeId);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        _result.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        _result.setAddress2(_tmpAddress2);
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        _result.setStreet(_tmpStreet);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _result.setZip(_tmpZip);
      } else {
        // An absent id returns null, the same convention as getRegVenue.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a long, int or String with no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
