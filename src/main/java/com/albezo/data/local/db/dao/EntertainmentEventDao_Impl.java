/*
 * Stores and reads event rows in one SQLite table, EntertainmentEvent, through Room. Each event
 * entity is flattened into one row of 34 columns, together with its nested creator, modifier,
 * location (with an inner address), register, store and venue. Writes go through a shared INSERT
 * OR REPLACE adapter, a shared delete-all statement and a per-call IN-list delete, each run in its
 * own transaction. Reads rebuild entities by column name, turn the two date columns back into
 * OffsetDateTime via Converters, and restore a nested object only when one of its columns is
 * non-null.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.EntertainmentEventEntity;
import com.albezo.data.model.response.CreatedBy;
import com.albezo.data.model.response.EventAddress;
import com.albezo.data.model.response.EventLocation;
import com.albezo.data.model.response.ModifiedBy;
import com.albezo.data.model.response.Register;
import com.albezo.data.model.response.Store;
import com.albezo.data.model.response.Venue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.OffsetDateTime;

/**
 * Implements EntertainmentEventDao on top of one RoomDatabase passed to the constructor. Each
 * query method acquires its statement, runs it and releases it before returning. The only
 * exceptions are the LiveData and Flow variants: their statement must outlive the call, so it is
 * released only when the callable is finalized. The unchecked and deprecation warnings are
 * suppressed for the whole class, so warnings from edits made here will not show.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntertainmentEventDao_Impl implements EntertainmentEventDao {
  // Database that every method in this class uses for statements, transactions and cursors. The
  // LiveData and Flow methods also get its invalidation tracker from here, so writes made through
  // this field trigger their re-queries.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAllEvents. It holds the INSERT OR REPLACE
  // text and the binding of each entity field to its numbered placeholder.
  private final EntityInsertionAdapter<EntertainmentEventEntity> __insertionAdapterOfEntertainmentEventEntity;

  // Reusable compiled form of the delete-all statement. Callers must pair each acquire with a
  // release, otherwise the cached statement stays marked as in use and later calls compile a fresh
  // one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  // The only source of the long encoding for EndsOn and StartsOn in this class. Writing uses
  // fromOffsetDateTime and every reader uses toOffsetDateTime, so any change to the encoding must
  // keep the two in step with the rows already stored.
  private final Converters __converters = new Converters();

  // Wires the shared insert adapter and delete statement to the given database. Neither compiles
  // anything here: Room compiles a statement from createQuery on first use.
  public EntertainmentEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles createQuery once and then calls bind per entity. Placeholder numbers in
    // bind must stay aligned with the column list below.
    this.__insertionAdapterOfEntertainmentEventEntity = new EntityInsertionAdapter<EntertainmentEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 34 columns and 34 placeholders. Bind positions 1 to 34 follow this order, so
        // inserting or reordering a column means renumbering every later bind call. OR REPLACE
        // makes a row that clashes on a unique or primary key replace the stored row rather than
        // fail the batch. For example, inserting an event whose Id is already stored overwrites
        // the whole stored row, nested columns included.
        return "INSERT OR REPLACE INTO `EntertainmentEvent` (`Id`,`CreatedOn`,`EndsOn`,`EventCode`,`ExternalEventID`,`ExternalTourID`,`ExternalTourName`,`ModifiedOn`,`Name`,`SalesStartsOn`,`Season`,`ShowCode1`,`ShowCode2`,`ShowType`,`StartsOn`,`CreatedByID`,`CreatedByUserName`,`LocationID`,`LocationExternalEventLocationID`,`LocationName`,`LocationEventID`,`LocationEventAddress1`,`LocationEventState`,`ModifiedByID`,`ModifiedByUserName`,`RegisterregisterName`,`RegisterRegisterID`,`RegisterStoreID`,`RegisterType`,`RegisterVenueId`,`StoreStoreID`,`StoreStoreName`,`VenueVenueID`,`VenueVenueName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one entity into the compiled insert statement. Plain fields come first (positions 1
      // to 15), then the flattened nested objects in the fixed order creator, location, modifier,
      // register, store, venue (positions 16 to 34). Each nullable value goes through an explicit
      // null check because bindString and bindLong take non-null values.
      @Override
      public void bind(SupportSQLiteStatement stmt, EntertainmentEventEntity value) {
        // Id is read as a primitive long, so it is bound directly with no null branch. It fills
        // position 1, matching the first column of the insert.
        stmt.bindLong(1, value.getId());
        // Every nullable string field below follows this shape: a null value becomes SQL NULL, and
        // anything else is stored as text. The readers mirror the same per-column null test, so a
        // null written here comes back as null rather than an empty string.
        if (value.getCreatedOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedOn());
        }
        // EndsOn is stored as a long produced by Converters, not as text. That lets
        // getAllEventsFromDate and its LiveData and Flow variants compare it numerically against
        // their endsOn argument. Whatever Converters yields here is the value those queries filter
        // and sort on.
        stmt.bindLong(3, __converters.fromOffsetDateTime(value.getEndsOn()));
        if (value.getEventCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventCode());
        }
        if (value.getExternalEventID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExternalEventID());
        }
        if (value.getExternalTourID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExternalTourID());
        }
        if (value.getExternalTourName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExternalTourName());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModifiedOn());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getSalesStartsOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSalesStartsOn());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSeason());
        }
        if (value.getShowCode1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShowCode1());
        }
        if (value.getShowCode2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShowCode2());
        }
        if (value.getShowType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShowType());
        }
        // StartsOn uses the same long encoding as EndsOn, at position 15. No query in this class
        // filters on it, but the readers decode it with toOffsetDateTime.
        stmt.bindLong(15, __converters.fromOffsetDateTime(value.getStartsOn()));
        // The creator is flattened into CreatedByID and CreatedByUserName. A present creator binds
        // each field with its own null check. An absent creator nulls both columns, so on read an
        // absent creator and a creator whose fields are both null look the same.
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          if (_tmpCreatedBy.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpCreatedBy.getId());
          }
          if (_tmpCreatedBy.getUserName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCreatedBy.getUserName());
          }
        } else {
          // Both creator columns must still be bound when the creator is absent. Otherwise the
          // reused statement could keep values left over from the previous entity in the batch.
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The location occupies positions 18 to 23, and the last three of those hold its nested
        // address. A missing location therefore has to clear all six columns, as the outer else
        // branch does.
        final EventLocation _tmpEventLocation = value.getEventLocation();
        if (_tmpEventLocation != null) {
          if (_tmpEventLocation.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpEventLocation.getId());
          }
          if (_tmpEventLocation.getExternalEventLocationID() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpEventLocation.getExternalEventLocationID());
          }
          if (_tmpEventLocation.getName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpEventLocation.getName());
          }
          // The address is nested one level deeper inside the location and fills positions 21 to
          // 23 (LocationEventID, LocationEventAddress1, LocationEventState). It is checked
          // separately, so a location without an address still writes its own id, external id and
          // name.
          final EventAddress _tmpEventAddress = _tmpEventLocation.getAddress();
          if (_tmpEventAddress != null) {
            if (_tmpEventAddress.getId() == null) {
              stmt.bindNull(21);
            } else {
              // The address id is bound as a string, unlike the other nested ids, which are bound
              // as longs. This matches the getString read on LocationEventID in the queries below.
              stmt.bindString(21, _tmpEventAddress.getId());
            }
            if (_tmpEventAddress.getAddress1() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpEventAddress.getAddress1());
            }
            if (_tmpEventAddress.getState() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpEventAddress.getState());
            }
          } else {
            // A present location with no address still clears its three address columns, so the
            // readers can later rebuild it with a null address.
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
          }
        } else {
          // With no location at all, both the location columns and the address columns are
          // cleared. Leaving any of the six bound from a previous entity in the batch would make
          // the reader rebuild a location that was never written for this row.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The modifier mirrors the creator, using positions 24 and 25 (ModifiedByID and
        // ModifiedByUserName), with the same whole-object and per-field null handling.
        final ModifiedBy _tmpModifiedBy = value.getModifiedBy();
        if (_tmpModifiedBy != null) {
          if (_tmpModifiedBy.getId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpModifiedBy.getId());
          }
          if (_tmpModifiedBy.getUserName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpModifiedBy.getUserName());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // The register fills positions 26 to 30. Its name goes to RegisterregisterName, and the
        // Integer values from getStore and getVenue go to RegisterStoreID and RegisterVenueId.
        // These are separate from the top-level store and venue columns at positions 31 to 34.
        final Register _tmpRegister = value.getRegister();
        if (_tmpRegister != null) {
          if (_tmpRegister.getName() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpRegister.getName());
          }
          if (_tmpRegister.getRegisterID() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpRegister.getRegisterID());
          }
          // getStore on the register returns a number, stored as a long in RegisterStoreID. It is
          // not the Store object held at the top level of the entity.
          if (_tmpRegister.getStore() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpRegister.getStore());
          }
          if (_tmpRegister.getType() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpRegister.getType());
          }
          if (_tmpRegister.getVenue() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpRegister.getVenue());
          }
        } else {
          // An absent register clears all five of its columns. The reader rebuilds a register only
          // when at least one of these five is non-null.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // The top-level store maps to StoreStoreID and StoreStoreName at positions 31 and 32, with
        // per-field null checks like the creator's.
        final Store _tmpStore = value.getStore();
        if (_tmpStore != null) {
          if (_tmpStore.getId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpStore.getId());
          }
          if (_tmpStore.getName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpStore.getName());
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // The venue fills positions 33 and 34 (VenueVenueID and VenueVenueName).
        final Venue _tmpVenue = value.getVenue();
        if (_tmpVenue != null) {
          // The venue id is bound without a null check, as a primitive value. The readers likewise
          // use getInt for VenueVenueID without testing it for null first.
          stmt.bindLong(33, _tmpVenue.getId());
          if (_tmpVenue.getName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpVenue.getName());
          }
        } else {
          // When the venue is absent both of its columns are cleared, which also makes the reader
          // return a null venue for this row.
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
      }
    };
    // Shared statement for deleteAllEvents. It has no placeholders, so acquiring it needs no
    // binding before execution.
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in the table with no WHERE clause. Observers of the table see one
        // invalidation for the whole delete, not one per row.
        final String _query = "DELETE FROM EntertainmentEvent";
        return _query;
      }
    };
  }

  // Inserts or replaces the whole list as one unit. If binding or executing any entity throws, the
  // transaction is never marked successful, endTransaction rolls it back, and none of the list is
  // kept. With an empty list the adapter executes nothing and the transaction commits with no
  // change.
  @Override
  public void insertAllEvents(final List<EntertainmentEventEntity> eventList) {
    // Guards against calling this blocking write from inside a coroutine-based Room transaction,
    // where Room expects the suspend API to be used instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds and executes it once per entity in list
      // order, then releases it. When two entities share an Id, the later one in the list is the
      // one kept.
      __insertionAdapterOfEntertainmentEventEntity.insert(eventList);
      // Marking success before the finally block is what lets endTransaction commit. An exception
      // thrown before this line leaves the transaction unmarked, so it is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether success was marked. The table change is
      // reported to Room's invalidation tracker only after this call, which is when the LiveData
      // and Flow queries below re-run.
      __db.endTransaction();
    }
  }

  // Clears the table in one transaction using the shared statement built in the constructor.
  @Override
  public void deleteAllEvents() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block.
    // This keeps the cached statement available to the next caller even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method discards it.
      // Callers cannot tell whether the table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction. Releasing while the transaction was still open could
      // hand the same statement to another caller before this one finished with it.
      __preparedStmtOfDeleteAllEvents.release(_stmt);
    }
  }

  // Loads every row, in whatever order SQLite returns them, since the query has no ORDER BY. It
  // builds one entity per row with the same column-to-object mapping as the other readers in this
  // class, and returns an empty list when the table has no rows.
  @Override
  public List<EntertainmentEventEntity> getAllEvents() {
    final String _sql = "SELECT * FROM EntertainmentEvent";
    // Takes a pooled query object sized for zero arguments. It must be returned with release,
    // which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread. The false argument asks for no copy of the
    // cursor, and the null argument means no cancellation signal, so a slow read blocks the caller
    // until it completes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the SELECT * column order
      // does not matter. If the table lacks a named column, this step throws instead of reading
      // the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfEndsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "EndsOn");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EventCode");
      final int _cursorIndexOfExternalEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalEventID");
      final int _cursorIndexOfExternalTourID = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalTourID");
      final int _cursorIndexOfExternalTourName = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalTourName");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfSalesStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "SalesStartsOn");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "Season");
      final int _cursorIndexOfShowCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowCode1");
      final int _cursorIndexOfShowCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowCode2");
      final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowType");
      final int _cursorIndexOfStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "StartsOn");
      // The numbered suffixes follow the nested objects: _1 is the creator id, _2 the location id,
      // _3 the address id, _4 the modifier id, _5 the store id and _6 the venue id. The plain Name
      // indexes are numbered the same way for location, register, store and venue.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByUserName");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
      final int _cursorIndexOfExternalEventLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationExternalEventLocationID");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationName");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventID");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventAddress1");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventState");
      final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedByID");
      final int _cursorIndexOfUserName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedByUserName");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterregisterName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterRegisterID");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterStoreID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterType");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterVenueId");
      final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreStoreID");
      final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreStoreName");
      final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueVenueID");
      final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueVenueName");
      // Sized from the cursor's row count, so the list does not regrow while rows are added. An
      // empty table yields an empty list, never null.
      final List<EntertainmentEventEntity> _result = new ArrayList<EntertainmentEventEntity>(_cursor.getCount());
      // One pass over the cursor: each iteration reads the current row fully before moveToNext
      // advances to the next one.
      while (_cursor.moveToNext()) {
        final EntertainmentEventEntity _item;
        final long _tmpId;
        // Id is read without a null test because the entity field is a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final OffsetDateTime _tmpEndsOn;
        final long _tmp;
        // EndsOn is read with getLong and no null test, then turned back into an OffsetDateTime by
        // the same Converters instance that encoded it on insert.
        _tmp = _cursor.getLong(_cursorIndexOfEndsOn);
        _tmpEndsOn = __converters.toOffsetDateTime(_tmp);
        final String _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
        }
        final String _tmpExternalEventID;
        if (_cursor.isNull(_cursorIndexOfExternalEventID)) {
          _tmpExternalEventID = null;
        } else {
          _tmpExternalEventID = _cursor.getString(_cursorIndexOfExternalEventID);
        }
        final String _tmpExternalTourID;
        if (_cursor.isNull(_cursorIndexOfExternalTourID)) {
          _tmpExternalTourID = null;
        } else {
          _tmpExternalTourID = _cursor.getString(_cursorIndexOfExternalTourID);
        }
        final String _tmpExternalTourName;
        if (_cursor.isNull(_cursorIndexOfExternalTourName)) {
          _tmpExternalTourName = null;
        } else {
          _tmpExternalTourName = _cursor.getString(_cursorIndexOfExternalTourName);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSalesStartsOn;
        if (_cursor.isNull(_cursorIndexOfSalesStartsOn)) {
          _tmpSalesStartsOn = null;
        } else {
          _tmpSalesStartsOn = _cursor.getString(_cursorIndexOfSalesStartsOn);
        }
        final String _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        }
        final String _tmpShowCode1;
        if (_cursor.isNull(_cursorIndexOfShowCode1)) {
          _tmpShowCode1 = null;
        } else {
          _tmpShowCode1 = _cursor.getString(_cursorIndexOfShowCode1);
        }
        final String _tmpShowCode2;
        if (_cursor.isNull(_cursorIndexOfShowCode2)) {
          _tmpShowCode2 = null;
        } else {
          _tmpShowCode2 = _cursor.getString(_cursorIndexOfShowCode2);
        }
        final String _tmpShowType;
        if (_cursor.isNull(_cursorIndexOfShowType)) {
          _tmpShowType = null;
        } else {
          _tmpShowType = _cursor.getString(_cursorIndexOfShowType);
        }
        final OffsetDateTime _tmpStartsOn;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfStartsOn);
        _tmpStartsOn = __converters.toOffsetDateTime(_tmp_1);
        final CreatedBy _tmpCreatedBy;
        // The creator is rebuilt unless both of its columns are NULL. For example, CreatedByID = 7
        // with CreatedByUserName NULL gives a creator with id 7 and a null user name, while two
        // NULL columns give a null creator.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserName))) {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          // Only the creator's id and user name come from the row, so any other state a creator
          // object could carry is not kept across a save and load.
          _tmpCreatedBy = new CreatedBy(_tmpId_1,_tmpUserName);
        } else {
          _tmpCreatedBy = null;
        }
        final EventLocation _tmpEventLocation;
        // The location test also covers its three address columns. A row whose only non-null
        // location column is LocationEventState therefore still yields a location, with null id,
        // external id and name, holding an address whose only value is the state.
        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfExternalEventLocationID) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfState))) {
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
          }
          final String _tmpExternalEventLocationID;
          if (_cursor.isNull(_cursorIndexOfExternalEventLocationID)) {
            _tmpExternalEventLocationID = null;
          } else {
            _tmpExternalEventLocationID = _cursor.getString(_cursorIndexOfExternalEventLocationID);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final EventAddress _tmpAddress;
          // The nested address is rebuilt under its own test. A location whose three address
          // columns are all NULL comes back with a null address rather than an empty one.
          if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfState))) {
            final String _tmpId_3;
            if (_cursor.isNull(_cursorIndexOfId_3)) {
              _tmpId_3 = null;
            } else {
              _tmpId_3 = _cursor.getString(_cursorIndexOfId_3);
            }
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _tmpAddress = new EventAddress(_tmpId_3,_tmpAddress1,_tmpState);
          } else {
            _tmpAddress = null;
          }
          // The location is assembled only after its address is built, because the address is
          // passed to the location's constructor.
          _tmpEventLocation = new EventLocation(_tmpId_2,_tmpExternalEventLocationID,_tmpName_1,_tmpAddress);
        } else {
          _tmpEventLocation = null;
        }
        final ModifiedBy _tmpModifiedBy;
        if (!(_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfUserName_1))) {
          final Integer _tmpId_4;
          if (_cursor.isNull(_cursorIndexOfId_4)) {
            _tmpId_4 = null;
          } else {
            _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
          }
          final String _tmpUserName_1;
          if (_cursor.isNull(_cursorIndexOfUserName_1)) {
            _tmpUserName_1 = null;
          } else {
            _tmpUserName_1 = _cursor.getString(_cursorIndexOfUserName_1);
          }
          _tmpModifiedBy = new ModifiedBy(_tmpId_4,_tmpUserName_1);
        } else {
          _tmpModifiedBy = null;
        }
        final Register _tmpRegister;
        // The register is rebuilt when any of its five columns is non-null. RegisterStoreID and
        // RegisterVenueId go back into the register as nullable Integers, independent of the
        // top-level store and venue objects.
        if (!(_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfRegisterID) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVenue))) {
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
          final Integer _tmpStore;
          if (_cursor.isNull(_cursorIndexOfStore)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getInt(_cursorIndexOfStore);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Integer _tmpVenue;
          if (_cursor.isNull(_cursorIndexOfVenue)) {
            _tmpVenue = null;
          } else {
            _tmpVenue = _cursor.getInt(_cursorIndexOfVenue);
          }
          _tmpRegister = new Register(_tmpName_2,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
        } else {
          _tmpRegister = null;
        }
        final Store _tmpStore_1;
        // The store comes back null only when both StoreStoreID and StoreStoreName are NULL,
        // mirroring the write side, which clears both when the store is absent.
        if (!(_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfName_3))) {
          final Integer _tmpId_7;
          if (_cursor.isNull(_cursorIndexOfId_5)) {
            _tmpId_7 = null;
          } else {
            _tmpId_7 = _cursor.getInt(_cursorIndexOfId_5);
          }
          final String _tmpName_3;
          if (_cursor.isNull(_cursorIndexOfName_3)) {
            _tmpName_3 = null;
          } else {
            _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
          }
          _tmpStore_1 = new Store(_tmpId_7,_tmpName_3);
        } else {
          _tmpStore_1 = null;
        }
        final Venue _tmpVenue_1;
        // The venue is rebuilt when either of its columns is non-null. Its id is then read with
        // getInt and no null test, because the venue constructor takes a primitive int.
        if (!(_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfName_4))) {
          final int _tmpId_8;
          _tmpId_8 = _cursor.getInt(_cursorIndexOfId_6);
          final String _tmpName_4;
          if (_cursor.isNull(_cursorIndexOfName_4)) {
            _tmpName_4 = null;
          } else {
            _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
          }
          _tmpVenue_1 = new Venue(_tmpId_8,_tmpName_4);
        } else {
          _tmpVenue_1 = null;
        }
        // The constructor's argument order differs from the column order. Nested objects are
        // interleaved with plain fields: id, creator, createdOn, endsOn and so on, ending with
        // startsOn, store and venue. Adding a field means updating this argument list in all five
        // readers.
        _item = new EntertainmentEventEntity(_tmpId,_tmpCreatedBy,_tmpCreatedOn,_tmpEndsOn,_tmpEventCode,_tmpExternalEventID,_tmpExternalTourID,_tmpExternalTourName,_tmpEventLocation,_tmpModifiedBy,_tmpModifiedOn,_tmpName,_tmpRegister,_tmpSalesStartsOn,_tmpSeason,_tmpShowCode1,_tmpShowCode2,_tmpShowType,_tmpStartsOn,_tmpStore_1,_tmpVenue_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in the finally block, so it is closed even when a column lookup or a
      // converter call throws. The pooled query is then released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose stored EndsOn is at or after the given value, soonest first. For
  // example, with stored EndsOn values 100, 200 and 300 and an argument of 200, it returns the 200
  // and 300 rows in that order. It returns an empty list when nothing qualifies.
  @Override
  public List<EntertainmentEventEntity> getAllEventsFromDate(final long endsOn) {
    // The argument is compared with the long that Converters wrote for EndsOn, so callers must
    // pass a value in that same encoding. The comparison is >=, so a row ending exactly at the
    // bound is included.
    final String _sql = "SELECT * FROM EntertainmentEvent where EndsOn >= ? ORDER BY EndsOn ASC";
    // Sized for one argument, which is the single ? in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL arguments are numbered from 1, so the bound is bound at index 1.
    _statement.bindLong(_argIndex, endsOn);
    __db.assertNotSuspendingTransaction();
    // Executes on the calling thread, so this list-returning form should not be called where
    // blocking is not allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfEndsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "EndsOn");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EventCode");
      final int _cursorIndexOfExternalEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalEventID");
      final int _cursorIndexOfExternalTourID = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalTourID");
      final int _cursorIndexOfExternalTourName = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalTourName");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfSalesStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "SalesStartsOn");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "Season");
      final int _cursorIndexOfShowCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowCode1");
      final int _cursorIndexOfShowCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowCode2");
      final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowType");
      final int _cursorIndexOfStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "StartsOn");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByUserName");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
      final int _cursorIndexOfExternalEventLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationExternalEventLocationID");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationName");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventID");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventAddress1");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventState");
      final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedByID");
      final int _cursorIndexOfUserName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedByUserName");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterregisterName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterRegisterID");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterStoreID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterType");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterVenueId");
      final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreStoreID");
      final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreStoreName");
      final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueVenueID");
      final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueVenueName");
      final List<EntertainmentEventEntity> _result = new ArrayList<EntertainmentEventEntity>(_cursor.getCount());
      // Rows arrive already sorted by EndsOn ascending, so adding them in cursor order keeps that
      // ordering in the returned list.
      while (_cursor.moveToNext()) {
        final EntertainmentEventEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final OffsetDateTime _tmpEndsOn;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfEndsOn);
        // The EndsOn decoded here is the same column the WHERE clause filtered on, so every
        // returned entity's endsOn is at or after the argument in the encoded ordering.
        _tmpEndsOn = __converters.toOffsetDateTime(_tmp);
        final String _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
        }
        final String _tmpExternalEventID;
        if (_cursor.isNull(_cursorIndexOfExternalEventID)) {
          _tmpExternalEventID = null;
        } else {
          _tmpExternalEventID = _cursor.getString(_cursorIndexOfExternalEventID);
        }
        final String _tmpExternalTourID;
        if (_cursor.isNull(_cursorIndexOfExternalTourID)) {
          _tmpExternalTourID = null;
        } else {
          _tmpExternalTourID = _cursor.getString(_cursorIndexOfExternalTourID);
        }
        final String _tmpExternalTourName;
        if (_cursor.isNull(_cursorIndexOfExternalTourName)) {
          _tmpExternalTourName = null;
        } else {
          _tmpExternalTourName = _cursor.getString(_cursorIndexOfExternalTourName);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSalesStartsOn;
        if (_cursor.isNull(_cursorIndexOfSalesStartsOn)) {
          _tmpSalesStartsOn = null;
        } else {
          _tmpSalesStartsOn = _cursor.getString(_cursorIndexOfSalesStartsOn);
        }
        final String _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        }
        final String _tmpShowCode1;
        if (_cursor.isNull(_cursorIndexOfShowCode1)) {
          _tmpShowCode1 = null;
        } else {
          _tmpShowCode1 = _cursor.getString(_cursorIndexOfShowCode1);
        }
        final String _tmpShowCode2;
        if (_cursor.isNull(_cursorIndexOfShowCode2)) {
          _tmpShowCode2 = null;
        } else {
          _tmpShowCode2 = _cursor.getString(_cursorIndexOfShowCode2);
        }
        final String _tmpShowType;
        if (_cursor.isNull(_cursorIndexOfShowType)) {
          _tmpShowType = null;
        } else {
          _tmpShowType = _cursor.getString(_cursorIndexOfShowType);
        }
        final OffsetDateTime _tmpStartsOn;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfStartsOn);
        _tmpStartsOn = __converters.toOffsetDateTime(_tmp_1);
        final CreatedBy _tmpCreatedBy;
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserName))) {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          _tmpCreatedBy = new CreatedBy(_tmpId_1,_tmpUserName);
        } else {
          _tmpCreatedBy = null;
        }
        final EventLocation _tmpEventLocation;
        // The nested-object tests follow the same all-columns-NULL rule as getAllEvents, so an
        // entity loaded by date looks exactly like the same entity loaded in full.
        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfExternalEventLocationID) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfState))) {
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
          }
          final String _tmpExternalEventLocationID;
          if (_cursor.isNull(_cursorIndexOfExternalEventLocationID)) {
            _tmpExternalEventLocationID = null;
          } else {
            _tmpExternalEventLocationID = _cursor.getString(_cursorIndexOfExternalEventLocationID);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final EventAddress _tmpAddress;
          if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfState))) {
            final String _tmpId_3;
            if (_cursor.isNull(_cursorIndexOfId_3)) {
              _tmpId_3 = null;
            } else {
              _tmpId_3 = _cursor.getString(_cursorIndexOfId_3);
            }
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _tmpAddress = new EventAddress(_tmpId_3,_tmpAddress1,_tmpState);
          } else {
            _tmpAddress = null;
          }
          _tmpEventLocation = new EventLocation(_tmpId_2,_tmpExternalEventLocationID,_tmpName_1,_tmpAddress);
        } else {
          _tmpEventLocation = null;
        }
        final ModifiedBy _tmpModifiedBy;
        if (!(_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfUserName_1))) {
          final Integer _tmpId_4;
          if (_cursor.isNull(_cursorIndexOfId_4)) {
            _tmpId_4 = null;
          } else {
            _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
          }
          final String _tmpUserName_1;
          if (_cursor.isNull(_cursorIndexOfUserName_1)) {
            _tmpUserName_1 = null;
          } else {
            _tmpUserName_1 = _cursor.getString(_cursorIndexOfUserName_1);
          }
          _tmpModifiedBy = new ModifiedBy(_tmpId_4,_tmpUserName_1);
        } else {
          _tmpModifiedBy = null;
        }
        final Register _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfRegisterID) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVenue))) {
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
          final Integer _tmpStore;
          if (_cursor.isNull(_cursorIndexOfStore)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getInt(_cursorIndexOfStore);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Integer _tmpVenue;
          if (_cursor.isNull(_cursorIndexOfVenue)) {
            _tmpVenue = null;
          } else {
            _tmpVenue = _cursor.getInt(_cursorIndexOfVenue);
          }
          _tmpRegister = new Register(_tmpName_2,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
        } else {
          _tmpRegister = null;
        }
        final Store _tmpStore_1;
        if (!(_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfName_3))) {
          final Integer _tmpId_7;
          if (_cursor.isNull(_cursorIndexOfId_5)) {
            _tmpId_7 = null;
          } else {
            _tmpId_7 = _cursor.getInt(_cursorIndexOfId_5);
          }
          final String _tmpName_3;
          if (_cursor.isNull(_cursorIndexOfName_3)) {
            _tmpName_3 = null;
          } else {
            _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
          }
          _tmpStore_1 = new Store(_tmpId_7,_tmpName_3);
        } else {
          _tmpStore_1 = null;
        }
        final Venue _tmpVenue_1;
        // As in the other readers, the venue id is read with getInt without checking VenueVenueID
        // for NULL.
        if (!(_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfName_4))) {
          final int _tmpId_8;
          _tmpId_8 = _cursor.getInt(_cursorIndexOfId_6);
          final String _tmpName_4;
          if (_cursor.isNull(_cursorIndexOfName_4)) {
            _tmpName_4 = null;
          } else {
            _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
          }
          _tmpVenue_1 = new Venue(_tmpId_8,_tmpName_4);
        } else {
          _tmpVenue_1 = null;
        }
        _item = new EntertainmentEventEntity(_tmpId,_tmpCreatedBy,_tmpCreatedOn,_tmpEndsOn,_tmpEventCode,_tmpExternalEventID,_tmpExternalTourID,_tmpExternalTourName,_tmpEventLocation,_tmpModifiedBy,_tmpModifiedOn,_tmpName,_tmpRegister,_tmpSalesStartsOn,_tmpSeason,_tmpShowCode1,_tmpShowCode2,_tmpShowType,_tmpStartsOn,_tmpStore_1,_tmpVenue_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This version closes the cursor and releases the pooled query together in finally, because
      // the query is used for exactly one call.
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and ordering as getAllEventsFromDate, but returned as LiveData. The query runs
  // when the LiveData becomes active and re-runs after each committed change to
  // EntertainmentEvent, so observers get a fresh list after any insert or delete in this class.
  @Override
  public LiveData<List<EntertainmentEventEntity>> getAllEventsFromDateLiveData(final long endsOn) {
    // Same SQL text as the blocking date query. Keep the two in step, because callers may mix the
    // blocking and observable forms.
    final String _sql = "SELECT * FROM EntertainmentEvent where EndsOn >= ? ORDER BY EndsOn ASC";
    // The bound query is captured by the callable below and reused on every re-run. It is
    // therefore not released in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound is fixed when this method is called. To observe a different date, call it again to
    // get a new LiveData.
    _statement.bindLong(_argIndex, endsOn);
    // EntertainmentEvent is the only table watched, so writes to other tables never trigger a
    // refresh. The false argument means the callable runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EntertainmentEvent"}, false, new Callable<List<EntertainmentEventEntity>>() {
      @Override
      public List<EntertainmentEventEntity> call() throws Exception {
        // Runs on Room's background executor each time the tracker reports a change, not on the
        // thread that called getAllEventsFromDateLiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
          final int _cursorIndexOfEndsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "EndsOn");
          final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EventCode");
          final int _cursorIndexOfExternalEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalEventID");
          final int _cursorIndexOfExternalTourID = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalTourID");
          final int _cursorIndexOfExternalTourName = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalTourName");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSalesStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "SalesStartsOn");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "Season");
          final int _cursorIndexOfShowCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowCode1");
          final int _cursorIndexOfShowCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowCode2");
          final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowType");
          final int _cursorIndexOfStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "StartsOn");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByUserName");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfExternalEventLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationExternalEventLocationID");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationName");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventID");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventAddress1");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventState");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedByID");
          final int _cursorIndexOfUserName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedByUserName");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterregisterName");
          final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterRegisterID");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterStoreID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterType");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterVenueId");
          final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreStoreID");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreStoreName");
          final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueVenueID");
          final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueVenueName");
          // Each run builds a new list, so observers receive a fresh list object on every refresh.
          final List<EntertainmentEventEntity> _result = new ArrayList<EntertainmentEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntertainmentEventEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final OffsetDateTime _tmpEndsOn;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfEndsOn);
            _tmpEndsOn = __converters.toOffsetDateTime(_tmp);
            final String _tmpEventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEventCode = null;
            } else {
              _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
            }
            final String _tmpExternalEventID;
            if (_cursor.isNull(_cursorIndexOfExternalEventID)) {
              _tmpExternalEventID = null;
            } else {
              _tmpExternalEventID = _cursor.getString(_cursorIndexOfExternalEventID);
            }
            final String _tmpExternalTourID;
            if (_cursor.isNull(_cursorIndexOfExternalTourID)) {
              _tmpExternalTourID = null;
            } else {
              _tmpExternalTourID = _cursor.getString(_cursorIndexOfExternalTourID);
            }
            final String _tmpExternalTourName;
            if (_cursor.isNull(_cursorIndexOfExternalTourName)) {
              _tmpExternalTourName = null;
            } else {
              _tmpExternalTourName = _cursor.getString(_cursorIndexOfExternalTourName);
            }
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSalesStartsOn;
            if (_cursor.isNull(_cursorIndexOfSalesStartsOn)) {
              _tmpSalesStartsOn = null;
            } else {
              _tmpSalesStartsOn = _cursor.getString(_cursorIndexOfSalesStartsOn);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpShowCode1;
            if (_cursor.isNull(_cursorIndexOfShowCode1)) {
              _tmpShowCode1 = null;
            } else {
              _tmpShowCode1 = _cursor.getString(_cursorIndexOfShowCode1);
            }
            final String _tmpShowCode2;
            if (_cursor.isNull(_cursorIndexOfShowCode2)) {
              _tmpShowCode2 = null;
            } else {
              _tmpShowCode2 = _cursor.getString(_cursorIndexOfShowCode2);
            }
            final String _tmpShowType;
            if (_cursor.isNull(_cursorIndexOfShowType)) {
              _tmpShowType = null;
            } else {
              _tmpShowType = _cursor.getString(_cursorIndexOfShowType);
            }
            final OffsetDateTime _tmpStartsOn;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfStartsOn);
            _tmpStartsOn = __converters.toOffsetDateTime(_tmp_1);
            final CreatedBy _tmpCreatedBy;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserName))) {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              _tmpCreatedBy = new CreatedBy(_tmpId_1,_tmpUserName);
            } else {
              _tmpCreatedBy = null;
            }
            final EventLocation _tmpEventLocation;
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfExternalEventLocationID) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfState))) {
              final Integer _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              }
              final String _tmpExternalEventLocationID;
              if (_cursor.isNull(_cursorIndexOfExternalEventLocationID)) {
                _tmpExternalEventLocationID = null;
              } else {
                _tmpExternalEventLocationID = _cursor.getString(_cursorIndexOfExternalEventLocationID);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final EventAddress _tmpAddress;
              if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfState))) {
                final String _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfId_3)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _cursor.getString(_cursorIndexOfId_3);
                }
                final String _tmpAddress1;
                if (_cursor.isNull(_cursorIndexOfAddress1)) {
                  _tmpAddress1 = null;
                } else {
                  _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  _tmpState = null;
                } else {
                  _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                _tmpAddress = new EventAddress(_tmpId_3,_tmpAddress1,_tmpState);
              } else {
                _tmpAddress = null;
              }
              _tmpEventLocation = new EventLocation(_tmpId_2,_tmpExternalEventLocationID,_tmpName_1,_tmpAddress);
            } else {
              _tmpEventLocation = null;
            }
            final ModifiedBy _tmpModifiedBy;
            if (!(_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfUserName_1))) {
              final Integer _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfId_4)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
              }
              final String _tmpUserName_1;
              if (_cursor.isNull(_cursorIndexOfUserName_1)) {
                _tmpUserName_1 = null;
              } else {
                _tmpUserName_1 = _cursor.getString(_cursorIndexOfUserName_1);
              }
              _tmpModifiedBy = new ModifiedBy(_tmpId_4,_tmpUserName_1);
            } else {
              _tmpModifiedBy = null;
            }
            final Register _tmpRegister;
            if (!(_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfRegisterID) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVenue))) {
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
              final Integer _tmpStore;
              if (_cursor.isNull(_cursorIndexOfStore)) {
                _tmpStore = null;
              } else {
                _tmpStore = _cursor.getInt(_cursorIndexOfStore);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Integer _tmpVenue;
              if (_cursor.isNull(_cursorIndexOfVenue)) {
                _tmpVenue = null;
              } else {
                _tmpVenue = _cursor.getInt(_cursorIndexOfVenue);
              }
              _tmpRegister = new Register(_tmpName_2,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
            } else {
              _tmpRegister = null;
            }
            final Store _tmpStore_1;
            if (!(_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfName_3))) {
              final Integer _tmpId_7;
              if (_cursor.isNull(_cursorIndexOfId_5)) {
                _tmpId_7 = null;
              } else {
                _tmpId_7 = _cursor.getInt(_cursorIndexOfId_5);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfName_3)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
              }
              _tmpStore_1 = new Store(_tmpId_7,_tmpName_3);
            } else {
              _tmpStore_1 = null;
            }
            final Venue _tmpVenue_1;
            if (!(_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfName_4))) {
              final int _tmpId_8;
              _tmpId_8 = _cursor.getInt(_cursorIndexOfId_6);
              final String _tmpName_4;
              if (_cursor.isNull(_cursorIndexOfName_4)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              }
              _tmpVenue_1 = new Venue(_tmpId_8,_tmpName_4);
            } else {
              _tmpVenue_1 = null;
            }
            _item = new EntertainmentEventEntity(_tmpId,_tmpCreatedBy,_tmpCreatedOn,_tmpEndsOn,_tmpEventCode,_tmpExternalEventID,_tmpExternalTourID,_tmpExternalTourName,_tmpEventLocation,_tmpModifiedBy,_tmpModifiedOn,_tmpName,_tmpRegister,_tmpSalesStartsOn,_tmpSeason,_tmpShowCode1,_tmpShowCode2,_tmpShowType,_tmpStartsOn,_tmpStore_1,_tmpVenue_1);
            _result.add(_item);
          }
          // The list returned here becomes the LiveData's value. An empty table or an empty date
          // range yields an empty list, not null.
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query stays bound so later invalidations
          // can run it again.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is finalized. Its lifetime therefore depends on
      // when the LiveData and this callable are garbage-collected, not on any explicit close.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Coroutine Flow counterpart of the LiveData query. It emits the filtered, EndsOn-ascending list
  // once on collection and again after each committed write to EntertainmentEvent, for as long as
  // it is collected.
  @Override
  public Flow<List<EntertainmentEventEntity>> getAllEventsFromDateFlow(final long endsOn) {
    final String _sql = "SELECT * FROM EntertainmentEvent where EndsOn >= ? ORDER BY EndsOn ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endsOn);
    // The table-name array tells the Flow which table to watch. The false argument runs the
    // callable outside a transaction, as in the LiveData form.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"EntertainmentEvent"}, new Callable<List<EntertainmentEventEntity>>() {
      @Override
      public List<EntertainmentEventEntity> call() throws Exception {
        // Runs on the Flow's query dispatcher for each emission, using the statement bound when
        // getAllEventsFromDateFlow was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
          final int _cursorIndexOfEndsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "EndsOn");
          final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EventCode");
          final int _cursorIndexOfExternalEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalEventID");
          final int _cursorIndexOfExternalTourID = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalTourID");
          final int _cursorIndexOfExternalTourName = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalTourName");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSalesStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "SalesStartsOn");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "Season");
          final int _cursorIndexOfShowCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowCode1");
          final int _cursorIndexOfShowCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowCode2");
          final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowType");
          final int _cursorIndexOfStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "StartsOn");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByUserName");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfExternalEventLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationExternalEventLocationID");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationName");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventID");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventAddress1");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventState");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedByID");
          final int _cursorIndexOfUserName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedByUserName");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterregisterName");
          final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterRegisterID");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterStoreID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterType");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterVenueId");
          final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreStoreID");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreStoreName");
          final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueVenueID");
          final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueVenueName");
          final List<EntertainmentEventEntity> _result = new ArrayList<EntertainmentEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntertainmentEventEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final OffsetDateTime _tmpEndsOn;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfEndsOn);
            _tmpEndsOn = __converters.toOffsetDateTime(_tmp);
            final String _tmpEventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEventCode = null;
            } else {
              _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
            }
            final String _tmpExternalEventID;
            if (_cursor.isNull(_cursorIndexOfExternalEventID)) {
              _tmpExternalEventID = null;
            } else {
              _tmpExternalEventID = _cursor.getString(_cursorIndexOfExternalEventID);
            }
            final String _tmpExternalTourID;
            if (_cursor.isNull(_cursorIndexOfExternalTourID)) {
              _tmpExternalTourID = null;
            } else {
              _tmpExternalTourID = _cursor.getString(_cursorIndexOfExternalTourID);
            }
            final String _tmpExternalTourName;
            if (_cursor.isNull(_cursorIndexOfExternalTourName)) {
              _tmpExternalTourName = null;
            } else {
              _tmpExternalTourName = _cursor.getString(_cursorIndexOfExternalTourName);
            }
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSalesStartsOn;
            if (_cursor.isNull(_cursorIndexOfSalesStartsOn)) {
              _tmpSalesStartsOn = null;
            } else {
              _tmpSalesStartsOn = _cursor.getString(_cursorIndexOfSalesStartsOn);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpShowCode1;
            if (_cursor.isNull(_cursorIndexOfShowCode1)) {
              _tmpShowCode1 = null;
            } else {
              _tmpShowCode1 = _cursor.getString(_cursorIndexOfShowCode1);
            }
            final String _tmpShowCode2;
            if (_cursor.isNull(_cursorIndexOfShowCode2)) {
              _tmpShowCode2 = null;
            } else {
              _tmpShowCode2 = _cursor.getString(_cursorIndexOfShowCode2);
            }
            final String _tmpShowType;
            if (_cursor.isNull(_cursorIndexOfShowType)) {
              _tmpShowType = null;
            } else {
              _tmpShowType = _cursor.getString(_cursorIndexOfShowType);
            }
            final OffsetDateTime _tmpStartsOn;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfStartsOn);
            _tmpStartsOn = __converters.toOffsetDateTime(_tmp_1);
            final CreatedBy _tmpCreatedBy;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserName))) {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              _tmpCreatedBy = new CreatedBy(_tmpId_1,_tmpUserName);
            } else {
              _tmpCreatedBy = null;
            }
            final EventLocation _tmpEventLocation;
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfExternalEventLocationID) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfState))) {
              final Integer _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              }
              final String _tmpExternalEventLocationID;
              if (_cursor.isNull(_cursorIndexOfExternalEventLocationID)) {
                _tmpExternalEventLocationID = null;
              } else {
                _tmpExternalEventLocationID = _cursor.getString(_cursorIndexOfExternalEventLocationID);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final EventAddress _tmpAddress;
              if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfState))) {
                final String _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfId_3)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _cursor.getString(_cursorIndexOfId_3);
                }
                final String _tmpAddress1;
                if (_cursor.isNull(_cursorIndexOfAddress1)) {
                  _tmpAddress1 = null;
                } else {
                  _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  _tmpState = null;
                } else {
                  _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                _tmpAddress = new EventAddress(_tmpId_3,_tmpAddress1,_tmpState);
              } else {
                _tmpAddress = null;
              }
              _tmpEventLocation = new EventLocation(_tmpId_2,_tmpExternalEventLocationID,_tmpName_1,_tmpAddress);
            } else {
              _tmpEventLocation = null;
            }
            final ModifiedBy _tmpModifiedBy;
            if (!(_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfUserName_1))) {
              final Integer _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfId_4)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
              }
              final String _tmpUserName_1;
              if (_cursor.isNull(_cursorIndexOfUserName_1)) {
                _tmpUserName_1 = null;
              } else {
                _tmpUserName_1 = _cursor.getString(_cursorIndexOfUserName_1);
              }
              _tmpModifiedBy = new ModifiedBy(_tmpId_4,_tmpUserName_1);
            } else {
              _tmpModifiedBy = null;
            }
            final Register _tmpRegister;
            if (!(_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfRegisterID) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVenue))) {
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
              final Integer _tmpStore;
              if (_cursor.isNull(_cursorIndexOfStore)) {
                _tmpStore = null;
              } else {
                _tmpStore = _cursor.getInt(_cursorIndexOfStore);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Integer _tmpVenue;
              if (_cursor.isNull(_cursorIndexOfVenue)) {
                _tmpVenue = null;
              } else {
                _tmpVenue = _cursor.getInt(_cursorIndexOfVenue);
              }
              _tmpRegister = new Register(_tmpName_2,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
            } else {
              _tmpRegister = null;
            }
            final Store _tmpStore_1;
            if (!(_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfName_3))) {
              final Integer _tmpId_7;
              if (_cursor.isNull(_cursorIndexOfId_5)) {
                _tmpId_7 = null;
              } else {
                _tmpId_7 = _cursor.getInt(_cursorIndexOfId_5);
              }
              final String _tmpName_3;
              if (_cursor.isNull(_cursorIndexOfName_3)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
              }
              _tmpStore_1 = new Store(_tmpId_7,_tmpName_3);
            } else {
              _tmpStore_1 = null;
            }
            final Venue _tmpVenue_1;
            if (!(_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfName_4))) {
              final int _tmpId_8;
              _tmpId_8 = _cursor.getInt(_cursorIndexOfId_6);
              final String _tmpName_4;
              if (_cursor.isNull(_cursorIndexOfName_4)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              }
              _tmpVenue_1 = new Venue(_tmpId_8,_tmpName_4);
            } else {
              _tmpVenue_1 = null;
            }
            _item = new EntertainmentEventEntity(_tmpId,_tmpCreatedBy,_tmpCreatedOn,_tmpEndsOn,_tmpEventCode,_tmpExternalEventID,_tmpExternalTourID,_tmpExternalTourName,_tmpEventLocation,_tmpModifiedBy,_tmpModifiedOn,_tmpName,_tmpRegister,_tmpSalesStartsOn,_tmpSeason,_tmpShowCode1,_tmpShowCode2,_tmpShowType,_tmpStartsOn,_tmpStore_1,_tmpVenue_1);
            _result.add(_item);
          }
          // Each emission is a newly built list. Whether unchanged results are emitted again
          // depends on CoroutinesRoom, not on this code.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the LiveData form, the shared query is released only when the callable is finalized,
      // because each collection of the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads a single event by its Id, or returns null when no row has that Id. The parameter is
  // named employeeId but is bound to the Id column of EntertainmentEvent.
  @Override
  public EntertainmentEventEntity getEventById(final long employeeId) {
    // The lowercase id matches the Id column because SQLite treats identifiers case-insensitively.
    final String _sql = "select * from EntertainmentEvent where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the given value at index 1, the only placeholder in the query.
    _statement.bindLong(_argIndex, employeeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfEndsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "EndsOn");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EventCode");
      final int _cursorIndexOfExternalEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalEventID");
      final int _cursorIndexOfExternalTourID = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalTourID");
      final int _cursorIndexOfExternalTourName = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalTourName");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfSalesStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "SalesStartsOn");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "Season");
      final int _cursorIndexOfShowCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowCode1");
      final int _cursorIndexOfShowCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowCode2");
      final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowType");
      final int _cursorIndexOfStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "StartsOn");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByUserName");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
      final int _cursorIndexOfExternalEventLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationExternalEventLocationID");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationName");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventID");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventAddress1");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationEventState");
      final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedByID");
      final int _cursorIndexOfUserName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedByUserName");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterregisterName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterRegisterID");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterStoreID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterType");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterVenueId");
      final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreStoreID");
      final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreStoreName");
      final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueVenueID");
      final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueVenueName");
      final EntertainmentEventEntity _result;
      // Reads only the first row. A missing Id gives null, and any further matching rows are
      // ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final OffsetDateTime _tmpEndsOn;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfEndsOn);
        _tmpEndsOn = __converters.toOffsetDateTime(_tmp);
        final String _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
        }
        final String _tmpExternalEventID;
        if (_cursor.isNull(_cursorIndexOfExternalEventID)) {
          _tmpExternalEventID = null;
        } else {
          _tmpExternalEventID = _cursor.getString(_cursorIndexOfExternalEventID);
        }
        final String _tmpExternalTourID;
        if (_cursor.isNull(_cursorIndexOfExternalTourID)) {
          _tmpExternalTourID = null;
        } else {
          _tmpExternalTourID = _cursor.getString(_cursorIndexOfExternalTourID);
        }
        final String _tmpExternalTourName;
        if (_cursor.isNull(_cursorIndexOfExternalTourName)) {
          _tmpExternalTourName = null;
        } else {
          _tmpExternalTourName = _cursor.getString(_cursorIndexOfExternalTourName);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSalesStartsOn;
        if (_cursor.isNull(_cursorIndexOfSalesStartsOn)) {
          _tmpSalesStartsOn = null;
        } else {
          _tmpSalesStartsOn = _cursor.getString(_cursorIndexOfSalesStartsOn);
        }
        final String _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        }
        final String _tmpShowCode1;
        if (_cursor.isNull(_cursorIndexOfShowCode1)) {
          _tmpShowCode1 = null;
        } else {
          _tmpShowCode1 = _cursor.getString(_cursorIndexOfShowCode1);
        }
        final String _tmpShowCode2;
        if (_cursor.isNull(_cursorIndexOfShowCode2)) {
          _tmpShowCode2 = null;
        } else {
          _tmpShowCode2 = _cursor.getString(_cursorIndexOfShowCode2);
        }
        final String _tmpShowType;
        if (_cursor.isNull(_cursorIndexOfShowType)) {
          _tmpShowType = null;
        } else {
          _tmpShowType = _cursor.getString(_cursorIndexOfShowType);
        }
        final OffsetDateTime _tmpStartsOn;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfStartsOn);
        _tmpStartsOn = __converters.toOffsetDateTime(_tmp_1);
        final CreatedBy _tmpCreatedBy;
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserName))) {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          _tmpCreatedBy = new CreatedBy(_tmpId_1,_tmpUserName);
        } else {
          _tmpCreatedBy = null;
        }
        final EventLocation _tmpEventLocation;
        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfExternalEventLocationID) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfState))) {
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
          }
          final String _tmpExternalEventLocationID;
          if (_cursor.isNull(_cursorIndexOfExternalEventLocationID)) {
            _tmpExternalEventLocationID = null;
          } else {
            _tmpExternalEventLocationID = _cursor.getString(_cursorIndexOfExternalEventLocationID);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final EventAddress _tmpAddress;
          if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfState))) {
            final String _tmpId_3;
            if (_cursor.isNull(_cursorIndexOfId_3)) {
              _tmpId_3 = null;
            } else {
              _tmpId_3 = _cursor.getString(_cursorIndexOfId_3);
            }
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _tmpAddress = new EventAddress(_tmpId_3,_tmpAddress1,_tmpState);
          } else {
            _tmpAddress = null;
          }
          _tmpEventLocation = new EventLocation(_tmpId_2,_tmpExternalEventLocationID,_tmpName_1,_tmpAddress);
        } else {
          _tmpEventLocation = null;
        }
        final ModifiedBy _tmpModifiedBy;
        if (!(_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfUserName_1))) {
          final Integer _tmpId_4;
          if (_cursor.isNull(_cursorIndexOfId_4)) {
            _tmpId_4 = null;
          } else {
            _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
          }
          final String _tmpUserName_1;
          if (_cursor.isNull(_cursorIndexOfUserName_1)) {
            _tmpUserName_1 = null;
          } else {
            _tmpUserName_1 = _cursor.getString(_cursorIndexOfUserName_1);
          }
          _tmpModifiedBy = new ModifiedBy(_tmpId_4,_tmpUserName_1);
        } else {
          _tmpModifiedBy = null;
        }
        final Register _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfRegisterID) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVenue))) {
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
          final Integer _tmpStore;
          if (_cursor.isNull(_cursorIndexOfStore)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getInt(_cursorIndexOfStore);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Integer _tmpVenue;
          if (_cursor.isNull(_cursorIndexOfVenue)) {
            _tmpVenue = null;
          } else {
            _tmpVenue = _cursor.getInt(_cursorIndexOfVenue);
          }
          _tmpRegister = new Register(_tmpName_2,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
        } else {
          _tmpRegister = null;
        }
        final Store _tmpStore_1;
        if (!(_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfName_3))) {
          final Integer _tmpId_7;
          if (_cursor.isNull(_cursorIndexOfId_5)) {
            _tmpId_7 = null;
          } else {
            _tmpId_7 = _cursor.getInt(_cursorIndexOfId_5);
          }
          final String _tmpName_3;
          if (_cursor.isNull(_cursorIndexOfName_3)) {
            _tmpName_3 = null;
          } else {
            _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
          }
          _tmpStore_1 = new Store(_tmpId_7,_tmpName_3);
        } else {
          _tmpStore_1 = null;
        }
        final Venue _tmpVenue_1;
        if (!(_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfName_4))) {
          final int _tmpId_8;
          _tmpId_8 = _cursor.getInt(_cursorIndexOfId_6);
          final String _tmpName_4;
          if (_cursor.isNull(_cursorIndexOfName_4)) {
            _tmpName_4 = null;
          } else {
            _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
          }
          _tmpVenue_1 = new Venue(_tmpId_8,_tmpName_4);
        } else {
          _tmpVenue_1 = null;
        }
        // Builds the entity from the single row, using the same argument order and nested-object
        // rules as the list readers.
        _result = new EntertainmentEventEntity(_tmpId,_tmpCreatedBy,_tmpCreatedOn,_tmpEndsOn,_tmpEventCode,_tmpExternalEventID,_tmpExternalTourID,_tmpExternalTourName,_tmpEventLocation,_tmpModifiedBy,_tmpModifiedOn,_tmpName,_tmpRegister,_tmpSalesStartsOn,_tmpSeason,_tmpShowCode1,_tmpShowCode2,_tmpShowType,_tmpStartsOn,_tmpStore_1,_tmpVenue_1);
      } else {
        // Returning null, rather than throwing, is how this method signals that no row has that
        // Id, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the rows whose Id appears in the list, all in one transaction. Ids with no matching
  // row are ignored.
  @Override
  public void deleteEvents(final List<Long> ids) {
    // Same guard as the other blocking writes: this method must not be called inside a
    // coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call, because the number of placeholders depends on the list size and
    // cannot be fixed in advance.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM EntertainmentEvent WHERE id IN(");
    // The size is read once and used for both the placeholder count and the binding loop. Changing
    // the list during this call would leave the two out of step.
    final int _inputSize = ids.size();
    // Adds one ? per element, separated by commas. For example, a list of three ids gives the SQL
    // text DELETE FROM EntertainmentEvent WHERE id IN(?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call against the current database, outside the transaction that runs it below.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in list order starting at 1, so the Nth element fills the Nth placeholder.
    for (Long _item : ids) {
      // A null element is bound as SQL NULL, and IN never matches NULL, so it removes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Advancing after each element keeps the bind position one ahead of the number of ids bound
      // so far.
      _argIndex ++;
    }
    // The delete runs inside its own transaction, so the table change is reported to observers
    // only after endTransaction.
    __db.beginTransaction();
    try {
      // Removes all matching rows in one statement. The returned count is discarded, so callers
      // cannot tell how many of the ids existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no type converters that must be supplied from outside. The Converters instance this
  // class uses is created directly in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
