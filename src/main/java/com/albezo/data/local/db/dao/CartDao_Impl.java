/*
 * Stores carts and cart items in two separate tables. Cart rows spread their payment totals over
 * four columns and keep their errors and items lists as text produced by Converters. CartItem rows
 * hold one item each, with the modifiers list stored as text. Suspend writes run through
 * CoroutinesRoom.execute on Room's transaction executor, blocking writes run on the caller's
 * thread, and both commit only when setTransactionSuccessful is reached. Reads map rows the same
 * way whether they are served as LiveData, Flow, a suspend call or a blocking call, and the
 * current cart is always a row whose status is 'HELD'.
 */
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of CartDao over `Cart`, `CartItem`, the tables that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class CartDao_Impl implements CartDao {
  /**
   * Shared by every adapter, statement and query in this class. All transactions begin and end on
   * it, and the LiveData and Flow reads use its invalidation tracking to re-run.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter for Cart, used both for single inserts that return an id and for
   * list inserts.
   */
  private final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  /**
   * Parameterised delete by status. One compiled copy is reused across calls and rebound on each
   * acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCartByStatus;

  /**
   * Deletes CartItem rows by cartItemID. It ignores every other field of the item passed in.
   */
  private final EntityDeletionOrUpdateAdapter<CartItem> __deletionAdapterOfCartItem;

  /**
   * Deletes one cart by cartID and leaves CartItem rows untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCartById;

  /**
   * Empties the CartItem table. It takes no arguments, so the statement is reused exactly as
   * compiled.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCartItems;

  /**
   * INSERT OR REPLACE adapter for CartItem. It backs insertAllItems, which returns one rowid per
   * item.
   */
  private final EntityInsertionAdapter<CartItem> __insertionAdapterOfCartItem;

  /**
   * Empties the Cart table whatever each row's status is.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCart;

  /**
   * One Converters instance serves every bind and every read in this class. It turns the errors,
   * items and modifiers lists into the strings stored in their columns, and turns those strings
   * back into lists.
   */
  private final Converters __converters = new Converters();

  /**
   * Creates all adapters and shared statements up front. Their SQL is compiled lazily on first
   * use, so construction touches no database.
   */
  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        // 23 placeholders: 19 columns for Cart's own fields plus 4 for the flattened CartPayment,
        // which are amount, tax, savings and subTotal at positions 11 to 14. The bind method must
        // fill them in exactly this order.
        return "INSERT OR REPLACE INTO `Cart` (`cartID`,`date`,`mobileNumber`,`transactionNumber`,`cartName`,`customerNumber`,`guestName`,`modifiedDate`,`tableID`,`guestCount`,`amount`,`tax`,`savings`,`subTotal`,`email`,`status`,`paymentStatus`,`orderID`,`errors`,`registerID`,`source`,`notes`,`items`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Cart entity) {
        // cartID is a primitive long, so it is bound without a null check and is never NULL in the
        // table.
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
        // tableID and guestCount are boxed Integers bound as longs. A null binds NULL rather than
        // 0.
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
        // A null CartPayment still binds NULL into all four of its positions. During a list insert
        // the statement is reused without clearing, so any skipped slot would carry over the
        // previous cart's totals.
        final CartPayment _tmpCartPayment = entity.getCartPayment();
        if (_tmpCartPayment != null) {
          if (_tmpCartPayment.getAmount() == null) {
            statement.bindNull(11);
          } else {
            // The totals are bound as doubles. A CartPayment with some null fields stores NULL for
            // those fields and values for the rest.
            statement.bindDouble(11, _tmpCartPayment.getAmount());
          }
          if (_tmpCartPayment.getTax() == null) {
            statement.bindNull(12);
          } else {
            statement.bindDouble(12, _tmpCartPayment.getTax());
          }
          if (_tmpCartPayment.getSavings() == null) {
            statement.bindNull(13);
          } else {
            statement.bindDouble(13, _tmpCartPayment.getSavings());
          }
          if (_tmpCartPayment.getSubTotal() == null) {
            statement.bindNull(14);
          } else {
            statement.bindDouble(14, _tmpCartPayment.getSubTotal());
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
        // errors is turned into text by Converters.toString. If the converter returns null, the
        // column gets NULL; reads pass that column back through fromString.
        final String _tmp_1 = __converters.toString(entity.getErrors());
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_1);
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
        // The items list is serialized into this Cart row's own items column. This insert writes
        // nothing to the CartItem table, which is kept in step only by separate calls.
        final String _tmp_2 = __converters.cartItemListToString(entity.getItems());
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteCartByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // status is the only argument. A NULL status matches no row, because status = NULL is
        // never true in SQL.
        final String _query = "Delete from `Cart` where status = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfCartItem = new EntityDeletionOrUpdateAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        // Room's delete adapter matches on cartItemID alone, so the other fields of the CartItem
        // passed in play no part.
        return "DELETE FROM `CartItem` WHERE `cartItemID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartItem entity) {
        // Only the id is bound, so an item carrying just the right cartItemID is enough to remove
        // its row.
        statement.bindLong(1, entity.getCartItemID());
      }
    };
    this.__preparedStmtOfDeleteCartById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // cartID is bound from a boxed Long by the caller below, so a null id reaches this
        // statement as NULL and deletes nothing.
        final String _query = "DELETE FROM `Cart` WHERE cartID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCartItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every CartItem row goes, and the items text stored inside Cart rows is
        // not affected.
        final String _query = "DELETE FROM `CartItem`";
        return _query;
      }
    };
    this.__insertionAdapterOfCartItem = new EntityInsertionAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        // 22 placeholders, one per CartItem field in constructor order. modifiers at position 19
        // is the only one that goes through Converters.
        return "INSERT OR REPLACE INTO `CartItem` (`cartItemID`,`unitPrice`,`amount`,`quantity`,`promo1Amount`,`costPrice`,`itemID`,`upc`,`sequence`,`imageUrl`,`name`,`promo1ID`,`taxID`,`taxRate1`,`taxRate2`,`tax1`,`tax2`,`taxAmount`,`modifiers`,`status`,`promo2Amount`,`promo2ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CartItem entity) {
        // cartItemID is a primitive long and is always bound. Every other position is
        // null-checked.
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
          // quantity is bound as a double, like the prices, promo amounts, tax rates and tax
          // amounts. sequence, the promo ids and taxID are bound as longs, and itemID and upc as
          // strings.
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
        // modifiers, a list of OrderOptionsItem, is turned into text by Converters. A null result
        // binds NULL.
        final String _tmp_1 = __converters.orderOptionsItemItemListToString(entity.getModifiers());
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_1);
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
        // Deletes every cart, whether held or not. deleteAllCart below returns the count of rows
        // removed.
        final String _query = "DELETE FROM `Cart`";
        return _query;
      }
    };
  }

  @Override
  public Object insertCart(final Cart cart, final Continuation<? super Long> continuation) {
    // true runs the callable on Room's transaction executor. Writes from different coroutines are
    // therefore applied one after another, not interleaved.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Even a single insert is wrapped in a transaction, so that it commits and notifies table
        // observers as one step.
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
        // acquire hands out the shared compiled statement when it is free, or a new one if another
        // call holds it. Binding happens before the transaction begins because it only touches
        // this statement.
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
          // Released after the transaction ends, so the statement goes back for reuse even if the
          // delete threw.
          __preparedStmtOfDeleteCartByStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteCartItems(final List<CartItem> itemsLis) {
    // Room throws IllegalStateException if this blocking call is made from a coroutine context
    // inherited from a suspending Room transaction but off that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once for each element of the list.
      __deletionAdapterOfCartItem.handleMultiple(itemsLis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Cart> getCartLiveData() {
    final String _sql = "Select * from `Cart` where status = 'HELD'";
    // This query object outlives a single run. It stays with the LiveData for every refresh and is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only Cart is watched, so writes that touch nothing but the CartItem table do not refresh
    // this value. The false flag means each refresh runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Cart"}, false, new Callable<Cart>() {
      @Override
      public Cart call() throws Exception {
        // Each refresh opens a fresh cursor on the same bound query. The finally block closes that
        // cursor but keeps the query for the next refresh.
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
          // An empty result skips straight to null. A non-empty one maps only the row the cursor
          // lands on first.
          if (_cursor.moveToFirst()) {
            final long _tmpCartID;
            // cartID is read without a NULL check because Cart.cartID is a primitive long, and the
            // insert never stores NULL there.
            _tmpCartID = _cursor.getLong(_cursorIndexOfCartID);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpMobileNumber;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobileNumber = null;
            } else {
              _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            final String _tmpTransactionNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransactionNumber = null;
            } else {
              _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
            }
            final String _tmpCartName;
            if (_cursor.isNull(_cursorIndexOfCartName)) {
              _tmpCartName = null;
            } else {
              _tmpCartName = _cursor.getString(_cursorIndexOfCartName);
            }
            final String _tmpCustomerNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
              _tmpCustomerNumber = null;
            } else {
              _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
            }
            final String _tmpGuestName;
            if (_cursor.isNull(_cursorIndexOfGuestName)) {
              _tmpGuestName = null;
            } else {
              _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            }
            final String _tmpModifiedDate;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModifiedDate = null;
            } else {
              _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            final Integer _tmpTableID;
            if (_cursor.isNull(_cursorIndexOfTableID)) {
              _tmpTableID = null;
            } else {
              _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
            }
            final Integer _tmpGuestCount;
            if (_cursor.isNull(_cursorIndexOfGuestCount)) {
              _tmpGuestCount = null;
            } else {
              _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            }
            final CartPayment _tmpCartPayment;
            // CartPayment is built only if at least one of amount, tax, savings or subTotal is
            // non-NULL. Example: amount 12.5 with the other three NULL gives CartPayment(12.5,
            // null, null, null). All four NULL gives a null CartPayment, even for a cart that was
            // saved with a CartPayment holding four nulls.
            if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfSavings) && _cursor.isNull(_cursorIndexOfSubTotal))) {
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
              final Double _tmpSavings;
              if (_cursor.isNull(_cursorIndexOfSavings)) {
                _tmpSavings = null;
              } else {
                _tmpSavings = _cursor.getDouble(_cursorIndexOfSavings);
              }
              final Double _tmpSubTotal;
              if (_cursor.isNull(_cursorIndexOfSubTotal)) {
                _tmpSubTotal = null;
              } else {
                _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
              }
              _tmpCartPayment = new CartPayment(_tmpAmount,_tmpTax,_tmpSavings,_tmpSubTotal);
            } else {
              _tmpCartPayment = null;
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
            }
            final Long _tmpOrderID;
            if (_cursor.isNull(_cursorIndexOfOrderID)) {
              _tmpOrderID = null;
            } else {
              // orderID is read as a long and boxed. registerID below is also a Long, whereas
              // tableID and guestCount are Integers.
              _tmpOrderID = _cursor.getLong(_cursorIndexOfOrderID);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfErrors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfErrors);
            }
            // fromString is called even when the errors column was NULL, and receives null. What
            // list that produces is up to Converters.
            final List<CartError> _tmpErrors = __converters.fromString(_tmp_1);
            final Long _tmpRegisterID;
            if (_cursor.isNull(_cursorIndexOfRegisterID)) {
              _tmpRegisterID = null;
            } else {
              _tmpRegisterID = _cursor.getLong(_cursorIndexOfRegisterID);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfItems);
            }
            // The items of the returned Cart come from its own items column through Converters,
            // not from the CartItem table.
            final List<CartItem> _tmpItems = __converters.stringToCartItemList(_tmp_2);
            // Twenty constructor arguments: the four payment columns collapse into the single
            // CartPayment argument, so 23 columns give 20 values.
            _result = new Cart(_tmpCartID,_tmpDate,_tmpMobileNumber,_tmpTransactionNumber,_tmpCartName,_tmpCustomerNumber,_tmpGuestName,_tmpModifiedDate,_tmpTableID,_tmpGuestCount,_tmpCartPayment,_tmpEmail,_tmpStatus,_tmpPaymentStatus,_tmpOrderID,_tmpErrors,_tmpRegisterID,_tmpSource,_tmpNotes,_tmpItems);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize ties the pooled query to the life of this callable, which the
      // LiveData keeps for as long as the LiveData exists. Releasing after each run would return
      // the query to the pool while later refreshes still use it.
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
    // Keyed to CartItem alone, so inserting, deleting or clearing carts does not re-run this
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CartItem"}, false, new Callable<List<CartItem>>() {
      @Override
      public List<CartItem> call() throws Exception {
        // A new cursor is opened and closed on every refresh, while the same bound query object is
        // reused each time.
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
          // The list is rebuilt from scratch on every refresh, so observers receive a new list
          // object rather than an updated one.
          final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartItem _item;
            final long _tmpCartItemID;
            // cartItemID is the only field read without a NULL check, matching the primitive long
            // it fills.
            _tmpCartItemID = _cursor.getLong(_cursorIndexOfCartItemID);
            final Double _tmpUnitPrice;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmpUnitPrice = null;
            } else {
              _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Double _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            }
            final Double _tmpPromo1Amount;
            if (_cursor.isNull(_cursorIndexOfPromo1Amount)) {
              _tmpPromo1Amount = null;
            } else {
              _tmpPromo1Amount = _cursor.getDouble(_cursorIndexOfPromo1Amount);
            }
            final Double _tmpCostPrice;
            if (_cursor.isNull(_cursorIndexOfCostPrice)) {
              _tmpCostPrice = null;
            } else {
              _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
            }
            final String _tmpItemID;
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _tmpItemID = null;
            } else {
              _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
            }
            final String _tmpUpc;
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc = null;
            } else {
              _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              // sequence, the promo ids and taxID are read as ints and boxed; the other numeric
              // fields are read as doubles. A NULL in any of them becomes null, not zero.
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPromo1ID;
            if (_cursor.isNull(_cursorIndexOfPromo1ID)) {
              _tmpPromo1ID = null;
            } else {
              _tmpPromo1ID = _cursor.getInt(_cursorIndexOfPromo1ID);
            }
            final Integer _tmpTaxID;
            if (_cursor.isNull(_cursorIndexOfTaxID)) {
              _tmpTaxID = null;
            } else {
              _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
            }
            final Double _tmpTaxRate1;
            if (_cursor.isNull(_cursorIndexOfTaxRate1)) {
              _tmpTaxRate1 = null;
            } else {
              _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
            }
            final Double _tmpTaxRate2;
            if (_cursor.isNull(_cursorIndexOfTaxRate2)) {
              _tmpTaxRate2 = null;
            } else {
              _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
            }
            final Double _tmpTax1;
            if (_cursor.isNull(_cursorIndexOfTax1)) {
              _tmpTax1 = null;
            } else {
              _tmpTax1 = _cursor.getDouble(_cursorIndexOfTax1);
            }
            final Double _tmpTax2;
            if (_cursor.isNull(_cursorIndexOfTax2)) {
              _tmpTax2 = null;
            } else {
              _tmpTax2 = _cursor.getDouble(_cursorIndexOfTax2);
            }
            final Double _tmpTaxAmount;
            if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
              _tmpTaxAmount = null;
            } else {
              _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfModifiers);
            }
            // The modifiers text goes back through Converters. A NULL column passes null into the
            // converter rather than skipping the call.
            final List<OrderOptionsItem> _tmpModifiers = __converters.stringToOrderOptionsItemList(_tmp_1);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Double _tmpPromo2Amount;
            if (_cursor.isNull(_cursorIndexOfPromo2Amount)) {
              _tmpPromo2Amount = null;
            } else {
              _tmpPromo2Amount = _cursor.getDouble(_cursorIndexOfPromo2Amount);
            }
            final Integer _tmpPromo2ID;
            if (_cursor.isNull(_cursorIndexOfPromo2ID)) {
              _tmpPromo2ID = null;
            } else {
              _tmpPromo2ID = _cursor.getInt(_cursorIndexOfPromo2ID);
            }
            // Constructor order matches the 22 columns of the CartItem insert statement, with
            // modifiers in position 19.
            _item = new CartItem(_tmpCartItemID,_tmpUnitPrice,_tmpAmount,_tmpQuantity,_tmpPromo1Amount,_tmpCostPrice,_tmpItemID,_tmpUpc,_tmpSequence,_tmpImageUrl,_tmpName,_tmpPromo1ID,_tmpTaxID,_tmpTaxRate1,_tmpTaxRate2,_tmpTax1,_tmpTax2,_tmpTaxAmount,_tmpModifiers,_tmpStatus,_tmpPromo2Amount,_tmpPromo2ID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement has to survive every refresh of this LiveData, so it is freed only when the
      // callable itself is collected.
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
    // Blocking read: Room throws here when called from a coroutine context inherited from a
    // suspending transaction but off that transaction's thread. Room also rejects it on the main
    // thread unless main-thread queries are allowed.
    __db.assertNotSuspendingTransaction();
    // No CancellationSignal is passed, so once started the query runs to completion.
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
      // Capacity comes from getCount. With no WHERE clause, that is the table's full row count.
      final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartItem _item;
        final long _tmpCartItemID;
        _tmpCartItemID = _cursor.getLong(_cursorIndexOfCartItemID);
        final Double _tmpUnitPrice;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnitPrice = null;
        } else {
          _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
        }
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final Double _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        }
        final Double _tmpPromo1Amount;
        if (_cursor.isNull(_cursorIndexOfPromo1Amount)) {
          _tmpPromo1Amount = null;
        } else {
          _tmpPromo1Amount = _cursor.getDouble(_cursorIndexOfPromo1Amount);
        }
        final Double _tmpCostPrice;
        if (_cursor.isNull(_cursorIndexOfCostPrice)) {
          _tmpCostPrice = null;
        } else {
          _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
        }
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpPromo1ID;
        if (_cursor.isNull(_cursorIndexOfPromo1ID)) {
          _tmpPromo1ID = null;
        } else {
          _tmpPromo1ID = _cursor.getInt(_cursorIndexOfPromo1ID);
        }
        final Integer _tmpTaxID;
        if (_cursor.isNull(_cursorIndexOfTaxID)) {
          _tmpTaxID = null;
        } else {
          _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        }
        final Double _tmpTaxRate1;
        if (_cursor.isNull(_cursorIndexOfTaxRate1)) {
          _tmpTaxRate1 = null;
        } else {
          _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        }
        final Double _tmpTaxRate2;
        if (_cursor.isNull(_cursorIndexOfTaxRate2)) {
          _tmpTaxRate2 = null;
        } else {
          _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        }
        final Double _tmpTax1;
        if (_cursor.isNull(_cursorIndexOfTax1)) {
          _tmpTax1 = null;
        } else {
          _tmpTax1 = _cursor.getDouble(_cursorIndexOfTax1);
        }
        final Double _tmpTax2;
        if (_cursor.isNull(_cursorIndexOfTax2)) {
          _tmpTax2 = null;
        } else {
          _tmpTax2 = _cursor.getDouble(_cursorIndexOfTax2);
        }
        final Double _tmpTaxAmount;
        if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
          _tmpTaxAmount = null;
        } else {
          _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifiers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfModifiers);
        }
        final List<OrderOptionsItem> _tmpModifiers = __converters.stringToOrderOptionsItemList(_tmp_1);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Double _tmpPromo2Amount;
        if (_cursor.isNull(_cursorIndexOfPromo2Amount)) {
          _tmpPromo2Amount = null;
        } else {
          _tmpPromo2Amount = _cursor.getDouble(_cursorIndexOfPromo2Amount);
        }
        final Integer _tmpPromo2ID;
        if (_cursor.isNull(_cursorIndexOfPromo2ID)) {
          _tmpPromo2ID = null;
        } else {
          _tmpPromo2ID = _cursor.getInt(_cursorIndexOfPromo2ID);
        }
        _item = new CartItem(_tmpCartItemID,_tmpUnitPrice,_tmpAmount,_tmpQuantity,_tmpPromo1Amount,_tmpCostPrice,_tmpItemID,_tmpUpc,_tmpSequence,_tmpImageUrl,_tmpName,_tmpPromo1ID,_tmpTaxID,_tmpTaxRate1,_tmpTaxRate2,_tmpTax1,_tmpTax2,_tmpTaxAmount,_tmpModifiers,_tmpStatus,_tmpPromo2Amount,_tmpPromo2ID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<CartItem>> getCartItemsFlow() {
    final String _sql = "Select * from `CartItem`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names only CartItem, so this Flow ignores changes to Cart.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CartItem"}, new Callable<List<CartItem>>() {
      @Override
      public List<CartItem> call() throws Exception {
        // Each emission re-queries with the same bound statement, which stays valid because no
        // arguments change between runs.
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
          // An empty table emits an empty list, which lets collectors tell "no items" apart from
          // "not yet emitted".
          final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartItem _item;
            final long _tmpCartItemID;
            _tmpCartItemID = _cursor.getLong(_cursorIndexOfCartItemID);
            final Double _tmpUnitPrice;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmpUnitPrice = null;
            } else {
              _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Double _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            }
            final Double _tmpPromo1Amount;
            if (_cursor.isNull(_cursorIndexOfPromo1Amount)) {
              _tmpPromo1Amount = null;
            } else {
              _tmpPromo1Amount = _cursor.getDouble(_cursorIndexOfPromo1Amount);
            }
            final Double _tmpCostPrice;
            if (_cursor.isNull(_cursorIndexOfCostPrice)) {
              _tmpCostPrice = null;
            } else {
              _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
            }
            final String _tmpItemID;
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _tmpItemID = null;
            } else {
              _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
            }
            final String _tmpUpc;
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc = null;
            } else {
              _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPromo1ID;
            if (_cursor.isNull(_cursorIndexOfPromo1ID)) {
              _tmpPromo1ID = null;
            } else {
              _tmpPromo1ID = _cursor.getInt(_cursorIndexOfPromo1ID);
            }
            final Integer _tmpTaxID;
            if (_cursor.isNull(_cursorIndexOfTaxID)) {
              _tmpTaxID = null;
            } else {
              _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
            }
            final Double _tmpTaxRate1;
            if (_cursor.isNull(_cursorIndexOfTaxRate1)) {
              _tmpTaxRate1 = null;
            } else {
              _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
            }
            final Double _tmpTaxRate2;
            if (_cursor.isNull(_cursorIndexOfTaxRate2)) {
              _tmpTaxRate2 = null;
            } else {
              _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
            }
            final Double _tmpTax1;
            if (_cursor.isNull(_cursorIndexOfTax1)) {
              _tmpTax1 = null;
            } else {
              _tmpTax1 = _cursor.getDouble(_cursorIndexOfTax1);
            }
            final Double _tmpTax2;
            if (_cursor.isNull(_cursorIndexOfTax2)) {
              _tmpTax2 = null;
            } else {
              _tmpTax2 = _cursor.getDouble(_cursorIndexOfTax2);
            }
            final Double _tmpTaxAmount;
            if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
              _tmpTaxAmount = null;
            } else {
              _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfModifiers);
            }
            final List<OrderOptionsItem> _tmpModifiers = __converters.stringToOrderOptionsItemList(_tmp_1);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Double _tmpPromo2Amount;
            if (_cursor.isNull(_cursorIndexOfPromo2Amount)) {
              _tmpPromo2Amount = null;
            } else {
              _tmpPromo2Amount = _cursor.getDouble(_cursorIndexOfPromo2Amount);
            }
            final Integer _tmpPromo2ID;
            if (_cursor.isNull(_cursorIndexOfPromo2ID)) {
              _tmpPromo2ID = null;
            } else {
              _tmpPromo2ID = _cursor.getInt(_cursorIndexOfPromo2ID);
            }
            _item = new CartItem(_tmpCartItemID,_tmpUnitPrice,_tmpAmount,_tmpQuantity,_tmpPromo1Amount,_tmpCostPrice,_tmpItemID,_tmpUpc,_tmpSequence,_tmpImageUrl,_tmpName,_tmpPromo1ID,_tmpTaxID,_tmpTaxRate1,_tmpTaxRate2,_tmpTax1,_tmpTax2,_tmpTaxAmount,_tmpModifiers,_tmpStatus,_tmpPromo2Amount,_tmpPromo2ID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every re-run of this Flow, so it is released only when the callable
      // is garbage collected, not after each emission.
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
    // Lets cancelling the calling coroutine abort the query while SQLite is still working on it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this single read is not wrapped in a transaction.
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
            final long _tmpCartItemID;
            _tmpCartItemID = _cursor.getLong(_cursorIndexOfCartItemID);
            final Double _tmpUnitPrice;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmpUnitPrice = null;
            } else {
              _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final Double _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            }
            final Double _tmpPromo1Amount;
            if (_cursor.isNull(_cursorIndexOfPromo1Amount)) {
              _tmpPromo1Amount = null;
            } else {
              _tmpPromo1Amount = _cursor.getDouble(_cursorIndexOfPromo1Amount);
            }
            final Double _tmpCostPrice;
            if (_cursor.isNull(_cursorIndexOfCostPrice)) {
              _tmpCostPrice = null;
            } else {
              _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
            }
            final String _tmpItemID;
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _tmpItemID = null;
            } else {
              _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
            }
            final String _tmpUpc;
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc = null;
            } else {
              _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPromo1ID;
            if (_cursor.isNull(_cursorIndexOfPromo1ID)) {
              _tmpPromo1ID = null;
            } else {
              _tmpPromo1ID = _cursor.getInt(_cursorIndexOfPromo1ID);
            }
            final Integer _tmpTaxID;
            if (_cursor.isNull(_cursorIndexOfTaxID)) {
              _tmpTaxID = null;
            } else {
              _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
            }
            final Double _tmpTaxRate1;
            if (_cursor.isNull(_cursorIndexOfTaxRate1)) {
              _tmpTaxRate1 = null;
            } else {
              _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
            }
            final Double _tmpTaxRate2;
            if (_cursor.isNull(_cursorIndexOfTaxRate2)) {
              _tmpTaxRate2 = null;
            } else {
              _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
            }
            final Double _tmpTax1;
            if (_cursor.isNull(_cursorIndexOfTax1)) {
              _tmpTax1 = null;
            } else {
              _tmpTax1 = _cursor.getDouble(_cursorIndexOfTax1);
            }
            final Double _tmpTax2;
            if (_cursor.isNull(_cursorIndexOfTax2)) {
              _tmpTax2 = null;
            } else {
              _tmpTax2 = _cursor.getDouble(_cursorIndexOfTax2);
            }
            final Double _tmpTaxAmount;
            if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
              _tmpTaxAmount = null;
            } else {
              _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfModifiers);
            }
            final List<OrderOptionsItem> _tmpModifiers = __converters.stringToOrderOptionsItemList(_tmp_1);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Double _tmpPromo2Amount;
            if (_cursor.isNull(_cursorIndexOfPromo2Amount)) {
              _tmpPromo2Amount = null;
            } else {
              _tmpPromo2Amount = _cursor.getDouble(_cursorIndexOfPromo2Amount);
            }
            final Integer _tmpPromo2ID;
            if (_cursor.isNull(_cursorIndexOfPromo2ID)) {
              _tmpPromo2ID = null;
            } else {
              _tmpPromo2ID = _cursor.getInt(_cursorIndexOfPromo2ID);
            }
            _item = new CartItem(_tmpCartItemID,_tmpUnitPrice,_tmpAmount,_tmpQuantity,_tmpPromo1Amount,_tmpCostPrice,_tmpItemID,_tmpUpc,_tmpSequence,_tmpImageUrl,_tmpName,_tmpPromo1ID,_tmpTaxID,_tmpTaxRate1,_tmpTaxRate2,_tmpTax1,_tmpTax2,_tmpTaxAmount,_tmpModifiers,_tmpStatus,_tmpPromo2Amount,_tmpPromo2ID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after its one run, because nothing else holds on to this query.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Cart getCart() {
    final String _sql = "SELECT * from `Cart` WHERE status ='HELD' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This must run outside a coroutine that inherited a suspending Room transaction, and off the
    // main thread unless the database allows main-thread queries.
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
      // With LIMIT 1 the cursor holds zero or one row. Zero rows is the only way to a null result.
      if (_cursor.moveToFirst()) {
        final long _tmpCartID;
        _tmpCartID = _cursor.getLong(_cursorIndexOfCartID);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        }
        final String _tmpCartName;
        if (_cursor.isNull(_cursorIndexOfCartName)) {
          _tmpCartName = null;
        } else {
          _tmpCartName = _cursor.getString(_cursorIndexOfCartName);
        }
        final String _tmpCustomerNumber;
        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
          _tmpCustomerNumber = null;
        } else {
          _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
        }
        final String _tmpGuestName;
        if (_cursor.isNull(_cursorIndexOfGuestName)) {
          _tmpGuestName = null;
        } else {
          _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
        }
        final String _tmpModifiedDate;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModifiedDate = null;
        } else {
          _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        final Integer _tmpTableID;
        if (_cursor.isNull(_cursorIndexOfTableID)) {
          _tmpTableID = null;
        } else {
          _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
        }
        final Integer _tmpGuestCount;
        if (_cursor.isNull(_cursorIndexOfGuestCount)) {
          _tmpGuestCount = null;
        } else {
          _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
        }
        // Same CartPayment rule as the LiveData read: one non-NULL total among the four columns is
        // enough to build the object.
        final CartPayment _tmpCartPayment;
        if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfSavings) && _cursor.isNull(_cursorIndexOfSubTotal))) {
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
          final Double _tmpSavings;
          if (_cursor.isNull(_cursorIndexOfSavings)) {
            _tmpSavings = null;
          } else {
            _tmpSavings = _cursor.getDouble(_cursorIndexOfSavings);
          }
          final Double _tmpSubTotal;
          if (_cursor.isNull(_cursorIndexOfSubTotal)) {
            _tmpSubTotal = null;
          } else {
            _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
          }
          _tmpCartPayment = new CartPayment(_tmpAmount,_tmpTax,_tmpSavings,_tmpSubTotal);
        } else {
          _tmpCartPayment = null;
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpPaymentStatus;
        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
          _tmpPaymentStatus = null;
        } else {
          _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        }
        final Long _tmpOrderID;
        if (_cursor.isNull(_cursorIndexOfOrderID)) {
          _tmpOrderID = null;
        } else {
          _tmpOrderID = _cursor.getLong(_cursorIndexOfOrderID);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfErrors)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfErrors);
        }
        final List<CartError> _tmpErrors = __converters.fromString(_tmp_1);
        final Long _tmpRegisterID;
        if (_cursor.isNull(_cursorIndexOfRegisterID)) {
          _tmpRegisterID = null;
        } else {
          _tmpRegisterID = _cursor.getLong(_cursorIndexOfRegisterID);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItems);
        }
        // The returned cart's items come from its own serialized items column. They can differ
        // from what the CartItem table holds at the same moment.
        final List<CartItem> _tmpItems = __converters.stringToCartItemList(_tmp_2);
        _result = new Cart(_tmpCartID,_tmpDate,_tmpMobileNumber,_tmpTransactionNumber,_tmpCartName,_tmpCustomerNumber,_tmpGuestName,_tmpModifiedDate,_tmpTableID,_tmpGuestCount,_tmpCartPayment,_tmpEmail,_tmpStatus,_tmpPaymentStatus,_tmpOrderID,_tmpErrors,_tmpRegisterID,_tmpSource,_tmpNotes,_tmpItems);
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
    // false means the Flow's reads run outside a transaction. Each emission reflects whatever is
    // committed when it runs.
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
          // A null emission means no held cart exists right now, and a later change to Cart can
          // turn it back into a cart.
          if (_cursor.moveToFirst()) {
            final long _tmpCartID;
            _tmpCartID = _cursor.getLong(_cursorIndexOfCartID);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpMobileNumber;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobileNumber = null;
            } else {
              _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            final String _tmpTransactionNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransactionNumber = null;
            } else {
              _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
            }
            final String _tmpCartName;
            if (_cursor.isNull(_cursorIndexOfCartName)) {
              _tmpCartName = null;
            } else {
              _tmpCartName = _cursor.getString(_cursorIndexOfCartName);
            }
            final String _tmpCustomerNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
              _tmpCustomerNumber = null;
            } else {
              _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
            }
            final String _tmpGuestName;
            if (_cursor.isNull(_cursorIndexOfGuestName)) {
              _tmpGuestName = null;
            } else {
              _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            }
            final String _tmpModifiedDate;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModifiedDate = null;
            } else {
              _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            final Integer _tmpTableID;
            if (_cursor.isNull(_cursorIndexOfTableID)) {
              _tmpTableID = null;
            } else {
              _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
            }
            final Integer _tmpGuestCount;
            if (_cursor.isNull(_cursorIndexOfGuestCount)) {
              _tmpGuestCount = null;
            } else {
              _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            }
            final CartPayment _tmpCartPayment;
            if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfSavings) && _cursor.isNull(_cursorIndexOfSubTotal))) {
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
              final Double _tmpSavings;
              if (_cursor.isNull(_cursorIndexOfSavings)) {
                _tmpSavings = null;
              } else {
                _tmpSavings = _cursor.getDouble(_cursorIndexOfSavings);
              }
              final Double _tmpSubTotal;
              if (_cursor.isNull(_cursorIndexOfSubTotal)) {
                _tmpSubTotal = null;
              } else {
                _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
              }
              _tmpCartPayment = new CartPayment(_tmpAmount,_tmpTax,_tmpSavings,_tmpSubTotal);
            } else {
              _tmpCartPayment = null;
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
            }
            final Long _tmpOrderID;
            if (_cursor.isNull(_cursorIndexOfOrderID)) {
              _tmpOrderID = null;
            } else {
              _tmpOrderID = _cursor.getLong(_cursorIndexOfOrderID);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfErrors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfErrors);
            }
            final List<CartError> _tmpErrors = __converters.fromString(_tmp_1);
            final Long _tmpRegisterID;
            if (_cursor.isNull(_cursorIndexOfRegisterID)) {
              _tmpRegisterID = null;
            } else {
              _tmpRegisterID = _cursor.getLong(_cursorIndexOfRegisterID);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfItems);
            }
            final List<CartItem> _tmpItems = __converters.stringToCartItemList(_tmp_2);
            _result = new Cart(_tmpCartID,_tmpDate,_tmpMobileNumber,_tmpTransactionNumber,_tmpCartName,_tmpCustomerNumber,_tmpGuestName,_tmpModifiedDate,_tmpTableID,_tmpGuestCount,_tmpCartPayment,_tmpEmail,_tmpStatus,_tmpPaymentStatus,_tmpOrderID,_tmpErrors,_tmpRegisterID,_tmpSource,_tmpNotes,_tmpItems);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Ties the release of the query to the life of the Flow's callable, since the query is
      // reused on every emission.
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
        // cartID is a boxed Long, so null is accepted here and bound as NULL rather than throwing.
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
          // executeUpdateDelete reports the affected-row count, which becomes the boxed Integer
          // returned to the caller.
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
          // insertAndReturnIdsList runs the shared insert once for each item and collects each new
          // rowid as it goes.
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
        // The no-argument delete needs no binding, so the acquired statement runs exactly as
        // compiled.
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

  /**
   * Empty because this class creates its Converters with new. The database therefore needs no
   * converter instance supplied from outside for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
