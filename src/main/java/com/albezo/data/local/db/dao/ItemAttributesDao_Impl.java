/*
 * Stores and reads nine item-attribute lookup tables. The constructor builds one INSERT OR REPLACE
 * adapter per entity and one reusable single-parameter DELETE per table. Insert methods wrap an
 * adapter call in a transaction. Delete methods acquire the shared statement, bind the id, execute
 * it in a transaction and release it. Read methods acquire a pooled query, bind arguments, map
 * each cursor row column by column into a new entity, then close the cursor and release the query.
 * List Flow methods keep their query for the flow's whole life and rerun the same mapping on every
 * emission.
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
 * Room implementation of ItemAttributesDao over `Category`, `Vendor`, `Subcategory`, `Department`, `Brand`, `Style`, `Size`, `Color`, `Season`, the tables that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class ItemAttributesDao_Impl implements ItemAttributesDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; it also
   * owns the transactions and the table tracking that the Flow methods rely on.
   */
  private final RoomDatabase __db;

  /**
   * Binds a CategoryEntity into the nine-column Category insert; used both for single inserts and
   * for whole lists.
   */
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  /**
   * One compiled DELETE for Category, reused across calls. acquire hands it out and release
   * returns it, so every call must pair the two.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryById;

  /**
   * Insertion adapter for the six-column Vendor row, shared by insertVendorList and
   * insert(VendorEntity).
   */
  private final EntityInsertionAdapter<VendorEntity> __insertionAdapterOfVendorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVendorById;

  /**
   * Reusable DELETE for Subcategory rows by subCategoryId, used only by deleteSubCategoryById.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCategoryById;

  /**
   * Binds the fourteen Department columns, including two prices as doubles and four Boolean flags
   * as 0/1 integers.
   */
  private final EntityInsertionAdapter<DepartmentEntity> __insertionAdapterOfDepartmentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDepartmentById;

  /**
   * Writes SubCategoryEntity rows across all eighteen columns, including the seven Boolean flags
   * encoded as 0 or 1.
   */
  private final EntityInsertionAdapter<SubCategoryEntity> __insertionAdapterOfSubCategoryEntity;

  /**
   * Brand insert adapter; note that the Brand table names its flag column IsDiscountEligible.
   */
  private final EntityInsertionAdapter<BrandEntity> __insertionAdapterOfBrandEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBrandById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStyleById;

  /**
   * Size insert adapter; seven columns with the discount flag in fifth position.
   */
  private final EntityInsertionAdapter<SizeEntity> __insertionAdapterOfSizeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSizeById;

  /**
   * Color insert adapter; like Brand, its flag column is IsDiscountEligible.
   */
  private final EntityInsertionAdapter<ColorEntity> __insertionAdapterOfColorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteColorById;

  /**
   * Season insert adapter; seven columns with the flag in fourth position.
   */
  private final EntityInsertionAdapter<SeasonEntity> __insertionAdapterOfSeasonEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeasonById;

  /**
   * Insertion adapter for StyleEntity; styleID, id and the flag use the same null handling as the
   * other seven-column tables.
   */
  private final EntityInsertionAdapter<StyleEntity> __insertionAdapterOfStyleEntity;

  /**
   * Only creates the adapter and statement objects. The SQL each createQuery returns is compiled
   * when that object is first acquired, so building this DAO touches no table.
   */
  public ItemAttributesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine columns in this order; bind numbers its parameters 1 to 9 by the same order, so
        // CategoryID is 1 and Id is 9. A clash on a key replaces the stored row rather than
        // failing.
        return "INSERT OR REPLACE INTO `Category` (`CategoryID`,`Description`,`ModifiedTime`,`Status`,`SerializationLevel`,`DiscountEligible`,`IsIdVerificationEligible`,`ModifiedOn`,`Id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
        if (entity.getCategoryID() == null) {
          statement.bindNull(1);
        } else {
          // getCategoryID is a boxed Long; the null test above keeps the unboxing here from
          // throwing.
          statement.bindLong(1, entity.getCategoryID());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          // Description is stored as plain text; getCategoryByName and getCategoryNameArray later
          // read this column.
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
        // SerializationLevel is a boxed Integer, widened to a long for binding.
        if (entity.getSerializationLevel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSerializationLevel());
        }
        // There is no Boolean SQL type here, so the nullable Boolean passes through an Integer:
        // true becomes 1, false becomes 0 and null stays null, keeping all three states.
        final Integer _tmp_1;
        if (entity.getDiscountEligible() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getDiscountEligible() ? 1 : 0;
        }
        // A null flag is written as NULL, not 0, so reading it back gives null rather than false.
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        // Same three-way encoding for the id-verification flag, which goes into the
        // IsIdVerificationEligible column at index 7.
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
        // Id binds last at index 9, matching its place at the end of the column list.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId());
        }
      }
    };
    // Built here but compiled only on first acquire; deleteCategoryById is its only user.
    this.__preparedStmtOfDeleteCategoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares column names without regard to case, so categoryId here refers to the
        // CategoryID column written by the insert.
        final String _query = "DELETE FROM `Category` WHERE categoryId=?";
        return _query;
      }
    };
    this.__insertionAdapterOfVendorEntity = new EntityInsertionAdapter<VendorEntity>(__db) {
      @Override
      public String createQuery() {
        // Six Vendor columns: vendorCode and vendorName are text, vendorID and id are integers,
        // and all of them are nullable.
        return "INSERT OR REPLACE INTO `Vendor` (`vendorID`,`vendorCode`,`vendorName`,`modifiedTime`,`status`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VendorEntity entity) {
        // Boxed id checked for null before unboxing, the same pattern as every field below.
        if (entity.getVendorID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getVendorID());
        }
        if (entity.getVendorCode() == null) {
          statement.bindNull(2);
        } else {
          // vendorCode binds as text at index 2; getVendorByCode later looks rows up on this
          // column.
          statement.bindString(2, entity.getVendorCode());
        }
        if (entity.getVendorName() == null) {
          statement.bindNull(3);
        } else {
          // vendorName at index 3 is what getVendorByName and getVendorNameArray read back.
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
        // id closes the parameter list at index 6.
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
        // Delete by vendorId with a single parameter, bound by deleteVendorById.
        final String _query = "DELETE FROM `Vendor` WHERE vendorId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubCategoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Subcategory delete keyed on subCategoryId, one parameter, matched without regard to
        // column-name case.
        final String _query = "DELETE FROM `Subcategory` WHERE subCategoryId=?";
        return _query;
      }
    };
    this.__insertionAdapterOfDepartmentEntity = new EntityInsertionAdapter<DepartmentEntity>(__db) {
      @Override
      public String createQuery() {
        // Department has fourteen columns: the two prices bind as doubles, four flags as 0/1
        // integers and the rest as text or integers, in exactly this order.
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
          // MaxPrice binds as a double; a null price becomes NULL rather than 0.0.
          statement.bindDouble(3, entity.getMaxPrice());
        }
        if (entity.getMinPrice() == null) {
          statement.bindNull(4);
        } else {
          // MinPrice follows at index 4 with the same null handling; this bind does not compare it
          // with MaxPrice.
          statement.bindDouble(4, entity.getMinPrice());
        }
        // Taxable uses the three-way Boolean encoding: true is 1, false is 0, null is NULL.
        final Integer _tmp_1;
        if (entity.getTaxable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getTaxable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // DepartmentType is text at index 6.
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
          // SerializationLevel is a boxed Integer bound as a long at index 9.
          statement.bindLong(9, entity.getSerializationLevel());
        }
        final Integer _tmp_2;
        if (entity.getDiscountEligible() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        // IdVerificationEligible is the third flag, written at index 11.
        final Integer _tmp_3;
        if (entity.getIdVerificationEligible() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getIdVerificationEligible() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        // ebtEligible is the fourth flag, written at index 12.
        final Integer _tmp_4;
        if (entity.getEbtEligible() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getEbtEligible() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getModifiedOn());
        }
        // Id is parameter 14, the last of the fourteen placeholders.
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
        // Department rows are deleted by departmentId; deleteDepartmentById binds its String
        // argument here as text.
        final String _query = "DELETE FROM `Department` WHERE departmentId=?";
        return _query;
      }
    };
    this.__insertionAdapterOfSubCategoryEntity = new EntityInsertionAdapter<SubCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Eighteen Subcategory columns, so bind must fill indices 1 through 18 in this order.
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
        // categoryID at index 3 records the parent category; this bind does not check that the
        // category exists.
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
        // Disclaimer text at index 7 is bound as a string or NULL.
        if (entity.getDisclaimer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDisclaimer());
        }
        // discountEligible is the first of seven Boolean flags in this entity, each mapped to 1, 0
        // or NULL.
        final Integer _tmp_1;
        if (entity.getDiscountEligible() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        // signatureRequired at index 9 uses the same 1/0/NULL encoding.
        final Integer _tmp_2;
        if (entity.getSignatureRequired() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getSignatureRequired() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getIdVerificationEligible() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getIdVerificationEligible() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        // alwaysPrintOrPrompt is written at index 11.
        final Integer _tmp_4;
        if (entity.getAlwaysPrintOrPrompt() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getAlwaysPrintOrPrompt() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        // countDisclaimer and countSoldTag are plain counts: boxed integers bound as longs, not
        // flags.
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
        // soldTagRequired, soldTagAlwaysPrintOrPrompt and deliveryFlag follow at indices 14 to 16,
        // each with the same 1/0/NULL encoding.
        final Integer _tmp_5;
        if (entity.getSoldTagRequired() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getSoldTagRequired() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getSoldTagAlwaysPrintOrPrompt() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getSoldTagAlwaysPrintOrPrompt() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
        final Integer _tmp_7;
        if (entity.getDeliveryFlag() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getDeliveryFlag() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_7);
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getModifiedOn());
        }
        // id is the eighteenth and final parameter.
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
        // Brand stores its discount flag in the IsDiscountEligible column while the entity exposes
        // it as getDiscountEligible; this statement ties the two together at index 4.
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
        // Encode the discount flag as 1, 0 or NULL before binding it.
        final Integer _tmp_1;
        if (entity.getDiscountEligible() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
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
    // Brand delete keyed on brandId.
    this.__preparedStmtOfDeleteBrandById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Brand` WHERE brandId=?";
        return _query;
      }
    };
    // Style delete keyed on styleId. deleteStyleById binds a primitive long, so this statement
    // never receives NULL.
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
        // Size uses seven columns with the discount flag at position 5, unlike Brand where it is
        // at position 4.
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
        // Flag encoding for Size, the same three-way scheme as every other table.
        final Integer _tmp_1;
        if (entity.getDiscountEligible() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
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
    // Size delete keyed on sizeId.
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
        // Color, like Brand, names the flag column IsDiscountEligible; the read methods look it up
        // under that name.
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
        final Integer _tmp_1;
        if (entity.getDiscountEligible() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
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
    // Color delete keyed on colorId.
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
        // Season columns: the discount flag sits at position 4 and modifiedTime at 5, so bind
        // order differs from Size.
        return "INSERT OR REPLACE INTO `Season` (`seasonID`,`description`,`status`,`discountEligible`,`modifiedTime`,`modifiedOn`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SeasonEntity entity) {
        // The seasonID getter is null-checked like the others before being bound as a long.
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
        final Integer _tmp_1;
        if (entity.getDiscountEligible() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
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
    // Season delete keyed on seasonId.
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
        // Style columns in the same order as Season.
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
        // Encode the style flag the same way as every other table.
        final Integer _tmp_1;
        if (entity.getDiscountEligible() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getDiscountEligible() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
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

  /**
   * Inserts or replaces every category in one transaction; if any row throws, endTransaction runs
   * without the success mark and the rows written earlier by this call are rolled back.
   */
  @Override
  public void insertCategoryList(final List<CategoryEntity> categoryList) {
    // Fails fast when this blocking call is made inside a suspending transaction from a thread
    // other than that transaction's own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each entity in list order, reusing one compiled statement
      // for all of them.
      __insertionAdapterOfCategoryEntity.insert(categoryList);
      // Marks the work for commit; without this line, endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction always ends, committing if it was marked and rolling
      // back otherwise, even when insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Single-row counterpart of insertCategoryList using the same adapter, so a category whose key
   * already exists replaces the stored row.
   */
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

  /**
   * Loads every Category row. With no ORDER BY the order is whatever SQLite returns, and an empty
   * table gives an empty list, never null.
   */
  @Override
  public List<CategoryEntity> getCategoryList() {
    final String _sql = "Select * from `Category`";
    // Takes a pooled query object sized for zero arguments; it must be handed back with release
    // once the cursor is finished.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal; the cursor stays
    // open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // here, before any entity is built.
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountEligible");
      final int _cursorIndexOfIsIdVerificationEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIdVerificationEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Presizes the list to the row count so adding rows does not reallocate.
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryEntity _item;
        final Long _tmpCategoryID;
        // Each nullable column is tested with isNull first, because getLong on a NULL column
        // returns 0 rather than null.
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          // SerializationLevel comes back through getInt even though the insert bound it with
          // bindLong.
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        // Any non-zero stored integer reads as true: 1 gives true, 0 gives false and a NULL column
        // gives null; a stored 2 would also read as true.
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIdVerificationEligible;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsIdVerificationEligible)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsIdVerificationEligible);
        }
        _tmpIdVerificationEligible = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // Arguments must follow the entity constructor's parameter order; swapping two values of
        // the same type here would still compile and silently mix up fields.
        _item = new CategoryEntity(_tmpCategoryID,_tmpDescription,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDiscountEligible,_tmpIdVerificationEligible,_tmpModifiedOn,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, because release returns the query
      // object to a shared pool where another call may rebind it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a cold Flow that runs the full Category read when collected and again after each
   * change to that table. Unlike getCategoryList it makes no thread check, because the callable
   * runs on Room's own executor.
   */
  @Override
  public Flow<List<CategoryEntity>> getCategoryListFlow() {
    final String _sql = "Select * from `Category`";
    // Acquired once outside the callable and shared by every rerun, which is why it is released in
    // finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the reads are not wrapped in a transaction. The table array names what the flow
    // watches, so a query that also read another table would need that name added here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Category"}, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        // Each run opens a fresh cursor over the same statement.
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
          // A fresh list on every emission, so collectors never see a list mutated by a later run.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item;
            final Long _tmpCategoryID;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getLong(_cursorIndexOfCategoryID);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpSerializationLevel;
            if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
              _tmpSerializationLevel = null;
            } else {
              _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
            }
            final Boolean _tmpDiscountEligible;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            // Same 1/0/NULL decoding as the blocking read.
            _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIdVerificationEligible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsIdVerificationEligible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsIdVerificationEligible);
            }
            _tmpIdVerificationEligible = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new CategoryEntity(_tmpCategoryID,_tmpDescription,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDiscountEligible,_tmpIdVerificationEligible,_tmpModifiedOn,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays acquired for the next emission.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage collected, since the flow may rerun
      // it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns each distinct category description once, in no guaranteed order.
   */
  @Override
  public String[] getCategoryNameArray() {
    // DISTINCT collapses repeated descriptions and treats NULLs as equal, so rows described A, A
    // and NULL give two entries; the parentheses do not change the meaning.
    final String _sql = "SELECT distinct(Description) FROM `Category`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array length comes from the row count of the distinct query, so the loop below fills
      // it exactly.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so it is read by index 0; a NULL description becomes a null
        // array element.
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

  /**
   * Looks up one category by its CategoryID and returns null when no row matches.
   */
  @Override
  public CategoryEntity getCategoryById(final long categoryId) {
    // LIMIT 1 keeps at most one row even if the id were duplicated.
    final String _sql = "Select * from `Category` WHERE categoryId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // categoryId is a primitive long, so there is no null branch; any value, including 0, is bound
    // as given.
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
      // moveToFirst is false on an empty cursor, which is how the no-match case reaches the null
      // result.
      if (_cursor.moveToFirst()) {
        final Long _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIdVerificationEligible;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsIdVerificationEligible)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsIdVerificationEligible);
        }
        _tmpIdVerificationEligible = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new CategoryEntity(_tmpCategoryID,_tmpDescription,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDiscountEligible,_tmpIdVerificationEligible,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released in finally, so a failed column lookup still returns it to the pool.
      _statement.release();
    }
  }

  /**
   * Finds the first category whose Description equals categoryName; among duplicates, which row
   * wins is not fixed, since there is no ORDER BY.
   */
  @Override
  public CategoryEntity getCategoryByName(final String categoryName) {
    final String _sql = "SELECT * FROM `Category` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and Description = NULL is never true in SQL, so a null argument
    // always makes this method return null.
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
      // Builds the entity only when a row came back; otherwise the result stays null.
      if (_cursor.moveToFirst()) {
        final Long _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIdVerificationEligible;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsIdVerificationEligible)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsIdVerificationEligible);
        }
        _tmpIdVerificationEligible = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new CategoryEntity(_tmpCategoryID,_tmpDescription,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDiscountEligible,_tmpIdVerificationEligible,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the category with the given id inside a transaction; there is no error if it does not
   * exist.
   */
  @Override
  public void deleteCategoryById(final Long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE; if another caller holds it, acquire supplies a separate
    // statement instead, and release below gives back whichever was used.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which CategoryID = NULL never matches, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected-row count, but it is discarded, so callers cannot
      // tell whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally, so the statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteCategoryById.release(_stmt);
    }
  }

  /**
   * Same single-transaction bulk write as the category list, over Vendor; a failure anywhere rolls
   * back the whole list.
   */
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

  /**
   * Writes one vendor, replacing any stored row with the same key.
   */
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

  /**
   * Blocking read of the whole Vendor table, six columns per row, mapped in cursor order into
   * VendorEntity; an empty table gives an empty list.
   */
  @Override
  public List<VendorEntity> getVendorList() {
    final String _sql = "Select * from `Vendor`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column names here are lower camel case, matching the Vendor insert statement.
      final int _cursorIndexOfVendorID = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorID");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCode");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<VendorEntity> _result = new ArrayList<VendorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VendorEntity _item;
        final Long _tmpVendorID;
        // The null check keeps a NULL vendorID as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfVendorID)) {
          _tmpVendorID = null;
        } else {
          _tmpVendorID = _cursor.getLong(_cursorIndexOfVendorID);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final String _tmpVendorName;
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName = null;
        } else {
          _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // Constructor order: id fields first and last, the three text fields between them.
        _item = new VendorEntity(_tmpVendorID,_tmpVendorCode,_tmpVendorName,_tmpModifiedTime,_tmpStatus,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close the cursor before the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flow over the Vendor table; each emission is a full reread, not a diff.
   */
  @Override
  public Flow<List<VendorEntity>> getVendorListFlow() {
    final String _sql = "Select * from `Vendor`";
    // Held for the flow's life and shared by every rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the Vendor table, so changes to other tables do not trigger a rerun.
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
            final Long _tmpVendorID;
            if (_cursor.isNull(_cursorIndexOfVendorID)) {
              _tmpVendorID = null;
            } else {
              _tmpVendorID = _cursor.getLong(_cursorIndexOfVendorID);
            }
            final String _tmpVendorCode;
            if (_cursor.isNull(_cursorIndexOfVendorCode)) {
              _tmpVendorCode = null;
            } else {
              _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
            }
            final String _tmpVendorName;
            if (_cursor.isNull(_cursorIndexOfVendorName)) {
              _tmpVendorName = null;
            } else {
              _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
            }
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new VendorEntity(_tmpVendorID,_tmpVendorCode,_tmpVendorName,_tmpModifiedTime,_tmpStatus,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed per run; the statement is released only in finalize.
          _cursor.close();
        }
      }

      // Returns the held query to the pool once the callable becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first vendor whose vendorCode matches exactly, or null if none does.
   */
  @Override
  public VendorEntity getVendorByCode(final String vendorCode) {
    final String _sql = "Select * from `Vendor` WHERE vendorCode=? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL and can never match, so the result is null.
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
      // An empty cursor skips the mapping and returns null.
      if (_cursor.moveToFirst()) {
        final Long _tmpVendorID;
        if (_cursor.isNull(_cursorIndexOfVendorID)) {
          _tmpVendorID = null;
        } else {
          _tmpVendorID = _cursor.getLong(_cursorIndexOfVendorID);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final String _tmpVendorName;
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName = null;
        } else {
          _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new VendorEntity(_tmpVendorID,_tmpVendorCode,_tmpVendorName,_tmpModifiedTime,_tmpStatus,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Vendor lookup by vendorId; a primitive id is always bound, and no match gives null.
   */
  @Override
  public VendorEntity getVendorById(final long vendorId) {
    // The lower-case vendorId in the SQL refers to the vendorID column, since SQLite ignores case
    // in column names.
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
        final Long _tmpVendorID;
        if (_cursor.isNull(_cursorIndexOfVendorID)) {
          _tmpVendorID = null;
        } else {
          _tmpVendorID = _cursor.getLong(_cursorIndexOfVendorID);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final String _tmpVendorName;
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName = null;
        } else {
          _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new VendorEntity(_tmpVendorID,_tmpVendorCode,_tmpVendorName,_tmpModifiedTime,_tmpStatus,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first vendor whose vendorName equals the argument, or null.
   */
  @Override
  public VendorEntity getVendorByName(final String vendorName) {
    final String _sql = "Select * from `Vendor` WHERE vendorName=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, so no row can match and the method returns null.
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
        final Long _tmpVendorID;
        if (_cursor.isNull(_cursorIndexOfVendorID)) {
          _tmpVendorID = null;
        } else {
          _tmpVendorID = _cursor.getLong(_cursorIndexOfVendorID);
        }
        final String _tmpVendorCode;
        if (_cursor.isNull(_cursorIndexOfVendorCode)) {
          _tmpVendorCode = null;
        } else {
          _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
        }
        final String _tmpVendorName;
        if (_cursor.isNull(_cursorIndexOfVendorName)) {
          _tmpVendorName = null;
        } else {
          _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new VendorEntity(_tmpVendorID,_tmpVendorCode,_tmpVendorName,_tmpModifiedTime,_tmpStatus,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct vendor names, one entry per name, with at most one null entry standing for NULL
   * names.
   */
  @Override
  public String[] getVendorNameArray() {
    final String _sql = "Select distinct(vendorName) from `Vendor`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the distinct row count, so every slot is written by the loop.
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

  /**
   * Removes the vendor with the given vendorId in its own transaction.
   */
  @Override
  public void deleteVendorById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVendorById.acquire();
    int _argIndex = 1;
    // A null id binds NULL and deletes nothing.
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
      // The shared statement goes back for reuse after the transaction ends.
      __preparedStmtOfDeleteVendorById.release(_stmt);
    }
  }

  /**
   * Removes one subcategory by subCategoryId using the shared statement from the constructor.
   */
  @Override
  public void deleteSubCategoryById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCategoryById.acquire();
    int _argIndex = 1;
    // A null id binds NULL and deletes nothing.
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
      // Released in finally, so a throwing delete does not leave the statement held.
      __preparedStmtOfDeleteSubCategoryById.release(_stmt);
    }
  }

  /**
   * Bulk department write in one transaction; rows with an existing key are replaced.
   */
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

  /**
   * Single department insert through the same fourteen-column adapter.
   */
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

  /**
   * Reads every department with all fourteen columns; the order is not fixed.
   */
  @Override
  public List<DepartmentEntity> getDepartmentList() {
    final String _sql = "Select * from `Department`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDepartmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentID");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentName");
      // The prices are read by the column names MaxPrice and MinPrice looked up here, not by
      // position.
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
        final Long _tmpDepartmentID;
        if (_cursor.isNull(_cursorIndexOfDepartmentID)) {
          _tmpDepartmentID = null;
        } else {
          _tmpDepartmentID = _cursor.getLong(_cursorIndexOfDepartmentID);
        }
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        final Double _tmpMaxPrice;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice = null;
        } else {
          // getDouble returns 0.0 for NULL, so the isNull check above is what keeps a missing
          // price null.
          _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        }
        final Double _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        }
        final Boolean _tmpTaxable;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTaxable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTaxable);
        }
        // Taxable decodes as non-zero gives true, zero gives false, NULL gives null.
        _tmpTaxable = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIdVerificationEligible;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpEbtEligible;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEbtEligible)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEbtEligible);
        }
        // ebtEligible uses the same decoding as the other three flags.
        _tmpEbtEligible = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The fourteen arguments must follow DepartmentEntity's constructor order; MaxPrice comes
        // before MinPrice.
        _item = new DepartmentEntity(_tmpDepartmentID,_tmpDepartmentName,_tmpMaxPrice,_tmpMinPrice,_tmpTaxable,_tmpDepartmentType,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDiscountEligible,_tmpIdVerificationEligible,_tmpEbtEligible,_tmpModifiedOn,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in the same finally, cursor first.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Department Flow: reruns the full read whenever Department changes and emits a new list each
   * time.
   */
  @Override
  public Flow<List<DepartmentEntity>> getDepartmentListFlow() {
    final String _sql = "Select * from `Department`";
    // The pooled query lives as long as the returned flow, not just one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the Department table is watched.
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
            final Long _tmpDepartmentID;
            if (_cursor.isNull(_cursorIndexOfDepartmentID)) {
              _tmpDepartmentID = null;
            } else {
              _tmpDepartmentID = _cursor.getLong(_cursorIndexOfDepartmentID);
            }
            final String _tmpDepartmentName;
            if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
              _tmpDepartmentName = null;
            } else {
              _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            }
            final Double _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
            }
            final Double _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
            }
            final Boolean _tmpTaxable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTaxable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTaxable);
            }
            _tmpTaxable = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpDepartmentType;
            if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
              _tmpDepartmentType = null;
            } else {
              _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
            }
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpSerializationLevel;
            if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
              _tmpSerializationLevel = null;
            } else {
              _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
            }
            final Boolean _tmpDiscountEligible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            _tmpDiscountEligible = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIdVerificationEligible;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
            }
            _tmpIdVerificationEligible = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpEbtEligible;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEbtEligible)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfEbtEligible);
            }
            _tmpEbtEligible = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new DepartmentEntity(_tmpDepartmentID,_tmpDepartmentName,_tmpMaxPrice,_tmpMinPrice,_tmpTaxable,_tmpDepartmentType,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDiscountEligible,_tmpIdVerificationEligible,_tmpEbtEligible,_tmpModifiedOn,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor; the statement is shared across runs.
          _cursor.close();
        }
      }

      // Releases the shared query when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Distinct department names; the lower-case departmentName in the SQL matches the DepartmentName
   * column.
   */
  @Override
  public String[] getDepartmentNameArray() {
    final String _sql = "Select distinct(departmentName) from `Department`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Array sized to the number of distinct names.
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

  /**
   * One department by departmentId, or null when absent.
   */
  @Override
  public DepartmentEntity getDepartmentById(final long deptId) {
    final String _sql = "Select * from `Department` WHERE departmentId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive deptId is bound directly with no null branch.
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
      // Null result when moveToFirst finds no row.
      if (_cursor.moveToFirst()) {
        final Long _tmpDepartmentID;
        if (_cursor.isNull(_cursorIndexOfDepartmentID)) {
          _tmpDepartmentID = null;
        } else {
          _tmpDepartmentID = _cursor.getLong(_cursorIndexOfDepartmentID);
        }
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        final Double _tmpMaxPrice;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice = null;
        } else {
          _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        }
        final Double _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        }
        final Boolean _tmpTaxable;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTaxable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTaxable);
        }
        _tmpTaxable = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIdVerificationEligible;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpEbtEligible;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEbtEligible)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEbtEligible);
        }
        _tmpEbtEligible = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new DepartmentEntity(_tmpDepartmentID,_tmpDepartmentName,_tmpMaxPrice,_tmpMinPrice,_tmpTaxable,_tmpDepartmentType,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDiscountEligible,_tmpIdVerificationEligible,_tmpEbtEligible,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First department whose departmentName equals the argument, or null.
   */
  @Override
  public DepartmentEntity getDepartmentByName(final String departmentName) {
    final String _sql = "Select * from `Department` WHERE departmentName=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which never compares equal, so the method returns null.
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
        final Long _tmpDepartmentID;
        if (_cursor.isNull(_cursorIndexOfDepartmentID)) {
          _tmpDepartmentID = null;
        } else {
          _tmpDepartmentID = _cursor.getLong(_cursorIndexOfDepartmentID);
        }
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        final Double _tmpMaxPrice;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice = null;
        } else {
          _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
        }
        final Double _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
        }
        final Boolean _tmpTaxable;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTaxable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTaxable);
        }
        _tmpTaxable = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIdVerificationEligible;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpEbtEligible;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEbtEligible)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEbtEligible);
        }
        _tmpEbtEligible = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new DepartmentEntity(_tmpDepartmentID,_tmpDepartmentName,_tmpMaxPrice,_tmpMinPrice,_tmpTaxable,_tmpDepartmentType,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDiscountEligible,_tmpIdVerificationEligible,_tmpEbtEligible,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes by departmentId, but the argument is a String and is bound as text below.
   */
  @Override
  public void deleteDepartmentById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDepartmentById.acquire();
    int _argIndex = 1;
    // A null id binds NULL and deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The id goes in as text, not as a long as in the other delete methods here.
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

  /**
   * Bulk subcategory write in one transaction; one failing row rolls back the whole list.
   */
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

  /**
   * Single subcategory write, replacing a stored row with a clashing key.
   */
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

  /**
   * Reads all eighteen columns of every subcategory into SubCategoryEntity objects.
   */
  @Override
  public List<SubCategoryEntity> getSubCategoryList() {
    final String _sql = "Select * from `Subcategory`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // categoryID is looked up by name, so the column order in the table does not matter here.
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
        final Long _tmpSubCategoryID;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID = null;
        } else {
          _tmpSubCategoryID = _cursor.getLong(_cursorIndexOfSubCategoryID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpDisclaimer;
        if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
          _tmpDisclaimer = null;
        } else {
          _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        // The first of seven flag decodes: non-zero gives true, zero gives false, NULL gives null.
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpSignatureRequired;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
        }
        _tmpSignatureRequired = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIdVerificationEligible;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpAlwaysPrintOrPrompt;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAlwaysPrintOrPrompt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAlwaysPrintOrPrompt);
        }
        _tmpAlwaysPrintOrPrompt = _tmp_4 == null ? null : _tmp_4 != 0;
        final Integer _tmpCountDisclaimer;
        if (_cursor.isNull(_cursorIndexOfCountDisclaimer)) {
          _tmpCountDisclaimer = null;
        } else {
          // countDisclaimer is read as a nullable Integer count, not decoded as a flag.
          _tmpCountDisclaimer = _cursor.getInt(_cursorIndexOfCountDisclaimer);
        }
        final Integer _tmpCountSoldTag;
        if (_cursor.isNull(_cursorIndexOfCountSoldTag)) {
          _tmpCountSoldTag = null;
        } else {
          // countSoldTag follows the same plain-integer read.
          _tmpCountSoldTag = _cursor.getInt(_cursorIndexOfCountSoldTag);
        }
        final Boolean _tmpSoldTagRequired;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSoldTagRequired)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSoldTagRequired);
        }
        _tmpSoldTagRequired = _tmp_5 == null ? null : _tmp_5 != 0;
        final Boolean _tmpSoldTagAlwaysPrintOrPrompt;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSoldTagAlwaysPrintOrPrompt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfSoldTagAlwaysPrintOrPrompt);
        }
        _tmpSoldTagAlwaysPrintOrPrompt = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpDeliveryFlag;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDeliveryFlag)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfDeliveryFlag);
        }
        // deliveryFlag is the last of the Boolean decodes.
        _tmpDeliveryFlag = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The eighteen arguments follow SubCategoryEntity's constructor order, with the two counts
        // between the flags.
        _item = new SubCategoryEntity(_tmpSubCategoryID,_tmpDescription,_tmpCategoryID,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDisclaimer,_tmpDiscountEligible,_tmpSignatureRequired,_tmpIdVerificationEligible,_tmpAlwaysPrintOrPrompt,_tmpCountDisclaimer,_tmpCountSoldTag,_tmpSoldTagRequired,_tmpSoldTagAlwaysPrintOrPrompt,_tmpDeliveryFlag,_tmpModifiedOn,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released, in that order, even on error.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Subcategory Flow; each change to Subcategory reruns the full eighteen-column read.
   */
  @Override
  public Flow<List<SubCategoryEntity>> getSubCategoryListFlow() {
    final String _sql = "Select * from `Subcategory`";
    // Held and reused across reruns, released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The watched table name must match the table the query reads, here Subcategory.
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
            final Long _tmpSubCategoryID;
            if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
              _tmpSubCategoryID = null;
            } else {
              _tmpSubCategoryID = _cursor.getLong(_cursorIndexOfSubCategoryID);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpCategoryID;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getLong(_cursorIndexOfCategoryID);
            }
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpSerializationLevel;
            if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
              _tmpSerializationLevel = null;
            } else {
              _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
            }
            final String _tmpDisclaimer;
            if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
              _tmpDisclaimer = null;
            } else {
              _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer);
            }
            final Boolean _tmpDiscountEligible;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSignatureRequired;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
            }
            _tmpSignatureRequired = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIdVerificationEligible;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
            }
            _tmpIdVerificationEligible = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpAlwaysPrintOrPrompt;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAlwaysPrintOrPrompt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAlwaysPrintOrPrompt);
            }
            _tmpAlwaysPrintOrPrompt = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpCountDisclaimer;
            if (_cursor.isNull(_cursorIndexOfCountDisclaimer)) {
              _tmpCountDisclaimer = null;
            } else {
              _tmpCountDisclaimer = _cursor.getInt(_cursorIndexOfCountDisclaimer);
            }
            final Integer _tmpCountSoldTag;
            if (_cursor.isNull(_cursorIndexOfCountSoldTag)) {
              _tmpCountSoldTag = null;
            } else {
              _tmpCountSoldTag = _cursor.getInt(_cursorIndexOfCountSoldTag);
            }
            final Boolean _tmpSoldTagRequired;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSoldTagRequired)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSoldTagRequired);
            }
            _tmpSoldTagRequired = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpSoldTagAlwaysPrintOrPrompt;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSoldTagAlwaysPrintOrPrompt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfSoldTagAlwaysPrintOrPrompt);
            }
            _tmpSoldTagAlwaysPrintOrPrompt = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpDeliveryFlag;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeliveryFlag)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDeliveryFlag);
            }
            _tmpDeliveryFlag = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new SubCategoryEntity(_tmpSubCategoryID,_tmpDescription,_tmpCategoryID,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDisclaimer,_tmpDiscountEligible,_tmpSignatureRequired,_tmpIdVerificationEligible,_tmpAlwaysPrintOrPrompt,_tmpCountDisclaimer,_tmpCountSoldTag,_tmpSoldTagRequired,_tmpSoldTagAlwaysPrintOrPrompt,_tmpDeliveryFlag,_tmpModifiedOn,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Per-run cursor close; the statement stays acquired.
          _cursor.close();
        }
      }

      // Returns the pooled query when the flow's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Distinct subcategory descriptions; duplicates collapse into one entry.
   */
  @Override
  public String[] getSubCategoryNameArray() {
    final String _sql = "SELECT distinct(description) FROM `Subcategory`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Exact-size array from the row count of the distinct query.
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

  /**
   * Single subcategory by subCategoryId, or null if missing.
   */
  @Override
  public SubCategoryEntity getSubCategoryById(final long subCategoryId) {
    final String _sql = "Select * from `Subcategory` WHERE subCategoryId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive id is always bound, so there is no NULL case.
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
      // No row means the result stays null.
      if (_cursor.moveToFirst()) {
        final Long _tmpSubCategoryID;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID = null;
        } else {
          _tmpSubCategoryID = _cursor.getLong(_cursorIndexOfSubCategoryID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpDisclaimer;
        if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
          _tmpDisclaimer = null;
        } else {
          _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpSignatureRequired;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
        }
        _tmpSignatureRequired = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIdVerificationEligible;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpAlwaysPrintOrPrompt;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAlwaysPrintOrPrompt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAlwaysPrintOrPrompt);
        }
        _tmpAlwaysPrintOrPrompt = _tmp_4 == null ? null : _tmp_4 != 0;
        final Integer _tmpCountDisclaimer;
        if (_cursor.isNull(_cursorIndexOfCountDisclaimer)) {
          _tmpCountDisclaimer = null;
        } else {
          _tmpCountDisclaimer = _cursor.getInt(_cursorIndexOfCountDisclaimer);
        }
        final Integer _tmpCountSoldTag;
        if (_cursor.isNull(_cursorIndexOfCountSoldTag)) {
          _tmpCountSoldTag = null;
        } else {
          _tmpCountSoldTag = _cursor.getInt(_cursorIndexOfCountSoldTag);
        }
        final Boolean _tmpSoldTagRequired;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSoldTagRequired)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSoldTagRequired);
        }
        _tmpSoldTagRequired = _tmp_5 == null ? null : _tmp_5 != 0;
        final Boolean _tmpSoldTagAlwaysPrintOrPrompt;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSoldTagAlwaysPrintOrPrompt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfSoldTagAlwaysPrintOrPrompt);
        }
        _tmpSoldTagAlwaysPrintOrPrompt = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpDeliveryFlag;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDeliveryFlag)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfDeliveryFlag);
        }
        _tmpDeliveryFlag = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new SubCategoryEntity(_tmpSubCategoryID,_tmpDescription,_tmpCategoryID,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDisclaimer,_tmpDiscountEligible,_tmpSignatureRequired,_tmpIdVerificationEligible,_tmpAlwaysPrintOrPrompt,_tmpCountDisclaimer,_tmpCountSoldTag,_tmpSoldTagRequired,_tmpSoldTagAlwaysPrintOrPrompt,_tmpDeliveryFlag,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First subcategory whose description equals subCategoryName, or null.
   */
  @Override
  public SubCategoryEntity getSubCategoryByName(final String subCategoryName) {
    final String _sql = "SELECT * FROM `Subcategory` WHERE description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL and so returns null.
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
        final Long _tmpSubCategoryID;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID = null;
        } else {
          _tmpSubCategoryID = _cursor.getLong(_cursorIndexOfSubCategoryID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getLong(_cursorIndexOfCategoryID);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpSerializationLevel;
        if (_cursor.isNull(_cursorIndexOfSerializationLevel)) {
          _tmpSerializationLevel = null;
        } else {
          _tmpSerializationLevel = _cursor.getInt(_cursorIndexOfSerializationLevel);
        }
        final String _tmpDisclaimer;
        if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
          _tmpDisclaimer = null;
        } else {
          _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpSignatureRequired;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
        }
        _tmpSignatureRequired = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIdVerificationEligible;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdVerificationEligible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIdVerificationEligible);
        }
        _tmpIdVerificationEligible = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpAlwaysPrintOrPrompt;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAlwaysPrintOrPrompt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAlwaysPrintOrPrompt);
        }
        _tmpAlwaysPrintOrPrompt = _tmp_4 == null ? null : _tmp_4 != 0;
        final Integer _tmpCountDisclaimer;
        if (_cursor.isNull(_cursorIndexOfCountDisclaimer)) {
          _tmpCountDisclaimer = null;
        } else {
          _tmpCountDisclaimer = _cursor.getInt(_cursorIndexOfCountDisclaimer);
        }
        final Integer _tmpCountSoldTag;
        if (_cursor.isNull(_cursorIndexOfCountSoldTag)) {
          _tmpCountSoldTag = null;
        } else {
          _tmpCountSoldTag = _cursor.getInt(_cursorIndexOfCountSoldTag);
        }
        final Boolean _tmpSoldTagRequired;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSoldTagRequired)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSoldTagRequired);
        }
        _tmpSoldTagRequired = _tmp_5 == null ? null : _tmp_5 != 0;
        final Boolean _tmpSoldTagAlwaysPrintOrPrompt;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSoldTagAlwaysPrintOrPrompt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfSoldTagAlwaysPrintOrPrompt);
        }
        _tmpSoldTagAlwaysPrintOrPrompt = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpDeliveryFlag;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDeliveryFlag)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfDeliveryFlag);
        }
        _tmpDeliveryFlag = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new SubCategoryEntity(_tmpSubCategoryID,_tmpDescription,_tmpCategoryID,_tmpModifiedTime,_tmpStatus,_tmpSerializationLevel,_tmpDisclaimer,_tmpDiscountEligible,_tmpSignatureRequired,_tmpIdVerificationEligible,_tmpAlwaysPrintOrPrompt,_tmpCountDisclaimer,_tmpCountSoldTag,_tmpSoldTagRequired,_tmpSoldTagAlwaysPrintOrPrompt,_tmpDeliveryFlag,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Bulk brand write in a single transaction.
   */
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

  /**
   * One brand written through the same adapter, replacing a clashing row.
   */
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

  /**
   * Full Brand read; note the flag column is looked up as IsDiscountEligible.
   */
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
      // The flag index comes from IsDiscountEligible, the column name the insert writes to.
      final int _cursorIndexOfIsDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDiscountEligible");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedTime");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrandEntity _item;
        final Long _tmpBrandID;
        if (_cursor.isNull(_cursorIndexOfBrandID)) {
          _tmpBrandID = null;
        } else {
          _tmpBrandID = _cursor.getLong(_cursorIndexOfBrandID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        // Decoded flag stored in the entity's discountEligible slot.
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // Constructor order puts the flag fourth, after Status, matching the column order.
        _item = new BrandEntity(_tmpBrandID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Brand Flow, rerun whenever the Brand table changes.
   */
  @Override
  public Flow<List<BrandEntity>> getBrandListFlow() {
    final String _sql = "Select * from `Brand`";
    // One query object kept for every rerun of this flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only Brand.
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
            final Long _tmpBrandID;
            if (_cursor.isNull(_cursorIndexOfBrandID)) {
              _tmpBrandID = null;
            } else {
              _tmpBrandID = _cursor.getLong(_cursorIndexOfBrandID);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Boolean _tmpDiscountEligible;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
            }
            _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new BrandEntity(_tmpBrandID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed each run; the statement is released in finalize.
          _cursor.close();
        }
      }

      // Gives the query back to the pool when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the brands whose brandId is in brandIds. The ids are bound as text, results come back
   * in table order rather than list order, and duplicate ids do not duplicate rows.
   */
  @Override
  public List<BrandEntity> getBrandsByIds(final List<String> brandIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from `Brand` where brandId In (");
    // A null list still gets one placeholder, bound to NULL, so it matches nothing and gives an
    // empty list; an empty list gives IN (), which is also empty.
    final int _inputSize = brandIds == null ? 1 : brandIds.size();
    // Writes one comma-separated ? per id; for example, two ids give (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to exactly the number of placeholders written above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    if (brandIds == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      // Ids bind to placeholders 1..n in list order; a null element binds NULL and matches no row.
      for (String _item : brandIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The thread check runs after binding but before the query executes.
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
      // Capacity is set from the matched row count, which can be smaller than the id list.
      final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrandEntity _item;
        final Long _tmpBrandID;
        if (_cursor.isNull(_cursorIndexOfBrandID)) {
          _tmpBrandID = null;
        } else {
          _tmpBrandID = _cursor.getLong(_cursorIndexOfBrandID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new BrandEntity(_tmpBrandID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close before release, as in every read here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct brand descriptions, one entry each, in no fixed order.
   */
  @Override
  public String[] getBrandDescArray() {
    final String _sql = "SELECT distinct(Description) FROM `Brand`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Array sized from the distinct row count.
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

  /**
   * Brand by brandId, or null if none.
   */
  @Override
  public BrandEntity getBrandById(final long brandId) {
    final String _sql = "Select * from `Brand` WHERE brandId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive brandId is always bound.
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
      // An empty cursor leaves the result null.
      if (_cursor.moveToFirst()) {
        final Long _tmpBrandID;
        if (_cursor.isNull(_cursorIndexOfBrandID)) {
          _tmpBrandID = null;
        } else {
          _tmpBrandID = _cursor.getLong(_cursorIndexOfBrandID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new BrandEntity(_tmpBrandID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First brand whose Description matches exactly, or null.
   */
  @Override
  public BrandEntity getBrandByDesc(final String brandDesc) {
    final String _sql = "SELECT * FROM `Brand` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null description binds NULL and returns null.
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
        final Long _tmpBrandID;
        if (_cursor.isNull(_cursorIndexOfBrandID)) {
          _tmpBrandID = null;
        } else {
          _tmpBrandID = _cursor.getLong(_cursorIndexOfBrandID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new BrandEntity(_tmpBrandID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes a brand by brandId within a transaction.
   */
  @Override
  public void deleteBrandById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrandById.acquire();
    int _argIndex = 1;
    // A null id binds NULL and deletes nothing.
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
      // The shared statement is released after endTransaction.
      __preparedStmtOfDeleteBrandById.release(_stmt);
    }
  }

  /**
   * Deletes a style by a primitive id, so NULL is never bound.
   */
  @Override
  public void deleteStyleById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStyleById.acquire();
    int _argIndex = 1;
    // The id is bound directly, with no null branch.
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released even if the delete throws.
      __preparedStmtOfDeleteStyleById.release(_stmt);
    }
  }

  /**
   * Bulk size write in one transaction; a failure rolls back every row from this call.
   */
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

  /**
   * Single size write through the size adapter.
   */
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

  /**
   * Reads all Size rows; the flag column here is discountEligible, not the IsDiscountEligible used
   * by Brand and Color.
   */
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
      // The index comes from the column name discountEligible.
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SizeEntity> _result = new ArrayList<SizeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SizeEntity _item;
        final Long _tmpSizeID;
        if (_cursor.isNull(_cursorIndexOfSizeID)) {
          _tmpSizeID = null;
        } else {
          _tmpSizeID = _cursor.getLong(_cursorIndexOfSizeID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        // Flag decode: non-zero gives true, zero gives false, NULL gives null.
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // Constructor order puts the flag fifth, after modifiedTime.
        _item = new SizeEntity(_tmpSizeID,_tmpDescription,_tmpStatus,_tmpModifiedTime,_tmpDiscountEligible,_tmpModifiedOn,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then the query back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Size Flow, rerun on Size changes with a new list each time.
   */
  @Override
  public Flow<List<SizeEntity>> getSizeListFlow() {
    final String _sql = "Select * from `Size`";
    // Kept for the flow's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the Size table triggers reruns.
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
            final Long _tmpSizeID;
            if (_cursor.isNull(_cursorIndexOfSizeID)) {
              _tmpSizeID = null;
            } else {
              _tmpSizeID = _cursor.getLong(_cursorIndexOfSizeID);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final Boolean _tmpDiscountEligible;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new SizeEntity(_tmpSizeID,_tmpDescription,_tmpStatus,_tmpModifiedTime,_tmpDiscountEligible,_tmpModifiedOn,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Per-run close; the statement persists.
          _cursor.close();
        }
      }

      // Releases the query once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Distinct size descriptions; Description in the SQL matches the description column regardless
   * of case.
   */
  @Override
  public String[] getSizeDescArray() {
    final String _sql = "SELECT distinct(Description) FROM `Size`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Exact-size array.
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

  /**
   * Size by sizeId, or null.
   */
  @Override
  public SizeEntity getSizeById(final long sizeId) {
    final String _sql = "Select * from `Size` WHERE sizeId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive id is always bound.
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
      // Null when no row is found.
      if (_cursor.moveToFirst()) {
        final Long _tmpSizeID;
        if (_cursor.isNull(_cursorIndexOfSizeID)) {
          _tmpSizeID = null;
        } else {
          _tmpSizeID = _cursor.getLong(_cursorIndexOfSizeID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new SizeEntity(_tmpSizeID,_tmpDescription,_tmpStatus,_tmpModifiedTime,_tmpDiscountEligible,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First size whose description matches, or null.
   */
  @Override
  public SizeEntity getSizeByDesc(final String sizeDesc) {
    final String _sql = "SELECT * FROM `Size` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument returns null, because = NULL never matches.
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
        final Long _tmpSizeID;
        if (_cursor.isNull(_cursorIndexOfSizeID)) {
          _tmpSizeID = null;
        } else {
          _tmpSizeID = _cursor.getLong(_cursorIndexOfSizeID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new SizeEntity(_tmpSizeID,_tmpDescription,_tmpStatus,_tmpModifiedTime,_tmpDiscountEligible,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes a size by id in a transaction.
   */
  @Override
  public void deleteSizeById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSizeById.acquire();
    int _argIndex = 1;
    // A null id binds NULL and deletes nothing.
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
      // Returns the shared statement after the transaction ends.
      __preparedStmtOfDeleteSizeById.release(_stmt);
    }
  }

  /**
   * Bulk color write in a single transaction.
   */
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

  /**
   * Single color write, replacing a clashing row.
   */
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

  /**
   * Full Color read with the flag under IsDiscountEligible.
   */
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
      // Flag index looked up as IsDiscountEligible to match the insert.
      final int _cursorIndexOfIsDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDiscountEligible");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<ColorEntity> _result = new ArrayList<ColorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ColorEntity _item;
        final Long _tmpColorID;
        if (_cursor.isNull(_cursorIndexOfColorID)) {
          _tmpColorID = null;
        } else {
          _tmpColorID = _cursor.getLong(_cursorIndexOfColorID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        // Decoded into the entity's discountEligible argument.
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // Constructor order puts the flag fifth, matching Color's column order.
        _item = new ColorEntity(_tmpColorID,_tmpDescription,_tmpStatus,_tmpModifiedTime,_tmpDiscountEligible,_tmpModifiedOn,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close, then release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Color Flow; emits a fresh list after each change to Color.
   */
  @Override
  public Flow<List<ColorEntity>> getColorListFlow() {
    final String _sql = "Select * from `Color`";
    // One query object is reused by every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only Color is watched.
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
            final Long _tmpColorID;
            if (_cursor.isNull(_cursorIndexOfColorID)) {
              _tmpColorID = null;
            } else {
              _tmpColorID = _cursor.getLong(_cursorIndexOfColorID);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final Boolean _tmpDiscountEligible;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
            }
            _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new ColorEntity(_tmpColorID,_tmpDescription,_tmpStatus,_tmpModifiedTime,_tmpDiscountEligible,_tmpModifiedOn,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run.
          _cursor.close();
        }
      }

      // The pooled query is returned when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Distinct color descriptions in no fixed order.
   */
  @Override
  public String[] getColorDescArray() {
    final String _sql = "SELECT distinct(Description) FROM `Color`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Array sized by the distinct row count.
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

  /**
   * Color by colorId, or null.
   */
  @Override
  public ColorEntity getColorById(final long colorId) {
    final String _sql = "Select * from `Color` WHERE colorId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive id is bound without a null branch.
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
      // No row leaves the result null.
      if (_cursor.moveToFirst()) {
        final Long _tmpColorID;
        if (_cursor.isNull(_cursorIndexOfColorID)) {
          _tmpColorID = null;
        } else {
          _tmpColorID = _cursor.getLong(_cursorIndexOfColorID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new ColorEntity(_tmpColorID,_tmpDescription,_tmpStatus,_tmpModifiedTime,_tmpDiscountEligible,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First color whose Description matches exactly, or null.
   */
  @Override
  public ColorEntity getColorByDesc(final String colorDesc) {
    final String _sql = "SELECT * FROM `Color` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null description binds NULL and returns null.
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
        final Long _tmpColorID;
        if (_cursor.isNull(_cursorIndexOfColorID)) {
          _tmpColorID = null;
        } else {
          _tmpColorID = _cursor.getLong(_cursorIndexOfColorID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new ColorEntity(_tmpColorID,_tmpDescription,_tmpStatus,_tmpModifiedTime,_tmpDiscountEligible,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes a color by id in a transaction.
   */
  @Override
  public void deleteColorById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteColorById.acquire();
    int _argIndex = 1;
    // A null id binds NULL and so deletes nothing.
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
      // The shared statement is released after the transaction, even on error.
      __preparedStmtOfDeleteColorById.release(_stmt);
    }
  }

  /**
   * Bulk season write in a single transaction.
   */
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

  /**
   * Single season write through the season adapter.
   */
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

  /**
   * Reads all Season rows; unlike most tables here, seasonID and id come back as Integer via
   * getInt.
   */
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
        // seasonID is read as a nullable Integer, since SeasonEntity takes Integer ids.
        final Integer _tmpSeasonID;
        if (_cursor.isNull(_cursorIndexOfSeasonID)) {
          _tmpSeasonID = null;
        } else {
          _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        // Flag decode into a nullable Boolean.
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        // id is also an Integer read with getInt.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // Constructor order puts the flag fourth, matching Season's columns.
        _item = new SeasonEntity(_tmpSeasonID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close before release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Season Flow, rerun when Season changes.
   */
  @Override
  public Flow<List<SeasonEntity>> getSeasonListFlow() {
    final String _sql = "Select * from `Season`";
    // Held across reruns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only Season.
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
            final Integer _tmpSeasonID;
            if (_cursor.isNull(_cursorIndexOfSeasonID)) {
              _tmpSeasonID = null;
            } else {
              _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Boolean _tmpDiscountEligible;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new SeasonEntity(_tmpSeasonID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run.
          _cursor.close();
        }
      }

      // Releases the query when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Distinct season descriptions.
   */
  @Override
  public String[] getSeasonDescArray() {
    final String _sql = "SELECT distinct(Description) FROM `Season`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Exact-size array.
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

  /**
   * Season by seasonId, or null; the long argument is bound as is.
   */
  @Override
  public SeasonEntity getSeasonById(final long seasonId) {
    final String _sql = "Select * from `Season` WHERE seasonId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive long, so it is always bound.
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
      // Null when no row is found.
      if (_cursor.moveToFirst()) {
        final Integer _tmpSeasonID;
        if (_cursor.isNull(_cursorIndexOfSeasonID)) {
          _tmpSeasonID = null;
        } else {
          _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result = new SeasonEntity(_tmpSeasonID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First season whose description matches, or null.
   */
  @Override
  public SeasonEntity getSeasonByDesc(final String seasonDesc) {
    final String _sql = "SELECT * FROM `Season` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument returns null.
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
        final Integer _tmpSeasonID;
        if (_cursor.isNull(_cursorIndexOfSeasonID)) {
          _tmpSeasonID = null;
        } else {
          _tmpSeasonID = _cursor.getInt(_cursorIndexOfSeasonID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result = new SeasonEntity(_tmpSeasonID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes a season by id in a transaction.
   */
  @Override
  public void deleteSeasonById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeasonById.acquire();
    int _argIndex = 1;
    // A null id binds NULL and deletes nothing.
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
      // The shared statement is released after endTransaction.
      __preparedStmtOfDeleteSeasonById.release(_stmt);
    }
  }

  /**
   * Bulk style write in a single transaction.
   */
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

  /**
   * Single style write.
   */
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

  /**
   * Reads every Style row, with styleID and id read through getInt as Integer.
   */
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
        // styleID is a nullable Integer, so a NULL column stays null.
        final Integer _tmpStyleID;
        if (_cursor.isNull(_cursorIndexOfStyleID)) {
          _tmpStyleID = null;
        } else {
          _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        // Flag decode: non-zero gives true, zero gives false, NULL gives null.
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // Constructor order matches Style's column order, with the flag fourth.
        _item = new StyleEntity(_tmpStyleID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close, then release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Style Flow; each change to Style produces a new full list.
   */
  @Override
  public Flow<List<StyleEntity>> getStyleListFlow() {
    final String _sql = "Select * from `Style`";
    // One query object shared by every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only Style is watched.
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
            final Integer _tmpStyleID;
            if (_cursor.isNull(_cursorIndexOfStyleID)) {
              _tmpStyleID = null;
            } else {
              _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Boolean _tmpDiscountEligible;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
            }
            _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpModifiedTime;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmpModifiedTime = null;
            } else {
              _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
            }
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new StyleEntity(_tmpStyleID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Per-run cursor close.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Distinct style descriptions.
   */
  @Override
  public String[] getStyleDescArray() {
    final String _sql = "SELECT distinct(Description) FROM `Style`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Array sized by the distinct row count.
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

  /**
   * Style by styleId, or null.
   */
  @Override
  public StyleEntity getStyleById(final long styleID) {
    final String _sql = "Select * from `Style` WHERE styleId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive id is always bound.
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
      // No row leaves the result null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpStyleID;
        if (_cursor.isNull(_cursorIndexOfStyleID)) {
          _tmpStyleID = null;
        } else {
          _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result = new StyleEntity(_tmpStyleID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First style whose description matches, or null.
   */
  @Override
  public StyleEntity getStyleByDesc(final String styleDesc) {
    final String _sql = "SELECT * FROM `Style` WHERE Description = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null description binds NULL, so the method returns null.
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
        final Integer _tmpStyleID;
        if (_cursor.isNull(_cursorIndexOfStyleID)) {
          _tmpStyleID = null;
        } else {
          _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Boolean _tmpDiscountEligible;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDiscountEligible);
        }
        _tmpDiscountEligible = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpModifiedTime;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModifiedTime = null;
        } else {
          _tmpModifiedTime = _cursor.getString(_cursorIndexOfModifiedTime);
        }
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result = new StyleEntity(_tmpStyleID,_tmpDescription,_tmpStatus,_tmpDiscountEligible,_tmpModifiedTime,_tmpModifiedOn,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Delegates to the body the interface declares in its DefaultImpls holder, passing this instance
   * as the receiver; the same holds for the eight Distinct…Flow methods below.
   */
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

  /**
   * Reports no type converters for this DAO; every column here maps to a plain string, number or
   * 0/1 flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
