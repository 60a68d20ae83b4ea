/*
 * Persists pay-mode records as six plain columns and needs no type converters: strings are bound
 * or read as text, and the id, payModeID, sequence and isCustom values as integers. The
 * constructor builds a bulk insert adapter and one shared delete-all statement. The list delete
 * compiles a fresh statement on each call, because its placeholder count depends on the input.
 * getPayMode returns every row, and all methods block the caller.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.PayModeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PayModeDao over `PayMode`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class PayModeDao_Impl implements PayModeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PayModeEntity> __insertionAdapterOfPayModeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeletePayMode;

  public PayModeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayModeEntity = new EntityInsertionAdapter<PayModeEntity>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row on a key or unique constraint is replaced, not rejected, so a
        // refreshed list can overwrite stored entries.
        return "INSERT OR REPLACE INTO `PayMode` (`id`,`displayName`,`description`,`payModeID`,`isCustom`,`sequence`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PayModeEntity entity) {
        // id, payModeID and sequence are bound with no null check, and on read they come back
        // through getInt with no null check either.
        statement.bindLong(1, entity.getId());
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        statement.bindLong(4, entity.getPayModeID());
        // The boolean is stored as 1 or 0. The read side maps it back with != 0, so true becomes 1
        // and then true again, and any nonzero value reads as true.
        statement.bindLong(5, entity.isCustom() ? 1 : 0);
        statement.bindLong(6, entity.getSequence());
      }
    };
    this.__preparedStmtOfDeletePayMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `PayMode`";
        return _query;
      }
    };
  }

  @Override
  public void insertPayMode(final List<PayModeEntity> tenderConfigurationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element keeps none of
      // them.
      __insertionAdapterOfPayModeEntity.insert(tenderConfigurationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PayModeEntity> getPayMode() {
    final String _sql = "SELECT * FROM `PayMode`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPayModeID = CursorUtil.getColumnIndexOrThrow(_cursor, "payModeID");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      // Column indexes are resolved once by name; rows are then mapped in cursor order with one
      // ArrayList slot reserved per row.
      final List<PayModeEntity> _result = new ArrayList<PayModeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayModeEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpPayModeID;
        _tmpPayModeID = _cursor.getInt(_cursorIndexOfPayModeID);
        final boolean _tmpIsCustom;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustom);
        _tmpIsCustom = _tmp_1 != 0;
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        // The argument order must match the PayModeEntity constructor: id, displayName,
        // description, payModeID, isCustom, sequence.
        _item = new PayModeEntity(_tmpId,_tmpDisplayName,_tmpDescription,_tmpPayModeID,_tmpIsCustom,_tmpSequence);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deletePayMode() {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared pool and returned after endTransaction in finally, even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePayMode.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePayMode.release(_stmt);
    }
  }

  @Override
  public void deletePayMode(final List<Integer> payModeIDs) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM `PayMode` where id in (");
    final int _inputSize = payModeIDs == null ? 1 : payModeIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly instead of from a SharedSQLiteStatement, because the SQL text changes with
    // the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (payModeIDs == null) {
      _stmt.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (Integer _item : payModeIDs) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // Each Integer is unboxed and bound as a long, and null elements bind NULL, which
          // matches no row.
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
