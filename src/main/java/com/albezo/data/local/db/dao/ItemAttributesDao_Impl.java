package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.BrandEntity;
import com.albezo.data.local.db.entity.CategoryEntity;
import com.albezo.data.local.db.entity.ColorEntity;
import com.albezo.data.local.db.entity.DepartmentEntity;
import com.albezo.data.local.db.entity.SeasonEntity;
import com.albezo.data.local.db.entity.SizeEntity;
import com.albezo.data.local.db.entity.StyleEntity;
import com.albezo.data.local.db.entity.SubCategoryEntity;
import com.albezo.data.local.db.entity.VendorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation of ItemAttributesDao over the tables of LibraryDatabase_Impl.
 */
public final class ItemAttributesDao_Impl implements ItemAttributesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryById;

  private final EntityInsertionAdapter<VendorEntity> __insertionAdapterOfVendorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVendorById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCategoryById;

  private final EntityInsertionAdapter<DepartmentEntity> __insertionAdapterOfDepartmentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDepartmentById;

  private final EntityInsertionAdapter<SubCategoryEntity> __insertionAdapterOfSubCategoryEntity;

  private final EntityInsertionAdapter<BrandEntity> __insertionAdapterOfBrandEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBrandById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStyleById;

  private final EntityInsertionAdapter<SizeEntity> __insertionAdapterOfSizeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSizeById;

  private final EntityInsertionAdapter<ColorEntity> __insertionAdapterOfColorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteColorById;

  private final EntityInsertionAdapter<SeasonEntity> __insertionAdapterOfSeasonEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeasonById;

  private final EntityInsertionAdapter<StyleEntity> __insertionAdapterOfStyleEntity;

  public ItemAttributesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Category` (`CategoryID`,`Description`,`ModifiedTime`,`Status`,`SerializationLevel`,`DiscountEligible`,`IsIdVerificationEligible`,`ModifiedOn`,`Id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
        if (entity.getCategoryID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getCategoryID());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getModifiedTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModifiedTime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        if (entity.getSerializationLevel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSerializationLevel());
        }
        final Integer _tmp_1;
        if (entity.getDiscountEligible() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getIdVerificationEligible() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getIdVerificationEligible() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getModifiedOn());
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteCategoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Category` WHERE categoryId=?";
        return _query;
      }
    };
    this.__insertionAdapterOfVendorEntity = new EntityInsertionAdapter<VendorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Vendor` (`vendorID`,`vendorCode`,`vendorName`,`modifiedTime`,`status`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VendorEntity entity) {
        if (entity.getVendorID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getVendorID());
        }
        if (entity.getVendorCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVendorCode());
        }
        if (entity.getVendorName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVendorName());
        }
        if (entity.getModifiedTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModifiedTime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteVendorById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Vendor` WHERE vendorId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubCategoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Subcategory` WHERE subCategoryId=?";
        return _query;
      }
    };
    this.__insertionAdapterOfDepartmentEntity = new EntityInsertionAdapter<DepartmentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Department` (`DepartmentID`,`DepartmentName`,`MaxPrice`,`MinPrice`,`Taxable`,`DepartmentType`,`ModifiedTime`,`Status`,`SerializationLevel`,`DiscountEligible`,`IdVerificationEligible`,`ebtEligible`,`ModifiedOn`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DepartmentEntity entity) {
        if (entity.getDepartmentID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDepartmentID());
        }
        if (entity.getDepartmentName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDepartmentName());
        }
        if (entity.getMaxPrice() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMaxPrice());
        }
        if (entity.getMinPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMinPrice());
        }
        final Integer _tmp_77;
        if (entity.getTaxable() == null) {
          _tmp_77 = null;
        } else {
          _tmp_77 = entity.getTaxable() ? 1 : 0;
        }
        if (_tmp_77 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_77);
        }
        if (entity.getDepartmentType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDepartmentType());
        }
        if (entity.getModifiedTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getModifiedTime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        if (entity.getSerializationLevel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSerializationLevel());
        }
        final Integer _tmp_78;
        if (entity.getDiscountEligible() == null) {
          _tmp_78 = null;
        } else {
          _tmp_78 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_78 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_78);
        }
        final Integer _tmp_79;
        if (entity.getIdVerificationEligible() == null) {
          _tmp_79 = null;
        } else {
          _tmp_79 = entity.getIdVerificationEligible() ? 1 : 0;
        }
        if (_tmp_79 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_79);
        }
        final Integer _tmp_80;
        if (entity.getEbtEligible() == null) {
          _tmp_80 = null;
        } else {
          _tmp_80 = entity.getEbtEligible() ? 1 : 0;
        }
        if (_tmp_80 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_80);
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getModifiedOn());
        }
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteDepartmentById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Department` WHERE departmentId=?";
        return _query;
      }
    };
    this.__insertionAdapterOfSubCategoryEntity = new EntityInsertionAdapter<SubCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Subcategory` (`subCategoryID`,`description`,`categoryID`,`modifiedTime`,`status`,`serializationLevel`,`disclaimer`,`discountEligible`,`signatureRequired`,`idVerificationEligible`,`alwaysPrintOrPrompt`,`countDisclaimer`,`countSoldTag`,`soldTagRequired`,`soldTagAlwaysPrintOrPrompt`,`deliveryFlag`,`modifiedOn`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubCategoryEntity entity) {
        if (entity.getSubCategoryID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getSubCategoryID());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getCategoryID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCategoryID());
        }
        if (entity.getModifiedTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModifiedTime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        if (entity.getSerializationLevel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSerializationLevel());
        }
        if (entity.getDisclaimer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDisclaimer());
        }
        final Integer _tmp_153;
        if (entity.getDiscountEligible() == null) {
          _tmp_153 = null;
        } else {
          _tmp_153 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_153 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_153);
        }
        final Integer _tmp_154;
        if (entity.getSignatureRequired() == null) {
          _tmp_154 = null;
        } else {
          _tmp_154 = entity.getSignatureRequired() ? 1 : 0;
        }
        if (_tmp_154 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_154);
        }
        final Integer _tmp_155;
        if (entity.getIdVerificationEligible() == null) {
          _tmp_155 = null;
        } else {
          _tmp_155 = entity.getIdVerificationEligible() ? 1 : 0;
        }
        if (_tmp_155 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_155);
        }
        final Integer _tmp_156;
        if (entity.getAlwaysPrintOrPrompt() == null) {
          _tmp_156 = null;
        } else {
          _tmp_156 = entity.getAlwaysPrintOrPrompt() ? 1 : 0;
        }
        if (_tmp_156 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_156);
        }
        if (entity.getCountDisclaimer() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getCountDisclaimer());
        }
        if (entity.getCountSoldTag() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCountSoldTag());
        }
        final Integer _tmp_157;
        if (entity.getSoldTagRequired() == null) {
          _tmp_157 = null;
        } else {
          _tmp_157 = entity.getSoldTagRequired() ? 1 : 0;
        }
        if (_tmp_157 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_157);
        }
        final Integer _tmp_158;
        if (entity.getSoldTagAlwaysPrintOrPrompt() == null) {
          _tmp_158 = null;
        } else {
          _tmp_158 = entity.getSoldTagAlwaysPrintOrPrompt() ? 1 : 0;
        }
        if (_tmp_158 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_158);
        }
        final Integer _tmp_159;
        if (entity.getDeliveryFlag() == null) {
          _tmp_159 = null;
        } else {
          _tmp_159 = entity.getDeliveryFlag() ? 1 : 0;
        }
        if (_tmp_159 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_159);
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getModifiedOn());
        }
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfBrandEntity = new EntityInsertionAdapter<BrandEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Brand` (`BrandID`,`Description`,`Status`,`IsDiscountEligible`,`ModifiedTime`,`ModifiedOn`,`Id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BrandEntity entity) {
        if (entity.getBrandID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getBrandID());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        final Integer _tmp_260;
        if (entity.getDiscountEligible() == null) {
          _tmp_260 = null;
        } else {
          _tmp_260 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_260 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_260);
        }
        if (entity.getModifiedTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModifiedTime());
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModifiedOn());
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteBrandById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Brand` WHERE brandId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStyleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Style` WHERE styleId=?";
        return _query;
      }
    };
    this.__insertionAdapterOfSizeEntity = new EntityInsertionAdapter<SizeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Size` (`sizeID`,`description`,`status`,`modifiedTime`,`discountEligible`,`modifiedOn`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SizeEntity entity) {
        if (entity.getSizeID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getSizeID());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        if (entity.getModifiedTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModifiedTime());
        }
        final Integer _tmp_301;
        if (entity.getDiscountEligible() == null) {
          _tmp_301 = null;
        } else {
          _tmp_301 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_301 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_301);
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModifiedOn());
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteSizeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Size` WHERE sizeId=?";
        return _query;
      }
    };
    this.__insertionAdapterOfColorEntity = new EntityInsertionAdapter<ColorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Color` (`ColorID`,`Description`,`Status`,`ModifiedTime`,`IsDiscountEligible`,`ModifiedOn`,`Id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ColorEntity entity) {
        if (entity.getColorID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getColorID());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        if (entity.getModifiedTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModifiedTime());
        }
        final Integer _tmp_334;
        if (entity.getDiscountEligible() == null) {
          _tmp_334 = null;
        } else {
          _tmp_334 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_334 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_334);
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModifiedOn());
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteColorById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Color` WHERE colorId=?";
        return _query;
      }
    };
    this.__insertionAdapterOfSeasonEntity = new EntityInsertionAdapter<SeasonEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Season` (`seasonID`,`description`,`status`,`discountEligible`,`modifiedTime`,`modifiedOn`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SeasonEntity entity) {
        if (entity.getSeasonID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getSeasonID());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        final Integer _tmp_367;
        if (entity.getDiscountEligible() == null) {
          _tmp_367 = null;
        } else {
          _tmp_367 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_367 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_367);
        }
        if (entity.getModifiedTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModifiedTime());
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModifiedOn());
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteSeasonById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Season` WHERE seasonId=?";
        return _query;
      }
    };
    this.__insertionAdapterOfStyleEntity = new EntityInsertionAdapter<StyleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Style` (`styleID`,`description`,`status`,`discountEligible`,`modifiedTime`,`modifiedOn`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StyleEntity entity) {
        if (entity.getStyleID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getStyleID());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        final Integer _tmp_400;
        if (entity.getDiscountEligible() == null) {
          _tmp_400 = null;
        } else {
          _tmp_400 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_400 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_400);
        }
        if (entity.getModifiedTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModifiedTime());
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModifiedOn());
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
  }

  @Override
  public void insertCategoryList(final List<CategoryEntity> categoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(categoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryEntity> getCategoryList() {
    final String _sql = "Select * from `Category`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountEligible");
      final int _cursorIndexOfIsIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIdVerificationEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryEntity _item;
        final Long _tmpCategoryID_3;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID_3 = null;
        } else {
          _tmpCategoryID_3 = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpDescription_4;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_4 = null;
        } else {
          _tmpDescription_4 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpModifiedTime_5;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_5 = null;
        } else {
          _tmpModifiedTime_5 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_6;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_6 = null;
        } else {
          _tmpStatus_6 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel_7;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel_7 = null;
        } else {
          _tmpSerializationLevel_7 = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible_8;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_8 = _tmp_9 == null ? null : _tmp_9 != 0;
        final Boolean _tmpIdVerificationEligible_10;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIsIdVerificationEligible)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsIdVerificationEligible);
        }
        _tmpIdVerificationEligible_10 = _tmp_11 == null ? null : _tmp_11 != 0;
        final String _tmpModifiedOn_12;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_12 = null;
        } else {
          _tmpModifiedOn_12 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_13;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_13 = null;
        } else {
          _tmpId_13 = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new CategoryEntity(_tmpCategoryID_3,_tmpDescription_4,_tmpModifiedTime_5,_tmpStatus_6,_tmpSerializationLevel_7,_tmpDiscountEligible_8,_tmpIdVerificationEligible_10,_tmpModifiedOn_12,_tmpId_13);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<CategoryEntity>> getCategoryListFlow() {
    final String _sql = "Select * from `Category`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Category"}, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
          final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountEligible");
          final int _cursorIndexOfIsIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIdVerificationEligible");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item;
            final Long _tmpCategoryID_14;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID_14 = null;
            } else {
              _tmpCategoryID_14 = _cursor.getLong(_cursorIndexOfCategoryID);
            }
            final String _tmpDescription_15;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_15 = null;
            } else {
              _tmpDescription_15 = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpModifiedTime_16;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime_16 = null;
            } else {
              _tmpModifiedTime_16 = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpStatus_17;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_17 = null;
            } else {
              _tmpStatus_17 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpSerializationLevel_18;
            if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
              _tmpSerializationLevel_18 = null;
            } else {
              _tmpSerializationLevel_18 = _cursor.getInt(_cursorIndexOfSerializationLevel);
            }
            final Boolean _tmpDiscountEligible_19;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            _tmpDiscountEligible_19 = _tmp_20 == null ? null : _tmp_20 != 0;
            final Boolean _tmpIdVerificationEligible_21;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfIsIdVerificationEligible)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfIsIdVerificationEligible);
            }
            _tmpIdVerificationEligible_21 = _tmp_22 == null ? null : _tmp_22 != 0;
            final String _tmpModifiedOn_23;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_23 = null;
            } else {
              _tmpModifiedOn_23 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId_24;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_24 = null;
            } else {
              _tmpId_24 = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new CategoryEntity(_tmpCategoryID_14,_tmpDescription_15,_tmpModifiedTime_16,_tmpStatus_17,_tmpSerializationLevel_18,_tmpDiscountEligible_19,_tmpIdVerificationEligible_21,_tmpModifiedOn_23,_tmpId_24);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String[] getCategoryNameArray() {
    final String _sql = "SELECT distinct(Description) FROM `Category`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CategoryEntity getCategoryById(final long categoryId) {
    final String _sql = "Select * from `Category` WHERE categoryId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountEligible");
      final int _cursorIndexOfIsIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIdVerificationEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final CategoryEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpCategoryID_25;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID_25 = null;
        } else {
          _tmpCategoryID_25 = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpDescription_26;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_26 = null;
        } else {
          _tmpDescription_26 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpModifiedTime_27;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_27 = null;
        } else {
          _tmpModifiedTime_27 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_28;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_28 = null;
        } else {
          _tmpStatus_28 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel_29;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel_29 = null;
        } else {
          _tmpSerializationLevel_29 = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible_30;
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_30 = _tmp_31 == null ? null : _tmp_31 != 0;
        final Boolean _tmpIdVerificationEligible_32;
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOfIsIdVerificationEligible)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOfIsIdVerificationEligible);
        }
        _tmpIdVerificationEligible_32 = _tmp_33 == null ? null : _tmp_33 != 0;
        final String _tmpModifiedOn_34;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_34 = null;
        } else {
          _tmpModifiedOn_34 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_35;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_35 = null;
        } else {
          _tmpId_35 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new CategoryEntity(_tmpCategoryID_25,_tmpDescription_26,_tmpModifiedTime_27,_tmpStatus_28,_tmpSerializationLevel_29,_tmpDiscountEligible_30,_tmpIdVerificationEligible_32,_tmpModifiedOn_34,_tmpId_35);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CategoryEntity getCategoryByName(final String categoryName) {
    final String _sql = "SELECT * FROM `Category` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountEligible");
      final int _cursorIndexOfIsIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIdVerificationEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final CategoryEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpCategoryID_36;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID_36 = null;
        } else {
          _tmpCategoryID_36 = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpDescription_37;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_37 = null;
        } else {
          _tmpDescription_37 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpModifiedTime_38;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_38 = null;
        } else {
          _tmpModifiedTime_38 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_39;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_39 = null;
        } else {
          _tmpStatus_39 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel_40;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel_40 = null;
        } else {
          _tmpSerializationLevel_40 = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible_41;
        final Integer _tmp_42;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_41 = _tmp_42 == null ? null : _tmp_42 != 0;
        final Boolean _tmpIdVerificationEligible_43;
        final Integer _tmp_44;
        if (_cursor.isNull(_cursorIndexOfIsIdVerificationEligible)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getInt(_cursorIndexOfIsIdVerificationEligible);
        }
        _tmpIdVerificationEligible_43 = _tmp_44 == null ? null : _tmp_44 != 0;
        final String _tmpModifiedOn_45;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_45 = null;
        } else {
          _tmpModifiedOn_45 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_46;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_46 = null;
        } else {
          _tmpId_46 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new CategoryEntity(_tmpCategoryID_36,_tmpDescription_37,_tmpModifiedTime_38,_tmpStatus_39,_tmpSerializationLevel_40,_tmpDiscountEligible_41,_tmpIdVerificationEligible_43,_tmpModifiedOn_45,_tmpId_46);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteCategoryById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryById.acquire();
    int _argIndex = 1;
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryById.release(_stmt);
    }
  }

  @Override
  public void insertVendorList(final List<VendorEntity> vendorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVendorEntity.insert(vendorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final VendorEntity vendor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVendorEntity.insert(vendor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VendorEntity> getVendorList() {
    final String _sql = "Select * from `Vendor`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVendorID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorID");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCode");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<VendorEntity> _result = new ArrayList<VendorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VendorEntity _item;
        final Long _tmpVendorID_47;
        if (_cursor.isNull(_cursorIndexOfVendorID)) {
          _tmpVendorID_47 = null;
        } else {
          _tmpVendorID_47 = _cursor.getLong(_cursorIndexOfVendorID);
        }
        final String _tmpVendorCode_48;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode_48 = null;
        } else {
          _tmpVendorCode_48 = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final String _tmpVendorName_49;
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName_49 = null;
        } else {
          _tmpVendorName_49 = _cursor.getString(_cursorIndexOfVendorName);
        }
        final String _tmpModifiedTime_50;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_50 = null;
        } else {
          _tmpModifiedTime_50 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_51;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_51 = null;
        } else {
          _tmpStatus_51 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpId_52;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_52 = null;
        } else {
          _tmpId_52 = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new VendorEntity(_tmpVendorID_47,_tmpVendorCode_48,_tmpVendorName_49,_tmpModifiedTime_50,_tmpStatus_51,_tmpId_52);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<VendorEntity>> getVendorListFlow() {
    final String _sql = "Select * from `Vendor`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Vendor"}, new Callable<List<VendorEntity>>() {
      @Override
      public List<VendorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVendorID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorID");
          final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCode");
          final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<VendorEntity> _result = new ArrayList<VendorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VendorEntity _item;
            final Long _tmpVendorID_53;
            if (_cursor.isNull(_cursorIndexOfVendorID)) {
              _tmpVendorID_53 = null;
            } else {
              _tmpVendorID_53 = _cursor.getLong(_cursorIndexOfVendorID);
            }
            final String _tmpVendorCode_54;
            if (_cursor.isNull(_cursorIndexOfVendorCode)) {
              _tmpVendorCode_54 = null;
            } else {
              _tmpVendorCode_54 = _cursor.getString(_cursorIndexOfVendorCode);
            }
            final String _tmpVendorName_55;
            if (_cursor.isNull(_cursorIndexOfVendorName)) {
              _tmpVendorName_55 = null;
            } else {
              _tmpVendorName_55 = _cursor.getString(_cursorIndexOfVendorName);
            }
            final String _tmpModifiedTime_56;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime_56 = null;
            } else {
              _tmpModifiedTime_56 = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpStatus_57;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_57 = null;
            } else {
              _tmpStatus_57 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpId_58;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_58 = null;
            } else {
              _tmpId_58 = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new VendorEntity(_tmpVendorID_53,_tmpVendorCode_54,_tmpVendorName_55,_tmpModifiedTime_56,_tmpStatus_57,_tmpId_58);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public VendorEntity getVendorByCode(final String vendorCode) {
    final String _sql = "Select * from `Vendor` WHERE vendorCode=? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vendorCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vendorCode);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVendorID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorID");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCode");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final VendorEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpVendorID_59;
        if (_cursor.isNull(_cursorIndexOfVendorID)) {
          _tmpVendorID_59 = null;
        } else {
          _tmpVendorID_59 = _cursor.getLong(_cursorIndexOfVendorID);
        }
        final String _tmpVendorCode_60;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode_60 = null;
        } else {
          _tmpVendorCode_60 = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final String _tmpVendorName_61;
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName_61 = null;
        } else {
          _tmpVendorName_61 = _cursor.getString(_cursorIndexOfVendorName);
        }
        final String _tmpModifiedTime_62;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_62 = null;
        } else {
          _tmpModifiedTime_62 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_63;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_63 = null;
        } else {
          _tmpStatus_63 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpId_64;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_64 = null;
        } else {
          _tmpId_64 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new VendorEntity(_tmpVendorID_59,_tmpVendorCode_60,_tmpVendorName_61,_tmpModifiedTime_62,_tmpStatus_63,_tmpId_64);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VendorEntity getVendorById(final long vendorId) {
    final String _sql = "Select * from `Vendor` WHERE vendorId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vendorId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVendorID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorID");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCode");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final VendorEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpVendorID_65;
        if (_cursor.isNull(_cursorIndexOfVendorID)) {
          _tmpVendorID_65 = null;
        } else {
          _tmpVendorID_65 = _cursor.getLong(_cursorIndexOfVendorID);
        }
        final String _tmpVendorCode_66;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode_66 = null;
        } else {
          _tmpVendorCode_66 = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final String _tmpVendorName_67;
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName_67 = null;
        } else {
          _tmpVendorName_67 = _cursor.getString(_cursorIndexOfVendorName);
        }
        final String _tmpModifiedTime_68;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_68 = null;
        } else {
          _tmpModifiedTime_68 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_69;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_69 = null;
        } else {
          _tmpStatus_69 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpId_70;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_70 = null;
        } else {
          _tmpId_70 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new VendorEntity(_tmpVendorID_65,_tmpVendorCode_66,_tmpVendorName_67,_tmpModifiedTime_68,_tmpStatus_69,_tmpId_70);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VendorEntity getVendorByName(final String vendorName) {
    final String _sql = "Select * from `Vendor` WHERE vendorName=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vendorName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vendorName);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVendorID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorID");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCode");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final VendorEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpVendorID_71;
        if (_cursor.isNull(_cursorIndexOfVendorID)) {
          _tmpVendorID_71 = null;
        } else {
          _tmpVendorID_71 = _cursor.getLong(_cursorIndexOfVendorID);
        }
        final String _tmpVendorCode_72;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode_72 = null;
        } else {
          _tmpVendorCode_72 = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final String _tmpVendorName_73;
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName_73 = null;
        } else {
          _tmpVendorName_73 = _cursor.getString(_cursorIndexOfVendorName);
        }
        final String _tmpModifiedTime_74;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_74 = null;
        } else {
          _tmpModifiedTime_74 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_75;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_75 = null;
        } else {
          _tmpStatus_75 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpId_76;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_76 = null;
        } else {
          _tmpId_76 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new VendorEntity(_tmpVendorID_71,_tmpVendorCode_72,_tmpVendorName_73,_tmpModifiedTime_74,_tmpStatus_75,_tmpId_76);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String[] getVendorNameArray() {
    final String _sql = "Select distinct(vendorName) from `Vendor`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteVendorById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVendorById.acquire();
    int _argIndex = 1;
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVendorById.release(_stmt);
    }
  }

  @Override
  public void deleteSubCategoryById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCategoryById.acquire();
    int _argIndex = 1;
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubCategoryById.release(_stmt);
    }
  }

  @Override
  public void insertDepartmentList(final List<DepartmentEntity> departmentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepartmentEntity.insert(departmentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DepartmentEntity department) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepartmentEntity.insert(department);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DepartmentEntity> getDepartmentList() {
    final String _sql = "Select * from `Department`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentName");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MinPrice");
      final int _cursorIndexOfTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "Taxable");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentType");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountEligible");
      final int _cursorIndexOfIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IdVerificationEligible");
      final int _cursorIndexOfEbtEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "ebtEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<DepartmentEntity> _result = new ArrayList<DepartmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DepartmentEntity _item;
        final Long _tmpDepartmentID_81;
        if (_cursor.isNull(_cursorIndexOfDepartmentID)) {
          _tmpDepartmentID_81 = null;
        } else {
          _tmpDepartmentID_81 = _cursor.getLong(_cursorIndexOfDepartmentID);
        }
        final String _tmpDepartmentName_82;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName_82 = null;
        } else {
          _tmpDepartmentName_82 = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        final Double _tmpMaxPrice_83;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice_83 = null;
        } else {
          _tmpMaxPrice_83 = _cursor.getDouble(_cursorIndexOfMaxPrice);
        }
        final Double _tmpMinPrice_84;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice_84 = null;
        } else {
          _tmpMinPrice_84 = _cursor.getDouble(_cursorIndexOfMinPrice);
        }
        final Boolean _tmpTaxable_85;
        final Integer _tmp_86;
        if (_cursor.isNull(_cursorIndexOfTaxable)) {
          _tmp_86 = null;
        } else {
          _tmp_86 = _cursor.getInt(_cursorIndexOfTaxable);
        }
        _tmpTaxable_85 = _tmp_86 == null ? null : _tmp_86 != 0;
        final String _tmpDepartmentType_87;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType_87 = null;
        } else {
          _tmpDepartmentType_87 = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        final String _tmpModifiedTime_88;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_88 = null;
        } else {
          _tmpModifiedTime_88 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_89;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_89 = null;
        } else {
          _tmpStatus_89 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel_90;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel_90 = null;
        } else {
          _tmpSerializationLevel_90 = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible_91;
        final Integer _tmp_92;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_92 = null;
        } else {
          _tmp_92 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_91 = _tmp_92 == null ? null : _tmp_92 != 0;
        final Boolean _tmpIdVerificationEligible_93;
        final Integer _tmp_94;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_94 = null;
        } else {
          _tmp_94 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible_93 = _tmp_94 == null ? null : _tmp_94 != 0;
        final Boolean _tmpEbtEligible_95;
        final Integer _tmp_96;
        if (_cursor.isNull(_cursorIndexOfEbtEligible)) {
          _tmp_96 = null;
        } else {
          _tmp_96 = _cursor.getInt(_cursorIndexOfEbtEligible);
        }
        _tmpEbtEligible_95 = _tmp_96 == null ? null : _tmp_96 != 0;
        final String _tmpModifiedOn_97;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_97 = null;
        } else {
          _tmpModifiedOn_97 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_98;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_98 = null;
        } else {
          _tmpId_98 = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new DepartmentEntity(_tmpDepartmentID_81,_tmpDepartmentName_82,_tmpMaxPrice_83,_tmpMinPrice_84,_tmpTaxable_85,_tmpDepartmentType_87,_tmpModifiedTime_88,_tmpStatus_89,_tmpSerializationLevel_90,_tmpDiscountEligible_91,_tmpIdVerificationEligible_93,_tmpEbtEligible_95,_tmpModifiedOn_97,_tmpId_98);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<DepartmentEntity>> getDepartmentListFlow() {
    final String _sql = "Select * from `Department`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Department"}, new Callable<List<DepartmentEntity>>() {
      @Override
      public List<DepartmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
          final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentName");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxPrice");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MinPrice");
          final int _cursorIndexOfTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "Taxable");
          final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentType");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
          final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountEligible");
          final int _cursorIndexOfIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IdVerificationEligible");
          final int _cursorIndexOfEbtEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "ebtEligible");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final List<DepartmentEntity> _result = new ArrayList<DepartmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DepartmentEntity _item;
            final Long _tmpDepartmentID_99;
            if (_cursor.isNull(_cursorIndexOfDepartmentID)) {
              _tmpDepartmentID_99 = null;
            } else {
              _tmpDepartmentID_99 = _cursor.getLong(_cursorIndexOfDepartmentID);
            }
            final String _tmpDepartmentName_100;
            if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
              _tmpDepartmentName_100 = null;
            } else {
              _tmpDepartmentName_100 = _cursor.getString(_cursorIndexOfDepartmentName);
            }
            final Double _tmpMaxPrice_101;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice_101 = null;
            } else {
              _tmpMaxPrice_101 = _cursor.getDouble(_cursorIndexOfMaxPrice);
            }
            final Double _tmpMinPrice_102;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice_102 = null;
            } else {
              _tmpMinPrice_102 = _cursor.getDouble(_cursorIndexOfMinPrice);
            }
            final Boolean _tmpTaxable_103;
            final Integer _tmp_104;
            if (_cursor.isNull(_cursorIndexOfTaxable)) {
              _tmp_104 = null;
            } else {
              _tmp_104 = _cursor.getInt(_cursorIndexOfTaxable);
            }
            _tmpTaxable_103 = _tmp_104 == null ? null : _tmp_104 != 0;
            final String _tmpDepartmentType_105;
            if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
              _tmpDepartmentType_105 = null;
            } else {
              _tmpDepartmentType_105 = _cursor.getString(_cursorIndexOfDepartmentType);
            }
            final String _tmpModifiedTime_106;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime_106 = null;
            } else {
              _tmpModifiedTime_106 = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpStatus_107;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_107 = null;
            } else {
              _tmpStatus_107 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpSerializationLevel_108;
            if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
              _tmpSerializationLevel_108 = null;
            } else {
              _tmpSerializationLevel_108 = _cursor.getInt(_cursorIndexOfSerializationLevel);
            }
            final Boolean _tmpDiscountEligible_109;
            final Integer _tmp_110;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_110 = null;
            } else {
              _tmp_110 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            _tmpDiscountEligible_109 = _tmp_110 == null ? null : _tmp_110 != 0;
            final Boolean _tmpIdVerificationEligible_111;
            final Integer _tmp_112;
            if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
              _tmp_112 = null;
            } else {
              _tmp_112 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
            }
            _tmpIdVerificationEligible_111 = _tmp_112 == null ? null : _tmp_112 != 0;
            final Boolean _tmpEbtEligible_113;
            final Integer _tmp_114;
            if (_cursor.isNull(_cursorIndexOfEbtEligible)) {
              _tmp_114 = null;
            } else {
              _tmp_114 = _cursor.getInt(_cursorIndexOfEbtEligible);
            }
            _tmpEbtEligible_113 = _tmp_114 == null ? null : _tmp_114 != 0;
            final String _tmpModifiedOn_115;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_115 = null;
            } else {
              _tmpModifiedOn_115 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId_116;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_116 = null;
            } else {
              _tmpId_116 = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new DepartmentEntity(_tmpDepartmentID_99,_tmpDepartmentName_100,_tmpMaxPrice_101,_tmpMinPrice_102,_tmpTaxable_103,_tmpDepartmentType_105,_tmpModifiedTime_106,_tmpStatus_107,_tmpSerializationLevel_108,_tmpDiscountEligible_109,_tmpIdVerificationEligible_111,_tmpEbtEligible_113,_tmpModifiedOn_115,_tmpId_116);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String[] getDepartmentNameArray() {
    final String _sql = "Select distinct(departmentName) from `Department`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DepartmentEntity getDepartmentById(final long deptId) {
    final String _sql = "Select * from `Department` WHERE departmentId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deptId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentName");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MinPrice");
      final int _cursorIndexOfTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "Taxable");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentType");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountEligible");
      final int _cursorIndexOfIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IdVerificationEligible");
      final int _cursorIndexOfEbtEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "ebtEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final DepartmentEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpDepartmentID_117;
        if (_cursor.isNull(_cursorIndexOfDepartmentID)) {
          _tmpDepartmentID_117 = null;
        } else {
          _tmpDepartmentID_117 = _cursor.getLong(_cursorIndexOfDepartmentID);
        }
        final String _tmpDepartmentName_118;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName_118 = null;
        } else {
          _tmpDepartmentName_118 = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        final Double _tmpMaxPrice_119;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice_119 = null;
        } else {
          _tmpMaxPrice_119 = _cursor.getDouble(_cursorIndexOfMaxPrice);
        }
        final Double _tmpMinPrice_120;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice_120 = null;
        } else {
          _tmpMinPrice_120 = _cursor.getDouble(_cursorIndexOfMinPrice);
        }
        final Boolean _tmpTaxable_121;
        final Integer _tmp_122;
        if (_cursor.isNull(_cursorIndexOfTaxable)) {
          _tmp_122 = null;
        } else {
          _tmp_122 = _cursor.getInt(_cursorIndexOfTaxable);
        }
        _tmpTaxable_121 = _tmp_122 == null ? null : _tmp_122 != 0;
        final String _tmpDepartmentType_123;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType_123 = null;
        } else {
          _tmpDepartmentType_123 = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        final String _tmpModifiedTime_124;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_124 = null;
        } else {
          _tmpModifiedTime_124 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_125;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_125 = null;
        } else {
          _tmpStatus_125 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel_126;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel_126 = null;
        } else {
          _tmpSerializationLevel_126 = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible_127;
        final Integer _tmp_128;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_128 = null;
        } else {
          _tmp_128 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_127 = _tmp_128 == null ? null : _tmp_128 != 0;
        final Boolean _tmpIdVerificationEligible_129;
        final Integer _tmp_130;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_130 = null;
        } else {
          _tmp_130 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible_129 = _tmp_130 == null ? null : _tmp_130 != 0;
        final Boolean _tmpEbtEligible_131;
        final Integer _tmp_132;
        if (_cursor.isNull(_cursorIndexOfEbtEligible)) {
          _tmp_132 = null;
        } else {
          _tmp_132 = _cursor.getInt(_cursorIndexOfEbtEligible);
        }
        _tmpEbtEligible_131 = _tmp_132 == null ? null : _tmp_132 != 0;
        final String _tmpModifiedOn_133;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_133 = null;
        } else {
          _tmpModifiedOn_133 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_134;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_134 = null;
        } else {
          _tmpId_134 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new DepartmentEntity(_tmpDepartmentID_117,_tmpDepartmentName_118,_tmpMaxPrice_119,_tmpMinPrice_120,_tmpTaxable_121,_tmpDepartmentType_123,_tmpModifiedTime_124,_tmpStatus_125,_tmpSerializationLevel_126,_tmpDiscountEligible_127,_tmpIdVerificationEligible_129,_tmpEbtEligible_131,_tmpModifiedOn_133,_tmpId_134);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DepartmentEntity getDepartmentByName(final String departmentName) {
    final String _sql = "Select * from `Department` WHERE departmentName=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (departmentName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departmentName);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentName");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MinPrice");
      final int _cursorIndexOfTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "Taxable");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentType");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountEligible");
      final int _cursorIndexOfIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IdVerificationEligible");
      final int _cursorIndexOfEbtEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "ebtEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final DepartmentEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpDepartmentID_135;
        if (_cursor.isNull(_cursorIndexOfDepartmentID)) {
          _tmpDepartmentID_135 = null;
        } else {
          _tmpDepartmentID_135 = _cursor.getLong(_cursorIndexOfDepartmentID);
        }
        final String _tmpDepartmentName_136;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName_136 = null;
        } else {
          _tmpDepartmentName_136 = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        final Double _tmpMaxPrice_137;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice_137 = null;
        } else {
          _tmpMaxPrice_137 = _cursor.getDouble(_cursorIndexOfMaxPrice);
        }
        final Double _tmpMinPrice_138;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice_138 = null;
        } else {
          _tmpMinPrice_138 = _cursor.getDouble(_cursorIndexOfMinPrice);
        }
        final Boolean _tmpTaxable_139;
        final Integer _tmp_140;
        if (_cursor.isNull(_cursorIndexOfTaxable)) {
          _tmp_140 = null;
        } else {
          _tmp_140 = _cursor.getInt(_cursorIndexOfTaxable);
        }
        _tmpTaxable_139 = _tmp_140 == null ? null : _tmp_140 != 0;
        final String _tmpDepartmentType_141;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType_141 = null;
        } else {
          _tmpDepartmentType_141 = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        final String _tmpModifiedTime_142;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_142 = null;
        } else {
          _tmpModifiedTime_142 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_143;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_143 = null;
        } else {
          _tmpStatus_143 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel_144;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel_144 = null;
        } else {
          _tmpSerializationLevel_144 = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible_145;
        final Integer _tmp_146;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_146 = null;
        } else {
          _tmp_146 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_145 = _tmp_146 == null ? null : _tmp_146 != 0;
        final Boolean _tmpIdVerificationEligible_147;
        final Integer _tmp_148;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_148 = null;
        } else {
          _tmp_148 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible_147 = _tmp_148 == null ? null : _tmp_148 != 0;
        final Boolean _tmpEbtEligible_149;
        final Integer _tmp_150;
        if (_cursor.isNull(_cursorIndexOfEbtEligible)) {
          _tmp_150 = null;
        } else {
          _tmp_150 = _cursor.getInt(_cursorIndexOfEbtEligible);
        }
        _tmpEbtEligible_149 = _tmp_150 == null ? null : _tmp_150 != 0;
        final String _tmpModifiedOn_151;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_151 = null;
        } else {
          _tmpModifiedOn_151 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_152;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_152 = null;
        } else {
          _tmpId_152 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new DepartmentEntity(_tmpDepartmentID_135,_tmpDepartmentName_136,_tmpMaxPrice_137,_tmpMinPrice_138,_tmpTaxable_139,_tmpDepartmentType_141,_tmpModifiedTime_142,_tmpStatus_143,_tmpSerializationLevel_144,_tmpDiscountEligible_145,_tmpIdVerificationEligible_147,_tmpEbtEligible_149,_tmpModifiedOn_151,_tmpId_152);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDepartmentById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDepartmentById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDepartmentById.release(_stmt);
    }
  }

  @Override
  public void insertSubCategoryList(final List<SubCategoryEntity> subCategoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCategoryEntity.insert(subCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SubCategoryEntity subCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCategoryEntity.insert(subCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubCategoryEntity> getSubCategoryList() {
    final String _sql = "Select * from `Subcategory`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "serializationLevel");
      final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
      final int _cursorIndexOfIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "idVerificationEligible");
      final int _cursorIndexOfAlwaysPrintOrPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysPrintOrPrompt");
      final int _cursorIndexOfCountDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "countDisclaimer");
      final int _cursorIndexOfCountSoldTag = CursorUtil.getColumnIndexOrThrow(_cursor, "countSoldTag");
      final int _cursorIndexOfSoldTagRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "soldTagRequired");
      final int _cursorIndexOfSoldTagAlwaysPrintOrPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "soldTagAlwaysPrintOrPrompt");
      final int _cursorIndexOfDeliveryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFlag");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SubCategoryEntity> _result = new ArrayList<SubCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubCategoryEntity _item;
        final Long _tmpSubCategoryID_160;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID_160 = null;
        } else {
          _tmpSubCategoryID_160 = _cursor.getLong(_cursorIndexOfSubCategoryID);
        }
        final String _tmpDescription_161;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_161 = null;
        } else {
          _tmpDescription_161 = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpCategoryID_162;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID_162 = null;
        } else {
          _tmpCategoryID_162 = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpModifiedTime_163;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_163 = null;
        } else {
          _tmpModifiedTime_163 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_164;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_164 = null;
        } else {
          _tmpStatus_164 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel_165;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel_165 = null;
        } else {
          _tmpSerializationLevel_165 = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpDisclaimer_166;
        if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
          _tmpDisclaimer_166 = null;
        } else {
          _tmpDisclaimer_166 = _cursor.getString(_cursorIndexOfDisclaimer);
        }
        final Boolean _tmpDiscountEligible_167;
        final Integer _tmp_168;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_168 = null;
        } else {
          _tmp_168 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_167 = _tmp_168 == null ? null : _tmp_168 != 0;
        final Boolean _tmpSignatureRequired_169;
        final Integer _tmp_170;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmp_170 = null;
        } else {
          _tmp_170 = _cursor.getInt(_cursorIndexOfSignatureRequired);
        }
        _tmpSignatureRequired_169 = _tmp_170 == null ? null : _tmp_170 != 0;
        final Boolean _tmpIdVerificationEligible_171;
        final Integer _tmp_172;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_172 = null;
        } else {
          _tmp_172 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible_171 = _tmp_172 == null ? null : _tmp_172 != 0;
        final Boolean _tmpAlwaysPrintOrPrompt_173;
        final Integer _tmp_174;
        if (_cursor.isNull(_cursorIndexOfAlwaysPrintOrPrompt)) {
          _tmp_174 = null;
        } else {
          _tmp_174 = _cursor.getInt(_cursorIndexOfAlwaysPrintOrPrompt);
        }
        _tmpAlwaysPrintOrPrompt_173 = _tmp_174 == null ? null : _tmp_174 != 0;
        final Integer _tmpCountDisclaimer_175;
        if (_cursor.isNull(_cursorIndexOfCountDisclaimer)) {
          _tmpCountDisclaimer_175 = null;
        } else {
          _tmpCountDisclaimer_175 = _cursor.getInt(_cursorIndexOfCountDisclaimer);
        }
        final Integer _tmpCountSoldTag_176;
        if (_cursor.isNull(_cursorIndexOfCountSoldTag)) {
          _tmpCountSoldTag_176 = null;
        } else {
          _tmpCountSoldTag_176 = _cursor.getInt(_cursorIndexOfCountSoldTag);
        }
        final Boolean _tmpSoldTagRequired_177;
        final Integer _tmp_178;
        if (_cursor.isNull(_cursorIndexOfSoldTagRequired)) {
          _tmp_178 = null;
        } else {
          _tmp_178 = _cursor.getInt(_cursorIndexOfSoldTagRequired);
        }
        _tmpSoldTagRequired_177 = _tmp_178 == null ? null : _tmp_178 != 0;
        final Boolean _tmpSoldTagAlwaysPrintOrPrompt_179;
        final Integer _tmp_180;
        if (_cursor.isNull(_cursorIndexOfSoldTagAlwaysPrintOrPrompt)) {
          _tmp_180 = null;
        } else {
          _tmp_180 = _cursor.getInt(_cursorIndexOfSoldTagAlwaysPrintOrPrompt);
        }
        _tmpSoldTagAlwaysPrintOrPrompt_179 = _tmp_180 == null ? null : _tmp_180 != 0;
        final Boolean _tmpDeliveryFlag_181;
        final Integer _tmp_182;
        if (_cursor.isNull(_cursorIndexOfDeliveryFlag)) {
          _tmp_182 = null;
        } else {
          _tmp_182 = _cursor.getInt(_cursorIndexOfDeliveryFlag);
        }
        _tmpDeliveryFlag_181 = _tmp_182 == null ? null : _tmp_182 != 0;
        final String _tmpModifiedOn_183;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_183 = null;
        } else {
          _tmpModifiedOn_183 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_184;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_184 = null;
        } else {
          _tmpId_184 = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new SubCategoryEntity(_tmpSubCategoryID_160,_tmpDescription_161,_tmpCategoryID_162,_tmpModifiedTime_163,_tmpStatus_164,_tmpSerializationLevel_165,_tmpDisclaimer_166,_tmpDiscountEligible_167,_tmpSignatureRequired_169,_tmpIdVerificationEligible_171,_tmpAlwaysPrintOrPrompt_173,_tmpCountDisclaimer_175,_tmpCountSoldTag_176,_tmpSoldTagRequired_177,_tmpSoldTagAlwaysPrintOrPrompt_179,_tmpDeliveryFlag_181,_tmpModifiedOn_183,_tmpId_184);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<SubCategoryEntity>> getSubCategoryListFlow() {
    final String _sql = "Select * from `Subcategory`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Subcategory"}, new Callable<List<SubCategoryEntity>>() {
      @Override
      public List<SubCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "serializationLevel");
          final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
          final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "idVerificationEligible");
          final int _cursorIndexOfAlwaysPrintOrPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysPrintOrPrompt");
          final int _cursorIndexOfCountDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "countDisclaimer");
          final int _cursorIndexOfCountSoldTag = CursorUtil.getColumnIndexOrThrow(_cursor, "countSoldTag");
          final int _cursorIndexOfSoldTagRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "soldTagRequired");
          final int _cursorIndexOfSoldTagAlwaysPrintOrPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "soldTagAlwaysPrintOrPrompt");
          final int _cursorIndexOfDeliveryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFlag");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<SubCategoryEntity> _result = new ArrayList<SubCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubCategoryEntity _item;
            final Long _tmpSubCategoryID_185;
            if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
              _tmpSubCategoryID_185 = null;
            } else {
              _tmpSubCategoryID_185 = _cursor.getLong(_cursorIndexOfSubCategoryID);
            }
            final String _tmpDescription_186;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_186 = null;
            } else {
              _tmpDescription_186 = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpCategoryID_187;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID_187 = null;
            } else {
              _tmpCategoryID_187 = _cursor.getLong(_cursorIndexOfCategoryID);
            }
            final String _tmpModifiedTime_188;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime_188 = null;
            } else {
              _tmpModifiedTime_188 = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpStatus_189;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_189 = null;
            } else {
              _tmpStatus_189 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpSerializationLevel_190;
            if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
              _tmpSerializationLevel_190 = null;
            } else {
              _tmpSerializationLevel_190 = _cursor.getInt(_cursorIndexOfSerializationLevel);
            }
            final String _tmpDisclaimer_191;
            if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
              _tmpDisclaimer_191 = null;
            } else {
              _tmpDisclaimer_191 = _cursor.getString(_cursorIndexOfDisclaimer);
            }
            final Boolean _tmpDiscountEligible_192;
            final Integer _tmp_193;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_193 = null;
            } else {
              _tmp_193 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            _tmpDiscountEligible_192 = _tmp_193 == null ? null : _tmp_193 != 0;
            final Boolean _tmpSignatureRequired_194;
            final Integer _tmp_195;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmp_195 = null;
            } else {
              _tmp_195 = _cursor.getInt(_cursorIndexOfSignatureRequired);
            }
            _tmpSignatureRequired_194 = _tmp_195 == null ? null : _tmp_195 != 0;
            final Boolean _tmpIdVerificationEligible_196;
            final Integer _tmp_197;
            if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
              _tmp_197 = null;
            } else {
              _tmp_197 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
            }
            _tmpIdVerificationEligible_196 = _tmp_197 == null ? null : _tmp_197 != 0;
            final Boolean _tmpAlwaysPrintOrPrompt_198;
            final Integer _tmp_199;
            if (_cursor.isNull(_cursorIndexOfAlwaysPrintOrPrompt)) {
              _tmp_199 = null;
            } else {
              _tmp_199 = _cursor.getInt(_cursorIndexOfAlwaysPrintOrPrompt);
            }
            _tmpAlwaysPrintOrPrompt_198 = _tmp_199 == null ? null : _tmp_199 != 0;
            final Integer _tmpCountDisclaimer_200;
            if (_cursor.isNull(_cursorIndexOfCountDisclaimer)) {
              _tmpCountDisclaimer_200 = null;
            } else {
              _tmpCountDisclaimer_200 = _cursor.getInt(_cursorIndexOfCountDisclaimer);
            }
            final Integer _tmpCountSoldTag_201;
            if (_cursor.isNull(_cursorIndexOfCountSoldTag)) {
              _tmpCountSoldTag_201 = null;
            } else {
              _tmpCountSoldTag_201 = _cursor.getInt(_cursorIndexOfCountSoldTag);
            }
            final Boolean _tmpSoldTagRequired_202;
            final Integer _tmp_203;
            if (_cursor.isNull(_cursorIndexOfSoldTagRequired)) {
              _tmp_203 = null;
            } else {
              _tmp_203 = _cursor.getInt(_cursorIndexOfSoldTagRequired);
            }
            _tmpSoldTagRequired_202 = _tmp_203 == null ? null : _tmp_203 != 0;
            final Boolean _tmpSoldTagAlwaysPrintOrPrompt_204;
            final Integer _tmp_205;
            if (_cursor.isNull(_cursorIndexOfSoldTagAlwaysPrintOrPrompt)) {
              _tmp_205 = null;
            } else {
              _tmp_205 = _cursor.getInt(_cursorIndexOfSoldTagAlwaysPrintOrPrompt);
            }
            _tmpSoldTagAlwaysPrintOrPrompt_204 = _tmp_205 == null ? null : _tmp_205 != 0;
            final Boolean _tmpDeliveryFlag_206;
            final Integer _tmp_207;
            if (_cursor.isNull(_cursorIndexOfDeliveryFlag)) {
              _tmp_207 = null;
            } else {
              _tmp_207 = _cursor.getInt(_cursorIndexOfDeliveryFlag);
            }
            _tmpDeliveryFlag_206 = _tmp_207 == null ? null : _tmp_207 != 0;
            final String _tmpModifiedOn_208;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_208 = null;
            } else {
              _tmpModifiedOn_208 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId_209;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_209 = null;
            } else {
              _tmpId_209 = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new SubCategoryEntity(_tmpSubCategoryID_185,_tmpDescription_186,_tmpCategoryID_187,_tmpModifiedTime_188,_tmpStatus_189,_tmpSerializationLevel_190,_tmpDisclaimer_191,_tmpDiscountEligible_192,_tmpSignatureRequired_194,_tmpIdVerificationEligible_196,_tmpAlwaysPrintOrPrompt_198,_tmpCountDisclaimer_200,_tmpCountSoldTag_201,_tmpSoldTagRequired_202,_tmpSoldTagAlwaysPrintOrPrompt_204,_tmpDeliveryFlag_206,_tmpModifiedOn_208,_tmpId_209);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String[] getSubCategoryNameArray() {
    final String _sql = "SELECT distinct(description) FROM `Subcategory`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubCategoryEntity getSubCategoryById(final long subCategoryId) {
    final String _sql = "Select * from `Subcategory` WHERE subCategoryId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subCategoryId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "serializationLevel");
      final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
      final int _cursorIndexOfIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "idVerificationEligible");
      final int _cursorIndexOfAlwaysPrintOrPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysPrintOrPrompt");
      final int _cursorIndexOfCountDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "countDisclaimer");
      final int _cursorIndexOfCountSoldTag = CursorUtil.getColumnIndexOrThrow(_cursor, "countSoldTag");
      final int _cursorIndexOfSoldTagRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "soldTagRequired");
      final int _cursorIndexOfSoldTagAlwaysPrintOrPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "soldTagAlwaysPrintOrPrompt");
      final int _cursorIndexOfDeliveryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFlag");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SubCategoryEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpSubCategoryID_210;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID_210 = null;
        } else {
          _tmpSubCategoryID_210 = _cursor.getLong(_cursorIndexOfSubCategoryID);
        }
        final String _tmpDescription_211;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_211 = null;
        } else {
          _tmpDescription_211 = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpCategoryID_212;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID_212 = null;
        } else {
          _tmpCategoryID_212 = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpModifiedTime_213;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_213 = null;
        } else {
          _tmpModifiedTime_213 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_214;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_214 = null;
        } else {
          _tmpStatus_214 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel_215;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel_215 = null;
        } else {
          _tmpSerializationLevel_215 = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpDisclaimer_216;
        if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
          _tmpDisclaimer_216 = null;
        } else {
          _tmpDisclaimer_216 = _cursor.getString(_cursorIndexOfDisclaimer);
        }
        final Boolean _tmpDiscountEligible_217;
        final Integer _tmp_218;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_218 = null;
        } else {
          _tmp_218 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_217 = _tmp_218 == null ? null : _tmp_218 != 0;
        final Boolean _tmpSignatureRequired_219;
        final Integer _tmp_220;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmp_220 = null;
        } else {
          _tmp_220 = _cursor.getInt(_cursorIndexOfSignatureRequired);
        }
        _tmpSignatureRequired_219 = _tmp_220 == null ? null : _tmp_220 != 0;
        final Boolean _tmpIdVerificationEligible_221;
        final Integer _tmp_222;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_222 = null;
        } else {
          _tmp_222 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible_221 = _tmp_222 == null ? null : _tmp_222 != 0;
        final Boolean _tmpAlwaysPrintOrPrompt_223;
        final Integer _tmp_224;
        if (_cursor.isNull(_cursorIndexOfAlwaysPrintOrPrompt)) {
          _tmp_224 = null;
        } else {
          _tmp_224 = _cursor.getInt(_cursorIndexOfAlwaysPrintOrPrompt);
        }
        _tmpAlwaysPrintOrPrompt_223 = _tmp_224 == null ? null : _tmp_224 != 0;
        final Integer _tmpCountDisclaimer_225;
        if (_cursor.isNull(_cursorIndexOfCountDisclaimer)) {
          _tmpCountDisclaimer_225 = null;
        } else {
          _tmpCountDisclaimer_225 = _cursor.getInt(_cursorIndexOfCountDisclaimer);
        }
        final Integer _tmpCountSoldTag_226;
        if (_cursor.isNull(_cursorIndexOfCountSoldTag)) {
          _tmpCountSoldTag_226 = null;
        } else {
          _tmpCountSoldTag_226 = _cursor.getInt(_cursorIndexOfCountSoldTag);
        }
        final Boolean _tmpSoldTagRequired_227;
        final Integer _tmp_228;
        if (_cursor.isNull(_cursorIndexOfSoldTagRequired)) {
          _tmp_228 = null;
        } else {
          _tmp_228 = _cursor.getInt(_cursorIndexOfSoldTagRequired);
        }
        _tmpSoldTagRequired_227 = _tmp_228 == null ? null : _tmp_228 != 0;
        final Boolean _tmpSoldTagAlwaysPrintOrPrompt_229;
        final Integer _tmp_230;
        if (_cursor.isNull(_cursorIndexOfSoldTagAlwaysPrintOrPrompt)) {
          _tmp_230 = null;
        } else {
          _tmp_230 = _cursor.getInt(_cursorIndexOfSoldTagAlwaysPrintOrPrompt);
        }
        _tmpSoldTagAlwaysPrintOrPrompt_229 = _tmp_230 == null ? null : _tmp_230 != 0;
        final Boolean _tmpDeliveryFlag_231;
        final Integer _tmp_232;
        if (_cursor.isNull(_cursorIndexOfDeliveryFlag)) {
          _tmp_232 = null;
        } else {
          _tmp_232 = _cursor.getInt(_cursorIndexOfDeliveryFlag);
        }
        _tmpDeliveryFlag_231 = _tmp_232 == null ? null : _tmp_232 != 0;
        final String _tmpModifiedOn_233;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_233 = null;
        } else {
          _tmpModifiedOn_233 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_234;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_234 = null;
        } else {
          _tmpId_234 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new SubCategoryEntity(_tmpSubCategoryID_210,_tmpDescription_211,_tmpCategoryID_212,_tmpModifiedTime_213,_tmpStatus_214,_tmpSerializationLevel_215,_tmpDisclaimer_216,_tmpDiscountEligible_217,_tmpSignatureRequired_219,_tmpIdVerificationEligible_221,_tmpAlwaysPrintOrPrompt_223,_tmpCountDisclaimer_225,_tmpCountSoldTag_226,_tmpSoldTagRequired_227,_tmpSoldTagAlwaysPrintOrPrompt_229,_tmpDeliveryFlag_231,_tmpModifiedOn_233,_tmpId_234);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubCategoryEntity getSubCategoryByName(final String subCategoryName) {
    final String _sql = "SELECT * FROM `Subcategory` WHERE description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subCategoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategoryName);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "serializationLevel");
      final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
      final int _cursorIndexOfIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "idVerificationEligible");
      final int _cursorIndexOfAlwaysPrintOrPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysPrintOrPrompt");
      final int _cursorIndexOfCountDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "countDisclaimer");
      final int _cursorIndexOfCountSoldTag = CursorUtil.getColumnIndexOrThrow(_cursor, "countSoldTag");
      final int _cursorIndexOfSoldTagRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "soldTagRequired");
      final int _cursorIndexOfSoldTagAlwaysPrintOrPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "soldTagAlwaysPrintOrPrompt");
      final int _cursorIndexOfDeliveryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFlag");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SubCategoryEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpSubCategoryID_235;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID_235 = null;
        } else {
          _tmpSubCategoryID_235 = _cursor.getLong(_cursorIndexOfSubCategoryID);
        }
        final String _tmpDescription_236;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_236 = null;
        } else {
          _tmpDescription_236 = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpCategoryID_237;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID_237 = null;
        } else {
          _tmpCategoryID_237 = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpModifiedTime_238;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_238 = null;
        } else {
          _tmpModifiedTime_238 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus_239;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_239 = null;
        } else {
          _tmpStatus_239 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel_240;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel_240 = null;
        } else {
          _tmpSerializationLevel_240 = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpDisclaimer_241;
        if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
          _tmpDisclaimer_241 = null;
        } else {
          _tmpDisclaimer_241 = _cursor.getString(_cursorIndexOfDisclaimer);
        }
        final Boolean _tmpDiscountEligible_242;
        final Integer _tmp_243;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_243 = null;
        } else {
          _tmp_243 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_242 = _tmp_243 == null ? null : _tmp_243 != 0;
        final Boolean _tmpSignatureRequired_244;
        final Integer _tmp_245;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmp_245 = null;
        } else {
          _tmp_245 = _cursor.getInt(_cursorIndexOfSignatureRequired);
        }
        _tmpSignatureRequired_244 = _tmp_245 == null ? null : _tmp_245 != 0;
        final Boolean _tmpIdVerificationEligible_246;
        final Integer _tmp_247;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_247 = null;
        } else {
          _tmp_247 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible_246 = _tmp_247 == null ? null : _tmp_247 != 0;
        final Boolean _tmpAlwaysPrintOrPrompt_248;
        final Integer _tmp_249;
        if (_cursor.isNull(_cursorIndexOfAlwaysPrintOrPrompt)) {
          _tmp_249 = null;
        } else {
          _tmp_249 = _cursor.getInt(_cursorIndexOfAlwaysPrintOrPrompt);
        }
        _tmpAlwaysPrintOrPrompt_248 = _tmp_249 == null ? null : _tmp_249 != 0;
        final Integer _tmpCountDisclaimer_250;
        if (_cursor.isNull(_cursorIndexOfCountDisclaimer)) {
          _tmpCountDisclaimer_250 = null;
        } else {
          _tmpCountDisclaimer_250 = _cursor.getInt(_cursorIndexOfCountDisclaimer);
        }
        final Integer _tmpCountSoldTag_251;
        if (_cursor.isNull(_cursorIndexOfCountSoldTag)) {
          _tmpCountSoldTag_251 = null;
        } else {
          _tmpCountSoldTag_251 = _cursor.getInt(_cursorIndexOfCountSoldTag);
        }
        final Boolean _tmpSoldTagRequired_252;
        final Integer _tmp_253;
        if (_cursor.isNull(_cursorIndexOfSoldTagRequired)) {
          _tmp_253 = null;
        } else {
          _tmp_253 = _cursor.getInt(_cursorIndexOfSoldTagRequired);
        }
        _tmpSoldTagRequired_252 = _tmp_253 == null ? null : _tmp_253 != 0;
        final Boolean _tmpSoldTagAlwaysPrintOrPrompt_254;
        final Integer _tmp_255;
        if (_cursor.isNull(_cursorIndexOfSoldTagAlwaysPrintOrPrompt)) {
          _tmp_255 = null;
        } else {
          _tmp_255 = _cursor.getInt(_cursorIndexOfSoldTagAlwaysPrintOrPrompt);
        }
        _tmpSoldTagAlwaysPrintOrPrompt_254 = _tmp_255 == null ? null : _tmp_255 != 0;
        final Boolean _tmpDeliveryFlag_256;
        final Integer _tmp_257;
        if (_cursor.isNull(_cursorIndexOfDeliveryFlag)) {
          _tmp_257 = null;
        } else {
          _tmp_257 = _cursor.getInt(_cursorIndexOfDeliveryFlag);
        }
        _tmpDeliveryFlag_256 = _tmp_257 == null ? null : _tmp_257 != 0;
        final String _tmpModifiedOn_258;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_258 = null;
        } else {
          _tmpModifiedOn_258 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_259;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_259 = null;
        } else {
          _tmpId_259 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new SubCategoryEntity(_tmpSubCategoryID_235,_tmpDescription_236,_tmpCategoryID_237,_tmpModifiedTime_238,_tmpStatus_239,_tmpSerializationLevel_240,_tmpDisclaimer_241,_tmpDiscountEligible_242,_tmpSignatureRequired_244,_tmpIdVerificationEligible_246,_tmpAlwaysPrintOrPrompt_248,_tmpCountDisclaimer_250,_tmpCountSoldTag_251,_tmpSoldTagRequired_252,_tmpSoldTagAlwaysPrintOrPrompt_254,_tmpDeliveryFlag_256,_tmpModifiedOn_258,_tmpId_259);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertBrandList(final List<BrandEntity> brandList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandEntity.insert(brandList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BrandEntity brand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandEntity.insert(brand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BrandEntity> getBrandList() {
    final String _sql = "Select * from `Brand`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDiscountEligible");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrandEntity _item;
        final Long _tmpBrandID_261;
        if (_cursor.isNull(_cursorIndexOfBrandID)) {
          _tmpBrandID_261 = null;
        } else {
          _tmpBrandID_261 = _cursor.getLong(_cursorIndexOfBrandID);
        }
        final String _tmpDescription_262;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_262 = null;
        } else {
          _tmpDescription_262 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_263;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_263 = null;
        } else {
          _tmpStatus_263 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible_264;
        final Integer _tmp_265;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_265 = null;
        } else {
          _tmp_265 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible_264 = _tmp_265 == null ? null : _tmp_265 != 0;
        final String _tmpModifiedTime_266;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_266 = null;
        } else {
          _tmpModifiedTime_266 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn_267;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_267 = null;
        } else {
          _tmpModifiedOn_267 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_268;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_268 = null;
        } else {
          _tmpId_268 = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new BrandEntity(_tmpBrandID_261,_tmpDescription_262,_tmpStatus_263,_tmpDiscountEligible_264,_tmpModifiedTime_266,_tmpModifiedOn_267,_tmpId_268);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<BrandEntity>> getBrandListFlow() {
    final String _sql = "Select * from `Brand`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Brand"}, new Callable<List<BrandEntity>>() {
      @Override
      public List<BrandEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfIsDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDiscountEligible");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BrandEntity _item;
            final Long _tmpBrandID_269;
            if (_cursor.isNull(_cursorIndexOfBrandID)) {
              _tmpBrandID_269 = null;
            } else {
              _tmpBrandID_269 = _cursor.getLong(_cursorIndexOfBrandID);
            }
            final String _tmpDescription_270;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_270 = null;
            } else {
              _tmpDescription_270 = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStatus_271;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_271 = null;
            } else {
              _tmpStatus_271 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Boolean _tmpDiscountEligible_272;
            final Integer _tmp_273;
            if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
              _tmp_273 = null;
            } else {
              _tmp_273 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
            }
            _tmpDiscountEligible_272 = _tmp_273 == null ? null : _tmp_273 != 0;
            final String _tmpModifiedTime_274;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime_274 = null;
            } else {
              _tmpModifiedTime_274 = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpModifiedOn_275;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_275 = null;
            } else {
              _tmpModifiedOn_275 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId_276;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_276 = null;
            } else {
              _tmpId_276 = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new BrandEntity(_tmpBrandID_269,_tmpDescription_270,_tmpStatus_271,_tmpDiscountEligible_272,_tmpModifiedTime_274,_tmpModifiedOn_275,_tmpId_276);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BrandEntity> getBrandsByIds(final List<String> brandIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from `Brand` where brandId In (");
    final int _inputSize = brandIds == null ? 1 : brandIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    if (brandIds == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (String _item : brandIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDiscountEligible");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrandEntity _item;
        final Long _tmpBrandID_277;
        if (_cursor.isNull(_cursorIndexOfBrandID)) {
          _tmpBrandID_277 = null;
        } else {
          _tmpBrandID_277 = _cursor.getLong(_cursorIndexOfBrandID);
        }
        final String _tmpDescription_278;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_278 = null;
        } else {
          _tmpDescription_278 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_279;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_279 = null;
        } else {
          _tmpStatus_279 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible_280;
        final Integer _tmp_281;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_281 = null;
        } else {
          _tmp_281 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible_280 = _tmp_281 == null ? null : _tmp_281 != 0;
        final String _tmpModifiedTime_282;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_282 = null;
        } else {
          _tmpModifiedTime_282 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn_283;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_283 = null;
        } else {
          _tmpModifiedOn_283 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_284;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_284 = null;
        } else {
          _tmpId_284 = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new BrandEntity(_tmpBrandID_277,_tmpDescription_278,_tmpStatus_279,_tmpDiscountEligible_280,_tmpModifiedTime_282,_tmpModifiedOn_283,_tmpId_284);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String[] getBrandDescArray() {
    final String _sql = "SELECT distinct(Description) FROM `Brand`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BrandEntity getBrandById(final long brandId) {
    final String _sql = "Select * from `Brand` WHERE brandId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDiscountEligible");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BrandEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpBrandID_285;
        if (_cursor.isNull(_cursorIndexOfBrandID)) {
          _tmpBrandID_285 = null;
        } else {
          _tmpBrandID_285 = _cursor.getLong(_cursorIndexOfBrandID);
        }
        final String _tmpDescription_286;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_286 = null;
        } else {
          _tmpDescription_286 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_287;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_287 = null;
        } else {
          _tmpStatus_287 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible_288;
        final Integer _tmp_289;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_289 = null;
        } else {
          _tmp_289 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible_288 = _tmp_289 == null ? null : _tmp_289 != 0;
        final String _tmpModifiedTime_290;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_290 = null;
        } else {
          _tmpModifiedTime_290 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn_291;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_291 = null;
        } else {
          _tmpModifiedOn_291 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_292;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_292 = null;
        } else {
          _tmpId_292 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new BrandEntity(_tmpBrandID_285,_tmpDescription_286,_tmpStatus_287,_tmpDiscountEligible_288,_tmpModifiedTime_290,_tmpModifiedOn_291,_tmpId_292);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BrandEntity getBrandByDesc(final String brandDesc) {
    final String _sql = "SELECT * FROM `Brand` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brandDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandDesc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDiscountEligible");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final BrandEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpBrandID_293;
        if (_cursor.isNull(_cursorIndexOfBrandID)) {
          _tmpBrandID_293 = null;
        } else {
          _tmpBrandID_293 = _cursor.getLong(_cursorIndexOfBrandID);
        }
        final String _tmpDescription_294;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_294 = null;
        } else {
          _tmpDescription_294 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_295;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_295 = null;
        } else {
          _tmpStatus_295 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible_296;
        final Integer _tmp_297;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_297 = null;
        } else {
          _tmp_297 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible_296 = _tmp_297 == null ? null : _tmp_297 != 0;
        final String _tmpModifiedTime_298;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_298 = null;
        } else {
          _tmpModifiedTime_298 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn_299;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_299 = null;
        } else {
          _tmpModifiedOn_299 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_300;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_300 = null;
        } else {
          _tmpId_300 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new BrandEntity(_tmpBrandID_293,_tmpDescription_294,_tmpStatus_295,_tmpDiscountEligible_296,_tmpModifiedTime_298,_tmpModifiedOn_299,_tmpId_300);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteBrandById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrandById.acquire();
    int _argIndex = 1;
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrandById.release(_stmt);
    }
  }

  @Override
  public void deleteStyleById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStyleById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStyleById.release(_stmt);
    }
  }

  @Override
  public void insertSizeList(final List<SizeEntity> sizeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSizeEntity.insert(sizeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SizeEntity size) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSizeEntity.insert(size);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SizeEntity> getSizeList() {
    final String _sql = "Select * from `Size`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SizeEntity> _result = new ArrayList<SizeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SizeEntity _item;
        final Long _tmpSizeID_302;
        if (_cursor.isNull(_cursorIndexOfSizeID)) {
          _tmpSizeID_302 = null;
        } else {
          _tmpSizeID_302 = _cursor.getLong(_cursorIndexOfSizeID);
        }
        final String _tmpDescription_303;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_303 = null;
        } else {
          _tmpDescription_303 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_304;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_304 = null;
        } else {
          _tmpStatus_304 = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime_305;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_305 = null;
        } else {
          _tmpModifiedTime_305 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible_306;
        final Integer _tmp_307;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_307 = null;
        } else {
          _tmp_307 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_306 = _tmp_307 == null ? null : _tmp_307 != 0;
        final String _tmpModifiedOn_308;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_308 = null;
        } else {
          _tmpModifiedOn_308 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_309;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_309 = null;
        } else {
          _tmpId_309 = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new SizeEntity(_tmpSizeID_302,_tmpDescription_303,_tmpStatus_304,_tmpModifiedTime_305,_tmpDiscountEligible_306,_tmpModifiedOn_308,_tmpId_309);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<SizeEntity>> getSizeListFlow() {
    final String _sql = "Select * from `Size`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Size"}, new Callable<List<SizeEntity>>() {
      @Override
      public List<SizeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<SizeEntity> _result = new ArrayList<SizeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SizeEntity _item;
            final Long _tmpSizeID_310;
            if (_cursor.isNull(_cursorIndexOfSizeID)) {
              _tmpSizeID_310 = null;
            } else {
              _tmpSizeID_310 = _cursor.getLong(_cursorIndexOfSizeID);
            }
            final String _tmpDescription_311;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_311 = null;
            } else {
              _tmpDescription_311 = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStatus_312;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_312 = null;
            } else {
              _tmpStatus_312 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpModifiedTime_313;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime_313 = null;
            } else {
              _tmpModifiedTime_313 = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final Boolean _tmpDiscountEligible_314;
            final Integer _tmp_315;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_315 = null;
            } else {
              _tmp_315 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            _tmpDiscountEligible_314 = _tmp_315 == null ? null : _tmp_315 != 0;
            final String _tmpModifiedOn_316;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_316 = null;
            } else {
              _tmpModifiedOn_316 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId_317;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_317 = null;
            } else {
              _tmpId_317 = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new SizeEntity(_tmpSizeID_310,_tmpDescription_311,_tmpStatus_312,_tmpModifiedTime_313,_tmpDiscountEligible_314,_tmpModifiedOn_316,_tmpId_317);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String[] getSizeDescArray() {
    final String _sql = "SELECT distinct(Description) FROM `Size`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SizeEntity getSizeById(final long sizeId) {
    final String _sql = "Select * from `Size` WHERE sizeId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sizeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SizeEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpSizeID_318;
        if (_cursor.isNull(_cursorIndexOfSizeID)) {
          _tmpSizeID_318 = null;
        } else {
          _tmpSizeID_318 = _cursor.getLong(_cursorIndexOfSizeID);
        }
        final String _tmpDescription_319;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_319 = null;
        } else {
          _tmpDescription_319 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_320;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_320 = null;
        } else {
          _tmpStatus_320 = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime_321;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_321 = null;
        } else {
          _tmpModifiedTime_321 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible_322;
        final Integer _tmp_323;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_323 = null;
        } else {
          _tmp_323 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_322 = _tmp_323 == null ? null : _tmp_323 != 0;
        final String _tmpModifiedOn_324;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_324 = null;
        } else {
          _tmpModifiedOn_324 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_325;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_325 = null;
        } else {
          _tmpId_325 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new SizeEntity(_tmpSizeID_318,_tmpDescription_319,_tmpStatus_320,_tmpModifiedTime_321,_tmpDiscountEligible_322,_tmpModifiedOn_324,_tmpId_325);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SizeEntity getSizeByDesc(final String sizeDesc) {
    final String _sql = "SELECT * FROM `Size` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sizeDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sizeDesc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSizeID = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SizeEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpSizeID_326;
        if (_cursor.isNull(_cursorIndexOfSizeID)) {
          _tmpSizeID_326 = null;
        } else {
          _tmpSizeID_326 = _cursor.getLong(_cursorIndexOfSizeID);
        }
        final String _tmpDescription_327;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_327 = null;
        } else {
          _tmpDescription_327 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_328;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_328 = null;
        } else {
          _tmpStatus_328 = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime_329;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_329 = null;
        } else {
          _tmpModifiedTime_329 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible_330;
        final Integer _tmp_331;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_331 = null;
        } else {
          _tmp_331 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_330 = _tmp_331 == null ? null : _tmp_331 != 0;
        final String _tmpModifiedOn_332;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_332 = null;
        } else {
          _tmpModifiedOn_332 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_333;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_333 = null;
        } else {
          _tmpId_333 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new SizeEntity(_tmpSizeID_326,_tmpDescription_327,_tmpStatus_328,_tmpModifiedTime_329,_tmpDiscountEligible_330,_tmpModifiedOn_332,_tmpId_333);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteSizeById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSizeById.acquire();
    int _argIndex = 1;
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSizeById.release(_stmt);
    }
  }

  @Override
  public void insertColorList(final List<ColorEntity> colorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfColorEntity.insert(colorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ColorEntity color) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfColorEntity.insert(color);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ColorEntity> getColorList() {
    final String _sql = "Select * from `Color`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfIsDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDiscountEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<ColorEntity> _result = new ArrayList<ColorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ColorEntity _item;
        final Long _tmpColorID_335;
        if (_cursor.isNull(_cursorIndexOfColorID)) {
          _tmpColorID_335 = null;
        } else {
          _tmpColorID_335 = _cursor.getLong(_cursorIndexOfColorID);
        }
        final String _tmpDescription_336;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_336 = null;
        } else {
          _tmpDescription_336 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_337;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_337 = null;
        } else {
          _tmpStatus_337 = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime_338;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_338 = null;
        } else {
          _tmpModifiedTime_338 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible_339;
        final Integer _tmp_340;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_340 = null;
        } else {
          _tmp_340 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible_339 = _tmp_340 == null ? null : _tmp_340 != 0;
        final String _tmpModifiedOn_341;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_341 = null;
        } else {
          _tmpModifiedOn_341 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_342;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_342 = null;
        } else {
          _tmpId_342 = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new ColorEntity(_tmpColorID_335,_tmpDescription_336,_tmpStatus_337,_tmpModifiedTime_338,_tmpDiscountEligible_339,_tmpModifiedOn_341,_tmpId_342);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ColorEntity>> getColorListFlow() {
    final String _sql = "Select * from `Color`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Color"}, new Callable<List<ColorEntity>>() {
      @Override
      public List<ColorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
          final int _cursorIndexOfIsDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDiscountEligible");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final List<ColorEntity> _result = new ArrayList<ColorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ColorEntity _item;
            final Long _tmpColorID_343;
            if (_cursor.isNull(_cursorIndexOfColorID)) {
              _tmpColorID_343 = null;
            } else {
              _tmpColorID_343 = _cursor.getLong(_cursorIndexOfColorID);
            }
            final String _tmpDescription_344;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_344 = null;
            } else {
              _tmpDescription_344 = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStatus_345;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_345 = null;
            } else {
              _tmpStatus_345 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpModifiedTime_346;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime_346 = null;
            } else {
              _tmpModifiedTime_346 = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final Boolean _tmpDiscountEligible_347;
            final Integer _tmp_348;
            if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
              _tmp_348 = null;
            } else {
              _tmp_348 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
            }
            _tmpDiscountEligible_347 = _tmp_348 == null ? null : _tmp_348 != 0;
            final String _tmpModifiedOn_349;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_349 = null;
            } else {
              _tmpModifiedOn_349 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId_350;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_350 = null;
            } else {
              _tmpId_350 = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new ColorEntity(_tmpColorID_343,_tmpDescription_344,_tmpStatus_345,_tmpModifiedTime_346,_tmpDiscountEligible_347,_tmpModifiedOn_349,_tmpId_350);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String[] getColorDescArray() {
    final String _sql = "SELECT distinct(Description) FROM `Color`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ColorEntity getColorById(final long colorId) {
    final String _sql = "Select * from `Color` WHERE colorId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, colorId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfIsDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDiscountEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final ColorEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpColorID_351;
        if (_cursor.isNull(_cursorIndexOfColorID)) {
          _tmpColorID_351 = null;
        } else {
          _tmpColorID_351 = _cursor.getLong(_cursorIndexOfColorID);
        }
        final String _tmpDescription_352;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_352 = null;
        } else {
          _tmpDescription_352 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_353;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_353 = null;
        } else {
          _tmpStatus_353 = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime_354;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_354 = null;
        } else {
          _tmpModifiedTime_354 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible_355;
        final Integer _tmp_356;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_356 = null;
        } else {
          _tmp_356 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible_355 = _tmp_356 == null ? null : _tmp_356 != 0;
        final String _tmpModifiedOn_357;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_357 = null;
        } else {
          _tmpModifiedOn_357 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_358;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_358 = null;
        } else {
          _tmpId_358 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new ColorEntity(_tmpColorID_351,_tmpDescription_352,_tmpStatus_353,_tmpModifiedTime_354,_tmpDiscountEligible_355,_tmpModifiedOn_357,_tmpId_358);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ColorEntity getColorByDesc(final String colorDesc) {
    final String _sql = "SELECT * FROM `Color` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (colorDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorDesc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColorID = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfIsDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDiscountEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final ColorEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpColorID_359;
        if (_cursor.isNull(_cursorIndexOfColorID)) {
          _tmpColorID_359 = null;
        } else {
          _tmpColorID_359 = _cursor.getLong(_cursorIndexOfColorID);
        }
        final String _tmpDescription_360;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_360 = null;
        } else {
          _tmpDescription_360 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_361;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_361 = null;
        } else {
          _tmpStatus_361 = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime_362;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_362 = null;
        } else {
          _tmpModifiedTime_362 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible_363;
        final Integer _tmp_364;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_364 = null;
        } else {
          _tmp_364 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible_363 = _tmp_364 == null ? null : _tmp_364 != 0;
        final String _tmpModifiedOn_365;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_365 = null;
        } else {
          _tmpModifiedOn_365 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId_366;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_366 = null;
        } else {
          _tmpId_366 = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new ColorEntity(_tmpColorID_359,_tmpDescription_360,_tmpStatus_361,_tmpModifiedTime_362,_tmpDiscountEligible_363,_tmpModifiedOn_365,_tmpId_366);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteColorById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteColorById.acquire();
    int _argIndex = 1;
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteColorById.release(_stmt);
    }
  }

  @Override
  public void insertSeasonList(final List<SeasonEntity> seasonList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeasonEntity.insert(seasonList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SeasonEntity season) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeasonEntity.insert(season);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SeasonEntity> getSeasonList() {
    final String _sql = "Select * from `Season`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SeasonEntity> _result = new ArrayList<SeasonEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeasonEntity _item;
        final Integer _tmpSeasonID_368;
        if (_cursor.isNull(_cursorIndexOfSeasonID)) {
          _tmpSeasonID_368 = null;
        } else {
          _tmpSeasonID_368 = _cursor.getInt(_cursorIndexOfSeasonID);
        }
        final String _tmpDescription_369;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_369 = null;
        } else {
          _tmpDescription_369 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_370;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_370 = null;
        } else {
          _tmpStatus_370 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible_371;
        final Integer _tmp_372;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_372 = null;
        } else {
          _tmp_372 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_371 = _tmp_372 == null ? null : _tmp_372 != 0;
        final String _tmpModifiedTime_373;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_373 = null;
        } else {
          _tmpModifiedTime_373 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn_374;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_374 = null;
        } else {
          _tmpModifiedOn_374 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Integer _tmpId_375;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_375 = null;
        } else {
          _tmpId_375 = _cursor.getInt(_cursorIndexOfId);
        }
        _item = new SeasonEntity(_tmpSeasonID_368,_tmpDescription_369,_tmpStatus_370,_tmpDiscountEligible_371,_tmpModifiedTime_373,_tmpModifiedOn_374,_tmpId_375);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<SeasonEntity>> getSeasonListFlow() {
    final String _sql = "Select * from `Season`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Season"}, new Callable<List<SeasonEntity>>() {
      @Override
      public List<SeasonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<SeasonEntity> _result = new ArrayList<SeasonEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeasonEntity _item;
            final Integer _tmpSeasonID_376;
            if (_cursor.isNull(_cursorIndexOfSeasonID)) {
              _tmpSeasonID_376 = null;
            } else {
              _tmpSeasonID_376 = _cursor.getInt(_cursorIndexOfSeasonID);
            }
            final String _tmpDescription_377;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_377 = null;
            } else {
              _tmpDescription_377 = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStatus_378;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_378 = null;
            } else {
              _tmpStatus_378 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Boolean _tmpDiscountEligible_379;
            final Integer _tmp_380;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_380 = null;
            } else {
              _tmp_380 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            _tmpDiscountEligible_379 = _tmp_380 == null ? null : _tmp_380 != 0;
            final String _tmpModifiedTime_381;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime_381 = null;
            } else {
              _tmpModifiedTime_381 = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpModifiedOn_382;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_382 = null;
            } else {
              _tmpModifiedOn_382 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Integer _tmpId_383;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_383 = null;
            } else {
              _tmpId_383 = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new SeasonEntity(_tmpSeasonID_376,_tmpDescription_377,_tmpStatus_378,_tmpDiscountEligible_379,_tmpModifiedTime_381,_tmpModifiedOn_382,_tmpId_383);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String[] getSeasonDescArray() {
    final String _sql = "SELECT distinct(Description) FROM `Season`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SeasonEntity getSeasonById(final long seasonId) {
    final String _sql = "Select * from `Season` WHERE seasonId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SeasonEntity _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpSeasonID_384;
        if (_cursor.isNull(_cursorIndexOfSeasonID)) {
          _tmpSeasonID_384 = null;
        } else {
          _tmpSeasonID_384 = _cursor.getInt(_cursorIndexOfSeasonID);
        }
        final String _tmpDescription_385;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_385 = null;
        } else {
          _tmpDescription_385 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_386;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_386 = null;
        } else {
          _tmpStatus_386 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible_387;
        final Integer _tmp_388;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_388 = null;
        } else {
          _tmp_388 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_387 = _tmp_388 == null ? null : _tmp_388 != 0;
        final String _tmpModifiedTime_389;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_389 = null;
        } else {
          _tmpModifiedTime_389 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn_390;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_390 = null;
        } else {
          _tmpModifiedOn_390 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Integer _tmpId_391;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_391 = null;
        } else {
          _tmpId_391 = _cursor.getInt(_cursorIndexOfId);
        }
        _result = new SeasonEntity(_tmpSeasonID_384,_tmpDescription_385,_tmpStatus_386,_tmpDiscountEligible_387,_tmpModifiedTime_389,_tmpModifiedOn_390,_tmpId_391);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SeasonEntity getSeasonByDesc(final String seasonDesc) {
    final String _sql = "SELECT * FROM `Season` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seasonDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonDesc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SeasonEntity _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpSeasonID_392;
        if (_cursor.isNull(_cursorIndexOfSeasonID)) {
          _tmpSeasonID_392 = null;
        } else {
          _tmpSeasonID_392 = _cursor.getInt(_cursorIndexOfSeasonID);
        }
        final String _tmpDescription_393;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_393 = null;
        } else {
          _tmpDescription_393 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_394;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_394 = null;
        } else {
          _tmpStatus_394 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible_395;
        final Integer _tmp_396;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_396 = null;
        } else {
          _tmp_396 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_395 = _tmp_396 == null ? null : _tmp_396 != 0;
        final String _tmpModifiedTime_397;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_397 = null;
        } else {
          _tmpModifiedTime_397 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn_398;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_398 = null;
        } else {
          _tmpModifiedOn_398 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Integer _tmpId_399;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_399 = null;
        } else {
          _tmpId_399 = _cursor.getInt(_cursorIndexOfId);
        }
        _result = new SeasonEntity(_tmpSeasonID_392,_tmpDescription_393,_tmpStatus_394,_tmpDiscountEligible_395,_tmpModifiedTime_397,_tmpModifiedOn_398,_tmpId_399);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteSeasonById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeasonById.acquire();
    int _argIndex = 1;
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSeasonById.release(_stmt);
    }
  }

  @Override
  public void insertStyleList(final List<StyleEntity> styleList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStyleEntity.insert(styleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final StyleEntity style) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStyleEntity.insert(style);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StyleEntity> getStyleList() {
    final String _sql = "Select * from `Style`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "styleID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<StyleEntity> _result = new ArrayList<StyleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StyleEntity _item;
        final Integer _tmpStyleID_401;
        if (_cursor.isNull(_cursorIndexOfStyleID)) {
          _tmpStyleID_401 = null;
        } else {
          _tmpStyleID_401 = _cursor.getInt(_cursorIndexOfStyleID);
        }
        final String _tmpDescription_402;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_402 = null;
        } else {
          _tmpDescription_402 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_403;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_403 = null;
        } else {
          _tmpStatus_403 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible_404;
        final Integer _tmp_405;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_405 = null;
        } else {
          _tmp_405 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_404 = _tmp_405 == null ? null : _tmp_405 != 0;
        final String _tmpModifiedTime_406;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_406 = null;
        } else {
          _tmpModifiedTime_406 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn_407;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_407 = null;
        } else {
          _tmpModifiedOn_407 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Integer _tmpId_408;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_408 = null;
        } else {
          _tmpId_408 = _cursor.getInt(_cursorIndexOfId);
        }
        _item = new StyleEntity(_tmpStyleID_401,_tmpDescription_402,_tmpStatus_403,_tmpDiscountEligible_404,_tmpModifiedTime_406,_tmpModifiedOn_407,_tmpId_408);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<StyleEntity>> getStyleListFlow() {
    final String _sql = "Select * from `Style`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Style"}, new Callable<List<StyleEntity>>() {
      @Override
      public List<StyleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "styleID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<StyleEntity> _result = new ArrayList<StyleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StyleEntity _item;
            final Integer _tmpStyleID_409;
            if (_cursor.isNull(_cursorIndexOfStyleID)) {
              _tmpStyleID_409 = null;
            } else {
              _tmpStyleID_409 = _cursor.getInt(_cursorIndexOfStyleID);
            }
            final String _tmpDescription_410;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_410 = null;
            } else {
              _tmpDescription_410 = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStatus_411;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_411 = null;
            } else {
              _tmpStatus_411 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Boolean _tmpDiscountEligible_412;
            final Integer _tmp_413;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_413 = null;
            } else {
              _tmp_413 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            _tmpDiscountEligible_412 = _tmp_413 == null ? null : _tmp_413 != 0;
            final String _tmpModifiedTime_414;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime_414 = null;
            } else {
              _tmpModifiedTime_414 = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpModifiedOn_415;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_415 = null;
            } else {
              _tmpModifiedOn_415 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Integer _tmpId_416;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_416 = null;
            } else {
              _tmpId_416 = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new StyleEntity(_tmpStyleID_409,_tmpDescription_410,_tmpStatus_411,_tmpDiscountEligible_412,_tmpModifiedTime_414,_tmpModifiedOn_415,_tmpId_416);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String[] getStyleDescArray() {
    final String _sql = "SELECT distinct(Description) FROM `Style`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StyleEntity getStyleById(final long styleID) {
    final String _sql = "Select * from `Style` WHERE styleId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, styleID);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "styleID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final StyleEntity _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpStyleID_417;
        if (_cursor.isNull(_cursorIndexOfStyleID)) {
          _tmpStyleID_417 = null;
        } else {
          _tmpStyleID_417 = _cursor.getInt(_cursorIndexOfStyleID);
        }
        final String _tmpDescription_418;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_418 = null;
        } else {
          _tmpDescription_418 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_419;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_419 = null;
        } else {
          _tmpStatus_419 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible_420;
        final Integer _tmp_421;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_421 = null;
        } else {
          _tmp_421 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_420 = _tmp_421 == null ? null : _tmp_421 != 0;
        final String _tmpModifiedTime_422;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_422 = null;
        } else {
          _tmpModifiedTime_422 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn_423;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_423 = null;
        } else {
          _tmpModifiedOn_423 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Integer _tmpId_424;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_424 = null;
        } else {
          _tmpId_424 = _cursor.getInt(_cursorIndexOfId);
        }
        _result = new StyleEntity(_tmpStyleID_417,_tmpDescription_418,_tmpStatus_419,_tmpDiscountEligible_420,_tmpModifiedTime_422,_tmpModifiedOn_423,_tmpId_424);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StyleEntity getStyleByDesc(final String styleDesc) {
    final String _sql = "SELECT * FROM `Style` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (styleDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, styleDesc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStyleID = CursorUtil.getColumnIndexOrThrow(_cursor, "styleID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final StyleEntity _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpStyleID_425;
        if (_cursor.isNull(_cursorIndexOfStyleID)) {
          _tmpStyleID_425 = null;
        } else {
          _tmpStyleID_425 = _cursor.getInt(_cursorIndexOfStyleID);
        }
        final String _tmpDescription_426;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_426 = null;
        } else {
          _tmpDescription_426 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_427;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_427 = null;
        } else {
          _tmpStatus_427 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible_428;
        final Integer _tmp_429;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_429 = null;
        } else {
          _tmp_429 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible_428 = _tmp_429 == null ? null : _tmp_429 != 0;
        final String _tmpModifiedTime_430;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime_430 = null;
        } else {
          _tmpModifiedTime_430 = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn_431;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn_431 = null;
        } else {
          _tmpModifiedOn_431 = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Integer _tmpId_432;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_432 = null;
        } else {
          _tmpId_432 = _cursor.getInt(_cursorIndexOfId);
        }
        _result = new StyleEntity(_tmpStyleID_425,_tmpDescription_426,_tmpStatus_427,_tmpDiscountEligible_428,_tmpModifiedTime_430,_tmpModifiedOn_431,_tmpId_432);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<DepartmentEntity>> getDistinctDepartmentListFlow() {
    return ItemAttributesDao.DefaultImpls.getDistinctDepartmentListFlow(ItemAttributesDao_Impl.this);
  }

  @Override
  public Flow<List<CategoryEntity>> getDistinctCategoryListFlow() {
    return ItemAttributesDao.DefaultImpls.getDistinctCategoryListFlow(ItemAttributesDao_Impl.this);
  }

  @Override
  public Flow<List<SubCategoryEntity>> getDistinctSubCategoryListFlow() {
    return ItemAttributesDao.DefaultImpls.getDistinctSubCategoryListFlow(ItemAttributesDao_Impl.this);
  }

  @Override
  public Flow<List<BrandEntity>> getDistinctBrandListFlow() {
    return ItemAttributesDao.DefaultImpls.getDistinctBrandListFlow(ItemAttributesDao_Impl.this);
  }

  @Override
  public Flow<List<VendorEntity>> getDistinctVendorListFlow() {
    return ItemAttributesDao.DefaultImpls.getDistinctVendorListFlow(ItemAttributesDao_Impl.this);
  }

  @Override
  public Flow<List<SizeEntity>> getDistinctSizeListFlow() {
    return ItemAttributesDao.DefaultImpls.getDistinctSizeListFlow(ItemAttributesDao_Impl.this);
  }

  @Override
  public Flow<List<ColorEntity>> getDistinctColorListFlow() {
    return ItemAttributesDao.DefaultImpls.getDistinctColorListFlow(ItemAttributesDao_Impl.this);
  }

  @Override
  public Flow<List<SeasonEntity>> getDistinctSeasonListFlow() {
    return ItemAttributesDao.DefaultImpls.getDistinctSeasonListFlow(ItemAttributesDao_Impl.this);
  }

  @Override
  public Flow<List<StyleEntity>> getDistinctStyleListFlow() {
    return ItemAttributesDao.DefaultImpls.getDistinctStyleListFlow(ItemAttributesDao_Impl.this);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
