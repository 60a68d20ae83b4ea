/*
 * Stores order routing setup items in one SQLite table and reads them back through Room. Writing
 * binds each item's eight fields to numbered statement parameters, turning the creator, modifier,
 * register and details objects into strings through Converters. Reading walks the result cursor
 * and rebuilds each item with the matching string-to-object converters. Both operations are
 * suspend functions that hand a Callable to CoroutinesRoom, and the write wraps the whole batch in
 * one transaction.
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

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.model.response.DisplayOrderRoutingSetup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of OrderRoutingSetupDao over `display_order_routing_setup`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class OrderRoutingSetupDao_Impl implements OrderRoutingSetupDao {
  /**
   * Database every query and transaction runs against; the insertion adapter is bound to it as
   * well.
   */
  private final RoomDatabase __db;

  /**
   * One adapter reused for every insert, so its SQL and binding logic are defined once.
   */
  private final EntityInsertionAdapter<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem> __insertionAdapterOfDisplayOrderRoutingSetupItem;

  /**
   * Single Converters instance shared by bind and the read loop, so a value written by a to-string
   * method must parse back through the matching from-string method.
   */
  private final Converters __converters = new Converters();

  public OrderRoutingSetupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter reads __converters, which the field initializer has already set before
    // this constructor body runs.
    this.__insertionAdapterOfDisplayOrderRoutingSetupItem = new EntityInsertionAdapter<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on a key replaces it instead
        // of failing the insert; the column order here fixes parameter indexes 1 to 8 used in
        // bind.
        return "INSERT OR REPLACE INTO `display_order_routing_setup` (`createdBy`,`createdOn`,`details`,`id`,`modifiedBy`,`modifiedOn`,`register`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem entity) {
        // The converter may return null for the creator object, in which case the column stores
        // SQL NULL.
        final String _tmp_1 = __converters.displayOrderRoutingSetupDisplayOrderRoutingSetupItemCreatedByToString(entity.getCreatedBy());
        if (_tmp_1 == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp_1);
        }
        if (entity.getCreatedOn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreatedOn());
        }
        final String _tmp_2 = __converters.displayOrderRoutingSetupItemDetailToString(entity.getDetails());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        // id is a primitive int, so it is always bound and never NULL.
        statement.bindLong(4, entity.getId());
        final String _tmp_3 = __converters.displayOrderRoutingSetupDisplayOrderRoutingSetupItemModifiedByToString(entity.getModifiedBy());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModifiedOn());
        }
        final String _tmp_4 = __converters.DisplayOrderRoutingSetup_DisplayOrderRoutingSetupItem_RegisterToString(entity.getRegister());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
      }
    };
  }

  @Override
  public Object insertOrderRoutingSetup(final List<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem> orderRoutingSetups, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the batch all-or-nothing: if any item fails,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls every row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDisplayOrderRoutingSetupItem.insert(orderRoutingSetups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getOrderRoutingSetup(final Continuation<? super List<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem>> continuation) {
    final String _sql = "Select * FROM `display_order_routing_setup`";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem>>() {
      @Override
      public List<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "register");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Sizes the list to the row count so it does not grow while filling.
          final List<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem> _result = new ArrayList<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem _item;
            final String _tmp_1;
            // Each nullable column is checked with isNull first so a SQL NULL reaches the
            // converter or constructor as null rather than as a string.
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.CreatedBy _tmpCreatedBy = __converters.stringToDisplayOrderRoutingSetupDisplayOrderRoutingSetupItem(_tmp_1);
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDetails);
            }
            // The details column holds a serialized list that the converter expands back into
            // Detail objects.
            final List<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.Detail> _tmpDetails = __converters.displayOrderRoutingSetupItemDetailStringToList(_tmp_2);
            final int _tmpId;
            // id is read directly with no null check, matching how bind always writes it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfModifiedBy);
            }
            final DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.ModifiedBy _tmpModifiedBy = __converters.stringToDisplayOrderRoutingSetup_DisplayOrderRoutingSetupItem_ModifiedBy(_tmp_3);
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegister)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegister);
            }
            final DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.Register _tmpRegister = __converters.stringToDisplayOrderRoutingSetupItem_Register(_tmp_4);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // Constructor arguments are passed in the same order as the table's columns.
            _item = new DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem(_tmpCreatedBy,_tmpCreatedOn,_tmpDetails,_tmpId,_tmpModifiedBy,_tmpModifiedOn,_tmpRegister,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when a converter throws, so the cursor is always closed and the statement
          // returned to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No converters are supplied on demand; this DAO builds its own Converters instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
