/*
 * Maps SyncDataStatus objects to and from rows of five columns: id, syncTime, key, status and
 * batch. Writes go through two SQL statements built once in the constructor, an insert-or-replace
 * adapter and a shared delete statement. Each is bound fresh per call and wrapped in begin,
 * mark-successful and end steps, so a thrown exception rolls the write back. Every read acquires a
 * pooled query and binds any argument once. It then gives the LiveData a callable that opens a
 * cursor, turns each row into a SyncDataStatus in cursor order and closes the cursor; the pooled
 * query is returned only when that callable is finalized.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.SyncDataStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SyncDataStatusDao over `sync_data_status`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class SyncDataStatusDao_Impl implements SyncDataStatusDao {
  /**
   * Source of every statement, transaction and invalidation tracker used here; set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every insert; its placeholder order must match the column list in
   * its SQL.
   */
  private final EntityInsertionAdapter<SyncDataStatus> __insertionAdapterOfSyncDataStatus;

  /**
   * Pooled delete statement: acquire hands out a compiled statement, and release returns it so the
   * next purge can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldData;

  /**
   * Only builds the two write helpers; no SQL runs until a method is called.
   */
  public SyncDataStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The SQL and bind logic are fixed here; the adapter compiles the statement when first needed
    // and reuses it for later inserts.
    this.__insertionAdapterOfSyncDataStatus = new EntityInsertionAdapter<SyncDataStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes with the incoming one on a unique or primary
        // key, then writes the new row, so re-inserting the same id overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `sync_data_status` (`id`,`syncTime`,`key`,`status`,`batch`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncDataStatus entity) {
        // Each nullable field is bound as SQL NULL when absent. Placeholders 1 to 5 follow the
        // column list, so reordering one side without the other would put values into the wrong
        // columns.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getSyncTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSyncTime());
        }
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKey());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        if (entity.getBatch() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBatch());
        }
      }
    };
    // createQuery runs when the shared statement is first needed; the compiled result is reused by
    // later purges.
    this.__preparedStmtOfDeleteOldData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite's cast turns text with no leading digits into 0. A NULL cutoff makes every
        // comparison NULL, so nothing is deleted.
        final String _query = "DELETE FROM sync_data_status WHERE CAST(syncTime AS INTEGER) < CAST(? AS INTEGER)";
        return _query;
      }
    };
  }

  /**
   * Seen from Java, the suspend function takes an extra Continuation that carries the caller's
   * coroutine. The returned Object is either the result or a suspension marker.
   */
  @Override
  public Object insert(final SyncDataStatus syncData, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable through the database's transaction dispatcher. The caller
    // resumes with Unit when the callable returns, or with its exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Without setTransactionSuccessful, endTransaction rolls back. An exception from insert
        // skips that call, so the row is not kept, and finally still closes the transaction.
        __db.beginTransaction();
        try {
          // Binds syncData through the adapter's bind method and executes the insert-or-replace.
          __insertionAdapterOfSyncDataStatus.insert(syncData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Highest id first. The same bound query object backs every recomputation, so each refresh
   * reruns the identical SQL.
   */
  @Override
  public LiveData<List<SyncDataStatus>> getAllSyncData() {
    final String _sql = "SELECT * FROM sync_data_status ORDER BY id DESC";
    // No bound arguments; acquire takes a query object from Room's pool rather than building a new
    // one each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only sync_data_status is watched, so writes to other tables never refresh this LiveData. The
    // false flag means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"sync_data_status"}, false, new Callable<List<SyncDataStatus>>() {
      @Override
      public List<SyncDataStatus> call() throws Exception {
        // The cursor is closed in finally, so a throw while reading still frees it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
          // Sized to the row count so the list need not grow while rows are added. An empty table
          // yields an empty list, never null.
          final List<SyncDataStatus> _result = new ArrayList<SyncDataStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncDataStatus _item;
            final Long _tmpId;
            // isNull is checked first because getLong on a NULL cell returns 0, which would make a
            // missing id look like id 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBatch;
            if (_cursor.isNull(_cursorIndexOfBatch)) {
              _tmpBatch = null;
            } else {
              _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
            }
            // Constructor arguments follow column order: id, syncTime, key, status, batch.
            _item = new SyncDataStatus(_tmpId,_tmpSyncTime,_tmpKey,_tmpStatus,_tmpBatch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back only when the callable is garbage-collected, so it stays
      // reserved for as long as the LiveData can recompute.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SyncDataStatus>> getAllSyncDataByBatch() {
    // Batch text descending, then highest id within a batch. Comparison is textual, so batch "9"
    // comes before "10", and NULL batches come last under DESC in SQLite.
    final String _sql = "SELECT * FROM sync_data_status ORDER BY batch DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sync_data_status"}, false, new Callable<List<SyncDataStatus>>() {
      @Override
      public List<SyncDataStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
          final List<SyncDataStatus> _result = new ArrayList<SyncDataStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncDataStatus _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBatch;
            if (_cursor.isNull(_cursorIndexOfBatch)) {
              _tmpBatch = null;
            } else {
              _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
            }
            _item = new SyncDataStatus(_tmpId,_tmpSyncTime,_tmpKey,_tmpStatus,_tmpBatch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SyncDataStatus>> getAllSyncDataByKey() {
    // Key ascending with NULL keys first, then highest id within each key. The backticks make
    // SQLite read key as a column name.
    final String _sql = "SELECT * FROM sync_data_status ORDER BY `key` ASC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sync_data_status"}, false, new Callable<List<SyncDataStatus>>() {
      @Override
      public List<SyncDataStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
          final List<SyncDataStatus> _result = new ArrayList<SyncDataStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncDataStatus _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBatch;
            if (_cursor.isNull(_cursorIndexOfBatch)) {
              _tmpBatch = null;
            } else {
              _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
            }
            _item = new SyncDataStatus(_tmpId,_tmpSyncTime,_tmpKey,_tmpStatus,_tmpBatch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SyncDataStatus>> getAllSyncDataGroupByBatch() {
    // The subquery picks the highest id in each batch, so one row per batch remains. With ids 1
    // and 2 in batch A and id 3 in batch B, it returns 3 then 2; rows with a NULL batch form one
    // group.
    final String _sql = "SELECT * FROM sync_data_status WHERE id IN (SELECT MAX(id) FROM sync_data_status GROUP BY batch) ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sync_data_status"}, false, new Callable<List<SyncDataStatus>>() {
      @Override
      public List<SyncDataStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
          final List<SyncDataStatus> _result = new ArrayList<SyncDataStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncDataStatus _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBatch;
            if (_cursor.isNull(_cursorIndexOfBatch)) {
              _tmpBatch = null;
            } else {
              _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
            }
            _item = new SyncDataStatus(_tmpId,_tmpSyncTime,_tmpKey,_tmpStatus,_tmpBatch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SyncDataStatus>> getAllSyncDataGroupByKey() {
    // The same pick as the batch version, but grouped by key. With ids 4 and 7 under key X, only 7
    // is returned, and the result is sorted by key.
    final String _sql = "SELECT * FROM sync_data_status WHERE id IN (SELECT MAX(id) FROM sync_data_status GROUP BY `key`) ORDER BY `key` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sync_data_status"}, false, new Callable<List<SyncDataStatus>>() {
      @Override
      public List<SyncDataStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
          final List<SyncDataStatus> _result = new ArrayList<SyncDataStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncDataStatus _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBatch;
            if (_cursor.isNull(_cursorIndexOfBatch)) {
              _tmpBatch = null;
            } else {
              _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
            }
            _item = new SyncDataStatus(_tmpId,_tmpSyncTime,_tmpKey,_tmpStatus,_tmpBatch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SyncDataStatus>> getDataSyncStatusForBatch(final String batch) {
    // The batch is bound once here, outside the callable, so every refresh of this LiveData uses
    // the value given at creation; watching another batch needs a new call.
    final String _sql = "SELECT * FROM sync_data_status WHERE batch = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null batch binds NULL, and batch = NULL is never true in SQL, so that LiveData always
    // delivers an empty list.
    if (batch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batch);
    }
    _argIndex++;
    // Same cursor mapping as the unfiltered reads; only the WHERE clause and the bound argument
    // differ.
    return __db.getInvalidationTracker().createLiveData(new String[] {"sync_data_status"}, false, new Callable<List<SyncDataStatus>>() {
      @Override
      public List<SyncDataStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
          final List<SyncDataStatus> _result = new ArrayList<SyncDataStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncDataStatus _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBatch;
            if (_cursor.isNull(_cursorIndexOfBatch)) {
              _tmpBatch = null;
            } else {
              _tmpBatch = _cursor.getString(_cursorIndexOfBatch);
            }
            _item = new SyncDataStatus(_tmpId,_tmpSyncTime,_tmpKey,_tmpStatus,_tmpBatch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteOldData(final String timeInMillis, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired and bound anew inside each call, so one purge's cutoff never carries over to
        // the next.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldData.acquire();
        int _argIndex = 1;
        if (timeInMillis == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, timeInMillis);
        }
        _argIndex++;
        // The argument is bound before the transaction opens, and only the delete runs inside it;
        // without setTransactionSuccessful, the deletion is rolled back.
        __db.beginTransaction();
        try {
          // Returns the number of rows deleted, which is discarded here; deleting nothing is not
          // an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction before handing the statement back to the pool, on success and on
          // failure alike.
          __db.endTransaction();
          __preparedStmtOfDeleteOldData.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Every column maps directly to Long or String, so no type converters are needed and the list is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
