/*
 * Reads and writes rows of the products table through Room and turns each cursor row into a
 * ProductEntity by hand. Writes go through one shared insertion adapter or two shared delete
 * statements, and each write runs inside its own transaction on __db. Reads borrow a pooled
 * RoomSQLiteQuery, bind their arguments, run it through DBUtil.query, and release cursor and query
 * in a finally block. Many list queries LEFT JOIN MapPriceBookItems so that the returned selling
 * price is the price-book value when one exists; the SELECT * queries return the stored
 * SellingPrice instead. Paged and LiveData results defer the query until Room runs it, and they
 * watch the tables they read so that later changes cause a reload.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.ProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProductDao against a single RoomDatabase. Each override creates and frees its own
 * query objects per call, so the only state kept between calls is the three reusable statement
 * holders built in the constructor. The unchecked-warning suppression covers the generic Room
 * types used throughout the class.
 */
@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  /**
   * Every statement is compiled on this database and every transaction is opened on it. The three
   * holders below are bound to the same instance, so one DAO object always serves exactly one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement produced by createQuery and fills its 26 placeholders
   * from a ProductEntity through bind. Both insert and insertAll use this one holder, so the two
   * write paths always produce the same column mapping.
   */
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  /**
   * Reusable holder for the one-argument delete by UPC. A call to acquire hands out the compiled
   * statement, and a matching release must follow so that the next caller can reuse it instead of
   * compiling it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductByUpc;

  /**
   * Reusable holder for the argument-free statement that empties products. deleteAllProducts
   * acquires it and releases it around each run, in the same way as the UPC delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  /**
   * Only builds the three holders; no SQL runs here. Each anonymous subclass supplies its SQL
   * through createQuery, and Room compiles that SQL when the holder is first acquired, not when
   * the holder is built.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder numbers used in bind: ItemID is ?1,
        // UPC is ?2, and so on up to ProductID at ?26. Reordering the list means renumbering every
        // bind call to match. OR REPLACE means that a row which collides with an existing one on a
        // uniqueness constraint removes the old row first, so writing the same product twice
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `products` (`ItemID`,`UPC`,`Name`,`UnitOfMeasure`,`CostPrice`,`SellingPrice`,`DepartmentID`,`CategoryID`,`SubCategoryID`,`TaxID`,`DiscountID`,`TypeID`,`QuantityOnHand`,`Status`,`VendorCode`,`StyleID`,`SizeID`,`ColorID`,`BrandID`,`SeasonID`,`TaxInc`,`Image`,`SerializationLevel`,`ExpandedItemDetails`,`discountExcluded`,`ProductID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled statement. Nullable string getters are checked first
      // and sent as SQL NULL, because bindString does not accept a null value. The primitive
      // getters for prices, quantities, ids and levels are bound directly, because they cannot be
      // null.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        // String columns go in as TEXT, or as NULL when the getter returns null. The same
        // check-then-bind pattern repeats for UPC, Name, UnitOfMeasure, Status, VendorCode, Image,
        // ExpandedItemDetails and ProductID.
        if (value.getItemID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemID());
        }
        if (value.getUpc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUpc());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUnitOfMeasure() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitOfMeasure());
        }
        // Both prices are stored as REAL at placeholders 5 and 6. Placeholder 6 is the stored base
        // selling price; the joined reads fall back to it whenever no MapPriceBookItems row
        // supplies a NewSellingPrice.
        stmt.bindDouble(5, value.getCostPrice());
        stmt.bindDouble(6, value.getSellingPrice());
        // The six integer ids, from department through type, occupy placeholders 7 to 12 in the
        // same order as the column list in createQuery.
        stmt.bindLong(7, value.getDepartmentID());
        stmt.bindLong(8, value.getCategoryID());
        stmt.bindLong(9, value.getSubCategoryID());
        stmt.bindLong(10, value.getTaxID());
        stmt.bindLong(11, value.getDiscountID());
        stmt.bindLong(12, value.getTypeID());
        // Quantity is bound as a double, so fractional stock such as 2.5 survives the round trip.
        // The reads also fetch it with getDouble.
        stmt.bindDouble(13, value.getQuantityOnHand());
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getVendorCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVendorCode());
        }
        // Style, size, color, brand and season ids go to placeholders 16 to 20. TaxInc is also an
        // int and lands at 21.
        stmt.bindLong(16, value.getStyleID());
        stmt.bindLong(17, value.getSizeID());
        stmt.bindLong(18, value.getColorID());
        stmt.bindLong(19, value.getBrandID());
        stmt.bindLong(20, value.getSeasonID());
        stmt.bindLong(21, value.getTaxInc());
        if (value.getImage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getImage());
        }
        // The serialization level is an integer that is stored as it is; nothing here limits its
        // range.
        stmt.bindLong(23, value.getSerializationLevel());
        if (value.getExpandedItemDetails() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExpandedItemDetails());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true or 0 for false. Every
        // read in this class turns any nonzero value back into true, so a row written elsewhere
        // with the value 2 still reads as excluded.
        final int _tmp;
        _tmp = value.isDiscountExcluded() ? 1 : 0;
        stmt.bindLong(25, _tmp);
        // ProductID is the last column in the INSERT list and therefore the last placeholder, 26.
        if (value.getProductId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductId());
        }
      }
    };
    // Deletes by exact UPC. The single placeholder is filled on each call in deleteProductByUpc,
    // so the compiled text itself never changes.
    this.__preparedStmtOfDeleteProductByUpc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products WHERE UPC = ?";
        return _query;
      }
    };
    // Removes every row with no WHERE clause, whatever its Status. executeUpdateDelete reports how
    // many rows went, and deleteAllProducts passes that count back to its caller.
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products";
        return _query;
      }
    };
  }

  /**
   * Writes one entity inside its own transaction. If the adapter throws, setTransactionSuccessful
   * is skipped, and endTransaction then rolls back instead of committing.
   */
  @Override
  public void insert(final ProductEntity product) {
    // Room's guard against running this blocking call in the middle of a suspending transaction;
    // it throws rather than letting the write proceed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(product);
      // Marking success must come after the insert and before endTransaction. Without this call,
      // endTransaction treats the transaction as failed and discards the insert.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on every path, including when the insert
      // throws.
      __db.endTransaction();
    }
  }

  /**
   * All rows go in under one transaction. If the third of five entities fails, the first two are
   * rolled back as well, and the table stays as it was. An empty list commits an empty transaction
   * and changes nothing.
   */
  @Override
  public void insertAll(final List<ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the same compiled statement once per element, in list
      // order. If two elements share a key, the later one replaces the earlier one.
      __insertionAdapterOfProductEntity.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose UPC equals the argument, not only the first match, and ignores Status.
   * A null upc is bound as NULL; since UPC = NULL is never true in SQL, a null argument deletes
   * nothing.
   */
  @Override
  public void deleteProductByUpc(final String upc) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement and binds the UPC before the transaction opens. The
    // release in the finally block clears it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductByUpc.acquire();
    if (upc == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, upc);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded here, unlike in deleteAllProducts, so callers cannot
      // tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned to the holder only once
      // the database work is complete.
      __preparedStmtOfDeleteProductByUpc.release(_stmt);
    }
  }

  /**
   * Empties the products table and returns the number of rows removed. For example, with 40 rows
   * of which 5 are inactive, it returns 40, because Status is not checked. An empty table returns
   * 0.
   */
  @Override
  public int deleteAllProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
    __db.beginTransaction();
    try {
      // The count is read before the commit, but it is returned only after the finally block has
      // ended the transaction and released the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProducts.release(_stmt);
    }
  }

  /**
   * Returns every Active product with price-book pricing applied. Rows are sorted by name with
   * leading and trailing spaces removed and ASCII case ignored, so "  apple" and "Banana" come out
   * as apple, then Banana.
   */
  @Override
  public List<ProductEntity> getProductsList() {
    // The LEFT JOIN keeps products that have no MapPriceBookItems row; for those products the join
    // columns are NULL. COALESCE picks the first non-null value. A product stored at 10.00 with a
    // mapping row whose NewSellingPrice is 8.50 is returned at 8.50; without a mapping row it is
    // returned at 10.00. A product matching two mapping rows appears once for each of them.
    final String _sql = "SELECT products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice,products.departmentID,products.categoryID,products.subCategoryID,products.taxID,products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID,products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure,products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId WHERE products.Status = 'Active' order by trim(Name) COLLATE NOCASE ASC";
    // Takes a query object from Room's pool, sized for zero arguments. The release in the finally
    // block below puts it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db without copying the cursor into memory (false) and without a
    // cancellation signal (null). The returned cursor must be closed, which the finally block
    // does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indices are positions in the SELECT list, not names. If a column is added to the
      // SELECT or moved within it, every index from that point on must shift. Index 25 is the
      // COALESCE alias, SellingPrice.
      final int _cursorIndexOfItemID = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUpc = 2;
      final int _cursorIndexOfImage = 3;
      final int _cursorIndexOfProductId = 4;
      final int _cursorIndexOfCostPrice = 5;
      final int _cursorIndexOfDepartmentID = 6;
      final int _cursorIndexOfCategoryID = 7;
      final int _cursorIndexOfSubCategoryID = 8;
      final int _cursorIndexOfTaxID = 9;
      final int _cursorIndexOfDiscountID = 10;
      final int _cursorIndexOfTypeID = 11;
      final int _cursorIndexOfQuantityOnHand = 12;
      final int _cursorIndexOfStyleID = 13;
      final int _cursorIndexOfSizeID = 14;
      final int _cursorIndexOfColorID = 15;
      final int _cursorIndexOfBrandID = 16;
      final int _cursorIndexOfSeasonID = 17;
      final int _cursorIndexOfTaxInc = 18;
      final int _cursorIndexOfSerializationLevel = 19;
      final int _cursorIndexOfIsDiscountExcluded = 20;
      final int _cursorIndexOfVendorCode = 21;
      final int _cursorIndexOfUnitOfMeasure = 22;
      final int _cursorIndexOfStatus = 23;
      final int _cursorIndexOfExpandedItemDetails = 24;
      final int _cursorIndexOfSellingPrice = 25;
      // The list is sized to the row count up front. When no row matches, the loop never runs, and
      // an empty list is returned, not null.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0. The call returns
      // false once the rows are used up.
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = new ProductEntity();
        final String _tmpItemID;
        // String columns are checked with isNull before getString, so that a SQL NULL reaches the
        // entity as a Java null.
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item.setItemID(_tmpItemID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmpUpc);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        // Numeric columns are read without a null check. A NULL stored in one of them reaches the
        // entity as 0, which cannot be told apart from a real zero.
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _item.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _item.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _item.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _item.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        _item.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _item.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _item.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _item.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _item.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _item.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        // The discountExcluded value read as an int: 0 becomes false, and any other value becomes
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _item.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _item.setVendorCode(_tmpVendorCode);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _item.setUnitOfMeasure(_tmpUnitOfMeasure);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _item.setExpandedItemDetails(_tmpExpandedItemDetails);
        final double _tmpSellingPrice;
        // This value comes from the COALESCE column, so it is the price-book price when one exists
        // and not necessarily the stored SellingPrice.
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        _item.setSellingPrice(_tmpSellingPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor must close before the query object goes back to the pool. After release,
      // _statement may be handed to another caller, so it must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns Active products whose ItemID, UPC or Name contains "Shipping", with joined pricing.
   * SQLite's LIKE ignores ASCII case by default, so a name such as "FREE SHIPPING" or "shipping
   * fee" also matches.
   */
  @Override
  public List<ProductEntity> getShippingProductsList() {
    // The three LIKE tests are joined with OR inside parentheses. Without the parentheses, AND
    // would bind tighter, and inactive rows matching on UPC or Name would slip past the Status
    // filter.
    final String _sql = "select products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice,products.departmentID,products.categoryID,products.subCategoryID,products.taxID,products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID,products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure,products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId WHERE products.Status = 'Active' AND (products.ItemID LIKE '%Shipping%' "
            + "OR products.UPC LIKE '%Shipping%' "
            + "OR products.Name LIKE '%Shipping%') order by trim(products.Name) COLLATE NOCASE ASC";
    // There are no placeholders; the search word is fixed text inside the SQL string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same positional layout as getProductsList. A change to this SELECT list has to be mirrored
      // in these indices, because nothing checks the column names at run time.
      final int _cursorIndexOfItemID = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUpc = 2;
      final int _cursorIndexOfImage = 3;
      final int _cursorIndexOfProductId = 4;
      final int _cursorIndexOfCostPrice = 5;
      final int _cursorIndexOfDepartmentID = 6;
      final int _cursorIndexOfCategoryID = 7;
      final int _cursorIndexOfSubCategoryID = 8;
      final int _cursorIndexOfTaxID = 9;
      final int _cursorIndexOfDiscountID = 10;
      final int _cursorIndexOfTypeID = 11;
      final int _cursorIndexOfQuantityOnHand = 12;
      final int _cursorIndexOfStyleID = 13;
      final int _cursorIndexOfSizeID = 14;
      final int _cursorIndexOfColorID = 15;
      final int _cursorIndexOfBrandID = 16;
      final int _cursorIndexOfSeasonID = 17;
      final int _cursorIndexOfTaxInc = 18;
      final int _cursorIndexOfSerializationLevel = 19;
      final int _cursorIndexOfIsDiscountExcluded = 20;
      final int _cursorIndexOfVendorCode = 21;
      final int _cursorIndexOfUnitOfMeasure = 22;
      final int _cursorIndexOfStatus = 23;
      final int _cursorIndexOfExpandedItemDetails = 24;
      final int _cursorIndexOfSellingPrice = 25;
      // Sized to the matching rows only. If no product mentions the word, the method returns an
      // empty list.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item.setItemID(_tmpItemID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmpUpc);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _item.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _item.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _item.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _item.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        _item.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _item.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _item.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _item.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _item.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _item.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        // Nonzero becomes true, in line with how bind writes 1 for an excluded product.
        _tmpIsDiscountExcluded = _tmp != 0;
        _item.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _item.setVendorCode(_tmpVendorCode);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _item.setUnitOfMeasure(_tmpUnitOfMeasure);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _item.setExpandedItemDetails(_tmpExpandedItemDetails);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        // The price-book value when one exists, because this query also uses the COALESCE column.
        _item.setSellingPrice(_tmpSellingPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors getProductsList: close first, then hand the pooled query back.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a factory instead of rows, so no SQL runs when this method is called. The paging
   * library calls create to obtain a data source, and it calls create again after the source is
   * invalidated by a change to products or MapPriceBookItems.
   */
  @Override
  public DataSource.Factory<Integer, ProductEntity> getProductsListPaged() {
    // Same rows, pricing and order as getProductsList. The sort key is the trimmed,
    // table-qualified name, so the ordering rule is the same in both methods.
    final String _sql = "select products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice,products.departmentID,products.categoryID,products.subCategoryID,products.taxID,products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID,products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure,products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId WHERE products.Status = 'Active' order by trim(products.Name) COLLATE NOCASE ASC";
    // Acquired once per call of this method and then shared by every data source the returned
    // factory creates. Each data source reads through this same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public LimitOffsetDataSource<ProductEntity> create() {
        // The false flag means pages are not read inside a transaction. The true flag registers
        // the table observer as soon as the source is built. The two table names are the ones
        // whose changes invalidate the source.
        return new LimitOffsetDataSource<ProductEntity>(__db, _statement, false, true, "products","MapPriceBookItems") {
          @Override
          protected List<ProductEntity> convertRows(Cursor cursor) {
            // The paged query wraps the SELECT in an outer query with LIMIT and OFFSET but keeps
            // its column order. The fixed positions therefore stay valid for every page.
            final int _cursorIndexOfItemID = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfUpc = 2;
            final int _cursorIndexOfImage = 3;
            final int _cursorIndexOfProductId = 4;
            final int _cursorIndexOfCostPrice = 5;
            final int _cursorIndexOfDepartmentID = 6;
            final int _cursorIndexOfCategoryID = 7;
            final int _cursorIndexOfSubCategoryID = 8;
            final int _cursorIndexOfTaxID = 9;
            final int _cursorIndexOfDiscountID = 10;
            final int _cursorIndexOfTypeID = 11;
            final int _cursorIndexOfQuantityOnHand = 12;
            final int _cursorIndexOfStyleID = 13;
            final int _cursorIndexOfSizeID = 14;
            final int _cursorIndexOfColorID = 15;
            final int _cursorIndexOfBrandID = 16;
            final int _cursorIndexOfSeasonID = 17;
            final int _cursorIndexOfTaxInc = 18;
            final int _cursorIndexOfSerializationLevel = 19;
            final int _cursorIndexOfIsDiscountExcluded = 20;
            final int _cursorIndexOfVendorCode = 21;
            final int _cursorIndexOfUnitOfMeasure = 22;
            final int _cursorIndexOfStatus = 23;
            final int _cursorIndexOfExpandedItemDetails = 24;
            final int _cursorIndexOfSellingPrice = 25;
            // Sized to the page, not the whole result. With a page of 20 rows at offset 40, this
            // holds 20 entities, or fewer on the last page.
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ProductEntity _item;
              _item = new ProductEntity();
              final String _tmpItemID;
              if (cursor.isNull(_cursorIndexOfItemID)) {
                _tmpItemID = null;
              } else {
                _tmpItemID = cursor.getString(_cursorIndexOfItemID);
              }
              _item.setItemID(_tmpItemID);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpUpc;
              if (cursor.isNull(_cursorIndexOfUpc)) {
                _tmpUpc = null;
              } else {
                _tmpUpc = cursor.getString(_cursorIndexOfUpc);
              }
              _item.setUpc(_tmpUpc);
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              _item.setImage(_tmpImage);
              final String _tmpProductId;
              if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = cursor.getString(_cursorIndexOfProductId);
              }
              _item.setProductId(_tmpProductId);
              _item.setCostPrice(cursor.getDouble(_cursorIndexOfCostPrice));
              _item.setDepartmentID(cursor.getInt(_cursorIndexOfDepartmentID));
              _item.setCategoryID(cursor.getInt(_cursorIndexOfCategoryID));
              _item.setSubCategoryID(cursor.getInt(_cursorIndexOfSubCategoryID));
              _item.setTaxID(cursor.getInt(_cursorIndexOfTaxID));
              _item.setDiscountID(cursor.getInt(_cursorIndexOfDiscountID));
              _item.setTypeID(cursor.getInt(_cursorIndexOfTypeID));
              _item.setQuantityOnHand(cursor.getDouble(_cursorIndexOfQuantityOnHand));
              _item.setStyleID(cursor.getInt(_cursorIndexOfStyleID));
              _item.setSizeID(cursor.getInt(_cursorIndexOfSizeID));
              _item.setColorID(cursor.getInt(_cursorIndexOfColorID));
              _item.setBrandID(cursor.getInt(_cursorIndexOfBrandID));
              _item.setSeasonID(cursor.getInt(_cursorIndexOfSeasonID));
              _item.setTaxInc(cursor.getInt(_cursorIndexOfTaxInc));
              _item.setSerializationLevel(cursor.getInt(_cursorIndexOfSerializationLevel));
              final boolean _tmpIsDiscountExcluded;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsDiscountExcluded);
              // Nonzero means excluded; this follows the same rule as the non-paged readers.
              _tmpIsDiscountExcluded = _tmp != 0;
              _item.setDiscountExcluded(_tmpIsDiscountExcluded);
              final String _tmpVendorCode;
              if (cursor.isNull(_cursorIndexOfVendorCode)) {
                _tmpVendorCode = null;
              } else {
                _tmpVendorCode = cursor.getString(_cursorIndexOfVendorCode);
              }
              _item.setVendorCode(_tmpVendorCode);
              final String _tmpUnitOfMeasure;
              if (cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
                _tmpUnitOfMeasure = null;
              } else {
                _tmpUnitOfMeasure = cursor.getString(_cursorIndexOfUnitOfMeasure);
              }
              _item.setUnitOfMeasure(_tmpUnitOfMeasure);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpExpandedItemDetails;
              if (cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
                _tmpExpandedItemDetails = null;
              } else {
                _tmpExpandedItemDetails = cursor.getString(_cursorIndexOfExpandedItemDetails);
              }
              _item.setExpandedItemDetails(_tmpExpandedItemDetails);
              final double _tmpSellingPrice;
              _tmpSellingPrice = cursor.getDouble(_cursorIndexOfSellingPrice);
              // Price-book price when one exists; a paged list therefore shows the same prices as
              // getProductsList.
              _item.setSellingPrice(_tmpSellingPrice);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns Active products whose ItemID starts with neither FEEID nor REBATE. It reads SELECT *
   * without the join, so the selling price here is the stored value even when a price-book row
   * exists. The paged counterpart below does use the join, so the two can report different prices
   * for the same item.
   */
  @Override
  public List<ProductEntity> getProductsListExemptFees() {
    // LIKE with a trailing % is a prefix test and ignores ASCII case, so "feeid7" is also left
    // out. A row with a NULL ItemID is left out as well, because NOT LIKE on NULL yields NULL, not
    // true.
    final String _sql = "SELECT * FROM products WHERE Status = 'Active' AND (ItemID NOT LIKE 'FEEID%' AND ItemID NOT LIKE 'REBATE%') ORDER BY trim(Name) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns columns in table-definition order, so positions are looked up by name.
      // getColumnIndexOrThrow throws if the table lacks one of these columns, instead of reading
      // the wrong data.
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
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
      final int _cursorIndexOfTaxInc = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxInc");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfIsDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      // Empty when every active product is a fee or rebate, or when there are no active products.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item.setItemID(_tmpItemID);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmpUpc);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _item.setUnitOfMeasure(_tmpUnitOfMeasure);
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        // Read straight from products.SellingPrice; no price-book value is applied on this path.
        _item.setSellingPrice(_cursor.getDouble(_cursorIndexOfSellingPrice));
        _item.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _item.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _item.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _item.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _item.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _item.setVendorCode(_tmpVendorCode);
        _item.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _item.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _item.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _item.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _item.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _item.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _item.setExpandedItemDetails(_tmpExpandedItemDetails);
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        // Same 0/1 convention as the insert, read back as a boolean.
        _tmpIsDiscountExcluded = _tmp != 0;
        _item.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen even if a column lookup above threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged version of the fee and rebate filter. Unlike getProductsListExemptFees, it joins
   * MapPriceBookItems, so its prices follow the price book.
   */
  @Override
  public DataSource.Factory<Integer, ProductEntity> getProductsListExemptFeesPaged() {
    // The FEEID and REBATE tests are qualified with products. The same prefix rules apply here,
    // including dropping rows with a NULL ItemID.
    final String _sql = "select products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice,products.departmentID,products.categoryID,products.subCategoryID,products.taxID,products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID,products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure,products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId WHERE products.Status = 'Active' AND (products.ItemID NOT LIKE 'FEEID%' AND products.ItemID NOT LIKE 'REBATE%') ORDER BY trim(products.Name) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public LimitOffsetDataSource<ProductEntity> create() {
        // Invalidated by writes to either table, so a price-book change reloads the pages even
        // when no product row changed.
        return new LimitOffsetDataSource<ProductEntity>(__db, _statement, false, true, "products","MapPriceBookItems") {
          // Reads one page per call, with the same fixed column positions as the other joined
          // queries.
          @Override
          protected List<ProductEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfItemID = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfUpc = 2;
            final int _cursorIndexOfImage = 3;
            final int _cursorIndexOfProductId = 4;
            final int _cursorIndexOfCostPrice = 5;
            final int _cursorIndexOfDepartmentID = 6;
            final int _cursorIndexOfCategoryID = 7;
            final int _cursorIndexOfSubCategoryID = 8;
            final int _cursorIndexOfTaxID = 9;
            final int _cursorIndexOfDiscountID = 10;
            final int _cursorIndexOfTypeID = 11;
            final int _cursorIndexOfQuantityOnHand = 12;
            final int _cursorIndexOfStyleID = 13;
            final int _cursorIndexOfSizeID = 14;
            final int _cursorIndexOfColorID = 15;
            final int _cursorIndexOfBrandID = 16;
            final int _cursorIndexOfSeasonID = 17;
            final int _cursorIndexOfTaxInc = 18;
            final int _cursorIndexOfSerializationLevel = 19;
            final int _cursorIndexOfIsDiscountExcluded = 20;
            final int _cursorIndexOfVendorCode = 21;
            final int _cursorIndexOfUnitOfMeasure = 22;
            final int _cursorIndexOfStatus = 23;
            final int _cursorIndexOfExpandedItemDetails = 24;
            final int _cursorIndexOfSellingPrice = 25;
            // Holds only the rows of this page.
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ProductEntity _item;
              _item = new ProductEntity();
              final String _tmpItemID;
              if (cursor.isNull(_cursorIndexOfItemID)) {
                _tmpItemID = null;
              } else {
                _tmpItemID = cursor.getString(_cursorIndexOfItemID);
              }
              _item.setItemID(_tmpItemID);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpUpc;
              if (cursor.isNull(_cursorIndexOfUpc)) {
                _tmpUpc = null;
              } else {
                _tmpUpc = cursor.getString(_cursorIndexOfUpc);
              }
              _item.setUpc(_tmpUpc);
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              _item.setImage(_tmpImage);
              final String _tmpProductId;
              if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = cursor.getString(_cursorIndexOfProductId);
              }
              _item.setProductId(_tmpProductId);
              _item.setCostPrice(cursor.getDouble(_cursorIndexOfCostPrice));
              _item.setDepartmentID(cursor.getInt(_cursorIndexOfDepartmentID));
              _item.setCategoryID(cursor.getInt(_cursorIndexOfCategoryID));
              _item.setSubCategoryID(cursor.getInt(_cursorIndexOfSubCategoryID));
              _item.setTaxID(cursor.getInt(_cursorIndexOfTaxID));
              _item.setDiscountID(cursor.getInt(_cursorIndexOfDiscountID));
              _item.setTypeID(cursor.getInt(_cursorIndexOfTypeID));
              _item.setQuantityOnHand(cursor.getDouble(_cursorIndexOfQuantityOnHand));
              _item.setStyleID(cursor.getInt(_cursorIndexOfStyleID));
              _item.setSizeID(cursor.getInt(_cursorIndexOfSizeID));
              _item.setColorID(cursor.getInt(_cursorIndexOfColorID));
              _item.setBrandID(cursor.getInt(_cursorIndexOfBrandID));
              _item.setSeasonID(cursor.getInt(_cursorIndexOfSeasonID));
              _item.setTaxInc(cursor.getInt(_cursorIndexOfTaxInc));
              _item.setSerializationLevel(cursor.getInt(_cursorIndexOfSerializationLevel));
              final boolean _tmpIsDiscountExcluded;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsDiscountExcluded);
              _tmpIsDiscountExcluded = _tmp != 0;
              _item.setDiscountExcluded(_tmpIsDiscountExcluded);
              final String _tmpVendorCode;
              if (cursor.isNull(_cursorIndexOfVendorCode)) {
                _tmpVendorCode = null;
              } else {
                _tmpVendorCode = cursor.getString(_cursorIndexOfVendorCode);
              }
              _item.setVendorCode(_tmpVendorCode);
              final String _tmpUnitOfMeasure;
              if (cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
                _tmpUnitOfMeasure = null;
              } else {
                _tmpUnitOfMeasure = cursor.getString(_cursorIndexOfUnitOfMeasure);
              }
              _item.setUnitOfMeasure(_tmpUnitOfMeasure);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpExpandedItemDetails;
              if (cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
                _tmpExpandedItemDetails = null;
              } else {
                _tmpExpandedItemDetails = cursor.getString(_cursorIndexOfExpandedItemDetails);
              }
              _item.setExpandedItemDetails(_tmpExpandedItemDetails);
              final double _tmpSellingPrice;
              _tmpSellingPrice = cursor.getDouble(_cursorIndexOfSellingPrice);
              // The joined price, which is the main difference from the non-paged exempt-fees
              // list.
              _item.setSellingPrice(_tmpSellingPrice);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns Active products that have a non-empty Image value, with stored pricing and name order.
   */
  @Override
  public List<ProductEntity> getProductsListWithOnlyImages() {
    // Both tests are needed. Image != '' alone would still let NULL rows through as unknown and
    // then drop them, and IS NOT NULL alone would keep empty strings. A value of a single space
    // passes both tests and is returned.
    final String _sql = "select * from products where Status = 'Active' AND (Image IS NOT NULL AND Image != '') ORDER BY trim(Name) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indices are resolved by name against the SELECT * column order, just as in the other
      // SELECT * readers.
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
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
      final int _cursorIndexOfTaxInc = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxInc");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfIsDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      // Empty when no active product has an image.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item.setItemID(_tmpItemID);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmpUpc);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _item.setUnitOfMeasure(_tmpUnitOfMeasure);
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item.setSellingPrice(_cursor.getDouble(_cursorIndexOfSellingPrice));
        _item.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _item.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _item.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _item.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _item.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _item.setVendorCode(_tmpVendorCode);
        _item.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _item.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _item.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _item.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _item.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _item.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          // After the WHERE clause, Image is never NULL or empty here, but the null check is kept
          // in the same form as the other readers.
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _item.setExpandedItemDetails(_tmpExpandedItemDetails);
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _item.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes first and the pooled query is returned second, so the order of cleanup
      // is the same as elsewhere.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one Active product whose ItemID or ExpandedItemDetails equals the argument exactly.
   * Under the default BINARY collation the = comparison is case-sensitive. Returns null when
   * nothing matches. The price is the stored SellingPrice.
   */
  @Override
  public ProductEntity getProductById(final String itemId) {
    final String _sql = "select * from products where Status = 'Active' AND (ItemID = ? OR ExpandedItemDetails = ?)";
    // Two placeholders, because the same value is compared against two columns; both are bound to
    // itemId below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null itemId is bound as NULL. Both comparisons then yield NULL, no row qualifies, and the
    // method returns null.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    int _argIndex1 = 2;
    if (itemId == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, itemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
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
      final int _cursorIndexOfTaxInc = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxInc");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfIsDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final ProductEntity _result;
      // Only the first row is mapped. With no ORDER BY, SQL does not fix which of several matching
      // rows comes first, so a value shared by two products may return either one.
      if(_cursor.moveToFirst()) {
        _result = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _result.setItemID(_tmpItemID);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _result.setUpc(_tmpUpc);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _result.setUnitOfMeasure(_tmpUnitOfMeasure);
        _result.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _result.setSellingPrice(_cursor.getDouble(_cursorIndexOfSellingPrice));
        _result.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _result.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _result.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _result.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _result.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _result.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _result.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _result.setVendorCode(_tmpVendorCode);
        _result.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _result.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _result.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _result.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _result.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _result.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        _result.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _result.setExpandedItemDetails(_tmpExpandedItemDetails);
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _result.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
      } else {
        // No matching row gives null, not an empty entity; callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released whether a row was found or not.
      _statement.release();
    }
  }

  /**
   * Same shape as getProductById, but it matches the UPC column instead of ItemID;
   * ExpandedItemDetails is still checked as the second alternative. Active rows only, with stored
   * pricing.
   */
  @Override
  public ProductEntity getProductByUpc(final String upc) {
    final String _sql = "select * from products where Status = 'Active' AND (UPC = ? OR ExpandedItemDetails = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders receive the same upc. A null upc again matches nothing and leads to a null
    // result.
    if (upc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, upc);
    }
    int _argIndex1 = 2;
    if (upc == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, upc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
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
      final int _cursorIndexOfTaxInc = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxInc");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfIsDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final ProductEntity _result;
      // Extra matches are ignored, and the first row returned by SQLite wins.
      if(_cursor.moveToFirst()) {
        _result = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _result.setItemID(_tmpItemID);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _result.setUpc(_tmpUpc);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _result.setUnitOfMeasure(_tmpUnitOfMeasure);
        _result.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _result.setSellingPrice(_cursor.getDouble(_cursorIndexOfSellingPrice));
        _result.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _result.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _result.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _result.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _result.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _result.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _result.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _result.setVendorCode(_tmpVendorCode);
        _result.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _result.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _result.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _result.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _result.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _result.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        _result.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _result.setExpandedItemDetails(_tmpExpandedItemDetails);
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _result.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
      } else {
        // Null signals "not found or not Active".
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that reruns the joined Active query whenever products or MapPriceBookItems
   * change while it is observed. It sorts with plain ORDER BY Name ASC, without trim or NOCASE, so
   * uppercase sorts before lowercase ("Zinc" before "apple"), and a leading space puts a name
   * before letters.
   */
  @Override
  public LiveData<List<ProductEntity>> loadAllProducts() {
    final String _sql = "SELECT products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice,products.departmentID,products.categoryID,products.subCategoryID,products.taxID,products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID,products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure,products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId WHERE products.Status = 'Active' ORDER BY Name ASC";
    // Held for the lifetime of the returned LiveData, not released after one run, because the
    // callable below reuses it on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which writes invalidate the data. The false flag means each rerun
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products","MapPriceBookItems"}, false, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positional, like the other joined queries. These indices hold because the SELECT list
          // is identical to the one in getProductsList.
          final int _cursorIndexOfItemID = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfUpc = 2;
          final int _cursorIndexOfImage = 3;
          final int _cursorIndexOfProductId = 4;
          final int _cursorIndexOfCostPrice = 5;
          final int _cursorIndexOfDepartmentID = 6;
          final int _cursorIndexOfCategoryID = 7;
          final int _cursorIndexOfSubCategoryID = 8;
          final int _cursorIndexOfTaxID = 9;
          final int _cursorIndexOfDiscountID = 10;
          final int _cursorIndexOfTypeID = 11;
          final int _cursorIndexOfQuantityOnHand = 12;
          final int _cursorIndexOfStyleID = 13;
          final int _cursorIndexOfSizeID = 14;
          final int _cursorIndexOfColorID = 15;
          final int _cursorIndexOfBrandID = 16;
          final int _cursorIndexOfSeasonID = 17;
          final int _cursorIndexOfTaxInc = 18;
          final int _cursorIndexOfSerializationLevel = 19;
          final int _cursorIndexOfIsDiscountExcluded = 20;
          final int _cursorIndexOfVendorCode = 21;
          final int _cursorIndexOfUnitOfMeasure = 22;
          final int _cursorIndexOfStatus = 23;
          final int _cursorIndexOfExpandedItemDetails = 24;
          final int _cursorIndexOfSellingPrice = 25;
          // A new list on each rerun, so observers receive a new object instead of a changed one.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductEntity _item;
            _item = new ProductEntity();
            final String _tmpItemID;
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _tmpItemID = null;
            } else {
              _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
            }
            _item.setItemID(_tmpItemID);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpUpc;
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc = null;
            } else {
              _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
            }
            _item.setUpc(_tmpUpc);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
            _item.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
            _item.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
            _item.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
            _item.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
            _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
            _item.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
            _item.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
            _item.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
            _item.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
            _item.setColorID(_cursor.getInt(_cursorIndexOfColorID));
            _item.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
            _item.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
            _item.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
            _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
            final boolean _tmpIsDiscountExcluded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
            _tmpIsDiscountExcluded = _tmp != 0;
            _item.setDiscountExcluded(_tmpIsDiscountExcluded);
            final String _tmpVendorCode;
            if (_cursor.isNull(_cursorIndexOfVendorCode)) {
              _tmpVendorCode = null;
            } else {
              _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
            }
            _item.setVendorCode(_tmpVendorCode);
            final String _tmpUnitOfMeasure;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
              _tmpUnitOfMeasure = null;
            } else {
              _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
            }
            _item.setUnitOfMeasure(_tmpUnitOfMeasure);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpExpandedItemDetails;
            if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
              _tmpExpandedItemDetails = null;
            } else {
              _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
            }
            _item.setExpandedItemDetails(_tmpExpandedItemDetails);
            final double _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
            // Joined price, so a price-book edit alone shows up here after the next rerun.
            _item.setSellingPrice(_tmpSellingPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays alive for the next rerun.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected, which happens only after
      // nothing holds the LiveData any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData holding the number of Active products. With 3 active and 2 inactive rows it emits 3,
   * and it recounts after any write to products.
   */
  @Override
  public LiveData<Integer> countOfProducts() {
    final String _sql = "SELECT count(*) FROM products where Status = 'Active'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches products only; the price book has no effect on the count, so a change there does not
    // trigger a recount.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) produces one row; moveToFirst positions the cursor on it before the value is
          // read.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column in this result.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // Same lifetime rule as in loadAllProducts: the query is released only when the callable
        // is collected.
        _statement.release();
      }
    });
  }

  /**
   * Substring search over ItemID, UPC and Name among Active products, sorted by trimmed name with
   * ASCII case ignored. SELECT * is used, so prices are the stored values. ExpandedItemDetails is
   * not searched, unlike in the paged variant.
   */
  @Override
  public List<ProductEntity> getProductBySearch(final String searchParam) {
    // The pattern '%'||?||'%' wraps the argument in wildcards inside SQL. A search for "ship"
    // therefore matches "Shipping Fee". Any % or _ typed by the user still acts as a wildcard.
    final String _sql = "select * from products where Status = 'Active' AND (ItemID LIKE '%'||?||'%' "
            + "OR UPC LIKE '%'||?||'%' "
            + "OR Name LIKE '%'||?||'%') ORDER BY trim(Name) COLLATE NOCASE ASC";
    // Three placeholders, one for each LIKE, all bound to the same searchParam.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // With a null searchParam, each pattern concatenates to NULL. LIKE NULL is never true, so the
    // method returns an empty list.
    if (searchParam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchParam);
    }
    int _argIndex1 = 2;
    if (searchParam == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, searchParam);
    }
    // The third copy feeds the Name test, so a match in any one of the three columns is enough.
    int _argIndex2 = 3;
    if (searchParam == null) {
      _statement.bindNull(_argIndex2);
    } else {
      _statement.bindString(_argIndex2, searchParam);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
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
      final int _cursorIndexOfTaxInc = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxInc");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfIsDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      // Empty when the term appears in none of the three columns of any active product.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item.setItemID(_tmpItemID);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmpUpc);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _item.setUnitOfMeasure(_tmpUnitOfMeasure);
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        // The stored price, even for items that have a price-book entry.
        _item.setSellingPrice(_cursor.getDouble(_cursorIndexOfSellingPrice));
        _item.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _item.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _item.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _item.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _item.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _item.setVendorCode(_tmpVendorCode);
        _item.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _item.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _item.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _item.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _item.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _item.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _item.setExpandedItemDetails(_tmpExpandedItemDetails);
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _item.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released on both the normal path and the
      // exception path.
      _statement.release();
    }
  }

  /**
   * Paged substring search over ItemID, UPC, Name and ExpandedItemDetails, with joined pricing.
   * This is the same filter as getProductBySearch plus the fourth column.
   */
  @Override
  public DataSource.Factory<Integer, ProductEntity> getProductBySearchPaged(final String searchParam) {
    // ExpandedItemDetails is unqualified here. Every other column in the WHERE clause carries the
    // products prefix.
    final String _sql = "select products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice,products.departmentID,products.categoryID,products.subCategoryID,products.taxID,products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID,products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure,products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId WHERE products.Status = 'Active' AND (products.ItemID LIKE '%'||?||'%' OR products.UPC LIKE '%'||?||'%' OR products.Name LIKE '%'||?||'%' OR ExpandedItemDetails LIKE '%'||?||'%') ORDER BY trim(products.Name) COLLATE NOCASE ASC";
    // Four placeholders, one for each LIKE. The count passed to acquire must equal the number of ?
    // marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (searchParam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchParam);
    }
    int _argIndex1 = 2;
    if (searchParam == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, searchParam);
    }
    int _argIndex2 = 3;
    if (searchParam == null) {
      _statement.bindNull(_argIndex2);
    } else {
      _statement.bindString(_argIndex2, searchParam);
    }
    // The fourth binding feeds the ExpandedItemDetails test.
    int _argIndex3 = 4;
    if (searchParam == null) {
      _statement.bindNull(_argIndex3);
    } else {
      _statement.bindString(_argIndex3, searchParam);
    }
    // The arguments are bound once, before the factory exists, so every data source it creates
    // searches for the same term. A new search term needs a new call to this method.
    return new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public LimitOffsetDataSource<ProductEntity> create() {
        // Invalidated by writes to either joined table, just as the other paged sources are.
        return new LimitOffsetDataSource<ProductEntity>(__db, _statement, false, true, "products","MapPriceBookItems") {
          @Override
          protected List<ProductEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfItemID = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfUpc = 2;
            final int _cursorIndexOfImage = 3;
            final int _cursorIndexOfProductId = 4;
            final int _cursorIndexOfCostPrice = 5;
            final int _cursorIndexOfDepartmentID = 6;
            final int _cursorIndexOfCategoryID = 7;
            final int _cursorIndexOfSubCategoryID = 8;
            final int _cursorIndexOfTaxID = 9;
            final int _cursorIndexOfDiscountID = 10;
            final int _cursorIndexOfTypeID = 11;
            final int _cursorIndexOfQuantityOnHand = 12;
            final int _cursorIndexOfStyleID = 13;
            final int _cursorIndexOfSizeID = 14;
            final int _cursorIndexOfColorID = 15;
            final int _cursorIndexOfBrandID = 16;
            final int _cursorIndexOfSeasonID = 17;
            final int _cursorIndexOfTaxInc = 18;
            final int _cursorIndexOfSerializationLevel = 19;
            final int _cursorIndexOfIsDiscountExcluded = 20;
            final int _cursorIndexOfVendorCode = 21;
            final int _cursorIndexOfUnitOfMeasure = 22;
            final int _cursorIndexOfStatus = 23;
            final int _cursorIndexOfExpandedItemDetails = 24;
            final int _cursorIndexOfSellingPrice = 25;
            // One page of matches at a time.
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ProductEntity _item;
              _item = new ProductEntity();
              final String _tmpItemID;
              if (cursor.isNull(_cursorIndexOfItemID)) {
                _tmpItemID = null;
              } else {
                _tmpItemID = cursor.getString(_cursorIndexOfItemID);
              }
              _item.setItemID(_tmpItemID);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpUpc;
              if (cursor.isNull(_cursorIndexOfUpc)) {
                _tmpUpc = null;
              } else {
                _tmpUpc = cursor.getString(_cursorIndexOfUpc);
              }
              _item.setUpc(_tmpUpc);
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              _item.setImage(_tmpImage);
              final String _tmpProductId;
              if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = cursor.getString(_cursorIndexOfProductId);
              }
              _item.setProductId(_tmpProductId);
              _item.setCostPrice(cursor.getDouble(_cursorIndexOfCostPrice));
              _item.setDepartmentID(cursor.getInt(_cursorIndexOfDepartmentID));
              _item.setCategoryID(cursor.getInt(_cursorIndexOfCategoryID));
              _item.setSubCategoryID(cursor.getInt(_cursorIndexOfSubCategoryID));
              _item.setTaxID(cursor.getInt(_cursorIndexOfTaxID));
              _item.setDiscountID(cursor.getInt(_cursorIndexOfDiscountID));
              _item.setTypeID(cursor.getInt(_cursorIndexOfTypeID));
              _item.setQuantityOnHand(cursor.getDouble(_cursorIndexOfQuantityOnHand));
              _item.setStyleID(cursor.getInt(_cursorIndexOfStyleID));
              _item.setSizeID(cursor.getInt(_cursorIndexOfSizeID));
              _item.setColorID(cursor.getInt(_cursorIndexOfColorID));
              _item.setBrandID(cursor.getInt(_cursorIndexOfBrandID));
              _item.setSeasonID(cursor.getInt(_cursorIndexOfSeasonID));
              _item.setTaxInc(cursor.getInt(_cursorIndexOfTaxInc));
              _item.setSerializationLevel(cursor.getInt(_cursorIndexOfSerializationLevel));
              final boolean _tmpIsDiscountExcluded;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsDiscountExcluded);
              _tmpIsDiscountExcluded = _tmp != 0;
              _item.setDiscountExcluded(_tmpIsDiscountExcluded);
              final String _tmpVendorCode;
              if (cursor.isNull(_cursorIndexOfVendorCode)) {
                _tmpVendorCode = null;
              } else {
                _tmpVendorCode = cursor.getString(_cursorIndexOfVendorCode);
              }
              _item.setVendorCode(_tmpVendorCode);
              final String _tmpUnitOfMeasure;
              if (cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
                _tmpUnitOfMeasure = null;
              } else {
                _tmpUnitOfMeasure = cursor.getString(_cursorIndexOfUnitOfMeasure);
              }
              _item.setUnitOfMeasure(_tmpUnitOfMeasure);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpExpandedItemDetails;
              if (cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
                _tmpExpandedItemDetails = null;
              } else {
                _tmpExpandedItemDetails = cursor.getString(_cursorIndexOfExpandedItemDetails);
              }
              _item.setExpandedItemDetails(_tmpExpandedItemDetails);
              final double _tmpSellingPrice;
              _tmpSellingPrice = cursor.getDouble(_cursorIndexOfSellingPrice);
              // Joined price for each row on the page.
              _item.setSellingPrice(_tmpSellingPrice);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns the first product, active or not, whose ItemID, UPC, Name or ExpandedItemDetails
   * matches the argument under LIKE, taking rows in trimmed, case-folded name order. Without
   * wildcards, LIKE compares the whole value while ignoring ASCII case, so "abc123" matches
   * "ABC123". A caller can pass % or _ to widen the match.
   */
  @Override
  public ProductEntity getProductByIdUpcNameWithoutStatusCheck(final String searchParam) {
    // There is no Status test in this WHERE clause, so inactive rows can be returned.
    final String _sql = "select * from products where (ItemID LIKE ? OR UPC LIKE ? OR Name LIKE ? OR ExpandedItemDetails LIKE ?) ORDER BY trim(Name) COLLATE NOCASE ASC";
    // Four placeholders, all bound to the same searchParam.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null argument makes all four LIKE tests NULL, and the method returns null.
    if (searchParam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchParam);
    }
    int _argIndex1 = 2;
    if (searchParam == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, searchParam);
    }
    int _argIndex2 = 3;
    if (searchParam == null) {
      _statement.bindNull(_argIndex2);
    } else {
      _statement.bindString(_argIndex2, searchParam);
    }
    int _argIndex3 = 4;
    if (searchParam == null) {
      _statement.bindNull(_argIndex3);
    } else {
      _statement.bindString(_argIndex3, searchParam);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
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
      final int _cursorIndexOfTaxInc = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxInc");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfIsDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final ProductEntity _result;
      // With the ORDER BY in place, the first row is the match whose trimmed name sorts earliest.
      if(_cursor.moveToFirst()) {
        _result = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _result.setItemID(_tmpItemID);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _result.setUpc(_tmpUpc);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _result.setUnitOfMeasure(_tmpUnitOfMeasure);
        _result.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _result.setSellingPrice(_cursor.getDouble(_cursorIndexOfSellingPrice));
        _result.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _result.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _result.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _result.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _result.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _result.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _result.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _result.setVendorCode(_tmpVendorCode);
        _result.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _result.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _result.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _result.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _result.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _result.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        _result.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _result.setExpandedItemDetails(_tmpExpandedItemDetails);
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _result.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
      } else {
        // Null means no row matched in any of the four columns.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like the method above, but restricted to Active rows and with ItemID left out of the test.
   * Only UPC, Name and ExpandedItemDetails are compared with LIKE.
   */
  @Override
  public ProductEntity getProductByUpcName(final String searchParam) {
    final String _sql = "select * from products where Status = 'Active' AND (UPC LIKE ? OR Name LIKE ? OR ExpandedItemDetails LIKE ?) ORDER BY trim(Name) COLLATE NOCASE ASC";
    // Three placeholders, matching the three LIKE tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (searchParam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchParam);
    }
    int _argIndex1 = 2;
    if (searchParam == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, searchParam);
    }
    // The third binding covers ExpandedItemDetails.
    int _argIndex2 = 3;
    if (searchParam == null) {
      _statement.bindNull(_argIndex2);
    } else {
      _statement.bindString(_argIndex2, searchParam);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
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
      final int _cursorIndexOfTaxInc = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxInc");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfIsDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final ProductEntity _result;
      // The name-ordered first match is mapped, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _result.setItemID(_tmpItemID);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _result.setUpc(_tmpUpc);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _result.setUnitOfMeasure(_tmpUnitOfMeasure);
        _result.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _result.setSellingPrice(_cursor.getDouble(_cursorIndexOfSellingPrice));
        _result.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _result.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _result.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _result.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _result.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _result.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _result.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _result.setVendorCode(_tmpVendorCode);
        _result.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _result.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _result.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _result.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _result.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _result.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        _result.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _result.setExpandedItemDetails(_tmpExpandedItemDetails);
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _result.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
      } else {
        // Null when no active product matches on any of the three columns.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Active products whose ItemID appears in the given list, with joined pricing and
   * trimmed-name order. The result order follows the names, not the order of the list. An id
   * listed twice still yields its product once, because IN tests membership.
   */
  @Override
  public List<ProductEntity> getProductsByItemsIdIn(final List<String> productItemsId) {
    // The SQL is assembled per call, because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice,products.departmentID,products.categoryID,products.subCategoryID,products.taxID,products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID,products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure,products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId WHERE products.Status = 'Active' AND products.ItemID IN (");
    final int _inputSize = productItemsId.size();
    // Writes one ? for each list element, separated by commas; three ids give "?,?,?". An empty
    // list leaves "IN ()", which SQLite accepts as never true, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(products.Name) COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // One argument per id. The list size is bounded by SQLite's maximum number of host parameters,
    // so a very large list can make the query fail to compile.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order to placeholders 1 through n. A null element is bound as NULL and
    // matches no row.
    for (String _item : productItemsId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The SELECT list is the same joined one, so the fixed positions apply here too.
      final int _cursorIndexOfItemID = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUpc = 2;
      final int _cursorIndexOfImage = 3;
      final int _cursorIndexOfProductId = 4;
      final int _cursorIndexOfCostPrice = 5;
      final int _cursorIndexOfDepartmentID = 6;
      final int _cursorIndexOfCategoryID = 7;
      final int _cursorIndexOfSubCategoryID = 8;
      final int _cursorIndexOfTaxID = 9;
      final int _cursorIndexOfDiscountID = 10;
      final int _cursorIndexOfTypeID = 11;
      final int _cursorIndexOfQuantityOnHand = 12;
      final int _cursorIndexOfStyleID = 13;
      final int _cursorIndexOfSizeID = 14;
      final int _cursorIndexOfColorID = 15;
      final int _cursorIndexOfBrandID = 16;
      final int _cursorIndexOfSeasonID = 17;
      final int _cursorIndexOfTaxInc = 18;
      final int _cursorIndexOfSerializationLevel = 19;
      final int _cursorIndexOfIsDiscountExcluded = 20;
      final int _cursorIndexOfVendorCode = 21;
      final int _cursorIndexOfUnitOfMeasure = 22;
      final int _cursorIndexOfStatus = 23;
      final int _cursorIndexOfExpandedItemDetails = 24;
      final int _cursorIndexOfSellingPrice = 25;
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because the loop over the input list above already uses _item.
        final ProductEntity _item_1;
        _item_1 = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item_1.setItemID(_tmpItemID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _item_1.setUpc(_tmpUpc);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item_1.setProductId(_tmpProductId);
        _item_1.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item_1.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _item_1.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _item_1.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _item_1.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _item_1.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item_1.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _item_1.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        _item_1.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _item_1.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _item_1.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _item_1.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _item_1.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _item_1.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        _item_1.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _item_1.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _item_1.setVendorCode(_tmpVendorCode);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _item_1.setUnitOfMeasure(_tmpUnitOfMeasure);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _item_1.setExpandedItemDetails(_tmpExpandedItemDetails);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        // Joined price, so items listed here reflect any price-book override.
        _item_1.setSellingPrice(_tmpSellingPrice);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Active products whose ItemID is not in the given list, with joined pricing. An
   * empty list gives "NOT IN ()", which is always true, so every active product is returned.
   */
  @Override
  public List<ProductEntity> getProductsByItemsIdNotIn(final List<String> productItemsId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice,products.departmentID,products.categoryID,products.subCategoryID,products.taxID,products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID,products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure,products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId WHERE products.Status = 'Active' AND products.ItemID NOT IN (");
    final int _inputSize = productItemsId.size();
    // One placeholder per excluded id, built in the same way as in the IN variant.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(products.Name) COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element changes the outcome. x NOT IN (..., NULL) is never true for an x absent from
    // the list, so a single null excludes every row and the result is empty.
    for (String _item : productItemsId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positional indices for the joined SELECT list.
      final int _cursorIndexOfItemID = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUpc = 2;
      final int _cursorIndexOfImage = 3;
      final int _cursorIndexOfProductId = 4;
      final int _cursorIndexOfCostPrice = 5;
      final int _cursorIndexOfDepartmentID = 6;
      final int _cursorIndexOfCategoryID = 7;
      final int _cursorIndexOfSubCategoryID = 8;
      final int _cursorIndexOfTaxID = 9;
      final int _cursorIndexOfDiscountID = 10;
      final int _cursorIndexOfTypeID = 11;
      final int _cursorIndexOfQuantityOnHand = 12;
      final int _cursorIndexOfStyleID = 13;
      final int _cursorIndexOfSizeID = 14;
      final int _cursorIndexOfColorID = 15;
      final int _cursorIndexOfBrandID = 16;
      final int _cursorIndexOfSeasonID = 17;
      final int _cursorIndexOfTaxInc = 18;
      final int _cursorIndexOfSerializationLevel = 19;
      final int _cursorIndexOfIsDiscountExcluded = 20;
      final int _cursorIndexOfVendorCode = 21;
      final int _cursorIndexOfUnitOfMeasure = 22;
      final int _cursorIndexOfStatus = 23;
      final int _cursorIndexOfExpandedItemDetails = 24;
      final int _cursorIndexOfSellingPrice = 25;
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item_1;
        _item_1 = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item_1.setItemID(_tmpItemID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _item_1.setUpc(_tmpUpc);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item_1.setProductId(_tmpProductId);
        _item_1.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item_1.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _item_1.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _item_1.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _item_1.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _item_1.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item_1.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _item_1.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        _item_1.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _item_1.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _item_1.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _item_1.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _item_1.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _item_1.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        _item_1.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _item_1.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _item_1.setVendorCode(_tmpVendorCode);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _item_1.setUnitOfMeasure(_tmpUnitOfMeasure);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _item_1.setExpandedItemDetails(_tmpExpandedItemDetails);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        // The joined price, as in the IN variant.
        _item_1.setSellingPrice(_tmpSellingPrice);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Active products whose ItemID is in the list, sorted by the column named in
   * searchParam. SELECT * is used, so the prices are the stored values. searchParam is treated as
   * a column identifier, not as a value to match.
   */
  @Override
  public List<ProductEntity> getProductsByItemsIdInDefaultOrder(final List<String> productItemsId,
      final String searchParam) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT * form means the columns are looked up by name below, not by position.
    _stringBuilder.append("SELECT * FROM products WHERE Status = 'Active' AND ItemID IN (");
    final int _inputSize = productItemsId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY ");
    // A placeholder can stand only for a value, so the sort column is written into the SQL text as
    // a backtick-quoted identifier. Each backtick inside the name is doubled so that the name
    // cannot close the quote early: "Name" becomes `Name`, and a`b becomes `a``b`. A null
    // searchParam gives ORDER BY NULL, which leaves the row order to SQLite.
    _stringBuilder.append(searchParam == null ? "NULL" : "`" + searchParam.replace("`", "``") + "`");
    final String _sql = _stringBuilder.toString();
    // Only the ids are bound; the sort column is already part of the SQL string.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same binding loop as the other IN queries: positions 1 to n, with NULL for null
    // elements.
    for (String _item : productItemsId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved by name, because SELECT * order comes from the table definition.
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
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
      final int _cursorIndexOfTaxInc = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxInc");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfIsDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item_1;
        _item_1 = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item_1.setItemID(_tmpItemID);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _item_1.setUpc(_tmpUpc);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _item_1.setUnitOfMeasure(_tmpUnitOfMeasure);
        _item_1.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        // The stored price; this variant does not join the price book.
        _item_1.setSellingPrice(_cursor.getDouble(_cursorIndexOfSellingPrice));
        _item_1.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _item_1.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _item_1.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _item_1.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _item_1.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item_1.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _item_1.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _item_1.setVendorCode(_tmpVendorCode);
        _item_1.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _item_1.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _item_1.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _item_1.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _item_1.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _item_1.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        _item_1.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _item_1.setExpandedItemDetails(_tmpExpandedItemDetails);
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _item_1.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item_1.setProductId(_tmpProductId);
        _result.add(_item_1);
      }
      // The row order depends entirely on the column named by searchParam.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns Active products whose TypeID is 4, with joined pricing and trimmed-name order.
   */
  @Override
  public List<ProductEntity> getPrepaidItemList() {
    // The filter compares against the literal 4, so changing the type value means editing this
    // string.
    final String _sql = "SELECT products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice,products.departmentID,products.categoryID,products.subCategoryID,products.taxID,products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID,products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure,products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId WHERE products.Status = 'Active' AND products.TypeID = 4 ORDER BY trim(products.Name) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // There are no arguments to bind, so the query runs directly after acquire.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positional indices match the joined SELECT list.
      final int _cursorIndexOfItemID = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUpc = 2;
      final int _cursorIndexOfImage = 3;
      final int _cursorIndexOfProductId = 4;
      final int _cursorIndexOfCostPrice = 5;
      final int _cursorIndexOfDepartmentID = 6;
      final int _cursorIndexOfCategoryID = 7;
      final int _cursorIndexOfSubCategoryID = 8;
      final int _cursorIndexOfTaxID = 9;
      final int _cursorIndexOfDiscountID = 10;
      final int _cursorIndexOfTypeID = 11;
      final int _cursorIndexOfQuantityOnHand = 12;
      final int _cursorIndexOfStyleID = 13;
      final int _cursorIndexOfSizeID = 14;
      final int _cursorIndexOfColorID = 15;
      final int _cursorIndexOfBrandID = 16;
      final int _cursorIndexOfSeasonID = 17;
      final int _cursorIndexOfTaxInc = 18;
      final int _cursorIndexOfSerializationLevel = 19;
      final int _cursorIndexOfIsDiscountExcluded = 20;
      final int _cursorIndexOfVendorCode = 21;
      final int _cursorIndexOfUnitOfMeasure = 22;
      final int _cursorIndexOfStatus = 23;
      final int _cursorIndexOfExpandedItemDetails = 24;
      final int _cursorIndexOfSellingPrice = 25;
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item.setItemID(_tmpItemID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmpUpc);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _item.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _item.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _item.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        // TypeID is read back as well, although the WHERE clause means every returned row holds 4.
        _item.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _item.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        _item.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _item.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _item.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _item.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _item.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _item.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _item.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _item.setVendorCode(_tmpVendorCode);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _item.setUnitOfMeasure(_tmpUnitOfMeasure);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _item.setExpandedItemDetails(_tmpExpandedItemDetails);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        // The price-book price when present.
        _item.setSellingPrice(_tmpSellingPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Active product sharing the given ProductID, with joined pricing, because one
   * ProductID can match several rows. A null productId binds NULL, ProductID = NULL is never true,
   * and the result is empty.
   */
  @Override
  public List<ProductEntity> getProductsByProductId(final String productId) {
    final String _sql = "SELECT products.itemID,products.Name,products.UPC,products.Image,products.ProductID,products.costPrice,products.departmentID,products.categoryID,products.subCategoryID,products.taxID,products.discountID,products.typeID,products.quantityOnHand,products.styleID,products.sizeID,products.colorID,products.brandID,products.seasonID,products.taxInc,products.serializationLevel,products.discountExcluded,products.VendorCode,products.UnitOfMeasure,products.Status,products.ExpandedItemDetails, COALESCE(MapPriceBookItems.NewSellingPrice, products.SellingPrice) AS SellingPrice FROM products LEFT JOIN MapPriceBookItems ON products.ItemID == MapPriceBookItems.ItemId WHERE products.Status = 'Active' AND products.ProductID = ? ORDER BY trim(products.Name) COLLATE NOCASE ASC";
    // One placeholder for the ProductID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positional, like the other joined readers.
      final int _cursorIndexOfItemID = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUpc = 2;
      final int _cursorIndexOfImage = 3;
      final int _cursorIndexOfProductId = 4;
      final int _cursorIndexOfCostPrice = 5;
      final int _cursorIndexOfDepartmentID = 6;
      final int _cursorIndexOfCategoryID = 7;
      final int _cursorIndexOfSubCategoryID = 8;
      final int _cursorIndexOfTaxID = 9;
      final int _cursorIndexOfDiscountID = 10;
      final int _cursorIndexOfTypeID = 11;
      final int _cursorIndexOfQuantityOnHand = 12;
      final int _cursorIndexOfStyleID = 13;
      final int _cursorIndexOfSizeID = 14;
      final int _cursorIndexOfColorID = 15;
      final int _cursorIndexOfBrandID = 16;
      final int _cursorIndexOfSeasonID = 17;
      final int _cursorIndexOfTaxInc = 18;
      final int _cursorIndexOfSerializationLevel = 19;
      final int _cursorIndexOfIsDiscountExcluded = 20;
      final int _cursorIndexOfVendorCode = 21;
      final int _cursorIndexOfUnitOfMeasure = 22;
      final int _cursorIndexOfStatus = 23;
      final int _cursorIndexOfExpandedItemDetails = 24;
      final int _cursorIndexOfSellingPrice = 25;
      // May hold several entities that share one ProductID, sorted by trimmed name.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item.setItemID(_tmpItemID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmpUpc);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        _item.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _item.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _item.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _item.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _item.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        _item.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _item.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _item.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _item.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _item.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _item.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _item.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _item.setVendorCode(_tmpVendorCode);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _item.setUnitOfMeasure(_tmpUnitOfMeasure);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _item.setExpandedItemDetails(_tmpExpandedItemDetails);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        // Joined price for each row.
        _item.setSellingPrice(_tmpSellingPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns Active products whose ProductID is in the list, with stored pricing and trimmed-name
   * order. An empty list gives IN (), which returns nothing.
   */
  @Override
  public List<ProductEntity> getProductsByProductIds(final List<String> productIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM products WHERE Status = 'Active' AND ProductID IN (");
    final int _inputSize = productIdList.size();
    // One placeholder per ProductID, so the list size is bounded by SQLite's host-parameter limit,
    // as in the other IN queries.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(Name) COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null elements bind NULL and match no row.
    for (String _item : productIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name, because the query is SELECT *.
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitOfMeasure");
      final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CostPrice");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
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
      final int _cursorIndexOfTaxInc = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxInc");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfExpandedItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpandedItemDetails");
      final int _cursorIndexOfIsDiscountExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcluded");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = new ProductEntity();
        final String _tmpItemID;
        if (_cursor.isNull(_cursorIndexOfItemID)) {
          _tmpItemID = null;
        } else {
          _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
        }
        _item.setItemID(_tmpItemID);
        final String _tmpUpc;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmpUpc);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUnitOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null;
        } else {
          _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
        }
        _item.setUnitOfMeasure(_tmpUnitOfMeasure);
        _item.setCostPrice(_cursor.getDouble(_cursorIndexOfCostPrice));
        // The stored SellingPrice, not the price-book value.
        _item.setSellingPrice(_cursor.getDouble(_cursorIndexOfSellingPrice));
        _item.setDepartmentID(_cursor.getInt(_cursorIndexOfDepartmentID));
        _item.setCategoryID(_cursor.getInt(_cursorIndexOfCategoryID));
        _item.setSubCategoryID(_cursor.getInt(_cursorIndexOfSubCategoryID));
        _item.setTaxID(_cursor.getInt(_cursorIndexOfTaxID));
        _item.setDiscountID(_cursor.getInt(_cursorIndexOfDiscountID));
        _item.setTypeID(_cursor.getInt(_cursorIndexOfTypeID));
        _item.setQuantityOnHand(_cursor.getDouble(_cursorIndexOfQuantityOnHand));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        _item.setVendorCode(_tmpVendorCode);
        _item.setStyleID(_cursor.getInt(_cursorIndexOfStyleID));
        _item.setSizeID(_cursor.getInt(_cursorIndexOfSizeID));
        _item.setColorID(_cursor.getInt(_cursorIndexOfColorID));
        _item.setBrandID(_cursor.getInt(_cursorIndexOfBrandID));
        _item.setSeasonID(_cursor.getInt(_cursorIndexOfSeasonID));
        _item.setTaxInc(_cursor.getInt(_cursorIndexOfTaxInc));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        final String _tmpExpandedItemDetails;
        if (_cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
          _tmpExpandedItemDetails = null;
        } else {
          _tmpExpandedItemDetails = _cursor.getString(_cursorIndexOfExpandedItemDetails);
        }
        _item.setExpandedItemDetails(_tmpExpandedItemDetails);
        final boolean _tmpIsDiscountExcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDiscountExcluded);
        _tmpIsDiscountExcluded = _tmp != 0;
        _item.setDiscountExcluded(_tmpIsDiscountExcluded);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        _result.add(_item);
      }
      // Several products can share a ProductID, so one list element may yield several entities.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row, whatever its Status, whose ItemID is in the list, all inside one
   * transaction. SQLite column names ignore case, so itemID here refers to the ItemID column. An
   * empty list gives IN (), which deletes nothing.
   */
  @Override
  public void deleteProductByItemId(final List<String> productItemsId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM products WHERE itemID IN (");
    // The placeholder count follows the list size, so the statement is compiled fresh on each call
    // instead of being held in a shared holder.
    StringUtil.appendPlaceholders(_stringBuilder, productItemsId.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database. Unlike the two shared delete holders, nothing is acquired
    // or released for this statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element binds NULL, which matches no row. The other ids in the list are still
    // deleted.
    for (String _item : productItemsId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The number of removed rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a query the caller assembles, with its arguments already inside the SimpleSQLiteQuery.
   * Each row is mapped through the name-based converter, so the query may select any subset of
   * product columns. No Status filter is added here, and no table is watched for changes.
   */
  @Override
  public List<ProductEntity> getProductsByAttribute(final SimpleSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query goes straight to the database. This method does not release or reuse it,
    // because it is not taken from Room's pool.
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        // The converter tolerates missing columns, so a query that selects only ItemID and Name
        // still produces entities.
        _item = __entityCursorConverter_comAlbezoWebserviceDbEntityProductEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same behaviour as getProductsByAttribute, but it accepts any SupportSQLiteQuery. Sorting,
   * filtering and arguments come entirely from the caller's query.
   */
  @Override
  public List<ProductEntity> getProductsByItemsIdInDefaultOrder(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        // Each row is mapped by column name, so the caller's column order does not matter.
        _item = __entityCursorConverter_comAlbezoWebserviceDbEntityProductEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports that no TypeConverter classes are needed. Every mapped field is a string, number or
   * boolean that the bind and read code above handles directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current row of a caller-supplied cursor to a new ProductEntity by looking up each
   * column by name. getColumnIndex returns -1 for a column the query did not select. The matching
   * field is then skipped and keeps whatever value ProductEntity starts with.
   */
  private ProductEntity __entityCursorConverter_comAlbezoWebserviceDbEntityProductEntity(
      final Cursor cursor) {
    // Unlike getColumnIndexOrThrow, this lookup does not throw for a missing name. That lets
    // partial SELECT lists through instead of failing.
    final int _cursorIndexOfItemID = cursor.getColumnIndex("ItemID");
    final int _cursorIndexOfUpc = cursor.getColumnIndex("UPC");
    final int _cursorIndexOfName = cursor.getColumnIndex("Name");
    final int _cursorIndexOfUnitOfMeasure = cursor.getColumnIndex("UnitOfMeasure");
    final int _cursorIndexOfCostPrice = cursor.getColumnIndex("CostPrice");
    // If the caller's query aliases a COALESCE expression AS SellingPrice, that alias is found
    // here, so joined pricing also works on this path.
    final int _cursorIndexOfSellingPrice = cursor.getColumnIndex("SellingPrice");
    final int _cursorIndexOfDepartmentID = cursor.getColumnIndex("DepartmentID");
    final int _cursorIndexOfCategoryID = cursor.getColumnIndex("CategoryID");
    final int _cursorIndexOfSubCategoryID = cursor.getColumnIndex("SubCategoryID");
    final int _cursorIndexOfTaxID = cursor.getColumnIndex("TaxID");
    final int _cursorIndexOfDiscountID = cursor.getColumnIndex("DiscountID");
    final int _cursorIndexOfTypeID = cursor.getColumnIndex("TypeID");
    final int _cursorIndexOfQuantityOnHand = cursor.getColumnIndex("QuantityOnHand");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("Status");
    final int _cursorIndexOfVendorCode = cursor.getColumnIndex("VendorCode");
    final int _cursorIndexOfStyleID = cursor.getColumnIndex("StyleID");
    final int _cursorIndexOfSizeID = cursor.getColumnIndex("SizeID");
    final int _cursorIndexOfColorID = cursor.getColumnIndex("ColorID");
    final int _cursorIndexOfBrandID = cursor.getColumnIndex("BrandID");
    final int _cursorIndexOfSeasonID = cursor.getColumnIndex("SeasonID");
    final int _cursorIndexOfTaxInc = cursor.getColumnIndex("TaxInc");
    final int _cursorIndexOfImage = cursor.getColumnIndex("Image");
    final int _cursorIndexOfSerializationLevel = cursor.getColumnIndex("SerializationLevel");
    final int _cursorIndexOfExpandedItemDetails = cursor.getColumnIndex("ExpandedItemDetails");
    final int _cursorIndexOfIsDiscountExcluded = cursor.getColumnIndex("discountExcluded");
    final int _cursorIndexOfProductId = cursor.getColumnIndex("ProductID");
    // A fresh entity for each row; the caller adds it to the result list.
    final ProductEntity _result = new ProductEntity();
    // Each field is guarded by its own -1 check, so one missing column never stops the others from
    // being read.
    if (_cursorIndexOfItemID != -1) {
      final String _tmpItemID;
      if (cursor.isNull(_cursorIndexOfItemID)) {
        _tmpItemID = null;
      } else {
        _tmpItemID = cursor.getString(_cursorIndexOfItemID);
      }
      _result.setItemID(_tmpItemID);
    }
    if (_cursorIndexOfUpc != -1) {
      final String _tmpUpc;
      if (cursor.isNull(_cursorIndexOfUpc)) {
        _tmpUpc = null;
      } else {
        _tmpUpc = cursor.getString(_cursorIndexOfUpc);
      }
      _result.setUpc(_tmpUpc);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _result.setName(_tmpName);
    }
    if (_cursorIndexOfUnitOfMeasure != -1) {
      final String _tmpUnitOfMeasure;
      if (cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
        _tmpUnitOfMeasure = null;
      } else {
        _tmpUnitOfMeasure = cursor.getString(_cursorIndexOfUnitOfMeasure);
      }
      _result.setUnitOfMeasure(_tmpUnitOfMeasure);
    }
    // Numeric fields are read without a null check. A present but NULL column becomes 0, while an
    // absent column leaves the field untouched.
    if (_cursorIndexOfCostPrice != -1) {
      _result.setCostPrice(cursor.getDouble(_cursorIndexOfCostPrice));
    }
    if (_cursorIndexOfSellingPrice != -1) {
      _result.setSellingPrice(cursor.getDouble(_cursorIndexOfSellingPrice));
    }
    // The integer ids follow the same pattern: set only when the query selected the column.
    if (_cursorIndexOfDepartmentID != -1) {
      _result.setDepartmentID(cursor.getInt(_cursorIndexOfDepartmentID));
    }
    if (_cursorIndexOfCategoryID != -1) {
      _result.setCategoryID(cursor.getInt(_cursorIndexOfCategoryID));
    }
    if (_cursorIndexOfSubCategoryID != -1) {
      _result.setSubCategoryID(cursor.getInt(_cursorIndexOfSubCategoryID));
    }
    if (_cursorIndexOfTaxID != -1) {
      _result.setTaxID(cursor.getInt(_cursorIndexOfTaxID));
    }
    if (_cursorIndexOfDiscountID != -1) {
      _result.setDiscountID(cursor.getInt(_cursorIndexOfDiscountID));
    }
    if (_cursorIndexOfTypeID != -1) {
      _result.setTypeID(cursor.getInt(_cursorIndexOfTypeID));
    }
    if (_cursorIndexOfQuantityOnHand != -1) {
      _result.setQuantityOnHand(cursor.getDouble(_cursorIndexOfQuantityOnHand));
    }
    // Status is copied only when present. Rows from the caller's query are not filtered on it
    // here.
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _result.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfVendorCode != -1) {
      final String _tmpVendorCode;
      if (cursor.isNull(_cursorIndexOfVendorCode)) {
        _tmpVendorCode = null;
      } else {
        _tmpVendorCode = cursor.getString(_cursorIndexOfVendorCode);
      }
      _result.setVendorCode(_tmpVendorCode);
    }
    if (_cursorIndexOfStyleID != -1) {
      _result.setStyleID(cursor.getInt(_cursorIndexOfStyleID));
    }
    if (_cursorIndexOfSizeID != -1) {
      _result.setSizeID(cursor.getInt(_cursorIndexOfSizeID));
    }
    if (_cursorIndexOfColorID != -1) {
      _result.setColorID(cursor.getInt(_cursorIndexOfColorID));
    }
    if (_cursorIndexOfBrandID != -1) {
      _result.setBrandID(cursor.getInt(_cursorIndexOfBrandID));
    }
    if (_cursorIndexOfSeasonID != -1) {
      _result.setSeasonID(cursor.getInt(_cursorIndexOfSeasonID));
    }
    if (_cursorIndexOfTaxInc != -1) {
      _result.setTaxInc(cursor.getInt(_cursorIndexOfTaxInc));
    }
    // Image keeps its null check, so a present column holding NULL sets the field to null, not to
    // an empty string.
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      if (cursor.isNull(_cursorIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = cursor.getString(_cursorIndexOfImage);
      }
      _result.setImage(_tmpImage);
    }
    if (_cursorIndexOfSerializationLevel != -1) {
      _result.setSerializationLevel(cursor.getInt(_cursorIndexOfSerializationLevel));
    }
    if (_cursorIndexOfExpandedItemDetails != -1) {
      final String _tmpExpandedItemDetails;
      if (cursor.isNull(_cursorIndexOfExpandedItemDetails)) {
        _tmpExpandedItemDetails = null;
      } else {
        _tmpExpandedItemDetails = cursor.getString(_cursorIndexOfExpandedItemDetails);
      }
      _result.setExpandedItemDetails(_tmpExpandedItemDetails);
    }
    // Present flag columns follow the same rule as everywhere else: zero means false, and anything
    // else means true.
    if (_cursorIndexOfIsDiscountExcluded != -1) {
      final boolean _tmpIsDiscountExcluded;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDiscountExcluded);
      _tmpIsDiscountExcluded = _tmp != 0;
      _result.setDiscountExcluded(_tmpIsDiscountExcluded);
    }
    // ProductID is the last lookup, mirroring its last position in the INSERT column list.
    if (_cursorIndexOfProductId != -1) {
      final String _tmpProductId;
      if (cursor.isNull(_cursorIndexOfProductId)) {
        _tmpProductId = null;
      } else {
        _tmpProductId = cursor.getString(_cursorIndexOfProductId);
      }
      _result.setProductId(_tmpProductId);
    }
    // Returns the entity even when no column matched at all, in which case every field keeps the
    // value ProductEntity starts with.
    return _result;
  }
}
