package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.albezo.data.local.db.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the Product table to ProductEntity. Both queries read every column by name, so renaming or
 * dropping a column makes the lookups below throw before any row is read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, ProductEntity> getProductBySearchPaged(final String search) {
    // The search text is wrapped in '%' on both sides, so it matches anywhere in ItemID, UPC or
    // Name: "12" finds "A123" and "9912". If search is null, each LIKE compares against NULL, no
    // row passes the filter, and the list comes back empty.
    final String _sql = "select * from Product where ItemID LIKE '%'||?||'%' OR UPC LIKE '%'||?||'%' OR Name LIKE '%'||?||'%' ORDER BY trim(Name) COLLATE NOCASE ASC";
    // Three placeholders, one for each LIKE; all three are bound to the same search value below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null search is bound as SQL NULL rather than as an empty string, so it matches nothing
    // instead of matching every row.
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
    return new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public LimitOffsetDataSource<ProductEntity> create() {
        // The statement is bound once above and shared by every data source this factory creates,
        // so each refresh runs with the same search text. Naming the "Product" table lets Room
        // invalidate the source when that table changes, which makes the paged list reload.
        return new LimitOffsetDataSource<ProductEntity>(__db, _statement, false, true, "Product") {
          @Override
          protected List<ProductEntity> convertRows(Cursor cursor) {
            // Column indices are looked up once per page instead of once per row.
            // getColumnIndexOrThrow fails fast if "select *" no longer returns a column the entity
            // needs.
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
            // Sized to the page's row count so the list never has to grow while rows are added.
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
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
              // Primitive columns are read without a null check, and Android's cursor returns 0
              // for SQL NULL, so a missing price, id or quantity shows up as 0 and cannot be told
              // apart from a real zero.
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
              // Nullable integer columns keep NULL as a Java null instead of collapsing it to 0.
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
              // discountExcluded is read as a primitive, so NULL, like 0, becomes false, and any
              // nonzero value becomes true.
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
              // Nullable flags are three-state: NULL stays null, 0 becomes false, and any other
              // number becomes true (2 and -1 both give true). Callers must check for null before
              // unboxing.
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
              // The arguments are matched to the constructor by position, not by name. Several
              // neighbours share a type (the int ids, the two prices, the nullable Booleans), so
              // swapping two of them still compiles and silently stores values in the wrong
              // fields.
              _item = new ProductEntity(_tmpItemId,_tmpProdId,_tmpUpc,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentId,_tmpCategoryId,_tmpSupplierCode,_tmpSubCatId,_tmpTaxId,_tmpDiscountId,_tmpTypeId,_tmpQtyOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleId,_tmpSizeId,_tmpColorId,_tmpBrandId,_tmpSeasonId,_tmpImage,_tmpSerial_lvl,_tmpDetails,_tmpDiscountExc,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public ProductEntity getProductByIdUpcName(final String search) {
    // Unlike the paged search, no '%' is added here, so the caller's string is the whole pattern:
    // "123" matches only an exact ItemID, UPC or Name, while any '%' or '_' the caller puts in
    // acts as a wildcard. SQLite's LIKE ignores case for ASCII letters only.
    final String _sql = "select * from Product where ItemID LIKE ? OR UPC LIKE ? OR Name LIKE ? ORDER BY trim(Name) COLLATE NOCASE ASC";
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
    // Throws if called inside a suspending Room transaction, where this blocking read could
    // deadlock the transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, with no cancellation signal and without copying the
    // cursor, so it must not be called on the main thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The cursor and the pooled statement must both be given back even when reading a column
    // throws. The statement is released only after the cursor is closed and every value has been
    // copied out.
    try {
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
      final ProductEntity _result;
      // Only the first row is read even when several products match, so the result is the one
      // whose trimmed name sorts first without regard to case. No match yields null instead of an
      // exception, and callers must handle that.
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
        // Same rule as in the paged mapping: NULL and 0 both read as false.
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
        // A NULL flag stays null and is not turned into false; any nonzero value is true.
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
        // The positional order must match the constructor exactly, as in the paged mapping; ints
        // or Booleans that trade places still compile.
        _result = new ProductEntity(_tmpItemId,_tmpProdId,_tmpUpc,_tmpName,_tmpUnitOfMeasure,_tmpCostPrice,_tmpSellingPrice,_tmpDepartmentId,_tmpCategoryId,_tmpSupplierCode,_tmpSubCatId,_tmpTaxId,_tmpDiscountId,_tmpTypeId,_tmpQtyOnHand,_tmpStatus,_tmpVendorCode,_tmpStyleId,_tmpSizeId,_tmpColorId,_tmpBrandId,_tmpSeasonId,_tmpImage,_tmpSerial_lvl,_tmpDetails,_tmpDiscountExc,_tmpModifiedTime,_tmpMaximumLevel,_tmpMinimumLevel,_tmpConsignment,_tmpLicense,_tmpEcommerceEnabled,_tmpAppCommerceEnabled,_tmpCustomizationEnabled,_tmpId,_tmpTaxIncludedFromPlatform);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's shared pool here and must not be touched after this
      // line.
      _statement.release();
    }
  }

}
