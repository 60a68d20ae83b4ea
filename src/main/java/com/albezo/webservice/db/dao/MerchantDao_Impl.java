/*
 * Writes and reads one merchant record and a table of payment-gateway protocol rows in a
 * Room-managed SQLite database. The constructor builds two insertion adapters on the shared
 * database handle. Each adapter holds an INSERT OR REPLACE statement and the code that binds an
 * entity's fields to its placeholders, and the insert methods run an adapter call inside a
 * transaction. Each read method takes a pooled query, binds any argument and runs it through
 * DBUtil. It then maps columns by name onto a new entity and finally closes the cursor and
 * releases the query. Single-row reads return null when nothing matches, and the list read returns
 * an empty list.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.GatewayProtocolEntity;
import com.albezo.webservice.db.entity.MerchantEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method calls assertNotSuspendingTransaction before touching the database, so each
 * one is a blocking call that must not run inside a suspending Room transaction.
 */
@SuppressWarnings("unchecked")
public final class MerchantDao_Impl implements MerchantDao {
  /**
   * The one database handle shared by both adapters and every query; all transactions in this
   * class begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 23 Merchant columns, so a conflicting row is replaced as a whole rather than merged
   * field by field.
   */
  private final EntityInsertionAdapter<MerchantEntity> __insertionAdapterOfMerchantEntity;

  /**
   * Writes the four GatewayProtocol columns with the same replace-on-conflict behaviour as the
   * Merchant adapter.
   */
  private final EntityInsertionAdapter<GatewayProtocolEntity> __insertionAdapterOfGatewayProtocolEntity;

