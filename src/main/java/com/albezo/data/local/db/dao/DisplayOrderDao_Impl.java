/*
 * Stores and loads DisplayOrdersItem records as single rows of the display_orders table, with one
 * fixed layout of 18 columns shared by every statement here. Nested User, InitiatedFrom, item-list
 * and Order values are turned into text by one Converters instance. The Register fields are spread
 * over five of their own columns. Writes are suspend calls that each wrap their statement in a
 * transaction. Reads either block the caller and return a list or a single item, or return a Flow
 * that reruns the same bound query whenever display_orders changes. Every read decodes a row in
 * the same way, so a change to the column layout must be made in the adapters and in all six
 * decoders together.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.model.response.DisplayOrdersItem;
import com.albezo.data.model.response.InitiatedFrom;
import com.albezo.data.model.response.ItemsItem;
import com.albezo.data.model.response.Order;
import com.albezo.data.model.response.Register;
import com.albezo.data.model.response.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of DisplayOrderDao over `display_orders`, the table that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class DisplayOrderDao_Impl implements DisplayOrderDao {
  /**
   * The database every statement here runs against. It provides the transactions, compiles the
   * statements, and tracks table changes so that the Flow queries know when to rerun.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 18 columns with INSERT OR REPLACE. When a new row conflicts with an existing row on
   * a uniqueness constraint, SQLite deletes the old row and writes the new one instead of failing.
   */
  private final EntityInsertionAdapter<DisplayOrdersItem> __insertionAdapterOfDisplayOrdersItem;

  /**
   * Deletes by the id column alone. The other fields of the item passed in play no part in which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<DisplayOrdersItem> __deletionAdapterOfDisplayOrdersItem;

  /**
   * Rewrites every column of the row whose id equals the item's id. Constraint failures abort the
   * statement rather than replacing rows.
   */
  private final EntityDeletionOrUpdateAdapter<DisplayOrdersItem> __updateAdapterOfDisplayOrdersItem;

  /**
   * Holds the parameterless delete-everything statement, so that repeated deleteAll calls can
   * reuse one compiled statement instead of compiling it each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One instance serves all adapters and queries. A null it returns while binding is stored as SQL
   * NULL. While reading, a NULL column reaches it as a null argument.
   */
  private final Converters __converters = new Converters();

  /**
   * Only the SQL text and the binding logic are fixed here. Each adapter is a shared statement
   * that Room compiles on first use and then reuses, so building this object does not touch the
   * database.
   */
  public DisplayOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDisplayOrdersItem = new EntityInsertionAdapter<DisplayOrdersItem>(__db) {
      @Override
      public String createQuery() {
        // The 18 placeholders are filled by position, so the column list, the bind indexes 1 to 18
        // below, the update adapter and every decoder must stay in the same order when a column is
        // added or moved.
        return "INSERT OR REPLACE INTO `display_orders` (`modifiedOn`,`createdBy`,`postedOn`,`modifiedBy`,`id`,`initiatedFrom`,`items`,`createdOn`,`order`,`registerName`,`RegisterID`,`StoreID`,`Type`,`VenueId`,`status`,`statusCode`,`isOffline`,`sequence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DisplayOrdersItem entity) {
        // bindString on the Android statement does not accept null, so every nullable value is
        // checked first and sent to bindNull instead.
        if (entity.getModifiedOn() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getModifiedOn());
        }
        // createdBy is stored as whatever text the converter produces. A null from the converter
        // is bound as NULL at position 2.
        final String _tmp_1 = __converters.userToString(entity.getCreatedBy());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        if (entity.getPostedOn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPostedOn());
        }
        final String _tmp_2 = __converters.userToString(entity.getModifiedBy());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
        final String _tmp_3 = __converters.initiatedFromToString(entity.getInitiatedFrom());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __converters.itemsListToString(entity.getItems());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        if (entity.getCreatedOn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedOn());
        }
        final String _tmp_5 = __converters.orderFromToString(entity.getOrder());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        // The Register is not stored as one value. Its five fields go to columns 10 to 14 in this
        // order: name to registerName, registerID to RegisterID, store to StoreID, type to Type,
        // venue to VenueId.
        final Register _tmpRegister = entity.getRegister();
        if (_tmpRegister != null) {
          if (_tmpRegister.getName() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpRegister.getName());
          }
          if (_tmpRegister.getRegisterID() == null) {
            statement.bindNull(11);
          } else {
            // The Integer field is widened to long for bindLong. This is why the decoders can read
            // it back with getInt without losing range.
            statement.bindLong(11, _tmpRegister.getRegisterID());
          }
          if (_tmpRegister.getStore() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpRegister.getStore());
          }
          if (_tmpRegister.getType() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpRegister.getType());
          }
          if (_tmpRegister.getVenue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpRegister.getVenue());
          }
        } else {
          // A missing Register writes NULL into all five columns. The decoders read five NULLs
          // back as a null Register, so the round trip keeps null. The same happens to a Register
          // whose five fields are all null: it is read back as null, not as an empty Register.
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStatus());
        }
        if (entity.getStatusCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getStatusCode());
        }
        // The nullable Boolean has three stored states: true becomes 1, false becomes 0, and null
        // stays NULL. This keeps "unknown" apart from "not offline".
        final Integer _tmp_6;
        if (entity.isOffline() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.isOffline() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_6);
        }
        // sequence is a primitive long. It is always bound as a number, so this column is never
        // written as NULL through this adapter.
        statement.bindLong(18, entity.getSequence());
      }
    };
    // The deletion adapter binds only the id. When no row has that id, the delete changes nothing
    // and does not raise an error.
    this.__deletionAdapterOfDisplayOrdersItem = new EntityDeletionOrUpdateAdapter<DisplayOrdersItem>(__db) {
      @Override
      public String createQuery() {
        // A null id is bound as NULL. "id = NULL" is never true in SQL, so deleting an item that
        // has a null id removes nothing.
        return "DELETE FROM `display_orders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DisplayOrdersItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final Register _tmpRegister = entity.getRegister();
        if (_tmpRegister != null) {
        } else {
        }
      }
    };
    // Used by both the single update and the list update. The same item's id appears twice: once
    // in the SET list and once in the WHERE clause.
    this.__updateAdapterOfDisplayOrdersItem = new EntityDeletionOrUpdateAdapter<DisplayOrdersItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes only this statement's change and throws on a constraint failure. The
        // calling method's transaction then ends without being marked successful, so the whole
        // call rolls back.
        return "UPDATE OR ABORT `display_orders` SET `modifiedOn` = ?,`createdBy` = ?,`postedOn` = ?,`modifiedBy` = ?,`id` = ?,`initiatedFrom` = ?,`items` = ?,`createdOn` = ?,`order` = ?,`registerName` = ?,`RegisterID` = ?,`StoreID` = ?,`Type` = ?,`VenueId` = ?,`status` = ?,`statusCode` = ?,`isOffline` = ?,`sequence` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DisplayOrdersItem entity) {
        // Positions 1 to 18 repeat the insertion adapter's binding exactly. Both must be kept in
        // step with the column list above.
        if (entity.getModifiedOn() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getModifiedOn());
        }
        final String _tmp_1 = __converters.userToString(entity.getCreatedBy());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        if (entity.getPostedOn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPostedOn());
        }
        final String _tmp_2 = __converters.userToString(entity.getModifiedBy());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
        final String _tmp_3 = __converters.initiatedFromToString(entity.getInitiatedFrom());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __converters.itemsListToString(entity.getItems());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        if (entity.getCreatedOn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedOn());
        }
        final String _tmp_5 = __converters.orderFromToString(entity.getOrder());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final Register _tmpRegister = entity.getRegister();
        if (_tmpRegister != null) {
          if (_tmpRegister.getName() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpRegister.getName());
          }
          if (_tmpRegister.getRegisterID() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpRegister.getRegisterID());
          }
          if (_tmpRegister.getStore() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpRegister.getStore());
          }
          if (_tmpRegister.getType() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpRegister.getType());
          }
          if (_tmpRegister.getVenue() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpRegister.getVenue());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStatus());
        }
        if (entity.getStatusCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getStatusCode());
        }
        final Integer _tmp_6;
        if (entity.isOffline() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.isOffline() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_6);
        }
        statement.bindLong(18, entity.getSequence());
        // Position 19 takes the same getId() as position 5. The WHERE value and the new id are
        // therefore always equal, so an update can never move a row to another id. An item whose
        // id has no row updates nothing.
        if (entity.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getId());
        }
        final Register _tmpRegister_1 = entity.getRegister();
        if (_tmpRegister_1 != null) {
        } else {
        }
      }
    };
    // This statement is compiled once on first acquire and handed out again after each release.
    // deleteAll must release it so that the next call can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes rows for every register, not just one.
        final String _query = "Delete from display_orders";
        return _query;
      }
    };
  }

  /**
   * CoroutinesRoom.execute with the transaction flag set suspends the caller and runs the callable
   * on Room's transaction executor. If the caller is already inside a Room transaction, the
   * callable runs there directly.
   */
  @Override
  public Object insertDisplayOrder(final DisplayOrdersItem displayOrder, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order begin, work, setTransactionSuccessful, then endTransaction in finally is what
        // commits. If insert throws, the success mark is skipped and endTransaction rolls the
        // change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDisplayOrdersItem.insert(displayOrder);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All items go in under one transaction. For example, if the third of five inserts throws, the
   * first two are rolled back too, and the table is left as it was.
   */
  @Override
  public Object insertAllDisplayOrder(final List<DisplayOrdersItem> orders, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs its one compiled INSERT OR REPLACE once per list element, in list
          // order. So when two elements conflict with each other, the later one wins.
          __insertionAdapterOfDisplayOrdersItem.insert(orders);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes at most the rows whose id equals displayOrder's id, inside its own transaction. The
   * rest of the passed item is ignored.
   */
  @Override
  public Object deleteDisplayOrder(final DisplayOrdersItem displayOrder, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDisplayOrdersItem.handle(displayOrder);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The SQL is rebuilt on every call because the number of placeholders equals the list size. For
   * the ids ["a","b","c"], the statement becomes "DELETE FROM display_orders where id IN (?,?,?)"
   * with a bound to 1, b to 2 and c to 3.
   */
  @Override
  public Object deleteDisplayOrders(final List<String> idList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM display_orders where id IN (");
        // A null list still gets exactly one placeholder, which is bound to NULL below. "id IN
        // (NULL)" matches no row, so a null list deletes nothing.
        final int _inputSize = idList == null ? 1 : idList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh outside the transaction and is not shared with any other
        // call, since its text depends on this call's list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (idList == null) {
          _stmt.bindNull(_argIndex);
          _argIndex++;
        } else {
          for (String _item : idList) {
            // A null element becomes a NULL argument. It matches no row, while the other ids in
            // the same list are still deleted.
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // The delete runs inside the transaction, so a failure partway leaves every listed row in
        // place.
        __db.beginTransaction();
        try {
          // The number of deleted rows returned here is discarded. Callers cannot tell how many of
          // the ids existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * handleMultiple runs the UPDATE once per element, in list order, inside one transaction. If any
   * element's update aborts, the updates already applied to earlier elements are rolled back with
   * it.
   */
  @Override
  public Object updateDisplayOrders(final List<DisplayOrdersItem> displayOrder, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDisplayOrdersItem.handleMultiple(displayOrder);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates the single row whose id matches, in its own transaction. When no row matches, the call
   * finishes normally with nothing changed.
   */
  @Override
  public Object updateDisplayOrder(final DisplayOrdersItem displayOrder, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDisplayOrdersItem.handle(displayOrder);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears the whole table inside a transaction. Any Flow returned by this class will then rerun
   * and emit an empty list.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the finally
        // block after endTransaction. This returns it for reuse even when the delete throws.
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

  /**
   * A blocking read of every row. Room rejects it on the main thread unless the database was built
   * to allow main-thread queries, so callers need a background thread.
   */
  @Override
  public List<DisplayOrdersItem> getAllDisplayOrders() {
    // Rows come back in descending order of the stored id values. No other column breaks ties.
    final String _sql = "Select * from display_orders ORDER BY id DESC";
    // RoomSQLiteQuery objects come from a shared pool. This one has no arguments and must be
    // released after the cursor is done with it, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking call is made from a coroutine context inherited from a suspending
    // Room transaction while this thread is not inside that transaction.
    __db.assertNotSuspendingTransaction();
    // The false flag means the rows are not copied into memory first. The returned list is built
    // straight from this live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the physical column order of SELECT * does not matter. A
      // missing column makes getColumnIndexOrThrow throw IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfPostedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "postedOn");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInitiatedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "initiatedFrom");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRegisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "registerName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      // The row count is used only as the list's starting capacity. An empty table yields an empty
      // list, never null.
      final List<DisplayOrdersItem> _result = new ArrayList<DisplayOrdersItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DisplayOrdersItem _item;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        // The converter decides what a null or unreadable createdBy becomes. This loop passes the
        // column's text, or null for NULL, straight to it.
        final User _tmpCreatedBy = __converters.stringToUser(_tmp_1);
        final String _tmpPostedOn;
        if (_cursor.isNull(_cursorIndexOfPostedOn)) {
          _tmpPostedOn = null;
        } else {
          _tmpPostedOn = _cursor.getString(_cursorIndexOfPostedOn);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final User _tmpModifiedBy = __converters.stringToUser(_tmp_2);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInitiatedFrom)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInitiatedFrom);
        }
        final InitiatedFrom _tmpInitiatedFrom = __converters.stringToInitiatedFrom(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItems);
        }
        // The stored text is turned back into the item list by the same Converters instance that
        // wrote it, so the stored format depends on that class alone.
        final List<ItemsItem> _tmpItems = __converters.itemsStringToList(_tmp_4);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOrder);
        }
        final Order _tmpOrder = __converters.stringToOrder(_tmp_5);
        final Register _tmpRegister;
        // A Register is created only when at least one of its five columns is not NULL. For
        // example, a row with StoreID 3 and the other four NULL yields Register(null, null, 3,
        // null, null).
        if (!(_cursor.isNull(_cursorIndexOfRegisterName) && _cursor.isNull(_cursorIndexOfRegisterID) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVenueId))) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfRegisterName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfRegisterName);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpRegisterID = null;
          } else {
            // getInt is enough because these columns were written from Integer values. A value
            // stored outside int range by other code would not keep its value here.
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
          }
          final Integer _tmpStore;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getInt(_cursorIndexOfStoreID);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Integer _tmpVenue;
          if (_cursor.isNull(_cursorIndexOfVenueId)) {
            _tmpVenue = null;
          } else {
            _tmpVenue = _cursor.getInt(_cursorIndexOfVenueId);
          }
          // The constructor arguments follow the column order name, registerID, store, type,
          // venue. Swapping two Integer arguments would still compile but would silently mix up
          // the IDs.
          _tmpRegister = new Register(_tmpName,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
        } else {
          _tmpRegister = null;
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        }
        final Boolean _tmpIsOffline;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        // 0 decodes to false, any other stored number to true, and NULL to null. For example, a
        // stored 2 reads back as true.
        _tmpIsOffline = _tmp_6 == null ? null : _tmp_6 != 0;
        final long _tmpSequence;
        // sequence is read with no NULL check, because the adapters above always bind it as a
        // number.
        _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
        // The 14 constructor arguments follow DisplayOrdersItem's own parameter order, with the
        // five register columns already folded into one Register object.
        _item = new DisplayOrdersItem(_tmpModifiedOn,_tmpCreatedBy,_tmpPostedOn,_tmpModifiedBy,_tmpId,_tmpInitiatedFrom,_tmpItems,_tmpCreatedOn,_tmpOrder,_tmpRegister,_tmpStatus,_tmpStatusCode,_tmpIsOffline,_tmpSequence);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a converter or a column lookup
      // throws midway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flow for one register. The register id is bound once, when the Flow is created.
   * After that the same query reruns on every change to display_orders for as long as the Flow is
   * collected.
   */
  @Override
  public Flow<List<DisplayOrdersItem>> getAllDisplayOrders(final String registerId) {
    final String _sql = "Select * from display_orders WHERE RegisterID = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null registerId binds NULL. "RegisterID = NULL" is never true, so such a Flow only ever
    // emits empty lists.
    if (registerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registerId);
    }
    _argIndex++;
    // The false flag runs each query outside a transaction. The table array tells the invalidation
    // tracker to rerun the callable after any write to display_orders, including writes that touch
    // other registers.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"display_orders"}, new Callable<List<DisplayOrdersItem>>() {
      @Override
      public List<DisplayOrdersItem> call() throws Exception {
        // Each rerun reuses the same bound statement and opens a new cursor, so every emission
        // reflects the table as it stands at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfPostedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "postedOn");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInitiatedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "initiatedFrom");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRegisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "registerName");
          final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
          final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final List<DisplayOrdersItem> _result = new ArrayList<DisplayOrdersItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DisplayOrdersItem _item;
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final User _tmpCreatedBy = __converters.stringToUser(_tmp_1);
            final String _tmpPostedOn;
            if (_cursor.isNull(_cursorIndexOfPostedOn)) {
              _tmpPostedOn = null;
            } else {
              _tmpPostedOn = _cursor.getString(_cursorIndexOfPostedOn);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfModifiedBy);
            }
            final User _tmpModifiedBy = __converters.stringToUser(_tmp_2);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInitiatedFrom)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInitiatedFrom);
            }
            final InitiatedFrom _tmpInitiatedFrom = __converters.stringToInitiatedFrom(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            }
            final List<ItemsItem> _tmpItems = __converters.itemsStringToList(_tmp_4);
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOrder);
            }
            final Order _tmpOrder = __converters.stringToOrder(_tmp_5);
            final Register _tmpRegister;
            // The same all-NULL test as in the blocking read. Flow and blocking results therefore
            // agree on when an order has no Register.
            if (!(_cursor.isNull(_cursorIndexOfRegisterName) && _cursor.isNull(_cursorIndexOfRegisterID) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVenueId))) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfRegisterName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfRegisterName);
              }
              final Integer _tmpRegisterID;
              if (_cursor.isNull(_cursorIndexOfRegisterID)) {
                _tmpRegisterID = null;
              } else {
                _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
              }
              final Integer _tmpStore;
              if (_cursor.isNull(_cursorIndexOfStoreID)) {
                _tmpStore = null;
              } else {
                _tmpStore = _cursor.getInt(_cursorIndexOfStoreID);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Integer _tmpVenue;
              if (_cursor.isNull(_cursorIndexOfVenueId)) {
                _tmpVenue = null;
              } else {
                _tmpVenue = _cursor.getInt(_cursorIndexOfVenueId);
              }
              _tmpRegister = new Register(_tmpName,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
            } else {
              _tmpRegister = null;
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
            }
            final Boolean _tmpIsOffline;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            // Decoded exactly as in the blocking reads, so a Flow emission and a later blocking
            // read of the same row give equal isOffline values.
            _tmpIsOffline = _tmp_6 == null ? null : _tmp_6 != 0;
            final long _tmpSequence;
            _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
            _item = new DisplayOrdersItem(_tmpModifiedOn,_tmpCreatedBy,_tmpPostedOn,_tmpModifiedBy,_tmpId,_tmpInitiatedFrom,_tmpItems,_tmpCreatedOn,_tmpOrder,_tmpRegister,_tmpStatus,_tmpStatusCode,_tmpIsOffline,_tmpSequence);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement has to outlive each run because the
          // Flow may query again after the next table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned to the pool only when this callable is garbage collected.
        // Until then, each live Flow keeps its own bound statement.
        _statement.release();
      }
    });
  }

  /**
   * A Flow of the register's orders whose status is exactly 'OPEN' or 'CLOSED'. It reruns on every
   * display_orders change, just like the register Flow above.
   */
  @Override
  public Flow<List<DisplayOrdersItem>> getClosedOrders(final String registerId) {
    // Under SQLite's default binary comparison, 'OPEN' sorts above 'CLOSED', so DESC puts open
    // orders first. The order of rows within the same status is not fixed by the query.
    final String _sql = "SELECT * FROM display_orders WHERE status IN ('OPEN', 'CLOSED') AND RegisterID = ? ORDER BY status DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null register id gives an always-empty result, because the equality test with NULL never
    // holds.
    if (registerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registerId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"display_orders"}, new Callable<List<DisplayOrdersItem>>() {
      @Override
      public List<DisplayOrdersItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfPostedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "postedOn");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInitiatedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "initiatedFrom");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRegisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "registerName");
          final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
          final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final List<DisplayOrdersItem> _result = new ArrayList<DisplayOrdersItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DisplayOrdersItem _item;
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final User _tmpCreatedBy = __converters.stringToUser(_tmp_1);
            final String _tmpPostedOn;
            if (_cursor.isNull(_cursorIndexOfPostedOn)) {
              _tmpPostedOn = null;
            } else {
              _tmpPostedOn = _cursor.getString(_cursorIndexOfPostedOn);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfModifiedBy);
            }
            final User _tmpModifiedBy = __converters.stringToUser(_tmp_2);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInitiatedFrom)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInitiatedFrom);
            }
            final InitiatedFrom _tmpInitiatedFrom = __converters.stringToInitiatedFrom(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            }
            final List<ItemsItem> _tmpItems = __converters.itemsStringToList(_tmp_4);
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOrder);
            }
            final Order _tmpOrder = __converters.stringToOrder(_tmp_5);
            final Register _tmpRegister;
            // A row needs all five register columns NULL to come back without a Register. One
            // non-NULL column, such as Type, is enough to produce one.
            if (!(_cursor.isNull(_cursorIndexOfRegisterName) && _cursor.isNull(_cursorIndexOfRegisterID) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVenueId))) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfRegisterName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfRegisterName);
              }
              final Integer _tmpRegisterID;
              if (_cursor.isNull(_cursorIndexOfRegisterID)) {
                _tmpRegisterID = null;
              } else {
                _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
              }
              final Integer _tmpStore;
              if (_cursor.isNull(_cursorIndexOfStoreID)) {
                _tmpStore = null;
              } else {
                _tmpStore = _cursor.getInt(_cursorIndexOfStoreID);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Integer _tmpVenue;
              if (_cursor.isNull(_cursorIndexOfVenueId)) {
                _tmpVenue = null;
              } else {
                _tmpVenue = _cursor.getInt(_cursorIndexOfVenueId);
              }
              _tmpRegister = new Register(_tmpName,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
            } else {
              _tmpRegister = null;
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
            }
            final Boolean _tmpIsOffline;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            // NULL in isOffline stays null rather than defaulting to false. Callers filtering
            // these orders must handle three states.
            _tmpIsOffline = _tmp_6 == null ? null : _tmp_6 != 0;
            final long _tmpSequence;
            _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
            _item = new DisplayOrdersItem(_tmpModifiedOn,_tmpCreatedBy,_tmpPostedOn,_tmpModifiedBy,_tmpId,_tmpInitiatedFrom,_tmpItems,_tmpCreatedOn,_tmpOrder,_tmpRegister,_tmpStatus,_tmpStatusCode,_tmpIsOffline,_tmpSequence);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Tied to this Flow's callable in the same way as the register Flow. Each call to
        // getClosedOrders acquires a separate pooled statement.
        _statement.release();
      }
    });
  }

  /**
   * A blocking read, with the same thread rules as getAllDisplayOrders. It returns the register's
   * rows whose status is exactly 'READY' and never consults the isOffline column.
   */
  @Override
  public List<DisplayOrdersItem> getOfflineOrders(final String registerId) {
    // The status match is an exact, case-sensitive text comparison. For example, a row with status
    // 'Ready' is not returned.
    final String _sql = "SELECT * FROM display_orders WHERE status = 'READY' AND RegisterID = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null registerId binds NULL, so the result is an empty list, not every READY row.
    if (registerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, registerId);
    }
    _argIndex++;
    // The checks run before the query so that a misplaced call fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfPostedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "postedOn");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInitiatedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "initiatedFrom");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRegisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "registerName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final List<DisplayOrdersItem> _result = new ArrayList<DisplayOrdersItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DisplayOrdersItem _item;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final User _tmpCreatedBy = __converters.stringToUser(_tmp_1);
        final String _tmpPostedOn;
        if (_cursor.isNull(_cursorIndexOfPostedOn)) {
          _tmpPostedOn = null;
        } else {
          _tmpPostedOn = _cursor.getString(_cursorIndexOfPostedOn);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final User _tmpModifiedBy = __converters.stringToUser(_tmp_2);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInitiatedFrom)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInitiatedFrom);
        }
        final InitiatedFrom _tmpInitiatedFrom = __converters.stringToInitiatedFrom(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItems);
        }
        final List<ItemsItem> _tmpItems = __converters.itemsStringToList(_tmp_4);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOrder);
        }
        final Order _tmpOrder = __converters.stringToOrder(_tmp_5);
        final Register _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfRegisterName) && _cursor.isNull(_cursorIndexOfRegisterID) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVenueId))) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfRegisterName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfRegisterName);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpRegisterID = null;
          } else {
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
          }
          final Integer _tmpStore;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getInt(_cursorIndexOfStoreID);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Integer _tmpVenue;
          if (_cursor.isNull(_cursorIndexOfVenueId)) {
            _tmpVenue = null;
          } else {
            _tmpVenue = _cursor.getInt(_cursorIndexOfVenueId);
          }
          _tmpRegister = new Register(_tmpName,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
        } else {
          _tmpRegister = null;
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        }
        final Boolean _tmpIsOffline;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        // Like the other decoders, this treats any nonzero stored value as true.
        _tmpIsOffline = _tmp_6 == null ? null : _tmp_6 != 0;
        final long _tmpSequence;
        _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
        _item = new DisplayOrdersItem(_tmpModifiedOn,_tmpCreatedBy,_tmpPostedOn,_tmpModifiedBy,_tmpId,_tmpInitiatedFrom,_tmpItems,_tmpCreatedOn,_tmpOrder,_tmpRegister,_tmpStatus,_tmpStatusCode,_tmpIsOffline,_tmpSequence);
        _result.add(_item);
      }
      // The list holds the matching rows in descending id order, and is empty when none match.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A blocking lookup that returns at most one item, or null when no row has this id.
   */
  @Override
  public DisplayOrdersItem getDisplayOrderById(final String id) {
    final String _sql = "Select * from display_orders where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. No row satisfies "id = NULL", so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfPostedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "postedOn");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInitiatedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "initiatedFrom");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRegisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "registerName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final DisplayOrdersItem _result;
      // Only the first row is read. If several rows ever shared an id, the rest would be ignored,
      // and which one comes first is not fixed by the query.
      if (_cursor.moveToFirst()) {
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final User _tmpCreatedBy = __converters.stringToUser(_tmp_1);
        final String _tmpPostedOn;
        if (_cursor.isNull(_cursorIndexOfPostedOn)) {
          _tmpPostedOn = null;
        } else {
          _tmpPostedOn = _cursor.getString(_cursorIndexOfPostedOn);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final User _tmpModifiedBy = __converters.stringToUser(_tmp_2);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInitiatedFrom)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInitiatedFrom);
        }
        final InitiatedFrom _tmpInitiatedFrom = __converters.stringToInitiatedFrom(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItems);
        }
        final List<ItemsItem> _tmpItems = __converters.itemsStringToList(_tmp_4);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOrder);
        }
        final Order _tmpOrder = __converters.stringToOrder(_tmp_5);
        final Register _tmpRegister;
        // The same Register test as the list reads, so a single-item lookup and a list read decode
        // an order identically.
        if (!(_cursor.isNull(_cursorIndexOfRegisterName) && _cursor.isNull(_cursorIndexOfRegisterID) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVenueId))) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfRegisterName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfRegisterName);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpRegisterID = null;
          } else {
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
          }
          final Integer _tmpStore;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getInt(_cursorIndexOfStoreID);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Integer _tmpVenue;
          if (_cursor.isNull(_cursorIndexOfVenueId)) {
            _tmpVenue = null;
          } else {
            _tmpVenue = _cursor.getInt(_cursorIndexOfVenueId);
          }
          _tmpRegister = new Register(_tmpName,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
        } else {
          _tmpRegister = null;
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        }
        final Boolean _tmpIsOffline;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        _tmpIsOffline = _tmp_6 == null ? null : _tmp_6 != 0;
        final long _tmpSequence;
        _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
        _result = new DisplayOrdersItem(_tmpModifiedOn,_tmpCreatedBy,_tmpPostedOn,_tmpModifiedBy,_tmpId,_tmpInitiatedFrom,_tmpItems,_tmpCreatedOn,_tmpOrder,_tmpRegister,_tmpStatus,_tmpStatusCode,_tmpIsOffline,_tmpSequence);
      } else {
        // Null means no row matched. Callers must check for it before use, because nothing here
        // throws on a miss.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A blocking read that returns the single row with the largest sequence, or null when the table
   * is empty.
   */
  @Override
  public DisplayOrdersItem getMinSequenceFromDisplayOrders() {
    // The CAST makes the sort numeric even for values that are stored as text. For example, '10'
    // then ranks above '9' instead of below it. DESC with LIMIT 1 keeps the highest value, and the
    // query does not say which of several tied rows wins.
    final String _sql = "Select * from display_orders ORDER BY CAST(sequence AS INTEGER) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This runs under the same background-thread and transaction-context checks as the other
    // blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfPostedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "postedOn");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInitiatedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "initiatedFrom");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRegisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "registerName");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "RegisterID");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "VenueId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final DisplayOrdersItem _result;
      // moveToFirst is false only for an empty table, since the query has no WHERE clause.
      if (_cursor.moveToFirst()) {
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final User _tmpCreatedBy = __converters.stringToUser(_tmp_1);
        final String _tmpPostedOn;
        if (_cursor.isNull(_cursorIndexOfPostedOn)) {
          _tmpPostedOn = null;
        } else {
          _tmpPostedOn = _cursor.getString(_cursorIndexOfPostedOn);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final User _tmpModifiedBy = __converters.stringToUser(_tmp_2);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInitiatedFrom)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInitiatedFrom);
        }
        final InitiatedFrom _tmpInitiatedFrom = __converters.stringToInitiatedFrom(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItems);
        }
        final List<ItemsItem> _tmpItems = __converters.itemsStringToList(_tmp_4);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOrder);
        }
        final Order _tmpOrder = __converters.stringToOrder(_tmp_5);
        final Register _tmpRegister;
        if (!(_cursor.isNull(_cursorIndexOfRegisterName) && _cursor.isNull(_cursorIndexOfRegisterID) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVenueId))) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfRegisterName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfRegisterName);
          }
          final Integer _tmpRegisterID;
          if (_cursor.isNull(_cursorIndexOfRegisterID)) {
            _tmpRegisterID = null;
          } else {
            _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
          }
          final Integer _tmpStore;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getInt(_cursorIndexOfStoreID);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Integer _tmpVenue;
          if (_cursor.isNull(_cursorIndexOfVenueId)) {
            _tmpVenue = null;
          } else {
            _tmpVenue = _cursor.getInt(_cursorIndexOfVenueId);
          }
          _tmpRegister = new Register(_tmpName,_tmpRegisterID,_tmpStore,_tmpType,_tmpVenue);
        } else {
          _tmpRegister = null;
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        }
        final Boolean _tmpIsOffline;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsOffline)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsOffline);
        }
        _tmpIsOffline = _tmp_6 == null ? null : _tmp_6 != 0;
        final long _tmpSequence;
        // The sequence is returned as stored, without the CAST applied in the ORDER BY. The sort
        // and the returned value can differ only if a stored value is not a plain integer.
        _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
        _result = new DisplayOrdersItem(_tmpModifiedOn,_tmpCreatedBy,_tmpPostedOn,_tmpModifiedBy,_tmpId,_tmpInitiatedFrom,_tmpItems,_tmpCreatedOn,_tmpOrder,_tmpRegister,_tmpStatus,_tmpStatusCode,_tmpIsOffline,_tmpSequence);
      } else {
        // Returned only when display_orders has no rows at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this class builds its own Converters instance. The database
   * therefore needs no converter instances supplied to construct this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
