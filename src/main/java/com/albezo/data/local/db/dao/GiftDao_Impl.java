/*
 * Stores and loads gift-settings rows in a local SQLite table through Room, mapping each
 * GiftSettingsEntity with its nested Venue, Store and Register objects to and from 21 flat
 * columns. Writes go through a reusable INSERT OR REPLACE adapter or a DELETE statement, each
 * wrapped in a transaction so a batch either commits whole or not at all. The four reads differ
 * only in their WHERE clause and ordering; each binds its arguments, runs the query, resolves
 * every column index once, then rebuilds one entity per row with the same null-aware rules.
 * Nullable booleans are stored as 1, 0 or NULL, and a nested object comes back as null only when
 * every one of its columns is NULL.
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

import com.albezo.data.local.db.entity.GiftSettingsEntity;
import com.albezo.data.model.response.Register;
import com.albezo.data.model.response.Store;
import com.albezo.data.model.response.Venue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftDao_Impl implements GiftDao {
  // The database every method runs against; it supplies the transactions, the statement
  // compilation and the query execution used below.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the binding logic for one entity; insertGiftSettings
  // hands it the whole list, and it binds and runs the statement once per element.
  private final EntityInsertionAdapter<GiftSettingsEntity> __insertionAdapterOfGiftSettingsEntity;

  // A DELETE-all statement that is acquired, executed and released on each call so that one
  // compiled statement can be reused instead of compiled again each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGiftSettings;

  // Only creates the two statement helpers over the given database; no rows are read or written
  // until one of the methods below is called.
  public GiftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftSettingsEntity = new EntityInsertionAdapter<GiftSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // The 21 column names here fix the parameter positions used by bind: position 1 is
        // merchantNumber and position 21 is _VenueId, so adding or reordering a column means
        // changing both lists together. OR REPLACE makes a row that breaks a uniqueness constraint
        // overwrite the existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `GiftSettings` (`merchantNumber`,`modifiedOn`,`isHandKey`,`id`,`terminalID`,`isValidateGift`,`isTestRequest`,`type`,`externalClientID`,`externalLocationID`,`externalAuthKey`,`externalPassword`,`VenueID`,`VenueName`,`StoreID`,`StoreName`,`_registerName`,`_RegisterID`,`_StoreID`,`_Type`,`_VenueId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftSettingsEntity value) {
        // The string fields (merchantNumber, modifiedOn, terminalID, type and the four external
        // fields) all follow this pattern: null becomes NULL, otherwise the text is stored as
        // given.
        if (value.getMerchantNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMerchantNumber());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModifiedOn());
        }
        final Integer _tmp;
        // A nullable Boolean is stored as a three-state integer: null gives NULL, true gives 1 and
        // false gives 0. The read methods turn any nonzero value back into true, so a stored 1
        // reads back as true and a stored 0 as false.
        _tmp = value.isHandKey() == null ? null : (value.isHandKey() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The entity's Integer id is widened to a long for binding; reads take it back with getInt
        // into an Integer.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getTerminalID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTerminalID());
        }
        final Integer _tmp_1;
        // Same three-state encoding as isHandKey: null, true and false become NULL, 1 and 0.
        _tmp_1 = value.isValidateGift() == null ? null : (value.isValidateGift() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        // Same three-state encoding for isTestRequest.
        _tmp_2 = value.isTestRequest() == null ? null : (value.isTestRequest() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getExternalClientID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExternalClientID());
        }
        if (value.getExternalLocationID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExternalLocationID());
        }
        // The external credential fields are plain string columns bound with the same null check
        // as the other text fields; no transformation is applied on the way in or out.
        if (value.getExternalAuthKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExternalAuthKey());
        }
        if (value.getExternalPassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExternalPassword());
        }
        // The Venue is flattened into VenueID and VenueName. When a Venue is present its id is
        // bound with no null test, so VenueID is never NULL for it; on read that non-NULL VenueID
        // is enough to rebuild the Venue even if its name was null.
        final Venue _tmpVenue = value.getVenue();
        if (_tmpVenue != null) {
          stmt.bindLong(13, _tmpVenue.getId());
          if (_tmpVenue.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpVenue.getName());
          }
        } else {
          // With no Venue both columns are NULL, and the read side then returns a null Venue.
          // getGiftConfigurationsByAll depends on VenueID being NULL in exactly this case.
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The Store is flattened into StoreID and StoreName, both nullable. These are the
        // top-level store columns matched by getGiftSettingsByStoreId, separate from the
        // register's own _StoreID.
        final Store _tmpStore = value.getStore();
        if (_tmpStore != null) {
          if (_tmpStore.getId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpStore.getId());
          }
          if (_tmpStore.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpStore.getName());
          }
        } else {
          // A null Store writes two NULLs. A Store whose id and name are both null also writes two
          // NULLs, so after a round trip it reads back as a null Store rather than an empty one.
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The Register fills the five underscore-prefixed columns, so its store and venue numbers
        // land in _StoreID and _VenueId and never overwrite the top-level StoreID and VenueID
        // columns.
        final Register _tmpRegister = value.getRegister();
        if (_tmpRegister != null) {
          if (_tmpRegister.getName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpRegister.getName());
          }
          if (_tmpRegister.getRegisterID() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpRegister.getRegisterID());
          }
          // Register.getStore returns a number, bound into _StoreID; the top-level Store object
          // was already bound into StoreID.
          if (_tmpRegister.getStore() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpRegister.getStore());
          }
          if (_tmpRegister.getType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpRegister.getType());
          }
          // Register.getVenue is likewise a number, bound into _VenueId and kept apart from
          // VenueID.
          if (_tmpRegister.getVenue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpRegister.getVenue());
          }
        } else {
          // A null Register writes NULL into all five columns. On read, a row with all five NULL
          // gives a null Register, so a Register whose fields are all null also reads back as
          // null.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // Deletes every row of the table with no condition, so it clears settings of every type,
    // register, store and venue at once.
    this.__preparedStmtOfDeleteGiftSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GiftSettings";
        return _query;
      }
    };
  }

  @Override
  public void insertGiftSettings(final List<GiftSettingsEntity> giftSettingsEntity) {
    // Room's check that this blocking call is not being made from inside a suspending transaction;
    // it throws before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the adapter's INSERT OR REPLACE once per element, in list order, so if two elements
      // clash on the same key the later one is the one kept.
      __insertionAdapterOfGiftSettingsEntity.insert(giftSettingsEntity);
      // Marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction in the finally block rolls every row back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed even when an insert fails; it commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGiftSettings() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared helper before the transaction starts and given back
    // only after the transaction ends, so it is released whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGiftSettings.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE; the affected-row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the helper so the next call can reuse it without compiling it
      // again.
      __preparedStmtOfDeleteGiftSettings.release(_stmt);
    }
  }

  @Override
  public List<GiftSettingsEntity> getGiftSettingsByRegisterId(final long regId, final String type) {
    // _RegisterID is the register's own id column. lower on both sides makes the type test
    // case-insensitive, so "Gift", "GIFT" and "gift" all match each other. A null type compares
    // against NULL, which is never equal, so a null argument returns no rows.
    final String _sql = "SELECT * FROM GiftSettings WHERE _RegisterID = ? AND lower(type) = lower(?) ORDER BY id";
    // Takes a pooled query object with two parameter slots; it is released in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, regId);
    _argIndex = 2;
    // A null type is bound as NULL instead of passed to bindString, which needs a non-null value.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor
    // stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once before the loop and throws if a column is missing, so
      // a table without one of these columns fails before any row is turned into an entity.
      final int _cursorIndexOfMerchantNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantNumber");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfHandKey = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTerminalID = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalID");
      final int _cursorIndexOfIsValidateGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidateGift");
      final int _cursorIndexOfIsTestRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestRequest");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExternalClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalClientID");
      final int _cursorIndexOfExternalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLocationID");
      final int _cursorIndexOfExternalAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAuthKey");
      final int _cursorIndexOfExternalPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "externalPassword");
      // The numbered names map to the flattened columns as follows: Id_1 is VenueID, Name is
      // VenueName, Id_2 is StoreID, Name_1 is StoreName, Name_2 is _registerName, and Store,
      // Type_1 and Venue are the register's _StoreID, _Type and _VenueId.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueName");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_registerName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "_RegisterID");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreID");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_Type");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "_VenueId");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<GiftSettingsEntity> _result = new ArrayList<GiftSettingsEntity>(_cursor.getCount());
      // Visits each row once in the order the query returned them and builds one entity per row.
      while (_cursor.moveToNext()) {
        final GiftSettingsEntity _item;
        final String _tmpMerchantNumber;
        // Each nullable column is tested with isNull before being read, so SQL NULL becomes Java
        // null instead of whatever default the typed getter would return.
        if (_cursor.isNull(_cursorIndexOfMerchantNumber)) {
          _tmpMerchantNumber = null;
        } else {
          _tmpMerchantNumber = _cursor.getString(_cursorIndexOfMerchantNumber);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Boolean _tmpHandKey;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHandKey)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHandKey);
        }
        // Turns the stored integer back into a three-state Boolean: NULL gives null, 0 gives
        // false, and any other value gives true, for example 1 or 5.
        _tmpHandKey = _tmp == null ? null : _tmp != 0;
        final Integer _tmpId;
        // id is read with getInt, so it comes back as a 32-bit Integer even though it was written
        // with bindLong.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTerminalID;
        if (_cursor.isNull(_cursorIndexOfTerminalID)) {
          _tmpTerminalID = null;
        } else {
          _tmpTerminalID = _cursor.getString(_cursorIndexOfTerminalID);
        }
        final Boolean _tmpIsValidateGift;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsValidateGift)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsValidateGift);
        }
        _tmpIsValidateGift = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsTestRequest;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTestRequest)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestRequest);
        }
        _tmpIsTestRequest = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpExternalClientID;
        if (_cursor.isNull(_cursorIndexOfExternalClientID)) {
          _tmpExternalClientID = null;
        } else {
          _tmpExternalClientID = _cursor.getString(_cursorIndexOfExternalClientID);
        }
        final String _tmpExternalLocationID;
        if (_cursor.isNull(_cursorIndexOfExternalLocationID)) {
          _tmpExternalLocationID = null;
        } else {
          _tmpExternalLocationID = _cursor.getString(_cursorIndexOfExternalLocationID);
        }
        final String _tmpExternalAuthKey;
        if (_cursor.isNull(_cursorIndexOfExternalAuthKey)) {
          _tmpExternalAuthKey = null;
        } else {
          _tmpExternalAuthKey = _cursor.getString(_cursorIndexOfExternalAuthKey);
        }
        final String _tmpExternalPassword;
        if (_cursor.isNull(_cursorIndexOfExternalPassword)) {
          _tmpExternalPassword = null;
        } else {
          _tmpExternalPassword = _cursor.getString(_cursorIndexOfExternalPassword);
        }
        final Venue _tmpVenue;
        // A Venue is rebuilt unless both VenueID and VenueName are NULL. For example, VenueID 4
        // with VenueName NULL gives Venue(4, null), while two NULLs give a null Venue.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
          final int _tmpId_1;
          // VenueID is read into a primitive int without a separate null test; a non-null Venue
          // always writes its id, so VenueID is set whenever this branch is reached for rows this
          // class wrote.
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpVenue = new Venue(_tmpId_1,_tmpName);
        } else {
          _tmpVenue = null;
        }
        final Store _tmpStore;
        // A Store is rebuilt when either StoreID or StoreName is present; each of its fields can
        // still be null on its own, for example Store(null, "Main") when only the name was stored.
        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1))) {
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpStore = new Store(_tmpId_2,_tmpName_1);
        } else {
          _tmpStore = null;
        }
        final Register _tmpRegister;
        // A Register is rebuilt if any one of its five columns is non-NULL. For example, a row
        // with only _RegisterID = 12 set gives Register(null, 12, null, null, null), and a row
        // with all five NULL gives a null Register.
        if (!((((_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfRegisterID)) && _cursor.isNull(_cursorIndexOfStore)) && _cursor.isNull(_cursorIndexOfType_1)) && _cursor.isNull(_cursorIndexOfVenue))) {
          final String _tmpName_2;
          if (_cursor.isNull(_cursorIndexOfName_2)) {
            _tmpName_2 = null;
          } else {
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpRegisterID = null;
          } else {
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
          }
          final Integer _tmpStore_1;
          if (_cursor.isNull(_cursorIndexOfStore)) {
            _tmpStore_1 = null;
          } else {
            _tmpStore_1 = _cursor.getInt(_cursorIndexOfStore);
          }
          final String _tmpType_1;
          if (_cursor.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          }
          final Integer _tmpVenue_1;
          if (_cursor.isNull(_cursorIndexOfVenue)) {
            _tmpVenue_1 = null;
          } else {
            _tmpVenue_1 = _cursor.getInt(_cursorIndexOfVenue);
          }
          // The constructor takes name, register id, store, type and venue, the same order as
          // columns 17 to 21.
          _tmpRegister = new Register(_tmpName_2,_tmpRegisterID,_tmpStore_1,_tmpType_1,_tmpVenue_1);
        } else {
          _tmpRegister = null;
        }
        // The constructor's argument order (venue first, then merchantNumber, modifiedOn, and so
        // on) differs from the column order, so a change to the entity's constructor must be
        // matched here and in each of the other read methods.
        _item = new GiftSettingsEntity(_tmpVenue,_tmpMerchantNumber,_tmpModifiedOn,_tmpHandKey,_tmpId,_tmpStore,_tmpTerminalID,_tmpIsValidateGift,_tmpRegister,_tmpIsTestRequest,_tmpType,_tmpExternalClientID,_tmpExternalLocationID,_tmpExternalAuthKey,_tmpExternalPassword);
        _result.add(_item);
      }
      // An empty list, not null, is returned when no row matches.
      return _result;
    } finally {
      // Closes the cursor before releasing the pooled query, whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GiftSettingsEntity> getGiftSettingsByVenueId(final long venueId, final String type) {
    // SQLite matches column names without regard to case, so venueID resolves to the VenueID
    // column, the top-level Venue's id, not the register's _VenueId. A row whose Register has
    // _VenueId 4 but whose Venue is null does not match venueId 4.
    final String _sql = "SELECT * FROM GiftSettings WHERE venueID = ? AND lower(type) = lower(?) ORDER BY id ";
    // Two parameter slots: venueId first, then type; the pooled query is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, venueId);
    _argIndex = 2;
    // As in the other lookups, a null type binds NULL and so matches no row.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // Same uncopied, uncancellable cursor as the other reads; it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup is repeated per call because every method gets its own cursor; a missing
      // column throws here.
      final int _cursorIndexOfMerchantNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantNumber");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfHandKey = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTerminalID = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalID");
      final int _cursorIndexOfIsValidateGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidateGift");
      final int _cursorIndexOfIsTestRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestRequest");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExternalClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalClientID");
      final int _cursorIndexOfExternalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLocationID");
      final int _cursorIndexOfExternalAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAuthKey");
      final int _cursorIndexOfExternalPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "externalPassword");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueName");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_registerName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "_RegisterID");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreID");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_Type");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "_VenueId");
      // Presized to the row count, as in the register lookup.
      final List<GiftSettingsEntity> _result = new ArrayList<GiftSettingsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GiftSettingsEntity _item;
        final String _tmpMerchantNumber;
        if (_cursor.isNull(_cursorIndexOfMerchantNumber)) {
          _tmpMerchantNumber = null;
        } else {
          _tmpMerchantNumber = _cursor.getString(_cursorIndexOfMerchantNumber);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Boolean _tmpHandKey;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHandKey)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHandKey);
        }
        // Same integer-to-Boolean rule: NULL gives null, zero gives false, and nonzero gives true.
        _tmpHandKey = _tmp == null ? null : _tmp != 0;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTerminalID;
        if (_cursor.isNull(_cursorIndexOfTerminalID)) {
          _tmpTerminalID = null;
        } else {
          _tmpTerminalID = _cursor.getString(_cursorIndexOfTerminalID);
        }
        final Boolean _tmpIsValidateGift;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsValidateGift)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsValidateGift);
        }
        _tmpIsValidateGift = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsTestRequest;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTestRequest)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestRequest);
        }
        _tmpIsTestRequest = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpExternalClientID;
        if (_cursor.isNull(_cursorIndexOfExternalClientID)) {
          _tmpExternalClientID = null;
        } else {
          _tmpExternalClientID = _cursor.getString(_cursorIndexOfExternalClientID);
        }
        final String _tmpExternalLocationID;
        if (_cursor.isNull(_cursorIndexOfExternalLocationID)) {
          _tmpExternalLocationID = null;
        } else {
          _tmpExternalLocationID = _cursor.getString(_cursorIndexOfExternalLocationID);
        }
        final String _tmpExternalAuthKey;
        if (_cursor.isNull(_cursorIndexOfExternalAuthKey)) {
          _tmpExternalAuthKey = null;
        } else {
          _tmpExternalAuthKey = _cursor.getString(_cursorIndexOfExternalAuthKey);
        }
        final String _tmpExternalPassword;
        if (_cursor.isNull(_cursorIndexOfExternalPassword)) {
          _tmpExternalPassword = null;
        } else {
          _tmpExternalPassword = _cursor.getString(_cursorIndexOfExternalPassword);
        }
        final Venue _tmpVenue;
        // Venue, Store and Register are rebuilt by the same any-column-present rules used in the
        // register lookup, so both methods return identical objects for identical rows.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpVenue = new Venue(_tmpId_1,_tmpName);
        } else {
          _tmpVenue = null;
        }
        final Store _tmpStore;
        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1))) {
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpStore = new Store(_tmpId_2,_tmpName_1);
        } else {
          _tmpStore = null;
        }
        final Register _tmpRegister;
        // A Register appears if any of its five columns is set, for example _Type alone.
        if (!((((_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfRegisterID)) && _cursor.isNull(_cursorIndexOfStore)) && _cursor.isNull(_cursorIndexOfType_1)) && _cursor.isNull(_cursorIndexOfVenue))) {
          final String _tmpName_2;
          if (_cursor.isNull(_cursorIndexOfName_2)) {
            _tmpName_2 = null;
          } else {
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpRegisterID = null;
          } else {
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
          }
          final Integer _tmpStore_1;
          if (_cursor.isNull(_cursorIndexOfStore)) {
            _tmpStore_1 = null;
          } else {
            _tmpStore_1 = _cursor.getInt(_cursorIndexOfStore);
          }
          final String _tmpType_1;
          if (_cursor.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          }
          final Integer _tmpVenue_1;
          if (_cursor.isNull(_cursorIndexOfVenue)) {
            _tmpVenue_1 = null;
          } else {
            _tmpVenue_1 = _cursor.getInt(_cursorIndexOfVenue);
          }
          _tmpRegister = new Register(_tmpName_2,_tmpRegisterID,_tmpStore_1,_tmpType_1,_tmpVenue_1);
        } else {
          _tmpRegister = null;
        }
        // Same argument order as the other read methods; all of them must change together if the
        // entity's constructor changes.
        _item = new GiftSettingsEntity(_tmpVenue,_tmpMerchantNumber,_tmpModifiedOn,_tmpHandKey,_tmpId,_tmpStore,_tmpTerminalID,_tmpIsValidateGift,_tmpRegister,_tmpIsTestRequest,_tmpType,_tmpExternalClientID,_tmpExternalLocationID,_tmpExternalAuthKey,_tmpExternalPassword);
        _result.add(_item);
      }
      // Empty when no row has this venue and type.
      return _result;
    } finally {
      // Cursor closed first, then the pooled query released, even on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GiftSettingsEntity> getGiftSettingsByStoreId(final long storeId, final String type) {
    // storeID resolves, ignoring case, to StoreID, the top-level Store's id column, not the
    // register's _StoreID. So a row is found only through its Store object, not through
    // Register.getStore.
    final String _sql = "SELECT * FROM GiftSettings WHERE storeID = ? AND lower(type) = lower(?) ORDER BY id";
    // Parameter 1 is storeId and parameter 2 is type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    // A null type binds NULL, which matches no row.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once per call; throws if the schema lacks any of these columns.
      final int _cursorIndexOfMerchantNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantNumber");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfHandKey = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTerminalID = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalID");
      final int _cursorIndexOfIsValidateGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidateGift");
      final int _cursorIndexOfIsTestRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestRequest");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExternalClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalClientID");
      final int _cursorIndexOfExternalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLocationID");
      final int _cursorIndexOfExternalAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAuthKey");
      final int _cursorIndexOfExternalPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "externalPassword");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueName");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_registerName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "_RegisterID");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreID");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_Type");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "_VenueId");
      final List<GiftSettingsEntity> _result = new ArrayList<GiftSettingsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GiftSettingsEntity _item;
        final String _tmpMerchantNumber;
        if (_cursor.isNull(_cursorIndexOfMerchantNumber)) {
          _tmpMerchantNumber = null;
        } else {
          _tmpMerchantNumber = _cursor.getString(_cursorIndexOfMerchantNumber);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Boolean _tmpHandKey;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHandKey)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHandKey);
        }
        // Nonzero stored values become true; NULL stays null.
        _tmpHandKey = _tmp == null ? null : _tmp != 0;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTerminalID;
        if (_cursor.isNull(_cursorIndexOfTerminalID)) {
          _tmpTerminalID = null;
        } else {
          _tmpTerminalID = _cursor.getString(_cursorIndexOfTerminalID);
        }
        final Boolean _tmpIsValidateGift;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsValidateGift)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsValidateGift);
        }
        _tmpIsValidateGift = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsTestRequest;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTestRequest)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestRequest);
        }
        _tmpIsTestRequest = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpExternalClientID;
        if (_cursor.isNull(_cursorIndexOfExternalClientID)) {
          _tmpExternalClientID = null;
        } else {
          _tmpExternalClientID = _cursor.getString(_cursorIndexOfExternalClientID);
        }
        final String _tmpExternalLocationID;
        if (_cursor.isNull(_cursorIndexOfExternalLocationID)) {
          _tmpExternalLocationID = null;
        } else {
          _tmpExternalLocationID = _cursor.getString(_cursorIndexOfExternalLocationID);
        }
        final String _tmpExternalAuthKey;
        if (_cursor.isNull(_cursorIndexOfExternalAuthKey)) {
          _tmpExternalAuthKey = null;
        } else {
          _tmpExternalAuthKey = _cursor.getString(_cursorIndexOfExternalAuthKey);
        }
        final String _tmpExternalPassword;
        if (_cursor.isNull(_cursorIndexOfExternalPassword)) {
          _tmpExternalPassword = null;
        } else {
          _tmpExternalPassword = _cursor.getString(_cursorIndexOfExternalPassword);
        }
        final Venue _tmpVenue;
        // Venue is rebuilt unless both of its columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpVenue = new Venue(_tmpId_1,_tmpName);
        } else {
          _tmpVenue = null;
        }
        final Store _tmpStore;
        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1))) {
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpStore = new Store(_tmpId_2,_tmpName_1);
        } else {
          _tmpStore = null;
        }
        final Register _tmpRegister;
        // Register is rebuilt when at least one of its five columns is non-NULL.
        if (!((((_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfRegisterID)) && _cursor.isNull(_cursorIndexOfStore)) && _cursor.isNull(_cursorIndexOfType_1)) && _cursor.isNull(_cursorIndexOfVenue))) {
          final String _tmpName_2;
          if (_cursor.isNull(_cursorIndexOfName_2)) {
            _tmpName_2 = null;
          } else {
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpRegisterID = null;
          } else {
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
          }
          final Integer _tmpStore_1;
          if (_cursor.isNull(_cursorIndexOfStore)) {
            _tmpStore_1 = null;
          } else {
            _tmpStore_1 = _cursor.getInt(_cursorIndexOfStore);
          }
          final String _tmpType_1;
          if (_cursor.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          }
          final Integer _tmpVenue_1;
          if (_cursor.isNull(_cursorIndexOfVenue)) {
            _tmpVenue_1 = null;
          } else {
            _tmpVenue_1 = _cursor.getInt(_cursorIndexOfVenue);
          }
          _tmpRegister = new Register(_tmpName_2,_tmpRegisterID,_tmpStore_1,_tmpType_1,_tmpVenue_1);
        } else {
          _tmpRegister = null;
        }
        // The entity is assembled in the constructor's own argument order, not in column order.
        _item = new GiftSettingsEntity(_tmpVenue,_tmpMerchantNumber,_tmpModifiedOn,_tmpHandKey,_tmpId,_tmpStore,_tmpTerminalID,_tmpIsValidateGift,_tmpRegister,_tmpIsTestRequest,_tmpType,_tmpExternalClientID,_tmpExternalLocationID,_tmpExternalAuthKey,_tmpExternalPassword);
        _result.add(_item);
      }
      // Returned after the finally block has closed the cursor; an empty list means no match.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GiftSettingsEntity> getGiftSettingsByType(final String type) {
    // Unlike the three lookups above there is no ORDER BY, so the row order is not fixed by the
    // query and callers should not depend on it.
    final String _sql = "SELECT * FROM GiftSettings WHERE lower(type) = lower(?)";
    // A single parameter slot, for type only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and lower(NULL) never equals anything, so the result is empty.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, before any row is decoded.
      final int _cursorIndexOfMerchantNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantNumber");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfHandKey = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTerminalID = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalID");
      final int _cursorIndexOfIsValidateGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidateGift");
      final int _cursorIndexOfIsTestRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestRequest");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExternalClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalClientID");
      final int _cursorIndexOfExternalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLocationID");
      final int _cursorIndexOfExternalAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAuthKey");
      final int _cursorIndexOfExternalPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "externalPassword");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueName");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_registerName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "_RegisterID");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreID");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_Type");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "_VenueId");
      final List<GiftSettingsEntity> _result = new ArrayList<GiftSettingsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GiftSettingsEntity _item;
        final String _tmpMerchantNumber;
        if (_cursor.isNull(_cursorIndexOfMerchantNumber)) {
          _tmpMerchantNumber = null;
        } else {
          _tmpMerchantNumber = _cursor.getString(_cursorIndexOfMerchantNumber);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Boolean _tmpHandKey;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHandKey)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHandKey);
        }
        // Three-state Boolean: NULL gives null, 0 gives false, anything else gives true.
        _tmpHandKey = _tmp == null ? null : _tmp != 0;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTerminalID;
        if (_cursor.isNull(_cursorIndexOfTerminalID)) {
          _tmpTerminalID = null;
        } else {
          _tmpTerminalID = _cursor.getString(_cursorIndexOfTerminalID);
        }
        final Boolean _tmpIsValidateGift;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsValidateGift)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsValidateGift);
        }
        _tmpIsValidateGift = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsTestRequest;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTestRequest)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestRequest);
        }
        _tmpIsTestRequest = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpExternalClientID;
        if (_cursor.isNull(_cursorIndexOfExternalClientID)) {
          _tmpExternalClientID = null;
        } else {
          _tmpExternalClientID = _cursor.getString(_cursorIndexOfExternalClientID);
        }
        final String _tmpExternalLocationID;
        if (_cursor.isNull(_cursorIndexOfExternalLocationID)) {
          _tmpExternalLocationID = null;
        } else {
          _tmpExternalLocationID = _cursor.getString(_cursorIndexOfExternalLocationID);
        }
        final String _tmpExternalAuthKey;
        if (_cursor.isNull(_cursorIndexOfExternalAuthKey)) {
          _tmpExternalAuthKey = null;
        } else {
          _tmpExternalAuthKey = _cursor.getString(_cursorIndexOfExternalAuthKey);
        }
        final String _tmpExternalPassword;
        if (_cursor.isNull(_cursorIndexOfExternalPassword)) {
          _tmpExternalPassword = null;
        } else {
          _tmpExternalPassword = _cursor.getString(_cursorIndexOfExternalPassword);
        }
        final Venue _tmpVenue;
        // Same Venue rule: present unless both VenueID and VenueName are NULL.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpVenue = new Venue(_tmpId_1,_tmpName);
        } else {
          _tmpVenue = null;
        }
        final Store _tmpStore;
        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1))) {
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpStore = new Store(_tmpId_2,_tmpName_1);
        } else {
          _tmpStore = null;
        }
        final Register _tmpRegister;
        // Same Register rule: present if any one of its five columns has a value.
        if (!((((_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfRegisterID)) && _cursor.isNull(_cursorIndexOfStore)) && _cursor.isNull(_cursorIndexOfType_1)) && _cursor.isNull(_cursorIndexOfVenue))) {
          final String _tmpName_2;
          if (_cursor.isNull(_cursorIndexOfName_2)) {
            _tmpName_2 = null;
          } else {
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpRegisterID = null;
          } else {
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
          }
          final Integer _tmpStore_1;
          if (_cursor.isNull(_cursorIndexOfStore)) {
            _tmpStore_1 = null;
          } else {
            _tmpStore_1 = _cursor.getInt(_cursorIndexOfStore);
          }
          final String _tmpType_1;
          if (_cursor.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          }
          final Integer _tmpVenue_1;
          if (_cursor.isNull(_cursorIndexOfVenue)) {
            _tmpVenue_1 = null;
          } else {
            _tmpVenue_1 = _cursor.getInt(_cursorIndexOfVenue);
          }
          _tmpRegister = new Register(_tmpName_2,_tmpRegisterID,_tmpStore_1,_tmpType_1,_tmpVenue_1);
        } else {
          _tmpRegister = null;
        }
        // Constructor argument order again differs from column order.
        _item = new GiftSettingsEntity(_tmpVenue,_tmpMerchantNumber,_tmpModifiedOn,_tmpHandKey,_tmpId,_tmpStore,_tmpTerminalID,_tmpIsValidateGift,_tmpRegister,_tmpIsTestRequest,_tmpType,_tmpExternalClientID,_tmpExternalLocationID,_tmpExternalAuthKey,_tmpExternalPassword);
        _result.add(_item);
      }
      // Empty when no row of this type exists.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GiftSettingsEntity> getGiftConfigurationsByAll(final String type) {
    // StoreID and VenueID here are the top-level Store and Venue ids, and _RegisterID is the
    // register's own id. A row whose Register has only _StoreID set still qualifies, because
    // _StoreID is not tested. A row with any Venue never qualifies, since a present Venue always
    // writes VenueID.
    final String _sql = "SELECT * FROM GiftSettings WHERE _RegisterID IS NULL AND StoreID IS NULL AND VenueID IS NULL AND lower(type) = lower(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL and matches nothing, as in the other queries.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // Closed together with the pooled query in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column set as every other read, looked up once per call.
      final int _cursorIndexOfMerchantNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantNumber");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfHandKey = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTerminalID = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalID");
      final int _cursorIndexOfIsValidateGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidateGift");
      final int _cursorIndexOfIsTestRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestRequest");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExternalClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalClientID");
      final int _cursorIndexOfExternalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLocationID");
      final int _cursorIndexOfExternalAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAuthKey");
      final int _cursorIndexOfExternalPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "externalPassword");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueName");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreName");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_registerName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "_RegisterID");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_StoreID");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_Type");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "_VenueId");
      // Presized to the number of matching rows.
      final List<GiftSettingsEntity> _result = new ArrayList<GiftSettingsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GiftSettingsEntity _item;
        final String _tmpMerchantNumber;
        if (_cursor.isNull(_cursorIndexOfMerchantNumber)) {
          _tmpMerchantNumber = null;
        } else {
          _tmpMerchantNumber = _cursor.getString(_cursorIndexOfMerchantNumber);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Boolean _tmpHandKey;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHandKey)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHandKey);
        }
        // Nonzero becomes true, zero false, NULL null.
        _tmpHandKey = _tmp == null ? null : _tmp != 0;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTerminalID;
        if (_cursor.isNull(_cursorIndexOfTerminalID)) {
          _tmpTerminalID = null;
        } else {
          _tmpTerminalID = _cursor.getString(_cursorIndexOfTerminalID);
        }
        final Boolean _tmpIsValidateGift;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsValidateGift)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsValidateGift);
        }
        _tmpIsValidateGift = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsTestRequest;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTestRequest)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestRequest);
        }
        _tmpIsTestRequest = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpExternalClientID;
        if (_cursor.isNull(_cursorIndexOfExternalClientID)) {
          _tmpExternalClientID = null;
        } else {
          _tmpExternalClientID = _cursor.getString(_cursorIndexOfExternalClientID);
        }
        final String _tmpExternalLocationID;
        if (_cursor.isNull(_cursorIndexOfExternalLocationID)) {
          _tmpExternalLocationID = null;
        } else {
          _tmpExternalLocationID = _cursor.getString(_cursorIndexOfExternalLocationID);
        }
        final String _tmpExternalAuthKey;
        if (_cursor.isNull(_cursorIndexOfExternalAuthKey)) {
          _tmpExternalAuthKey = null;
        } else {
          _tmpExternalAuthKey = _cursor.getString(_cursorIndexOfExternalAuthKey);
        }
        final String _tmpExternalPassword;
        if (_cursor.isNull(_cursorIndexOfExternalPassword)) {
          _tmpExternalPassword = null;
        } else {
          _tmpExternalPassword = _cursor.getString(_cursorIndexOfExternalPassword);
        }
        final Venue _tmpVenue;
        // Because VenueID is NULL for every matching row, this branch builds a Venue only if
        // VenueName is set without a VenueID.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpVenue = new Venue(_tmpId_1,_tmpName);
        } else {
          _tmpVenue = null;
        }
        final Store _tmpStore;
        // StoreID is NULL for every matching row, so a Store is built only when StoreName alone is
        // set.
        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1))) {
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpStore = new Store(_tmpId_2,_tmpName_1);
        } else {
          _tmpStore = null;
        }
        final Register _tmpRegister;
        // _RegisterID is NULL here, but a Register can still be built from its name, _StoreID,
        // _Type or _VenueId.
        if (!((((_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfRegisterID)) && _cursor.isNull(_cursorIndexOfStore)) && _cursor.isNull(_cursorIndexOfType_1)) && _cursor.isNull(_cursorIndexOfVenue))) {
          final String _tmpName_2;
          if (_cursor.isNull(_cursorIndexOfName_2)) {
            _tmpName_2 = null;
          } else {
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpRegisterID = null;
          } else {
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
          }
          final Integer _tmpStore_1;
          if (_cursor.isNull(_cursorIndexOfStore)) {
            _tmpStore_1 = null;
          } else {
            _tmpStore_1 = _cursor.getInt(_cursorIndexOfStore);
          }
          final String _tmpType_1;
          if (_cursor.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          }
          final Integer _tmpVenue_1;
          if (_cursor.isNull(_cursorIndexOfVenue)) {
            _tmpVenue_1 = null;
          } else {
            _tmpVenue_1 = _cursor.getInt(_cursorIndexOfVenue);
          }
          _tmpRegister = new Register(_tmpName_2,_tmpRegisterID,_tmpStore_1,_tmpType_1,_tmpVenue_1);
        } else {
          _tmpRegister = null;
        }
        // Same constructor argument order as the other read methods.
        _item = new GiftSettingsEntity(_tmpVenue,_tmpMerchantNumber,_tmpModifiedOn,_tmpHandKey,_tmpId,_tmpStore,_tmpTerminalID,_tmpIsValidateGift,_tmpRegister,_tmpIsTestRequest,_tmpType,_tmpExternalClientID,_tmpExternalLocationID,_tmpExternalAuthKey,_tmpExternalPassword);
        _result.add(_item);
      }
      // Empty when no matching rows exist.
      return _result;
    } finally {
      // Cursor closed and query released whether decoding finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteGiftSettingsByIDs(final List<Long> ids) {
    // Same guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM GiftSettings WHERE id IN(");
    final int _inputSize = ids.size();
    // Appends exactly as many comma-separated ? marks as there are ids, so the bind loop below
    // fills every slot.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call rather than shared, because the number of placeholders changes with the
    // size of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in list order starting at position 1. A null element binds NULL, which never
    // equals an id, so it deletes nothing; a duplicated id just repeats a match.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in a transaction so it is applied whole or rolled back on failure.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call, endTransaction in the finally block would roll the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because no type-converter classes are needed: Booleans and the nested
  // objects are converted inline in the bind and read code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
