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
 * Maps Product rows to ProductEntity objects. Every query here builds its SQL at call time,
 * because the number of IN placeholders depends on the size of the list passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  @Override
  public List<ProductEntity> getProductsByItemsIdNotIn(final List<String> regions) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Product WHERE ItemID NOT IN (");
    final int _inputSize = regions.size();
    // Adds one "?" per list element, separated by commas. For example, three items give "?,?,?".
    // The binding loop below must fill exactly this many slots, in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // trim() ignores leading and trailing spaces when sorting, and NOCASE folds ASCII letter case.
    // For example, " apple" and "Banana" sort as "apple" < "banana". The stored Name is returned
    // unchanged.
    _stringBuilder.append(") ORDER BY trim(Name) COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // Only the list values are bound here, so the argument count equals the list size. For
    // example, two items mean two bind slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : regions) {
      // Null elements are bound explicitly because bindString does not take a null value.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Throws if it is called inside a suspending (coroutine) transaction, where a blocking query
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    // The query runs without cancellation support, and the cursor is not copied. The cursor must
    // therefore be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than position, so column order in the table does not
      // matter. A missing column throws IllegalArgumentException before any row is read.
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
      // Cursor.getCount() presizes the list to the number of matched rows.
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
        // Primitive float and int columns are read without a null check. A NULL stored in one of
        // them is read as 0 or 0.0.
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
        // Nullable Integer columns keep SQL NULL as a Java null instead of turning it into 0.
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
        // This flag is stored as an integer. Any nonzero value reads as true, and NULL reads as
        // false because getInt returns 0 for it.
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
        // Nullable booleans are handled in two steps: NULL becomes a null Boolean, and otherwise
        // any nonzero integer becomes true. This keeps "unset" distinct from false.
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
        // The argument order must match the ProductEntity constructor parameters exactly. Many
        // neighbours share a type, such as the runs of Strings and ints, so a swap would still
        // compile but would put values into the wrong fields.
        _result.add(new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform));
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's shared pool. It must not be used after release.
      _statement.release();
    }
  }

  // Returns the products whose ItemID is in the given list. An empty list matches no rows. A null
  // element matches nothing, because NULL never compares equal in IN. A null list throws at
  // size().
  @Override
  public List<ProductEntity> getProductsByItemsIdInDefaultOrder(final List<String> regions,
      final String orderBy) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Product WHERE ItemID IN (");
    final int _inputSize = regions.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The list values plus one trailing argument for orderBy. For example, three items give four
    // bind slots.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : regions) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The orderBy argument always takes the last slot, right after the list values. For example,
    // with three items it is bound at index 4.
    _argIndex = 1 + _inputSize;
    // A null orderBy is bound as SQL NULL rather than passed to bindString.
    if (orderBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderBy);
    }
    __db.assertNotSuspendingTransaction();
    // This cursor has the same ownership rule as above: it is closed in the finally block.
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
      // Rows are mapped the same way as in getProductsByItemsIdNotIn. A column change has to be
      // made in both methods.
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
        // NULL is read as false here as well, because getInt returns 0 for a NULL value.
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
        _result.add(new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
