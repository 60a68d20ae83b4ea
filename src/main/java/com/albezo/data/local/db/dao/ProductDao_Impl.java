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

// Generated data-access class for the product table. The constructor sets up the database
// handle and the insert and delete statements; the methods below run the insert, delete and
// list-query operations that use them.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductByUpc;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  // All statements are built once per DAO instance and share the same database handle.
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key is replaced by the new
        // one instead of failing the insert. The 36 placeholders map by position to the bind
        // indexes below, so columns, placeholders and bind calls must be kept in the same order.
        return "INSERT OR REPLACE INTO `Product` (`ItemID`,`ProductID`,`UPC`,`Name`,`UnitOfMeasure`,`CostPrice`,`SellingPrice`,`DepartmentID`,`CategoryID`,`SupplierCode`,`SubCategoryID`,`TaxID`,`DiscountID`,`TypeID`,`QuantityOnHand`,`Status`,`VendorCode`,`StyleID`,`SizeID`,`ColorID`,`BrandID`,`SeasonID`,`Image`,`SerializationLevel`,`ExpandedItemDetails`,`discountExcluded`,`modifiedTime`,`maximumLevel`,`minimumLevel`,`consignment`,`license`,`ecommerceEnabled`,`appCommerceEnabled`,`customizationEnabled`,`id`,`taxIncludedFromPlatform`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        if (value.getItemID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemID());
        }
        if (value.getProductID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductID());
        }
        if (value.getUpc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpc());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getUnitOfMeasure() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitOfMeasure());
        }
        // Primitive getters cannot return null, so these values are bound directly and these
        // columns never receive NULL from this adapter.
        stmt.bindDouble(6, value.getCostPrice());
        stmt.bindDouble(7, value.getSellingPrice());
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
        stmt.bindDouble(15, value.getQuantityOnHand());
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getVendorCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVendorCode());
        }
        stmt.bindLong(18, value.getStyleID());
        stmt.bindLong(19, value.getSizeID());
        stmt.bindLong(20, value.getColorID());
        stmt.bindLong(21, value.getBrandID());
        stmt.bindLong(22, value.getSeasonID());
        if (value.getImage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImage());
        }
        if (value.getSerializationLevel() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getSerializationLevel());
        }
        if (value.getExpandedItemDetails() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getExpandedItemDetails());
        }
        // discountExcluded is a plain boolean, so it is always stored as 1 or 0 and never as NULL.
        final int _tmp = value.getDiscountExcluded() ? 1 : 0;
        stmt.bindLong(26, _tmp);
        if (value.getModifiedTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getModifiedTime());
        }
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
        // Nullable flags keep three states: null is stored as NULL, true as 1 and false as 0.
        // Reading reverses this, so a missing flag stays null instead of becoming false.
        final Integer _tmp_1 = value.getConsignment() == null ? null : (value.getConsignment() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_1);
        }
        final Integer _tmp_2 = value.getLicense() == null ? null : (value.getLicense() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_2);
        }
        final Integer _tmp_3 = value.getEcommerceEnabled() == null ? null : (value.getEcommerceEnabled() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_3);
        }
        final Integer _tmp_4 = value.getAppCommerceEnabled() == null ? null : (value.getAppCommerceEnabled() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_4);
        }
        final Integer _tmp_5 = value.getCustomizationEnabled() == null ? null : (value.getCustomizationEnabled() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_5);
        }
        if (value.getId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getId());
        }
        final Integer _tmp_6 = value.getTaxIncludedFromPlatform() == null ? null : (value.getTaxIncludedFromPlatform() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_6);
        }
      }
    };
    this.__preparedStmtOfDeleteProductByUpc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product WHERE UPC = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product WHERE ItemID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ProductEntity> productEntity) {
    // This is a blocking call. It must not run inside a transaction opened from a coroutine,
    // because that transaction belongs to a different thread context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row fails, the earlier rows are
      // rolled back too. An empty list commits a transaction that changes nothing.
      __insertionAdapterOfProductEntity.insert(productEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProductByUpc(final String upc) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused between calls. It must be released in finally, after the
    // transaction ends, so the next caller can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductByUpc.acquire();
    int _argIndex = 1;
    // A null UPC binds NULL. In SQL, "UPC = NULL" is never true, so a null argument deletes no
    // rows, even rows whose UPC is NULL.
    if (upc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, upc);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductByUpc.release(_stmt);
    }
  }

  @Override
  public Object deleteProductById(final String productId,
      final Continuation<? super Unit> $completion) {
    // The second argument asks Room to run the block inside a transaction on its own executor. The
    // caller suspends instead of blocking, which is why no assertNotSuspendingTransaction check is
    // needed here.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductById.acquire();
        int _argIndex = 1;
        // As with UPC, a null id matches no rows, so nothing is deleted.
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // The value is returned from inside try, but the finally block still runs first. It ends
          // the transaction and releases the shared statement.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProductById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public int deleteAllProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed. It is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProducts.release(_stmt);
    }
  }

  @Override
  public List<ProductEntity> getProductsList() {
    // Sorting on trim(Name) with NOCASE ignores leading and trailing spaces and letter case. For
    // example, " apple" sorts before "Banana". Rows with a NULL name sort first, because SQLite
    // puts NULL lowest in ascending order.
    final String _sql = "select * from Product order by trim(Name) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, so it stays tied to the
    // database until it is closed below. No cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result set lacks the named column. A schema change that renames
      // a column fails here instead of silently reading the wrong data.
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
      // The list is presized to the row count so it does not grow while rows are added. An empty
      // table returns an empty list, not null.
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
        // Primitive columns are read without a null check, so a NULL stored here comes back as 0.
        // Prices and quantity are bound as doubles but read back as floats, so the values that
        // return can lose precision.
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
        // Any nonzero integer reads as true, not just 1.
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
        // Null stays null. Any nonzero value becomes true and 0 becomes false.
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
        // Arguments are passed by position, so their order must match the ProductEntity
        // constructor exactly.
        _item = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUpc,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is returned to Room's pool even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

}
