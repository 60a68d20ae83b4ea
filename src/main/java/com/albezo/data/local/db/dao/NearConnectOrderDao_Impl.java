package com.albezo.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.model.NearConnectOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation of NearConnectOrderDao over the tables of LibraryDatabase_Impl.
 */
public final class NearConnectOrderDao_Impl implements NearConnectOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NearConnectOrder> __insertionAdapterOfNearConnectOrder_ABORT;

  private final EntityDeletionOrUpdateAdapter<NearConnectOrder> __updateAdapterOfNearConnectOrder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  private final EntityDeletionOrUpdateAdapter<NearConnectOrder> __deletionAdapterOfNearConnectOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNearOrder;

  public NearConnectOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNearConnectOrder_ABORT = new EntityInsertionAdapter<NearConnectOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `near_connect_order_table` (`id`,`jsonData`,`jobId`,`status`,`hostIp`,`hostName`,`hostFilterText`,`tempId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NearConnectOrder entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getJsonData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJsonData());
        }
        if (entity.getJobId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getJobId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        if (entity.getHostIp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHostIp());
        }
        if (entity.getHostName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHostName());
        }
        if (entity.getHostFilterText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHostFilterText());
        }
        if (entity.getTempId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTempId());
        }
      }
    };
    this.__updateAdapterOfNearConnectOrder = new EntityDeletionOrUpdateAdapter<NearConnectOrder>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `near_connect_order_table` SET `id` = ?,`jsonData` = ?,`jobId` = ?,`status` = ?,`hostIp` = ?,`hostName` = ?,`hostFilterText` = ?,`tempId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NearConnectOrder entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getJsonData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJsonData());
        }
        if (entity.getJobId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getJobId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        if (entity.getHostIp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHostIp());
        }
        if (entity.getHostName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHostName());
        }
        if (entity.getHostFilterText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHostFilterText());
        }
        if (entity.getTempId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTempId());
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateOrderStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE `near_connect_order_table` SET status = ? where tempId = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfNearConnectOrder = new EntityDeletionOrUpdateAdapter<NearConnectOrder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `near_connect_order_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NearConnectOrder entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllNearOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `near_connect_order_table`";
        return _query;
      }
    };
  }

  @Override
  public Object insertNearOrder(final NearConnectOrder order, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfNearConnectOrder_ABORT.insertAndReturnId(order);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNearOrder(final NearConnectOrder order, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNearConnectOrder.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllNearOrder(final Continuation<? super List<NearConnectOrder>> continuation) {
    final String _sql = "SELECT * FROM `near_connect_order_table` Where status != 'SUCCESS'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NearConnectOrder>>() {
      @Override
      public List<NearConnectOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHostIp = CursorUtil.getColumnIndexOrThrow(_cursor, "hostIp");
          final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
          final int _cursorIndexOfHostFilterText = CursorUtil.getColumnIndexOrThrow(_cursor, "hostFilterText");
          final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
          final List<NearConnectOrder> _result = new ArrayList<NearConnectOrder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NearConnectOrder _item;
            final Integer _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpJsonData_2;
            if (_cursor.isNull(_cursorIndexOfJsonData)) {
              _tmpJsonData_2 = null;
            } else {
              _tmpJsonData_2 = _cursor.getString(_cursorIndexOfJsonData);
            }
            final Long _tmpJobId_3;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId_3 = null;
            } else {
              _tmpJobId_3 = _cursor.getLong(_cursorIndexOfJobId);
            }
            final String _tmpStatus_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_4 = null;
            } else {
              _tmpStatus_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpHostIp_5;
            if (_cursor.isNull(_cursorIndexOfHostIp)) {
              _tmpHostIp_5 = null;
            } else {
              _tmpHostIp_5 = _cursor.getString(_cursorIndexOfHostIp);
            }
            final String _tmpHostName_6;
            if (_cursor.isNull(_cursorIndexOfHostName)) {
              _tmpHostName_6 = null;
            } else {
              _tmpHostName_6 = _cursor.getString(_cursorIndexOfHostName);
            }
            final String _tmpHostFilterText_7;
            if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
              _tmpHostFilterText_7 = null;
            } else {
              _tmpHostFilterText_7 = _cursor.getString(_cursorIndexOfHostFilterText);
            }
            final Long _tmpTempId_8;
            if (_cursor.isNull(_cursorIndexOfTempId)) {
              _tmpTempId_8 = null;
            } else {
              _tmpTempId_8 = _cursor.getLong(_cursorIndexOfTempId);
            }
            _item = new NearConnectOrder(_tmpId_1,_tmpJsonData_2,_tmpJobId_3,_tmpStatus_4,_tmpHostIp_5,_tmpHostName_6,_tmpHostFilterText_7,_tmpTempId_8);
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
  public List<NearConnectOrder> getAllOrderByStatus(final String status) {
    final String _sql = "SELECT * FROM `near_connect_order_table` Where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHostIp = CursorUtil.getColumnIndexOrThrow(_cursor, "hostIp");
      final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
      final int _cursorIndexOfHostFilterText = CursorUtil.getColumnIndexOrThrow(_cursor, "hostFilterText");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
      final List<NearConnectOrder> _result = new ArrayList<NearConnectOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NearConnectOrder _item;
        final Integer _tmpId_9;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_9 = null;
        } else {
          _tmpId_9 = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpJsonData_10;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmpJsonData_10 = null;
        } else {
          _tmpJsonData_10 = _cursor.getString(_cursorIndexOfJsonData);
        }
        final Long _tmpJobId_11;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId_11 = null;
        } else {
          _tmpJobId_11 = _cursor.getLong(_cursorIndexOfJobId);
        }
        final String _tmpStatus_12;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_12 = null;
        } else {
          _tmpStatus_12 = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpHostIp_13;
        if (_cursor.isNull(_cursorIndexOfHostIp)) {
          _tmpHostIp_13 = null;
        } else {
          _tmpHostIp_13 = _cursor.getString(_cursorIndexOfHostIp);
        }
        final String _tmpHostName_14;
        if (_cursor.isNull(_cursorIndexOfHostName)) {
          _tmpHostName_14 = null;
        } else {
          _tmpHostName_14 = _cursor.getString(_cursorIndexOfHostName);
        }
        final String _tmpHostFilterText_15;
        if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
          _tmpHostFilterText_15 = null;
        } else {
          _tmpHostFilterText_15 = _cursor.getString(_cursorIndexOfHostFilterText);
        }
        final Long _tmpTempId_16;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId_16 = null;
        } else {
          _tmpTempId_16 = _cursor.getLong(_cursorIndexOfTempId);
        }
        _item = new NearConnectOrder(_tmpId_9,_tmpJsonData_10,_tmpJobId_11,_tmpStatus_12,_tmpHostIp_13,_tmpHostName_14,_tmpHostFilterText_15,_tmpTempId_16);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getOrdersByTempId(final long tempId, final Continuation<? super NearConnectOrder> continuation) {
    final String _sql = "SELECT * FROM `near_connect_order_table` Where tempId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tempId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NearConnectOrder>() {
      @Override
      public NearConnectOrder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHostIp = CursorUtil.getColumnIndexOrThrow(_cursor, "hostIp");
          final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
          final int _cursorIndexOfHostFilterText = CursorUtil.getColumnIndexOrThrow(_cursor, "hostFilterText");
          final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
          final NearConnectOrder _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpId_17;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_17 = null;
            } else {
              _tmpId_17 = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpJsonData_18;
            if (_cursor.isNull(_cursorIndexOfJsonData)) {
              _tmpJsonData_18 = null;
            } else {
              _tmpJsonData_18 = _cursor.getString(_cursorIndexOfJsonData);
            }
            final Long _tmpJobId_19;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId_19 = null;
            } else {
              _tmpJobId_19 = _cursor.getLong(_cursorIndexOfJobId);
            }
            final String _tmpStatus_20;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_20 = null;
            } else {
              _tmpStatus_20 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpHostIp_21;
            if (_cursor.isNull(_cursorIndexOfHostIp)) {
              _tmpHostIp_21 = null;
            } else {
              _tmpHostIp_21 = _cursor.getString(_cursorIndexOfHostIp);
            }
            final String _tmpHostName_22;
            if (_cursor.isNull(_cursorIndexOfHostName)) {
              _tmpHostName_22 = null;
            } else {
              _tmpHostName_22 = _cursor.getString(_cursorIndexOfHostName);
            }
            final String _tmpHostFilterText_23;
            if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
              _tmpHostFilterText_23 = null;
            } else {
              _tmpHostFilterText_23 = _cursor.getString(_cursorIndexOfHostFilterText);
            }
            final Long _tmpTempId_24;
            if (_cursor.isNull(_cursorIndexOfTempId)) {
              _tmpTempId_24 = null;
            } else {
              _tmpTempId_24 = _cursor.getLong(_cursorIndexOfTempId);
            }
            _result = new NearConnectOrder(_tmpId_17,_tmpJsonData_18,_tmpJobId_19,_tmpStatus_20,_tmpHostIp_21,_tmpHostName_22,_tmpHostFilterText_23,_tmpTempId_24);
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
  public NearConnectOrder getNearOrderByOrderId(final long orderId) {
    final String _sql = "SELECT * FROM `near_connect_order_table` WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHostIp = CursorUtil.getColumnIndexOrThrow(_cursor, "hostIp");
      final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
      final int _cursorIndexOfHostFilterText = CursorUtil.getColumnIndexOrThrow(_cursor, "hostFilterText");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
      final NearConnectOrder _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpId_25;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_25 = null;
        } else {
          _tmpId_25 = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpJsonData_26;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmpJsonData_26 = null;
        } else {
          _tmpJsonData_26 = _cursor.getString(_cursorIndexOfJsonData);
        }
        final Long _tmpJobId_27;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId_27 = null;
        } else {
          _tmpJobId_27 = _cursor.getLong(_cursorIndexOfJobId);
        }
        final String _tmpStatus_28;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_28 = null;
        } else {
          _tmpStatus_28 = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpHostIp_29;
        if (_cursor.isNull(_cursorIndexOfHostIp)) {
          _tmpHostIp_29 = null;
        } else {
          _tmpHostIp_29 = _cursor.getString(_cursorIndexOfHostIp);
        }
        final String _tmpHostName_30;
        if (_cursor.isNull(_cursorIndexOfHostName)) {
          _tmpHostName_30 = null;
        } else {
          _tmpHostName_30 = _cursor.getString(_cursorIndexOfHostName);
        }
        final String _tmpHostFilterText_31;
        if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
          _tmpHostFilterText_31 = null;
        } else {
          _tmpHostFilterText_31 = _cursor.getString(_cursorIndexOfHostFilterText);
        }
        final Long _tmpTempId_32;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId_32 = null;
        } else {
          _tmpTempId_32 = _cursor.getLong(_cursorIndexOfTempId);
        }
        _result = new NearConnectOrder(_tmpId_25,_tmpJsonData_26,_tmpJobId_27,_tmpStatus_28,_tmpHostIp_29,_tmpHostName_30,_tmpHostFilterText_31,_tmpTempId_32);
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
  public NearConnectOrder getNearOrderByJobId(final long jobId) {
    final String _sql = "SELECT * FROM `near_connect_order_table` Where jobId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHostIp = CursorUtil.getColumnIndexOrThrow(_cursor, "hostIp");
      final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
      final int _cursorIndexOfHostFilterText = CursorUtil.getColumnIndexOrThrow(_cursor, "hostFilterText");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
      final NearConnectOrder _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpId_33;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_33 = null;
        } else {
          _tmpId_33 = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpJsonData_34;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmpJsonData_34 = null;
        } else {
          _tmpJsonData_34 = _cursor.getString(_cursorIndexOfJsonData);
        }
        final Long _tmpJobId_35;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId_35 = null;
        } else {
          _tmpJobId_35 = _cursor.getLong(_cursorIndexOfJobId);
        }
        final String _tmpStatus_36;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_36 = null;
        } else {
          _tmpStatus_36 = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpHostIp_37;
        if (_cursor.isNull(_cursorIndexOfHostIp)) {
          _tmpHostIp_37 = null;
        } else {
          _tmpHostIp_37 = _cursor.getString(_cursorIndexOfHostIp);
        }
        final String _tmpHostName_38;
        if (_cursor.isNull(_cursorIndexOfHostName)) {
          _tmpHostName_38 = null;
        } else {
          _tmpHostName_38 = _cursor.getString(_cursorIndexOfHostName);
        }
        final String _tmpHostFilterText_39;
        if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
          _tmpHostFilterText_39 = null;
        } else {
          _tmpHostFilterText_39 = _cursor.getString(_cursorIndexOfHostFilterText);
        }
        final Long _tmpTempId_40;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId_40 = null;
        } else {
          _tmpTempId_40 = _cursor.getLong(_cursorIndexOfTempId);
        }
        _result = new NearConnectOrder(_tmpId_33,_tmpJsonData_34,_tmpJobId_35,_tmpStatus_36,_tmpHostIp_37,_tmpHostName_38,_tmpHostFilterText_39,_tmpTempId_40);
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
  public Object getFailedOrdersByHostName(final List<String> hostNames, final Continuation<? super List<NearConnectOrder>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `near_connect_order_table` WHERE status = 'Failed' AND hostName NOT IN (");
    final int _inputSize = hostNames == null ? 1 : hostNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    if (hostNames == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (String _item : hostNames) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NearConnectOrder>>() {
      @Override
      public List<NearConnectOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHostIp = CursorUtil.getColumnIndexOrThrow(_cursor, "hostIp");
          final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
          final int _cursorIndexOfHostFilterText = CursorUtil.getColumnIndexOrThrow(_cursor, "hostFilterText");
          final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
          final List<NearConnectOrder> _result = new ArrayList<NearConnectOrder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NearConnectOrder _item;
            final Integer _tmpId_41;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_41 = null;
            } else {
              _tmpId_41 = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpJsonData_42;
            if (_cursor.isNull(_cursorIndexOfJsonData)) {
              _tmpJsonData_42 = null;
            } else {
              _tmpJsonData_42 = _cursor.getString(_cursorIndexOfJsonData);
            }
            final Long _tmpJobId_43;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId_43 = null;
            } else {
              _tmpJobId_43 = _cursor.getLong(_cursorIndexOfJobId);
            }
            final String _tmpStatus_44;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_44 = null;
            } else {
              _tmpStatus_44 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpHostIp_45;
            if (_cursor.isNull(_cursorIndexOfHostIp)) {
              _tmpHostIp_45 = null;
            } else {
              _tmpHostIp_45 = _cursor.getString(_cursorIndexOfHostIp);
            }
            final String _tmpHostName_46;
            if (_cursor.isNull(_cursorIndexOfHostName)) {
              _tmpHostName_46 = null;
            } else {
              _tmpHostName_46 = _cursor.getString(_cursorIndexOfHostName);
            }
            final String _tmpHostFilterText_47;
            if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
              _tmpHostFilterText_47 = null;
            } else {
              _tmpHostFilterText_47 = _cursor.getString(_cursorIndexOfHostFilterText);
            }
            final Long _tmpTempId_48;
            if (_cursor.isNull(_cursorIndexOfTempId)) {
              _tmpTempId_48 = null;
            } else {
              _tmpTempId_48 = _cursor.getLong(_cursorIndexOfTempId);
            }
            _item = new NearConnectOrder(_tmpId_41,_tmpJsonData_42,_tmpJobId_43,_tmpStatus_44,_tmpHostIp_45,_tmpHostName_46,_tmpHostFilterText_47,_tmpTempId_48);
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
  public List<NearConnectOrder> getP2PFailedOrders() {
    final String _sql = "SELECT * FROM `near_connect_order_table` WHERE status = 'Failed'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHostIp = CursorUtil.getColumnIndexOrThrow(_cursor, "hostIp");
      final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
      final int _cursorIndexOfHostFilterText = CursorUtil.getColumnIndexOrThrow(_cursor, "hostFilterText");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
      final List<NearConnectOrder> _result = new ArrayList<NearConnectOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NearConnectOrder _item;
        final Integer _tmpId_49;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_49 = null;
        } else {
          _tmpId_49 = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpJsonData_50;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmpJsonData_50 = null;
        } else {
          _tmpJsonData_50 = _cursor.getString(_cursorIndexOfJsonData);
        }
        final Long _tmpJobId_51;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId_51 = null;
        } else {
          _tmpJobId_51 = _cursor.getLong(_cursorIndexOfJobId);
        }
        final String _tmpStatus_52;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_52 = null;
        } else {
          _tmpStatus_52 = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpHostIp_53;
        if (_cursor.isNull(_cursorIndexOfHostIp)) {
          _tmpHostIp_53 = null;
        } else {
          _tmpHostIp_53 = _cursor.getString(_cursorIndexOfHostIp);
        }
        final String _tmpHostName_54;
        if (_cursor.isNull(_cursorIndexOfHostName)) {
          _tmpHostName_54 = null;
        } else {
          _tmpHostName_54 = _cursor.getString(_cursorIndexOfHostName);
        }
        final String _tmpHostFilterText_55;
        if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
          _tmpHostFilterText_55 = null;
        } else {
          _tmpHostFilterText_55 = _cursor.getString(_cursorIndexOfHostFilterText);
        }
        final Long _tmpTempId_56;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId_56 = null;
        } else {
          _tmpTempId_56 = _cursor.getLong(_cursorIndexOfTempId);
        }
        _item = new NearConnectOrder(_tmpId_49,_tmpJsonData_50,_tmpJobId_51,_tmpStatus_52,_tmpHostIp_53,_tmpHostName_54,_tmpHostFilterText_55,_tmpTempId_56);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object updateOrderStatus(final long tempId, final String status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, tempId);
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOrderStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNearOrder(final NearConnectOrder order, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfNearConnectOrder.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllNearOrder(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNearOrder.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllNearOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
