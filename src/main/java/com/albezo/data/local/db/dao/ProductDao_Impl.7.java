package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.albezo.data.local.db.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of {@link ProductDao}.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * Room database that every query here runs against; both methods use it from the calling thread.
   */
  private final RoomDatabase __db;

  @Override
  public ProductEntity getProductByUpcName(final String query) {
    // LIKE uses the argument exactly as given, with no wildcards added, so a caller must include %
    // or _ to get a partial match. Without them it matches only whole values, and SQLite's LIKE
    // ignores ASCII case. Sorting is by Name with outer spaces removed and letter case ignored, so
    // "  apple" comes before "Banana".
    final String _sql = "select * from Product where UPC LIKE ? OR Name LIKE ? ORDER BY trim(Name) COLLATE NOCASE ASC";
    // The second argument is the number of ? placeholders in the SQL. It must stay at 2, because
    // the same value is bound to both the UPC and the Name test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    // A null query binds SQL NULL. LIKE NULL is never true, so no row matches and the method
    // returns null.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The same value is bound again so one search string checks both the UPC and the Name columns.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Room check that stops this blocking query from running inside a suspending transaction on
    // the wrong thread.
    __db.assertNotSuspendingTransaction();
    // Passing false means no cancellation signal, and null means no signal object is given either.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result. Any rename in the Product
      // table must be matched in these names, or every read fails.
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
      // Only the first row in Name order is read, so when several products match, the one whose
      // trimmed name sorts first wins. The rest are ignored.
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
        // The primitive float and int columns have no null check. A NULL stored in CostPrice,
        // SellingPrice, QuantityOnHand or any int id column reads back as 0 here, so 0 and
        // "missing" cannot be told apart.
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
        // Boxed Integer keeps NULL as null instead of 0, unlike the primitive id columns above.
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
        // The stored integer becomes a boolean: any nonzero value is true, and 0 is false. A NULL
        // here also reads as 0 and so becomes false.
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
        // Boxed Boolean with three states. NULL stays null, 0 becomes false, and any other integer
        // becomes true. Code that reads this flag has to handle null.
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
        // The arguments are matched to the ProductEntity constructor by position. A column added,
        // removed or reordered in the entity must be reflected here in the same order, or values
        // land in the wrong fields.
        _result = new ProductEntity(_tmpItemId,_tmpProductId,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentId,_tmpCategoryId,_tmpSupplierCode,_tmpSubCategoryId,_tmpTaxId,_tmpDiscountId,_tmpTypeId,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleId,_tmpSizeId,_tmpColorId,_tmpBrandId,_tmpSeasonId,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
      } else {
        // No matching row gives null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to Room's pool even if mapping throws.
      // A released statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every product whose ItemID is in the given list, sorted by trimmed, case-insensitive
   * Name. The order of the input list is not kept.
   */
  @Override
  public List<ProductEntity> getProductsByItemsIdIn(final List<String> itemIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Product WHERE ItemID IN (");
    // A null list throws NullPointerException here, before any query runs.
    final int _inputSize = itemIds.size();
    // Adds one ? per id, comma-separated. For example, 3 ids give "IN (?,?,?)". An empty list
    // gives "IN ()", which SQLite accepts and which returns no rows, so the result is an empty
    // list. Very large lists can go past SQLite's limit on bound parameters and make the query
    // fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY trim(Name) COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders added above. Both come from the
    // same list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1, one per placeholder.
    for (String _item : itemIds) {
      // A null id binds NULL. NULL never equals anything in IN, so that entry matches no rows.
      // Duplicate ids do not produce duplicate rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Same Room guard against blocking inside a suspending transaction as in the single-product
    // lookup.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the Product table lacks any of these columns. The names must match the entity's
      // column names exactly, including their case.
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
      // The list is sized from the row count, so filling it does not need to grow the list.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      // Each row is mapped independently. Primitive columns turn NULL into 0, and boxed ones keep
      // null, the same as in the single-product lookup.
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
        // A NULL discountExcluded reads as 0 and becomes false.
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
        // These Boolean flags keep three states: null, false for 0, and true for any other value.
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
        // The constructor arguments are positional and must follow ProductEntity's parameter order
        // exactly.
        _product = new ProductEntity(_tmpItemId,_tmpProductId,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentId,_tmpCategoryId,_tmpSupplierCode,_tmpSubCategoryId,_tmpTaxId,_tmpDiscountId,_tmpTypeId,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleId,_tmpSizeId,_tmpColorId,_tmpBrandId,_tmpSeasonId,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
        _result.add(_product);
      }
      return _result;
    } finally {
      // Cleanup runs even when mapping throws. Closing the cursor before releasing the statement
      // keeps the pooled statement from being reused while rows are still open.
      _cursor.close();
      _statement.release();
    }
  }
}
