/*
 * Stores and reads sections in QsrTableSectionEntity, tables in QsrTableNameEntity, and rows in
 * the layout table, all through one RoomDatabase given to the constructor. Each write binds an
 * entity's getters to a statement and runs in its own transaction, which commits only if the
 * statement finishes without throwing. Reads map cursor columns back through setters, turning SQL
 * NULL into Java null. The two live section reads use two cursor passes plus a batched IN query,
 * so each QsrSectionWithTable carries the tables whose SectionId matches its section. They re-run
 * whenever either of those two tables changes.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.LayoutEntity;
import com.albezo.webservice.db.entity.QsrTableNameEntity;
import com.albezo.webservice.db.entity.QsrTableSectionEntity;
import com.albezo.webservice.db.relation.QsrSectionWithTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements QsrTablesAssignDao on one RoomDatabase; the insert adapters and delete statements are
 * built once in the constructor and reused by every call, so one instance serves for the life of
 * the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QsrTablesAssignDao_Impl implements QsrTablesAssignDao {
  // Database used by every method for transactions, queries and invalidation tracking; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Compiles the section INSERT OR REPLACE once and binds a fresh QsrTableSectionEntity into it on
  // each insert call.
  private final EntityInsertionAdapter<QsrTableSectionEntity> __insertionAdapterOfQsrTableSectionEntity;

  // Compiles the layout INSERT OR REPLACE once and binds each LayoutEntity into it; used by both
  // insertLayout overloads.
  private final EntityInsertionAdapter<LayoutEntity> __insertionAdapterOfLayoutEntity;

  // Compiles the table INSERT OR REPLACE once and binds each QsrTableNameEntity into it for the
  // single and list inserts.
  private final EntityInsertionAdapter<QsrTableNameEntity> __insertionAdapterOfQsrTableNameEntity;

  // Cached delete statement: acquire hands out the statement and release returns it for reuse, so
  // each acquire in deleteTableSectionById is paired with a release in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableSectionById;

  // Cached delete statement for tables, used by deleteTableById with the same acquire and release
  // pairing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableById;

  public QsrTablesAssignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that a new row which conflicts on a unique or primary key replaces
    // the old row instead of making the insert fail.
    this.__insertionAdapterOfQsrTableSectionEntity = new EntityInsertionAdapter<QsrTableSectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QsrTableSectionEntity` (`SectionId`,`SectionName`,`layoutID`,`color`,`status`,`modifiedBy`,`modifiedOn`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QsrTableSectionEntity value) {
        // Every getter is checked before binding: null becomes SQL NULL, otherwise the value is
        // bound by its Java type, and indices 1 to 7 must follow the column order in createQuery.
        if (value.getSectionId() == null) {
          stmt.bindNull(1);
        } else {
          // getSectionId is unboxed for bindLong only after the null check; unboxing a null Long
          // would throw NullPointerException, so the check has to come first.
          stmt.bindLong(1, value.getSectionId());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionName());
        }
        if (value.getLayoutID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLayoutID());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getModifiedBy());
        }
        // For sections, modifiedOn is bound as an integer and read back with getLong; the table
        // adapter below binds its own modifiedOn as text instead.
        if (value.getModifiedOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getModifiedOn());
        }
      }
    };
    // Layout rows have five columns, bound 1 to 5 in the order of the column list, with the same
    // null-to-NULL rule.
    this.__insertionAdapterOfLayoutEntity = new EntityInsertionAdapter<LayoutEntity>(__db) {
      @Override
      public String createQuery() {
        // Writes to the table named layout, not to a table named after the entity class.
        return "INSERT OR REPLACE INTO `layout` (`layoutID`,`name`,`status`,`modifiedBy`,`modifiedOn`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LayoutEntity value) {
        if (value.getLayoutID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLayoutID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getModifiedBy());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getModifiedOn());
        }
      }
    };
    // Table rows carry fourteen columns, so the placeholders and bind indices run from 1 to 14 in
    // the column-list order.
    this.__insertionAdapterOfQsrTableNameEntity = new EntityInsertionAdapter<QsrTableNameEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QsrTableNameEntity` (`TableId`,`TableName`,`alias`,`SeatCount`,`position`,`dimension`,`shape`,`SectionId`,`color1`,`color2`,`fontSize`,`status`,`modifiedBy`,`modifiedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QsrTableNameEntity value) {
        if (value.getTableId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTableId());
        }
        if (value.getTableName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTableName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlias());
        }
        // SeatCount is bound as a string, not a number, and every reader in this class reads it
        // back with getString to match.
        if (value.getSeatCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeatCount());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPosition());
        }
        if (value.getDimension() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDimension());
        }
        if (value.getShape() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShape());
        }
        // SectionId links a table to a section; the relation loader further down groups tables by
        // this column, so a table with a null SectionId appears in no QsrSectionWithTable.
        if (value.getSectionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSectionId());
        }
        if (value.getColor1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColor1());
        }
        if (value.getColor2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColor2());
        }
        if (value.getFontSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFontSize());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getModifiedBy());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModifiedOn());
        }
      }
    };
    // The single placeholder is filled with the id passed to deleteTableSectionById; this
    // statement itself touches only QsrTableSectionEntity.
    this.__preparedStmtOfDeleteTableSectionById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QsrTableSectionEntity WHERE SectionId = ?";
        return _query;
      }
    };
    // The single placeholder is filled with the id passed to deleteTableById; only rows whose
    // TableId equals it are removed.
    this.__preparedStmtOfDeleteTableById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QsrTableNameEntity WHERE TableId = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one section and returns the row ID that SQLite reports for the row just
  // written.
  @Override
  public Long insertQsrTableSection(QsrTableSectionEntity qsrTableSectionEntity) {
    // Fails fast if the calling thread is inside a suspending Room transaction, where a blocking
    // call like this one must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfQsrTableSectionEntity.insertAndReturnId(qsrTableSectionEntity);
      // Marking success before endTransaction is what makes endTransaction commit; if
      // insertAndReturnId throws, this line is skipped and the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row layout insert; returns the row ID of the written row under the same
  // commit-or-roll-back rule.
  @Override
  public Long insertLayout(LayoutEntity layoutEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfLayoutEntity.insertAndReturnId(layoutEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List overload: every row goes in one transaction, so a failure part-way rolls back the whole
  // list; the array holds one row ID per entity in list order, and an empty list gives an empty
  // array.
  @Override
  public Long[] insertLayout(List<LayoutEntity> layoutList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfLayoutEntity.insertAndReturnIdsArrayBox(layoutList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert of sections in one transaction, with one row ID per entity in list order, as in
  // the layout list insert.
  @Override
  public Long[] insertQsrTableSectionList(List<QsrTableSectionEntity> qsrTableSectionEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfQsrTableSectionEntity.insertAndReturnIdsArrayBox(qsrTableSectionEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one table row and returns its row ID; the transaction rolls back if
  // binding or executing throws.
  @Override
  public Long insertQsrTable(QsrTableNameEntity qsrTableNameEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfQsrTableNameEntity.insertAndReturnId(qsrTableNameEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert of tables; the whole list commits or rolls back together.
  @Override
  public Long[] insertQsrTableList(List<QsrTableNameEntity> qsrTableNameEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfQsrTableNameEntity.insertAndReturnIdsArrayBox(qsrTableNameEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the section with the given SectionId and returns how many rows were deleted, 0 when
  // none match.
  @Override
  public int deleteTableSectionById(long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens, and it is released in finally after
    // endTransaction, so the cached statement becomes reusable again even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableSectionById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableSectionById.release(_stmt);
    }
  }

  // Removes the table with the given TableId and returns the deleted-row count, 0 when no row has
  // that id.
  @Override
  public int deleteTableById(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableById.release(_stmt);
    }
  }

  // Returns a LiveData list of sections whose SectionId equals id, each paired with its tables,
  // and emits again whenever QsrTableNameEntity or QsrTableSectionEntity changes.
  @Override
  public LiveData<List<QsrSectionWithTable>> getLiveQsrSectionWithTableListByID(long id) {
    final String _sql = "SELECT * FROM QsrTableSectionEntity WHERE SectionId = ?";
    // The statement is acquired and bound once here, outside the Callable, and every re-run of the
    // query reuses it; it is released only when the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Both table names are observed because each result also holds table rows loaded by the
    // relation fetch; the true argument makes each run of call() happen inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"QsrTableNameEntity","QsrTableSectionEntity"}, true, new Callable<List<QsrSectionWithTable>>() {
      @Override
      public List<QsrSectionWithTable> call() throws Exception {
        // Reading the sections and then their tables inside one transaction keeps the two reads
        // consistent with each other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name, so a missing column throws
            // IllegalArgumentException instead of silently reading the wrong column.
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionName");
            final int _cursorIndexOfLayoutID = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutID");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
            // Maps each distinct SectionId to the list that will receive its tables; the lists
            // start empty and the relation fetch fills them in place.
            final LongSparseArray<ArrayList<QsrTableNameEntity>> _collectionQsrTableNameEntityList = new LongSparseArray<ArrayList<QsrTableNameEntity>>();
            // First pass only collects keys: rows with SectionId 3, 5, 3 leave the map as {3: [],
            // 5: []}, one list per distinct id, and rows with a null SectionId add nothing.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final long _key = _cursor.getLong(_cursorIndexOfSectionId);
                ArrayList<QsrTableNameEntity> _tmpRelation = _collectionQsrTableNameEntityList.get(_key);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<QsrTableNameEntity>();
                  _collectionQsrTableNameEntityList.put(_key, _tmpRelation);
                }
              }
            }
            // Rewinds to before the first row so that the second pass's moveToNext starts again at
            // row 0.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, which reads the lists this call fills from
            // QsrTableNameEntity.
            __fetchRelationshipQsrTableNameEntityAscomAlbezoWebserviceDbEntityQsrTableNameEntity(_collectionQsrTableNameEntityList);
            // Presized to the row count; every cursor row yields exactly one result item, even
            // when its section turns out null.
            final List<QsrSectionWithTable> _result = new ArrayList<QsrSectionWithTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final QsrSectionWithTable _item;
              final QsrTableSectionEntity _tmpTableSectionEntity;
              // The section object stays null only when all seven of its columns are NULL; a row
              // with any non-null column is built normally.
              if (! (_cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfSectionName) && _cursor.isNull(_cursorIndexOfLayoutID) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfModifiedBy) && _cursor.isNull(_cursorIndexOfModifiedOn))) {
                _tmpTableSectionEntity = new QsrTableSectionEntity();
                final Long _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                  _tmpSectionId = null;
                } else {
                  _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
                }
                _tmpTableSectionEntity.setSectionId(_tmpSectionId);
                final String _tmpSectionName;
                if (_cursor.isNull(_cursorIndexOfSectionName)) {
                  _tmpSectionName = null;
                } else {
                  _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                }
                _tmpTableSectionEntity.setSectionName(_tmpSectionName);
                final Long _tmpLayoutID;
                if (_cursor.isNull(_cursorIndexOfLayoutID)) {
                  _tmpLayoutID = null;
                } else {
                  _tmpLayoutID = _cursor.getLong(_cursorIndexOfLayoutID);
                }
                _tmpTableSectionEntity.setLayoutID(_tmpLayoutID);
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                _tmpTableSectionEntity.setColor(_tmpColor);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpTableSectionEntity.setStatus(_tmpStatus);
                final Long _tmpModifiedBy;
                if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                  _tmpModifiedBy = null;
                } else {
                  _tmpModifiedBy = _cursor.getLong(_cursorIndexOfModifiedBy);
                }
                _tmpTableSectionEntity.setModifiedBy(_tmpModifiedBy);
                final Long _tmpModifiedOn;
                if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
                  _tmpModifiedOn = null;
                } else {
                  _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
                }
                _tmpTableSectionEntity.setModifiedOn(_tmpModifiedOn);
              }  else  {
                _tmpTableSectionEntity = null;
              }
              // Takes the list filled above; rows that share a SectionId get the very same list
              // instance, so in the 3, 5, 3 example the first and third items share one list.
              ArrayList<QsrTableNameEntity> _tmpQsrTableNameEntityList = null;
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfSectionId);
                _tmpQsrTableNameEntityList = _collectionQsrTableNameEntityList.get(_tmpKey);
              }
              // A null SectionId has no map entry, so such a row gets a fresh empty list rather
              // than null.
              if(_tmpQsrTableNameEntityList == null) {
                _tmpQsrTableNameEntityList = new ArrayList<QsrTableNameEntity>();
              }
              _item = new QsrSectionWithTable();
              _item.setTableSectionEntity(_tmpTableSectionEntity);
              _item.setQsrTableNameEntityList(_tmpQsrTableNameEntityList);
              _result.add(_item);
            }
            // Commits the read transaction; if anything above throws, the cursor is still closed
            // and endTransaction ends without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the statement acquired outside call() once the Callable is garbage collected,
      // because every re-run of call() reuses it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the tables of the given section whose status is 'Active', as an empty list rather than
  // null when nothing matches; it runs without a transaction and blocks the calling thread.
  @Override
  public List<QsrTableNameEntity> getActiveTables(long id) {
    final String _sql = "SELECT * FROM QsrTableNameEntity where status = 'Active' AND SectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based lookups throw if a column is absent, which ties this reader to the table's
      // current column names.
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "TableId");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "TableName");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "SeatCount");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension");
      final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionId");
      final int _cursorIndexOfColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "color1");
      final int _cursorIndexOfColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "color2");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      // One new QsrTableNameEntity per row, with each NULL column mapped to a null field.
      final List<QsrTableNameEntity> _result = new ArrayList<QsrTableNameEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QsrTableNameEntity _item;
        _item = new QsrTableNameEntity();
        final Long _tmpTableId;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        }
        _item.setTableId(_tmpTableId);
        final String _tmpTableName;
        if (_cursor.isNull(_cursorIndexOfTableName)) {
          _tmpTableName = null;
        } else {
          _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
        }
        _item.setTableName(_tmpTableName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpSeatCount;
        if (_cursor.isNull(_cursorIndexOfSeatCount)) {
          _tmpSeatCount = null;
        } else {
          // SeatCount is read as text to match how the insert adapter binds it.
          _tmpSeatCount = _cursor.getString(_cursorIndexOfSeatCount);
        }
        _item.setSeatCount(_tmpSeatCount);
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpDimension;
        if (_cursor.isNull(_cursorIndexOfDimension)) {
          _tmpDimension = null;
        } else {
          _tmpDimension = _cursor.getString(_cursorIndexOfDimension);
        }
        _item.setDimension(_tmpDimension);
        final String _tmpShape;
        if (_cursor.isNull(_cursorIndexOfShape)) {
          _tmpShape = null;
        } else {
          _tmpShape = _cursor.getString(_cursorIndexOfShape);
        }
        _item.setShape(_tmpShape);
        final Long _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        }
        _item.setSectionId(_tmpSectionId);
        final String _tmpColor1;
        if (_cursor.isNull(_cursorIndexOfColor1)) {
          _tmpColor1 = null;
        } else {
          _tmpColor1 = _cursor.getString(_cursorIndexOfColor1);
        }
        _item.setColor1(_tmpColor1);
        final String _tmpColor2;
        if (_cursor.isNull(_cursorIndexOfColor2)) {
          _tmpColor2 = null;
        } else {
          _tmpColor2 = _cursor.getString(_cursorIndexOfColor2);
        }
        _item.setColor2(_tmpColor2);
        final Long _tmpFontSize;
        if (_cursor.isNull(_cursorIndexOfFontSize)) {
          _tmpFontSize = null;
        } else {
          _tmpFontSize = _cursor.getLong(_cursorIndexOfFontSize);
        }
        _item.setFontSize(_tmpFontSize);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Long _tmpModifiedBy;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModifiedBy = null;
        } else {
          _tmpModifiedBy = _cursor.getLong(_cursorIndexOfModifiedBy);
        }
        _item.setModifiedBy(_tmpModifiedBy);
        // modifiedOn is read with getString, matching the bindString in the table insert adapter;
        // the section readers use getLong for their modifiedOn.
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        _item.setModifiedOn(_tmpModifiedOn);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the same section-with-tables LiveData as the by-id version, but for every section whose
  // status is 'Active'; it takes no parameters, so the statement is acquired with zero arguments.
  @Override
  public LiveData<List<QsrSectionWithTable>> getLiveQsrSectionWithTableList() {
    final String _sql = "SELECT * FROM QsrTableSectionEntity where status = 'Active'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs whenever either table changes, including table-only changes such as deleteTableById,
    // because the tables are part of each result item.
    return __db.getInvalidationTracker().createLiveData(new String[]{"QsrTableNameEntity","QsrTableSectionEntity"}, true, new Callable<List<QsrSectionWithTable>>() {
      @Override
      public List<QsrSectionWithTable> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionId");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionName");
            final int _cursorIndexOfLayoutID = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutID");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
            final LongSparseArray<ArrayList<QsrTableNameEntity>> _collectionQsrTableNameEntityList = new LongSparseArray<ArrayList<QsrTableNameEntity>>();
            // Collects the distinct SectionIds of active sections only, since inactive sections
            // are never in this cursor and so their tables are never fetched.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final long _key = _cursor.getLong(_cursorIndexOfSectionId);
                ArrayList<QsrTableNameEntity> _tmpRelation = _collectionQsrTableNameEntityList.get(_key);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<QsrTableNameEntity>();
                  _collectionQsrTableNameEntityList.put(_key, _tmpRelation);
                }
              }
            }
            // Without this rewind the second loop would see no rows, because the first loop left
            // the cursor after the last row.
            _cursor.moveToPosition(-1);
            // Tables are loaded whatever their own status is; only the section query filters on
            // 'Active'.
            __fetchRelationshipQsrTableNameEntityAscomAlbezoWebserviceDbEntityQsrTableNameEntity(_collectionQsrTableNameEntityList);
            final List<QsrSectionWithTable> _result = new ArrayList<QsrSectionWithTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final QsrSectionWithTable _item;
              final QsrTableSectionEntity _tmpTableSectionEntity;
              // Same all-columns-NULL rule as above decides whether the section object is built or
              // left null.
              if (! (_cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfSectionName) && _cursor.isNull(_cursorIndexOfLayoutID) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfModifiedBy) && _cursor.isNull(_cursorIndexOfModifiedOn))) {
                _tmpTableSectionEntity = new QsrTableSectionEntity();
                final Long _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                  _tmpSectionId = null;
                } else {
                  _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
                }
                _tmpTableSectionEntity.setSectionId(_tmpSectionId);
                final String _tmpSectionName;
                if (_cursor.isNull(_cursorIndexOfSectionName)) {
                  _tmpSectionName = null;
                } else {
                  _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                }
                _tmpTableSectionEntity.setSectionName(_tmpSectionName);
                final Long _tmpLayoutID;
                if (_cursor.isNull(_cursorIndexOfLayoutID)) {
                  _tmpLayoutID = null;
                } else {
                  _tmpLayoutID = _cursor.getLong(_cursorIndexOfLayoutID);
                }
                _tmpTableSectionEntity.setLayoutID(_tmpLayoutID);
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                _tmpTableSectionEntity.setColor(_tmpColor);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpTableSectionEntity.setStatus(_tmpStatus);
                final Long _tmpModifiedBy;
                if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                  _tmpModifiedBy = null;
                } else {
                  _tmpModifiedBy = _cursor.getLong(_cursorIndexOfModifiedBy);
                }
                _tmpTableSectionEntity.setModifiedBy(_tmpModifiedBy);
                final Long _tmpModifiedOn;
                if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
                  _tmpModifiedOn = null;
                } else {
                  _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
                }
                _tmpTableSectionEntity.setModifiedOn(_tmpModifiedOn);
              }  else  {
                _tmpTableSectionEntity = null;
              }
              ArrayList<QsrTableNameEntity> _tmpQsrTableNameEntityList = null;
              if (!_cursor.isNull(_cursorIndexOfSectionId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfSectionId);
                _tmpQsrTableNameEntityList = _collectionQsrTableNameEntityList.get(_tmpKey);
              }
              // Keeps the table list non-null for sections whose SectionId is NULL.
              if(_tmpQsrTableNameEntityList == null) {
                _tmpQsrTableNameEntityList = new ArrayList<QsrTableNameEntity>();
              }
              _item = new QsrSectionWithTable();
              _item.setTableSectionEntity(_tmpTableSectionEntity);
              _item.setQsrTableNameEntityList(_tmpQsrTableNameEntityList);
              _result.add(_item);
            }
            // Marks the read successful so endTransaction commits; an exception skips this line.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Gives back the zero-argument statement once the Callable can no longer re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the table with the given TableId, or null if none exists; a null tableId binds SQL
  // NULL, and TableId = NULL matches no row in SQL, so the result is then null.
  @Override
  public QsrTableNameEntity getQsrTable(Long tableId) {
    final String _sql = "select * from QsrTableNameEntity where TableId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tableId);
    }
    __db.assertNotSuspendingTransaction();
    // Plain blocking query with no transaction, since it reads a single table once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "TableId");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "TableName");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "SeatCount");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension");
      final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionId");
      final int _cursorIndexOfColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "color1");
      final int _cursorIndexOfColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "color2");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final QsrTableNameEntity _result;
      // Only the first row is mapped; if several rows matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new QsrTableNameEntity();
        final Long _tmpTableId;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
        }
        _result.setTableId(_tmpTableId);
        final String _tmpTableName;
        if (_cursor.isNull(_cursorIndexOfTableName)) {
          _tmpTableName = null;
        } else {
          _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
        }
        _result.setTableName(_tmpTableName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _result.setAlias(_tmpAlias);
        final String _tmpSeatCount;
        if (_cursor.isNull(_cursorIndexOfSeatCount)) {
          _tmpSeatCount = null;
        } else {
          _tmpSeatCount = _cursor.getString(_cursorIndexOfSeatCount);
        }
        _result.setSeatCount(_tmpSeatCount);
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final String _tmpDimension;
        if (_cursor.isNull(_cursorIndexOfDimension)) {
          _tmpDimension = null;
        } else {
          _tmpDimension = _cursor.getString(_cursorIndexOfDimension);
        }
        _result.setDimension(_tmpDimension);
        final String _tmpShape;
        if (_cursor.isNull(_cursorIndexOfShape)) {
          _tmpShape = null;
        } else {
          _tmpShape = _cursor.getString(_cursorIndexOfShape);
        }
        _result.setShape(_tmpShape);
        final Long _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        }
        _result.setSectionId(_tmpSectionId);
        final String _tmpColor1;
        if (_cursor.isNull(_cursorIndexOfColor1)) {
          _tmpColor1 = null;
        } else {
          _tmpColor1 = _cursor.getString(_cursorIndexOfColor1);
        }
        _result.setColor1(_tmpColor1);
        final String _tmpColor2;
        if (_cursor.isNull(_cursorIndexOfColor2)) {
          _tmpColor2 = null;
        } else {
          _tmpColor2 = _cursor.getString(_cursorIndexOfColor2);
        }
        _result.setColor2(_tmpColor2);
        final Long _tmpFontSize;
        if (_cursor.isNull(_cursorIndexOfFontSize)) {
          _tmpFontSize = null;
        } else {
          _tmpFontSize = _cursor.getLong(_cursorIndexOfFontSize);
        }
        _result.setFontSize(_tmpFontSize);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Long _tmpModifiedBy;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModifiedBy = null;
        } else {
          _tmpModifiedBy = _cursor.getLong(_cursorIndexOfModifiedBy);
        }
        _result.setModifiedBy(_tmpModifiedBy);
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        _result.setModifiedOn(_tmpModifiedOn);
      } else {
        // With no matching row the method returns null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled statement
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the section with the given SectionId, or null when no row matches or sectionId is
  // null, by the same SQL NULL rule as getQsrTable.
  @Override
  public QsrTableSectionEntity getQsrTableSectionEntity(Long sectionId) {
    final String _sql = "select * from QsrTableSectionEntity where SectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionId");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionName");
      final int _cursorIndexOfLayoutID = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutID");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final QsrTableSectionEntity _result;
      // Only the first matching row becomes the result.
      if(_cursor.moveToFirst()) {
        _result = new QsrTableSectionEntity();
        final Long _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        }
        _result.setSectionId(_tmpSectionId);
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        _result.setSectionName(_tmpSectionName);
        final Long _tmpLayoutID;
        if (_cursor.isNull(_cursorIndexOfLayoutID)) {
          _tmpLayoutID = null;
        } else {
          _tmpLayoutID = _cursor.getLong(_cursorIndexOfLayoutID);
        }
        _result.setLayoutID(_tmpLayoutID);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Long _tmpModifiedBy;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModifiedBy = null;
        } else {
          _tmpModifiedBy = _cursor.getLong(_cursorIndexOfModifiedBy);
        }
        _result.setModifiedBy(_tmpModifiedBy);
        final Long _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          // Section modifiedOn is read as a long, matching the bindLong in the section insert
          // adapter.
          _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
        }
        _result.setModifiedOn(_tmpModifiedOn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means no type converters are needed: every column here maps directly to a Long
  // or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads every QsrTableNameEntity whose SectionId is a key of _map and appends each one to that
  // key's list; it opens no transaction of its own and does nothing for an empty map.
  private void __fetchRelationshipQsrTableNameEntityAscomAlbezoWebserviceDbEntityQsrTableNameEntity(
      LongSparseArray<ArrayList<QsrTableNameEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement may bind, so a map larger than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is split into chunks of that size, each loaded by a
    // recursive call; with a limit of N and 2N+5 keys, the calls get N, N and 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<QsrTableNameEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<QsrTableNameEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows appended during the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent off and replaced with a fresh one; _tmpIndex counts keys in the
        // current chunk only, while _mapIndex walks the whole map.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipQsrTableNameEntityAscomAlbezoWebserviceDbEntityQsrTableNameEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<QsrTableNameEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the key count is an exact multiple of the limit this is
      // skipped, since the last full chunk was already sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipQsrTableNameEntityAscomAlbezoWebserviceDbEntityQsrTableNameEntity(_tmpInnerMap);
      }
      // Returns here so the oversized map is not also queried in a single statement below.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column order here fixes the cursor positions hard-coded further down.
    _stringBuilder.append("SELECT `TableId`,`TableName`,`alias`,`SeatCount`,`position`,`dimension`,`shape`,`SectionId`,`color1`,`color2`,`fontSize`,`status`,`modifiedBy`,`modifiedOn` FROM `QsrTableNameEntity` WHERE `SectionId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, comma separated: keys {3, 5} give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of parameters, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted ascending, so keys are bound in that order, one for
    // each placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name; if it is missing, the method returns and every list stays as
      // it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "SectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the SELECT list above; reordering that list without updating these
      // numbers would put values into the wrong fields.
      final int _cursorIndexOfTableId = 0;
      final int _cursorIndexOfTableName = 1;
      final int _cursorIndexOfAlias = 2;
      final int _cursorIndexOfSeatCount = 3;
      final int _cursorIndexOfPosition = 4;
      final int _cursorIndexOfDimension = 5;
      final int _cursorIndexOfShape = 6;
      final int _cursorIndexOfSectionId = 7;
      final int _cursorIndexOfColor1 = 8;
      final int _cursorIndexOfColor2 = 9;
      final int _cursorIndexOfFontSize = 10;
      final int _cursorIndexOfStatus = 11;
      final int _cursorIndexOfModifiedBy = 12;
      final int _cursorIndexOfModifiedOn = 13;
      while(_cursor.moveToNext()) {
        // Skips rows with a NULL SectionId or a key absent from _map; each other row becomes a new
        // entity appended to its section's list.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<QsrTableNameEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final QsrTableNameEntity _item_1;
            _item_1 = new QsrTableNameEntity();
            final Long _tmpTableId;
            if (_cursor.isNull(_cursorIndexOfTableId)) {
              _tmpTableId = null;
            } else {
              _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
            }
            _item_1.setTableId(_tmpTableId);
            final String _tmpTableName;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTableName = null;
            } else {
              _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
            }
            _item_1.setTableName(_tmpTableName);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            _item_1.setAlias(_tmpAlias);
            final String _tmpSeatCount;
            if (_cursor.isNull(_cursorIndexOfSeatCount)) {
              _tmpSeatCount = null;
            } else {
              _tmpSeatCount = _cursor.getString(_cursorIndexOfSeatCount);
            }
            _item_1.setSeatCount(_tmpSeatCount);
            final Long _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            }
            _item_1.setPosition(_tmpPosition);
            final String _tmpDimension;
            if (_cursor.isNull(_cursorIndexOfDimension)) {
              _tmpDimension = null;
            } else {
              _tmpDimension = _cursor.getString(_cursorIndexOfDimension);
            }
            _item_1.setDimension(_tmpDimension);
            final String _tmpShape;
            if (_cursor.isNull(_cursorIndexOfShape)) {
              _tmpShape = null;
            } else {
              _tmpShape = _cursor.getString(_cursorIndexOfShape);
            }
            _item_1.setShape(_tmpShape);
            final Long _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            }
            _item_1.setSectionId(_tmpSectionId);
            final String _tmpColor1;
            if (_cursor.isNull(_cursorIndexOfColor1)) {
              _tmpColor1 = null;
            } else {
              _tmpColor1 = _cursor.getString(_cursorIndexOfColor1);
            }
            _item_1.setColor1(_tmpColor1);
            final String _tmpColor2;
            if (_cursor.isNull(_cursorIndexOfColor2)) {
              _tmpColor2 = null;
            } else {
              _tmpColor2 = _cursor.getString(_cursorIndexOfColor2);
            }
            _item_1.setColor2(_tmpColor2);
            final Long _tmpFontSize;
            if (_cursor.isNull(_cursorIndexOfFontSize)) {
              _tmpFontSize = null;
            } else {
              _tmpFontSize = _cursor.getLong(_cursorIndexOfFontSize);
            }
            _item_1.setFontSize(_tmpFontSize);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item_1.setStatus(_tmpStatus);
            final Long _tmpModifiedBy;
            if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmpModifiedBy = null;
            } else {
              _tmpModifiedBy = _cursor.getLong(_cursorIndexOfModifiedBy);
            }
            _item_1.setModifiedBy(_tmpModifiedBy);
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            _item_1.setModifiedOn(_tmpModifiedOn);
            // Appending to the shared list is how the results reach the caller; the method itself
            // returns nothing.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor whether or not the mapping loop finished.
      _cursor.close();
    }
  }
}
