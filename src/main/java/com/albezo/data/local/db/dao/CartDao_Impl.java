package com.albezo.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.Cart;
import com.albezo.data.local.db.entity.CartError;
import com.albezo.data.local.db.entity.CartItem;
import com.albezo.data.local.db.entity.CartPayment;
import com.albezo.data.model.response.OrderOptionsItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation of CartDao over the tables of LibraryDatabase_Impl.
 */
public final class CartDao_Impl implements CartDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCartByStatus;

  private final EntityDeletionOrUpdateAdapter<CartItem> __deletionAdapterOfCartItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCartById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCartItems;

  private final EntityInsertionAdapter<CartItem> __insertionAdapterOfCartItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCart;

  private final Converters __converters = new Converters();

  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Cart` (`cartID`,`date`,`mobileNumber`,`transactionNumber`,`cartName`,`customerNumber`,`guestName`,`modifiedDate`,`tableID`,`guestCount`,`amount`,`tax`,`savings`,`subTotal`,`email`,`status`,`paymentStatus`,`orderID`,`errors`,`registerID`,`source`,`notes`,`items`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Cart entity) {
        statement.bindLong(1, entity.getCartID());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getMobileNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMobileNumber());
        }
        if (entity.getTransactionNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionNumber());
        }
        if (entity.getCartName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCartName());
        }
        if (entity.getCustomerNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCustomerNumber());
        }
        if (entity.getGuestName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGuestName());
        }
        if (entity.getModifiedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getModifiedDate());
        }
        if (entity.getTableID() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTableID());
        }
        if (entity.getGuestCount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getGuestCount());
        }
        final CartPayment _tmpCartPayment_1 = entity.getCartPayment();
        if (_tmpCartPayment_1 != null) {
          if (_tmpCartPayment_1.getAmount() == null) {
            statement.bindNull(11);
          } else {
            statement.bindDouble(11, _tmpCartPayment_1.getAmount());
          }
          if (_tmpCartPayment_1.getTax() == null) {
            statement.bindNull(12);
          } else {
            statement.bindDouble(12, _tmpCartPayment_1.getTax());
          }
          if (_tmpCartPayment_1.getSavings() == null) {
            statement.bindNull(13);
          } else {
            statement.bindDouble(13, _tmpCartPayment_1.getSavings());
          }
          if (_tmpCartPayment_1.getSubTotal() == null) {
            statement.bindNull(14);
          } else {
            statement.bindDouble(14, _tmpCartPayment_1.getSubTotal());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        if (entity.getEmail() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEmail());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStatus());
        }
        if (entity.getPaymentStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPaymentStatus());
        }
        if (entity.getOrderID() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getOrderID());
        }
        final String _tmp_2 = __converters.toString(entity.getErrors());
        if (_tmp_2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_2);
        }
        if (entity.getRegisterID() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getRegisterID());
        }
        if (entity.getSource() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSource());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getNotes());
        }
        final String _tmp_3 = __converters.cartItemListToString(entity.getItems());
        if (_tmp_3 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteCartByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from `Cart` where status = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfCartItem = new EntityDeletionOrUpdateAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CartItem` WHERE `cartItemID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartItem entity) {
        statement.bindLong(1, entity.getCartItemID());
      }
    };
    this.__preparedStmtOfDeleteCartById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Cart` WHERE cartID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCartItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `CartItem`";
        return _query;
      }
    };
    this.__insertionAdapterOfCartItem = new EntityInsertionAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CartItem` (`cartItemID`,`unitPrice`,`amount`,`quantity`,`promo1Amount`,`costPrice`,`itemID`,`upc`,`sequence`,`imageUrl`,`name`,`promo1ID`,`taxID`,`taxRate1`,`taxRate2`,`tax1`,`tax2`,`taxAmount`,`modifiers`,`status`,`promo2Amount`,`promo2ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartItem entity) {
        statement.bindLong(1, entity.getCartItemID());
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
        if (entity.getQuantity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getQuantity());
        }
        if (entity.getPromo1Amount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPromo1Amount());
        }
        if (entity.getCostPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getCostPrice());
        }
        if (entity.getItemID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getItemID());
        }
        if (entity.getUpc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUpc());
        }
        if (entity.getSequence() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSequence());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageUrl());
        }
        if (entity.getName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getName());
        }
        if (entity.getPromo1ID() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getPromo1ID());
        }
        if (entity.getTaxID() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getTaxID());
        }
        if (entity.getTaxRate1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getTaxRate1());
        }
        if (entity.getTaxRate2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getTaxRate2());
        }
        if (entity.getTax1() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getTax1());
        }
        if (entity.getTax2() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getTax2());
        }
        if (entity.getTaxAmount() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getTaxAmount());
        }
        final String _tmp_174 = __converters.orderOptionsItemItemListToString(entity.getModifiers());
        if (_tmp_174 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_174);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getStatus());
        }
        if (entity.getPromo2Amount() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getPromo2Amount());
        }
        if (entity.getPromo2ID() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getPromo2ID());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Cart`";
        return _query;
      }
    };
  }

  @Override
  public Object insertCart(final Cart cart, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfCart.insertAndReturnId(cart);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCartByStatusAndInsertCart(final String status, final List<Cart> cartList, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CartDao.DefaultImpls.deleteCartByStatusAndInsertCart(CartDao_Impl.this, status, cartList, __cont), continuation);
  }

  @Override
  public Object insertCarts(final List<Cart> carts, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCart.insert(carts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCartByStatus(final String status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartByStatus.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCartByStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteCartItems(final List<CartItem> itemsLis) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCartItem.handleMultiple(itemsLis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Cart> getCartLiveData() {
    final String _sql = "Select * from `Cart` where status = 'HELD'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Cart"}, false, new Callable<Cart>() {
      @Override
      public Cart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCartID = CursorUtil.getColumnIndexOrThrow(_cursor, "cartID");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
          final int _cursorIndexOfCartName = CursorUtil.getColumnIndexOrThrow(_cursor, "cartName");
          final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber");
          final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestName");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfTableID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableID");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
          final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
          final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final Cart _result;
          if (_cursor.moveToFirst()) {
            final long _tmpCartID_4;
            _tmpCartID_4 = _cursor.getLong(_cursorIndexOfCartID);
            final String _tmpDate_5;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate_5 = null;
            } else {
              _tmpDate_5 = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpMobileNumber_6;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobileNumber_6 = null;
            } else {
              _tmpMobileNumber_6 = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            final String _tmpTransactionNumber_7;
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransactionNumber_7 = null;
            } else {
              _tmpTransactionNumber_7 = _cursor.getString(_cursorIndexOfTransactionNumber);
            }
            final String _tmpCartName_8;
            if (_cursor.isNull(_cursorIndexOfCartName)) {
              _tmpCartName_8 = null;
            } else {
              _tmpCartName_8 = _cursor.getString(_cursorIndexOfCartName);
            }
            final String _tmpCustomerNumber_9;
            if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
              _tmpCustomerNumber_9 = null;
            } else {
              _tmpCustomerNumber_9 = _cursor.getString(_cursorIndexOfCustomerNumber);
            }
            final String _tmpGuestName_10;
            if (_cursor.isNull(_cursorIndexOfGuestName)) {
              _tmpGuestName_10 = null;
            } else {
              _tmpGuestName_10 = _cursor.getString(_cursorIndexOfGuestName);
            }
            final String _tmpModifiedDate_11;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModifiedDate_11 = null;
            } else {
              _tmpModifiedDate_11 = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            final Integer _tmpTableID_12;
            if (_cursor.isNull(_cursorIndexOfTableID)) {
              _tmpTableID_12 = null;
            } else {
              _tmpTableID_12 = _cursor.getInt(_cursorIndexOfTableID);
            }
            final Integer _tmpGuestCount_13;
            if (_cursor.isNull(_cursorIndexOfGuestCount)) {
              _tmpGuestCount_13 = null;
            } else {
              _tmpGuestCount_13 = _cursor.getInt(_cursorIndexOfGuestCount);
            }
            final CartPayment _tmpCartPayment_14;
            if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfSavings) && _cursor.isNull(_cursorIndexOfSubTotal))) {
              final Double _tmpAmount_15;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount_15 = null;
              } else {
                _tmpAmount_15 = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Double _tmpTax_16;
              if (_cursor.isNull(_cursorIndexOfTax)) {
                _tmpTax_16 = null;
              } else {
                _tmpTax_16 = _cursor.getDouble(_cursorIndexOfTax);
              }
              final Double _tmpSavings_17;
              if (_cursor.isNull(_cursorIndexOfSavings)) {
                _tmpSavings_17 = null;
              } else {
                _tmpSavings_17 = _cursor.getDouble(_cursorIndexOfSavings);
              }
              final Double _tmpSubTotal_18;
              if (_cursor.isNull(_cursorIndexOfSubTotal)) {
                _tmpSubTotal_18 = null;
              } else {
                _tmpSubTotal_18 = _cursor.getDouble(_cursorIndexOfSubTotal);
              }
              _tmpCartPayment_14 = new CartPayment(_tmpAmount_15,_tmpTax_16,_tmpSavings_17,_tmpSubTotal_18);
            } else {
              _tmpCartPayment_14 = null;
            }
            final String _tmpEmail_19;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail_19 = null;
            } else {
              _tmpEmail_19 = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpStatus_20;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_20 = null;
            } else {
              _tmpStatus_20 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpPaymentStatus_21;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus_21 = null;
            } else {
              _tmpPaymentStatus_21 = _cursor.getString(_cursorIndexOfPaymentStatus);
            }
            final Long _tmpOrderID_22;
            if (_cursor.isNull(_cursorIndexOfOrderID)) {
              _tmpOrderID_22 = null;
            } else {
              _tmpOrderID_22 = _cursor.getLong(_cursorIndexOfOrderID);
            }
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfErrors)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfErrors);
            }
            final List<CartError> _tmpErrors_23 = __converters.fromString(_tmp_24);
            final Long _tmpRegisterID_25;
            if (_cursor.isNull(_cursorIndexOfRegisterID)) {
              _tmpRegisterID_25 = null;
            } else {
              _tmpRegisterID_25 = _cursor.getLong(_cursorIndexOfRegisterID);
            }
            final String _tmpSource_26;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource_26 = null;
            } else {
              _tmpSource_26 = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpNotes_27;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes_27 = null;
            } else {
              _tmpNotes_27 = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfItems);
            }
            final List<CartItem> _tmpItems_28 = __converters.stringToCartItemList(_tmp_29);
            _result = new Cart(_tmpCartID_4,_tmpDate_5,_tmpMobileNumber_6,_tmpTransactionNumber_7,_tmpCartName_8,_tmpCustomerNumber_9,_tmpGuestName_10,_tmpModifiedDate_11,_tmpTableID_12,_tmpGuestCount_13,_tmpCartPayment_14,_tmpEmail_19,_tmpStatus_20,_tmpPaymentStatus_21,_tmpOrderID_22,_tmpErrors_23,_tmpRegisterID_25,_tmpSource_26,_tmpNotes_27,_tmpItems_28);
          } else {
            _result = null;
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
  public LiveData<List<CartItem>> getCartItemsLiveData() {
    final String _sql = "Select * from `CartItem`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"CartItem"}, false, new Callable<List<CartItem>>() {
      @Override
      public List<CartItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCartItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemID");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPromo1Amount = CursorUtil.getColumnIndexOrThrow(_cursor, "promo1Amount");
          final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "costPrice");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
          final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPromo1ID = CursorUtil.getColumnIndexOrThrow(_cursor, "promo1ID");
          final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "taxID");
          final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate1");
          final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate2");
          final int _cursorIndexOfTax1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tax1");
          final int _cursorIndexOfTax2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tax2");
          final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
          final int _cursorIndexOfModifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPromo2Amount = CursorUtil.getColumnIndexOrThrow(_cursor, "promo2Amount");
          final int _cursorIndexOfPromo2ID = CursorUtil.getColumnIndexOrThrow(_cursor, "promo2ID");
          final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartItem _item;
            final long _tmpCartItemID_30;
            _tmpCartItemID_30 = _cursor.getLong(_cursorIndexOfCartItemID);
            final Double _tmpUnitPrice_31;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmpUnitPrice_31 = null;
            } else {
              _tmpUnitPrice_31 = _cursor.getDouble(_cursorIndexOfUnitPrice);
            }
            final Double _tmpAmount_32;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount_32 = null;
            } else {
              _tmpAmount_32 = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Double _tmpQuantity_33;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity_33 = null;
            } else {
              _tmpQuantity_33 = _cursor.getDouble(_cursorIndexOfQuantity);
            }
            final Double _tmpPromo1Amount_34;
            if (_cursor.isNull(_cursorIndexOfPromo1Amount)) {
              _tmpPromo1Amount_34 = null;
            } else {
              _tmpPromo1Amount_34 = _cursor.getDouble(_cursorIndexOfPromo1Amount);
            }
            final Double _tmpCostPrice_35;
            if (_cursor.isNull(_cursorIndexOfCostPrice)) {
              _tmpCostPrice_35 = null;
            } else {
              _tmpCostPrice_35 = _cursor.getDouble(_cursorIndexOfCostPrice);
            }
            final String _tmpItemID_36;
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _tmpItemID_36 = null;
            } else {
              _tmpItemID_36 = _cursor.getString(_cursorIndexOfItemID);
            }
            final String _tmpUpc_37;
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc_37 = null;
            } else {
              _tmpUpc_37 = _cursor.getString(_cursorIndexOfUpc);
            }
            final Integer _tmpSequence_38;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence_38 = null;
            } else {
              _tmpSequence_38 = _cursor.getInt(_cursorIndexOfSequence);
            }
            final String _tmpImageUrl_39;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl_39 = null;
            } else {
              _tmpImageUrl_39 = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName_40;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_40 = null;
            } else {
              _tmpName_40 = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPromo1ID_41;
            if (_cursor.isNull(_cursorIndexOfPromo1ID)) {
              _tmpPromo1ID_41 = null;
            } else {
              _tmpPromo1ID_41 = _cursor.getInt(_cursorIndexOfPromo1ID);
            }
            final Integer _tmpTaxID_42;
            if (_cursor.isNull(_cursorIndexOfTaxID)) {
              _tmpTaxID_42 = null;
            } else {
              _tmpTaxID_42 = _cursor.getInt(_cursorIndexOfTaxID);
            }
            final Double _tmpTaxRate1_43;
            if (_cursor.isNull(_cursorIndexOfTaxRate1)) {
              _tmpTaxRate1_43 = null;
            } else {
              _tmpTaxRate1_43 = _cursor.getDouble(_cursorIndexOfTaxRate1);
            }
            final Double _tmpTaxRate2_44;
            if (_cursor.isNull(_cursorIndexOfTaxRate2)) {
              _tmpTaxRate2_44 = null;
            } else {
              _tmpTaxRate2_44 = _cursor.getDouble(_cursorIndexOfTaxRate2);
            }
            final Double _tmpTax1_45;
            if (_cursor.isNull(_cursorIndexOfTax1)) {
              _tmpTax1_45 = null;
            } else {
              _tmpTax1_45 = _cursor.getDouble(_cursorIndexOfTax1);
            }
            final Double _tmpTax2_46;
            if (_cursor.isNull(_cursorIndexOfTax2)) {
              _tmpTax2_46 = null;
            } else {
              _tmpTax2_46 = _cursor.getDouble(_cursorIndexOfTax2);
            }
            final Double _tmpTaxAmount_47;
            if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
              _tmpTaxAmount_47 = null;
            } else {
              _tmpTaxAmount_47 = _cursor.getDouble(_cursorIndexOfTaxAmount);
            }
            final String _tmp_49;
            if (_cursor.isNull(_cursorIndexOfModifiers)) {
              _tmp_49 = null;
            } else {
              _tmp_49 = _cursor.getString(_cursorIndexOfModifiers);
            }
            final List<OrderOptionsItem> _tmpModifiers_48 = __converters.stringToOrderOptionsItemList(_tmp_49);
            final String _tmpStatus_50;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_50 = null;
            } else {
              _tmpStatus_50 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Double _tmpPromo2Amount_51;
            if (_cursor.isNull(_cursorIndexOfPromo2Amount)) {
              _tmpPromo2Amount_51 = null;
            } else {
              _tmpPromo2Amount_51 = _cursor.getDouble(_cursorIndexOfPromo2Amount);
            }
            final Integer _tmpPromo2ID_52;
            if (_cursor.isNull(_cursorIndexOfPromo2ID)) {
              _tmpPromo2ID_52 = null;
            } else {
              _tmpPromo2ID_52 = _cursor.getInt(_cursorIndexOfPromo2ID);
            }
            _item = new CartItem(_tmpCartItemID_30,_tmpUnitPrice_31,_tmpAmount_32,_tmpQuantity_33,_tmpPromo1Amount_34,_tmpCostPrice_35,_tmpItemID_36,_tmpUpc_37,_tmpSequence_38,_tmpImageUrl_39,_tmpName_40,_tmpPromo1ID_41,_tmpTaxID_42,_tmpTaxRate1_43,_tmpTaxRate2_44,_tmpTax1_45,_tmpTax2_46,_tmpTaxAmount_47,_tmpModifiers_48,_tmpStatus_50,_tmpPromo2Amount_51,_tmpPromo2ID_52);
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
  public List<CartItem> getCartItems() {
    final String _sql = "Select * from `CartItem`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCartItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemID");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfPromo1Amount = CursorUtil.getColumnIndexOrThrow(_cursor, "promo1Amount");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "costPrice");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPromo1ID = CursorUtil.getColumnIndexOrThrow(_cursor, "promo1ID");
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "taxID");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate2");
      final int _cursorIndexOfTax1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tax1");
      final int _cursorIndexOfTax2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tax2");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
      final int _cursorIndexOfModifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPromo2Amount = CursorUtil.getColumnIndexOrThrow(_cursor, "promo2Amount");
      final int _cursorIndexOfPromo2ID = CursorUtil.getColumnIndexOrThrow(_cursor, "promo2ID");
      final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartItem _item;
        final long _tmpCartItemID_53;
        _tmpCartItemID_53 = _cursor.getLong(_cursorIndexOfCartItemID);
        final Double _tmpUnitPrice_54;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnitPrice_54 = null;
        } else {
          _tmpUnitPrice_54 = _cursor.getDouble(_cursorIndexOfUnitPrice);
        }
        final Double _tmpAmount_55;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount_55 = null;
        } else {
          _tmpAmount_55 = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final Double _tmpQuantity_56;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity_56 = null;
        } else {
          _tmpQuantity_56 = _cursor.getDouble(_cursorIndexOfQuantity);
        }
        final Double _tmpPromo1Amount_57;
        if (_cursor.isNull(_cursorIndexOfPromo1Amount)) {
          _tmpPromo1Amount_57 = null;
        } else {
          _tmpPromo1Amount_57 = _cursor.getDouble(_cursorIndexOfPromo1Amount);
        }
        final Double _tmpCostPrice_58;
        if (_cursor.isNull(_cursorIndexOfCostPrice)) {
          _tmpCostPrice_58 = null;
        } else {
          _tmpCostPrice_58 = _cursor.getDouble(_cursorIndexOfCostPrice);
        }
        final String _tmpItemID_59;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID_59 = null;
        } else {
          _tmpItemID_59 = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpUpc_60;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc_60 = null;
        } else {
          _tmpUpc_60 = _cursor.getString(_cursorIndexOfUpc);
        }
        final Integer _tmpSequence_61;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence_61 = null;
        } else {
          _tmpSequence_61 = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpImageUrl_62;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl_62 = null;
        } else {
          _tmpImageUrl_62 = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpName_63;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_63 = null;
        } else {
          _tmpName_63 = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpPromo1ID_64;
        if (_cursor.isNull(_cursorIndexOfPromo1ID)) {
          _tmpPromo1ID_64 = null;
        } else {
          _tmpPromo1ID_64 = _cursor.getInt(_cursorIndexOfPromo1ID);
        }
        final Integer _tmpTaxID_65;
        if (_cursor.isNull(_cursorIndexOfTaxID)) {
          _tmpTaxID_65 = null;
        } else {
          _tmpTaxID_65 = _cursor.getInt(_cursorIndexOfTaxID);
        }
        final Double _tmpTaxRate1_66;
        if (_cursor.isNull(_cursorIndexOfTaxRate1)) {
          _tmpTaxRate1_66 = null;
        } else {
          _tmpTaxRate1_66 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        }
        final Double _tmpTaxRate2_67;
        if (_cursor.isNull(_cursorIndexOfTaxRate2)) {
          _tmpTaxRate2_67 = null;
        } else {
          _tmpTaxRate2_67 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        }
        final Double _tmpTax1_68;
        if (_cursor.isNull(_cursorIndexOfTax1)) {
          _tmpTax1_68 = null;
        } else {
          _tmpTax1_68 = _cursor.getDouble(_cursorIndexOfTax1);
        }
        final Double _tmpTax2_69;
        if (_cursor.isNull(_cursorIndexOfTax2)) {
          _tmpTax2_69 = null;
        } else {
          _tmpTax2_69 = _cursor.getDouble(_cursorIndexOfTax2);
        }
        final Double _tmpTaxAmount_70;
        if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
          _tmpTaxAmount_70 = null;
        } else {
          _tmpTaxAmount_70 = _cursor.getDouble(_cursorIndexOfTaxAmount);
        }
        final String _tmp_72;
        if (_cursor.isNull(_cursorIndexOfModifiers)) {
          _tmp_72 = null;
        } else {
          _tmp_72 = _cursor.getString(_cursorIndexOfModifiers);
        }
        final List<OrderOptionsItem> _tmpModifiers_71 = __converters.stringToOrderOptionsItemList(_tmp_72);
        final String _tmpStatus_73;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_73 = null;
        } else {
          _tmpStatus_73 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Double _tmpPromo2Amount_74;
        if (_cursor.isNull(_cursorIndexOfPromo2Amount)) {
          _tmpPromo2Amount_74 = null;
        } else {
          _tmpPromo2Amount_74 = _cursor.getDouble(_cursorIndexOfPromo2Amount);
        }
        final Integer _tmpPromo2ID_75;
        if (_cursor.isNull(_cursorIndexOfPromo2ID)) {
          _tmpPromo2ID_75 = null;
        } else {
          _tmpPromo2ID_75 = _cursor.getInt(_cursorIndexOfPromo2ID);
        }
        _item = new CartItem(_tmpCartItemID_53,_tmpUnitPrice_54,_tmpAmount_55,_tmpQuantity_56,_tmpPromo1Amount_57,_tmpCostPrice_58,_tmpItemID_59,_tmpUpc_60,_tmpSequence_61,_tmpImageUrl_62,_tmpName_63,_tmpPromo1ID_64,_tmpTaxID_65,_tmpTaxRate1_66,_tmpTaxRate2_67,_tmpTax1_68,_tmpTax2_69,_tmpTaxAmount_70,_tmpModifiers_71,_tmpStatus_73,_tmpPromo2Amount_74,_tmpPromo2ID_75);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<CartItem>> getCartItemsFlow() {
    final String _sql = "Select * from `CartItem`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CartItem"}, new Callable<List<CartItem>>() {
      @Override
      public List<CartItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCartItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemID");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPromo1Amount = CursorUtil.getColumnIndexOrThrow(_cursor, "promo1Amount");
          final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "costPrice");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
          final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPromo1ID = CursorUtil.getColumnIndexOrThrow(_cursor, "promo1ID");
          final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "taxID");
          final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate1");
          final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate2");
          final int _cursorIndexOfTax1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tax1");
          final int _cursorIndexOfTax2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tax2");
          final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
          final int _cursorIndexOfModifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPromo2Amount = CursorUtil.getColumnIndexOrThrow(_cursor, "promo2Amount");
          final int _cursorIndexOfPromo2ID = CursorUtil.getColumnIndexOrThrow(_cursor, "promo2ID");
          final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartItem _item;
            final long _tmpCartItemID_76;
            _tmpCartItemID_76 = _cursor.getLong(_cursorIndexOfCartItemID);
            final Double _tmpUnitPrice_77;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmpUnitPrice_77 = null;
            } else {
              _tmpUnitPrice_77 = _cursor.getDouble(_cursorIndexOfUnitPrice);
            }
            final Double _tmpAmount_78;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount_78 = null;
            } else {
              _tmpAmount_78 = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Double _tmpQuantity_79;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity_79 = null;
            } else {
              _tmpQuantity_79 = _cursor.getDouble(_cursorIndexOfQuantity);
            }
            final Double _tmpPromo1Amount_80;
            if (_cursor.isNull(_cursorIndexOfPromo1Amount)) {
              _tmpPromo1Amount_80 = null;
            } else {
              _tmpPromo1Amount_80 = _cursor.getDouble(_cursorIndexOfPromo1Amount);
            }
            final Double _tmpCostPrice_81;
            if (_cursor.isNull(_cursorIndexOfCostPrice)) {
              _tmpCostPrice_81 = null;
            } else {
              _tmpCostPrice_81 = _cursor.getDouble(_cursorIndexOfCostPrice);
            }
            final String _tmpItemID_82;
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _tmpItemID_82 = null;
            } else {
              _tmpItemID_82 = _cursor.getString(_cursorIndexOfItemID);
            }
            final String _tmpUpc_83;
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc_83 = null;
            } else {
              _tmpUpc_83 = _cursor.getString(_cursorIndexOfUpc);
            }
            final Integer _tmpSequence_84;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence_84 = null;
            } else {
              _tmpSequence_84 = _cursor.getInt(_cursorIndexOfSequence);
            }
            final String _tmpImageUrl_85;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl_85 = null;
            } else {
              _tmpImageUrl_85 = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName_86;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_86 = null;
            } else {
              _tmpName_86 = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPromo1ID_87;
            if (_cursor.isNull(_cursorIndexOfPromo1ID)) {
              _tmpPromo1ID_87 = null;
            } else {
              _tmpPromo1ID_87 = _cursor.getInt(_cursorIndexOfPromo1ID);
            }
            final Integer _tmpTaxID_88;
            if (_cursor.isNull(_cursorIndexOfTaxID)) {
              _tmpTaxID_88 = null;
            } else {
              _tmpTaxID_88 = _cursor.getInt(_cursorIndexOfTaxID);
            }
            final Double _tmpTaxRate1_89;
            if (_cursor.isNull(_cursorIndexOfTaxRate1)) {
              _tmpTaxRate1_89 = null;
            } else {
              _tmpTaxRate1_89 = _cursor.getDouble(_cursorIndexOfTaxRate1);
            }
            final Double _tmpTaxRate2_90;
            if (_cursor.isNull(_cursorIndexOfTaxRate2)) {
              _tmpTaxRate2_90 = null;
            } else {
              _tmpTaxRate2_90 = _cursor.getDouble(_cursorIndexOfTaxRate2);
            }
            final Double _tmpTax1_91;
            if (_cursor.isNull(_cursorIndexOfTax1)) {
              _tmpTax1_91 = null;
            } else {
              _tmpTax1_91 = _cursor.getDouble(_cursorIndexOfTax1);
            }
            final Double _tmpTax2_92;
            if (_cursor.isNull(_cursorIndexOfTax2)) {
              _tmpTax2_92 = null;
            } else {
              _tmpTax2_92 = _cursor.getDouble(_cursorIndexOfTax2);
            }
            final Double _tmpTaxAmount_93;
            if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
              _tmpTaxAmount_93 = null;
            } else {
              _tmpTaxAmount_93 = _cursor.getDouble(_cursorIndexOfTaxAmount);
            }
            final String _tmp_95;
            if (_cursor.isNull(_cursorIndexOfModifiers)) {
              _tmp_95 = null;
            } else {
              _tmp_95 = _cursor.getString(_cursorIndexOfModifiers);
            }
            final List<OrderOptionsItem> _tmpModifiers_94 = __converters.stringToOrderOptionsItemList(_tmp_95);
            final String _tmpStatus_96;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_96 = null;
            } else {
              _tmpStatus_96 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Double _tmpPromo2Amount_97;
            if (_cursor.isNull(_cursorIndexOfPromo2Amount)) {
              _tmpPromo2Amount_97 = null;
            } else {
              _tmpPromo2Amount_97 = _cursor.getDouble(_cursorIndexOfPromo2Amount);
            }
            final Integer _tmpPromo2ID_98;
            if (_cursor.isNull(_cursorIndexOfPromo2ID)) {
              _tmpPromo2ID_98 = null;
            } else {
              _tmpPromo2ID_98 = _cursor.getInt(_cursorIndexOfPromo2ID);
            }
            _item = new CartItem(_tmpCartItemID_76,_tmpUnitPrice_77,_tmpAmount_78,_tmpQuantity_79,_tmpPromo1Amount_80,_tmpCostPrice_81,_tmpItemID_82,_tmpUpc_83,_tmpSequence_84,_tmpImageUrl_85,_tmpName_86,_tmpPromo1ID_87,_tmpTaxID_88,_tmpTaxRate1_89,_tmpTaxRate2_90,_tmpTax1_91,_tmpTax2_92,_tmpTaxAmount_93,_tmpModifiers_94,_tmpStatus_96,_tmpPromo2Amount_97,_tmpPromo2ID_98);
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
  public Object getCartItemsList(final Continuation<? super List<CartItem>> continuation) {
    final String _sql = "Select * from `CartItem`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CartItem>>() {
      @Override
      public List<CartItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCartItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemID");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPromo1Amount = CursorUtil.getColumnIndexOrThrow(_cursor, "promo1Amount");
          final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "costPrice");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "itemID");
          final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPromo1ID = CursorUtil.getColumnIndexOrThrow(_cursor, "promo1ID");
          final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "taxID");
          final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate1");
          final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate2");
          final int _cursorIndexOfTax1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tax1");
          final int _cursorIndexOfTax2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tax2");
          final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
          final int _cursorIndexOfModifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiers");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPromo2Amount = CursorUtil.getColumnIndexOrThrow(_cursor, "promo2Amount");
          final int _cursorIndexOfPromo2ID = CursorUtil.getColumnIndexOrThrow(_cursor, "promo2ID");
          final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartItem _item;
            final long _tmpCartItemID_99;
            _tmpCartItemID_99 = _cursor.getLong(_cursorIndexOfCartItemID);
            final Double _tmpUnitPrice_100;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmpUnitPrice_100 = null;
            } else {
              _tmpUnitPrice_100 = _cursor.getDouble(_cursorIndexOfUnitPrice);
            }
            final Double _tmpAmount_101;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount_101 = null;
            } else {
              _tmpAmount_101 = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Double _tmpQuantity_102;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity_102 = null;
            } else {
              _tmpQuantity_102 = _cursor.getDouble(_cursorIndexOfQuantity);
            }
            final Double _tmpPromo1Amount_103;
            if (_cursor.isNull(_cursorIndexOfPromo1Amount)) {
              _tmpPromo1Amount_103 = null;
            } else {
              _tmpPromo1Amount_103 = _cursor.getDouble(_cursorIndexOfPromo1Amount);
            }
            final Double _tmpCostPrice_104;
            if (_cursor.isNull(_cursorIndexOfCostPrice)) {
              _tmpCostPrice_104 = null;
            } else {
              _tmpCostPrice_104 = _cursor.getDouble(_cursorIndexOfCostPrice);
            }
            final String _tmpItemID_105;
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _tmpItemID_105 = null;
            } else {
              _tmpItemID_105 = _cursor.getString(_cursorIndexOfItemID);
            }
            final String _tmpUpc_106;
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc_106 = null;
            } else {
              _tmpUpc_106 = _cursor.getString(_cursorIndexOfUpc);
            }
            final Integer _tmpSequence_107;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence_107 = null;
            } else {
              _tmpSequence_107 = _cursor.getInt(_cursorIndexOfSequence);
            }
            final String _tmpImageUrl_108;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl_108 = null;
            } else {
              _tmpImageUrl_108 = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName_109;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_109 = null;
            } else {
              _tmpName_109 = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPromo1ID_110;
            if (_cursor.isNull(_cursorIndexOfPromo1ID)) {
              _tmpPromo1ID_110 = null;
            } else {
              _tmpPromo1ID_110 = _cursor.getInt(_cursorIndexOfPromo1ID);
            }
            final Integer _tmpTaxID_111;
            if (_cursor.isNull(_cursorIndexOfTaxID)) {
              _tmpTaxID_111 = null;
            } else {
              _tmpTaxID_111 = _cursor.getInt(_cursorIndexOfTaxID);
            }
            final Double _tmpTaxRate1_112;
            if (_cursor.isNull(_cursorIndexOfTaxRate1)) {
              _tmpTaxRate1_112 = null;
            } else {
              _tmpTaxRate1_112 = _cursor.getDouble(_cursorIndexOfTaxRate1);
            }
            final Double _tmpTaxRate2_113;
            if (_cursor.isNull(_cursorIndexOfTaxRate2)) {
              _tmpTaxRate2_113 = null;
            } else {
              _tmpTaxRate2_113 = _cursor.getDouble(_cursorIndexOfTaxRate2);
            }
            final Double _tmpTax1_114;
            if (_cursor.isNull(_cursorIndexOfTax1)) {
              _tmpTax1_114 = null;
            } else {
              _tmpTax1_114 = _cursor.getDouble(_cursorIndexOfTax1);
            }
            final Double _tmpTax2_115;
            if (_cursor.isNull(_cursorIndexOfTax2)) {
              _tmpTax2_115 = null;
            } else {
              _tmpTax2_115 = _cursor.getDouble(_cursorIndexOfTax2);
            }
            final Double _tmpTaxAmount_116;
            if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
              _tmpTaxAmount_116 = null;
            } else {
              _tmpTaxAmount_116 = _cursor.getDouble(_cursorIndexOfTaxAmount);
            }
            final String _tmp_118;
            if (_cursor.isNull(_cursorIndexOfModifiers)) {
              _tmp_118 = null;
            } else {
              _tmp_118 = _cursor.getString(_cursorIndexOfModifiers);
            }
            final List<OrderOptionsItem> _tmpModifiers_117 = __converters.stringToOrderOptionsItemList(_tmp_118);
            final String _tmpStatus_119;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_119 = null;
            } else {
              _tmpStatus_119 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Double _tmpPromo2Amount_120;
            if (_cursor.isNull(_cursorIndexOfPromo2Amount)) {
              _tmpPromo2Amount_120 = null;
            } else {
              _tmpPromo2Amount_120 = _cursor.getDouble(_cursorIndexOfPromo2Amount);
            }
            final Integer _tmpPromo2ID_121;
            if (_cursor.isNull(_cursorIndexOfPromo2ID)) {
              _tmpPromo2ID_121 = null;
            } else {
              _tmpPromo2ID_121 = _cursor.getInt(_cursorIndexOfPromo2ID);
            }
            _item = new CartItem(_tmpCartItemID_99,_tmpUnitPrice_100,_tmpAmount_101,_tmpQuantity_102,_tmpPromo1Amount_103,_tmpCostPrice_104,_tmpItemID_105,_tmpUpc_106,_tmpSequence_107,_tmpImageUrl_108,_tmpName_109,_tmpPromo1ID_110,_tmpTaxID_111,_tmpTaxRate1_112,_tmpTaxRate2_113,_tmpTax1_114,_tmpTax2_115,_tmpTaxAmount_116,_tmpModifiers_117,_tmpStatus_119,_tmpPromo2Amount_120,_tmpPromo2ID_121);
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
  public Cart getCart() {
    final String _sql = "SELECT * from `Cart` WHERE status ='HELD' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCartID = CursorUtil.getColumnIndexOrThrow(_cursor, "cartID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
      final int _cursorIndexOfCartName = CursorUtil.getColumnIndexOrThrow(_cursor, "cartName");
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber");
      final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestName");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfTableID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableID");
      final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
      final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final Cart _result;
      if (_cursor.moveToFirst()) {
        final long _tmpCartID_122;
        _tmpCartID_122 = _cursor.getLong(_cursorIndexOfCartID);
        final String _tmpDate_123;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate_123 = null;
        } else {
          _tmpDate_123 = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpMobileNumber_124;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber_124 = null;
        } else {
          _tmpMobileNumber_124 = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final String _tmpTransactionNumber_125;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber_125 = null;
        } else {
          _tmpTransactionNumber_125 = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        final String _tmpCartName_126;
        if (_cursor.isNull(_cursorIndexOfCartName)) {
          _tmpCartName_126 = null;
        } else {
          _tmpCartName_126 = _cursor.getString(_cursorIndexOfCartName);
        }
        final String _tmpCustomerNumber_127;
        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
          _tmpCustomerNumber_127 = null;
        } else {
          _tmpCustomerNumber_127 = _cursor.getString(_cursorIndexOfCustomerNumber);
        }
        final String _tmpGuestName_128;
        if (_cursor.isNull(_cursorIndexOfGuestName)) {
          _tmpGuestName_128 = null;
        } else {
          _tmpGuestName_128 = _cursor.getString(_cursorIndexOfGuestName);
        }
        final String _tmpModifiedDate_129;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate_129 = null;
        } else {
          _tmpModifiedDate_129 = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final Integer _tmpTableID_130;
        if (_cursor.isNull(_cursorIndexOfTableID)) {
          _tmpTableID_130 = null;
        } else {
          _tmpTableID_130 = _cursor.getInt(_cursorIndexOfTableID);
        }
        final Integer _tmpGuestCount_131;
        if (_cursor.isNull(_cursorIndexOfGuestCount)) {
          _tmpGuestCount_131 = null;
        } else {
          _tmpGuestCount_131 = _cursor.getInt(_cursorIndexOfGuestCount);
        }
        final CartPayment _tmpCartPayment_132;
        if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfSavings) && _cursor.isNull(_cursorIndexOfSubTotal))) {
          final Double _tmpAmount_133;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount_133 = null;
          } else {
            _tmpAmount_133 = _cursor.getDouble(_cursorIndexOfAmount);
          }
          final Double _tmpTax_134;
          if (_cursor.isNull(_cursorIndexOfTax)) {
            _tmpTax_134 = null;
          } else {
            _tmpTax_134 = _cursor.getDouble(_cursorIndexOfTax);
          }
          final Double _tmpSavings_135;
          if (_cursor.isNull(_cursorIndexOfSavings)) {
            _tmpSavings_135 = null;
          } else {
            _tmpSavings_135 = _cursor.getDouble(_cursorIndexOfSavings);
          }
          final Double _tmpSubTotal_136;
          if (_cursor.isNull(_cursorIndexOfSubTotal)) {
            _tmpSubTotal_136 = null;
          } else {
            _tmpSubTotal_136 = _cursor.getDouble(_cursorIndexOfSubTotal);
          }
          _tmpCartPayment_132 = new CartPayment(_tmpAmount_133,_tmpTax_134,_tmpSavings_135,_tmpSubTotal_136);
        } else {
          _tmpCartPayment_132 = null;
        }
        final String _tmpEmail_137;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail_137 = null;
        } else {
          _tmpEmail_137 = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpStatus_138;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_138 = null;
        } else {
          _tmpStatus_138 = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpPaymentStatus_139;
        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
          _tmpPaymentStatus_139 = null;
        } else {
          _tmpPaymentStatus_139 = _cursor.getString(_cursorIndexOfPaymentStatus);
        }
        final Long _tmpOrderID_140;
        if (_cursor.isNull(_cursorIndexOfOrderID)) {
          _tmpOrderID_140 = null;
        } else {
          _tmpOrderID_140 = _cursor.getLong(_cursorIndexOfOrderID);
        }
        final String _tmp_142;
        if (_cursor.isNull(_cursorIndexOfErrors)) {
          _tmp_142 = null;
        } else {
          _tmp_142 = _cursor.getString(_cursorIndexOfErrors);
        }
        final List<CartError> _tmpErrors_141 = __converters.fromString(_tmp_142);
        final Long _tmpRegisterID_143;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID_143 = null;
        } else {
          _tmpRegisterID_143 = _cursor.getLong(_cursorIndexOfRegisterID);
        }
        final String _tmpSource_144;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource_144 = null;
        } else {
          _tmpSource_144 = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpNotes_145;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes_145 = null;
        } else {
          _tmpNotes_145 = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmp_147;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_147 = null;
        } else {
          _tmp_147 = _cursor.getString(_cursorIndexOfItems);
        }
        final List<CartItem> _tmpItems_146 = __converters.stringToCartItemList(_tmp_147);
        _result = new Cart(_tmpCartID_122,_tmpDate_123,_tmpMobileNumber_124,_tmpTransactionNumber_125,_tmpCartName_126,_tmpCustomerNumber_127,_tmpGuestName_128,_tmpModifiedDate_129,_tmpTableID_130,_tmpGuestCount_131,_tmpCartPayment_132,_tmpEmail_137,_tmpStatus_138,_tmpPaymentStatus_139,_tmpOrderID_140,_tmpErrors_141,_tmpRegisterID_143,_tmpSource_144,_tmpNotes_145,_tmpItems_146);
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
  public Flow<Cart> getCartFlow() {
    final String _sql = "SELECT * from `Cart` WHERE status ='HELD' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Cart"}, new Callable<Cart>() {
      @Override
      public Cart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCartID = CursorUtil.getColumnIndexOrThrow(_cursor, "cartID");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionNumber");
          final int _cursorIndexOfCartName = CursorUtil.getColumnIndexOrThrow(_cursor, "cartName");
          final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber");
          final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestName");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfTableID = CursorUtil.getColumnIndexOrThrow(_cursor, "tableID");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
          final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
          final int _cursorIndexOfRegisterID = CursorUtil.getColumnIndexOrThrow(_cursor, "registerID");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final Cart _result;
          if (_cursor.moveToFirst()) {
            final long _tmpCartID_148;
            _tmpCartID_148 = _cursor.getLong(_cursorIndexOfCartID);
            final String _tmpDate_149;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate_149 = null;
            } else {
              _tmpDate_149 = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpMobileNumber_150;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobileNumber_150 = null;
            } else {
              _tmpMobileNumber_150 = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            final String _tmpTransactionNumber_151;
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransactionNumber_151 = null;
            } else {
              _tmpTransactionNumber_151 = _cursor.getString(_cursorIndexOfTransactionNumber);
            }
            final String _tmpCartName_152;
            if (_cursor.isNull(_cursorIndexOfCartName)) {
              _tmpCartName_152 = null;
            } else {
              _tmpCartName_152 = _cursor.getString(_cursorIndexOfCartName);
            }
            final String _tmpCustomerNumber_153;
            if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
              _tmpCustomerNumber_153 = null;
            } else {
              _tmpCustomerNumber_153 = _cursor.getString(_cursorIndexOfCustomerNumber);
            }
            final String _tmpGuestName_154;
            if (_cursor.isNull(_cursorIndexOfGuestName)) {
              _tmpGuestName_154 = null;
            } else {
              _tmpGuestName_154 = _cursor.getString(_cursorIndexOfGuestName);
            }
            final String _tmpModifiedDate_155;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModifiedDate_155 = null;
            } else {
              _tmpModifiedDate_155 = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            final Integer _tmpTableID_156;
            if (_cursor.isNull(_cursorIndexOfTableID)) {
              _tmpTableID_156 = null;
            } else {
              _tmpTableID_156 = _cursor.getInt(_cursorIndexOfTableID);
            }
            final Integer _tmpGuestCount_157;
            if (_cursor.isNull(_cursorIndexOfGuestCount)) {
              _tmpGuestCount_157 = null;
            } else {
              _tmpGuestCount_157 = _cursor.getInt(_cursorIndexOfGuestCount);
            }
            final CartPayment _tmpCartPayment_158;
            if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfSavings) && _cursor.isNull(_cursorIndexOfSubTotal))) {
              final Double _tmpAmount_159;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount_159 = null;
              } else {
                _tmpAmount_159 = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final Double _tmpTax_160;
              if (_cursor.isNull(_cursorIndexOfTax)) {
                _tmpTax_160 = null;
              } else {
                _tmpTax_160 = _cursor.getDouble(_cursorIndexOfTax);
              }
              final Double _tmpSavings_161;
              if (_cursor.isNull(_cursorIndexOfSavings)) {
                _tmpSavings_161 = null;
              } else {
                _tmpSavings_161 = _cursor.getDouble(_cursorIndexOfSavings);
              }
              final Double _tmpSubTotal_162;
              if (_cursor.isNull(_cursorIndexOfSubTotal)) {
                _tmpSubTotal_162 = null;
              } else {
                _tmpSubTotal_162 = _cursor.getDouble(_cursorIndexOfSubTotal);
              }
              _tmpCartPayment_158 = new CartPayment(_tmpAmount_159,_tmpTax_160,_tmpSavings_161,_tmpSubTotal_162);
            } else {
              _tmpCartPayment_158 = null;
            }
            final String _tmpEmail_163;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail_163 = null;
            } else {
              _tmpEmail_163 = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpStatus_164;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_164 = null;
            } else {
              _tmpStatus_164 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpPaymentStatus_165;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus_165 = null;
            } else {
              _tmpPaymentStatus_165 = _cursor.getString(_cursorIndexOfPaymentStatus);
            }
            final Long _tmpOrderID_166;
            if (_cursor.isNull(_cursorIndexOfOrderID)) {
              _tmpOrderID_166 = null;
            } else {
              _tmpOrderID_166 = _cursor.getLong(_cursorIndexOfOrderID);
            }
            final String _tmp_168;
            if (_cursor.isNull(_cursorIndexOfErrors)) {
              _tmp_168 = null;
            } else {
              _tmp_168 = _cursor.getString(_cursorIndexOfErrors);
            }
            final List<CartError> _tmpErrors_167 = __converters.fromString(_tmp_168);
            final Long _tmpRegisterID_169;
            if (_cursor.isNull(_cursorIndexOfRegisterID)) {
              _tmpRegisterID_169 = null;
            } else {
              _tmpRegisterID_169 = _cursor.getLong(_cursorIndexOfRegisterID);
            }
            final String _tmpSource_170;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource_170 = null;
            } else {
              _tmpSource_170 = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpNotes_171;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes_171 = null;
            } else {
              _tmpNotes_171 = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmp_173;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_173 = null;
            } else {
              _tmp_173 = _cursor.getString(_cursorIndexOfItems);
            }
            final List<CartItem> _tmpItems_172 = __converters.stringToCartItemList(_tmp_173);
            _result = new Cart(_tmpCartID_148,_tmpDate_149,_tmpMobileNumber_150,_tmpTransactionNumber_151,_tmpCartName_152,_tmpCustomerNumber_153,_tmpGuestName_154,_tmpModifiedDate_155,_tmpTableID_156,_tmpGuestCount_157,_tmpCartPayment_158,_tmpEmail_163,_tmpStatus_164,_tmpPaymentStatus_165,_tmpOrderID_166,_tmpErrors_167,_tmpRegisterID_169,_tmpSource_170,_tmpNotes_171,_tmpItems_172);
          } else {
            _result = null;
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
  public Object deleteCartById(final Long cartID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartById.acquire();
        int _argIndex = 1;
        if (cartID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, cartID);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCartById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCartItems(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCartItems.acquire();
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCartItems.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllItems(final List<CartItem> cartItemEntities, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCartItem.insertAndReturnIdsList(cartItemEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCart(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCart.acquire();
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCart.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }
}
