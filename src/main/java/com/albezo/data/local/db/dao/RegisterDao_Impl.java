/*
 * Stores, reads and deletes rows of the Register table for coroutine callers. Each public method
 * returns the result of CoroutinesRoom.execute, which runs a Callable on a Room dispatcher and
 * resumes the given continuation with the value that Callable returns. Writes pass true and reads
 * pass false. Inserts flatten a RegisterEntity into sixteen columns, spreading its Venue and Store
 * over the venue_ and store_ prefixed columns, and both fetch methods rebuild entities from those
 * same columns. Deletion builds its IN list at run time to fit the number of ids given.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.RegisterEntity;
import com.albezo.data.model.response.Store;
import com.albezo.data.model.response.Venue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RegisterDao_Impl implements RegisterDao {
  /**
   * The one database that every method queries and writes through.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert. It owns the compiled INSERT and
   * binds one entity per execution.
   */
  private final EntityInsertionAdapter<RegisterEntity> __insertionAdapterOfRegisterEntity;

  public RegisterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegisterEntity = new EntityInsertionAdapter<RegisterEntity>(__db) {
      @Override
      public String createQuery() {
        // The sixteen columns are bound by position, so this order must match the indexes used in
        // bind: fromDate is 1, the Venue fields are 13 and 14, and the Store fields are 15 and 16.
        // OR REPLACE swaps in the new row when it clashes with an existing key.
        return "INSERT OR REPLACE INTO `Register` (`fromDate`,`posID`,`activatedOn`,`registerID`,`venueID`,`name`,`id`,`storeID`,`type`,`toDate`,`terminatedOn`,`terminationReason`,`venue_VenueID`,`venue_VenueName`,`store_StoreID`,`store_StoreName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegisterEntity value) {
        // Each nullable field is tested first because bindLong and bindString take non-null
        // values. A null field becomes SQL NULL.
        if (value.getFromDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFromDate());
        }
        if (value.getPosID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPosID());
        }
        if (value.getActivatedOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivatedOn());
        }
        // registerID is bound with no null test, unlike the other numeric columns, and the fetch
        // methods read it back the same way.
        stmt.bindLong(4, value.getRegisterID());
        if (value.getVenueID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVenueID());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        if (value.getStoreID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStoreID());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getToDate());
        }
        if (value.getTerminatedOn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTerminatedOn());
        }
        if (value.getTerminationReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTerminationReason());
        }
        // A missing Venue writes NULL to both venue columns. The fetch methods read two NULLs as
        // no Venue, so a null Venue stays null after a round trip.
        final Venue _tmpVenue = value.getVenue();
        if (_tmpVenue != null) {
          // The Venue id is bound without a null test, while its name may be NULL.
          stmt.bindLong(13, _tmpVenue.getId());
          if (_tmpVenue.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpVenue.getName());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Store ids, unlike Venue ids, are null-checked, so a Store can be saved with a null id
        // and a name.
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
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
  }

  @Override
  public Object insertAllRegisters(final List<RegisterEntity> registers,
      final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the Callable on its transaction dispatcher. The begin, commit
    // and end calls below supply the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any entity fails, endTransaction runs without setTransactionSuccessful and rolls
          // back the rows already inserted from this list.
          __insertionAdapterOfRegisterEntity.insert(registers);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE completes the suspending call with no value, and only after the
          // transaction has been marked successful.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchAllRegisters(final Continuation<? super List<RegisterEntity>> continuation) {
    final String _sql = "SELECT * FROM `Register`";
    // A pooled query object is taken with zero arguments. It is released in the Callable's finally
    // block, after the cursor closes, so it stays held for the whole background read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine cancel the query. false selects Room's
    // non-transaction dispatcher because nothing is written.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RegisterEntity>>() {
      @Override
      public List<RegisterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, and a missing column
          // throws rather than reading the wrong one. SELECT * returns columns in table order,
          // which need not match the INSERT list.
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfPosID = CursorUtil.getColumnIndexOrThrow(_cursor, "posID");
          final int _cursorIndexOfActivatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedOn");
          final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
          final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfTerminatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "terminatedOn");
          final int _cursorIndexOfTerminationReason = CursorUtil.getColumnIndexOrThrow(_cursor, "terminationReason");
          final int _cursorIndexOfVenueVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_VenueID");
          final int _cursorIndexOfVenueVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_VenueName");
          final int _cursorIndexOfStoreStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "store_StoreID");
          final int _cursorIndexOfStoreStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_StoreName");
          // The list is presized from the row count. An empty table gives an empty list, never
          // null.
          final List<RegisterEntity> _result = new ArrayList<RegisterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegisterEntity _item;
            final Integer _tmpFromDate;
            // Nullable columns are tested with isNull because getInt returns 0 for NULL, which
            // would be indistinguishable from a stored 0.
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getInt(_cursorIndexOfFromDate);
            }
            final Integer _tmpPosID;
            if (_cursor.isNull(_cursorIndexOfPosID)) {
              _tmpPosID = null;
            } else {
              _tmpPosID = _cursor.getInt(_cursorIndexOfPosID);
            }
            final String _tmpActivatedOn;
            if (_cursor.isNull(_cursorIndexOfActivatedOn)) {
              _tmpActivatedOn = null;
            } else {
              _tmpActivatedOn = _cursor.getString(_cursorIndexOfActivatedOn);
            }
            final int _tmpRegisterID;
            // registerID is read with no NULL test, so a NULL here would come back as 0.
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
            final Integer _tmpVenueID;
            if (_cursor.isNull(_cursorIndexOfVenueID)) {
              _tmpVenueID = null;
            } else {
              _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpStoreID;
            if (_cursor.isNull(_cursorIndexOfStoreID)) {
              _tmpStoreID = null;
            } else {
              _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getInt(_cursorIndexOfToDate);
            }
            final String _tmpTerminatedOn;
            if (_cursor.isNull(_cursorIndexOfTerminatedOn)) {
              _tmpTerminatedOn = null;
            } else {
              _tmpTerminatedOn = _cursor.getString(_cursorIndexOfTerminatedOn);
            }
            final String _tmpTerminationReason;
            if (_cursor.isNull(_cursorIndexOfTerminationReason)) {
              _tmpTerminationReason = null;
            } else {
              _tmpTerminationReason = _cursor.getString(_cursorIndexOfTerminationReason);
            }
            final Venue _tmpVenue;
            // A Venue is built when at least one of its two columns is non-null, and it is null
            // only when both are. For example, venue_VenueID NULL with venue_VenueName "Main"
            // gives Venue(0, "Main"), because the id is read with getInt and no null test. An id
            // of 7 with a NULL name gives Venue(7, null).
            if (!(_cursor.isNull(_cursorIndexOfVenueVenueID) && _cursor.isNull(_cursorIndexOfVenueVenueName))) {
              final int _tmpVenue__Id;
              _tmpVenue__Id = _cursor.getInt(_cursorIndexOfVenueVenueID);
              final String _tmpVenue__Name;
              if (_cursor.isNull(_cursorIndexOfVenueVenueName)) {
                _tmpVenue__Name = null;
              } else {
                _tmpVenue__Name = _cursor.getString(_cursorIndexOfVenueVenueName);
              }
              _tmpVenue = new Venue(_tmpVenue__Id,_tmpVenue__Name);
            } else {
              _tmpVenue = null;
            }
            final Store _tmpStore;
            // Same rule as for Venue, except the Store id keeps NULL. store_StoreID NULL with
            // store_StoreName "North" yields Store(null, "North"), and both NULL yields no Store.
            if (!(_cursor.isNull(_cursorIndexOfStoreStoreID) && _cursor.isNull(_cursorIndexOfStoreStoreName))) {
              final Integer _tmpStore__Id;
              if (_cursor.isNull(_cursorIndexOfStoreStoreID)) {
                _tmpStore__Id = null;
              } else {
                _tmpStore__Id = _cursor.getInt(_cursorIndexOfStoreStoreID);
              }
              final String _tmpStore__Name;
              if (_cursor.isNull(_cursorIndexOfStoreStoreName)) {
                _tmpStore__Name = null;
              } else {
                _tmpStore__Name = _cursor.getString(_cursorIndexOfStoreStoreName);
              }
              _tmpStore = new Store(_tmpStore__Id,_tmpStore__Name);
            } else {
              _tmpStore = null;
            }
            // The constructor's argument order differs from the column order: the Venue goes third
            // and the Store ninth. Swapping two arguments of the same type, such as two Integers,
            // would still compile but would put values in the wrong fields.
            _item = new RegisterEntity(_tmpFromDate,_tmpPosID,_tmpVenue,_tmpActivatedOn,_tmpRegisterID,_tmpVenueID,_tmpName,_tmpId,_tmpStore,_tmpStoreID,_tmpType,_tmpToDate,_tmpTerminatedOn,_tmpTerminationReason);
            _result.add(_item);
          }
          // Each cursor row becomes one entity, in the order SQLite returned the rows, since the
          // query has no ORDER BY.
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned even when reading throws, so
          // neither is left open after a failed read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchRegisterById(final long registerID,
      final Continuation<? super RegisterEntity> continuation) {
    // The id is bound as a long into the single placeholder, so the query is acquired with one
    // argument and bound at index 1.
    final String _sql = "select * from `Register` where registerID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, registerID);
    // As in fetchAllRegisters, the signal ties the query to the calling coroutine's cancellation,
    // and false selects the non-transaction dispatcher.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RegisterEntity>() {
      @Override
      public RegisterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name exactly as in fetchAllRegisters, so a schema change needs
          // the same edits in both methods.
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfPosID = CursorUtil.getColumnIndexOrThrow(_cursor, "posID");
          final int _cursorIndexOfActivatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedOn");
          final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
          final int _cursorIndexOfVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venueID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfTerminatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "terminatedOn");
          final int _cursorIndexOfTerminationReason = CursorUtil.getColumnIndexOrThrow(_cursor, "terminationReason");
          final int _cursorIndexOfVenueVenueID = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_VenueID");
          final int _cursorIndexOfVenueVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_VenueName");
          final int _cursorIndexOfStoreStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "store_StoreID");
          final int _cursorIndexOfStoreStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_StoreName");
          final RegisterEntity _result;
          // Only the first matching row is read. If several rows share the registerID the rest are
          // ignored, and if none match the continuation receives null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getInt(_cursorIndexOfFromDate);
            }
            final Integer _tmpPosID;
            if (_cursor.isNull(_cursorIndexOfPosID)) {
              _tmpPosID = null;
            } else {
              _tmpPosID = _cursor.getInt(_cursorIndexOfPosID);
            }
            final String _tmpActivatedOn;
            if (_cursor.isNull(_cursorIndexOfActivatedOn)) {
              _tmpActivatedOn = null;
            } else {
              _tmpActivatedOn = _cursor.getString(_cursorIndexOfActivatedOn);
            }
            final int _tmpRegisterID;
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
            final Integer _tmpVenueID;
            if (_cursor.isNull(_cursorIndexOfVenueID)) {
              _tmpVenueID = null;
            } else {
              _tmpVenueID = _cursor.getInt(_cursorIndexOfVenueID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpStoreID;
            if (_cursor.isNull(_cursorIndexOfStoreID)) {
              _tmpStoreID = null;
            } else {
              _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getInt(_cursorIndexOfToDate);
            }
            final String _tmpTerminatedOn;
            if (_cursor.isNull(_cursorIndexOfTerminatedOn)) {
              _tmpTerminatedOn = null;
            } else {
              _tmpTerminatedOn = _cursor.getString(_cursorIndexOfTerminatedOn);
            }
            final String _tmpTerminationReason;
            if (_cursor.isNull(_cursorIndexOfTerminationReason)) {
              _tmpTerminationReason = null;
            } else {
              _tmpTerminationReason = _cursor.getString(_cursorIndexOfTerminationReason);
            }
            final Venue _tmpVenue;
            // The same Venue rule as in fetchAllRegisters applies: a name with a NULL id yields a
            // Venue whose id is 0.
            if (!(_cursor.isNull(_cursorIndexOfVenueVenueID) && _cursor.isNull(_cursorIndexOfVenueVenueName))) {
              final int _tmpVenue__Id;
              _tmpVenue__Id = _cursor.getInt(_cursorIndexOfVenueVenueID);
              final String _tmpVenue__Name;
              if (_cursor.isNull(_cursorIndexOfVenueVenueName)) {
                _tmpVenue__Name = null;
              } else {
                _tmpVenue__Name = _cursor.getString(_cursorIndexOfVenueVenueName);
              }
              _tmpVenue = new Venue(_tmpVenue__Id,_tmpVenue__Name);
            } else {
              _tmpVenue = null;
            }
            final Store _tmpStore;
            // The Store is built only when its id or name is non-null, and a NULL id stays null
            // here.
            if (!(_cursor.isNull(_cursorIndexOfStoreStoreID) && _cursor.isNull(_cursorIndexOfStoreStoreName))) {
              final Integer _tmpStore__Id;
              if (_cursor.isNull(_cursorIndexOfStoreStoreID)) {
                _tmpStore__Id = null;
              } else {
                _tmpStore__Id = _cursor.getInt(_cursorIndexOfStoreStoreID);
              }
              final String _tmpStore__Name;
              if (_cursor.isNull(_cursorIndexOfStoreStoreName)) {
                _tmpStore__Name = null;
              } else {
                _tmpStore__Name = _cursor.getString(_cursorIndexOfStoreStoreName);
              }
              _tmpStore = new Store(_tmpStore__Id,_tmpStore__Name);
            } else {
              _tmpStore = null;
            }
            // The argument order must stay identical to the one in fetchAllRegisters, because both
            // build the same entity from the same columns.
            _result = new RegisterEntity(_tmpFromDate,_tmpPosID,_tmpVenue,_tmpActivatedOn,_tmpRegisterID,_tmpVenueID,_tmpName,_tmpId,_tmpStore,_tmpStoreID,_tmpType,_tmpToDate,_tmpTerminatedOn,_tmpTerminationReason);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRegisters(final List<Long> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is rebuilt on every call because the number of placeholders follows the list
        // size. Three ids give "DELETE FROM Register WHERE registerID IN(?,?,?)".
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Register WHERE registerID IN(");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled only after the placeholder count is known, and it is bound
        // before the transaction opens.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Bind indexes start at 1 and advance once per element in iteration order, so the element
        // at list position i fills placeholder i+1.
        int _argIndex = 1;
        for (final Long _item : ids) {
          // A null id binds NULL. Under SQL's IN rules NULL never equals any registerID, so it
          // deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction wraps this single DELETE, so the rows matching the list are removed
        // together or not at all.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reports no converter classes, matching the fact that this DAO binds and reads every column
   * without a converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
