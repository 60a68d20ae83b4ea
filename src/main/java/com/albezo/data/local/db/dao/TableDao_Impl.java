/*
 * Converts TableEntity and AssignedEmployeesItemEntity objects to and from SQLite rows. Each
 * insert binds entity fields by position into a reused INSERT OR REPLACE statement, inside one
 * transaction per list. Each read acquires a pooled query, resolves column indexes once, walks the
 * cursor to build entities, then closes the cursor and returns the query to the pool. A
 * TableEntity row stores its embedded TableGroupEntity in six columns prefixed tableGroup_. These
 * are written as all NULL when the group is absent, and the group is rebuilt only if at least one
 * of them is non-NULL.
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

import com.albezo.data.local.db.entity.AssignedEmployeesItemEntity;
import com.albezo.data.local.db.entity.TableEntity;
import com.albezo.data.local.db.entity.TableGroupEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TableDao over `Table`, `AssignedEmployees`, the tables that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class TableDao_Impl implements TableDao {
  /**
   * The one database that both insertion adapters and every query run against.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the `Table` INSERT once and reuses it for every entity, filling the placeholders
   * through bind below.
   */
  private final EntityInsertionAdapter<TableEntity> __insertionAdapterOfTableEntity;

  /**
   * Plays the same role for `AssignedEmployees` rows, with its own three-column statement.
   */
  private final EntityInsertionAdapter<AssignedEmployeesItemEntity> __insertionAdapterOfAssignedEmployeesItemEntity;

  public TableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters are built once per DAO so that batch inserts reuse a compiled statement instead
    // of parsing SQL for every row.
    this.__insertionAdapterOfTableEntity = new EntityInsertionAdapter<TableEntity>(__db) {
      @Override
      public String createQuery() {
        // The 19 placeholders follow this column list exactly, and bind must use the same 1-based
        // positions. Reordering columns here without changing bind would write values into the
        // wrong columns. Positions 2 to 7 hold the embedded table group and position 8 holds the
        // table's own tableGroupID.
        return "INSERT OR REPLACE INTO `Table` (`sequence`,`tableGroup_modifiedOn`,`tableGroup_tableGroupID`,`tableGroup_name`,`tableGroup_modifiedBy`,`tableGroup_layoutID`,`tableGroup_status`,`tableGroupID`,`name`,`tableID`,`alias`,`style`,`employeeID`,`capacity`,`status`,`dimension`,`color1`,`color2`,`fontSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TableEntity entity) {
        // Nullable fields get bindNull, and otherwise their value. A non-null Integer such as
        // sequence is widened to long for bindLong.
        if (entity.getSequence() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getSequence());
        }
        // The embedded group is fetched once into a local, so all six of its columns are bound
        // from the same reference.
        final TableGroupEntity _tmpTableGroup = entity.getTableGroup();
        if (_tmpTableGroup != null) {
          if (_tmpTableGroup.getModifiedOn() == null) {
            statement.bindNull(2);
          } else {
            statement.bindLong(2, _tmpTableGroup.getModifiedOn());
          }
          // tableGroupID and layoutID are primitives on the group, so they are bound without a
          // null check whenever a group exists.
          statement.bindLong(3, _tmpTableGroup.getTableGroupID());
          if (_tmpTableGroup.getName() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTableGroup.getName());
          }
          if (_tmpTableGroup.getModifiedBy() == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmpTableGroup.getModifiedBy());
          }
          statement.bindLong(6, _tmpTableGroup.getLayoutID());
          if (_tmpTableGroup.getStatus() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTableGroup.getStatus());
          }
        } else {
          // An absent group writes NULL into all six prefixed columns, including the two primitive
          // IDs. The readers treat this all-NULL state as the signal to restore the group as null.
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // The table's own tableGroupID goes to position 8, separate from tableGroup_tableGroupID
        // at position 3; nothing in this class keeps the two equal.
        statement.bindLong(8, entity.getTableGroupID());
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getName());
        }
        // tableID and employeeID are primitive fields, so they are bound on every row and are
        // never NULL.
        statement.bindLong(10, entity.getTableID());
        if (entity.getAlias() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAlias());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStyle());
        }
        statement.bindLong(13, entity.getEmployeeID());
        if (entity.getCapacity() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCapacity());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStatus());
        }
        if (entity.getDimension() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDimension());
        }
        if (entity.getColor1() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getColor1());
        }
        if (entity.getColor2() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getColor2());
        }
        if (entity.getFontSize() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getFontSize());
        }
      }
    };
    // Writes three columns: tableID and employeeID are primitives bound directly, and only name
    // can be NULL.
    this.__insertionAdapterOfAssignedEmployeesItemEntity = new EntityInsertionAdapter<AssignedEmployeesItemEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing row on a primary or unique key replaces it; a row
        // without such a clash is simply added.
        return "INSERT OR REPLACE INTO `AssignedEmployees` (`tableID`,`name`,`employeeID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedEmployeesItemEntity entity) {
        // Positions 1 to 3 follow the column list in the INSERT above.
        statement.bindLong(1, entity.getTableID());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getEmployeeID());
      }
    };
  }

  /**
   * Writes the whole list in one transaction. Each entity is bound and executed in list order, so
   * where two entries clash on a key, the later one is what remains. An empty list commits a
   * transaction that writes nothing.
   */
  @Override
  public Object insertAllTables(final List<TableEntity> tables, final Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional, so Room runs the callable as a write instead
    // of as a plain query.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Because endTransaction sits in finally, it commits only if setTransactionSuccessful was
        // reached. An exception on any row therefore rolls back every row of the list.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTableEntity.insert(tables);
          // Must come after the insert returns and before endTransaction; without it,
          // endTransaction would roll back even a fully successful batch.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same all-or-nothing batch as insertAllTables, applied to employee assignments; an empty list
   * writes nothing.
   */
  @Override
  public Object insertAllAssignedEmployees(final List<AssignedEmployeesItemEntity> assignedEmployees, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each assignment is bound through the three-column adapter and executed in list order
          // inside the open transaction.
          __insertionAdapterOfAssignedEmployeesItemEntity.insert(assignedEmployees);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reads every `Table` row. There is no ORDER BY, so the list follows whatever order SQLite
   * returns, and an empty table yields an empty list.
   */
  @Override
  public Object fetchAllTables(final Continuation<? super List<TableEntity>> continuation) {
    final String _sql = "SELECT * FROM `Table`";
    // Takes a statement from Room's shared pool with zero bind arguments. The statement must be
    // released, which the finally block below does on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TableEntity>>() {
      @Override
      public List<TableEntity> call() throws Exception {
        // A new cursor sits before its first row, so moveToNext in the loop below visits every
        // row, including the first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow throws if the result lacks a column, so a missing column fails
          // here before any row is mapped.
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfTableGroup_modifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_modifiedOn");
          final int _cursorIndexOfTableGroup_tableGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_tableGroupID");
          final int _cursorIndexOfTableGroup_name = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_name");
          final int _cursorIndexOfTableGroup_modifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_modifiedBy");
          final int _cursorIndexOfTableGroup_layoutID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_layoutID");
          final int _cursorIndexOfTableGroup_status = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_status");
          final int _cursorIndexOfTableGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroupID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTableID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableID");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension");
          final int _cursorIndexOfColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "color1");
          final int _cursorIndexOfColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "color2");
          final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
          // The list is sized from getCount, so it is not regrown while rows are added.
          final List<TableEntity> _result = new ArrayList<TableEntity>(_cursor.getCount());
          // Each pass maps one row into a TableEntity; after the last row, moveToNext returns
          // false and the loop ends.
          while (_cursor.moveToNext()) {
            final TableEntity _item;
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final TableGroupEntity _tmpTableGroup;
            // The group is rebuilt unless all six prefixed columns are NULL. For example, a row
            // written with a null group has NULL in positions 2 to 7, so the inner test is true,
            // the negation is false, and the group stays null. A row where only tableGroup_name is
            // set still yields a group, and its two int IDs then come from getInt on NULL columns.
            if (!(_cursor.isNull(_cursorIndexOfTableGroup_modifiedOn) && _cursor.isNull(_cursorIndexOfTableGroup_tableGroupID) && _cursor.isNull(_cursorIndexOfTableGroup_name) && _cursor.isNull(_cursorIndexOfTableGroup_modifiedBy) && _cursor.isNull(_cursorIndexOfTableGroup_layoutID) && _cursor.isNull(_cursorIndexOfTableGroup_status))) {
              final Integer _tmpModifiedOn;
              if (_cursor.isNull(_cursorIndexOfTableGroup_modifiedOn)) {
                _tmpModifiedOn = null;
              } else {
                _tmpModifiedOn = _cursor.getInt(_cursorIndexOfTableGroup_modifiedOn);
              }
              final int _tmpTableGroupID;
              // tableGroupID is an int on the group, so it is read with getInt without a null
              // check, as layoutID is below.
              _tmpTableGroupID = _cursor.getInt(_cursorIndexOfTableGroup_tableGroupID);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfTableGroup_name)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfTableGroup_name);
              }
              final Integer _tmpModifiedBy;
              if (_cursor.isNull(_cursorIndexOfTableGroup_modifiedBy)) {
                _tmpModifiedBy = null;
              } else {
                _tmpModifiedBy = _cursor.getInt(_cursorIndexOfTableGroup_modifiedBy);
              }
              final int _tmpLayoutID;
              _tmpLayoutID = _cursor.getInt(_cursorIndexOfTableGroup_layoutID);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfTableGroup_status)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfTableGroup_status);
              }
              _tmpTableGroup = new TableGroupEntity(_tmpModifiedOn,_tmpTableGroupID,_tmpName,_tmpModifiedBy,_tmpLayoutID,_tmpStatus);
            } else {
              // The all-NULL case restores the absent group that bind wrote as six NULLs.
              _tmpTableGroup = null;
            }
            final int _tmpTableGroupID_1;
            // The table's own tableGroupID, read from its own column and independent of the
            // embedded group's copy.
            _tmpTableGroupID_1 = _cursor.getInt(_cursorIndexOfTableGroupID);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTableID;
            _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            final int _tmpEmployeeID;
            _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final String _tmpStatus_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_1 = null;
            } else {
              _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDimension;
            if (_cursor.isNull(_cursorIndexOfDimension)) {
              _tmpDimension = null;
            } else {
              _tmpDimension = _cursor.getString(_cursorIndexOfDimension);
            }
            final String _tmpColor1;
            if (_cursor.isNull(_cursorIndexOfColor1)) {
              _tmpColor1 = null;
            } else {
              _tmpColor1 = _cursor.getString(_cursorIndexOfColor1);
            }
            final String _tmpColor2;
            if (_cursor.isNull(_cursorIndexOfColor2)) {
              _tmpColor2 = null;
            } else {
              _tmpColor2 = _cursor.getString(_cursorIndexOfColor2);
            }
            final String _tmpFontSize;
            if (_cursor.isNull(_cursorIndexOfFontSize)) {
              _tmpFontSize = null;
            } else {
              _tmpFontSize = _cursor.getString(_cursorIndexOfFontSize);
            }
            // The arguments follow the same order as the columns, with the six group columns
            // folded into the second argument.
            _item = new TableEntity(_tmpSequence,_tmpTableGroup,_tmpTableGroupID_1,_tmpName_1,_tmpTableID,_tmpAlias,_tmpStyle,_tmpEmployeeID,_tmpCapacity,_tmpStatus_1,_tmpDimension,_tmpColor1,_tmpColor2,_tmpFontSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally keeps both from
          // leaking when mapping throws partway through.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Binds the tableID to the single placeholder, then maps the first matching row with the same
   * rules as fetchAllTables.
   */
  @Override
  public Object fetchTableById(final long tableID, final Continuation<? super TableEntity> continuation) {
    final String _sql = "SELECT * FROM `Table` WHERE tableID = ?";
    // One bind argument, for the tableID placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based, so the ID goes to position 1 before the callable is queued.
    _statement.bindLong(_argIndex, tableID);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable runs later on Room's executor. Because _statement is already bound, it uses the
    // tableID exactly as it was passed in.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TableEntity>() {
      @Override
      public TableEntity call() throws Exception {
        // Reads with the same flags as fetchAllTables: not copied, and no signal handed to the
        // cursor query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookup repeats per call, so a missing column throws here even when no row
          // matches.
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfTableGroup_modifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_modifiedOn");
          final int _cursorIndexOfTableGroup_tableGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_tableGroupID");
          final int _cursorIndexOfTableGroup_name = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_name");
          final int _cursorIndexOfTableGroup_modifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_modifiedBy");
          final int _cursorIndexOfTableGroup_layoutID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_layoutID");
          final int _cursorIndexOfTableGroup_status = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroup_status");
          final int _cursorIndexOfTableGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableGroupID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTableID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableID");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension");
          final int _cursorIndexOfColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "color1");
          final int _cursorIndexOfColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "color2");
          final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
          final TableEntity _result;
          // Only the first row is read. If several rows share this tableID, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final TableGroupEntity _tmpTableGroup;
            // The same all-NULL test as in fetchAllTables decides whether the embedded group is
            // restored or left null.
            if (!(_cursor.isNull(_cursorIndexOfTableGroup_modifiedOn) && _cursor.isNull(_cursorIndexOfTableGroup_tableGroupID) && _cursor.isNull(_cursorIndexOfTableGroup_name) && _cursor.isNull(_cursorIndexOfTableGroup_modifiedBy) && _cursor.isNull(_cursorIndexOfTableGroup_layoutID) && _cursor.isNull(_cursorIndexOfTableGroup_status))) {
              final Integer _tmpModifiedOn;
              if (_cursor.isNull(_cursorIndexOfTableGroup_modifiedOn)) {
                _tmpModifiedOn = null;
              } else {
                _tmpModifiedOn = _cursor.getInt(_cursorIndexOfTableGroup_modifiedOn);
              }
              final int _tmpTableGroupID;
              _tmpTableGroupID = _cursor.getInt(_cursorIndexOfTableGroup_tableGroupID);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfTableGroup_name)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfTableGroup_name);
              }
              final Integer _tmpModifiedBy;
              if (_cursor.isNull(_cursorIndexOfTableGroup_modifiedBy)) {
                _tmpModifiedBy = null;
              } else {
                _tmpModifiedBy = _cursor.getInt(_cursorIndexOfTableGroup_modifiedBy);
              }
              final int _tmpLayoutID;
              _tmpLayoutID = _cursor.getInt(_cursorIndexOfTableGroup_layoutID);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfTableGroup_status)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfTableGroup_status);
              }
              _tmpTableGroup = new TableGroupEntity(_tmpModifiedOn,_tmpTableGroupID,_tmpName,_tmpModifiedBy,_tmpLayoutID,_tmpStatus);
            } else {
              _tmpTableGroup = null;
            }
            final int _tmpTableGroupID_1;
            _tmpTableGroupID_1 = _cursor.getInt(_cursorIndexOfTableGroupID);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTableID;
            _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            final int _tmpEmployeeID;
            _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final String _tmpStatus_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_1 = null;
            } else {
              _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDimension;
            if (_cursor.isNull(_cursorIndexOfDimension)) {
              _tmpDimension = null;
            } else {
              _tmpDimension = _cursor.getString(_cursorIndexOfDimension);
            }
            final String _tmpColor1;
            if (_cursor.isNull(_cursorIndexOfColor1)) {
              _tmpColor1 = null;
            } else {
              _tmpColor1 = _cursor.getString(_cursorIndexOfColor1);
            }
            final String _tmpColor2;
            if (_cursor.isNull(_cursorIndexOfColor2)) {
              _tmpColor2 = null;
            } else {
              _tmpColor2 = _cursor.getString(_cursorIndexOfColor2);
            }
            final String _tmpFontSize;
            if (_cursor.isNull(_cursorIndexOfFontSize)) {
              _tmpFontSize = null;
            } else {
              _tmpFontSize = _cursor.getString(_cursorIndexOfFontSize);
            }
            // Built in the same argument order as in fetchAllTables.
            _result = new TableEntity(_tmpSequence,_tmpTableGroup,_tmpTableGroupID_1,_tmpName_1,_tmpTableID,_tmpAlias,_tmpStyle,_tmpEmployeeID,_tmpCapacity,_tmpStatus_1,_tmpDimension,_tmpColor1,_tmpColor2,_tmpFontSize);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released whether a row was found, none matched,
          // or mapping threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every assignment row for one tableID. An ID with no rows yields an empty list rather
   * than null.
   */
  @Override
  public Object fetchAssignedEmployees(final long tableID, final Continuation<? super List<AssignedEmployeesItemEntity>> continuation) {
    final String _sql = "SELECT * FROM AssignedEmployees WHERE tableID = ?";
    // One bind argument, which holds the tableID at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableID);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read-only query, so it runs outside a transaction like the other fetches.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignedEmployeesItemEntity>>() {
      @Override
      public List<AssignedEmployeesItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only three columns are resolved, matching the three that the adapter writes.
          final int _cursorIndexOfTableID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
          // Sized from the row count, so filling the list never regrows it.
          final List<AssignedEmployeesItemEntity> _result = new ArrayList<AssignedEmployeesItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssignedEmployeesItemEntity _item;
            final int _tmpTableID;
            _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpEmployeeID;
            _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
            // The constructor order (tableID, name, employeeID) matches the adapter's column
            // order.
            _item = new AssignedEmployeesItemEntity(_tmpTableID,_tmpName,_tmpEmployeeID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block frees the cursor and the pooled statement even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Room queries this list for the type converters the DAO needs. It is empty because every column
   * here maps directly to an SQLite integer or text value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
