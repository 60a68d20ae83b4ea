package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.albezo.data.local.db.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the Product table: one live query that re-emits on every Product change and
 * one blocking query for shipping rows. Both map each row into a ProductEntity the same way, so a
 * column added to one mapping must be added to the other.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  @Override
  public Flow<List<ProductEntity>> getProductsListFlow() {
    // Sorting on trim(Name) with NOCASE keeps names with leading spaces or different letter case
    // in one alphabetical run, for example " apple" and "Banana" sort as apple, Banana. Rows whose
    // Name is null come first in ascending order.
    final String _sql = "select * from Product order by trim(Name) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names only Product, so the Flow re-emits the whole list after any write that
    // invalidates Product and never for other tables; the false flag means the query is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Product"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        // A fresh cursor is opened on each emission and closed in the finally block, so a failure
        // while mapping any row still closes it before the exception reaches the Flow collector.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not per row, so the order of
          // columns in the table does not matter; a missing column throws IllegalArgumentException
          // before any row is read.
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
          // The list is sized from the row count up front; an empty result returns an empty list,
          // never null.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, is visited
          // exactly once.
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
            // CostPrice is read as a primitive float with no null check, so a null in the column
            // becomes 0.0 rather than null.
            _tmpCostPrice = _cursor.getFloat(_cursorIndexOfCostPrice);
            final float _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getFloat(_cursorIndexOfSellingPrice);
            final int _tmpDepartmentID;
            // Integer id columns are read as primitive ints without a null check, so a stored null
            // becomes 0 and cannot be told apart from a real 0.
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
            // QuantityOnHand is a float, so fractional quantities such as 2.5 survive the read; a
            // null reads as 0.0.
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
            // SerializationLevel is boxed, so a null in the column stays null instead of
            // collapsing to 0.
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
            // discountExcluded is read without a null check, so a null becomes 0 and maps to
            // false; any non-zero value, such as 1 or 2, maps to true.
            _tmp = _cursor.getInt(_cursorIndexOfDiscountExcluded);
            _tmpDiscountExcluded = _tmp != 0;
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            // Maximum and minimum levels keep null to mean no level set, distinct from a level of
            // 0.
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
            // Nullable booleans go through a boxed Integer first, so null stays null and is not
            // read as false; non-zero maps to true and 0 to false.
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
            // The id column is read as text, separate from ItemID and ProductID, and may be null.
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
            // The constructor arguments follow the entity's declared field order, not the column
            // order of the cursor, so adding or reordering a field must be matched here.
            _item = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because the Flow
      // re-runs call() on every change to Product and must keep reusing the same acquired
      // statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ProductEntity> getShippingProductsList() {
    // Each LIKE is case-insensitive for ASCII in SQLite by default, so "shipping" or "SHIPPING" in
    // any of the three columns also matches; a row matches if any one column contains the word,
    // and null columns simply fail their own test.
    final String _sql = "select * from Product WHERE ItemID LIKE '%Shipping%' OR UPC LIKE '%Shipping%' OR Name LIKE '%Shipping%' order by trim(Name) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This blocking call throws if made inside a suspending transaction, because that transaction
    // holds its connection on a coroutine and a direct query here would use a different path.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based lookup as in the Flow query; a schema without one of these columns fails
      // here rather than yielding a partly filled entity.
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
      // An empty match returns an empty list, never null, so callers can iterate without a null
      // check.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      // Rows come back in the trimmed, case-insensitive Name order set by the query.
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
        // A null CostPrice or SellingPrice reads as 0.0 here as well, so a shipping product
        // without a price appears free.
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
        // A null discountExcluded reads as false, so such a row is treated as eligible for
        // discounts.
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
        // Same three-state read as in the Flow query: null, false for 0, true for any other
        // integer.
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
        // Argument order must match the ProductEntity constructor exactly; several neighbouring
        // arguments share a type, so a swap would still compile but fill the wrong fields.
        _item = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes, since this query runs once; the finally block
      // guarantees release even when a column lookup or row read throws.
      _statement.release();
    }
  }
}
