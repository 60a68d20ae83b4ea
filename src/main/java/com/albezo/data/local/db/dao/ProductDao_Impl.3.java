package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.albezo.data.local.db.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps Product rows to ProductEntity objects for the two product list queries. Both queries run
 * synchronously on the calling thread and read every column, so adding or renaming an entity
 * column means updating the index lookups, the per-row reads and the constructor argument order in
 * both methods together.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  @Override
  public List<ProductEntity> getProductsListExemptFees() {
    // LIKE is case-insensitive for ASCII in SQLite by default, so item IDs starting with "feeid"
    // or "Rebate" are excluded as well. An ItemID of NULL makes both NOT LIKE tests NULL, so rows
    // without an ItemID are dropped too.
    final String _sql = "SELECT * FROM Product WHERE ItemID NOT LIKE 'FEEID%' AND ItemID NOT LIKE 'REBATE%' ORDER BY trim(Name) COLLATE NOCASE ASC";
    // The query has no bind parameters, hence the zero argument count; the pooled statement must
    // be released in the finally block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the caller is inside a suspending transaction, because this blocking read would
    // otherwise run on a different connection than that transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false for the copy flag returns the live cursor, so it must be closed after mapping;
    // a null cancellation signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once before the loop, and any missing column throws here
      // instead of failing partway through the rows.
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
      // The list is presized from the row count, and an empty table gives an empty list, never
      // null.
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
        // Primitive columns such as prices, IDs and quantity have no null check, so a NULL in the
        // database is read as 0 or 0.0 instead of null.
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
        // discountExcluded is a non-null boolean: a NULL column reads as 0 and becomes false, and
        // any nonzero integer becomes true.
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
        // Nullable boolean columns are read first as Integer so that NULL stays null. Any value
        // other than 0, for example 2, maps to true.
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
        // Unlike the other ID columns, id is read as a String, so it keeps its stored text form.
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
        // The constructor arguments must keep this exact order, matching the ProductEntity
        // constructor parameters; swapping two fields of the same type would still compile but
        // store the wrong values.
        _result.add(new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and the finally block runs even if
      // mapping throws, so neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductEntity> getProductsListWithOnlyImages() {
    // Requiring both IS NOT NULL and != '' keeps only rows whose Image has text; a value made of
    // spaces still passes because it is not trimmed. Ordering matches the fee-exempt list:
    // trimmed, case-insensitive names, ascending.
    final String _sql = "select * from Product where Image IS NOT NULL AND Image != '' ORDER BY trim(Name) COLLATE NOCASE ASC";
    // Same pattern as the fee-exempt query: no bind arguments, and the statement is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending transaction, since this is a blocking read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name rather than assumed positions, so this mapping does
      // not depend on the table's column order.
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
        // As in the other query, a NULL in a primitive numeric column becomes 0 or 0.0 without
        // warning.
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
          // Image is never null or empty here because the WHERE clause filters those rows out, but
          // the null branch is still kept.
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
        // A NULL discountExcluded reads as false here too.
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
        // A NULL flag stays null instead of turning into false, so callers can tell an unset value
        // apart from false.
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
        // The argument order must stay identical to the one in getProductsListExemptFees and to
        // the constructor.
        _result.add(new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform));
      }
      return _result;
    } finally {
      // Cleanup runs on both success and failure, first closing the cursor and then returning the
      // statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
