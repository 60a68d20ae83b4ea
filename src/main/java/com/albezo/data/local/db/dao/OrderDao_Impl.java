/*
 * Maps order records between entity objects and three SQLite tables. A write binds an entity's
 * fields to numbered placeholders and uses one shared Converters instance to turn nested objects
 * and lists into text. A read walks a cursor back into OrderEntity objects through the matching
 * converters. Every public method is a suspend call that wraps its work in a Callable handed to
 * CoroutinesRoom.execute, and each write opens and closes its own transaction. All statements run
 * against the single RoomDatabase passed to the constructor. The prepared delete statement is
 * reused across calls, so it is always acquired, bound, executed and released in that order.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.OrderEntity;
import com.albezo.data.local.db.entity.OrderItemEntity;
import com.albezo.data.local.db.entity.OrderModifierEntity;
import com.albezo.data.model.response.AppliedFeesItem;
import com.albezo.data.model.response.BillingAddress;
import com.albezo.data.model.response.DeliveryAddress;
import com.albezo.data.model.response.Employee;
import com.albezo.data.model.response.OrderCustomer;
import com.albezo.data.model.response.OrderItemsItem;
import com.albezo.data.model.response.OrderMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of OrderDao over `Orders`, `OrderItems`, `OrderModifier`, the tables that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * Set once in the constructor and never replaced. Every adapter, query and prepared statement
   * here runs against it, so a transaction begun on it covers the adapter calls made inside that
   * transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Orders rows with INSERT OR REPLACE, so saving an order that clashes with an
   * existing row's key replaces that row instead of failing. Both upsertOrder and upsertOrders go
   * through this adapter.
   */
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  /**
   * Replace-on-conflict insert for OrderItems rows, shared by upsertOrderItem and
   * upsertOrderItems.
   */
  private final EntityInsertionAdapter<OrderItemEntity> __insertionAdapterOfOrderItemEntity;

  /**
   * Replace-on-conflict insert for OrderModifier rows, shared by upsertOrderModifier and
   * upsertOrderModifiers.
   */
  private final EntityInsertionAdapter<OrderModifierEntity> __insertionAdapterOfOrderModifierEntity;

  /**
   * Deletes an Orders row by orderID alone. No other field of the entity passed in affects which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<OrderEntity> __deletionAdapterOfOrderEntity;

  /**
   * Holds one compiled DELETE by id. deleteOrderByOrderId borrows it with acquire and hands it
   * back with release, so the SQL is not rebuilt on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderByOrderId;

  /**
   * One instance serves every bind and every cursor read in this class. Each field must be written
   * and read with partner methods, such as accessListToString and accessStringToList, or stored
   * text will not decode into the field's type.
   */
  private final Converters __converters = new Converters();

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in the SQL and the indexes in bind must stay in step: 32 names, 32
    // placeholders, and bind index n fills the n-th name. Adding a field means changing the SQL,
    // every later bind index, and the mapping in both read methods.
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Orders` (`orderID`,`date`,`totalFees`,`ticketNumber`,`metadata`,`notes`,`employeeID`,`subTotal`,`source`,`type`,`employee`,`tableName`,`sectionName`,`tableID`,`modifiedBy`,`paymentStatus`,`amount`,`tax`,`transactions`,`customizationTotal`,`registerID`,`modifiedDate`,`items`,`status`,`statusCode`,`externalOrderKey`,`externalOrderID`,`deliveryAddress`,`billingAddress`,`customer`,`appliedFees`,`isOffline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrderEntity entity) {
        // orderID is a primitive long, so it is always bound and never NULL. The delete adapter
        // and deleteOrderByOrderId match rows on this same value.
        statement.bindLong(1, entity.getOrderID());
        // Every nullable field follows this pattern: a Java null becomes SQL NULL, and otherwise
        // the typed bind is used. Absent values therefore come back as null on read, not as 0 or
        // an empty string.
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getTotalFees() == null) {
          statement.bindNull(3);
        } else {
          // Integer fields such as totalFees are widened to long for bindLong. The readers take
          // them back with getInt into an Integer.
          statement.bindLong(3, entity.getTotalFees());
        }
        if (entity.getTicketNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketNumber());
        }
        // Metadata is stored in one text column. The converter turns the object into a string, and
        // a null from the converter, for whatever reason, is written as SQL NULL.
        final String _tmp_1 = __converters.orderMetadataToString(entity.getMetadata());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotes());
        }
        if (entity.getEmployeeID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEmployeeID());
        }
        if (entity.getSubTotal() == null) {
          statement.bindNull(8);
        } else {
          // subTotal, amount and tax are bound with bindDouble and read back with getDouble, so
          // they round-trip as floating-point numbers.
          statement.bindDouble(8, entity.getSubTotal());
        }
        if (entity.getSource() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSource());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getType());
        }
        final String _tmp_2 = __converters.employeeToString(entity.getEmployee());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getTableName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTableName());
        }
        if (entity.getSectionName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSectionName());
        }
        if (entity.getTableID() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getTableID());
        }
        if (entity.getModifiedBy() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getModifiedBy());
        }
        if (entity.getPaymentStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPaymentStatus());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getAmount());
        }
        if (entity.getTax() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getTax());
        }
        // The order's transactions list is written with accessListToString and read back with
        // accessStringToList as a List<String>. That pair alone defines this column's text format.
        final String _tmp_3 = __converters.accessListToString(entity.getTransactions());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_3);
        }
        if (entity.getCustomizationTotal() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getCustomizationTotal());
        }
        if (entity.getRegisterID() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getRegisterID());
        }
        if (entity.getModifiedDate() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getModifiedDate());
        }
        // The order's whole items list is also stored as one text column on the order row. This is
        // separate from the rows that upsertOrderItems writes to OrderItems, and writing one does
        // not change the other.
        final String _tmp_4 = __converters.orderItemsItemListToString(entity.getItems());
        if (_tmp_4 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_4);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getStatus());
        }
        if (entity.getStatusCode() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getStatusCode());
        }
        if (entity.getExternalOrderKey() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getExternalOrderKey());
        }
        if (entity.getExternalOrderID() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getExternalOrderID());
        }
        // Delivery address, billing address, customer and applied fees are each flattened by their
        // own converter. The readers decode them with the matching stringTo method.
        final String _tmp_5 = __converters.deliveryAddressToString(entity.getDeliveryAddress());
        if (_tmp_5 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_5);
        }
        final String _tmp_6 = __converters.billingAddressToString(entity.getBillingAddress());
        if (_tmp_6 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_6);
        }
        final String _tmp_7 = __converters.orderCustomerToString(entity.getCustomer());
        if (_tmp_7 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_7);
        }
        final String _tmp_8 = __converters.appliedFeesItemListToString(entity.getAppliedFees());
        if (_tmp_8 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_8);
        }
        // The primitive boolean is stored as 1 or 0. The readers turn any nonzero value back into
        // true.
        statement.bindLong(32, entity.isOffline() ? 1 : 0);
      }
    };
    // 24 names and placeholders, in the same order as the bind indexes below. A new item field
    // must go into the SQL and into bind together.
    this.__insertionAdapterOfOrderItemEntity = new EntityInsertionAdapter<OrderItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OrderItems` (`orderItemID`,`unitPrice`,`amount`,`subCategory`,`metadata`,`orderID`,`costPrice`,`batch`,`upc`,`discount`,`taxes`,`tax`,`customizationTotal`,`orderQuantity`,`itemID`,`sequence`,`name`,`department`,`category`,`status`,`statusCode`,`modifiers`,`transactions`,`promotions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrderItemEntity entity) {
        // orderItemID is a primitive and is the only item field bound without a null check.
        statement.bindLong(1, entity.getOrderItemID());
        if (entity.getUnitPrice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getUnitPrice());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getAmount());
        }
        final String _tmp_1 = __converters.subCategoryToString(entity.getSubCategory());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __converters.orderMetadataToString(entity.getMetadata());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        // An item's orderID is nullable, so an item row can be saved with no order id at all.
        // Nothing in this bind checks that a matching Orders row exists.
        if (entity.getOrderID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getOrderID());
        }
        if (entity.getCostPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCostPrice());
        }
        if (entity.getBatch() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBatch());
        }
        if (entity.getUpc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUpc());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDiscount());
        }
        // taxes, modifiers, transactions and promotions each go through their own list converter.
        // An item's transactions use transactionsItemListToString while an order's use
        // accessListToString, so the two transactions columns hold text written by different
        // converters.
        final String _tmp_3 = __converters.taxesItemItemListToString(entity.getTaxes());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        if (entity.getTax() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getTax());
        }
        if (entity.getCustomizationTotal() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCustomizationTotal());
        }
        if (entity.getOrderQuantity() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getOrderQuantity());
        }
        if (entity.getItemID() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getItemID());
        }
        if (entity.getSequence() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getSequence());
        }
        if (entity.getName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getName());
        }
        // department and category are objects flattened to text in the same way as subCategory
        // above.
        final String _tmp_4 = __converters.departmentToString(entity.getDepartment());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_4);
        }
        final String _tmp_5 = __converters.categoryToString(entity.getCategory());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_5);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getStatus());
        }
        if (entity.getStatusCode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getStatusCode());
        }
        final String _tmp_6 = __converters.modifierListToString(entity.getModifiers());
        if (_tmp_6 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_6);
        }
        final String _tmp_7 = __converters.transactionsItemListToString(entity.getTransactions());
        if (_tmp_7 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_7);
        }
        final String _tmp_8 = __converters.promotionsItemListToString(entity.getPromotions());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
      }
    };
    // In OrderModifier, orderItemId is bound first as a primitive and is never NULL.
    // orderModifierID comes last in the column list and may be NULL.
    this.__insertionAdapterOfOrderModifierEntity = new EntityInsertionAdapter<OrderModifierEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OrderModifier` (`orderItemId`,`modifierID`,`name`,`options`,`orderModifierID`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrderModifierEntity entity) {
        statement.bindLong(1, entity.getOrderItemId());
        if (entity.getModifierID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getModifierID());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // The modifier's options list is stored as one text column through its own converter.
        final String _tmp_1 = __converters.orderOptionsItemItemListToString(entity.getOptions());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getOrderModifierID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOrderModifierID());
        }
      }
    };
    // handle runs this DELETE once for the entity given. If its orderID matches no row, nothing is
    // removed and no error is raised.
    this.__deletionAdapterOfOrderEntity = new EntityDeletionOrUpdateAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Orders` WHERE `orderID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrderEntity entity) {
        statement.bindLong(1, entity.getOrderID());
      }
    };
    // Unlike the adapters, this statement has one placeholder and no bind method. The caller binds
    // the id itself after acquire.
    this.__preparedStmtOfDeleteOrderByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares column names without regard to case, so orderId here names the same
        // column as orderID in the inserts. Every row with that id is removed.
        final String _query = "DELETE FROM `Orders` where orderId= ?";
        return _query;
      }
    };
  }

  /**
   * The true flag tells CoroutinesRoom the work is a transaction, and Room runs the Callable on a
   * background executor. If insert throws, setTransactionSuccessful is skipped, endTransaction
   * rolls the write back, and the exception reaches the suspended caller.
   */
  @Override
  public Object upsertOrder(final OrderEntity orderEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Must come before the insert and pair with the endTransaction in the finally block.
        // Dropping either leaves the transaction open.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderEntity.insert(orderEntity);
          // Reached only when insert returned normally, so only a completed insert is committed
          // when endTransaction runs.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The whole list is written in one transaction. If any element fails, none of the list is kept,
   * and an empty list runs no insert and commits an empty transaction. Elements are inserted in
   * list order, so when two of them clash on a key, the later one replaces the earlier.
   */
  @Override
  public Object upsertOrders(final List<OrderEntity> orderEntityList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderEntity.insert(orderEntityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-row counterpart for OrderItems, with the same commit-or-roll-back path as upsertOrder.
   */
  @Override
  public Object upsertOrderItem(final OrderItemEntity orderItemEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderItemEntity.insert(orderItemEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes every item in one transaction, so a failure part way through keeps none of them. When
   * two items clash on a key, the later one in the list wins.
   */
  @Override
  public Object upsertOrderItems(final List<OrderItemEntity> orderItemEntityList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderItemEntity.insert(orderItemEntityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-row counterpart for OrderModifier, committed only if the insert returns normally.
   */
  @Override
  public Object upsertOrderModifier(final OrderModifierEntity orderModifierEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderModifierEntity.insert(orderModifierEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the whole modifier list in one transaction; a failure on any element rolls back the
   * rest.
   */
  @Override
  public Object upsertOrderModifiers(final List<OrderModifierEntity> orderModifierEntityList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderModifierEntity.insert(orderModifierEntityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns a list rather than one entity: empty when no row has the id, and longer than one if
   * several rows share it. The query object is taken from Room's pool and bound here, before the
   * coroutine runs, and is given back in the Callable's finally block. The cancellation signal
   * lets Room abort the query if the coroutine is cancelled.
   */
  @Override
  public Object getOrderByOrderId(final long orderID, final Continuation<? super List<OrderEntity>> continuation) {
    final String _sql = "Select * from `Orders` where orderId = ?";
    // acquire takes the SQL and the number of placeholders, 1 here. _argIndex counts up so that
    // any further argument would fill the next slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderID);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read opens no transaction. The query runs once per call, and the returned
    // list does not change when the table does.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OrderEntity>>() {
      @Override
      public List<OrderEntity> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first, so the live cursor must be
        // closed, as the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow fails the whole call if any name listed here is missing from the
          // result.
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTotalFees = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFees");
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketNumber");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
          final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "employee");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfTableID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableID");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final int _cursorIndexOfCustomizationTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationTotal");
          final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfExternalOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "externalOrderKey");
          final int _cursorIndexOfExternalOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalOrderID");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddress");
          final int _cursorIndexOfBillingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAddress");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfAppliedFees = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedFees");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          // getCount sizes the list up front: a result of 500 rows allocates room for 500 entities
          // once instead of growing as rows arrive.
          final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
          // Each pass turns the current row into one OrderEntity. With no ORDER BY in this query,
          // the list follows whatever order SQLite returns the rows in.
          while (_cursor.moveToNext()) {
            final OrderEntity _item;
            final long _tmpOrderID;
            // Read with no null check, matching the primitive long that bind always supplies.
            _tmpOrderID = _cursor.getLong(_cursorIndexOfOrderID);
            final String _tmpDate;
            // isNull is checked before each typed getter, so a NULL column becomes a Java null
            // instead of whatever the getter would return for it.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpTotalFees;
            if (_cursor.isNull(_cursorIndexOfTotalFees)) {
              _tmpTotalFees = null;
            } else {
              _tmpTotalFees = _cursor.getInt(_cursorIndexOfTotalFees);
            }
            final String _tmpTicketNumber;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber = null;
            } else {
              _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            // Text-encoded columns are first read as a nullable string, then decoded. The
            // converter is called even when the column is NULL, so what a NULL metadata column
            // becomes depends on stringToOrderMetadata.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            }
            final OrderMetadata _tmpMetadata = __converters.stringToOrderMetadata(_tmp_1);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpEmployeeID;
            if (_cursor.isNull(_cursorIndexOfEmployeeID)) {
              _tmpEmployeeID = null;
            } else {
              _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
            }
            final Double _tmpSubTotal;
            if (_cursor.isNull(_cursorIndexOfSubTotal)) {
              _tmpSubTotal = null;
            } else {
              _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEmployee)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEmployee);
            }
            final Employee _tmpEmployee = __converters.stringToEmployee(_tmp_2);
            final String _tmpTableName;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTableName = null;
            } else {
              _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpTableID;
            if (_cursor.isNull(_cursorIndexOfTableID)) {
              _tmpTableID = null;
            } else {
              _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
            }
            final Integer _tmpModifiedBy;
            if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmpModifiedBy = null;
            } else {
              _tmpModifiedBy = _cursor.getInt(_cursorIndexOfModifiedBy);
            }
            final String _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Double _tmpTax;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmpTax = null;
            } else {
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTransactions);
            }
            // Decoded with accessStringToList, the partner of the accessListToString used in bind.
            final List<String> _tmpTransactions = __converters.accessStringToList(_tmp_3);
            final Integer _tmpCustomizationTotal;
            if (_cursor.isNull(_cursorIndexOfCustomizationTotal)) {
              _tmpCustomizationTotal = null;
            } else {
              _tmpCustomizationTotal = _cursor.getInt(_cursorIndexOfCustomizationTotal);
            }
            final Integer _tmpRegisterID;
            if (_cursor.isNull(_cursorIndexOfRegisterID)) {
              _tmpRegisterID = null;
            } else {
              _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
            }
            final String _tmpModifiedDate;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModifiedDate = null;
            } else {
              _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            }
            final List<OrderItemsItem> _tmpItems = __converters.stringToOrderItemsItemList(_tmp_4);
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
            // externalOrderKey is read with getLong into a Long, unlike the other whole-number
            // fields, which use getInt into an Integer.
            final Long _tmpExternalOrderKey;
            if (_cursor.isNull(_cursorIndexOfExternalOrderKey)) {
              _tmpExternalOrderKey = null;
            } else {
              _tmpExternalOrderKey = _cursor.getLong(_cursorIndexOfExternalOrderKey);
            }
            final String _tmpExternalOrderID;
            if (_cursor.isNull(_cursorIndexOfExternalOrderID)) {
              _tmpExternalOrderID = null;
            } else {
              _tmpExternalOrderID = _cursor.getString(_cursorIndexOfExternalOrderID);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            final DeliveryAddress _tmpDeliveryAddress = __converters.stringToDeliveryAddress(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBillingAddress)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBillingAddress);
            }
            final BillingAddress _tmpBillingAddress = __converters.stringToBillingAddress(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCustomer);
            }
            final OrderCustomer _tmpCustomer = __converters.stringToOrderCustomer(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAppliedFees)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAppliedFees);
            }
            final List<AppliedFeesItem> _tmpAppliedFees = __converters.stringToAppliedFeesItemList(_tmp_8);
            // isOffline has no isNull check. The int is turned into a boolean with != 0, so 1
            // gives true and 0 gives false.
            final boolean _tmpIsOffline;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsOffline);
            _tmpIsOffline = _tmp_9 != 0;
            // Arguments reach the constructor by position, in the same order as the insert's
            // column list. Swapping two fields of the same type, such as tableName and
            // sectionName, would still compile but store each value in the other field.
            _item = new OrderEntity(_tmpOrderID,_tmpDate,_tmpTotalFees,_tmpTicketNumber,_tmpMetadata,_tmpNotes,_tmpEmployeeID,_tmpSubTotal,_tmpSource,_tmpType,_tmpEmployee,_tmpTableName,_tmpSectionName,_tmpTableID,_tmpModifiedBy,_tmpPaymentStatus,_tmpAmount,_tmpTax,_tmpTransactions,_tmpCustomizationTotal,_tmpRegisterID,_tmpModifiedDate,_tmpItems,_tmpStatus,_tmpStatusCode,_tmpExternalOrderKey,_tmpExternalOrderID,_tmpDeliveryAddress,_tmpBillingAddress,_tmpCustomer,_tmpAppliedFees,_tmpIsOffline);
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

  /**
   * The status is bound as a single value, so IN (?) acts like status = ?: passing "a,b" looks for
   * that literal text, not for either word. A null binds NULL, and status IN (NULL) is never true,
   * so a null status yields an empty list.
   */
  @Override
  public Object getOrderByStatus(final String status, final Continuation<? super List<OrderEntity>> continuation) {
    // Rows are sorted on the stored date values, largest first. Text dates compare character by
    // character, and rows with a NULL date come last because SQLite ranks NULL below every other
    // value.
    final String _sql = "SELECT * FROM `Orders` WHERE status IN (?) ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OrderEntity>>() {
      @Override
      public List<OrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // From here the row mapping repeats getOrderByOrderId field for field. Any change to the
          // Orders columns must be made in both readers and in the insert bind.
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTotalFees = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFees");
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketNumber");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfEmployeeID = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeID");
          final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "employee");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfTableID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableID");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final int _cursorIndexOfCustomizationTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationTotal");
          final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfExternalOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "externalOrderKey");
          final int _cursorIndexOfExternalOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalOrderID");
          final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddress");
          final int _cursorIndexOfBillingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAddress");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfAppliedFees = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedFees");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderEntity _item;
            final long _tmpOrderID;
            _tmpOrderID = _cursor.getLong(_cursorIndexOfOrderID);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpTotalFees;
            if (_cursor.isNull(_cursorIndexOfTotalFees)) {
              _tmpTotalFees = null;
            } else {
              _tmpTotalFees = _cursor.getInt(_cursorIndexOfTotalFees);
            }
            final String _tmpTicketNumber;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber = null;
            } else {
              _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            }
            final OrderMetadata _tmpMetadata = __converters.stringToOrderMetadata(_tmp_1);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpEmployeeID;
            if (_cursor.isNull(_cursorIndexOfEmployeeID)) {
              _tmpEmployeeID = null;
            } else {
              _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
            }
            final Double _tmpSubTotal;
            if (_cursor.isNull(_cursorIndexOfSubTotal)) {
              _tmpSubTotal = null;
            } else {
              _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEmployee)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEmployee);
            }
            final Employee _tmpEmployee = __converters.stringToEmployee(_tmp_2);
            final String _tmpTableName;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTableName = null;
            } else {
              _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
            }
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpTableID;
            if (_cursor.isNull(_cursorIndexOfTableID)) {
              _tmpTableID = null;
            } else {
              _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
            }
            final Integer _tmpModifiedBy;
            if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmpModifiedBy = null;
            } else {
              _tmpModifiedBy = _cursor.getInt(_cursorIndexOfModifiedBy);
            }
            final String _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Double _tmpTax;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmpTax = null;
            } else {
              _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTransactions);
            }
            final List<String> _tmpTransactions = __converters.accessStringToList(_tmp_3);
            final Integer _tmpCustomizationTotal;
            if (_cursor.isNull(_cursorIndexOfCustomizationTotal)) {
              _tmpCustomizationTotal = null;
            } else {
              _tmpCustomizationTotal = _cursor.getInt(_cursorIndexOfCustomizationTotal);
            }
            final Integer _tmpRegisterID;
            if (_cursor.isNull(_cursorIndexOfRegisterID)) {
              _tmpRegisterID = null;
            } else {
              _tmpRegisterID = _cursor.getInt(_cursorIndexOfRegisterID);
            }
            final String _tmpModifiedDate;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModifiedDate = null;
            } else {
              _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            }
            final List<OrderItemsItem> _tmpItems = __converters.stringToOrderItemsItemList(_tmp_4);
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
            final Long _tmpExternalOrderKey;
            if (_cursor.isNull(_cursorIndexOfExternalOrderKey)) {
              _tmpExternalOrderKey = null;
            } else {
              _tmpExternalOrderKey = _cursor.getLong(_cursorIndexOfExternalOrderKey);
            }
            final String _tmpExternalOrderID;
            if (_cursor.isNull(_cursorIndexOfExternalOrderID)) {
              _tmpExternalOrderID = null;
            } else {
              _tmpExternalOrderID = _cursor.getString(_cursorIndexOfExternalOrderID);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            final DeliveryAddress _tmpDeliveryAddress = __converters.stringToDeliveryAddress(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBillingAddress)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBillingAddress);
            }
            final BillingAddress _tmpBillingAddress = __converters.stringToBillingAddress(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCustomer);
            }
            final OrderCustomer _tmpCustomer = __converters.stringToOrderCustomer(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAppliedFees)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAppliedFees);
            }
            final List<AppliedFeesItem> _tmpAppliedFees = __converters.stringToAppliedFeesItemList(_tmp_8);
            final boolean _tmpIsOffline;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsOffline);
            _tmpIsOffline = _tmp_9 != 0;
            // Same positional constructor call as in getOrderByOrderId; keep the two in the same
            // order.
            _item = new OrderEntity(_tmpOrderID,_tmpDate,_tmpTotalFees,_tmpTicketNumber,_tmpMetadata,_tmpNotes,_tmpEmployeeID,_tmpSubTotal,_tmpSource,_tmpType,_tmpEmployee,_tmpTableName,_tmpSectionName,_tmpTableID,_tmpModifiedBy,_tmpPaymentStatus,_tmpAmount,_tmpTax,_tmpTransactions,_tmpCustomizationTotal,_tmpRegisterID,_tmpModifiedDate,_tmpItems,_tmpStatus,_tmpStatusCode,_tmpExternalOrderKey,_tmpExternalOrderID,_tmpDeliveryAddress,_tmpBillingAddress,_tmpCustomer,_tmpAppliedFees,_tmpIsOffline);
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

  /**
   * Removes the row whose orderID equals the entity's, inside a transaction. The row count that
   * handle returns is dropped, so the caller cannot tell whether a row was actually deleted.
   */
  @Override
  public Object deleteOrder(final OrderEntity orderEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOrderEntity.handle(orderEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same effect as deleteOrder, but needs only the id. The shared statement is acquired and bound
   * before the transaction begins, and released after endTransaction in the finally block, so it
   * is handed back even when the delete throws.
   */
  @Override
  public Object deleteOrderByOrderId(final long orderID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderByOrderId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderID);
        _argIndex++;
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored. An id with no matching row removes nothing and
          // is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Must stay in the finally block, after endTransaction. Skipping it leaves the shared
          // statement checked out.
          __preparedStmtOfDeleteOrderByOrderId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Lists no converter classes that must be supplied from outside, because the Converters used
   * here is created by this class's own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
