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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation of NotificationDao over the tables of LibraryDatabase_Impl.
 */
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationData> __insertionAdapterOfNotificationData;

  private final EntityDeletionOrUpdateAdapter<NotificationData> __updateAdapterOfNotificationData;

  private final EntityDeletionOrUpdateAdapter<NotificationData> __deletionAdapterOfNotificationData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final Converters __converters = new Converters();

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationData = new EntityInsertionAdapter<NotificationData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification_table` (`id`,`createdBy`,`destination`,`entity`,`isDataPresent`,`key`,`merchant`,`source`) VALUES (?,?,?,?,?,?,?,?)";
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
      }
    };
    this.__updateAdapterOfNotificationData = new EntityDeletionOrUpdateAdapter<NotificationData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notification_table` SET `id` = ?,`createdBy` = ?,`destination` = ?,`entity` = ?,`isDataPresent` = ?,`key` = ?,`merchant` = ?,`source` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp_21 = __converters.createdByToString(entity.getCreatedBy());
        if (_tmp_21 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_21);
        }
        final String _tmp_22 = __converters.destinationToString(entity.getDestination());
        if (_tmp_22 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_22);
        }
        final String _tmp_23 = __converters.entityToString(entity.getEntity());
        if (_tmp_23 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_23);
        }
        statement.bindLong(5, entity.isDataPresent() ? 1 : 0);
        if (entity.getKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getKey());
        }
        final String _tmp_25 = __converters.merchantToString(entity.getMerchant());
        if (_tmp_25 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_25);
        }
        final String _tmp_26 = __converters.sourceToString(entity.getSource());
        if (_tmp_26 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_26);
        }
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
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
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
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
    final String _sql = "SELECT * FROM `notification_table` ORDER BY rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notification_table"}, new Callable<List<NotificationData>>() {
      @Override
      public List<NotificationData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
          final int _cursorIndexOfIsDataPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataPresent");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationData _item;
            final String _tmpId_7;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_7 = null;
            } else {
              _tmpId_7 = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final NotificationData.CreatedBy _tmpCreatedBy_8 = __converters.stringToNotificationDataCreatedBy(_tmp_9);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDestination);
            }
            final NotificationData.Destination _tmpDestination_10 = __converters.stringToDestination(_tmp_11);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEntity)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfEntity);
            }
            final NotificationData.Entity _tmpEntity_12 = __converters.stringToEntity(_tmp_13);
            final boolean _tmpIsDataPresent_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsDataPresent);
            _tmpIsDataPresent_14 = _tmp_15 != 0;
            final String _tmpKey_16;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_16 = null;
            } else {
              _tmpKey_16 = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfMerchant)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfMerchant);
            }
            final NotificationData.Merchant _tmpMerchant_17 = __converters.stringToMerchant(_tmp_18);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfSource);
            }
            final NotificationData.Source _tmpSource_19 = __converters.stringToSource(_tmp_20);
            _item = new NotificationData(_tmpId_7,_tmpCreatedBy_8,_tmpDestination_10,_tmpEntity_12,_tmpIsDataPresent_14,_tmpKey_16,_tmpMerchant_17,_tmpSource_19);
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
  public Object updateNotification(final NotificationData notification, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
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
    return Arrays.asList(Converters.class);
  }
}
