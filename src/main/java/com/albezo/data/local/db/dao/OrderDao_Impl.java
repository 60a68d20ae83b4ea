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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation of OrderDao over the tables of LibraryDatabase_Impl.
 */
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  private final EntityInsertionAdapter<OrderItemEntity> __insertionAdapterOfOrderItemEntity;

  private final EntityInsertionAdapter<OrderModifierEntity> __insertionAdapterOfOrderModifierEntity;

  private final EntityDeletionOrUpdateAdapter<OrderEntity> __deletionAdapterOfOrderEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderByOrderId;

  private final Converters __converters = new Converters();

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Orders` (`orderID`,`date`,`totalFees`,`ticketNumber`,`metadata`,`notes`,`employeeID`,`subTotal`,`source`,`type`,`employee`,`tableName`,`sectionName`,`tableID`,`modifiedBy`,`paymentStatus`,`amount`,`tax`,`transactions`,`customizationTotal`,`registerID`,`modifiedDate`,`items`,`status`,`statusCode`,`externalOrderKey`,`externalOrderID`,`deliveryAddress`,`billingAddress`,`customer`,`appliedFees`,`isOffline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrderEntity entity) {
        statement.bindLong(1, entity.getOrderID());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getTotalFees() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTotalFees());
        }
        if (entity.getTicketNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTicketNumber());
        }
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
        final String _tmp_3 = __converters.stringToAccessList(entity.getTransactions());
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
        statement.bindLong(32, entity.isOffline() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfOrderItemEntity = new EntityInsertionAdapter<OrderItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OrderItems` (`orderItemID`,`unitPrice`,`amount`,`subCategory`,`metadata`,`orderID`,`costPrice`,`batch`,`upc`,`discount`,`taxes`,`tax`,`customizationTotal`,`orderQuantity`,`itemID`,`sequence`,`name`,`department`,`category`,`status`,`statusCode`,`modifiers`,`transactions`,`promotions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrderItemEntity entity) {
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
        final String _tmp_10 = __converters.subCategoryToString(entity.getSubCategory());
        if (_tmp_10 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_10);
        }
        final String _tmp_11 = __converters.orderMetadataToString(entity.getMetadata());
        if (_tmp_11 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_11);
        }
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
        final String _tmp_12 = __converters.taxesItemItemListToString(entity.getTaxes());
        if (_tmp_12 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_12);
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
        final String _tmp_13 = __converters.departmentToString(entity.getDepartment());
        if (_tmp_13 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_13);
        }
        final String _tmp_14 = __converters.categoryToString(entity.getCategory());
        if (_tmp_14 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_14);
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
        final String _tmp_15 = __converters.modifierListToString(entity.getModifiers());
        if (_tmp_15 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_15);
        }
        final String _tmp_16 = __converters.transactionsItemListToString(entity.getTransactions());
        if (_tmp_16 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_16);
        }
        final String _tmp_17 = __converters.promotionsItemListToString(entity.getPromotions());
        if (_tmp_17 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_17);
        }
      }
    };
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
        final String _tmp_18 = __converters.orderOptionsItemItemListToString(entity.getOptions());
        if (_tmp_18 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_18);
        }
        if (entity.getOrderModifierID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOrderModifierID());
        }
      }
    };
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
    this.__preparedStmtOfDeleteOrderByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Orders` where orderId= ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsertOrder(final OrderEntity orderEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderEntity.insert(orderEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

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

  @Override
  public Object getOrderByOrderId(final long orderID, final Continuation<? super List<OrderEntity>> continuation) {
    final String _sql = "Select * from `Orders` where orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderID);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OrderEntity>>() {
      @Override
      public List<OrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
            final long _tmpOrderID_19;
            _tmpOrderID_19 = _cursor.getLong(_cursorIndexOfOrderID);
            final String _tmpDate_20;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate_20 = null;
            } else {
              _tmpDate_20 = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpTotalFees_21;
            if (_cursor.isNull(_cursorIndexOfTotalFees)) {
              _tmpTotalFees_21 = null;
            } else {
              _tmpTotalFees_21 = _cursor.getInt(_cursorIndexOfTotalFees);
            }
            final String _tmpTicketNumber_22;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber_22 = null;
            } else {
              _tmpTicketNumber_22 = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfMetadata);
            }
            final OrderMetadata _tmpMetadata_23 = __converters.stringToOrderMetadata(_tmp_24);
            final String _tmpNotes_25;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes_25 = null;
            } else {
              _tmpNotes_25 = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpEmployeeID_26;
            if (_cursor.isNull(_cursorIndexOfEmployeeID)) {
              _tmpEmployeeID_26 = null;
            } else {
              _tmpEmployeeID_26 = _cursor.getInt(_cursorIndexOfEmployeeID);
            }
            final Double _tmpSubTotal_27;
            if (_cursor.isNull(_cursorIndexOfSubTotal)) {
              _tmpSubTotal_27 = null;
            } else {
              _tmpSubTotal_27 = _cursor.getDouble(_cursorIndexOfSubTotal);
            }
            final String _tmpSource_28;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource_28 = null;
            } else {
              _tmpSource_28 = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpType_29;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType_29 = null;
            } else {
              _tmpType_29 = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfEmployee)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfEmployee);
            }
            final Employee _tmpEmployee_30 = __converters.stringToEmployee(_tmp_31);
            final String _tmpTableName_32;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTableName_32 = null;
            } else {
              _tmpTableName_32 = _cursor.getString(_cursorIndexOfTableName);
            }
            final String _tmpSectionName_33;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName_33 = null;
            } else {
              _tmpSectionName_33 = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpTableID_34;
            if (_cursor.isNull(_cursorIndexOfTableID)) {
              _tmpTableID_34 = null;
            } else {
              _tmpTableID_34 = _cursor.getInt(_cursorIndexOfTableID);
            }
            final Integer _tmpModifiedBy_35;
            if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmpModifiedBy_35 = null;
            } else {
              _tmpModifiedBy_35 = _cursor.getInt(_cursorIndexOfModifiedBy);
            }
            final String _tmpPaymentStatus_36;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus_36 = null;
            } else {
              _tmpPaymentStatus_36 = _cursor.getString(_cursorIndexOfPaymentStatus);
            }
            final Double _tmpAmount_37;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount_37 = null;
            } else {
              _tmpAmount_37 = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Double _tmpTax_38;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmpTax_38 = null;
            } else {
              _tmpTax_38 = _cursor.getDouble(_cursorIndexOfTax);
            }
            final String _tmp_40;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_40 = null;
            } else {
              _tmp_40 = _cursor.getString(_cursorIndexOfTransactions);
            }
            final List<String> _tmpTransactions_39 = __converters.accessStringToList(_tmp_40);
            final Integer _tmpCustomizationTotal_41;
            if (_cursor.isNull(_cursorIndexOfCustomizationTotal)) {
              _tmpCustomizationTotal_41 = null;
            } else {
              _tmpCustomizationTotal_41 = _cursor.getInt(_cursorIndexOfCustomizationTotal);
            }
            final Integer _tmpRegisterID_42;
            if (_cursor.isNull(_cursorIndexOfRegisterID)) {
              _tmpRegisterID_42 = null;
            } else {
              _tmpRegisterID_42 = _cursor.getInt(_cursorIndexOfRegisterID);
            }
            final String _tmpModifiedDate_43;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModifiedDate_43 = null;
            } else {
              _tmpModifiedDate_43 = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            final String _tmp_45;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_45 = null;
            } else {
              _tmp_45 = _cursor.getString(_cursorIndexOfItems);
            }
            final List<OrderItemsItem> _tmpItems_44 = __converters.stringToOrderItemsItemList(_tmp_45);
            final String _tmpStatus_46;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_46 = null;
            } else {
              _tmpStatus_46 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpStatusCode_47;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode_47 = null;
            } else {
              _tmpStatusCode_47 = _cursor.getInt(_cursorIndexOfStatusCode);
            }
            final Long _tmpExternalOrderKey_48;
            if (_cursor.isNull(_cursorIndexOfExternalOrderKey)) {
              _tmpExternalOrderKey_48 = null;
            } else {
              _tmpExternalOrderKey_48 = _cursor.getLong(_cursorIndexOfExternalOrderKey);
            }
            final String _tmpExternalOrderID_49;
            if (_cursor.isNull(_cursorIndexOfExternalOrderID)) {
              _tmpExternalOrderID_49 = null;
            } else {
              _tmpExternalOrderID_49 = _cursor.getString(_cursorIndexOfExternalOrderID);
            }
            final String _tmp_51;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_51 = null;
            } else {
              _tmp_51 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            final DeliveryAddress _tmpDeliveryAddress_50 = __converters.stringToDeliveryAddress(_tmp_51);
            final String _tmp_53;
            if (_cursor.isNull(_cursorIndexOfBillingAddress)) {
              _tmp_53 = null;
            } else {
              _tmp_53 = _cursor.getString(_cursorIndexOfBillingAddress);
            }
            final BillingAddress _tmpBillingAddress_52 = __converters.stringToBillingAddress(_tmp_53);
            final String _tmp_55;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmp_55 = null;
            } else {
              _tmp_55 = _cursor.getString(_cursorIndexOfCustomer);
            }
            final OrderCustomer _tmpCustomer_54 = __converters.stringToOrderCustomer(_tmp_55);
            final String _tmp_57;
            if (_cursor.isNull(_cursorIndexOfAppliedFees)) {
              _tmp_57 = null;
            } else {
              _tmp_57 = _cursor.getString(_cursorIndexOfAppliedFees);
            }
            final List<AppliedFeesItem> _tmpAppliedFees_56 = __converters.stringToAppliedFeesItemList(_tmp_57);
            final boolean _tmpIsOffline_58;
            final int _tmp_59;
            _tmp_59 = _cursor.getInt(_cursorIndexOfIsOffline);
            _tmpIsOffline_58 = _tmp_59 != 0;
            _item = new OrderEntity(_tmpOrderID_19,_tmpDate_20,_tmpTotalFees_21,_tmpTicketNumber_22,_tmpMetadata_23,_tmpNotes_25,_tmpEmployeeID_26,_tmpSubTotal_27,_tmpSource_28,_tmpType_29,_tmpEmployee_30,_tmpTableName_32,_tmpSectionName_33,_tmpTableID_34,_tmpModifiedBy_35,_tmpPaymentStatus_36,_tmpAmount_37,_tmpTax_38,_tmpTransactions_39,_tmpCustomizationTotal_41,_tmpRegisterID_42,_tmpModifiedDate_43,_tmpItems_44,_tmpStatus_46,_tmpStatusCode_47,_tmpExternalOrderKey_48,_tmpExternalOrderID_49,_tmpDeliveryAddress_50,_tmpBillingAddress_52,_tmpCustomer_54,_tmpAppliedFees_56,_tmpIsOffline_58);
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
  public Object getOrderByStatus(final String status, final Continuation<? super List<OrderEntity>> continuation) {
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
            final long _tmpOrderID_60;
            _tmpOrderID_60 = _cursor.getLong(_cursorIndexOfOrderID);
            final String _tmpDate_61;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate_61 = null;
            } else {
              _tmpDate_61 = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpTotalFees_62;
            if (_cursor.isNull(_cursorIndexOfTotalFees)) {
              _tmpTotalFees_62 = null;
            } else {
              _tmpTotalFees_62 = _cursor.getInt(_cursorIndexOfTotalFees);
            }
            final String _tmpTicketNumber_63;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber_63 = null;
            } else {
              _tmpTicketNumber_63 = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final String _tmp_65;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_65 = null;
            } else {
              _tmp_65 = _cursor.getString(_cursorIndexOfMetadata);
            }
            final OrderMetadata _tmpMetadata_64 = __converters.stringToOrderMetadata(_tmp_65);
            final String _tmpNotes_66;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes_66 = null;
            } else {
              _tmpNotes_66 = _cursor.getString(_cursorIndexOfNotes);
            }
            final Integer _tmpEmployeeID_67;
            if (_cursor.isNull(_cursorIndexOfEmployeeID)) {
              _tmpEmployeeID_67 = null;
            } else {
              _tmpEmployeeID_67 = _cursor.getInt(_cursorIndexOfEmployeeID);
            }
            final Double _tmpSubTotal_68;
            if (_cursor.isNull(_cursorIndexOfSubTotal)) {
              _tmpSubTotal_68 = null;
            } else {
              _tmpSubTotal_68 = _cursor.getDouble(_cursorIndexOfSubTotal);
            }
            final String _tmpSource_69;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource_69 = null;
            } else {
              _tmpSource_69 = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpType_70;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType_70 = null;
            } else {
              _tmpType_70 = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp_72;
            if (_cursor.isNull(_cursorIndexOfEmployee)) {
              _tmp_72 = null;
            } else {
              _tmp_72 = _cursor.getString(_cursorIndexOfEmployee);
            }
            final Employee _tmpEmployee_71 = __converters.stringToEmployee(_tmp_72);
            final String _tmpTableName_73;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTableName_73 = null;
            } else {
              _tmpTableName_73 = _cursor.getString(_cursorIndexOfTableName);
            }
            final String _tmpSectionName_74;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName_74 = null;
            } else {
              _tmpSectionName_74 = _cursor.getString(_cursorIndexOfSectionName);
            }
            final Integer _tmpTableID_75;
            if (_cursor.isNull(_cursorIndexOfTableID)) {
              _tmpTableID_75 = null;
            } else {
              _tmpTableID_75 = _cursor.getInt(_cursorIndexOfTableID);
            }
            final Integer _tmpModifiedBy_76;
            if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmpModifiedBy_76 = null;
            } else {
              _tmpModifiedBy_76 = _cursor.getInt(_cursorIndexOfModifiedBy);
            }
            final String _tmpPaymentStatus_77;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus_77 = null;
            } else {
              _tmpPaymentStatus_77 = _cursor.getString(_cursorIndexOfPaymentStatus);
            }
            final Double _tmpAmount_78;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount_78 = null;
            } else {
              _tmpAmount_78 = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Double _tmpTax_79;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmpTax_79 = null;
            } else {
              _tmpTax_79 = _cursor.getDouble(_cursorIndexOfTax);
            }
            final String _tmp_81;
            if (_cursor.isNull(_cursorIndexOfTransactions)) {
              _tmp_81 = null;
            } else {
              _tmp_81 = _cursor.getString(_cursorIndexOfTransactions);
            }
            final List<String> _tmpTransactions_80 = __converters.accessStringToList(_tmp_81);
            final Integer _tmpCustomizationTotal_82;
            if (_cursor.isNull(_cursorIndexOfCustomizationTotal)) {
              _tmpCustomizationTotal_82 = null;
            } else {
              _tmpCustomizationTotal_82 = _cursor.getInt(_cursorIndexOfCustomizationTotal);
            }
            final Integer _tmpRegisterID_83;
            if (_cursor.isNull(_cursorIndexOfRegisterID)) {
              _tmpRegisterID_83 = null;
            } else {
              _tmpRegisterID_83 = _cursor.getInt(_cursorIndexOfRegisterID);
            }
            final String _tmpModifiedDate_84;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModifiedDate_84 = null;
            } else {
              _tmpModifiedDate_84 = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            final String _tmp_86;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_86 = null;
            } else {
              _tmp_86 = _cursor.getString(_cursorIndexOfItems);
            }
            final List<OrderItemsItem> _tmpItems_85 = __converters.stringToOrderItemsItemList(_tmp_86);
            final String _tmpStatus_87;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_87 = null;
            } else {
              _tmpStatus_87 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpStatusCode_88;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode_88 = null;
            } else {
              _tmpStatusCode_88 = _cursor.getInt(_cursorIndexOfStatusCode);
            }
            final Long _tmpExternalOrderKey_89;
            if (_cursor.isNull(_cursorIndexOfExternalOrderKey)) {
              _tmpExternalOrderKey_89 = null;
            } else {
              _tmpExternalOrderKey_89 = _cursor.getLong(_cursorIndexOfExternalOrderKey);
            }
            final String _tmpExternalOrderID_90;
            if (_cursor.isNull(_cursorIndexOfExternalOrderID)) {
              _tmpExternalOrderID_90 = null;
            } else {
              _tmpExternalOrderID_90 = _cursor.getString(_cursorIndexOfExternalOrderID);
            }
            final String _tmp_92;
            if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
              _tmp_92 = null;
            } else {
              _tmp_92 = _cursor.getString(_cursorIndexOfDeliveryAddress);
            }
            final DeliveryAddress _tmpDeliveryAddress_91 = __converters.stringToDeliveryAddress(_tmp_92);
            final String _tmp_94;
            if (_cursor.isNull(_cursorIndexOfBillingAddress)) {
              _tmp_94 = null;
            } else {
              _tmp_94 = _cursor.getString(_cursorIndexOfBillingAddress);
            }
            final BillingAddress _tmpBillingAddress_93 = __converters.stringToBillingAddress(_tmp_94);
            final String _tmp_96;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmp_96 = null;
            } else {
              _tmp_96 = _cursor.getString(_cursorIndexOfCustomer);
            }
            final OrderCustomer _tmpCustomer_95 = __converters.stringToOrderCustomer(_tmp_96);
            final String _tmp_98;
            if (_cursor.isNull(_cursorIndexOfAppliedFees)) {
              _tmp_98 = null;
            } else {
              _tmp_98 = _cursor.getString(_cursorIndexOfAppliedFees);
            }
            final List<AppliedFeesItem> _tmpAppliedFees_97 = __converters.stringToAppliedFeesItemList(_tmp_98);
            final boolean _tmpIsOffline_99;
            final int _tmp_100;
            _tmp_100 = _cursor.getInt(_cursorIndexOfIsOffline);
            _tmpIsOffline_99 = _tmp_100 != 0;
            _item = new OrderEntity(_tmpOrderID_60,_tmpDate_61,_tmpTotalFees_62,_tmpTicketNumber_63,_tmpMetadata_64,_tmpNotes_66,_tmpEmployeeID_67,_tmpSubTotal_68,_tmpSource_69,_tmpType_70,_tmpEmployee_71,_tmpTableName_73,_tmpSectionName_74,_tmpTableID_75,_tmpModifiedBy_76,_tmpPaymentStatus_77,_tmpAmount_78,_tmpTax_79,_tmpTransactions_80,_tmpCustomizationTotal_82,_tmpRegisterID_83,_tmpModifiedDate_84,_tmpItems_85,_tmpStatus_87,_tmpStatusCode_88,_tmpExternalOrderKey_89,_tmpExternalOrderID_90,_tmpDeliveryAddress_91,_tmpBillingAddress_93,_tmpCustomer_95,_tmpAppliedFees_97,_tmpIsOffline_99);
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
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOrderByOrderId.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }
}