  /**
   * The adapters only store the database and prepare their statements here; nothing is written
   * until an insert method calls them.
   */
  public MerchantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchantEntity = new EntityInsertionAdapter<MerchantEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, which leaves the key to the database,
        // while a nonzero id replaces any row that already has it. For example, id 0 is bound as
        // NULL and id 7 is bound as 7.
        return "INSERT OR REPLACE INTO `Merchant` (`ID`,`MerchantID`,`MerchantName`,`Address1`,`Address2`,`Street`,`City`,`State`,`Country`,`Phone`,`Mobile`,`Email`,`Status`,`VenueCount`,`StoreCount`,`RegisterCount`,`StoreId`,`VenueId`,`RegisterID`,`RegisterName`,`RegisterType`,`StoreLogo`,`LicenseAuthKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchantEntity value) {
        // Placeholder positions must follow the column order in the SQL above: position 1 is ID
        // and position 23 is LicenseAuthKey. Reordering the columns without renumbering these
        // binds would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMerchantID());
        // Each String field is null-checked because bindString does not accept null. bindNull
        // stores SQL NULL, which the read methods turn back into Java null.
        if (value.getMerchantName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMerchantName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress2());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNumber());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobileNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        // Counts and ids in positions 14 to 19 are bound as numbers without a null check.
        stmt.bindLong(14, value.getVenueCount());
        stmt.bindLong(15, value.getStoreCount());
        stmt.bindLong(16, value.getRegisterCount());
        stmt.bindLong(17, value.getStoreId());
        stmt.bindLong(18, value.getVenueId());
        stmt.bindLong(19, value.getRegisterId());
        if (value.getRegisterName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRegisterName());
        }
        if (value.getRegisterType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRegisterType());
        }
        if (value.getStoreLogo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStoreLogo());
        }
        if (value.getLicenseAuthKey() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLicenseAuthKey());
        }
      }
    };
    this.__insertionAdapterOfGatewayProtocolEntity = new EntityInsertionAdapter<GatewayProtocolEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the Merchant statement, WhitelistID has no nullif, so an id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `GatewayProtocol` (`WhitelistID`,`PaymentGateway`,`GatewayUrl`,`GatewayProtocol`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatewayProtocolEntity value) {
        // Placeholder 1 is WhitelistID; positions 2 to 4 follow the column order PaymentGateway,
        // GatewayUrl, GatewayProtocol.
        stmt.bindLong(1, value.getWhitelistID());
        if (value.getPaymentGateway() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaymentGateway());
        }
        if (value.getGatewayUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGatewayUrl());
        }
        if (value.getGatewayProtocol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGatewayProtocol());
        }
      }
    };
  }

  @Override
  public void insert(final MerchantEntity merchantEntity) {
    // Fails fast if called from inside a suspending transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful runs only if the insert did not throw, and endTransaction in
      // finally then commits. On an exception it rolls back, so a failed bind leaves no partial
      // row.
      __insertionAdapterOfMerchantEntity.insert(merchantEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final GatewayProtocolEntity gatewayProtocolEntity) {
    // Same transaction pattern as the Merchant insert, using the GatewayProtocol adapter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGatewayProtocolEntity.insert(gatewayProtocolEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GatewayProtocolEntity> gatewayProtocolEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGatewayProtocolEntity.insert(gatewayProtocolEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MerchantEntity getMerchantData() {
    final String _sql = "select * from Merchant";
    // acquire takes a pooled query object with 0 argument slots, and it has to be handed back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are resolved by name before the first row is read, so a result missing
      // any of these columns throws IllegalArgumentException here instead of partway through
      // mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfMerchantID = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantID");
      final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchantName");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address2");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      // The table columns Phone and Mobile fill the entity's phoneNumber and mobileNumber fields,
      // so the names differ between the table and the entity.
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVenueCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueCount");
      final int _cursorIndexOfStoreCount = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreCount");
      final int _cursorIndexOfRegisterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterCount");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreId");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfRegisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterName");
      final int _cursorIndexOfRegisterType = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterType");
      final int _cursorIndexOfStoreLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreLogo");
      final int _cursorIndexOfLicenseAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseAuthKey");
      final MerchantEntity _result;
      // moveToFirst returns false on an empty result, which takes the else branch that returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new MerchantEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpMerchantID;
        _tmpMerchantID = _cursor.getLong(_cursorIndexOfMerchantID);
        _result.setMerchantID(_tmpMerchantID);
        final String _tmpMerchantName;
        // Each String column turns SQL NULL back into Java null, mirroring the bindNull calls in
        // the adapter.
        if (_cursor.isNull(_cursorIndexOfMerchantName)) {
          _tmpMerchantName = null;
        } else {
          _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
        }
        _result.setMerchantName(_tmpMerchantName);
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
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final int _tmpVenueCount;
        _tmpVenueCount = _cursor.getInt(_cursorIndexOfVenueCount);
        _result.setVenueCount(_tmpVenueCount);
        final int _tmpStoreCount;
        _tmpStoreCount = _cursor.getInt(_cursorIndexOfStoreCount);
        _result.setStoreCount(_tmpStoreCount);
        // RegisterCount and RegisterID are read with getLong, while VenueCount, StoreCount,
        // StoreId and VenueId use getInt.
        final long _tmpRegisterCount;
        _tmpRegisterCount = _cursor.getLong(_cursorIndexOfRegisterCount);
        _result.setRegisterCount(_tmpRegisterCount);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _result.setStoreId(_tmpStoreId);
        final int _tmpVenueId;
        _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
        _result.setVenueId(_tmpVenueId);
        final long _tmpRegisterId;
        _tmpRegisterId = _cursor.getLong(_cursorIndexOfRegisterId);
        _result.setRegisterId(_tmpRegisterId);
        final String _tmpRegisterName;
        if (_cursor.isNull(_cursorIndexOfRegisterName)) {
          _tmpRegisterName = null;
        } else {
          _tmpRegisterName = _cursor.getString(_cursorIndexOfRegisterName);
        }
        _result.setRegisterName(_tmpRegisterName);
        final String _tmpRegisterType;
        if (_cursor.isNull(_cursorIndexOfRegisterType)) {
          _tmpRegisterType = null;
        } else {
          _tmpRegisterType = _cursor.getString(_cursorIndexOfRegisterType);
        }
        _result.setRegisterType(_tmpRegisterType);
        final String _tmpStoreLogo;
        if (_cursor.isNull(_cursorIndexOfStoreLogo)) {
          _tmpStoreLogo = null;
        } else {
          _tmpStoreLogo = _cursor.getString(_cursorIndexOfStoreLogo);
        }
        _result.setStoreLogo(_tmpStoreLogo);
        final String _tmpLicenseAuthKey;
        if (_cursor.isNull(_cursorIndexOfLicenseAuthKey)) {
          _tmpLicenseAuthKey = null;
        } else {
          _tmpLicenseAuthKey = _cursor.getString(_cursorIndexOfLicenseAuthKey);
        }
        _result.setLicenseAuthKey(_tmpLicenseAuthKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block runs on return and on any exception, so the cursor is closed and the
      // query goes back to the pool even when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GatewayProtocolEntity> getGatewayProtocolList() {
    final String _sql = "select * from GatewayProtocol";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWhitelistID = CursorUtil.getColumnIndexOrThrow(_cursor, "WhitelistID");
      final int _cursorIndexOfPaymentGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentGateway");
      final int _cursorIndexOfGatewayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "GatewayUrl");
      final int _cursorIndexOfGatewayProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "GatewayProtocol");
      // The list is sized to the row count up front; for example, 5 rows give an initial capacity
      // of 5.
      final List<GatewayProtocolEntity> _result = new ArrayList<GatewayProtocolEntity>(_cursor.getCount());
      // A new cursor sits before the first row, so the first moveToNext lands on row 0, and the
      // loop ends once the last row has been read.
      while(_cursor.moveToNext()) {
        final GatewayProtocolEntity _item;
        _item = new GatewayProtocolEntity();
        final int _tmpWhitelistID;
        _tmpWhitelistID = _cursor.getInt(_cursorIndexOfWhitelistID);
        _item.setWhitelistID(_tmpWhitelistID);
        final String _tmpPaymentGateway;
        if (_cursor.isNull(_cursorIndexOfPaymentGateway)) {
          _tmpPaymentGateway = null;
        } else {
          _tmpPaymentGateway = _cursor.getString(_cursorIndexOfPaymentGateway);
        }
        _item.setPaymentGateway(_tmpPaymentGateway);
        final String _tmpGatewayUrl;
        if (_cursor.isNull(_cursorIndexOfGatewayUrl)) {
          _tmpGatewayUrl = null;
        } else {
          _tmpGatewayUrl = _cursor.getString(_cursorIndexOfGatewayUrl);
        }
        _item.setGatewayUrl(_tmpGatewayUrl);
        final String _tmpGatewayProtocol;
        if (_cursor.isNull(_cursorIndexOfGatewayProtocol)) {
          _tmpGatewayProtocol = null;
        } else {
          _tmpGatewayProtocol = _cursor.getString(_cursorIndexOfGatewayProtocol);
        }
        _item.setGatewayProtocol(_tmpGatewayProtocol);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GatewayProtocolEntity getGatewayProtocolById(int whitelistId) {
    final String _sql = "select * from GatewayProtocol where WhitelistID = ?";
    // One argument slot; index 1 binds the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, whitelistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWhitelistID = CursorUtil.getColumnIndexOrThrow(_cursor, "WhitelistID");
      final int _cursorIndexOfPaymentGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentGateway");
      final int _cursorIndexOfGatewayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "GatewayUrl");
      final int _cursorIndexOfGatewayProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "GatewayProtocol");
      final GatewayProtocolEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new GatewayProtocolEntity();
        final int _tmpWhitelistID;
        _tmpWhitelistID = _cursor.getInt(_cursorIndexOfWhitelistID);
        _result.setWhitelistID(_tmpWhitelistID);
        final String _tmpPaymentGateway;
        if (_cursor.isNull(_cursorIndexOfPaymentGateway)) {
          _tmpPaymentGateway = null;
        } else {
          _tmpPaymentGateway = _cursor.getString(_cursorIndexOfPaymentGateway);
        }
        _result.setPaymentGateway(_tmpPaymentGateway);
        final String _tmpGatewayUrl;
        if (_cursor.isNull(_cursorIndexOfGatewayUrl)) {
          _tmpGatewayUrl = null;
        } else {
          _tmpGatewayUrl = _cursor.getString(_cursorIndexOfGatewayUrl);
        }
        _result.setGatewayUrl(_tmpGatewayUrl);
        final String _tmpGatewayProtocol;
        if (_cursor.isNull(_cursorIndexOfGatewayProtocol)) {
          _tmpGatewayProtocol = null;
        } else {
          _tmpGatewayProtocol = _cursor.getString(_cursorIndexOfGatewayProtocol);
        }
        _result.setGatewayProtocol(_tmpGatewayProtocol);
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
  public GatewayProtocolEntity getGatewayProtocolByGateway(String paymentGateway) {
    final String _sql = "select * from GatewayProtocol where PaymentGateway = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because NULL = NULL is not true in SQL, the query then
    // matches no row and the method returns null.
    if (paymentGateway == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentGateway);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWhitelistID = CursorUtil.getColumnIndexOrThrow(_cursor, "WhitelistID");
      final int _cursorIndexOfPaymentGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentGateway");
      final int _cursorIndexOfGatewayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "GatewayUrl");
      final int _cursorIndexOfGatewayProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "GatewayProtocol");
      final GatewayProtocolEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new GatewayProtocolEntity();
        final int _tmpWhitelistID;
        _tmpWhitelistID = _cursor.getInt(_cursorIndexOfWhitelistID);
        _result.setWhitelistID(_tmpWhitelistID);
        final String _tmpPaymentGateway;
        if (_cursor.isNull(_cursorIndexOfPaymentGateway)) {
          _tmpPaymentGateway = null;
        } else {
          _tmpPaymentGateway = _cursor.getString(_cursorIndexOfPaymentGateway);
        }
        _result.setPaymentGateway(_tmpPaymentGateway);
        final String _tmpGatewayUrl;
        if (_cursor.isNull(_cursorIndexOfGatewayUrl)) {
          _tmpGatewayUrl = null;
        } else {
          _tmpGatewayUrl = _cursor.getString(_cursorIndexOfGatewayUrl);
        }
        _result.setGatewayUrl(_tmpGatewayUrl);
        final String _tmpGatewayProtocol;
        if (_cursor.isNull(_cursorIndexOfGatewayProtocol)) {
          _tmpGatewayProtocol = null;
        } else {
          _tmpGatewayProtocol = _cursor.getString(_cursorIndexOfGatewayProtocol);
        }
        _result.setGatewayProtocol(_tmpGatewayProtocol);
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
  public GatewayProtocolEntity getGatewayProtocolByProtocol(String gatewayProtocol) {
    final String _sql = "select * from GatewayProtocol where GatewayProtocol = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gatewayProtocol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gatewayProtocol);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWhitelistID = CursorUtil.getColumnIndexOrThrow(_cursor, "WhitelistID");
      final int _cursorIndexOfPaymentGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentGateway");
      final int _cursorIndexOfGatewayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "GatewayUrl");
      final int _cursorIndexOfGatewayProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "GatewayProtocol");
      final GatewayProtocolEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new GatewayProtocolEntity();
        final int _tmpWhitelistID;
        _tmpWhitelistID = _cursor.getInt(_cursorIndexOfWhitelistID);
        _result.setWhitelistID(_tmpWhitelistID);
        final String _tmpPaymentGateway;
        if (_cursor.isNull(_cursorIndexOfPaymentGateway)) {
          _tmpPaymentGateway = null;
        } else {
          _tmpPaymentGateway = _cursor.getString(_cursorIndexOfPaymentGateway);
        }
        _result.setPaymentGateway(_tmpPaymentGateway);
        final String _tmpGatewayUrl;
        if (_cursor.isNull(_cursorIndexOfGatewayUrl)) {
          _tmpGatewayUrl = null;
        } else {
          _tmpGatewayUrl = _cursor.getString(_cursorIndexOfGatewayUrl);
        }
        _result.setGatewayUrl(_tmpGatewayUrl);
        final String _tmpGatewayProtocol;
        if (_cursor.isNull(_cursorIndexOfGatewayProtocol)) {
          _tmpGatewayProtocol = null;
        } else {
          _tmpGatewayProtocol = _cursor.getString(_cursorIndexOfGatewayProtocol);
        }
        _result.setGatewayProtocol(_tmpGatewayProtocol);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters; Collections.emptyList is immutable.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
