/*
 * Maps NotificationData objects to rows of notification_table and back. The constructor prepares
 * four statements once: insert-or-replace, update and delete keyed on id, and a whole-table
 * delete. Each suspend write wraps one of these statements in a transaction inside
 * CoroutinesRoom.execute. The enum-like fields pass through a single Converters instance, becoming
 * strings before binding and NotificationData types after reading. getAllNotification returns a
 * Flow whose query re-runs when notification_table is written, so every write here leads to a
 * fresh list for its collectors.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.model.NotificationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of NotificationDao over `notification_table`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Database that every statement and transaction here runs against; the adapters below are bound
   * to it at construction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationData> __insertionAdapterOfNotificationData;

  private final EntityDeletionOrUpdateAdapter<NotificationData> __updateAdapterOfNotificationData;

  private final EntityDeletionOrUpdateAdapter<NotificationData> __deletionAdapterOfNotificationData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One Converters instance serves both binding and row reading, so both directions go through the
   * same converter object.
   */
  private final Converters __converters = new Converters();

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationData = new EntityInsertionAdapter<NotificationData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is deleted and the new one inserted,
        // so inserting an existing notification overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `notification_table` (`id`,`createdBy`,`destination`,`entity`,`isDataPresent`,`key`,`merchant`,`source`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationData entity) {
        // Placeholders are 1-based and follow the column list order; each nullable value binds
        // NULL explicitly rather than passing null to bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // A converter result of null is stored as SQL NULL, the same as a null id or key.
        final String _tmp_1 = __converters.createdByToString(entity.getCreatedBy());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = __converters.destinationToString(entity.getDestination());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = __converters.entityToString(entity.getEntity());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        // The boolean is stored as an integer, true as 1 and false as 0, which the reader turns
        // back with != 0.
        statement.bindLong(5, entity.isDataPresent() ? 1 : 0);
        if (entity.getKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getKey());
        }
        final String _tmp_5 = __converters.merchantToString(entity.getMerchant());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = __converters.sourceToString(entity.getSource());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
      }
    };
    this.__updateAdapterOfNotificationData = new EntityDeletionOrUpdateAdapter<NotificationData>(__db) {
      @Override
      public String createQuery() {
        // The ninth placeholder is the WHERE id; OR ABORT makes a constraint violation throw,
        // which skips setTransactionSuccessful so the transaction rolls back.
        return "UPDATE OR ABORT `notification_table` SET `id` = ?,`createdBy` = ?,`destination` = ?,`entity` = ?,`isDataPresent` = ?,`key` = ?,`merchant` = ?,`source` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp_1 = __converters.createdByToString(entity.getCreatedBy());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = __converters.destinationToString(entity.getDestination());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = __converters.entityToString(entity.getEntity());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        statement.bindLong(5, entity.isDataPresent() ? 1 : 0);
        if (entity.getKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getKey());
        }
        final String _tmp_5 = __converters.merchantToString(entity.getMerchant());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = __converters.sourceToString(entity.getSource());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        // The same id is bound again for the WHERE clause; with a null id the test `id = NULL` is
        // never true, so no row is updated.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfNotificationData = new EntityDeletionOrUpdateAdapter<NotificationData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationData entity) {
        // Rows are matched by id alone; a null id binds NULL and deletes nothing, since `id =
        // NULL` never matches.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // The shared statement is compiled once and lent out through acquire and release, so deleteAll
    // must give it back after each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `notification_table`";
        return _query;
      }
    };
  }

  @Override
  public Object insertNotification(final NotificationData notification, final Continuation<? super Unit> continuation) {
    // Passing true runs the Callable on Room's transaction dispatcher rather than on the caller's
    // thread; the suspend call resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and the endTransaction in finally
        // rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationData.insert(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<NotificationData>> getAllNotification() {
    // rowid DESC puts the rows with the highest rowid first, which for plain inserts are the
    // newest ones.
    final String _sql = "SELECT * FROM `notification_table` ORDER BY rowid DESC";
    // The second argument is 0 because the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the query is not wrapped in a transaction; the table array names what
    // Room watches to re-run the query and emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notification_table"}, new Callable<List<NotificationData>>() {
      @Override
      public List<NotificationData> call() throws Exception {
        // Passing false uses the cursor as returned, without copying it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run instead of per row, and the lookup
          // throws if the table lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
          final int _cursorIndexOfIsDataPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataPresent");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // getCount sizes the list up front; an empty table yields an empty list, never null.
          final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationData _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            // Each column string passes through the inverse converter; a NULL column reaches the
            // converter as null.
            final NotificationData.CreatedBy _tmpCreatedBy = __converters.stringToNotificationDataCreatedBy(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDestination);
            }
            final NotificationData.Destination _tmpDestination = __converters.stringToDestination(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEntity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEntity);
            }
            final NotificationData.Entity _tmpEntity = __converters.stringToEntity(_tmp_3);
            final boolean _tmpIsDataPresent;
            final int _tmp_4;
            // There is no null check here: a NULL isDataPresent reads as 0, so it becomes false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDataPresent);
            _tmpIsDataPresent = _tmp_4 != 0;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMerchant)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMerchant);
            }
            final NotificationData.Merchant _tmpMerchant = __converters.stringToMerchant(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSource);
            }
            final NotificationData.Source _tmpSource = __converters.stringToSource(_tmp_6);
            // Arguments follow the column order; id and key are both String, so reordering the
            // NotificationData constructor would silently swap them.
            _item = new NotificationData(_tmpId,_tmpCreatedBy,_tmpDestination,_tmpEntity,_tmpIsDataPresent,_tmpKey,_tmpMerchant,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even if a converter throws partway through a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query holder is released only when this Callable is garbage collected, because the
        // Flow may re-run it on every table change.
        _statement.release();
      }
    });
  }

  @Override
  public Object updateNotification(final NotificationData notification, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed and that count is discarded here, so
          // updating an id that is not stored completes without error.
          __updateAdapterOfNotificationData.handle(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNotification(final NotificationData notification, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting a notification that is not stored affects zero rows and still completes
          // normally.
          __deletionAdapterOfNotificationData.handle(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally after it
        // ends, so it returns to the pool even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so clearing an already empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // The empty list tells Room that no converter instances must be supplied from outside, since
    // this DAO creates its own Converters.
    return Collections.emptyList();
  }
}
