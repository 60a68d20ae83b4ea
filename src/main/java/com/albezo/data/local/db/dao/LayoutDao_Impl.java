/*
 * Reads and writes rows of the layout table, where each row has a layoutID, a name, a status and
 * two nullable integer columns, modifiedOn and modifiedBy. The constructor builds one insertion
 * adapter, and every batch insert reuses it. Both reads follow the same path: acquire a pooled
 * statement, bind any argument, query on a background thread, map each column by name into a
 * LayoutEntity, and then close the cursor and release the statement. The only state the methods
 * share is the database handle and that adapter.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.LayoutEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of LayoutDao over `Layout`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class LayoutDao_Impl implements LayoutDao {
  /**
   * Database that runs every query and transaction in this class; the insertion adapter is tied to
   * it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every insert, binding one LayoutEntity per execution of the
   * INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<LayoutEntity> __insertionAdapterOfLayoutEntity;

  public LayoutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLayoutEntity = new EntityInsertionAdapter<LayoutEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row whose key conflicts before inserting, so inserting
        // layoutID 7 twice leaves one row holding the second set of values. The column order here
        // fixes bind indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `Layout` (`modifiedOn`,`name`,`modifiedBy`,`layoutID`,`status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LayoutEntity entity) {
        // Nullable fields are bound as SQL NULL rather than a default value, so a null modifiedOn
        // reads back as null in the fetch methods.
        if (entity.getModifiedOn() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getModifiedOn());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getModifiedBy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getModifiedBy());
        }
        // layoutID is the only column bound without a null check, so it always gets a number.
        statement.bindLong(4, entity.getLayoutID());
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
      }
    };
  }

  @Override
  public Object insertAllLayouts(final List<LayoutEntity> layouts, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor. The callable still
    // opens its own transaction, so the whole list commits or none of it does.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs once per list element. If any row throws, endTransaction runs without
          // setTransactionSuccessful and every row from this call is rolled back. An empty list
          // writes nothing.
          __insertionAdapterOfLayoutEntity.insert(layouts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchAllLayouts(final Continuation<? super List<LayoutEntity>> continuation) {
    final String _sql = "Select * From `Layout`";
    // Takes no bind arguments. The statement comes from Room's shared pool and must be released,
    // which the finally block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LayoutEntity>>() {
      @Override
      public List<LayoutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so column order in the
          // table does not matter, but a missing column throws.
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfLayoutID = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutID");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The initial capacity is the row count; an empty table yields an empty list, never
          // null.
          final List<LayoutEntity> _result = new ArrayList<LayoutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LayoutEntity _item;
            final Integer _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              // modifiedOn and modifiedBy are read with getInt into boxed Integers, so a stored
              // NULL stays distinct from 0.
              _tmpModifiedOn = _cursor.getInt(_cursorIndexOfModifiedOn);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpModifiedBy;
            if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmpModifiedBy = null;
            } else {
              _tmpModifiedBy = _cursor.getInt(_cursorIndexOfModifiedBy);
            }
            final int _tmpLayoutID;
            _tmpLayoutID = _cursor.getInt(_cursorIndexOfLayoutID);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item = new LayoutEntity(_tmpModifiedOn,_tmpName,_tmpModifiedBy,_tmpLayoutID,_tmpStatus);
            _result.add(_item);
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
  public Object fetchLayoutsById(final long layoutID, final Continuation<? super LayoutEntity> continuation) {
    // LIMIT 1 stops the scan after the first row whose layoutID matches.
    final String _sql = "SELECT * FROM `Layout` WHERE layoutID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, layoutID);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LayoutEntity>() {
      @Override
      public LayoutEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfLayoutID = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutID");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final LayoutEntity _result;
          // With no matching row, moveToFirst is false and the result is null, so callers must
          // handle a missing layout.
          if (_cursor.moveToFirst()) {
            final Integer _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getInt(_cursorIndexOfModifiedOn);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpModifiedBy;
            if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmpModifiedBy = null;
            } else {
              _tmpModifiedBy = _cursor.getInt(_cursorIndexOfModifiedBy);
            }
            final int _tmpLayoutID;
            _tmpLayoutID = _cursor.getInt(_cursorIndexOfLayoutID);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result = new LayoutEntity(_tmpModifiedOn,_tmpName,_tmpModifiedBy,_tmpLayoutID,_tmpStatus);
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

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to an Integer, int or String that binds directly, with no
    // type converter.
    return Collections.emptyList();
  }
}
