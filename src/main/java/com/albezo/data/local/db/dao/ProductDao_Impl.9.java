package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.albezo.data.local.db.entity.ProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of ProductDao: query methods that read product rows from a cursor,
 * and the helper that maps a cursor row to a ProductEntity.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  /**
   * Reads every product with TypeID 4, sorted by name with surrounding spaces ignored and case
   * folded, so " apple" and "Apple" sort together. Returns an empty list, never null, when nothing
   * matches.
   */
  @Override
  public List<ProductEntity> getPrepaidItemList() {
    // The constant 4 is part of the query text rather than a bound argument, which is why the
    // statement is acquired with zero bind slots.
    final String sql = "SELECT * FROM Product WHERE TypeID = 4 ORDER BY trim(Name) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    // Blocking read; calling it while a suspending transaction is active on this thread is
    // rejected before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop and throw if a name is absent, so this
      // method requires the full Product column set that SELECT * supplies; renaming a column in
      // the entity without the table breaks it at run time.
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
      // The cursor count presizes the list so adding one entity per row never grows it.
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
        // Numeric fields mapped to primitives have no NULL branch; a NULL in the column is read as
        // 0 or 0.0f.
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
        // Integer rather than int, so a NULL SerializationLevel stays distinguishable from level
        // 0; the same holds for maximumLevel and minimumLevel.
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
        // A NULL discountExcluded reads as 0 and therefore maps to false.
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
        // Stored as an integer; NULL maps to a null Boolean, 0 to false and any other value to
        // true. The same three-way rule applies to license, the two commerce flags,
        // customizationEnabled and taxIncludedFromPlatform.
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
        // Argument order must match the ProductEntity constructor exactly; several neighbouring
        // parameters share a type, so a swapped pair would compile and silently put values in the
        // wrong fields.
        _item = new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, since the cursor was produced from this
      // statement.
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and maps rows by column name through the lenient converter, so the
   * query may select any subset of Product columns; absent ones get the converter's defaults.
   */
  @Override
  public List<ProductEntity> getProductsByAttribute(final SimpleSQLiteQuery rowQuery) {
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, rowQuery, false, null);
    try {
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = __entityCursorConverter_comAlbezoDataLocalDbEntityProductEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; the query object belongs to the caller and is not pooled, so
      // there is nothing to release.
      _cursor.close();
    }
  }

  /**
   * Row order comes entirely from the supplied query; this method adds no sorting of its own and
   * keeps rows in cursor order.
   */
  @Override
  public List<ProductEntity> getProductsByItemsIdInDefaultOrder(
      final SupportSQLiteQuery sortQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sortQuery, false, null);
    try {
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = __entityCursorConverter_comAlbezoDataLocalDbEntityProductEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Delegates to the default body declared on ProductDao, passing this instance so that body can
   * call back into the generated query methods.
   */
  @Override
  public Flow<List<ProductEntity>> getDistinctProductsList() {
    return ProductDao.DefaultImpls.getDistinctProductsList(ProductDao_Impl.this);
  }

  /**
   * This DAO needs no type converters; every column maps directly to a String, number or Boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps one row by looking up each column by name, so it works with any projection a caller
   * builds at run time. A column missing from the cursor is not an error here: strings, Integer
   * and Boolean fields become null, primitive numbers become 0 or 0.0f, and discountExcluded
   * becomes false.
   */
  private ProductEntity __entityCursorConverter_comAlbezoDataLocalDbEntityProductEntity(
      final Cursor cursor) {
    final String _tmpItemID;
    // getColumnIndex returns -1 for a missing column instead of throwing, which is what lets
    // partial projections through; every field below checks for -1 before reading.
    final int _cursorIndexOfItemID = cursor.getColumnIndex("ItemID");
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
    final float _tmpCostPrice;
    final int _cursorIndexOfCostPrice = cursor.getColumnIndex("CostPrice");
    // Only a missing column falls back to 0.0f here; a present but NULL CostPrice is passed to
    // getFloat without an isNull check, and SQLite reads NULL as 0 for numeric getters, so NULL
    // and absent both end up as 0.0f.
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
    // discountExcluded is a primitive boolean, so unlike the other flags it cannot carry null; a
    // missing column gives false and any nonzero stored integer gives true, for example 2 maps to
    // true.
    final boolean _tmpDiscountExcluded;
    final int _cursorIndexOfDiscountExcluded = cursor.getColumnIndex("discountExcluded");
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
    // The nullable flags keep three states: column absent or value NULL gives null, 0 gives false,
    // any other integer gives true. Collapsing null to false would make an unset flag
    // indistinguishable from an explicit "no".
    final Boolean _tmpConsignment;
    final int _cursorIndexOfConsignment = cursor.getColumnIndex("consignment");
    if (_cursorIndexOfConsignment == -1) {
      _tmpConsignment = null;
    } else {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfConsignment)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfConsignment);
      }
      // The intermediate Integer separates a NULL value from 0 before the Boolean is built;
      // reading straight with getInt would turn NULL into false.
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
    // Same constructor order as the list query above; both places must change together if
    // ProductEntity gains, loses or reorders a field.
    return new ProductEntity(_tmpItemID,_tmpProductID,_tmpUPC,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentID,_tmpCategoryID,_tmpSupplierCode,_tmpSubCategoryID,_tmpTaxID,_tmpDiscountID,_tmpTypeID,_tmpQuantityOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleID,_tmpSizeID,_tmpColorID,_tmpBrandID,_tmpSeasonID,_tmpImage,_tmpSerializationLevel,_tmpExpandedItemDetails,_tmpDiscountExcluded,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
  }
}
