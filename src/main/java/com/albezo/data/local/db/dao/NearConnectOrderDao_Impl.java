/*
 * Keeps a table of orders and lets callers find rows by id, jobId, tempId or status. Each row
 * holds an id, a JSON payload, a job id, a status string, host details and a tempId. Whole-entity
 * insert, update and delete go through adapters that bind every field and match on id. The status
 * change and the clear-all go through shared statements that are compiled once and reused. All
 * reads share one mapping, which looks up column indexes by name and builds a NearConnectOrder per
 * row with SQL NULL kept as null; some reads are suspend functions and others block the calling
 * thread.
 */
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
 * Room implementation of NearConnectOrderDao over `near_connect_order_table`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class NearConnectOrderDao_Impl implements NearConnectOrderDao {
  /**
   * Database that owns every adapter and shared statement below; all of them are bound to it in
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Compiles an INSERT OR ABORT, so a key conflict makes the insert throw and leaves the existing
   * row untouched instead of replacing it.
   */
  private final EntityInsertionAdapter<NearConnectOrder> __insertionAdapterOfNearConnectOrder_ABORT;

  /**
   * Rewrites all eight columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<NearConnectOrder> __updateAdapterOfNearConnectOrder;

  /**
   * Reusable compiled UPDATE keyed on tempId. Every acquire must be paired with a release so that
   * the next caller can get the statement back.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  /**
   * Removes the one row whose id matches the entity's id; the entity's other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<NearConnectOrder> __deletionAdapterOfNearConnectOrder;

  /**
   * Reusable compiled DELETE with no WHERE clause, so it empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNearOrder;

  public NearConnectOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNearConnectOrder_ABORT = new EntityInsertionAdapter<NearConnectOrder>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes bind indexes 1 to 8 in bind below.
        return "INSERT OR ABORT INTO `near_connect_order_table` (`id`,`jsonData`,`jobId`,`status`,`hostIp`,`hostName`,`hostFilterText`,`tempId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NearConnectOrder entity) {
        // A null id is bound as SQL NULL; the value the stored row then gets depends on the
        // table's column definition.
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
        // Has nine placeholders: eight SET values, then the id again for the WHERE clause. The id
        // is both written and matched, so a row keeps the id it was found by.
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
        // Index 9 feeds WHERE `id` = ?. If the id is null, a comparison with NULL is never true in
        // SQL, so no row is updated and no error is raised.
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
        // Changes every row that shares the tempId, not just one.
        final String _query = "UPDATE `near_connect_order_table` SET status = ? where tempId = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfNearConnectOrder = new EntityDeletionOrUpdateAdapter<NearConnectOrder>(__db) {
      @Override
      public String createQuery() {
        // Binds only the id; a null id matches no row, so nothing is deleted.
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
          // Returns the SQLite rowid of the new row. A constraint conflict throws instead, and the
          // finally block then ends the transaction without committing.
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
          // handle returns the number of rows changed, but the count is dropped here, so a caller
          // cannot tell a missing row from a successful update.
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
    // The literal is compared exactly and case-sensitively. Rows with a NULL status are left out
    // too, because NULL != 'SUCCESS' is not true in SQL.
    final String _sql = "SELECT * FROM `near_connect_order_table` Where status != 'SUCCESS'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets Room abort the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NearConnectOrder>>() {
      @Override
      public List<NearConnectOrder> call() throws Exception {
        // Runs on Room's query executor, not the transaction executor, because execute was given
        // false.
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
          // The capacity comes from the row count; no rows gives an empty list.
          final List<NearConnectOrder> _result = new ArrayList<NearConnectOrder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NearConnectOrder _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // id is read as a 32-bit int into an Integer, while jobId and tempId below are read
              // as long.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpJsonData;
            if (_cursor.isNull(_cursorIndexOfJsonData)) {
              _tmpJsonData = null;
            } else {
              _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            }
            final Long _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpHostIp;
            if (_cursor.isNull(_cursorIndexOfHostIp)) {
              _tmpHostIp = null;
            } else {
              _tmpHostIp = _cursor.getString(_cursorIndexOfHostIp);
            }
            final String _tmpHostName;
            if (_cursor.isNull(_cursorIndexOfHostName)) {
              _tmpHostName = null;
            } else {
              _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
            }
            final String _tmpHostFilterText;
            if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
              _tmpHostFilterText = null;
            } else {
              _tmpHostFilterText = _cursor.getString(_cursorIndexOfHostFilterText);
            }
            final Long _tmpTempId;
            if (_cursor.isNull(_cursorIndexOfTempId)) {
              _tmpTempId = null;
            } else {
              _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
            }
            _item = new NearConnectOrder(_tmpId,_tmpJsonData,_tmpJobId,_tmpStatus,_tmpHostIp,_tmpHostName,_tmpHostFilterText,_tmpTempId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even if mapping throws.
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
    // A null status is bound as NULL, and status = NULL never matches, so the result is then an
    // empty list.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex++;
    // Room checks that this blocking query is not issued from within a suspending transaction.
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
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpJsonData;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmpJsonData = null;
        } else {
          _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
        }
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpHostIp;
        if (_cursor.isNull(_cursorIndexOfHostIp)) {
          _tmpHostIp = null;
        } else {
          _tmpHostIp = _cursor.getString(_cursorIndexOfHostIp);
        }
        final String _tmpHostName;
        if (_cursor.isNull(_cursorIndexOfHostName)) {
          _tmpHostName = null;
        } else {
          _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
        }
        final String _tmpHostFilterText;
        if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
          _tmpHostFilterText = null;
        } else {
          _tmpHostFilterText = _cursor.getString(_cursorIndexOfHostFilterText);
        }
        final Long _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
        }
        _item = new NearConnectOrder(_tmpId,_tmpJsonData,_tmpJobId,_tmpStatus,_tmpHostIp,_tmpHostName,_tmpHostFilterText,_tmpTempId);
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
    // Has no LIMIT, so several rows may share a tempId. Only the first row the cursor returns is
    // mapped, and without ORDER BY which row comes first is not fixed.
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
          // moveToFirst is false for an empty result, which gives null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpJsonData;
            if (_cursor.isNull(_cursorIndexOfJsonData)) {
              _tmpJsonData = null;
            } else {
              _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            }
            final Long _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpHostIp;
            if (_cursor.isNull(_cursorIndexOfHostIp)) {
              _tmpHostIp = null;
            } else {
              _tmpHostIp = _cursor.getString(_cursorIndexOfHostIp);
            }
            final String _tmpHostName;
            if (_cursor.isNull(_cursorIndexOfHostName)) {
              _tmpHostName = null;
            } else {
              _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
            }
            final String _tmpHostFilterText;
            if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
              _tmpHostFilterText = null;
            } else {
              _tmpHostFilterText = _cursor.getString(_cursorIndexOfHostFilterText);
            }
            final Long _tmpTempId;
            if (_cursor.isNull(_cursorIndexOfTempId)) {
              _tmpTempId = null;
            } else {
              _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
            }
            _result = new NearConnectOrder(_tmpId,_tmpJsonData,_tmpJobId,_tmpStatus,_tmpHostIp,_tmpHostName,_tmpHostFilterText,_tmpTempId);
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
    // Looks rows up by the id column and maps the first row, or returns null if none matches.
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
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpJsonData;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmpJsonData = null;
        } else {
          _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
        }
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpHostIp;
        if (_cursor.isNull(_cursorIndexOfHostIp)) {
          _tmpHostIp = null;
        } else {
          _tmpHostIp = _cursor.getString(_cursorIndexOfHostIp);
        }
        final String _tmpHostName;
        if (_cursor.isNull(_cursorIndexOfHostName)) {
          _tmpHostName = null;
        } else {
          _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
        }
        final String _tmpHostFilterText;
        if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
          _tmpHostFilterText = null;
        } else {
          _tmpHostFilterText = _cursor.getString(_cursorIndexOfHostFilterText);
        }
        final Long _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
        }
        _result = new NearConnectOrder(_tmpId,_tmpJsonData,_tmpJobId,_tmpStatus,_tmpHostIp,_tmpHostName,_tmpHostFilterText,_tmpTempId);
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
    // Also has no LIMIT: if several rows share the jobId, the first one returned is used, and no
    // match gives null.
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
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpJsonData;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmpJsonData = null;
        } else {
          _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
        }
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpHostIp;
        if (_cursor.isNull(_cursorIndexOfHostIp)) {
          _tmpHostIp = null;
        } else {
          _tmpHostIp = _cursor.getString(_cursorIndexOfHostIp);
        }
        final String _tmpHostName;
        if (_cursor.isNull(_cursorIndexOfHostName)) {
          _tmpHostName = null;
        } else {
          _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
        }
        final String _tmpHostFilterText;
        if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
          _tmpHostFilterText = null;
        } else {
          _tmpHostFilterText = _cursor.getString(_cursorIndexOfHostFilterText);
        }
        final Long _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
        }
        _result = new NearConnectOrder(_tmpId,_tmpJsonData,_tmpJobId,_tmpStatus,_tmpHostIp,_tmpHostName,_tmpHostFilterText,_tmpTempId);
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
    // The NOT IN list is built at call time because its length depends on hostNames.
    _stringBuilder.append("SELECT * FROM `near_connect_order_table` WHERE status = 'Failed' AND hostName NOT IN (");
    // Appends one placeholder per host name, or one for a null list. For example, ["a","b"] gives
    // NOT IN (?,?) with two bound arguments, and null gives NOT IN (?) bound to NULL.
    final int _inputSize = hostNames == null ? 1 : hostNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    // With a NULL in the list, hostName NOT IN (...) is never true in SQL, so a null list or a
    // null element makes the query return no rows.
    if (hostNames == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      // The list is read here on the calling thread before the query runs, so later changes to
      // hostNames do not reach the query.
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpJsonData;
            if (_cursor.isNull(_cursorIndexOfJsonData)) {
              _tmpJsonData = null;
            } else {
              _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            }
            final Long _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpHostIp;
            if (_cursor.isNull(_cursorIndexOfHostIp)) {
              _tmpHostIp = null;
            } else {
              _tmpHostIp = _cursor.getString(_cursorIndexOfHostIp);
            }
            final String _tmpHostName;
            if (_cursor.isNull(_cursorIndexOfHostName)) {
              _tmpHostName = null;
            } else {
              _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
            }
            final String _tmpHostFilterText;
            if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
              _tmpHostFilterText = null;
            } else {
              _tmpHostFilterText = _cursor.getString(_cursorIndexOfHostFilterText);
            }
            final Long _tmpTempId;
            if (_cursor.isNull(_cursorIndexOfTempId)) {
              _tmpTempId = null;
            } else {
              _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
            }
            _item = new NearConnectOrder(_tmpId,_tmpJsonData,_tmpJobId,_tmpStatus,_tmpHostIp,_tmpHostName,_tmpHostFilterText,_tmpTempId);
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
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpJsonData;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmpJsonData = null;
        } else {
          _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
        }
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpHostIp;
        if (_cursor.isNull(_cursorIndexOfHostIp)) {
          _tmpHostIp = null;
        } else {
          _tmpHostIp = _cursor.getString(_cursorIndexOfHostIp);
        }
        final String _tmpHostName;
        if (_cursor.isNull(_cursorIndexOfHostName)) {
          _tmpHostName = null;
        } else {
          _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
        }
        final String _tmpHostFilterText;
        if (_cursor.isNull(_cursorIndexOfHostFilterText)) {
          _tmpHostFilterText = null;
        } else {
          _tmpHostFilterText = _cursor.getString(_cursorIndexOfHostFilterText);
        }
        final Long _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
        }
        _item = new NearConnectOrder(_tmpId,_tmpJsonData,_tmpJobId,_tmpStatus,_tmpHostIp,_tmpHostName,_tmpHostFilterText,_tmpTempId);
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
    // The shared UPDATE is acquired and bound inside the callable, so all of its use happens on
    // Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
        int _argIndex = 1;
        // Index 1 is the new status, where null sets the column to NULL; index 2 is the tempId to
        // match.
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
          // The number of rows changed is not returned; a tempId with no rows leaves the table
          // unchanged without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally after the transaction ends, so the shared statement comes back
          // even when the update throws.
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
          // Deletes by id only; if the row is already gone, the table stays as it is and no error
          // is raised.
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
        // One statement clears every row while the table itself remains; it runs inside a
        // transaction like the other writes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNearOrder.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returned to the shared slot even on failure, so the next deleteAllNearOrder can reuse
          // the compiled statement.
          __preparedStmtOfDeleteAllNearOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is an Integer, Long or String that binds directly.
    return Collections.emptyList();
  }
}
