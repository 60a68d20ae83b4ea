/*
 * Stores and reads simple id-and-name lookup tables (Department, Category, SubCategory, Brand,
 * Style, Season, Color, Size, Vendor, ItemType and Collection) through one Room RoomDatabase,
 * implementing ItemAttributesDao with fixed SQL. Each write goes through an EntityInsertionAdapter
 * per table that holds an INSERT OR REPLACE statement and a bind routine, and every write or
 * delete runs in its own transaction that commits only if the statement finishes without throwing.
 * Each read acquires a pooled RoomSQLiteQuery, binds its arguments from index 1, runs it through
 * DBUtil, copies cursor columns into new entity objects by column name, and closes the cursor and
 * releases the query in a finally block. Collection rows are the only ones that pass through
 * CollectionTypeConverter, which turns the details and subCollections values into strings on write
 * and back into lists on read. Every method begins with assertNotSuspendingTransaction, so none
 * may be called from inside a suspending transaction.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.converter.CollectionTypeConverter;
import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.CollectionEntity;
import com.albezo.webservice.db.entity.ColorEntity;
import com.albezo.webservice.db.entity.DepartmentEntity;
import com.albezo.webservice.db.entity.ItemTypeEntity;
import com.albezo.webservice.db.entity.SeasonEntity;
import com.albezo.webservice.db.entity.SizeEntity;
import com.albezo.webservice.db.entity.StyleEntity;
import com.albezo.webservice.db.entity.SubCategoryEntity;
import com.albezo.webservice.db.entity.VendorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method overrides ItemAttributesDao. The database handle, the eleven insertion
 * adapters and the single converter are the only state. All of it is set in the constructor and
 * never reassigned, so an instance can be built once per database and reused. Each method opens
 * and finishes its own statement or cursor, and no method keeps a cursor or statement after it
 * returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemAttributesDao_Impl implements ItemAttributesDao {
  // The database every statement, cursor and transaction goes through. Adapters are bound to this
  // same instance in the constructor, so inserts and the transactions that wrap them act on one
  // connection pool.
  private final RoomDatabase __db;

  // Each adapter field holds the INSERT text and bind logic for one table. It is built once in the
  // constructor and shared by the single-entity insert and the list insert for that table. The
  // adapter reuses its compiled statement across calls, so a change to createQuery or bind affects
  // both paths at once.
  private final EntityInsertionAdapter<DepartmentEntity> __insertionAdapterOfDepartmentEntity;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final EntityInsertionAdapter<SubCategoryEntity> __insertionAdapterOfSubCategoryEntity;

  // The Brand, Style, Season, Color and Size adapters all write the same two-column shape: an
  // integer id, then a nullable Description. Unlike Department, Category and SubCategory, they
  // carry no SerializationLevel column.
  private final EntityInsertionAdapter<BrandEntity> __insertionAdapterOfBrandEntity;

  private final EntityInsertionAdapter<StyleEntity> __insertionAdapterOfStyleEntity;

  private final EntityInsertionAdapter<SeasonEntity> __insertionAdapterOfSeasonEntity;

  private final EntityInsertionAdapter<ColorEntity> __insertionAdapterOfColorEntity;

  private final EntityInsertionAdapter<SizeEntity> __insertionAdapterOfSizeEntity;

  // The Vendor adapter is the only one with two nullable text columns, code and name, after its
  // integer id. Both go through their own null check.
  private final EntityInsertionAdapter<VendorEntity> __insertionAdapterOfVendorEntity;

  private final EntityInsertionAdapter<ItemTypeEntity> __insertionAdapterOfItemTypeEntity;

  // The Collection adapter differs from the others. Its id is nullable and bound fifth rather than
  // first, and two of its columns are list-valued fields flattened to text by the converter.
  private final EntityInsertionAdapter<CollectionEntity> __insertionAdapterOfCollectionEntity;

  // One converter instance is shared by the Collection adapter's bind routine and by the three
  // Collection readers. Text written by its ToString methods is later read back by its
  // string-to-list methods, so the two directions must stay compatible for a stored row to
  // round-trip.
  private final CollectionTypeConverter __collectionTypeConverter = new CollectionTypeConverter();

  // Builds one adapter per table against the given database. Nothing runs SQL here; each adapter
  // only compiles its statement the first time it is used. All fields are final, so the set of
  // tables this class can insert into is fixed once construction finishes.
  public ItemAttributesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDepartmentEntity = new EntityInsertionAdapter<DepartmentEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes the write an upsert. A new row that collides on a primary key or
        // unique constraint deletes the old row and takes its place, so inserting a Department
        // whose id already exists overwrites its name and SerializationLevel instead of failing.
        return "INSERT OR REPLACE INTO `Department` (`DepartmentId`,`DepartmentName`,`SerializationLevel`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepartmentEntity value) {
        // Bind positions are 1-based and must follow the column list in createQuery: 1 is
        // DepartmentId, 2 is DepartmentName, 3 is SerializationLevel. The integer id is widened to
        // long for bindLong.
        stmt.bindLong(1, value.getDepartmentId());
        // A null name is stored as SQL NULL through bindNull. Readers turn that back into a Java
        // null through their isNull checks, so a null name survives a write and a read unchanged.
        if (value.getDepartmentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDepartmentName());
        }
        // SerializationLevel is bound with no null branch, so whatever its getter returns is
        // always written as an integer.
        stmt.bindLong(3, value.getSerializationLevel());
      }
    };
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Same three-column shape and bind order as Department: id, nullable name, then
        // SerializationLevel. A repeated CategoryId replaces the stored row.
        return "INSERT OR REPLACE INTO `Category` (`CategoryId`,`CategoryName`,`SerializationLevel`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        stmt.bindLong(1, value.getCategoryId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getSerializationLevel());
      }
    };
    this.__insertionAdapterOfSubCategoryEntity = new EntityInsertionAdapter<SubCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // SubCategory mirrors Category column for column. Only the table and column names differ,
        // so the two bind routines must keep the same position order.
        return "INSERT OR REPLACE INTO `SubCategory` (`SubCategoryId`,`SubCategoryName`,`SerializationLevel`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategoryEntity value) {
        stmt.bindLong(1, value.getSubCategoryId());
        if (value.getSubCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubCategoryName());
        }
        stmt.bindLong(3, value.getSerializationLevel());
      }
    };
    this.__insertionAdapterOfBrandEntity = new EntityInsertionAdapter<BrandEntity>(__db) {
      @Override
      public String createQuery() {
        // Two columns only. Position 1 is BrandId and position 2 is the nullable Description, so a
        // Brand with a null description is stored with a NULL Description.
        return "INSERT OR REPLACE INTO `Brand` (`BrandId`,`Description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandEntity value) {
        stmt.bindLong(1, value.getBrandId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfStyleEntity = new EntityInsertionAdapter<StyleEntity>(__db) {
      @Override
      public String createQuery() {
        // Same id-plus-Description shape as Brand. StyleId is bound at position 1 and the nullable
        // Description at position 2.
        return "INSERT OR REPLACE INTO `Style` (`StyleId`,`Description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StyleEntity value) {
        stmt.bindLong(1, value.getStyleId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfSeasonEntity = new EntityInsertionAdapter<SeasonEntity>(__db) {
      @Override
      public String createQuery() {
        // Same id-plus-Description shape as Brand, applied to Season.
        return "INSERT OR REPLACE INTO `Season` (`SeasonId`,`Description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonEntity value) {
        stmt.bindLong(1, value.getSeasonId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfColorEntity = new EntityInsertionAdapter<ColorEntity>(__db) {
      @Override
      public String createQuery() {
        // Same id-plus-Description shape as Brand, applied to Color.
        return "INSERT OR REPLACE INTO `Color` (`ColorId`,`Description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorEntity value) {
        stmt.bindLong(1, value.getColorId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfSizeEntity = new EntityInsertionAdapter<SizeEntity>(__db) {
      @Override
      public String createQuery() {
        // Same id-plus-Description shape as Brand, applied to Size.
        return "INSERT OR REPLACE INTO `Size` (`SizeId`,`Description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SizeEntity value) {
        stmt.bindLong(1, value.getSizeId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfVendorEntity = new EntityInsertionAdapter<VendorEntity>(__db) {
      @Override
      public String createQuery() {
        // VendorID is bound first, then VendorCode and VendorName. Each text column is checked for
        // null on its own, so a vendor may have a code and no name, or the reverse.
        return "INSERT OR REPLACE INTO `Vendor` (`VendorID`,`VendorCode`,`VendorName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VendorEntity value) {
        stmt.bindLong(1, value.getVendorID());
        if (value.getVendorCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVendorCode());
        }
        if (value.getVendorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVendorName());
        }
      }
    };
    this.__insertionAdapterOfItemTypeEntity = new EntityInsertionAdapter<ItemTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Two columns, ItemTypeId then the nullable ItemTypeName. The replace-on-conflict rule is
        // the same as the other adapters.
        return "INSERT OR REPLACE INTO `ItemType` (`ItemTypeId`,`ItemTypeName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemTypeEntity value) {
        stmt.bindLong(1, value.getItemTypeId());
        if (value.getItemTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemTypeName());
        }
      }
    };
    this.__insertionAdapterOfCollectionEntity = new EntityInsertionAdapter<CollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here is color, imageURL, name, details, id, subCollections, and the
        // bind routine below follows it exactly. For example, the id goes to position 5 and
        // subCollections to position 6. Reordering either list without the other would write
        // values into the wrong columns.
        return "INSERT OR REPLACE INTO `Collection` (`color`,`imageURL`,`name`,`details`,`id`,`subCollections`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionEntity value) {
        // The three plain text fields, color, imageURL and name, each store SQL NULL when the Java
        // value is null.
        if (value.getColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColor());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageURL());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The details value is passed to the converter. When the resulting text is null the column
        // is stored as NULL; otherwise the text is bound at position 4.
        if (__collectionTypeConverter.collectionDetailsItemToString(value.getDetails()) == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __collectionTypeConverter.collectionDetailsItemToString(value.getDetails()));
        }
        // getId returns an object that can be null. A null id is written as SQL NULL; any other
        // value is unboxed and bound as a long at position 5.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        // subCollections follows the same rule as details: converter text at position 6, or NULL
        // when the converter yields null.
        if (__collectionTypeConverter.subCollectionsToString(value.getSubCollections()) == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __collectionTypeConverter.subCollectionsToString(value.getSubCollections()));
        }
      }
    };
  }

  // Writes one Department through its adapter inside a transaction. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back, so the table is
  // never left with a half-applied call. When called while an outer transaction is already open,
  // this one nests inside it and the outer transaction decides the final commit.
  @Override
  public void insert(final DepartmentEntity entity) {
    // Fails fast when the caller is inside a suspending transaction. This blocking method would
    // otherwise run on a thread that does not own that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepartmentEntity.insert(entity);
      // Marking success must be the last step in the try block. Anything that throws before it
      // leaves the transaction unmarked, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw. It commits a transaction marked successful and rolls
      // back one that is not, so every beginTransaction is always paired with an end.
      __db.endTransaction();
    }
  }

  // Single Category upsert, using the same guarded-transaction pattern as the Department insert.
  @Override
  public void insert(final CategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single SubCategory upsert, using the same guarded-transaction pattern as the Department
  // insert.
  @Override
  public void insert(final SubCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCategoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single Brand upsert. Only BrandId and Description are written.
  @Override
  public void insert(final BrandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single Style upsert. Only StyleId and Description are written.
  @Override
  public void insert(final StyleEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStyleEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single Season upsert. Only SeasonId and Description are written.
  @Override
  public void insert(final SeasonEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeasonEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single Color upsert. Only ColorId and Description are written.
  @Override
  public void insert(final ColorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfColorEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single Size upsert. Only SizeId and Description are written.
  @Override
  public void insert(final SizeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSizeEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single Vendor upsert. The id, code and name are written together, and a repeated key replaces
  // the whole row.
  @Override
  public void insert(final VendorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVendorEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single ItemType upsert, using the same guarded-transaction pattern as the Department insert.
  @Override
  public void insert(final ItemTypeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemTypeEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single Collection upsert. The converter runs inside the adapter's bind, so if it throws, the
  // transaction here rolls back and the row is not written.
  @Override
  public void insert(final CollectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one Department by id. It returns null when no row matches, and otherwise an entity
  // filled from the first row of the cursor. The query is read-only and runs without a
  // transaction.
  @Override
  public DepartmentEntity getDepartmentById(final int id) {
    final String _sql = "SELECT * FROM Department WHERE DepartmentId = ?";
    // Takes a query object from Room's shared pool, sized for one argument. It must go back to the
    // pool through release in the finally block below, or the pool loses that entry.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding. Argument positions start at 1, matching the
    // single placeholder in the SQL.
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as returned rather than a copied one. The null argument
    // means there is no cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. If the table lacks a
      // named column, the call throws instead of reading a wrong index, which ties this code to
      // the exact column names in the schema.
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentId");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentName");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final DepartmentEntity _result;
      // moveToFirst returns false on an empty result, which yields null here. When more than one
      // row matches, only the first row the cursor returns is used and the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new DepartmentEntity();
        _result.setDepartmentId(_cursor.getInt(_cursorIndexOfDepartmentId));
        // The isNull check keeps a NULL name as a Java null instead of whatever getString would
        // return for a NULL column.
        _result.setDepartmentName(_cursor.isNull(_cursorIndexOfDepartmentName) ? null : _cursor.getString(_cursorIndexOfDepartmentName));
        _result.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool, and both steps sit in
      // finally. They still run when a column lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same single-row lookup for Vendor by VendorID. The code and name are each read with a null
  // check, so either can come back as null.
  @Override
  public VendorEntity getVendorById(final int id) {
    final String _sql = "SELECT * FROM Vendor WHERE VendorID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column names must match the adapter's exactly, including the capital ID in VendorID. A
      // mismatch would make the lookup throw.
      final int _cursorIndexOfVendorID = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorID");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorName");
      final VendorEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new VendorEntity();
        _result.setVendorID(_cursor.getInt(_cursorIndexOfVendorID));
        _result.setVendorCode(_cursor.isNull(_cursorIndexOfVendorCode) ? null : _cursor.getString(_cursorIndexOfVendorCode));
        _result.setVendorName(_cursor.isNull(_cursorIndexOfVendorName) ? null : _cursor.getString(_cursorIndexOfVendorName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Category lookup by CategoryId. It returns null when absent, and otherwise id, nullable name
  // and SerializationLevel from the first matching row.
  @Override
  public CategoryEntity getCategoryById(final int id) {
    final String _sql = "SELECT * FROM Category WHERE CategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final CategoryEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new CategoryEntity();
        _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _result.setCategoryName(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
        _result.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // SubCategory lookup by SubCategoryId, built the same way as the Category lookup.
  @Override
  public SubCategoryEntity getSubCategoryById(final int id) {
    final String _sql = "SELECT * FROM SubCategory WHERE SubCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryId");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryName");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final SubCategoryEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SubCategoryEntity();
        _result.setSubCategoryId(_cursor.getInt(_cursorIndexOfSubCategoryId));
        _result.setSubCategoryName(_cursor.isNull(_cursorIndexOfSubCategoryName) ? null : _cursor.getString(_cursorIndexOfSubCategoryName));
        _result.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Brand lookup by BrandId. Only two columns are mapped, the id and a Description that may be
  // null.
  @Override
  public BrandEntity getBrandById(final int id) {
    final String _sql = "SELECT * FROM Brand WHERE BrandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final BrandEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new BrandEntity();
        _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Style lookup by StyleId, using the same two-column mapping as Brand.
  @Override
  public StyleEntity getStyleById(final int id) {
    final String _sql = "SELECT * FROM Style WHERE StyleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final StyleEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new StyleEntity();
        _result.setStyleId(_cursor.getInt(_cursorIndexOfStyleId));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Season lookup by SeasonId, using the same two-column mapping as Brand.
  @Override
  public SeasonEntity getSeasonById(final int id) {
    final String _sql = "SELECT * FROM Season WHERE SeasonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final SeasonEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SeasonEntity();
        _result.setSeasonId(_cursor.getInt(_cursorIndexOfSeasonId));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Color lookup by ColorId, using the same two-column mapping as Brand.
  @Override
  public ColorEntity getColorById(final int id) {
    final String _sql = "SELECT * FROM Color WHERE ColorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final ColorEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new ColorEntity();
        _result.setColorId(_cursor.getInt(_cursorIndexOfColorId));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Size lookup by SizeId, using the same two-column mapping as Brand.
  @Override
  public SizeEntity getSizeById(final int id) {
    final String _sql = "SELECT * FROM Size WHERE SizeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final SizeEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SizeEntity();
        _result.setSizeId(_cursor.getInt(_cursorIndexOfSizeId));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ItemType lookup by ItemTypeId. It maps ItemTypeId and the nullable ItemTypeName.
  @Override
  public ItemTypeEntity getItemTypeById(final int id) {
    final String _sql = "SELECT * FROM ItemType WHERE ItemTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTypeId");
      final int _cursorIndexOfItemTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTypeName");
      final ItemTypeEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new ItemTypeEntity();
        _result.setItemTypeId(_cursor.getInt(_cursorIndexOfItemTypeId));
        _result.setItemTypeName(_cursor.isNull(_cursorIndexOfItemTypeName) ? null : _cursor.getString(_cursorIndexOfItemTypeName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a Vendor by VendorCode. A null code is bound as SQL NULL, and because a comparison
  // with NULL is never true in SQL, a null argument always yields a null result even when rows
  // with a NULL code exist. If several vendors share a code, only the first row returned is used,
  // with no ORDER BY to fix which one.
  @Override
  public VendorEntity getVendorByCode(final String code) {
    final String _sql = "SELECT * FROM Vendor WHERE VendorCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVendorID = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorID");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorName");
      final VendorEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new VendorEntity();
        _result.setVendorID(_cursor.getInt(_cursorIndexOfVendorID));
        _result.setVendorCode(_cursor.isNull(_cursorIndexOfVendorCode) ? null : _cursor.getString(_cursorIndexOfVendorCode));
        _result.setVendorName(_cursor.isNull(_cursorIndexOfVendorName) ? null : _cursor.getString(_cursorIndexOfVendorName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The parameter is matched against CategoryName, not an id or code. A null name finds nothing,
  // because an equality test against NULL never matches. Duplicate names give back only the first
  // row returned.
  @Override
  public CategoryEntity getCategoryByName(final String code) {
    final String _sql = "SELECT * FROM Category WHERE CategoryName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final CategoryEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new CategoryEntity();
        _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _result.setCategoryName(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
        _result.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // SubCategory lookup by name with the same rules: null finds nothing, and only one row comes
  // back when names repeat.
  @Override
  public SubCategoryEntity getSubCategoryByName(final String code) {
    final String _sql = "SELECT * FROM SubCategory WHERE SubCategoryName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryId");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryName");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final SubCategoryEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SubCategoryEntity();
        _result.setSubCategoryId(_cursor.getInt(_cursorIndexOfSubCategoryId));
        _result.setSubCategoryName(_cursor.isNull(_cursorIndexOfSubCategoryName) ? null : _cursor.getString(_cursorIndexOfSubCategoryName));
        _result.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Brand lookup by its Description text. Like the other by-text lookups it returns at most one
  // entity and returns null for a null argument.
  @Override
  public BrandEntity getBrandByDesc(final String desc) {
    final String _sql = "SELECT * FROM Brand WHERE Description = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (desc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final BrandEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new BrandEntity();
        _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Style lookup by Description, with the same null and duplicate rules as the Brand lookup.
  @Override
  public StyleEntity getStyleByDesc(final String desc) {
    final String _sql = "SELECT * FROM Style WHERE Description = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (desc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final StyleEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new StyleEntity();
        _result.setStyleId(_cursor.getInt(_cursorIndexOfStyleId));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Season lookup by Description, with the same null and duplicate rules as the Brand lookup.
  @Override
  public SeasonEntity getSeasonByDesc(final String desc) {
    final String _sql = "SELECT * FROM Season WHERE Description = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (desc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final SeasonEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SeasonEntity();
        _result.setSeasonId(_cursor.getInt(_cursorIndexOfSeasonId));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Color lookup by Description, with the same null and duplicate rules as the Brand lookup.
  @Override
  public ColorEntity getColorByDesc(final String desc) {
    final String _sql = "SELECT * FROM Color WHERE Description = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (desc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final ColorEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new ColorEntity();
        _result.setColorId(_cursor.getInt(_cursorIndexOfColorId));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Size lookup by Description, with the same null and duplicate rules as the Brand lookup.
  @Override
  public SizeEntity getSizeByDesc(final String desc) {
    final String _sql = "SELECT * FROM Size WHERE Description = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (desc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final SizeEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SizeEntity();
        _result.setSizeId(_cursor.getInt(_cursorIndexOfSizeId));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Although the method takes a description, it matches the ItemTypeName column, since ItemType
  // has no Description column.
  @Override
  public ItemTypeEntity getItemTypeByDesc(final String desc) {
    final String _sql = "SELECT * FROM ItemType WHERE ItemTypeName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (desc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desc);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTypeId");
      final int _cursorIndexOfItemTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTypeName");
      final ItemTypeEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new ItemTypeEntity();
        _result.setItemTypeId(_cursor.getInt(_cursorIndexOfItemTypeId));
        _result.setItemTypeName(_cursor.isNull(_cursorIndexOfItemTypeName) ? null : _cursor.getString(_cursorIndexOfItemTypeName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The argument is compared with VendorName, despite the parameter name. The same one-row,
  // null-finds-nothing rules as the other by-text lookups apply.
  @Override
  public VendorEntity getVendorByName(final String code) {
    final String _sql = "SELECT * FROM Vendor WHERE VendorName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVendorID = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorID");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorName");
      final VendorEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new VendorEntity();
        _result.setVendorID(_cursor.getInt(_cursorIndexOfVendorID));
        _result.setVendorCode(_cursor.isNull(_cursorIndexOfVendorCode) ? null : _cursor.getString(_cursorIndexOfVendorCode));
        _result.setVendorName(_cursor.isNull(_cursorIndexOfVendorName) ? null : _cursor.getString(_cursorIndexOfVendorName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Department lookup by DepartmentName, which also fills SerializationLevel from the matched row.
  @Override
  public DepartmentEntity getDepartmentByName(final String code) {
    final String _sql = "SELECT * FROM Department WHERE DepartmentName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentId");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentName");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final DepartmentEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new DepartmentEntity();
        _result.setDepartmentId(_cursor.getInt(_cursorIndexOfDepartmentId));
        _result.setDepartmentName(_cursor.isNull(_cursorIndexOfDepartmentName) ? null : _cursor.getString(_cursorIndexOfDepartmentName));
        _result.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a Collection by its name column and rebuilds the full entity. That includes running
  // the converter in reverse for details and subCollections, so a stored text that the converter
  // cannot parse surfaces as an exception from this call.
  @Override
  public CollectionEntity getCollectionByName(final String name) {
    final String _sql = "SELECT * FROM Collection WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All six Collection columns are resolved by name, so their order in the table does not
      // matter to the reader, unlike the adapter's positional bind.
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "subCollections");
      final CollectionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new CollectionEntity();
        _result.setColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor));
        _result.setImageURL(_cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        // A NULL details column is passed to the converter as null, and whatever the converter
        // returns for null becomes the entity's details.
        _result.setDetails(__collectionTypeConverter.stringToCollectionDetailsItemList(_cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails)));
        // The id is kept as a nullable value. A NULL id column becomes a Java null rather than 0.
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        // subCollections is rebuilt the same way as details, through the converter and with NULL
        // passed as null.
        _result.setSubCollections(__collectionTypeConverter.stringToSubCollectionsList(_cursor.isNull(_cursorIndexOfSubCollections) ? null : _cursor.getString(_cursorIndexOfSubCollections)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same full Collection mapping as the by-name lookup, but keyed on the id column. The int
  // argument is bound as a long.
  @Override
  public CollectionEntity getCollectionById(final int id) {
    final String _sql = "SELECT * FROM Collection WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "subCollections");
      final CollectionEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new CollectionEntity();
        _result.setColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor));
        _result.setImageURL(_cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setDetails(__collectionTypeConverter.stringToCollectionDetailsItemList(_cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails)));
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _result.setSubCollections(__collectionTypeConverter.stringToSubCollectionsList(_cursor.isNull(_cursorIndexOfSubCollections) ? null : _cursor.getString(_cursorIndexOfSubCollections)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list at run time, one placeholder per element of ids. For ids ["4","9","12"] the
  // SQL becomes SELECT * FROM Brand WHERE BrandId IN (?,?,?) and the three values are bound to
  // positions 1 to 3. A row is returned once even if its id appears twice in the list, and with no
  // ORDER BY the result order is not fixed.
  @Override
  public List<BrandEntity> getBrandsByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Brand WHERE BrandId IN (");
    // ids.size() is read before anything else, so a null list fails here before any SQL is built
    // or any query is taken from the pool.
    final int _inputSize1 = ids.size();
    // Appends size-many question marks separated by commas. With an empty list nothing goes
    // between the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pool entry is sized to the exact number of placeholders. Any other count would leave
    // positions unbound or out of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize1);
    int _argIndex = 1;
    // Positions are filled in list order, starting at 1, so element k of ids lands on placeholder
    // k+1. A null element is bound as NULL and cannot match any row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      // The list is presized from the cursor's row count. It then grows by exactly one entry per
      // row read.
      final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and tests. An empty
      // result skips the loop and returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final BrandEntity _item;
        _item = new BrandEntity();
        _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Upserts the whole list in one transaction. If any element's insert throws, none of the list is
  // kept. An empty list commits a transaction that changed nothing.
  @Override
  public void insertDepartmentList(final List<DepartmentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses its one compiled statement for every element, binding each entity in
      // turn before executing it.
      __insertionAdapterOfDepartmentEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Category list upsert with the same all-or-nothing rule.
  @Override
  public void insertCategoryList(final List<CategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // SubCategory list upsert with the same all-or-nothing rule.
  @Override
  public void insertSubCategoryList(final List<SubCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCategoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Brand list upsert. A repeated BrandId inside the list leaves only the last one written,
  // because each later insert replaces the earlier row.
  @Override
  public void insertBrandList(final List<BrandEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Style list upsert with the same replace-on-repeat and all-or-nothing rules.
  @Override
  public void insertStyleList(final List<StyleEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStyleEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Season list upsert with the same replace-on-repeat and all-or-nothing rules.
  @Override
  public void insertSeasonList(final List<SeasonEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeasonEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Color list upsert with the same replace-on-repeat and all-or-nothing rules.
  @Override
  public void insertColorList(final List<ColorEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfColorEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Size list upsert with the same replace-on-repeat and all-or-nothing rules.
  @Override
  public void insertSizeList(final List<SizeEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSizeEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // ItemType list upsert with the same replace-on-repeat and all-or-nothing rules.
  @Override
  public void insertItemTypeList(final List<ItemTypeEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemTypeEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Collection list upsert. The converter runs once per element inside the transaction, so a
  // failure on any element rolls back the whole batch.
  @Override
  public void insertCollectionList(final List<CollectionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Vendor list upsert with the same all-or-nothing rule.
  @Override
  public void insertVendorList(final List<VendorEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVendorEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every Category ordered by CategoryName. In SQLite's ascending order NULL names sort
  // before any text, so categories without a name come first. An empty table gives an empty list.
  @Override
  public List<CategoryEntity> getCategoryList() {
    final String _sql = "SELECT * FROM Category ORDER BY CategoryName";
    // A pool entry sized for zero arguments, since this SQL has no placeholders. It is still
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      // Presized from the row count, then filled one entity per row in cursor order, which keeps
      // the ORDER BY sequence.
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryEntity _item;
        _item = new CategoryEntity();
        _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _item.setCategoryName(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
        _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All SubCategory rows ordered by SubCategoryName, each mapped the same way as the single-row
  // lookup.
  @Override
  public List<SubCategoryEntity> getSubCategoryList() {
    final String _sql = "SELECT * FROM SubCategory ORDER BY SubCategoryName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryId");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryName");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final List<SubCategoryEntity> _result = new ArrayList<SubCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubCategoryEntity _item;
        _item = new SubCategoryEntity();
        _item.setSubCategoryId(_cursor.getInt(_cursorIndexOfSubCategoryId));
        _item.setSubCategoryName(_cursor.isNull(_cursorIndexOfSubCategoryName) ? null : _cursor.getString(_cursorIndexOfSubCategoryName));
        _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All Style rows ordered by Description. Rows with a NULL description sort first.
  @Override
  public List<StyleEntity> getStyleList() {
    final String _sql = "SELECT * FROM Style ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "StyleId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final List<StyleEntity> _result = new ArrayList<StyleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StyleEntity _item;
        _item = new StyleEntity();
        _item.setStyleId(_cursor.getInt(_cursorIndexOfStyleId));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All Season rows ordered by Description, mapped as id plus nullable Description.
  @Override
  public List<SeasonEntity> getSeasonList() {
    final String _sql = "SELECT * FROM Season ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SeasonId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final List<SeasonEntity> _result = new ArrayList<SeasonEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeasonEntity _item;
        _item = new SeasonEntity();
        _item.setSeasonId(_cursor.getInt(_cursorIndexOfSeasonId));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All Color rows ordered by Description, mapped as id plus nullable Description.
  @Override
  public List<ColorEntity> getColorList() {
    final String _sql = "SELECT * FROM Color ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final List<ColorEntity> _result = new ArrayList<ColorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ColorEntity _item;
        _item = new ColorEntity();
        _item.setColorId(_cursor.getInt(_cursorIndexOfColorId));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All Size rows ordered by Description, mapped as id plus nullable Description.
  @Override
  public List<SizeEntity> getSizeList() {
    final String _sql = "SELECT * FROM Size ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final List<SizeEntity> _result = new ArrayList<SizeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SizeEntity _item;
        _item = new SizeEntity();
        _item.setSizeId(_cursor.getInt(_cursorIndexOfSizeId));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All ItemType rows ordered by ItemTypeName.
  @Override
  public List<ItemTypeEntity> getItemTypeList() {
    final String _sql = "SELECT * FROM ItemType ORDER BY ItemTypeName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTypeId");
      final int _cursorIndexOfItemTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTypeName");
      final List<ItemTypeEntity> _result = new ArrayList<ItemTypeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemTypeEntity _item;
        _item = new ItemTypeEntity();
        _item.setItemTypeId(_cursor.getInt(_cursorIndexOfItemTypeId));
        _item.setItemTypeName(_cursor.isNull(_cursorIndexOfItemTypeName) ? null : _cursor.getString(_cursorIndexOfItemTypeName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All Collection rows ordered by name. Every row passes through the converter twice, once for
  // details and once for subCollections, so the cost of this call grows with both the row count
  // and the size of the stored text.
  @Override
  public List<CollectionEntity> getCollectionList() {
    final String _sql = "SELECT * FROM Collection ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "subCollections");
      final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CollectionEntity _item;
        _item = new CollectionEntity();
        _item.setColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor));
        _item.setImageURL(_cursor.isNull(_cursorIndexOfImageURL) ? null : _cursor.getString(_cursorIndexOfImageURL));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setDetails(__collectionTypeConverter.stringToCollectionDetailsItemList(_cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails)));
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _item.setSubCollections(__collectionTypeConverter.stringToSubCollectionsList(_cursor.isNull(_cursorIndexOfSubCollections) ? null : _cursor.getString(_cursorIndexOfSubCollections)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All Vendor rows ordered by VendorName. The code and name each keep NULL as null.
  @Override
  public List<VendorEntity> getVendorList() {
    final String _sql = "SELECT * FROM Vendor ORDER BY VendorName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVendorID = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorID");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorCode");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "VendorName");
      final List<VendorEntity> _result = new ArrayList<VendorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VendorEntity _item;
        _item = new VendorEntity();
        _item.setVendorID(_cursor.getInt(_cursorIndexOfVendorID));
        _item.setVendorCode(_cursor.isNull(_cursorIndexOfVendorCode) ? null : _cursor.getString(_cursorIndexOfVendorCode));
        _item.setVendorName(_cursor.isNull(_cursorIndexOfVendorName) ? null : _cursor.getString(_cursorIndexOfVendorName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All Department rows ordered by DepartmentName, including SerializationLevel.
  @Override
  public List<DepartmentEntity> getDepartmentList() {
    final String _sql = "SELECT * FROM Department ORDER BY DepartmentName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentId");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentName");
      final int _cursorIndexOfSerializationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "SerializationLevel");
      final List<DepartmentEntity> _result = new ArrayList<DepartmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DepartmentEntity _item;
        _item = new DepartmentEntity();
        _item.setDepartmentId(_cursor.getInt(_cursorIndexOfDepartmentId));
        _item.setDepartmentName(_cursor.isNull(_cursorIndexOfDepartmentName) ? null : _cursor.getString(_cursorIndexOfDepartmentName));
        _item.setSerializationLevel(_cursor.getInt(_cursorIndexOfSerializationLevel));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All Brand rows ordered by Description.
  @Override
  public List<BrandEntity> getBrandList() {
    final String _sql = "SELECT * FROM Brand ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrandEntity _item;
        _item = new BrandEntity();
        _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the names, in sorted order, as a plain array. The array's length equals the
  // number of rows, and NULL names stay as null entries rather than being dropped, so a table of
  // three rows with one unnamed row gives an array of length three with null at index 0.
  @Override
  public String[] getDepartmentNameArray() {
    final String _sql = "SELECT DepartmentName FROM Department ORDER BY DepartmentName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from getCount before reading, and _index advances once per row, so
      // every slot is written exactly once.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so it is read by position 0 rather than by name.
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Category names as a sorted array, following the same null-keeping and sizing rules as the
  // Department name array.
  @Override
  public String[] getCategoryNameArray() {
    final String _sql = "SELECT CategoryName FROM Category ORDER BY CategoryName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // SubCategory names as a sorted array, following the same null-keeping and sizing rules.
  @Override
  public String[] getSubCategoryNameArray() {
    final String _sql = "SELECT SubCategoryName FROM SubCategory ORDER BY SubCategoryName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Brand descriptions as a sorted array. It has one entry per Brand row, duplicates included.
  @Override
  public String[] getBrandDescArray() {
    final String _sql = "SELECT Description FROM Brand ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Style descriptions as a sorted array, one entry per row.
  @Override
  public String[] getStyleDescArray() {
    final String _sql = "SELECT Description FROM Style ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Season descriptions as a sorted array, one entry per row.
  @Override
  public String[] getSeasonDescArray() {
    final String _sql = "SELECT Description FROM Season ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Color descriptions as a sorted array, one entry per row.
  @Override
  public String[] getColorDescArray() {
    final String _sql = "SELECT Description FROM Color ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Size descriptions as a sorted array, one entry per row.
  @Override
  public String[] getSizeDescArray() {
    final String _sql = "SELECT Description FROM Size ORDER BY Description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ItemType names as a sorted array. The Desc in the method name refers to the ItemTypeName
  // column.
  @Override
  public String[] getItemTypeDescArray() {
    final String _sql = "SELECT ItemTypeName FROM ItemType ORDER BY ItemTypeName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collection names as a sorted array, read without touching the converter because only the name
  // column is selected.
  @Override
  public String[] getCollectionNameArray() {
    final String _sql = "SELECT name FROM Collection ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Vendor names as a sorted array, one entry per row, with NULL names kept as null.
  @Override
  public String[] getVendorNameArray() {
    final String _sql = "SELECT VendorName FROM Vendor ORDER BY VendorName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties the Vendor table in one transaction. The assertion and the statement compile come
  // before beginTransaction, so a failure in either leaves no transaction open.
  @Override
  public void deleteAllVendor() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM Vendor";
    // Compiles a fresh statement on each call; unlike the read queries, it does not come from the
    // query pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but discarded. Callers cannot tell
      // whether the table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Department row, using the same compile-then-transaction order as the Vendor
  // delete.
  @Override
  public void deleteAllDepartment() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM Department";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Category row.
  @Override
  public void deleteAllCategory() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM Category";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every SubCategory row.
  @Override
  public void deleteAllSubCategory() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM SubCategory";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Style row.
  @Override
  public void deleteAllStyle() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM Style";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Season row.
  @Override
  public void deleteAllSeason() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM Season";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Color row.
  @Override
  public void deleteAllColor() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM Color";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Size row.
  @Override
  public void deleteAllSize() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM Size";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Brand row.
  @Override
  public void deleteAllBrand() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM Brand";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Collection row, including its converted details and subCollections text.
  @Override
  public void deleteAllCollection() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM Collection";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the discount table. No other method in this class reads or writes that table, so this
  // is the only way it touches it.
  @Override
  public void deleteAllDiscount() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM discount";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the employee table. Like discount, this table has no insert or read method in this
  // class.
  @Override
  public void deleteAllEmployee() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM employee";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the Vendor rows whose VendorID is in ids, building the IN list the same way as the
  // Brand id lookup. For ids ["2","5"] the statement is DELETE FROM Vendor WHERE VendorID IN
  // (?,?), with "2" bound at 1 and "5" at 2. Ids that match no row are simply skipped.
  @Override
  public void deleteVendor(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Vendor WHERE VendorID IN (");
    // A null list throws here, before the statement is compiled or any transaction is started.
    final int _inputSize1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement text depends on the list size, so it is compiled on every call rather than
    // kept in a field.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each id is bound as text in list order. A null element becomes NULL, which matches no row in
    // an IN test.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction begins only after all binding succeeds, so a binding failure never leaves a
    // transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the Department rows whose DepartmentId is in ids, built and bound the same way as the
  // Vendor delete.
  @Override
  public void deleteDepartment(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Department WHERE DepartmentId IN (");
    final int _inputSize1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the Category rows whose CategoryId is in ids.
  @Override
  public void deleteCategory(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Category WHERE CategoryId IN (");
    final int _inputSize1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the SubCategory rows whose SubCategoryId is in ids.
  @Override
  public void deleteSubcategory(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SubCategory WHERE SubCategoryId IN (");
    final int _inputSize1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the Style rows whose StyleId is in ids.
  @Override
  public void deleteStyle(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Style WHERE StyleId IN (");
    final int _inputSize1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the Season rows whose SeasonId is in ids.
  @Override
  public void deleteSeason(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Season WHERE SeasonId IN (");
    final int _inputSize1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the Color rows whose ColorId is in ids.
  @Override
  public void deleteColor(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Color WHERE ColorId IN (");
    final int _inputSize1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the Size rows whose SizeId is in ids.
  @Override
  public void deleteSize(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Size WHERE SizeId IN (");
    final int _inputSize1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the Brand rows whose BrandId is in ids. The IN list uses the same placeholder building
  // as the Brand id lookup.
  @Override
  public void deleteBrand(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Brand WHERE BrandId IN (");
    final int _inputSize1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the Collection rows whose id is in ids. The id column is the fifth column in the
  // Collection insert, not the first.
  @Override
  public void deleteCollection(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Collection WHERE id IN (");
    final int _inputSize1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room asks for this list to learn which type converters must be supplied from outside when the
  // database is built. An empty list means none are needed, because this class creates its own
  // CollectionTypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
