/*
 * Maps the Product table to ProductEntity objects in both directions. An insertion adapter spreads
 * each entity over 36 positional parameters of an insert-or-replace statement, and each
 * cursor-reading method rebuilds entities through the 36-argument ProductEntity constructor.
 * Inserts and deletes run in explicit transactions that commit only after
 * setTransactionSuccessful, so an exception rolls the change back. Reads over SQL built here bind
 * into a pooled RoomSQLiteQuery and release it, together with the cursor, in finally. Flow,
 * LiveData and paged reads keep one bound query and re-run it whenever Room reports that Product
 * changed, while caller-supplied queries use a converter that tolerates missing columns.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.Collections;

// Generated data-access class for the product table. The constructor sets up the database
// handle and the insert and delete statements; the methods below run the insert, delete and
// list-query operations that use them.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Database handle shared by every statement and query below. Transactions are opened and closed
  // on it, and queries run against it through DBUtil.query. The Flow, LiveData and paging reads
  // also hand it to Room, so that changes written to the Product table through this handle can
  // trigger their re-queries. Every holder created in the constructor is tied to this same
  // instance.
  private final RoomDatabase __db;

  // Writes whole ProductEntity rows. The statement is INSERT OR REPLACE, so an entity that clashes
  // with an existing row on a primary-key or unique constraint deletes that row and stores the new
  // one instead of failing. insertAll therefore acts as an upsert for such clashes, and the
  // replaced row's old values are lost, not merged.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  // Compiled lazily and cached. acquire hands back the one cached statement when no caller holds
  // it, and compiles a fresh one when it is already taken. Each acquire must therefore be matched
  // by release, as deleteProductByUpc does in its finally block, or later callers keep compiling
  // new statements instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductByUpc;

  // Holder for the delete-by-ItemID statement used by the suspending deleteProductById. It follows
  // the same acquire and release contract as the UPC holder above, and its single placeholder must
  // be bound before each execution, because a reused statement otherwise keeps whatever was bound
  // last.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductById;

  // Holder for the unconditional table wipe used by deleteAllProducts. Its SQL has no
  // placeholders, so callers acquire and execute it without binding anything; it still has to be
  // released after use so the cached copy stays available to the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  // Only wires the holders to the database. No SQL is compiled here, because each holder compiles
  // its statement on its first acquire, so constructing this object does no database work and
  // cannot fail on a schema mismatch; such a mismatch would surface on the first insert, delete or
  // query.
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies just two things, the SQL text and the per-entity binding.
    // Room's EntityInsertionAdapter does the acquiring, executing and releasing around them, so
    // changes to how a ProductEntity is written belong in createQuery and bind below.
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // The 36 column names and 36 placeholders line up by position: bind fills slot n with the
        // value for the nth column named here. Adding, removing or reordering a column means
        // editing this list and the bind indexes together; otherwise values are written into the
        // wrong columns, or binding fails once an index exceeds the placeholder count.
        return "INSERT OR REPLACE INTO `Product` (`ItemID`,`ProductID`,`UPC`,`Name`,`UnitOfMeasure`,`CostPrice`,`SellingPrice`,`DepartmentID`,`CategoryID`,`SupplierCode`,`SubCategoryID`,`TaxID`,`DiscountID`,`TypeID`,`QuantityOnHand`,`Status`,`VendorCode`,`StyleID`,`SizeID`,`ColorID`,`BrandID`,`SeasonID`,`Image`,`SerializationLevel`,`ExpandedItemDetails`,`discountExcluded`,`modifiedTime`,`maximumLevel`,`minimumLevel`,`consignment`,`license`,`ecommerceEnabled`,`appCommerceEnabled`,`customizationEnabled`,`id`,`taxIncludedFromPlatform`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity by the adapter. Nullable fields (String, Integer, Boolean) take a
      // null check and bindNull, so that Java null becomes SQL NULL rather than a literal text or
      // number. Primitive fields are bound straight through because they cannot be null. A null
      // entity fails on the first getter call with a NullPointerException.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        // Slot 1 is ItemID, the column matched by getProductById, deleteProductById and the IN and
        // NOT IN list queries. A null ItemID is stored as NULL, and such a row is then never found
        // by those equality and IN lookups, since comparing NULL with any value is not true in
        // SQL.
        if (value.getItemID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemID());
        }
        // Slot 2 holds ProductID. It is written and read back with the other fields, but no query
        // in this class filters or sorts on it, so it only travels along inside the entity.
        if (value.getProductID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductID());
        }
        // Slot 3 is UPC. It is matched exactly by getProductByUpc and deleteProductByUpc, and as a
        // LIKE pattern by the search and shipping queries; a null UPC stored here is never found
        // by the exact lookups.
        if (value.getUpc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpc());
        }
        // Slot 4 is Name, which drives the sort order of most list queries here. A null Name is
        // kept as NULL, and under ORDER BY trim(Name) ASC such rows come first, because trim of
        // NULL is NULL and SQLite places NULL ahead of every value in ascending order.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Slot 5, UnitOfMeasure, is plain nullable text with the same null handling as the other
        // strings; nothing in this class filters on it.
        if (value.getUnitOfMeasure() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitOfMeasure());
        }
        // Prices are bound with bindDouble, but every reader fetches them with getFloat, so the
        // stored value comes back at float precision. For example a price stored as 19.99 returns
        // as the float nearest 19.99, not as the exact double that was written.
        stmt.bindDouble(6, value.getCostPrice());
        stmt.bindDouble(7, value.getSellingPrice());
        // The int IDs in slots 8, 9 and 11 to 14 are bound with bindLong and have no null branch.
        // These columns therefore always receive a number from this adapter, 0 included, and the
        // readers later fetch them with getInt without a null check.
        stmt.bindLong(8, value.getDepartmentID());
        stmt.bindLong(9, value.getCategoryID());
        if (value.getSupplierCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSupplierCode());
        }
        stmt.bindLong(11, value.getSubCategoryID());
        stmt.bindLong(12, value.getTaxID());
        stmt.bindLong(13, value.getDiscountID());
        stmt.bindLong(14, value.getTypeID());
        // Quantity on hand is a float like the prices: bound as a double in slot 15 and read back
        // with getFloat, so fractional quantities survive at float precision only.
        stmt.bindDouble(15, value.getQuantityOnHand());
        // Status in slot 16 is free text. This class neither filters nor sorts on it, and a null
        // Status is stored as NULL and read back as null.
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        // VendorCode in slot 17 is nullable text with the standard null-to-NULL mapping.
        if (value.getVendorCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVendorCode());
        }
        // Slots 18 to 22 are the remaining int IDs, bound unconditionally in the order StyleID,
        // SizeID, ColorID, BrandID, SeasonID; the readers expect the same names in the same column
        // list.
        stmt.bindLong(18, value.getStyleID());
        stmt.bindLong(19, value.getSizeID());
        stmt.bindLong(20, value.getColorID());
        stmt.bindLong(21, value.getBrandID());
        stmt.bindLong(22, value.getSeasonID());
        // Slot 23, Image, is tested by getProductsListWithOnlyImages, which keeps only rows whose
        // Image is neither NULL nor empty text. A null image therefore hides the product from that
        // list while leaving it in all the others.
        if (value.getImage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImage());
        }
        // SerializationLevel is a boxed Integer, so a null survives as SQL NULL instead of turning
        // into 0. Readers mirror this with isNull before getInt, keeping "no value" distinct from
        // an explicit zero on the way back.
        if (value.getSerializationLevel() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getSerializationLevel());
        }
        // ExpandedItemDetails in slot 25 is stored as text exactly as the entity holds it; nothing
        // here parses or inspects its contents.
        if (value.getExpandedItemDetails() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getExpandedItemDetails());
        }
        // discountExcluded is a primitive boolean, and SQLite has no boolean type, so it is stored
        // as the integer 1 or 0. Readers turn any non-zero integer back into true, so only a
        // stored 0 yields false.
        final int _tmp = value.getDiscountExcluded() ? 1 : 0;
        stmt.bindLong(26, _tmp);
        // modifiedTime is bound as text exactly as the entity holds it. This class does no date
        // parsing or comparison on it, so any ordering by it would depend on the text format
        // alone.
        if (value.getModifiedTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getModifiedTime());
        }
        // maximumLevel and minimumLevel, in slots 28 and 29, are boxed Integers with the same
        // null-preserving treatment as SerializationLevel: null becomes NULL, any number is bound
        // as a long.
        if (value.getMaximumLevel() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getMaximumLevel());
        }
        if (value.getMinimumLevel() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getMinimumLevel());
        }
        // Nullable Booleans keep three states: null binds NULL, true binds 1 and false binds 0.
        // For example a consignment of Boolean.FALSE puts 0 in slot 30, while an unset consignment
        // puts NULL there; the readers turn these back into false and null respectively, so the
        // distinction survives a round trip.
        final Integer _tmp_1 = value.getConsignment() == null ? null : (value.getConsignment() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_1);
        }
        // license in slot 31 uses the same three-state encoding through its own temporary; the
        // getter is called once for the null test and again for the value.
        final Integer _tmp_2 = value.getLicense() == null ? null : (value.getLicense() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_2);
        }
        // ecommerceEnabled in slot 32: null, true and false map to NULL, 1 and 0, matching the
        // decoding in every reader below.
        final Integer _tmp_3 = value.getEcommerceEnabled() == null ? null : (value.getEcommerceEnabled() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_3);
        }
        // appCommerceEnabled in slot 33 follows the same mapping, again reading its getter twice,
        // once for the null test and once for the value.
        final Integer _tmp_4 = value.getAppCommerceEnabled() == null ? null : (value.getAppCommerceEnabled() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_4);
        }
        // customizationEnabled in slot 34 uses the same three-state mapping as the other nullable
        // flags.
        final Integer _tmp_5 = value.getCustomizationEnabled() == null ? null : (value.getCustomizationEnabled() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_5);
        }
        // Slot 35 is the lower-case id column, distinct from ItemID and ProductID. It is bound as
        // nullable text and read back by the name "id", so renaming it means changing this list,
        // this slot and every column lookup below.
        if (value.getId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getId());
        }
        // Slot 36, taxIncludedFromPlatform, is the last placeholder. A new field would need a 37th
        // column name and a 37th ? in createQuery as well as a bind call here.
        final Integer _tmp_6 = value.getTaxIncludedFromPlatform() == null ? null : (value.getTaxIncludedFromPlatform() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_6);
        }
      }
    };
    // Exact match on UPC with =, so LIKE-style wildcards in the argument have no special meaning.
    // Every row carrying that UPC is deleted, not only the first, because the statement has no
    // LIMIT.
    this.__preparedStmtOfDeleteProductByUpc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is bound by deleteProductByUpc just before execution, replacing whatever
        // value the reused statement held from an earlier call.
        final String _query = "DELETE FROM Product WHERE UPC = ?";
        return _query;
      }
    };
    // Matches on the ItemID column; the id and ProductID columns play no part in this delete.
    // Every row with that ItemID is removed.
    this.__preparedStmtOfDeleteProductById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product WHERE ItemID = ?";
        return _query;
      }
    };
    // No placeholders, so nothing is bound. Executing it removes every row of Product and reports
    // how many rows went, which deleteAllProducts passes back to its caller.
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product";
        return _query;
      }
    };
  }

  // Inserts or replaces all entities in one transaction. If the adapter throws on, say, the third
  // of three entities, setTransactionSuccessful is never reached and endTransaction rolls back the
  // first two as well, so the table sees all or none of the batch. An empty list opens and commits
  // a transaction that changes nothing.
  @Override
  public void insertAll(final List<ProductEntity> productEntity) {
    // Room's check against running this blocking call on a coroutine context inherited from a
    // suspending transaction while this thread is outside that transaction. In that case it throws
    // IllegalStateException instead of touching the database, so such callers must use a
    // suspending path instead.
    __db.assertNotSuspendingTransaction();
    // The transaction starts after the check and before any row is written, so the whole batch
    // shares one commit and one rollback point.
    __db.beginTransaction();
    try {
      // The adapter acquires its cached statement, then for each element calls bind and executes
      // the insert, and finally releases the statement. A null element fails in bind when its
      // getters are called, and that exception abandons the rest of the batch.
      __insertionAdapterOfProductEntity.insert(productEntity);
      // Marks the batch for commit. Any exception thrown before this line skips it, and
      // endTransaction below then rolls back every row this call had inserted or replaced.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every exit path. It commits if the transaction was marked successful and rolls
      // back otherwise; without it the transaction would stay open on this connection after the
      // method returned.
      __db.endTransaction();
    }
  }

  // Blocking delete of every row with the given UPC. A UPC with no rows is not an error, and the
  // number of rows removed is not reported to the caller, unlike deleteAllProducts.
  @Override
  public void deleteProductByUpc(final String upc) {
    // Same guard as in insertAll: it throws when called on a context inherited from a suspending
    // transaction from outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Takes the cached compiled statement. It must go back through release in finally; a statement
    // never released would leave each later acquire compiling a fresh statement instead of reusing
    // this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductByUpc.acquire();
    int _argIndex = 1;
    // A null upc binds NULL, and UPC = NULL is never true in SQL, so the call then deletes nothing
    // rather than deleting rows whose UPC is NULL.
    if (upc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, upc);
    }
    // Only execution sits inside the transaction; binding the argument beforehand reads and writes
    // no table data, so it needs no transaction of its own.
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method discards; a caller needing the count
      // has to query before and after.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before handing the statement back, on both the success and the
      // exception path, so the statement is free for the next caller either way.
      __db.endTransaction();
      __preparedStmtOfDeleteProductByUpc.release(_stmt);
    }
  }

  // Suspending delete by ItemID. CoroutinesRoom.execute with true runs the callable on Room's
  // transaction dispatcher and resumes $completion with Unit when it returns, or with the
  // exception it throws. The calling coroutine suspends instead of blocking its thread while the
  // delete runs.
  @Override
  public Object deleteProductById(final String productId,
      final Continuation<? super Unit> $completion) {
    // The callable is the unit of work handed to Room; everything from acquire to release happens
    // inside one invocation of call, on the thread Room chooses.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired on the worker thread inside call, so the statement is taken, bound, executed
        // and given back within one run of the callable; concurrent calls that find it taken get
        // freshly compiled copies.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductById.acquire();
        int _argIndex = 1;
        // A null productId binds NULL; ItemID = NULL never holds, so nothing is deleted and the
        // coroutine still resumes normally with Unit.
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productId);
        }
        // An explicit transaction inside the callable: the delete is committed only if execution
        // reaches setTransactionSuccessful, and an exception from executeUpdateDelete rolls it
        // back.
        __db.beginTransaction();
        try {
          // The affected-row count is discarded here as well; the suspending caller only learns
          // that the call finished.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning from inside try still runs finally first, so the transaction is ended and
          // the statement released before Unit reaches the coroutine.
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction, committing or rolling back, then frees the statement, in that
          // order on every path out of call.
          __db.endTransaction();
          __preparedStmtOfDeleteProductById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the Product table and returns how many rows it removed; on an already empty table that
  // is 0. Like the other blocking writes it must not be called from a context inherited from a
  // suspending transaction.
  @Override
  public int deleteAllProducts() {
    __db.assertNotSuspendingTransaction();
    // No binding is needed between acquire and execution, because the statement has no
    // placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
    __db.beginTransaction();
    try {
      // The count is kept in a local so it can be returned from within try while finally still
      // ends the transaction and releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction, then returns the statement to its holder; both happen even when the
      // delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAllProducts.release(_stmt);
    }
  }

  // Blocking read of all products, ordered by Name with surrounding spaces removed and ASCII
  // letter case ignored, so "  apple" sorts before "Banana". Rows with a NULL Name come first,
  // since SQLite places NULL ahead of every value in ascending order. An empty table gives an
  // empty list, never null.
  @Override
  public List<ProductEntity> getProductsList() {
    // trim() strips spaces from both ends only for sorting; the Name stored in each returned
    // entity keeps its original spacing. COLLATE NOCASE folds only ASCII letters, so accented
    // capitals still sort by their raw values.
    final String _sql = "select * from Product order by trim(Name) COLLATE NOCASE ASC";
    // Takes a pooled query object able to hold 0 arguments. release in finally hands it back to
    // the pool; the SQL text is set on the pooled object each time it is acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws IllegalStateException when called on a context inherited from a suspending
    // transaction from outside that transaction, before any query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor over its rows. false tells Room not to copy the cursor
    // into memory first, and null supplies no cancellation signal, so the query cannot be
    // cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before any row is read.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
      // result, so a table lacking one of these 36 columns fails here rather than partway through
      // the rows.
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // Sized from the cursor's row count so the list does not grow while filling. A new ArrayList
      // is returned on each call, so callers may modify it without affecting later results.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reaches row one on the first pass
      // and returns false when the rows run out, ending the loop.
      while (_cursor.moveToNext()) {
        final ProductEntity _item;
        final String _tmpItemID;
        // Text columns are tested with isNull first, so SQL NULL becomes Java null explicitly
        // rather than being left to getString.
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        // Float and int fields are read with no isNull check, so these entity fields cannot
        // receive null from this mapping even if the column holds NULL; whatever getFloat or
        // getInt returns for a NULL is used.
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        // DepartmentID and CategoryID are read back as ints, the counterpart of the unconditional
        // bindLong calls in the adapter.
        final int _tmpDepartmentID;
        _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        final int _tmpTaxID;
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        final int _tmpDiscountID;
        _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final int _tmpSizeID;
        _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
        final int _tmpColorID;
        _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
        final int _tmpBrandID;
        _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
        final int _tmpSeasonID;
        _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        // The non-null flag is rebuilt from its integer: 0 gives false and any other value true,
        // so a stored 2 also reads as true.
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        // Nullable flags are decoded in two steps: the column becomes an Integer or null, then
        // null stays null and a non-zero Integer becomes true. Stored 1 gives true, 0 gives false
        // and NULL gives null, the reverse of the encoding in bind.
        final Boolean _tmpConsignment;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
        }
        // The conditional keeps null as null; the comparison with 0 unboxes _tmp_1 only in the
        // branch where it is known to be non-null.
        _tmpConsignment = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpLicense;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
        }
        _tmpLicense = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        _tmpEcommerceEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        _tmpAppCommerceEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        _tmpCustomizationEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        _tmpTaxIncludedFromPlatform = _tmp_6 == null ? null : _tmp_6 != 0;
        // Arguments follow the constructor's parameter order, which matches the insert statement's
        // column order. Swapping two arguments of the same type, such as two int IDs, would still
        // compile and would mix those two fields in every entity built here.
        _item = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUpc,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
        _result.add(_item);
      }
      // Returned from inside try; finally still closes the cursor and releases the query before
      // the caller receives the list.
      return _result;
    } finally {
      // Runs on every exit, including an exception while mapping a row, so the cursor is closed
      // even then.
      _cursor.close();
      // Returns the pooled query object after the cursor is closed; later queries with at most
      // this many arguments may then reuse it.
      _statement.release();
    }
  }


  // Flow form of getProductsList with the same SQL and order. CoroutinesRoom.createFlow runs the
  // callable when the flow is collected and again after changes Room records on the Product table,
  // emitting a new list each time.
  @Override
  public Flow<List<ProductEntity>> getProductsListFlow() {
    // Identical SQL to getProductsList, so both give the same trimmed, case-folded Name order with
    // NULL names first.
    final String _sql = "select * from Product order by trim(Name) COLLATE NOCASE ASC";
    // Acquired once, when the Flow is built, not per emission; every re-run of call reuses this
    // same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means re-runs are not wrapped in a transaction. The table array names the table whose
    // changes trigger a re-run, so changes made through insertAll or the deletes in this class
    // lead to a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Product"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        // Runs for each emission. The cursor is closed at the end of each run, but the statement
        // is kept for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up anew on every emission because each run gets its own cursor; a
          // missing column throws inside the flow, so collectors receive that exception.
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
          final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
          final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
          final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
          final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
          final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
          final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
          final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
          final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
          final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
          final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
          final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
          final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
          final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
          final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
          final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
          final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
          final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
          final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
          final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
          final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
          final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
          final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
          // Sized from this run's row count, which can change between emissions as products are
          // added or removed.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          // Each emission builds and returns a new list, so a collector never sees a list it
          // already holds change in place.
          while(_cursor.moveToNext()) {
            final ProductEntity _item;
            final String _tmpItemID;
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _tmpItemID = null;
            } else {
              _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
            }
            final String _tmpProductID;
            if (_cursor.isNull(_cursorIndexOfProductID)) {
              _tmpProductID = null;
            } else {
              _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
            }
            final String _tmpUPC;
            if (_cursor.isNull(_cursorIndexOfUPC)) {
              _tmpUPC = null;
            } else {
              _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUnitOfMeasure;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
              _tmpUnitOfMeasure = null;
            } else {
              _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
            }
            // As in getProductsList, prices and quantity come back through getFloat without a null
            // check.
            final float _tmpCostPrice;
            _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
            final float _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
            final int _tmpDepartmentID;
            _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
            final int _tmpCategoryID;
            _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
            final String _tmpSupplierCode;
            if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
              _tmpSupplierCode = null;
            } else {
              _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
            }
            final int _tmpSubCategoryID;
            _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
            final int _tmpTaxID;
            _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
            final int _tmpDiscountID;
            _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
            final int _tmpTypeID;
            _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
            final float _tmpQuantityOnHand;
            _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpVendorCode;
            if (_cursor.isNull(_cursorIndexOfVendorCode)) {
              _tmpVendorCode = null;
            } else {
              _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
            }
            final int _tmpStyleID;
            _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
            final int _tmpSizeID;
            _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
            final int _tmpColorID;
            _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
            final int _tmpBrandID;
            _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
            final int _tmpSeasonID;
            _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpSerializationLevel;
            if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
              _tmpSerializationLevel = null;
            } else {
              _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
            }
            final String _tmpExpandedItemDetails;
            if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
              _tmpExpandedItemDetails = null;
            } else {
              _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
            }
            // discountExcluded again: 0 gives false and any other integer true.
            final boolean _tmpDiscountExcluded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
            _tmpDiscountExcluded = _tmp != 0;
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final Integer _tmpMaximumLevel;
            if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
              _tmpMaximumLevel = null;
            } else {
              _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
            }
            final Integer _tmpMinimumLevel;
            if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
              _tmpMinimumLevel = null;
            } else {
              _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
            }
            // Same three-state decoding as getProductsList, written with if and else instead of
            // the conditional operator: NULL gives null, 0 gives false, other values true.
            final Boolean _tmpConsignment;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConsignment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
            }
            if (_tmp_1 == null) {
              _tmpConsignment = null;
            } else {
              _tmpConsignment = _tmp_1 != 0;
            }
            final Boolean _tmpLicense;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLicense)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
            }
            if (_tmp_2 == null) {
              _tmpLicense = null;
            } else {
              _tmpLicense = _tmp_2 != 0;
            }
            final Boolean _tmpEcommerceEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
            }
            if (_tmp_3 == null) {
              _tmpEcommerceEnabled = null;
            } else {
              _tmpEcommerceEnabled = _tmp_3 != 0;
            }
            final Boolean _tmpAppCommerceEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
            }
            if (_tmp_4 == null) {
              _tmpAppCommerceEnabled = null;
            } else {
              _tmpAppCommerceEnabled = _tmp_4 != 0;
            }
            final Boolean _tmpCustomizationEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
            }
            if (_tmp_5 == null) {
              _tmpCustomizationEnabled = null;
            } else {
              _tmpCustomizationEnabled = _tmp_5 != 0;
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Boolean _tmpTaxIncludedFromPlatform;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
            }
            if (_tmp_6 == null) {
              _tmpTaxIncludedFromPlatform = null;
            } else {
              _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
            }
            // Built with the same 36-argument order as every other mapping in this class; a change
            // to the constructor must be repeated in each of them.
            _item = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
            _result.add(_item);
          }
          // Returned from try; finally closes the cursor before the list is emitted.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement belongs to the Flow and is reused by
          // later runs.
          _cursor.close();
        }
      }

      // finalize is called by the garbage collector at some point after this callable becomes
      // unreachable; only then does the shared statement go back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists products whose ItemID, UPC or Name contains the text Shipping anywhere, in trimmed,
  // case-folded Name order. SQLite's LIKE ignores ASCII case, so "Free shipping" and "SHIPPING-01"
  // match as well as "Shipping".
  @Override
  public List<ProductEntity> getShippingProductsList() {
    // The pattern is fixed in the SQL, so nothing is bound. The OR is tested per row, so a product
    // matching in two columns still appears once; a row where all three columns are NULL never
    // matches.
    final String _sql = "select * from Product WHERE ItemID LIKE '%Shipping%' OR UPC LIKE '%Shipping%' OR Name LIKE '%Shipping%' order by trim(Name) COLLATE NOCASE ASC";
    // A pooled query object with no argument slots, matching the literal-only SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same cursor options as the other blocking reads: no in-memory copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As elsewhere, a column missing from SELECT * throws here, before any row is read.
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // Sized to the number of matching rows, which is 0 when no product mentions the word.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      // One entity per matching row; no match leaves the list empty rather than null.
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmpUPC;
        if (_cursor.isNull(_cursorIndexOfUPC)) {
          _tmpUPC = null;
        } else {
          _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentID;
        _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        final int _tmpTaxID;
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        final int _tmpDiscountID;
        _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final int _tmpSizeID;
        _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
        final int _tmpColorID;
        _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
        final int _tmpBrandID;
        _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
        final int _tmpSeasonID;
        _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        // The flag test is the same here: zero is false, anything else true.
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        // Nullable flags are read as an Integer first so a stored NULL stays distinct from a
        // stored 0.
        final Boolean _tmpConsignment;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmp_1 == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmp_1 != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmp_2 == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmp_2 != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        if (_tmp_3 == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmp_3 != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        if (_tmp_4 == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmp_4 != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        if (_tmp_5 == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmp_5 != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmp_6 == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
        }
        // Each row becomes a new ProductEntity; the list holds them in the query's Name order.
        _item = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists products except those whose ItemID begins with FEEID or REBATE. LIKE ignores ASCII case,
  // so feeid-7 is excluded too, while an ID that only contains FEEID later, such as X-FEEID, is
  // kept. A NULL ItemID makes NOT LIKE yield NULL, so such rows are left out as well.
  @Override
  public List<ProductEntity> getProductsListExemptFees() {
    // The % sits only at the end of each pattern, which makes these prefix tests rather than
    // substring tests; both must hold for a row to be kept.
    final String _sql = "SELECT * FROM Product WHERE ItemID NOT LIKE 'FEEID%' AND ItemID NOT LIKE 'REBATE%' ORDER BY trim(Name) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the other blocking reads: it throws on a context inherited from a suspending
    // transaction outside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same lookup of all 36 columns by name; SELECT * must still return every one of them or
      // this line throws.
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // Sized to the number of rows that survive both prefix tests.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      // Rows are appended in query order; here each entity goes straight into add with no named
      // local, with the same result.
      while (_cursor.moveToNext()) {
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmpUPC;
        if (_cursor.isNull(_cursorIndexOfUPC)) {
          _tmpUPC = null;
        } else {
          _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentID;
        _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        final int _tmpTaxID;
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        final int _tmpDiscountID;
        _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final int _tmpSizeID;
        _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
        final int _tmpColorID;
        _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
        final int _tmpBrandID;
        _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
        final int _tmpSeasonID;
        _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        // discountExcluded is rebuilt from its integer: 0 is false, anything else true.
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        // Boxed-Integer step for the nullable consignment flag. The same pattern follows for
        // license, ecommerceEnabled, appCommerceEnabled, customizationEnabled and
        // taxIncludedFromPlatform.
        final Boolean _tmpConsignment;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmp_1 == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmp_1 != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmp_2 == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmp_2 != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        if (_tmp_3 == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmp_3 != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        if (_tmp_4 == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmp_4 != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        if (_tmp_5 == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmp_5 != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmp_6 == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
        }
        // The new entity is added directly; its argument order matches the other mappings.
        _result.add(new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform));
      }
      return _result;
    } finally {
      // Cursor closed and query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists only products whose Image column holds text that is neither NULL nor empty, in trimmed,
  // case-folded Name order. The test does not trim, so an Image of a single space still passes.
  @Override
  public List<ProductEntity> getProductsListWithOnlyImages() {
    // A row passes only when Image holds text other than the empty string; a NULL Image fails both
    // tests.
    final String _sql = "select * from Product where Image IS NOT NULL AND Image != '' ORDER BY trim(Name) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Same 36-column lookup; Image is among them, and every row returned here has a value for it.
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // Sized to the number of products with an image value.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmpUPC;
        if (_cursor.isNull(_cursorIndexOfUPC)) {
          _tmpUPC = null;
        } else {
          _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentID;
        _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        final int _tmpTaxID;
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        final int _tmpDiscountID;
        _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final int _tmpSizeID;
        _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
        final int _tmpColorID;
        _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
        final int _tmpBrandID;
        _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
        final int _tmpSeasonID;
        _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        final String _tmpImage;
        // The isNull branch stays general; for this query the WHERE clause means it is not taken.
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        // Primitive flag: 0 reads as false, any other integer as true.
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        final Boolean _tmpConsignment;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmp_1 == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmp_1 != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmp_2 == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmp_2 != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        if (_tmp_3 == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmp_3 != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        if (_tmp_4 == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmp_4 != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        if (_tmp_5 == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmp_5 != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmp_6 == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
        }
        // Entity added directly to the list in Name order.
        _result.add(new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform));
      }
      return _result;
    } finally {
      // Cursor closed and query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }


  // Looks up one product by exact ItemID. Only the first cursor row is mapped, and the SQL has no
  // ORDER BY, so if several rows shared an ItemID the one returned would be whichever SQLite
  // yields first. No match, or a null itemID, returns null.
  @Override
  public ProductEntity getProductById(final String itemID) {
    // = ? compares the whole value; % and _ in itemID have no special meaning here, unlike in the
    // LIKE-based queries.
    final String _sql = "select * from Product where ItemID = ?";
    // One argument slot, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds NULL, and ItemID = NULL is never true, so a null itemID finds nothing and the
    // method returns null.
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    // The guard runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // Cursor over every row with that ItemID; only the first is used below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 36 column indexes are resolved even though at most one row will be mapped.
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // Declared final and assigned once on each branch: a mapped entity, or null.
      final ProductEntity _result;
      // moveToFirst returns false on an empty result and true with the cursor on row one
      // otherwise; any later rows are never read.
      if (_cursor.moveToFirst()) {
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmpUPC;
        if (_cursor.isNull(_cursorIndexOfUPC)) {
          _tmpUPC = null;
        } else {
          _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentID;
        _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        final int _tmpTaxID;
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        final int _tmpDiscountID;
        _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final int _tmpSizeID;
        _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
        final int _tmpColorID;
        _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
        final int _tmpBrandID;
        _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
        final int _tmpSeasonID;
        _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        final Boolean _tmpConsignment;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmp_1 == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmp_1 != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmp_2 == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmp_2 != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        if (_tmp_3 == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmp_3 != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        if (_tmp_4 == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmp_4 != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        if (_tmp_5 == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmp_5 != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmp_6 == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
        }
        // Single entity built with the same argument order as the list mappings.
        _result = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
      } else {
        // Nothing matched: callers receive null rather than an exception, so they must check
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released on both the found and the not-found path.
      _cursor.close();
      _statement.release();
    }
  }

  // Single-row lookup by exact UPC, shaped like getProductById: first row only, no ORDER BY to
  // choose among duplicates, and null when nothing matches or itemUpc is null.
  @Override
  public ProductEntity getProductByUpc(final String itemUpc) {
    // = compares the whole UPC value, so a partial UPC finds nothing; partial matches go through
    // the LIKE-based search methods.
    final String _sql = "select * from Product where UPC = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null itemUpc binds NULL, which matches no row, so the method returns null.
    if (itemUpc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemUpc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // Single result or null, depending on whether any row carries this UPC.
      final ProductEntity _result;
      // Only the first row is mapped; extra rows with the same UPC stay unread.
      if (_cursor.moveToFirst()) {
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmpUPC;
        if (_cursor.isNull(_cursorIndexOfUPC)) {
          _tmpUPC = null;
        } else {
          _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentID;
        _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        final int _tmpTaxID;
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        final int _tmpDiscountID;
        _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final int _tmpSizeID;
        _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
        final int _tmpColorID;
        _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
        final int _tmpBrandID;
        _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
        final int _tmpSeasonID;
        _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        // discountExcluded decoded from its integer: 0 false, otherwise true.
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        final Boolean _tmpConsignment;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmp_1 == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmp_1 != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmp_2 == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmp_2 != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        if (_tmp_3 == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmp_3 != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        if (_tmp_4 == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmp_4 != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        if (_tmp_5 == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmp_5 != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmp_6 == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
        }
        // The single result, built with the shared 36-argument order.
        _result = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
      } else {
        // No row with that UPC gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed on both paths before the query object returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }


  // LiveData of all products. Unlike the other list reads, this orders by Name ASC with the
  // default binary collation and no trim, so capitals sort before lower case: "Zebra" precedes
  // "apple", and " apple" with a leading space precedes both.
  @Override
  public LiveData<List<ProductEntity>> loadAllProducts() {
    // Plain Name order, without the trim and COLLATE NOCASE used by getProductsList; NULL names
    // still sort first.
    final String _sql = "SELECT * FROM Product ORDER BY Name ASC";
    // Acquired once, when the LiveData is built; every refresh reuses this query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData runs call on Room's query executor when the LiveData becomes active and again
    // after Product changes while it is active; false means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Product"}, false, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        // Each refresh opens a new cursor and closes it in finally, leaving the statement for the
        // next refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved on every refresh, since each refresh reads its own
          // cursor.
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
          final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
          final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
          final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
          final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
          final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
          final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
          final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
          final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
          final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
          final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
          final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
          final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
          final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
          final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
          final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
          final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
          final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
          final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
          final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
          final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
          final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
          final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
          final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
          // A new list per refresh; observers get a fresh object each time the data changes.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductEntity _item;
            final String _tmpItemID;
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _tmpItemID = null;
            } else {
              _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
            }
            final String _tmpProductID;
            if (_cursor.isNull(_cursorIndexOfProductID)) {
              _tmpProductID = null;
            } else {
              _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
            }
            final String _tmpUPC;
            if (_cursor.isNull(_cursorIndexOfUPC)) {
              _tmpUPC = null;
            } else {
              _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUnitOfMeasure;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
              _tmpUnitOfMeasure = null;
            } else {
              _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
            }
            final float _tmpCostPrice;
            _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
            final float _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
            final int _tmpDepartmentID;
            _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
            final int _tmpCategoryID;
            _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
            final String _tmpSupplierCode;
            if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
              _tmpSupplierCode = null;
            } else {
              _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
            }
            final int _tmpSubCategoryID;
            _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
            final int _tmpTaxID;
            _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
            final int _tmpDiscountID;
            _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
            final int _tmpTypeID;
            _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
            final float _tmpQuantityOnHand;
            _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpVendorCode;
            if (_cursor.isNull(_cursorIndexOfVendorCode)) {
              _tmpVendorCode = null;
            } else {
              _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
            }
            final int _tmpStyleID;
            _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
            final int _tmpSizeID;
            _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
            final int _tmpColorID;
            _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
            final int _tmpBrandID;
            _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
            final int _tmpSeasonID;
            _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpSerializationLevel;
            if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
              _tmpSerializationLevel = null;
            } else {
              _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
            }
            final String _tmpExpandedItemDetails;
            if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
              _tmpExpandedItemDetails = null;
            } else {
              _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
            }
            // Primitive flag decoding as in the other readers: 0 false, other values true.
            final boolean _tmpDiscountExcluded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
            _tmpDiscountExcluded = _tmp != 0;
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final Integer _tmpMaximumLevel;
            if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
              _tmpMaximumLevel = null;
            } else {
              _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
            }
            final Integer _tmpMinimumLevel;
            if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
              _tmpMinimumLevel = null;
            } else {
              _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
            }
            // Nullable flags: NULL gives null, 0 gives false, other values true.
            final Boolean _tmpConsignment;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConsignment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
            }
            if (_tmp_1 == null) {
              _tmpConsignment = null;
            } else {
              _tmpConsignment = _tmp_1 != 0;
            }
            final Boolean _tmpLicense;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLicense)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
            }
            if (_tmp_2 == null) {
              _tmpLicense = null;
            } else {
              _tmpLicense = _tmp_2 != 0;
            }
            final Boolean _tmpEcommerceEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
            }
            if (_tmp_3 == null) {
              _tmpEcommerceEnabled = null;
            } else {
              _tmpEcommerceEnabled = _tmp_3 != 0;
            }
            final Boolean _tmpAppCommerceEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
            }
            if (_tmp_4 == null) {
              _tmpAppCommerceEnabled = null;
            } else {
              _tmpAppCommerceEnabled = _tmp_4 != 0;
            }
            final Boolean _tmpCustomizationEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
            }
            if (_tmp_5 == null) {
              _tmpCustomizationEnabled = null;
            } else {
              _tmpCustomizationEnabled = _tmp_5 != 0;
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Boolean _tmpTaxIncludedFromPlatform;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
            }
            if (_tmp_6 == null) {
              _tmpTaxIncludedFromPlatform = null;
            } else {
              _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
            }
            // Entity built in the shared order and appended in Name order.
            _item = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement outlives this run.
          _cursor.close();
        }
      }

      // The statement is returned to the pool only when the garbage collector finalizes this
      // callable, at some point after it becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Substring search over ItemID, UPC and Name, ignoring ASCII case. For search "cola" each
  // pattern becomes %cola%, so Name "Coca-Cola" and an ItemID such as "COLA-330" both match. A %
  // or _ inside search acts as a wildcard, since the text is not escaped.
  @Override
  public List<ProductEntity> getProductBySearch(final String search) {
    // '%'||?||'%' builds the pattern in SQLite by concatenation. If the bound value is NULL the
    // whole pattern is NULL and no row matches, so a null search returns an empty list.
    final String _sql = "select * from Product where ItemID LIKE '%'||?||'%' OR UPC LIKE '%'||?||'%' OR Name LIKE '%'||?||'%' ORDER BY trim(Name) COLLATE NOCASE ASC";
    // Three slots because the pattern appears three times; each ? is a separate parameter even
    // though all receive the same text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Slot 1 feeds the ItemID test.
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Slot 2 feeds the UPC test; the index is set explicitly for each slot.
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Slot 3 feeds the Name test.
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Guard as in the other blocking reads, run after binding.
    __db.assertNotSuspendingTransaction();
    // Cursor over every row matching any of the three patterns, in trimmed, case-folded Name
    // order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // A product matching in more than one column is still one row and appears once in this list.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmpUPC;
        if (_cursor.isNull(_cursorIndexOfUPC)) {
          _tmpUPC = null;
        } else {
          _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentID;
        _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        final int _tmpTaxID;
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        final int _tmpDiscountID;
        _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final int _tmpSizeID;
        _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
        final int _tmpColorID;
        _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
        final int _tmpBrandID;
        _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
        final int _tmpSeasonID;
        _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        // Primitive flag decoding: 0 false, otherwise true.
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        // Nullable flags keep NULL as null and map non-zero to true.
        final Boolean _tmpConsignment;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmp_1 == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmp_1 != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmp_2 == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmp_2 != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        if (_tmp_3 == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmp_3 != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        if (_tmp_4 == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmp_4 != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        if (_tmp_5 == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmp_5 != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmp_6 == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
        }
        // Entity built with the usual 36-argument order.
        _item = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and the query with its three bindings returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Paged version of getProductBySearch with the same SQL, binding and order. It returns a
  // factory; each DataSource it creates loads pages by wrapping the bound query with LIMIT and
  // OFFSET, and invalidates itself when Product changes so the pager asks for a new one.
  @Override
  public DataSource.Factory<Integer, ProductEntity> getProductBySearchPaged(final String search) {
    // Same three-pattern search text as getProductBySearch, so paging sees the same rows in the
    // same order.
    final String _sql = "select * from Product where ItemID LIKE '%'||?||'%' OR UPC LIKE '%'||?||'%' OR Name LIKE '%'||?||'%' ORDER BY trim(Name) COLLATE NOCASE ASC";
    // Bound once, when the factory is built; every DataSource the factory creates reuses this same
    // query object and its three arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // The paging library calls create for the first load and again after each invalidation; each
    // call returns a new LimitOffsetDataSource over the shared query.
    return new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public LimitOffsetDataSource<ProductEntity> create() {
        // Arguments: false loads pages outside a transaction, true registers the Product observer
        // straight away, and "Product" names the table whose changes invalidate this source.
        return new LimitOffsetDataSource<ProductEntity>(__db, _statement, false, true, "Product") {
          @Override
          protected List<ProductEntity> convertRows(Cursor cursor) {
            // Indexes are recomputed for each page, because each page arrives in its own cursor.
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "ItemID");
            final int _cursorIndexOfProdId = CursorUtil.getColumnIndexOrThrow(cursor, "ProductID");
            final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(cursor, "UPC");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
            final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(cursor, "UnitOfMeasure");
            final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(cursor, "CostPrice");
            final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(cursor, "SellingPrice");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(cursor, "DepartmentID");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "CategoryID");
            final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(cursor, "SupplierCode");
            final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(cursor, "SubCategoryID");
            final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(cursor, "TaxID");
            final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(cursor, "DiscountID");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "TypeID");
            final int _cursorIndexOfQtyOnHand = CursorUtil.getColumnIndexOrThrow(cursor, "QuantityOnHand");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "Status");
            final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(cursor, "VendorCode");
            final int _cursorIndexOfStyleId = CursorUtil.getColumnIndexOrThrow(cursor, "StyleID");
            final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(cursor, "SizeID");
            final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(cursor, "ColorID");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(cursor, "BrandID");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(cursor, "SeasonID");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "Image");
            final int _cursorIndexOfSerialLvl = CursorUtil.getColumnIndexOrThrow(cursor, "SerializationLevel");
            final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(cursor, "ExpandedItemDetails");
            final int _cursorIndexOfDiscountExc = CursorUtil.getColumnIndexOrThrow(cursor, "discountExcluded");
            final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedTime");
            final int _cursorIndexOfMaxLevel = CursorUtil.getColumnIndexOrThrow(cursor, "maximumLevel");
            final int _cursorIndexOfMinLevel = CursorUtil.getColumnIndexOrThrow(cursor, "minimumLevel");
            final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(cursor, "consignment");
            final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(cursor, "license");
            final int _cursorIndexOfEcmEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "ecommerceEnabled");
            final int _cursorIndexOfAppComEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "appCommerceEnabled");
            final int _cursorIndexOfCustEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "customizationEnabled");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(cursor, "taxIncludedFromPlatform");
            // Sized to the page's row count, not the whole result.
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
            // moveToNext walks only the rows of this page; the LIMIT and OFFSET wrapped around the
            // query decide which rows those are.
            while(cursor.moveToNext()) {
              final ProductEntity _item;
              final String _tmpItemId;
              if (cursor.isNull(_cursorIndexOfItemId)) {
                _tmpItemId = null;
              } else {
                _tmpItemId = cursor.getString(_cursorIndexOfItemId);
              }
              final String _tmpProdId;
              if (cursor.isNull(_cursorIndexOfProdId)) {
                _tmpProdId = null;
              } else {
                _tmpProdId = cursor.getString(_cursorIndexOfProdId);
              }
              final String _tmpUpc;
              if (cursor.isNull(_cursorIndexOfUpc)) {
                _tmpUpc = null;
              } else {
                _tmpUpc = cursor.getString(_cursorIndexOfUpc);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpUnitOfMeasure;
              if (cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
                _tmpUnitOfMeasure = null;
              } else {
                _tmpUnitOfMeasure = cursor.getString(_cursorIndexOfUnitOfMeasure);
              }
              final float _tmpCostPrice;
              _tmpCostPrice = cursor.getFloat(_cursorIndexOfCostPrice);
              final float _tmpSellingPrice;
              _tmpSellingPrice = cursor.getFloat(_cursorIndexOfSellingPrice);
              final int _tmpDepartmentId;
              _tmpDepartmentId = cursor.getInt(_cursorIndexOfDepartmentId);
              final int _tmpCategoryId;
              _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              final String _tmpSupplierCode;
              if (cursor.isNull(_cursorIndexOfSupplierCode)) {
                _tmpSupplierCode = null;
              } else {
                _tmpSupplierCode = cursor.getString(_cursorIndexOfSupplierCode);
              }
              final int _tmpSubCatId;
              _tmpSubCatId = cursor.getInt(_cursorIndexOfSubCatId);
              final int _tmpTaxId;
              _tmpTaxId = cursor.getInt(_cursorIndexOfTaxId);
              final int _tmpDiscountId;
              _tmpDiscountId = cursor.getInt(_cursorIndexOfDiscountId);
              final int _tmpTypeId;
              _tmpTypeId = cursor.getInt(_cursorIndexOfTypeId);
              final float _tmpQtyOnHand;
              _tmpQtyOnHand = cursor.getFloat(_cursorIndexOfQtyOnHand);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpVendorCode;
              if (cursor.isNull(_cursorIndexOfVendorCode)) {
                _tmpVendorCode = null;
              } else {
                _tmpVendorCode = cursor.getString(_cursorIndexOfVendorCode);
              }
              final int _tmpStyleId;
              _tmpStyleId = cursor.getInt(_cursorIndexOfStyleId);
              final int _tmpSizeId;
              _tmpSizeId = cursor.getInt(_cursorIndexOfSizeId);
              final int _tmpColorId;
              _tmpColorId = cursor.getInt(_cursorIndexOfColorId);
              final int _tmpBrandId;
              _tmpBrandId = cursor.getInt(_cursorIndexOfBrandId);
              final int _tmpSeasonId;
              _tmpSeasonId = cursor.getInt(_cursorIndexOfSeasonId);
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              final Integer _tmpSerial_lvl;
              if (cursor.isNull(_cursorIndexOfSerialLvl)) {
                _tmpSerial_lvl = null;
              } else {
                _tmpSerial_lvl = cursor.getInt(_cursorIndexOfSerialLvl);
              }
              final String _tmpDetails;
              if (cursor.isNull(_cursorIndexOfDetails)) {
                _tmpDetails = null;
              } else {
                _tmpDetails = cursor.getString(_cursorIndexOfDetails);
              }
              // The flag is decoded as elsewhere: 0 false, other values true.
              final boolean _tmpDiscountExc;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfDiscountExc);
              _tmpDiscountExc = _tmp != 0;
              final String _tmpModifiedTime;
              if (cursor.isNull(_cursorIndexOfModifiedTime)) {
                _tmpModifiedTime = null;
              } else {
                _tmpModifiedTime = cursor.getString(_cursorIndexOfModifiedTime);
              }
              final Integer _tmpMaximumLevel;
              if (cursor.isNull(_cursorIndexOfMaxLevel)) {
                _tmpMaximumLevel = null;
              } else {
                _tmpMaximumLevel = cursor.getInt(_cursorIndexOfMaxLevel);
              }
              final Integer _tmpMinimumLevel;
              if (cursor.isNull(_cursorIndexOfMinLevel)) {
                _tmpMinimumLevel = null;
              } else {
                _tmpMinimumLevel = cursor.getInt(_cursorIndexOfMinLevel);
              }
              // Nullable flags keep NULL as null and map other integers to true when non-zero.
              final Boolean _tmpConsignment;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfConsignment)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfConsignment);
              }
              if (_tmp_1 == null) {
                _tmpConsignment = null;
              } else {
                _tmpConsignment = _tmp_1 != 0;
              }
              final Boolean _tmpLicense;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfLicense)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfLicense);
              }
              if (_tmp_2 == null) {
                _tmpLicense = null;
              } else {
                _tmpLicense = _tmp_2 != 0;
              }
              final Boolean _tmpEcommerceEnabled;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfEcmEnabled)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfEcmEnabled);
              }
              if (_tmp_3 == null) {
                _tmpEcommerceEnabled = null;
              } else {
                _tmpEcommerceEnabled = _tmp_3 != 0;
              }
              final Boolean _tmpAppCommerceEnabled;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfAppComEnabled)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfAppComEnabled);
              }
              if (_tmp_4 == null) {
                _tmpAppCommerceEnabled = null;
              } else {
                _tmpAppCommerceEnabled = _tmp_4 != 0;
              }
              final Boolean _tmpCustomizationEnabled;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfCustEnabled)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfCustEnabled);
              }
              if (_tmp_5 == null) {
                _tmpCustomizationEnabled = null;
              } else {
                _tmpCustomizationEnabled = _tmp_5 != 0;
              }
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final Boolean _tmpTaxIncludedFromPlatform;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
              }
              if (_tmp_6 == null) {
                _tmpTaxIncludedFromPlatform = null;
              } else {
                _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
              }
              // The local names here differ from other methods, but the arguments still follow the
              // shared 36-field order.
              _item = new ProductEntity(_tmpItemId,_tmpProdId,_tmpUpc,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentId,_tmpCategoryId,_tmpSupplierCode,_tmpSubCatId,_tmpTaxId,_tmpDiscountId,_tmpTypeId,_tmpQtyOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleId,_tmpSizeId,_tmpColorId,_tmpBrandId,_tmpSeasonId,_tmpImage,_tmpSerial_lvl,_tmpDetails,_tmpDiscountExc,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
              _result.add(_item);
            }
            // A page with no rows yields an empty list.
            return _result;
          }
        };
      }
    };
  }

  // Returns the first product, in trimmed, case-folded Name order, whose ItemID, UPC or Name
  // matches search as a LIKE pattern. search is bound as given, with no % added, so "abc" matches
  // Name "ABC" but not "ABCD"; a caller wanting a substring match must include % itself. No match
  // gives null.
  @Override
  public ProductEntity getProductByIdUpcName(final String search) {
    // LIKE without added wildcards is an ASCII case-insensitive whole-value comparison unless
    // search itself contains % or _.
    final String _sql = "select * from Product where ItemID LIKE ? OR UPC LIKE ? OR Name LIKE ? ORDER BY trim(Name) COLLATE NOCASE ASC";
    // Three slots, one per LIKE test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Each slot receives the same search text; a null search makes every LIKE yield NULL, and the
    // method returns null.
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Guard as in the other blocking reads, after all three slots are bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 36 indexes are resolved before moveToFirst, even though at most one row is mapped.
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQtyOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerialLvl = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExc = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaxLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcmEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppComEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // Single result or null, decided by whether the cursor has a first row.
      final ProductEntity _result;
      // Only the first row of the ordered result is used, which is the match with the lowest
      // trimmed, case-folded Name.
      if(_cursor.moveToFirst()) {
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpProdId;
        if (_cursor.isNull(_cursorIndexOfProdId)) {
          _tmpProdId = null;
        } else {
          _tmpProdId = _cursor.getString(_cursorIndexOfProdId);
        }
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCatId;
        _tmpSubCatId = _cursor.getInt(_cursorIndexOfSubCatId);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        final int _tmpDiscountId;
        _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final float _tmpQtyOnHand;
        _tmpQtyOnHand = _cursor.getFloat(_cursorIndexOfQtyOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleId;
        _tmpStyleId = _cursor.getInt(_cursorIndexOfStyleId);
        final int _tmpSizeId;
        _tmpSizeId = _cursor.getInt(_cursorIndexOfSizeId);
        final int _tmpColorId;
        _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        final int _tmpSeasonId;
        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerial_lvl;
        if (_cursor.isNull(_cursorIndexOfSerialLvl)) {
          _tmpSerial_lvl = null;
        } else {
          _tmpSerial_lvl = _cursor.getInt(_cursorIndexOfSerialLvl);
        }
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        // discountExcluded decoded through _tmp_7; the rule is the same, 0 false and otherwise
        // true.
        final boolean _tmpDiscountExc;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDiscountExc);
        _tmpDiscountExc = _tmp_7 != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaxLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaxLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinLevel);
        }
        // The flag temporaries continue at _tmp_8 to _tmp_13; each still converts NULL to null and
        // a non-zero integer to true.
        final Boolean _tmpConsignment;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmp_8 == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmp_8 != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmp_9 == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmp_9 != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfEcmEnabled)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfEcmEnabled);
        }
        if (_tmp_10 == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmp_10 != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAppComEnabled)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfAppComEnabled);
        }
        if (_tmp_11 == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmp_11 != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCustEnabled)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfCustEnabled);
        }
        if (_tmp_12 == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmp_12 != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmp_13 == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmp_13 != 0;
        }
        // Built from the first matching row only.
        _result = new ProductEntity(_tmpItemId,_tmpProdId,_tmpUpc,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentId,_tmpCategoryId,_tmpSupplierCode,_tmpSubCatId,_tmpTaxId,_tmpDiscountId,_tmpTypeId,_tmpQtyOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleId,_tmpSizeId,_tmpColorId,_tmpBrandId,_tmpSeasonId,_tmpImage,_tmpSerial_lvl,_tmpDetails,_tmpDiscountExc,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
      } else {
        // No row matched any of the three tests.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and query released on both paths.
      _cursor.close();
      _statement.release();
    }
  }



  // Like getProductByIdUpcName but tests only UPC and Name, with two slots. For query "Widget" it
  // returns the first product, in trimmed, case-folded Name order, whose Name is widget in any
  // ASCII case or whose UPC matches that text, and null when none does.
  @Override
  public ProductEntity getProductByUpcName(final String query) {
    // No % is added, so a partial UPC or name matches only if query carries its own wildcards.
    final String _sql = "select * from Product where UPC LIKE ? OR Name LIKE ? ORDER BY trim(Name) COLLATE NOCASE ASC";
    // Two slots, one per LIKE test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Slot 1 feeds the UPC test and slot 2 the Name test; a null query makes both tests NULL and
    // yields null.
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    // Cursor over all rows that match, in Name order; only the first is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      final ProductEntity _result;
      // moveToFirst false means nothing matched and the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpUPC;
        if (_cursor.isNull(_cursorIndexOfUPC)) {
          _tmpUPC = null;
        } else {
          _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryId;
        _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        final int _tmpDiscountId;
        _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleId;
        _tmpStyleId = _cursor.getInt(_cursorIndexOfStyleId);
        final int _tmpSizeId;
        _tmpSizeId = _cursor.getInt(_cursorIndexOfSizeId);
        final int _tmpColorId;
        _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        final int _tmpSeasonId;
        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        // Primitive flag: non-zero means true.
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        // Each nullable flag is read into an ...Value Integer first; the decoding rule is
        // unchanged: NULL stays null, 0 is false, anything else true.
        final Boolean _tmpConsignment;
        final Integer _tmpConsignmentValue;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmpConsignmentValue = null;
        } else {
          _tmpConsignmentValue = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmpConsignmentValue == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmpConsignmentValue != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmpLicenseValue;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmpLicenseValue = null;
        } else {
          _tmpLicenseValue = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmpLicenseValue == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmpLicenseValue != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmpEcommerceEnabledValue;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmpEcommerceEnabledValue = null;
        } else {
          _tmpEcommerceEnabledValue = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        if (_tmpEcommerceEnabledValue == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmpEcommerceEnabledValue != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmpAppCommerceEnabledValue;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmpAppCommerceEnabledValue = null;
        } else {
          _tmpAppCommerceEnabledValue = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        if (_tmpAppCommerceEnabledValue == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmpAppCommerceEnabledValue != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmpCustomizationEnabledValue;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmpCustomizationEnabledValue = null;
        } else {
          _tmpCustomizationEnabledValue = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        if (_tmpCustomizationEnabledValue == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmpCustomizationEnabledValue != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmpTaxIncludedFromPlatformValue;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmpTaxIncludedFromPlatformValue = null;
        } else {
          _tmpTaxIncludedFromPlatformValue = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmpTaxIncludedFromPlatformValue == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmpTaxIncludedFromPlatformValue != 0;
        }
        // Single entity from the first matching row.
        _result = new ProductEntity(_tmpItemId,_tmpProductId,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentId,_tmpCategoryId,_tmpSupplierCode,_tmpSubCategoryId,_tmpTaxId,_tmpDiscountId,_tmpTypeId,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleId,_tmpSizeId,_tmpColorId,_tmpBrandId,_tmpSeasonId,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
      } else {
        // No match on UPC or Name.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and query released on both paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches the products whose ItemID is in itemIds, ordered by trimmed, case-folded Name rather
  // than by list order. Duplicate IDs in the list do not duplicate rows, and IDs with no product
  // are simply absent, so the result can be shorter than the input and in a different order.
  @Override
  public List<ProductEntity> getProductsByItemsIdIn(final List<String> itemIds) {
    // The number of placeholders depends on the list, so the SQL text is assembled per call
    // instead of being a fixed string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built in three pieces: this prefix, the placeholders, then the closing
    // parenthesis and ORDER BY.
    _stringBuilder.append("SELECT * FROM Product WHERE ItemID IN (");
    // size() is read once and used for both the placeholder count and the argument count, which
    // keeps them equal; a null itemIds throws NullPointerException here.
    final int _inputSize = itemIds.size();
    // appendPlaceholders writes one ? per element, comma-separated, so three IDs give ItemID IN
    // (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no row, so the
    // result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Order is by trimmed, case-folded Name, so the input order of itemIds is not kept.
    _stringBuilder.append(") ORDER BY trim(Name) COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // One argument per list element; the 0 is the count of fixed parameters, of which this SQL has
    // none.
    final int _argCount = 0 + _inputSize;
    // acquire picks a pooled object with at least this many slots, or makes one. SQLite caps how
    // many parameters one statement may have, so a very long itemIds can make the query fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds elements in list order, starting at slot 1, so the nth ID fills the nth placeholder.
    for (String _item : itemIds) {
      // A null element binds NULL, which never equals an ItemID, so that slot matches nothing
      // while the others still work.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The guard runs after all arguments are bound, before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // Sized from the number of matching rows, which may be fewer than itemIds.size().
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      // Each matching row appears once, however many times its ID occurs in the list.
      while (_cursor.moveToNext()) {
        final ProductEntity _product;
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpUPC;
        if (_cursor.isNull(_cursorIndexOfUPC)) {
          _tmpUPC = null;
        } else {
          _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryId;
        _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        final int _tmpDiscountId;
        _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleId;
        _tmpStyleId = _cursor.getInt(_cursorIndexOfStyleId);
        final int _tmpSizeId;
        _tmpSizeId = _cursor.getInt(_cursorIndexOfSizeId);
        final int _tmpColorId;
        _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        final int _tmpSeasonId;
        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        // discountExcluded decoded from its integer: 0 false, otherwise true.
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        // Nullable flags go through named ...Value Integers here; NULL stays null, 0 is false,
        // other values true.
        final Boolean _tmpConsignment;
        final Integer _tmpConsignmentValue;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmpConsignmentValue = null;
        } else {
          _tmpConsignmentValue = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmpConsignmentValue == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmpConsignmentValue != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmpLicenseValue;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmpLicenseValue = null;
        } else {
          _tmpLicenseValue = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmpLicenseValue == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmpLicenseValue != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmpEcommerceEnabledValue;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmpEcommerceEnabledValue = null;
        } else {
          _tmpEcommerceEnabledValue = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        if (_tmpEcommerceEnabledValue == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmpEcommerceEnabledValue != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmpAppCommerceEnabledValue;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmpAppCommerceEnabledValue = null;
        } else {
          _tmpAppCommerceEnabledValue = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        if (_tmpAppCommerceEnabledValue == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmpAppCommerceEnabledValue != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmpCustomizationEnabledValue;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmpCustomizationEnabledValue = null;
        } else {
          _tmpCustomizationEnabledValue = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        if (_tmpCustomizationEnabledValue == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmpCustomizationEnabledValue != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmpTaxIncludedFromPlatformValue;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmpTaxIncludedFromPlatformValue = null;
        } else {
          _tmpTaxIncludedFromPlatformValue = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmpTaxIncludedFromPlatformValue == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmpTaxIncludedFromPlatformValue != 0;
        }
        // Built with the shared 36-argument order and appended in Name order.
        _product = new ProductEntity(_tmpItemId,_tmpProductId,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentId,_tmpCategoryId,_tmpSupplierCode,_tmpSubCategoryId,_tmpTaxId,_tmpDiscountId,_tmpTypeId,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleId,_tmpSizeId,_tmpColorId,_tmpBrandId,_tmpSeasonId,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
        _result.add(_product);
      }
      return _result;
    } finally {
      // Cursor closed and query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Products whose ItemID is not in the list, in trimmed, case-folded Name order. An empty list
  // gives NOT IN (), which SQLite treats as true for every row, so every product is returned. If
  // any element is null, NOT IN is never true for a row, so the result is empty; rows with a NULL
  // ItemID are excluded whenever the list is non-empty.
  @Override
  public List<ProductEntity> getProductsByItemsIdNotIn(final List<String> regions) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Built like getProductsByItemsIdIn, with NOT IN in place of IN.
    _stringBuilder.append("SELECT * FROM Product WHERE ItemID NOT IN (");
    // regions holds ItemID values; its size fixes both the placeholder count and the argument
    // count.
    final int _inputSize = regions.size();
    // Two IDs give ItemID NOT IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(Name) COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each element into its own slot in list order.
    for (String _item : regions) {
      // A null element is bound as NULL; with NULL in the list the NOT IN test is never true, so
      // one null empties the whole result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Cursor over the remaining products, those whose ItemID differs from every listed value.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // Sized from the number of rows left after the exclusion.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmpUPC;
        if (_cursor.isNull(_cursorIndexOfUPC)) {
          _tmpUPC = null;
        } else {
          _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentID;
        _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        final int _tmpTaxID;
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        final int _tmpDiscountID;
        _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final int _tmpSizeID;
        _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
        final int _tmpColorID;
        _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
        final int _tmpBrandID;
        _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
        final int _tmpSeasonID;
        _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        // Nullable flags decoded as everywhere else: NULL to null, 0 to false, other values to
        // true.
        final Boolean _tmpConsignment;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmp_1 == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmp_1 != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmp_2 == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmp_2 != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        if (_tmp_3 == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmp_3 != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        if (_tmp_4 == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmp_4 != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        if (_tmp_5 == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmp_5 != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmp_6 == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
        }
        // Entity appended directly in Name order.
        _result.add(new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform));
      }
      return _result;
    } finally {
      // Cursor closed and query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // ItemID IN list like getProductsByItemsIdIn, but ordered by the column named in orderBy. No
  // direction, trim or NOCASE is added, so the order is ascending on that column's raw values; for
  // orderBy "SellingPrice" the cheapest matching product comes first.
  @Override
  public List<ProductEntity> getProductsByItemsIdInDefaultOrder(final List<String> regions,
      final String orderBy) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same IN-list prefix as getProductsByItemsIdIn.
    _stringBuilder.append("SELECT * FROM Product WHERE ItemID IN (");
    // regions supplies the ItemID values; its size fixes the number of placeholders and bound
    // arguments.
    final int _inputSize = regions.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Unlike the other list queries, ORDER BY here is followed by text chosen at run time instead
    // of a fixed expression.
    _stringBuilder.append(") ORDER BY ");
    // orderBy names a column, so it is written into the SQL as a quoted identifier; a null orderBy
    // gives ORDER BY NULL.
    _stringBuilder.append(orderBy == null ? "NULL" : "`" + orderBy.replace("`", "``") + "`");
    // For orderBy "SellingPrice" and two IDs the SQL reads ... IN (?,?) ORDER BY `SellingPrice`; a
    // backtick inside orderBy is doubled, so a`b becomes `a``b`.
    final String _sql = _stringBuilder.toString();
    // Only the list values are bound. For example, three items give three bind slots.
    final int _argCount = 0 + _inputSize;
    // acquire picks a pooled object with enough slots for the list; orderBy takes none, being part
    // of the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds IDs in list order; a null element binds NULL and matches no row.
    for (String _item : regions) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The 36 columns are resolved by name, so the chosen ORDER BY column changes only row order,
      // not how rows map.
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // Sized from the number of matching rows.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmpUPC;
        if (_cursor.isNull(_cursorIndexOfUPC)) {
          _tmpUPC = null;
        } else {
          _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentID;
        _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        final int _tmpTaxID;
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        final int _tmpDiscountID;
        _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final int _tmpSizeID;
        _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
        final int _tmpColorID;
        _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
        final int _tmpBrandID;
        _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
        final int _tmpSeasonID;
        _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        // Nullable flags: NULL stays null, non-zero becomes true.
        final Boolean _tmpConsignment;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmp_1 == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmp_1 != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmp_2 == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmp_2 != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        if (_tmp_3 == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmp_3 != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        if (_tmp_4 == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmp_4 != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        if (_tmp_5 == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmp_5 != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmp_6 == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
        }
        // Rows arrive in orderBy order and are appended in that order.
        _result.add(new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform));
      }
      return _result;
    } finally {
      // Cursor closed and query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists products whose TypeID equals 4, in trimmed, case-folded Name order. The value is written
  // into the SQL text, so nothing is bound; a different type needs a different query string.
  @Override
  public List<ProductEntity> getPrepaidItemList() {
    // TypeID = 4 is an integer comparison; a row whose TypeID is NULL fails it and is left out.
    final String sql = "SELECT * FROM Product WHERE TypeID = 4 ORDER BY trim(Name) COLLATE NOCASE ASC";
    // No argument slots, since the filter value is literal.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    __db.assertNotSuspendingTransaction();
    // Cursor over the rows of that type, already in Name order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfUPC = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSupplierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SupplierCode");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfTaxID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeID");
      final int _cursorIndexOfQuantityOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityOnHand");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleID");
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeID");
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonID");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfMaximumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLevel");
      final int _cursorIndexOfMinimumLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLevel");
      final int _cursorIndexOfConsignment = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfEcommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceEnabled");
      final int _cursorIndexOfAppCommerceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appCommerceEnabled");
      final int _cursorIndexOfCustomizationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationEnabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxIncludedFromPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncludedFromPlatform");
      // Sized to the number of products of that type.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductEntity _item;
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        final String _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmpUPC;
        if (_cursor.isNull(_cursorIndexOfUPC)) {
          _tmpUPC = null;
        } else {
          _tmpUPC = _cursor.getString(_cursorIndexOfUPC);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        final float _tmpCostPrice;
        _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
        final float _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
        final int _tmpDepartmentID;
        _tmpDepartmentID = _cursor.getInt(_cursorIndexOfDepartmentID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        final int _tmpTaxID;
        _tmpTaxID = _cursor.getInt(_cursorIndexOfTaxID);
        final int _tmpDiscountID;
        _tmpDiscountID = _cursor.getInt(_cursorIndexOfDiscountID);
        // TypeID is still read and stored for each row, though every row returned here holds 4.
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final float _tmpQuantityOnHand;
        _tmpQuantityOnHand = _cursor.getFloat(_cursorIndexOfQuantityOnHand);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final int _tmpSizeID;
        _tmpSizeID = _cursor.getInt(_cursorIndexOfSizeID);
        final int _tmpColorID;
        _tmpColorID = _cursor.getInt(_cursorIndexOfColorID);
        final int _tmpBrandID;
        _tmpBrandID = _cursor.getInt(_cursorIndexOfBrandID);
        final int _tmpSeasonID;
        _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        final boolean _tmpDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
        _tmpDiscountExcluded = _tmp != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Integer _tmpMaximumLevel;
        if (_cursor.isNull(_cursorIndexOfMaximumLevel)) {
          _tmpMaximumLevel = null;
        } else {
          _tmpMaximumLevel = _cursor.getInt(_cursorIndexOfMaximumLevel);
        }
        final Integer _tmpMinimumLevel;
        if (_cursor.isNull(_cursorIndexOfMinimumLevel)) {
          _tmpMinimumLevel = null;
        } else {
          _tmpMinimumLevel = _cursor.getInt(_cursorIndexOfMinimumLevel);
        }
        // Same three-state flag decoding as the other readers.
        final Boolean _tmpConsignment;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConsignment)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConsignment);
        }
        if (_tmp_1 == null) {
          _tmpConsignment = null;
        } else {
          _tmpConsignment = _tmp_1 != 0;
        }
        final Boolean _tmpLicense;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLicense)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLicense);
        }
        if (_tmp_2 == null) {
          _tmpLicense = null;
        } else {
          _tmpLicense = _tmp_2 != 0;
        }
        final Boolean _tmpEcommerceEnabled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEcommerceEnabled);
        }
        if (_tmp_3 == null) {
          _tmpEcommerceEnabled = null;
        } else {
          _tmpEcommerceEnabled = _tmp_3 != 0;
        }
        final Boolean _tmpAppCommerceEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppCommerceEnabled);
        }
        if (_tmp_4 == null) {
          _tmpAppCommerceEnabled = null;
        } else {
          _tmpAppCommerceEnabled = _tmp_4 != 0;
        }
        final Boolean _tmpCustomizationEnabled;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCustomizationEnabled);
        }
        if (_tmp_5 == null) {
          _tmpCustomizationEnabled = null;
        } else {
          _tmpCustomizationEnabled = _tmp_5 != 0;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Boolean _tmpTaxIncludedFromPlatform;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
        }
        if (_tmp_6 == null) {
          _tmpTaxIncludedFromPlatform = null;
        } else {
          _tmpTaxIncludedFromPlatform = _tmp_6 != 0;
        }
        // Built with the shared argument order and appended in Name order.
        _item = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller, so which columns it returns is not known in advance. Rows go
  // through the lenient converter, which turns absent columns into null, 0, 0.0f or false instead
  // of throwing. The caller keeps ownership of rowQuery: only the cursor is closed here, and
  // nothing is released to a pool.
  @Override
  public List<ProductEntity> getProductsByAttribute(final SimpleSQLiteQuery rowQuery) {
    // Same guard as the other blocking reads; the caller's query itself is not inspected.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query accepts any SupportSQLiteQuery; rowQuery binds its own arguments when it runs,
    // and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, rowQuery, false, null);
    try {
      // Sized from the caller's result row count; an empty result gives an empty list.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductEntity _item;
        // The converter looks up column positions on every row, whereas the fixed-SQL methods look
        // them up once per cursor.
        _item = __entityCursorConverter_comAlbezoDataLocalDbEntityProductEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor on every exit; rowQuery is left as the caller passed it.
      _cursor.close();
    }
  }

  // Overload taking a ready-made query, with the same body as getProductsByAttribute: filtering
  // and ordering come entirely from sortQuery, and columns it does not select map to defaults.
  @Override
  public List<ProductEntity> getProductsByItemsIdInDefaultOrder(
      final SupportSQLiteQuery sortQuery) {
    __db.assertNotSuspendingTransaction();
    // sortQuery is run as given; nothing is bound or appended here.
    final Cursor _cursor = DBUtil.query(__db, sortQuery, false, null);
    try {
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductEntity _item;
        // Each row goes through the lenient converter, so a query selecting a subset of columns
        // still produces entities.
        _item = __entityCursorConverter_comAlbezoDataLocalDbEntityProductEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; sortQuery stays with the caller.
      _cursor.close();
    }
  }

  // Delegates to the body ProductDao provides in DefaultImpls, passing this DAO as the instance
  // that body works on; the Flow it returns comes from there, not from SQL in this class.
  @Override
  public Flow<List<ProductEntity>> getDistinctProductsList() {
    return ProductDao.DefaultImpls.getDistinctProductsList(ProductDao_Impl.this);
  }

  // Tells Room which type converters this DAO depends on; the list is empty because every field
  // here maps to a text, integer or real column with no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row by column name and tolerates missing columns. getColumnIndex
  // returns -1 for an absent name, and then text and boxed fields become null, int fields 0, float
  // fields 0.0f and discountExcluded false. For example, a query selecting only ItemID and Name
  // yields an entity with those two set and every other field at its default.
  private ProductEntity __entityCursorConverter_comAlbezoDataLocalDbEntityProductEntity(
      final Cursor cursor) {
    final String _tmpItemID;
    // getColumnIndex, unlike getColumnIndexOrThrow, reports an absent column as -1 instead of
    // throwing.
    final int _cursorIndexOfItemID = cursor.getColumnIndex("ItemID");
    // The -1 test comes first, and || stops there when the column is absent, so isNull is never
    // called with an invalid index.
    if (_cursorIndexOfItemID == -1 || cursor.isNull(_cursorIndexOfItemID)) {
      _tmpItemID = null;
    } else {
      _tmpItemID = cursor.getString(_cursorIndexOfItemID);
    }
    final String _tmpProductID;
    final int _cursorIndexOfProductID = cursor.getColumnIndex("ProductID");
    if (_cursorIndexOfProductID == -1 || cursor.isNull(_cursorIndexOfProductID)) {
      _tmpProductID = null;
    } else {
      _tmpProductID = cursor.getString(_cursorIndexOfProductID);
    }
    final String _tmpUPC;
    final int _cursorIndexOfUPC = cursor.getColumnIndex("UPC");
    if (_cursorIndexOfUPC == -1 || cursor.isNull(_cursorIndexOfUPC)) {
      _tmpUPC = null;
    } else {
      _tmpUPC = cursor.getString(_cursorIndexOfUPC);
    }
    final String _tmpName;
    final int _cursorIndexOfName = cursor.getColumnIndex("Name");
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpUnitOfMeasure;
    final int _cursorIndexOfUnitOfMeasure = cursor.getColumnIndex("UnitOfMeasure");
    if (_cursorIndexOfUnitOfMeasure == -1 || cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
      _tmpUnitOfMeasure = null;
    } else {
      _tmpUnitOfMeasure = cursor.getString(_cursorIndexOfUnitOfMeasure);
    }
    // Primitive fields have two cases only: absent gives the zero default, present is read without
    // an isNull check.
    final float _tmpCostPrice;
    final int _cursorIndexOfCostPrice = cursor.getColumnIndex("CostPrice");
    // A query that omits CostPrice leaves the price at 0.0f, indistinguishable in the entity from
    // a stored zero.
    if (_cursorIndexOfCostPrice == -1) {
      _tmpCostPrice = 0.0f;
    } else {
      _tmpCostPrice = cursor.getFloat(_cursorIndexOfCostPrice);
    }
    final float _tmpSellingPrice;
    final int _cursorIndexOfSellingPrice = cursor.getColumnIndex("SellingPrice");
    if (_cursorIndexOfSellingPrice == -1) {
      _tmpSellingPrice = 0.0f;
    } else {
      _tmpSellingPrice = cursor.getFloat(_cursorIndexOfSellingPrice);
    }
    final int _tmpDepartmentID;
    final int _cursorIndexOfDepartmentID = cursor.getColumnIndex("DepartmentID");
    // An absent DepartmentID becomes 0, the same value as a stored 0.
    if (_cursorIndexOfDepartmentID == -1) {
      _tmpDepartmentID = 0;
    } else {
      _tmpDepartmentID = cursor.getInt(_cursorIndexOfDepartmentID);
    }
    final int _tmpCategoryID;
    final int _cursorIndexOfCategoryID = cursor.getColumnIndex("CategoryID");
    if (_cursorIndexOfCategoryID == -1) {
      _tmpCategoryID = 0;
    } else {
      _tmpCategoryID = cursor.getInt(_cursorIndexOfCategoryID);
    }
    final String _tmpSupplierCode;
    final int _cursorIndexOfSupplierCode = cursor.getColumnIndex("SupplierCode");
    if (_cursorIndexOfSupplierCode == -1 || cursor.isNull(_cursorIndexOfSupplierCode)) {
      _tmpSupplierCode = null;
    } else {
      _tmpSupplierCode = cursor.getString(_cursorIndexOfSupplierCode);
    }
    final int _tmpSubCategoryID;
    final int _cursorIndexOfSubCategoryID = cursor.getColumnIndex("SubCategoryID");
    if (_cursorIndexOfSubCategoryID == -1) {
      _tmpSubCategoryID = 0;
    } else {
      _tmpSubCategoryID = cursor.getInt(_cursorIndexOfSubCategoryID);
    }
    final int _tmpTaxID;
    final int _cursorIndexOfTaxID = cursor.getColumnIndex("TaxID");
    if (_cursorIndexOfTaxID == -1) {
      _tmpTaxID = 0;
    } else {
      _tmpTaxID = cursor.getInt(_cursorIndexOfTaxID);
    }
    final int _tmpDiscountID;
    final int _cursorIndexOfDiscountID = cursor.getColumnIndex("DiscountID");
    if (_cursorIndexOfDiscountID == -1) {
      _tmpDiscountID = 0;
    } else {
      _tmpDiscountID = cursor.getInt(_cursorIndexOfDiscountID);
    }
    final int _tmpTypeID;
    final int _cursorIndexOfTypeID = cursor.getColumnIndex("TypeID");
    if (_cursorIndexOfTypeID == -1) {
      _tmpTypeID = 0;
    } else {
      _tmpTypeID = cursor.getInt(_cursorIndexOfTypeID);
    }
    // QuantityOnHand defaults to 0.0f when the column is not selected.
    final float _tmpQuantityOnHand;
    final int _cursorIndexOfQuantityOnHand = cursor.getColumnIndex("QuantityOnHand");
    if (_cursorIndexOfQuantityOnHand == -1) {
      _tmpQuantityOnHand = 0.0f;
    } else {
      _tmpQuantityOnHand = cursor.getFloat(_cursorIndexOfQuantityOnHand);
    }
    final String _tmpStatus;
    final int _cursorIndexOfStatus = cursor.getColumnIndex("Status");
    if (_cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
    }
    final String _tmpVendorCode;
    final int _cursorIndexOfVendorCode = cursor.getColumnIndex("VendorCode");
    if (_cursorIndexOfVendorCode == -1 || cursor.isNull(_cursorIndexOfVendorCode)) {
      _tmpVendorCode = null;
    } else {
      _tmpVendorCode = cursor.getString(_cursorIndexOfVendorCode);
    }
    final int _tmpStyleID;
    final int _cursorIndexOfStyleID = cursor.getColumnIndex("StyleID");
    if (_cursorIndexOfStyleID == -1) {
      _tmpStyleID = 0;
    } else {
      _tmpStyleID = cursor.getInt(_cursorIndexOfStyleID);
    }
    final int _tmpSizeID;
    final int _cursorIndexOfSizeID = cursor.getColumnIndex("SizeID");
    if (_cursorIndexOfSizeID == -1) {
      _tmpSizeID = 0;
    } else {
      _tmpSizeID = cursor.getInt(_cursorIndexOfSizeID);
    }
    final int _tmpColorID;
    final int _cursorIndexOfColorID = cursor.getColumnIndex("ColorID");
    if (_cursorIndexOfColorID == -1) {
      _tmpColorID = 0;
    } else {
      _tmpColorID = cursor.getInt(_cursorIndexOfColorID);
    }
    final int _tmpBrandID;
    final int _cursorIndexOfBrandID = cursor.getColumnIndex("BrandID");
    if (_cursorIndexOfBrandID == -1) {
      _tmpBrandID = 0;
    } else {
      _tmpBrandID = cursor.getInt(_cursorIndexOfBrandID);
    }
    final int _tmpSeasonID;
    final int _cursorIndexOfSeasonID = cursor.getColumnIndex("SeasonID");
    if (_cursorIndexOfSeasonID == -1) {
      _tmpSeasonID = 0;
    } else {
      _tmpSeasonID = cursor.getInt(_cursorIndexOfSeasonID);
    }
    final String _tmpImage;
    final int _cursorIndexOfImage = cursor.getColumnIndex("Image");
    if (_cursorIndexOfImage == -1 || cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
    }
    final Integer _tmpSerializationLevel;
    final int _cursorIndexOfSerializationLevel = cursor.getColumnIndex("SerializationLevel");
    // Boxed SerializationLevel is null both when the column is absent and when it holds NULL.
    if (_cursorIndexOfSerializationLevel == -1 || cursor.isNull(_cursorIndexOfSerializationLevel)) {
      _tmpSerializationLevel = null;
    } else {
      _tmpSerializationLevel = cursor.getInt(_cursorIndexOfSerializationLevel);
    }
    final String _tmpExpandedItemDetails;
    final int _cursorIndexOfExpandedItemDetails = cursor.getColumnIndex("ExpandedItemDetails");
    if (_cursorIndexOfExpandedItemDetails == -1 || cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
      _tmpExpandedItemDetails = null;
    } else {
      _tmpExpandedItemDetails = cursor.getString(_cursorIndexOfExpandedItemDetails);
    }
    final boolean _tmpDiscountExcluded;
    final int _cursorIndexOfDiscountExcluded = cursor.getColumnIndex("discountExcluded");
    // The primitive flag defaults to false when absent; present values follow the usual
    // non-zero-is-true rule.
    if (_cursorIndexOfDiscountExcluded == -1) {
      _tmpDiscountExcluded = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfDiscountExcluded);
      _tmpDiscountExcluded = _tmp != 0;
    }
    final String _tmpModifiedTime;
    final int _cursorIndexOfModifiedTime = cursor.getColumnIndex("modifiedTime");
    if (_cursorIndexOfModifiedTime == -1 || cursor.isNull(_cursorIndexOfModifiedTime)) {
      _tmpModifiedTime = null;
    } else {
      _tmpModifiedTime = cursor.getString(_cursorIndexOfModifiedTime);
    }
    final Integer _tmpMaximumLevel;
    final int _cursorIndexOfMaximumLevel = cursor.getColumnIndex("maximumLevel");
    if (_cursorIndexOfMaximumLevel == -1 || cursor.isNull(_cursorIndexOfMaximumLevel)) {
      _tmpMaximumLevel = null;
    } else {
      _tmpMaximumLevel = cursor.getInt(_cursorIndexOfMaximumLevel);
    }
    final Integer _tmpMinimumLevel;
    final int _cursorIndexOfMinimumLevel = cursor.getColumnIndex("minimumLevel");
    if (_cursorIndexOfMinimumLevel == -1 || cursor.isNull(_cursorIndexOfMinimumLevel)) {
      _tmpMinimumLevel = null;
    } else {
      _tmpMinimumLevel = cursor.getInt(_cursorIndexOfMinimumLevel);
    }
    final Boolean _tmpConsignment;
    final int _cursorIndexOfConsignment = cursor.getColumnIndex("consignment");
    // An absent consignment column and a NULL consignment both give null; only a present integer
    // becomes true or false.
    if (_cursorIndexOfConsignment == -1) {
      _tmpConsignment = null;
    } else {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfConsignment)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfConsignment);
      }
      // Non-zero is true and 0 is false, so a stored 1 gives true.
      _tmpConsignment = _tmp == null ? null : _tmp != 0;
    }
    final Boolean _tmpLicense;
    final int _cursorIndexOfLicense = cursor.getColumnIndex("license");
    if (_cursorIndexOfLicense == -1) {
      _tmpLicense = null;
    } else {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfLicense)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfLicense);
      }
      _tmpLicense = _tmp_1 == null ? null : _tmp_1 != 0;
    }
    final Boolean _tmpEcommerceEnabled;
    final int _cursorIndexOfEcommerceEnabled = cursor.getColumnIndex("ecommerceEnabled");
    if (_cursorIndexOfEcommerceEnabled == -1) {
      _tmpEcommerceEnabled = null;
    } else {
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfEcommerceEnabled)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfEcommerceEnabled);
      }
      _tmpEcommerceEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
    }
    final Boolean _tmpAppCommerceEnabled;
    final int _cursorIndexOfAppCommerceEnabled = cursor.getColumnIndex("appCommerceEnabled");
    if (_cursorIndexOfAppCommerceEnabled == -1) {
      _tmpAppCommerceEnabled = null;
    } else {
      final Integer _tmp_3;
      if (cursor.isNull(_cursorIndexOfAppCommerceEnabled)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(_cursorIndexOfAppCommerceEnabled);
      }
      _tmpAppCommerceEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
    }
    final Boolean _tmpCustomizationEnabled;
    final int _cursorIndexOfCustomizationEnabled = cursor.getColumnIndex("customizationEnabled");
    if (_cursorIndexOfCustomizationEnabled == -1) {
      _tmpCustomizationEnabled = null;
    } else {
      final Integer _tmp_4;
      if (cursor.isNull(_cursorIndexOfCustomizationEnabled)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(_cursorIndexOfCustomizationEnabled);
      }
      _tmpCustomizationEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
    }
    final String _tmpId;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final Boolean _tmpTaxIncludedFromPlatform;
    final int _cursorIndexOfTaxIncludedFromPlatform = cursor.getColumnIndex("taxIncludedFromPlatform");
    // Last of the nullable flags: absent or NULL gives null, otherwise non-zero means true.
    if (_cursorIndexOfTaxIncludedFromPlatform == -1) {
      _tmpTaxIncludedFromPlatform = null;
    } else {
      final Integer _tmp_5;
      if (cursor.isNull(_cursorIndexOfTaxIncludedFromPlatform)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getInt(_cursorIndexOfTaxIncludedFromPlatform);
      }
      _tmpTaxIncludedFromPlatform = _tmp_5 == null ? null : _tmp_5 != 0;
    }
    // Fields not selected by the caller's query arrive here at their defaults; the argument order
    // matches every other mapping in this class.
    return new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
  }
}
