/*
 * Every PromotionDao method wraps its work in a Callable that CoroutinesRoom.execute runs while
 * the caller suspends. Inserts go through one EntityInsertionAdapter per table. Fixed deletes
 * reuse SharedSQLiteStatements, and list-based deletes and queries build their IN clause on each
 * call, with one placeholder per element. Reads map cursor columns by name into entities, rebuild
 * the embedded Details from four flat columns, and turn BOGO attribute lists back from text
 * through one shared Converters instance. The relation queries read Discount rows, then load the
 * BOGO source and promotion rows for all the collected discount IDs with one IN query per table,
 * all inside one transaction.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.BOGODiscountPromotionEntity;
import com.albezo.data.local.db.entity.BOGODiscountSourceEntity;
import com.albezo.data.local.db.entity.CouponEntity;
import com.albezo.data.local.db.entity.DiscountEntity;
import com.albezo.data.local.db.entity.PromotionalSchemeEntity;
import com.albezo.data.local.db.relation.DiscountsWithTypes;
import com.albezo.data.model.AttributeTypeDetails;
import com.albezo.data.model.response.Details;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PromotionDao over `Discount`, `PromotionalScheme`, `BOGODiscountSource`, `BOGODiscountPromotion`, `Coupon`, the tables that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class PromotionDao_Impl implements PromotionDao {
  /**
   * The database that every adapter and statement below is compiled against. All transactions in
   * this class begin and end on it, so a method's statement and its
   * beginTransaction/endTransaction pair always refer to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Each insertion adapter holds the INSERT OR REPLACE text and the per-column binding for one
   * entity type. insert(list) binds and runs that one statement once per element, so a list of n
   * entities executes n inserts against one compiled statement.
   */
  private final EntityInsertionAdapter<DiscountEntity> __insertionAdapterOfDiscountEntity;

  private final EntityInsertionAdapter<PromotionalSchemeEntity> __insertionAdapterOfPromotionalSchemeEntity;

  private final EntityInsertionAdapter<BOGODiscountSourceEntity> __insertionAdapterOfBOGODiscountSourceEntity;

  private final EntityInsertionAdapter<BOGODiscountPromotionEntity> __insertionAdapterOfBOGODiscountPromotionEntity;

  /**
   * Pooled statements for the deletes whose SQL text never changes. acquire() hands out the
   * compiled statement and release() returns it for reuse, so every acquire below is paired with a
   * release in a finally block that also runs when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiscounts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPromotionalSchemeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBOGODiscountSource;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBOGODiscountPromotion;

  /**
   * The only shared delete that carries an argument. The id is rebound on every acquire, so a
   * value left from an earlier call is never reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDiscountById;

  private final EntityInsertionAdapter<CouponEntity> __insertionAdapterOfCouponEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCouponById;

  /**
   * One Converters instance, shared by the two BOGO adapters and the two relation readers. It
   * turns an AttributeTypeDetails list into the single text value stored in one column, and back
   * again. Both directions go through this class, so stored rows read back only while the write
   * and read conversions stay matched.
   */
  private final Converters __converters = new Converters();

  /**
   * Creates every adapter and shared statement once, all bound to the passed database, so the DAO
   * methods only bind values and execute.
   */
  public PromotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter for Discount rows. Its binding order must match the column list in createQuery
    // exactly, because positions, not names, connect each value to its column.
    this.__insertionAdapterOfDiscountEntity = new EntityInsertionAdapter<DiscountEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices used below: 1 DiscountID through 12 CartValue,
        // then 13 to 16 for the four Details fields, flattened with the Detail prefix. Adding a
        // column means changing this list, the placeholder count and every index after it
        // together.
        return "INSERT OR REPLACE INTO `Discount` (`DiscountID`,`Id`,`ModifiedOn`,`Rate`,`Description`,`DiscountTypeID`,`DiscountType`,`DiscountTypeDesc`,`Status`,`ValidFrom`,`ValidTo`,`CartValue`,`DetailattributeID`,`DetailattributeName`,`DetaildiscountOption`,`DetailmaximumCost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DiscountEntity entity) {
        // Each nullable field binds NULL when absent and a typed value otherwise. Bind indices are
        // 1-based, as SQLite requires. A DiscountEntity with only DiscountID set therefore writes
        // its ID at index 1 and NULL into the other eleven plain columns.
        if (entity.getDiscountID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDiscountID());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModifiedOn());
        }
        if (entity.getRate() == null) {
          statement.bindNull(4);
        } else {
          // Rate is bound as a double and read back with getDouble, so it keeps floating-point
          // precision rather than being rounded to an integer.
          statement.bindDouble(4, entity.getRate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getDiscountTypeID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDiscountTypeID());
        }
        if (entity.getDiscountType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDiscountType());
        }
        if (entity.getDiscountTypeDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDiscountTypeDesc());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStatus());
        }
        if (entity.getValidFrom() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getValidFrom());
        }
        if (entity.getValidTo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getValidTo());
        }
        if (entity.getCartValue() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCartValue());
        }
        // Details is embedded: its four fields live in Discount's own row, not in another table. A
        // null Details writes NULL into all four columns, and the readers take that all-NULL
        // pattern as the sign to rebuild Details as null.
        final Details _tmpDetails = entity.getDetails();
        if (_tmpDetails != null) {
          // attributeID is a primitive and is always bound as a value, so any non-null Details
          // leaves column 13 non-null. For example, Details(0, null, null, 0.0) writes 0, NULL,
          // NULL, 0.0 and reads back as a Details object, not as null.
          statement.bindLong(13, _tmpDetails.getAttributeID());
          if (_tmpDetails.getAttributeName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpDetails.getAttributeName());
          }
          if (_tmpDetails.getDiscountOption() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpDetails.getDiscountOption());
          }
          // maximumCost is likewise a primitive double and is bound without a null check whenever
          // Details is present.
          statement.bindDouble(16, _tmpDetails.getMaximumCost());
        } else {
          // Four NULLs are the only pattern the readers map back to a null Details. Binding
          // anything else here would make a null Details reappear as a Details object on the next
          // read.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    // PromotionalScheme rows point to their discount through discountID. id is a primitive and is
    // always bound, and both rate and quantity are bound as doubles.
    this.__insertionAdapterOfPromotionalSchemeEntity = new EntityInsertionAdapter<PromotionalSchemeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PromotionalScheme` (`id`,`discountID`,`rate`,`quantity`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PromotionalSchemeEntity entity) {
        // There is no null branch for id, because the getter returns a primitive. Every scheme row
        // therefore carries a concrete id, which INSERT OR REPLACE can use to find a conflicting
        // row.
        statement.bindLong(1, entity.getId());
        if (entity.getDiscountID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDiscountID());
        }
        if (entity.getRate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getRate());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getQuantity());
        }
      }
    };
    // The BOGO source adapter writes the attributeTypeDetails list as a single text column. The
    // list goes through Converters.attributeTypeDetailsToString, and NULL is written whenever the
    // converter returns null.
    this.__insertionAdapterOfBOGODiscountSourceEntity = new EntityInsertionAdapter<BOGODiscountSourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BOGODiscountSource` (`id`,`discountID`,`quantity`,`attributeType`,`attributeTypeDetails`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BOGODiscountSourceEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDiscountID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDiscountID());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(3);
        } else {
          // quantity is bound with bindLong here but read with getInt in the relation reader.
          // Values written through this adapter come from an Integer getter, so they fit the int
          // read.
          statement.bindLong(3, entity.getQuantity());
        }
        if (entity.getAttributeType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAttributeType());
        }
        // The conversion runs for every row. Whatever the converter returns is stored as it
        // stands, with no check on its content.
        final String _tmp_1 = __converters.attributeTypeDetailsToString(entity.getAttributeTypeDetails());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    // Follows the source adapter's scheme, adding the value column and a second converted list.
    // Column 6 holds attributeTypeDetails and column 8 holds cartAttributeTypeDetails.
    this.__insertionAdapterOfBOGODiscountPromotionEntity = new EntityInsertionAdapter<BOGODiscountPromotionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BOGODiscountPromotion` (`id`,`discountID`,`quantity`,`attributeType`,`value`,`attributeTypeDetails`,`cartAttributeType`,`cartAttributeTypeDetails`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BOGODiscountPromotionEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDiscountID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDiscountID());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getQuantity());
        }
        if (entity.getAttributeType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAttributeType());
        }
        if (entity.getValue() == null) {
          statement.bindNull(5);
        } else {
          // value is a nullable Double, bound as a double or NULL, and read back the same way with
          // an isNull check in the relation reader.
          statement.bindDouble(5, entity.getValue());
        }
        final String _tmp_1 = __converters.attributeTypeDetailsToString(entity.getAttributeTypeDetails());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getCartAttributeType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCartAttributeType());
        }
        // The cart details list is converted independently of column 6, so one list can be stored
        // as NULL while the other holds text.
        final String _tmp_2 = __converters.attributeTypeDetailsToString(entity.getCartAttributeTypeDetails());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
      }
    };
    // The table-wide deletes take no arguments, so each call reuses the same compiled statement
    // without binding anything.
    this.__preparedStmtOfDeleteAllDiscounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Discount";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPromotionalSchemeEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PromotionalScheme";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBOGODiscountSource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BOGODiscountSource";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBOGODiscountPromotion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BOGODiscountPromotion";
        return _query;
      }
    };
    // The single-ID delete has one placeholder. A null id binds NULL there, which matches no row,
    // because DiscountID = NULL is never true in SQL.
    this.__preparedStmtOfDeleteDiscountById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Discount WHERE DiscountID = ?";
        return _query;
      }
    };
    // The Coupon columns are listed in the entity's field order. CouponID sits at index 7, not
    // first, so the bind indices follow this list rather than the key.
    this.__insertionAdapterOfCouponEntity = new EntityInsertionAdapter<CouponEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Coupon` (`Summary`,`Amount`,`ModifiedOn`,`RepeatsOn`,`Description`,`ValidFrom`,`CouponID`,`IsItemOnly`,`IsGeneralPurpose`,`Frequency`,`Status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CouponEntity entity) {
        if (entity.getSummary() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSummary());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAmount());
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModifiedOn());
        }
        if (entity.getRepeatsOn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRepeatsOn());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getValidFrom() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValidFrom());
        }
        if (entity.getCouponID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCouponID());
        }
        // A nullable Boolean is first turned into a nullable Integer: true becomes 1, false
        // becomes 0 and null stays null. The coupon readers invert this, with any non-zero value
        // meaning true.
        final Integer _tmp_1;
        if (entity.isItemOnly() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isItemOnly() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        // IsGeneralPurpose follows the same 1/0/NULL encoding, bound at index 9.
        final Integer _tmp_2;
        if (entity.isGeneralPurpose() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isGeneralPurpose() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        if (entity.getFrequency() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFrequency());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
      }
    };
    // Works like the discount single-ID delete: the one placeholder is rebound on each acquire,
    // and a null id binds NULL and deletes nothing.
    this.__preparedStmtOfDeleteCouponById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Coupon WHERE CouponID = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllDiscounts(final List<DiscountEntity> discounts, final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that the Callable runs as a transaction, so it is
    // scheduled on the database's transaction dispatcher instead of the query one. The caller
    // suspends until call() returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If binding or inserting any element
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the whole batch
        // back. For example, a list of three whose third insert fails leaves none of the three
        // stored. An empty list commits with nothing written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiscountEntity.insert(discounts);
          // This call must come after the insert and before endTransaction. Without it, the
          // finally block would roll back even a batch in which every insert succeeded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path. It commits when the transaction was marked successful and rolls
          // back otherwise, and any exception still propagates to the suspended caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes PromotionalScheme rows as one all-or-nothing batch, with the same transaction sequence
   * as insertAllDiscounts. A row that conflicts with an existing one replaces it instead of
   * failing the batch.
   */
  @Override
  public Object insertAllPromotionalScheme(final List<PromotionalSchemeEntity> promotionalSchemes, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPromotionalSchemeEntity.insert(promotionalSchemes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes BOGO source rows as one all-or-nothing batch. Each element's attribute list is
   * converted to text by the adapter inside the same transaction, so a converter exception also
   * rolls the batch back.
   */
  @Override
  public Object insertBOGODiscountSource(final List<BOGODiscountSourceEntity> bogoDiscountSources, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBOGODiscountSourceEntity.insert(bogoDiscountSources);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes BOGO promotion rows as one all-or-nothing batch. Both attribute lists of each row are
   * converted inside the transaction.
   */
  @Override
  public Object insertBOGODiscountPromotion(final List<BOGODiscountPromotionEntity> bogoDiscountPromotions, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBOGODiscountPromotionEntity.insert(bogoDiscountPromotions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllDiscounts(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released only after
        // endTransaction, so it stays reserved for this call for the whole delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiscounts.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows. That count is discarded, and
          // the suspend function reports only that it finished.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllDiscounts.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears PromotionalScheme with the same acquire, transaction and release sequence as
   * deleteAllDiscounts. The Discount rows are left in place.
   */
  @Override
  public Object deleteAllPromotionalSchemeEntity(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPromotionalSchemeEntity.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllPromotionalSchemeEntity.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears BOGODiscountSource with the same sequence. Discounts and their other child rows are
   * untouched.
   */
  @Override
  public Object deleteAllBOGODiscountSource(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBOGODiscountSource.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllBOGODiscountSource.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears BOGODiscountPromotion with the same sequence. Discounts and their other child rows are
   * untouched.
   */
  @Override
  public Object deleteAllBOGODiscountPromotion(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBOGODiscountPromotion.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllBOGODiscountPromotion.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllDiscountsByID(final List<String> discountIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL text depends on the list size, so it is built and compiled on each call instead
        // of being kept in a shared statement. For ["7", "9"] the text becomes DELETE FROM
        // Discount WHERE DiscountID IN (?,?), with "7" bound at 1 and "9" at 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Discount WHERE DiscountID IN (");
        // A null list still gets one placeholder, bound to NULL below, so the statement stays
        // well-formed and matches no row. An empty list gives a size of 0, and no placeholder is
        // added.
        final int _inputSize = discountIDs == null ? 1 : discountIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled against the text just built. Its placeholder count therefore
        // always equals the number of values the loop below binds.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (discountIDs == null) {
          _stmt.bindNull(_argIndex);
          _argIndex++;
        } else {
          // Each ID is bound as text, in list order. A null element binds NULL, which matches
          // nothing, so ["7", null] deletes only the rows matching "7".
          for (String _item : discountIDs) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // Binding happens before the transaction, and only the execution runs inside it. A failure
        // while building or binding therefore never leaves a transaction open.
        __db.beginTransaction();
        try {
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
   * Builds its IN clause per call exactly as deleteAllDiscountsByID does, but on
   * PromotionalScheme's discountID column. It removes the scheme rows of the given discounts, not
   * the discounts themselves.
   */
  @Override
  public Object deleteAllPromotionalSchemeEntityByDiscountID(final List<String> discountIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM PromotionalScheme WHERE discountID IN (");
        final int _inputSize = discountIDs == null ? 1 : discountIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (discountIDs == null) {
          _stmt.bindNull(_argIndex);
          _argIndex++;
        } else {
          for (String _item : discountIDs) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        __db.beginTransaction();
        try {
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
   * The same per-call IN delete, applied to BOGODiscountSource by discountID. Discount rows stay;
   * only their source rows go.
   */
  @Override
  public Object deleteAllBOGODiscountSourceByDiscountID(final List<String> discountIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM BOGODiscountSource WHERE discountID IN (");
        final int _inputSize = discountIDs == null ? 1 : discountIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (discountIDs == null) {
          _stmt.bindNull(_argIndex);
          _argIndex++;
        } else {
          for (String _item : discountIDs) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        __db.beginTransaction();
        try {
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
   * The same per-call IN delete, applied to BOGODiscountPromotion by discountID. Discount rows
   * stay; only their promotion rows go.
   */
  @Override
  public Object deleteAllBOGODiscountPromotionByDiscountID(final List<String> discountIDs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM BOGODiscountPromotion WHERE discountID IN (");
        final int _inputSize = discountIDs == null ? 1 : discountIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (discountIDs == null) {
          _stmt.bindNull(_argIndex);
          _argIndex++;
        } else {
          for (String _item : discountIDs) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDiscountList(final Continuation<? super List<DiscountEntity>> continuation) {
    final String _sql = "SELECT * FROM Discount";
    // acquire takes the SQL and its argument count, zero here, and returns a pooled query object.
    // That object must be released once the cursor has been read, which the finally block below
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this plain read runs outside a transaction. The cancellation signal is handed
    // only to CoroutinesRoom.execute; DBUtil.query below receives null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DiscountEntity>>() {
      @Override
      public List<DiscountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter. A renamed or missing column makes getColumnIndexOrThrow
          // throw rather than read the wrong field.
          final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfDiscountTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeID");
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
          final int _cursorIndexOfDiscountTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeDesc");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
          final int _cursorIndexOfCartValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CartValue");
          final int _cursorIndexOfDetailattributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeID");
          final int _cursorIndexOfDetailattributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeName");
          final int _cursorIndexOfDetaildiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DetaildiscountOption");
          final int _cursorIndexOfDetailmaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailmaximumCost");
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<DiscountEntity> _result = new ArrayList<DiscountEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiscountEntity _item;
            final Long _tmpDiscountID;
            // Every nullable column is checked with isNull before it is read, because the
            // primitive getters cannot return null. A NULL DiscountID therefore stays null in the
            // entity.
            if (_cursor.isNull(_cursorIndexOfDiscountID)) {
              _tmpDiscountID = null;
            } else {
              _tmpDiscountID = _cursor.getLong(_cursorIndexOfDiscountID);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // Id and DiscountTypeID are read with getInt into Integer, matching the entity's
              // Integer fields, while DiscountID is read with getLong into Long.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpDiscountTypeID;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeID)) {
              _tmpDiscountTypeID = null;
            } else {
              _tmpDiscountTypeID = _cursor.getInt(_cursorIndexOfDiscountTypeID);
            }
            final String _tmpDiscountType;
            if (_cursor.isNull(_cursorIndexOfDiscountType)) {
              _tmpDiscountType = null;
            } else {
              _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
            }
            final String _tmpDiscountTypeDesc;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeDesc)) {
              _tmpDiscountTypeDesc = null;
            } else {
              _tmpDiscountTypeDesc = _cursor.getString(_cursorIndexOfDiscountTypeDesc);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpValidFrom;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom = null;
            } else {
              _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final String _tmpValidTo;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo = null;
            } else {
              _tmpValidTo = _cursor.getString(_cursorIndexOfValidTo);
            }
            final String _tmpCartValue;
            if (_cursor.isNull(_cursorIndexOfCartValue)) {
              _tmpCartValue = null;
            } else {
              _tmpCartValue = _cursor.getString(_cursorIndexOfCartValue);
            }
            final Details _tmpDetails;
            // Details is rebuilt only when at least one of its four columns is non-null. This
            // mirrors the adapter, which writes four NULLs for a null Details, so a row with all
            // four NULL yields Details null.
            if (!(_cursor.isNull(_cursorIndexOfDetailattributeID) && _cursor.isNull(_cursorIndexOfDetailattributeName) && _cursor.isNull(_cursorIndexOfDetaildiscountOption) && _cursor.isNull(_cursorIndexOfDetailmaximumCost))) {
              final int _tmpAttributeID;
              // attributeID and maximumCost are read into primitives with no isNull check. While
              // Details is present, the adapter never writes NULL to these two columns.
              _tmpAttributeID = _cursor.getInt(_cursorIndexOfDetailattributeID);
              final String _tmpAttributeName;
              if (_cursor.isNull(_cursorIndexOfDetailattributeName)) {
                _tmpAttributeName = null;
              } else {
                _tmpAttributeName = _cursor.getString(_cursorIndexOfDetailattributeName);
              }
              final String _tmpDiscountOption;
              if (_cursor.isNull(_cursorIndexOfDetaildiscountOption)) {
                _tmpDiscountOption = null;
              } else {
                _tmpDiscountOption = _cursor.getString(_cursorIndexOfDetaildiscountOption);
              }
              final double _tmpMaximumCost;
              _tmpMaximumCost = _cursor.getDouble(_cursorIndexOfDetailmaximumCost);
              _tmpDetails = new Details(_tmpAttributeID,_tmpAttributeName,_tmpDiscountOption,_tmpMaximumCost);
            } else {
              _tmpDetails = null;
            }
            // The constructor arguments follow the entity's field order, not the cursor's column
            // order, and the rebuilt Details goes last.
            _item = new DiscountEntity(_tmpDiscountID,_tmpId,_tmpModifiedOn,_tmpRate,_tmpDescription,_tmpDiscountTypeID,_tmpDiscountType,_tmpDiscountTypeDesc,_tmpStatus,_tmpValidFrom,_tmpValidTo,_tmpCartValue,_tmpDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDiscountById(final Long id, final Continuation<? super DiscountEntity> continuation) {
    final String _sql = "SELECT * FROM Discount WHERE DiscountID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the Callable runs. A null id binds NULL, and because DiscountID = NULL is never
    // true, the query then finds no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DiscountEntity>() {
      @Override
      public DiscountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfDiscountTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeID");
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
          final int _cursorIndexOfDiscountTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeDesc");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
          final int _cursorIndexOfCartValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CartValue");
          final int _cursorIndexOfDetailattributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeID");
          final int _cursorIndexOfDetailattributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeName");
          final int _cursorIndexOfDetaildiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DetaildiscountOption");
          final int _cursorIndexOfDetailmaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailmaximumCost");
          final DiscountEntity _result;
          // LIMIT 1 together with moveToFirst reads at most one row. Every column is mapped
          // exactly as in getDiscountList.
          if (_cursor.moveToFirst()) {
            final Long _tmpDiscountID;
            if (_cursor.isNull(_cursorIndexOfDiscountID)) {
              _tmpDiscountID = null;
            } else {
              _tmpDiscountID = _cursor.getLong(_cursorIndexOfDiscountID);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Double _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpDiscountTypeID;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeID)) {
              _tmpDiscountTypeID = null;
            } else {
              _tmpDiscountTypeID = _cursor.getInt(_cursorIndexOfDiscountTypeID);
            }
            final String _tmpDiscountType;
            if (_cursor.isNull(_cursorIndexOfDiscountType)) {
              _tmpDiscountType = null;
            } else {
              _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
            }
            final String _tmpDiscountTypeDesc;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeDesc)) {
              _tmpDiscountTypeDesc = null;
            } else {
              _tmpDiscountTypeDesc = _cursor.getString(_cursorIndexOfDiscountTypeDesc);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpValidFrom;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom = null;
            } else {
              _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final String _tmpValidTo;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo = null;
            } else {
              _tmpValidTo = _cursor.getString(_cursorIndexOfValidTo);
            }
            final String _tmpCartValue;
            if (_cursor.isNull(_cursorIndexOfCartValue)) {
              _tmpCartValue = null;
            } else {
              _tmpCartValue = _cursor.getString(_cursorIndexOfCartValue);
            }
            final Details _tmpDetails;
            if (!(_cursor.isNull(_cursorIndexOfDetailattributeID) && _cursor.isNull(_cursorIndexOfDetailattributeName) && _cursor.isNull(_cursorIndexOfDetaildiscountOption) && _cursor.isNull(_cursorIndexOfDetailmaximumCost))) {
              final int _tmpAttributeID;
              _tmpAttributeID = _cursor.getInt(_cursorIndexOfDetailattributeID);
              final String _tmpAttributeName;
              if (_cursor.isNull(_cursorIndexOfDetailattributeName)) {
                _tmpAttributeName = null;
              } else {
                _tmpAttributeName = _cursor.getString(_cursorIndexOfDetailattributeName);
              }
              final String _tmpDiscountOption;
              if (_cursor.isNull(_cursorIndexOfDetaildiscountOption)) {
                _tmpDiscountOption = null;
              } else {
                _tmpDiscountOption = _cursor.getString(_cursorIndexOfDetaildiscountOption);
              }
              final double _tmpMaximumCost;
              _tmpMaximumCost = _cursor.getDouble(_cursorIndexOfDetailmaximumCost);
              _tmpDetails = new Details(_tmpAttributeID,_tmpAttributeName,_tmpDiscountOption,_tmpMaximumCost);
            } else {
              _tmpDetails = null;
            }
            _result = new DiscountEntity(_tmpDiscountID,_tmpId,_tmpModifiedOn,_tmpRate,_tmpDescription,_tmpDiscountTypeID,_tmpDiscountType,_tmpDiscountTypeDesc,_tmpStatus,_tmpValidFrom,_tmpValidTo,_tmpCartValue,_tmpDetails);
          } else {
            // When no row matches, including the null-id case, the Callable yields null rather
            // than throwing.
            _result = null;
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
  public Object deleteDiscountById(final Long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiscountById.acquire();
        int _argIndex = 1;
        // The id is rebound on the acquired shared statement on each call, replacing any earlier
        // binding. A null id binds NULL and deletes nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
          // Only the Discount row is removed. Rows in the three child tables that carry this
          // discountID are left as they are.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDiscountById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDiscountsWithTypes(final String type, final Continuation<? super List<DiscountsWithTypes>> continuation) {
    final String _sql = "SELECT * FROM Discount WHERE DiscountType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs with inTransaction true and opens its own transaction below. The Discount read and both
    // child-table reads therefore see one database state, and no write can land between the parent
    // query and the child queries.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DiscountsWithTypes>>() {
      @Override
      public List<DiscountsWithTypes> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction, and both passes below walk this same
          // cursor.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfDiscountTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeID");
            final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
            final int _cursorIndexOfDiscountTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeDesc");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
            final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
            final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
            final int _cursorIndexOfCartValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CartValue");
            final int _cursorIndexOfDetailattributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeID");
            final int _cursorIndexOfDetailattributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeName");
            final int _cursorIndexOfDetaildiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DetaildiscountOption");
            final int _cursorIndexOfDetailmaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailmaximumCost");
            // Maps each discount ID to the list that will hold its child rows. Creating an empty
            // list per ID up front lets the fetch helpers append into it, and leaves discounts
            // with no children holding an empty list.
            final HashMap<Long, ArrayList<BOGODiscountSourceEntity>> _collectionBogoSourceList = new HashMap<Long, ArrayList<BOGODiscountSourceEntity>>();
            final HashMap<Long, ArrayList<BOGODiscountPromotionEntity>> _collectionBogoPromotionList = new HashMap<Long, ArrayList<BOGODiscountPromotionEntity>>();
            while (_cursor.moveToNext()) {
              // The first pass only collects keys. Rows with a NULL DiscountID get no entry and so
              // no children, and duplicate IDs share one entry: rows 10, 10 and 12 give the keys
              // 10 and 12.
              if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfDiscountID);
                if (!_collectionBogoSourceList.containsKey(_tmpKey)) {
                  _collectionBogoSourceList.put(_tmpKey, new ArrayList<BOGODiscountSourceEntity>());
                }
                if (!_collectionBogoPromotionList.containsKey(_tmpKey)) {
                  _collectionBogoPromotionList.put(_tmpKey, new ArrayList<BOGODiscountPromotionEntity>());
                }
              }
            }
            // Rewinds to before the first row, so that moveToNext in the second loop starts at row
            // one again. Without this the second pass would see no rows and the result would be
            // empty.
            _cursor.moveToPosition(-1);
            // One IN query per child table fills the lists for all keys at once, instead of one
            // query per discount. These helpers rely on the transaction opened above.
            __fetchRelationshipBOGODiscountSourceAscomAlbezoDataLocalDbEntityBOGODiscountSourceEntity(_collectionBogoSourceList);
            __fetchRelationshipBOGODiscountPromotionAscomAlbezoDataLocalDbEntityBOGODiscountPromotionEntity(_collectionBogoPromotionList);
            // The second pass builds each DiscountEntity exactly as getDiscountList does, then
            // attaches the child lists for its ID.
            final List<DiscountsWithTypes> _result = new ArrayList<DiscountsWithTypes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Long _tmpDiscountID;
              if (_cursor.isNull(_cursorIndexOfDiscountID)) {
                _tmpDiscountID = null;
              } else {
                _tmpDiscountID = _cursor.getLong(_cursorIndexOfDiscountID);
              }
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpModifiedOn;
              if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
                _tmpModifiedOn = null;
              } else {
                _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
              }
              final Double _tmpRate;
              if (_cursor.isNull(_cursorIndexOfRate)) {
                _tmpRate = null;
              } else {
                _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final Integer _tmpDiscountTypeID;
              if (_cursor.isNull(_cursorIndexOfDiscountTypeID)) {
                _tmpDiscountTypeID = null;
              } else {
                _tmpDiscountTypeID = _cursor.getInt(_cursorIndexOfDiscountTypeID);
              }
              final String _tmpDiscountType;
              if (_cursor.isNull(_cursorIndexOfDiscountType)) {
                _tmpDiscountType = null;
              } else {
                _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
              }
              final String _tmpDiscountTypeDesc;
              if (_cursor.isNull(_cursorIndexOfDiscountTypeDesc)) {
                _tmpDiscountTypeDesc = null;
              } else {
                _tmpDiscountTypeDesc = _cursor.getString(_cursorIndexOfDiscountTypeDesc);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpValidFrom;
              if (_cursor.isNull(_cursorIndexOfValidFrom)) {
                _tmpValidFrom = null;
              } else {
                _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
              }
              final String _tmpValidTo;
              if (_cursor.isNull(_cursorIndexOfValidTo)) {
                _tmpValidTo = null;
              } else {
                _tmpValidTo = _cursor.getString(_cursorIndexOfValidTo);
              }
              final String _tmpCartValue;
              if (_cursor.isNull(_cursorIndexOfCartValue)) {
                _tmpCartValue = null;
              } else {
                _tmpCartValue = _cursor.getString(_cursorIndexOfCartValue);
              }
              final Details _tmpDetails;
              if (!(_cursor.isNull(_cursorIndexOfDetailattributeID) && _cursor.isNull(_cursorIndexOfDetailattributeName) && _cursor.isNull(_cursorIndexOfDetaildiscountOption) && _cursor.isNull(_cursorIndexOfDetailmaximumCost))) {
                final int _tmpAttributeID;
                _tmpAttributeID = _cursor.getInt(_cursorIndexOfDetailattributeID);
                final String _tmpAttributeName;
                if (_cursor.isNull(_cursorIndexOfDetailattributeName)) {
                  _tmpAttributeName = null;
                } else {
                  _tmpAttributeName = _cursor.getString(_cursorIndexOfDetailattributeName);
                }
                final String _tmpDiscountOption;
                if (_cursor.isNull(_cursorIndexOfDetaildiscountOption)) {
                  _tmpDiscountOption = null;
                } else {
                  _tmpDiscountOption = _cursor.getString(_cursorIndexOfDetaildiscountOption);
                }
                final double _tmpMaximumCost;
                _tmpMaximumCost = _cursor.getDouble(_cursorIndexOfDetailmaximumCost);
                _tmpDetails = new Details(_tmpAttributeID,_tmpAttributeName,_tmpDiscountOption,_tmpMaximumCost);
              } else {
                _tmpDetails = null;
              }
              final DiscountEntity _tmpDiscount = new DiscountEntity(_tmpDiscountID,_tmpId,_tmpModifiedOn,_tmpRate,_tmpDescription,_tmpDiscountTypeID,_tmpDiscountType,_tmpDiscountTypeDesc,_tmpStatus,_tmpValidFrom,_tmpValidTo,_tmpCartValue,_tmpDetails);
              // The lists are looked up again by this row's DiscountID. Two rows with the same ID
              // receive the same list instances, so changing one result's children also changes
              // the other's.
              ArrayList<BOGODiscountSourceEntity> _tmpBogoSourceList = null;
              if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
                _tmpBogoSourceList = _collectionBogoSourceList.get(_cursor.getLong(_cursorIndexOfDiscountID));
              }
              // A row with a NULL DiscountID has no map entry, so it gets a fresh empty list.
              // DiscountsWithTypes therefore never carries a null child list.
              if (_tmpBogoSourceList == null) {
                _tmpBogoSourceList = new ArrayList<BOGODiscountSourceEntity>();
              }
              ArrayList<BOGODiscountPromotionEntity> _tmpBogoPromotionList = null;
              if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
                _tmpBogoPromotionList = _collectionBogoPromotionList.get(_cursor.getLong(_cursorIndexOfDiscountID));
              }
              if (_tmpBogoPromotionList == null) {
                _tmpBogoPromotionList = new ArrayList<BOGODiscountPromotionEntity>();
              }
              final DiscountsWithTypes _item = new DiscountsWithTypes(_tmpDiscount,_tmpBogoSourceList,_tmpBogoPromotionList);
              _result.add(_item);
            }
            // Marks this read-only transaction successful, so endTransaction closes it normally.
            // The inner finally then closes the cursor and releases the query before the result
            // reaches the caller.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the transaction on every path, after the inner finally has already closed the
          // cursor.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDiscountsWithTypes(final List<Integer> typeIDs, final Continuation<? super List<DiscountsWithTypes>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Discount WHERE DiscountTypeID IN (");
    // The IN list is sized from typeIDs before the Callable runs. Null typeIDs gives one NULL
    // placeholder, which matches no DiscountTypeID. For [1, null, 3] the text ends IN (?,?,?) with
    // 1, NULL and 3 bound, so only type 1 and type 3 discounts are selected.
    final int _inputSize = typeIDs == null ? 1 : typeIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count passed to acquire must equal the number of placeholders, and 0 +
    // _inputSize is exactly that count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    if (typeIDs == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (Integer _item : typeIDs) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          // Type IDs are bound as integers, unlike the string IDs in the delete methods. A null
          // element binds NULL.
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // From here the flow matches getDiscountsWithTypes(String): one transaction, a pass that
    // collects keys, the two child fetches, a rewind and a mapping pass.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DiscountsWithTypes>>() {
      @Override
      public List<DiscountsWithTypes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfDiscountTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeID");
            final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
            final int _cursorIndexOfDiscountTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeDesc");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
            final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
            final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
            final int _cursorIndexOfCartValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CartValue");
            final int _cursorIndexOfDetailattributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeID");
            final int _cursorIndexOfDetailattributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeName");
            final int _cursorIndexOfDetaildiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DetaildiscountOption");
            final int _cursorIndexOfDetailmaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailmaximumCost");
            final HashMap<Long, ArrayList<BOGODiscountSourceEntity>> _collectionBogoSourceList = new HashMap<Long, ArrayList<BOGODiscountSourceEntity>>();
            final HashMap<Long, ArrayList<BOGODiscountPromotionEntity>> _collectionBogoPromotionList = new HashMap<Long, ArrayList<BOGODiscountPromotionEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfDiscountID);
                if (!_collectionBogoSourceList.containsKey(_tmpKey)) {
                  _collectionBogoSourceList.put(_tmpKey, new ArrayList<BOGODiscountSourceEntity>());
                }
                if (!_collectionBogoPromotionList.containsKey(_tmpKey)) {
                  _collectionBogoPromotionList.put(_tmpKey, new ArrayList<BOGODiscountPromotionEntity>());
                }
              }
            }
            // Rewinds for the second pass. Removing this would return an empty list even when rows
            // matched.
            _cursor.moveToPosition(-1);
            // Child rows are fetched only for the discount IDs of the matched types, not for the
            // whole table.
            __fetchRelationshipBOGODiscountSourceAscomAlbezoDataLocalDbEntityBOGODiscountSourceEntity(_collectionBogoSourceList);
            __fetchRelationshipBOGODiscountPromotionAscomAlbezoDataLocalDbEntityBOGODiscountPromotionEntity(_collectionBogoPromotionList);
            final List<DiscountsWithTypes> _result = new ArrayList<DiscountsWithTypes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Long _tmpDiscountID;
              if (_cursor.isNull(_cursorIndexOfDiscountID)) {
                _tmpDiscountID = null;
              } else {
                _tmpDiscountID = _cursor.getLong(_cursorIndexOfDiscountID);
              }
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpModifiedOn;
              if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
                _tmpModifiedOn = null;
              } else {
                _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
              }
              final Double _tmpRate;
              if (_cursor.isNull(_cursorIndexOfRate)) {
                _tmpRate = null;
              } else {
                _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final Integer _tmpDiscountTypeID;
              if (_cursor.isNull(_cursorIndexOfDiscountTypeID)) {
                _tmpDiscountTypeID = null;
              } else {
                _tmpDiscountTypeID = _cursor.getInt(_cursorIndexOfDiscountTypeID);
              }
              final String _tmpDiscountType;
              if (_cursor.isNull(_cursorIndexOfDiscountType)) {
                _tmpDiscountType = null;
              } else {
                _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
              }
              final String _tmpDiscountTypeDesc;
              if (_cursor.isNull(_cursorIndexOfDiscountTypeDesc)) {
                _tmpDiscountTypeDesc = null;
              } else {
                _tmpDiscountTypeDesc = _cursor.getString(_cursorIndexOfDiscountTypeDesc);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpValidFrom;
              if (_cursor.isNull(_cursorIndexOfValidFrom)) {
                _tmpValidFrom = null;
              } else {
                _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
              }
              final String _tmpValidTo;
              if (_cursor.isNull(_cursorIndexOfValidTo)) {
                _tmpValidTo = null;
              } else {
                _tmpValidTo = _cursor.getString(_cursorIndexOfValidTo);
              }
              final String _tmpCartValue;
              if (_cursor.isNull(_cursorIndexOfCartValue)) {
                _tmpCartValue = null;
              } else {
                _tmpCartValue = _cursor.getString(_cursorIndexOfCartValue);
              }
              final Details _tmpDetails;
              if (!(_cursor.isNull(_cursorIndexOfDetailattributeID) && _cursor.isNull(_cursorIndexOfDetailattributeName) && _cursor.isNull(_cursorIndexOfDetaildiscountOption) && _cursor.isNull(_cursorIndexOfDetailmaximumCost))) {
                final int _tmpAttributeID;
                _tmpAttributeID = _cursor.getInt(_cursorIndexOfDetailattributeID);
                final String _tmpAttributeName;
                if (_cursor.isNull(_cursorIndexOfDetailattributeName)) {
                  _tmpAttributeName = null;
                } else {
                  _tmpAttributeName = _cursor.getString(_cursorIndexOfDetailattributeName);
                }
                final String _tmpDiscountOption;
                if (_cursor.isNull(_cursorIndexOfDetaildiscountOption)) {
                  _tmpDiscountOption = null;
                } else {
                  _tmpDiscountOption = _cursor.getString(_cursorIndexOfDetaildiscountOption);
                }
                final double _tmpMaximumCost;
                _tmpMaximumCost = _cursor.getDouble(_cursorIndexOfDetailmaximumCost);
                _tmpDetails = new Details(_tmpAttributeID,_tmpAttributeName,_tmpDiscountOption,_tmpMaximumCost);
              } else {
                _tmpDetails = null;
              }
              final DiscountEntity _tmpDiscount = new DiscountEntity(_tmpDiscountID,_tmpId,_tmpModifiedOn,_tmpRate,_tmpDescription,_tmpDiscountTypeID,_tmpDiscountType,_tmpDiscountTypeDesc,_tmpStatus,_tmpValidFrom,_tmpValidTo,_tmpCartValue,_tmpDetails);
              ArrayList<BOGODiscountSourceEntity> _tmpBogoSourceList = null;
              if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
                _tmpBogoSourceList = _collectionBogoSourceList.get(_cursor.getLong(_cursorIndexOfDiscountID));
              }
              if (_tmpBogoSourceList == null) {
                _tmpBogoSourceList = new ArrayList<BOGODiscountSourceEntity>();
              }
              ArrayList<BOGODiscountPromotionEntity> _tmpBogoPromotionList = null;
              if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
                _tmpBogoPromotionList = _collectionBogoPromotionList.get(_cursor.getLong(_cursorIndexOfDiscountID));
              }
              if (_tmpBogoPromotionList == null) {
                _tmpBogoPromotionList = new ArrayList<BOGODiscountPromotionEntity>();
              }
              final DiscountsWithTypes _item = new DiscountsWithTypes(_tmpDiscount,_tmpBogoSourceList,_tmpBogoPromotionList);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllCoupons(final List<CouponEntity> coupons, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Coupons are written as one all-or-nothing batch. Boolean fields are encoded as 1, 0 or
          // NULL by the adapter, and a conflicting row is replaced.
          __insertionAdapterOfCouponEntity.insert(coupons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCouponList(final Continuation<? super List<CouponEntity>> continuation) {
    final String _sql = "SELECT * FROM Coupon";
    // A plain read with no arguments, run outside a transaction like getDiscountList. Coupons have
    // no child rows to attach.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CouponEntity>>() {
      @Override
      public List<CouponEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "Summary");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfRepeatsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "RepeatsOn");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
          final int _cursorIndexOfCouponID = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
          final int _cursorIndexOfIsItemOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "IsItemOnly");
          final int _cursorIndexOfIsGeneralPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "IsGeneralPurpose");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "Frequency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          // The list is presized to the row count, and an empty Coupon table returns an empty
          // list.
          final List<CouponEntity> _result = new ArrayList<CouponEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CouponEntity _item;
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmpRepeatsOn;
            if (_cursor.isNull(_cursorIndexOfRepeatsOn)) {
              _tmpRepeatsOn = null;
            } else {
              _tmpRepeatsOn = _cursor.getString(_cursorIndexOfRepeatsOn);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpValidFrom;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom = null;
            } else {
              _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final Long _tmpCouponID;
            if (_cursor.isNull(_cursorIndexOfCouponID)) {
              _tmpCouponID = null;
            } else {
              _tmpCouponID = _cursor.getLong(_cursorIndexOfCouponID);
            }
            final Boolean _tmpIsItemOnly;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsItemOnly)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsItemOnly);
            }
            // Booleans come back from integer columns: NULL stays null, 0 is false, and any other
            // value, such as 1 or 2, is true.
            _tmpIsItemOnly = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsGeneralPurpose;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsGeneralPurpose)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsGeneralPurpose);
            }
            _tmpIsGeneralPurpose = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // The constructor arguments follow the Coupon column order used by the adapter, with
            // CouponID seventh.
            _item = new CouponEntity(_tmpSummary,_tmpAmount,_tmpModifiedOn,_tmpRepeatsOn,_tmpDescription,_tmpValidFrom,_tmpCouponID,_tmpIsItemOnly,_tmpIsGeneralPurpose,_tmpFrequency,_tmpStatus);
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
  public Object getCouponById(final Long id, final Continuation<? super CouponEntity> continuation) {
    final String _sql = "SELECT * FROM Coupon WHERE CouponID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since CouponID = NULL is never true, the query then returns no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CouponEntity>() {
      @Override
      public CouponEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "Summary");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfRepeatsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "RepeatsOn");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
          final int _cursorIndexOfCouponID = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
          final int _cursorIndexOfIsItemOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "IsItemOnly");
          final int _cursorIndexOfIsGeneralPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "IsGeneralPurpose");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "Frequency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final CouponEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmpRepeatsOn;
            if (_cursor.isNull(_cursorIndexOfRepeatsOn)) {
              _tmpRepeatsOn = null;
            } else {
              _tmpRepeatsOn = _cursor.getString(_cursorIndexOfRepeatsOn);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpValidFrom;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom = null;
            } else {
              _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final Long _tmpCouponID;
            if (_cursor.isNull(_cursorIndexOfCouponID)) {
              _tmpCouponID = null;
            } else {
              _tmpCouponID = _cursor.getLong(_cursorIndexOfCouponID);
            }
            final Boolean _tmpIsItemOnly;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsItemOnly)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsItemOnly);
            }
            _tmpIsItemOnly = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsGeneralPurpose;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsGeneralPurpose)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsGeneralPurpose);
            }
            _tmpIsGeneralPurpose = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result = new CouponEntity(_tmpSummary,_tmpAmount,_tmpModifiedOn,_tmpRepeatsOn,_tmpDescription,_tmpValidFrom,_tmpCouponID,_tmpIsItemOnly,_tmpIsGeneralPurpose,_tmpFrequency,_tmpStatus);
          } else {
            // When no coupon matches, the Callable yields null instead of throwing.
            _result = null;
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
  public Object deleteCouponById(final Long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCouponById.acquire();
        int _argIndex = 1;
        // The id is rebound on the acquired shared statement on each call, and a null id deletes
        // nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        _argIndex++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCouponById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Fills each list in _map with the BOGODiscountSource rows whose discountID equals its key. It
   * runs inside the caller's open transaction and expects the keys to be created already, since
   * rows for IDs not in the map are dropped.
   */
  private void __fetchRelationshipBOGODiscountSourceAscomAlbezoDataLocalDbEntityBOGODiscountSourceEntity(final HashMap<Long, ArrayList<BOGODiscountSourceEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty key set means no Discount row had a non-null ID. Returning early skips running a
    // query with an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Backticks quote the table and column names, and the placeholder count equals the number of
    // keys: keys 10 and 12 give IN (?,?).
    _stringBuilder.append("SELECT * FROM `BOGODiscountSource` WHERE `discountID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound in HashMap iteration order, which is not fixed. The order does not matter,
    // because IN does not depend on it.
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The query runs on the caller's thread and inside its transaction; the helper opens no
    // transaction of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "discountID");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeType");
      final int _cursorIndexOfAttributeTypeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeDetails");
      while (_cursor.moveToNext()) {
        // A child row with a NULL discountID cannot belong to any key, so it is skipped before the
        // map lookup.
        if (_cursor.isNull(_cursorIndexOfDiscountID)) {
          continue;
        }
        final ArrayList<BOGODiscountSourceEntity> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfDiscountID));
        // A null lookup means this row's discountID is not among the keys, and such a row is not
        // added anywhere.
        if (_tmpRelation != null) {
          final int _tmpId;
          // id is read as an int with no null check, matching the primitive id that the adapter
          // always binds.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Long _tmpDiscountID;
          if (_cursor.isNull(_cursorIndexOfDiscountID)) {
            _tmpDiscountID = null;
          } else {
            _tmpDiscountID = _cursor.getLong(_cursorIndexOfDiscountID);
          }
          final Integer _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          }
          final String _tmpAttributeType;
          if (_cursor.isNull(_cursorIndexOfAttributeType)) {
            _tmpAttributeType = null;
          } else {
            _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAttributeTypeDetails)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAttributeTypeDetails);
          }
          // The stored text is turned back into a list by the same Converters instance that wrote
          // it. A NULL column passes null to the converter.
          final List<AttributeTypeDetails> _tmpAttributeTypeDetails = __converters.stringToAttributeTypeDetailsList(_tmp_1);
          final BOGODiscountSourceEntity _item_1 = new BOGODiscountSourceEntity(_tmpId,_tmpDiscountID,_tmpQuantity,_tmpAttributeType,_tmpAttributeTypeDetails);
          // The row is appended to the list the caller created, so the caller sees it without any
          // return value.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the child cursor and releases the pooled query even if a conversion throws. The
      // exception then reaches the caller and rolls back its transaction.
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Works like the source fetch, for BOGODiscountPromotion rows, with the extra value column and a
   * second converted list.
   */
  private void __fetchRelationshipBOGODiscountPromotionAscomAlbezoDataLocalDbEntityBOGODiscountPromotionEntity(final HashMap<Long, ArrayList<BOGODiscountPromotionEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `BOGODiscountPromotion` WHERE `discountID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "discountID");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeType");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfAttributeTypeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeDetails");
      final int _cursorIndexOfCartAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAttributeType");
      final int _cursorIndexOfCartAttributeTypeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAttributeTypeDetails");
      while (_cursor.moveToNext()) {
        // Child rows with a NULL discountID are skipped, as in the source fetch.
        if (_cursor.isNull(_cursorIndexOfDiscountID)) {
          continue;
        }
        final ArrayList<BOGODiscountPromotionEntity> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfDiscountID));
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Long _tmpDiscountID;
          if (_cursor.isNull(_cursorIndexOfDiscountID)) {
            _tmpDiscountID = null;
          } else {
            _tmpDiscountID = _cursor.getLong(_cursorIndexOfDiscountID);
          }
          final Integer _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          }
          final String _tmpAttributeType;
          if (_cursor.isNull(_cursorIndexOfAttributeType)) {
            _tmpAttributeType = null;
          } else {
            _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAttributeTypeDetails)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAttributeTypeDetails);
          }
          // Each converted column goes through stringToAttributeTypeDetailsList on its own, so a
          // NULL in one leaves the other list unaffected.
          final List<AttributeTypeDetails> _tmpAttributeTypeDetails = __converters.stringToAttributeTypeDetailsList(_tmp_1);
          final String _tmpCartAttributeType;
          if (_cursor.isNull(_cursorIndexOfCartAttributeType)) {
            _tmpCartAttributeType = null;
          } else {
            _tmpCartAttributeType = _cursor.getString(_cursorIndexOfCartAttributeType);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCartAttributeTypeDetails)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCartAttributeTypeDetails);
          }
          final List<AttributeTypeDetails> _tmpCartAttributeTypeDetails = __converters.stringToAttributeTypeDetailsList(_tmp_2);
          // The arguments follow the adapter's column order: id, discountID, quantity,
          // attributeType, value, attributeTypeDetails, cartAttributeType,
          // cartAttributeTypeDetails.
          final BOGODiscountPromotionEntity _item_1 = new BOGODiscountPromotionEntity(_tmpId,_tmpDiscountID,_tmpQuantity,_tmpAttributeType,_tmpValue,_tmpAttributeTypeDetails,_tmpCartAttributeType,_tmpCartAttributeTypeDetails);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Returns no converter classes for the database to supply, because this class creates its own
   * Converters with new.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
