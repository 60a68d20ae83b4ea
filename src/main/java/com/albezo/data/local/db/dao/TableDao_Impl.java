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
 * Room DAO implementation of TableDao over the tables of LibraryDatabase_Impl.
 */
public final class TableDao_Impl implements TableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TableEntity> __insertionAdapterOfTableEntity;

  private final EntityInsertionAdapter<AssignedEmployeesItemEntity> __insertionAdapterOfAssignedEmployeesItemEntity;

  public TableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableEntity = new EntityInsertionAdapter<TableEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Table` (`sequence`,`tableGroup_modifiedOn`,`tableGroup_tableGroupID`,`tableGroup_name`,`tableGroup_modifiedBy`,`tableGroup_layoutID`,`tableGroup_status`,`tableGroupID`,`name`,`tableID`,`alias`,`style`,`employeeID`,`capacity`,`status`,`dimension`,`color1`,`color2`,`fontSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TableEntity entity) {
        if (entity.getSequence() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getSequence());
        }
        final TableGroupEntity _tmpTableGroup_1 = entity.getTableGroup();
        if (_tmpTableGroup_1 != null) {
          if (_tmpTableGroup_1.getModifiedOn() == null) {
            statement.bindNull(2);
          } else {
            statement.bindLong(2, _tmpTableGroup_1.getModifiedOn());
          }
          statement.bindLong(3, _tmpTableGroup_1.getTableGroupID());
          if (_tmpTableGroup_1.getName() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpTableGroup_1.getName());
          }
          if (_tmpTableGroup_1.getModifiedBy() == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmpTableGroup_1.getModifiedBy());
          }
          statement.bindLong(6, _tmpTableGroup_1.getLayoutID());
          if (_tmpTableGroup_1.getStatus() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTableGroup_1.getStatus());
          }
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        statement.bindLong(8, entity.getTableGroupID());
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getName());
        }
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
    this.__insertionAdapterOfAssignedEmployeesItemEntity = new EntityInsertionAdapter<AssignedEmployeesItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AssignedEmployees` (`tableID`,`name`,`employeeID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedEmployeesItemEntity entity) {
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

  @Override
  public Object insertAllTables(final List<TableEntity> tables, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTableEntity.insert(tables);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllAssignedEmployees(final List<AssignedEmployeesItemEntity> assignedEmployees, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAssignedEmployeesItemEntity.insert(assignedEmployees);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchAllTables(final Continuation<? super List<TableEntity>> continuation) {
    final String _sql = "SELECT * FROM `Table`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TableEntity>>() {
      @Override
      public List<TableEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<TableEntity> _result = new ArrayList<TableEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TableEntity _item;
            final Integer _tmpSequence_2;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence_2 = null;
            } else {
              _tmpSequence_2 = _cursor.getInt(_cursorIndexOfSequence);
            }
            final TableGroupEntity _tmpTableGroup_3;
            if (!(_cursor.isNull(_cursorIndexOfTableGroup_modifiedOn) && _cursor.isNull(_cursorIndexOfTableGroup_tableGroupID) && _cursor.isNull(_cursorIndexOfTableGroup_name) && _cursor.isNull(_cursorIndexOfTableGroup_modifiedBy) && _cursor.isNull(_cursorIndexOfTableGroup_layoutID) && _cursor.isNull(_cursorIndexOfTableGroup_status))) {
              final Integer _tmpModifiedOn_4;
              if (_cursor.isNull(_cursorIndexOfTableGroup_modifiedOn)) {
                _tmpModifiedOn_4 = null;
              } else {
                _tmpModifiedOn_4 = _cursor.getInt(_cursorIndexOfTableGroup_modifiedOn);
              }
              final int _tmpTableGroupID_5;
              _tmpTableGroupID_5 = _cursor.getInt(_cursorIndexOfTableGroup_tableGroupID);
              final String _tmpName_6;
              if (_cursor.isNull(_cursorIndexOfTableGroup_name)) {
                _tmpName_6 = null;
              } else {
                _tmpName_6 = _cursor.getString(_cursorIndexOfTableGroup_name);
              }
              final Integer _tmpModifiedBy_7;
              if (_cursor.isNull(_cursorIndexOfTableGroup_modifiedBy)) {
                _tmpModifiedBy_7 = null;
              } else {
                _tmpModifiedBy_7 = _cursor.getInt(_cursorIndexOfTableGroup_modifiedBy);
              }
              final int _tmpLayoutID_8;
              _tmpLayoutID_8 = _cursor.getInt(_cursorIndexOfTableGroup_layoutID);
              final String _tmpStatus_9;
              if (_cursor.isNull(_cursorIndexOfTableGroup_status)) {
                _tmpStatus_9 = null;
              } else {
                _tmpStatus_9 = _cursor.getString(_cursorIndexOfTableGroup_status);
              }
              _tmpTableGroup_3 = new TableGroupEntity(_tmpModifiedOn_4,_tmpTableGroupID_5,_tmpName_6,_tmpModifiedBy_7,_tmpLayoutID_8,_tmpStatus_9);
            } else {
              _tmpTableGroup_3 = null;
            }
            final int _tmpTableGroupID_10;
            _tmpTableGroupID_10 = _cursor.getInt(_cursorIndexOfTableGroupID);
            final String _tmpName_11;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_11 = null;
            } else {
              _tmpName_11 = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTableID_12;
            _tmpTableID_12 = _cursor.getInt(_cursorIndexOfTableID);
            final String _tmpAlias_13;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias_13 = null;
            } else {
              _tmpAlias_13 = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpStyle_14;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle_14 = null;
            } else {
              _tmpStyle_14 = _cursor.getString(_cursorIndexOfStyle);
            }
            final int _tmpEmployeeID_15;
            _tmpEmployeeID_15 = _cursor.getInt(_cursorIndexOfEmployeeID);
            final String _tmpCapacity_16;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity_16 = null;
            } else {
              _tmpCapacity_16 = _cursor.getString(_cursorIndexOfCapacity);
            }
            final String _tmpStatus_17;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_17 = null;
            } else {
              _tmpStatus_17 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDimension_18;
            if (_cursor.isNull(_cursorIndexOfDimension)) {
              _tmpDimension_18 = null;
            } else {
              _tmpDimension_18 = _cursor.getString(_cursorIndexOfDimension);
            }
            final String _tmpColor1_19;
            if (_cursor.isNull(_cursorIndexOfColor1)) {
              _tmpColor1_19 = null;
            } else {
              _tmpColor1_19 = _cursor.getString(_cursorIndexOfColor1);
            }
            final String _tmpColor2_20;
            if (_cursor.isNull(_cursorIndexOfColor2)) {
              _tmpColor2_20 = null;
            } else {
              _tmpColor2_20 = _cursor.getString(_cursorIndexOfColor2);
            }
            final String _tmpFontSize_21;
            if (_cursor.isNull(_cursorIndexOfFontSize)) {
              _tmpFontSize_21 = null;
            } else {
              _tmpFontSize_21 = _cursor.getString(_cursorIndexOfFontSize);
            }
            _item = new TableEntity(_tmpSequence_2,_tmpTableGroup_3,_tmpTableGroupID_10,_tmpName_11,_tmpTableID_12,_tmpAlias_13,_tmpStyle_14,_tmpEmployeeID_15,_tmpCapacity_16,_tmpStatus_17,_tmpDimension_18,_tmpColor1_19,_tmpColor2_20,_tmpFontSize_21);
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
  public Object fetchTableById(final long tableID, final Continuation<? super TableEntity> continuation) {
    final String _sql = "SELECT * FROM `Table` WHERE tableID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableID);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TableEntity>() {
      @Override
      public TableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          if (_cursor.moveToFirst()) {
            final Integer _tmpSequence_22;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence_22 = null;
            } else {
              _tmpSequence_22 = _cursor.getInt(_cursorIndexOfSequence);
            }
            final TableGroupEntity _tmpTableGroup_23;
            if (!(_cursor.isNull(_cursorIndexOfTableGroup_modifiedOn) && _cursor.isNull(_cursorIndexOfTableGroup_tableGroupID) && _cursor.isNull(_cursorIndexOfTableGroup_name) && _cursor.isNull(_cursorIndexOfTableGroup_modifiedBy) && _cursor.isNull(_cursorIndexOfTableGroup_layoutID) && _cursor.isNull(_cursorIndexOfTableGroup_status))) {
              final Integer _tmpModifiedOn_24;
              if (_cursor.isNull(_cursorIndexOfTableGroup_modifiedOn)) {
                _tmpModifiedOn_24 = null;
              } else {
                _tmpModifiedOn_24 = _cursor.getInt(_cursorIndexOfTableGroup_modifiedOn);
              }
              final int _tmpTableGroupID_25;
              _tmpTableGroupID_25 = _cursor.getInt(_cursorIndexOfTableGroup_tableGroupID);
              final String _tmpName_26;
              if (_cursor.isNull(_cursorIndexOfTableGroup_name)) {
                _tmpName_26 = null;
              } else {
                _tmpName_26 = _cursor.getString(_cursorIndexOfTableGroup_name);
              }
              final Integer _tmpModifiedBy_27;
              if (_cursor.isNull(_cursorIndexOfTableGroup_modifiedBy)) {
                _tmpModifiedBy_27 = null;
              } else {
                _tmpModifiedBy_27 = _cursor.getInt(_cursorIndexOfTableGroup_modifiedBy);
              }
              final int _tmpLayoutID_28;
              _tmpLayoutID_28 = _cursor.getInt(_cursorIndexOfTableGroup_layoutID);
              final String _tmpStatus_29;
              if (_cursor.isNull(_cursorIndexOfTableGroup_status)) {
                _tmpStatus_29 = null;
              } else {
                _tmpStatus_29 = _cursor.getString(_cursorIndexOfTableGroup_status);
              }
              _tmpTableGroup_23 = new TableGroupEntity(_tmpModifiedOn_24,_tmpTableGroupID_25,_tmpName_26,_tmpModifiedBy_27,_tmpLayoutID_28,_tmpStatus_29);
            } else {
              _tmpTableGroup_23 = null;
            }
            final int _tmpTableGroupID_30;
            _tmpTableGroupID_30 = _cursor.getInt(_cursorIndexOfTableGroupID);
            final String _tmpName_31;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_31 = null;
            } else {
              _tmpName_31 = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTableID_32;
            _tmpTableID_32 = _cursor.getInt(_cursorIndexOfTableID);
            final String _tmpAlias_33;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias_33 = null;
            } else {
              _tmpAlias_33 = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpStyle_34;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle_34 = null;
            } else {
              _tmpStyle_34 = _cursor.getString(_cursorIndexOfStyle);
            }
            final int _tmpEmployeeID_35;
            _tmpEmployeeID_35 = _cursor.getInt(_cursorIndexOfEmployeeID);
            final String _tmpCapacity_36;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity_36 = null;
            } else {
              _tmpCapacity_36 = _cursor.getString(_cursorIndexOfCapacity);
            }
            final String _tmpStatus_37;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_37 = null;
            } else {
              _tmpStatus_37 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpDimension_38;
            if (_cursor.isNull(_cursorIndexOfDimension)) {
              _tmpDimension_38 = null;
            } else {
              _tmpDimension_38 = _cursor.getString(_cursorIndexOfDimension);
            }
            final String _tmpColor1_39;
            if (_cursor.isNull(_cursorIndexOfColor1)) {
              _tmpColor1_39 = null;
            } else {
              _tmpColor1_39 = _cursor.getString(_cursorIndexOfColor1);
            }
            final String _tmpColor2_40;
            if (_cursor.isNull(_cursorIndexOfColor2)) {
              _tmpColor2_40 = null;
            } else {
              _tmpColor2_40 = _cursor.getString(_cursorIndexOfColor2);
            }
            final String _tmpFontSize_41;
            if (_cursor.isNull(_cursorIndexOfFontSize)) {
              _tmpFontSize_41 = null;
            } else {
              _tmpFontSize_41 = _cursor.getString(_cursorIndexOfFontSize);
            }
            _result = new TableEntity(_tmpSequence_22,_tmpTableGroup_23,_tmpTableGroupID_30,_tmpName_31,_tmpTableID_32,_tmpAlias_33,_tmpStyle_34,_tmpEmployeeID_35,_tmpCapacity_36,_tmpStatus_37,_tmpDimension_38,_tmpColor1_39,_tmpColor2_40,_tmpFontSize_41);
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
  public Object fetchAssignedEmployees(final long tableID, final Continuation<? super List<AssignedEmployeesItemEntity>> continuation) {
    final String _sql = "SELECT * FROM AssignedEmployees WHERE tableID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableID);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignedEmployeesItemEntity>>() {
      @Override
      public List<AssignedEmployeesItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTableID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
          final List<AssignedEmployeesItemEntity> _result = new ArrayList<AssignedEmployeesItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssignedEmployeesItemEntity _item;
            final int _tmpTableID_42;
            _tmpTableID_42 = _cursor.getInt(_cursorIndexOfTableID);
            final String _tmpName_43;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_43 = null;
            } else {
              _tmpName_43 = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpEmployeeID_44;
            _tmpEmployeeID_44 = _cursor.getInt(_cursorIndexOfEmployeeID);
            _item = new AssignedEmployeesItemEntity(_tmpTableID_42,_tmpName_43,_tmpEmployeeID_44);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
