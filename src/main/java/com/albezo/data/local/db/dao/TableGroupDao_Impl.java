/*
 * Writes and reads `TableGroup` rows through Room, mapping each row to and from
 * `TableGroupEntity`. The insertion adapter built in the constructor holds the `INSERT OR REPLACE`
 * SQL and binds an entity's six fields to its placeholders. `insertAllTablesGroups` runs that
 * adapter over a whole list inside one transaction. The two fetch methods each take a pooled query
 * and read columns by name through indexes found once per cursor. They build entities with the
 * same null handling, and close the cursor and release the query on every path.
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

import com.albezo.data.local.db.entity.TableGroupEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TableGroupDao_Impl implements TableGroupDao {
  // Database handle shared by the insertion adapter and every query below; all work is handed to
  // `CoroutinesRoom.execute` against it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every batch insert; it pairs the SQL from
  // `createQuery` with the `bind` mapping.
  private final EntityInsertionAdapter<TableGroupEntity> __insertionAdapterOfTableGroupEntity;

  public TableGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableGroupEntity = new EntityInsertionAdapter<TableGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the existing row is replaced rather than the insert failing, so
        // re-inserting a group with the same key updates it in place.
        return "INSERT OR REPLACE INTO `TableGroup` (`modifiedOn`,`tableGroupID`,`name`,`modifiedBy`,`layoutID`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableGroupEntity value) {
        // Placeholders are 1-based and follow the column list order: `modifiedOn`=1,
        // `tableGroupID`=2, `name`=3, `modifiedBy`=4, `layoutID`=5, `status`=6. Nullable wrapper
        // fields become SQL NULL instead of throwing on unboxing.
        if (value.getModifiedOn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getModifiedOn());
        }
        // `tableGroupID` and `layoutID` are bound with no null check, so they are written as plain
        // numbers every time.
        stmt.bindLong(2, value.getTableGroupID());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getModifiedBy());
        }
        // Index 5 must stay `layoutID`; reordering the column list without reordering these binds
        // would store values in the wrong columns.
        stmt.bindLong(5, value.getLayoutID());
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
      }
    };
  }

  @Override
  public Object insertAllTablesGroups(final List<TableGroupEntity> tableGroups,
      final Continuation<? super Unit> continuation) {
    // The `true` argument asks Room to run this callable in a transaction context, separate from
    // the explicit begin/end below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If any row's insert throws, `setTransactionSuccessful` is never reached and
        // `endTransaction` rolls back the whole batch, so a list is stored entirely or not at all.
        // An empty list commits with no rows written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTableGroupEntity.insert(tableGroups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchAllTablesGroups(final Continuation<? super List<TableGroupEntity>> continuation) {
    final String _sql = "SELECT * FROM TableGroup";
    // Takes a pooled query with zero bound arguments; it must be handed back with `release()` in
    // the `finally` block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to `CoroutinesRoom.execute` so the read can be cancelled together with the calling
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TableGroupEntity>>() {
      @Override
      public List<TableGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once, before the loop; a missing column throws
          // here instead of returning bad data.
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfTableGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroupID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfLayoutID = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutID");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<TableGroupEntity> _result = new ArrayList<TableGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TableGroupEntity _item;
            final Integer _tmpModifiedOn;
            // `isNull` is checked first so a NULL column stays null in the entity instead of being
            // read as 0.
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getInt(_cursorIndexOfModifiedOn);
            }
            final int _tmpTableGroupID;
            _tmpTableGroupID = _cursor.getInt(_cursorIndexOfTableGroupID);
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
            // Constructor argument order here must match `TableGroupEntity`'s parameter order,
            // which differs from nothing else in this file but must be kept in step with it.
            _item = new TableGroupEntity(_tmpModifiedOn,_tmpTableGroupID,_tmpName,_tmpModifiedBy,_tmpLayoutID,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Release comes after close so the pooled query is returned only once the cursor no
          // longer uses it.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchTableGroupById(final long tableGroupID,
      final Continuation<? super TableGroupEntity> continuation) {
    // The id is a bound argument rather than concatenated into the SQL, so one statement shape
    // serves every id.
    final String _sql = "select * from TableGroup where tableGroupID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the requested id to the single `?`; the value is bound as a long while the column is
    // read back with `getInt`.
    _statement.bindLong(_argIndex, tableGroupID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TableGroupEntity>() {
      @Override
      public TableGroupEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfTableGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroupID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfLayoutID = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutID");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final TableGroupEntity _result;
          // Only the first matching row is used; when no row matches, the method resumes with null
          // rather than throwing.
          if(_cursor.moveToFirst()) {
            final Integer _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getInt(_cursorIndexOfModifiedOn);
            }
            final int _tmpTableGroupID;
            _tmpTableGroupID = _cursor.getInt(_cursorIndexOfTableGroupID);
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
            _result = new TableGroupEntity(_tmpModifiedOn,_tmpTableGroupID,_tmpName,_tmpModifiedBy,_tmpLayoutID,_tmpStatus);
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

  // An empty list means no type converters are needed, since every column maps to a primitive, a
  // boxed number or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
