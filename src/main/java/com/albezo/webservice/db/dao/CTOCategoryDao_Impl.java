/*
 * Stores and reads CTO categories, their items, the items' entries and item-to-category mappings
 * across four SQLite tables through Room. Writes go through insertion and deletion adapters and
 * shared statements that the constructor builds once, and each public write wraps its single
 * statement in its own transaction on the shared RoomDatabase. A category read first scans the
 * cto_category rows for their IDs and keeps them in LongSparseArray maps of empty lists. Private
 * fetch helpers then fill those lists with batched IN queries, and the item helper calls the entry
 * helper in turn. The category reads run all of these queries inside one transaction, so each
 * level of the result sees the same data.
 */
package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.converter.CTOEntryValueSetDetailsConverter;
import com.albezo.webservice.db.entity.CTOCategoryEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntryEntity;
import com.albezo.webservice.db.entity.CTOEntryItem;
import com.albezo.webservice.db.entity.CTOEntryValueSet;
import com.albezo.webservice.db.entity.ItemCustomizationMapEntity;
import com.albezo.webservice.db.relation.CTOCategoryDetails;
import com.albezo.webservice.db.relation.CTOCategoryItemsWithDetails;
import com.albezo.webservice.model.response.CreatedBy;
import com.albezo.webservice.model.response.ModifiedBy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CTOCategoryDao on one RoomDatabase. Every adapter and shared statement held in the
 * fields below is tied to that database and created once per instance, so all calls on an instance
 * reuse them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CTOCategoryDao_Impl implements CTOCategoryDao {
  // Every query, transaction, adapter and shared statement in this class goes through this one
  // database object.
  private final RoomDatabase __db;

  // Writes rows into item_customization_mapping. Its bind calls set values by position 1 to 7, so
  // they must stay in the same order as the column list of its INSERT.
  private final EntityInsertionAdapter<ItemCustomizationMapEntity> __insertionAdapterOfItemCustomizationMapEntity;

  // Writes cto_category rows. The nested creator and modifier objects are reduced to their user
  // ids on the way in.
  private final EntityInsertionAdapter<CTOCategoryEntity> __insertionAdapterOfCTOCategoryEntity;

  // Writes cto_category_items rows, binding fourteen positions in the order of the INSERT column
  // list.
  private final EntityInsertionAdapter<CTOCategoryItemsEntity> __insertionAdapterOfCTOCategoryItemsEntity;

  // Writes cto_category_item_entries rows and flattens the entry's optional value set and item
  // objects into columns of the same row.
  private final EntityInsertionAdapter<CTOCategoryItemsEntryEntity> __insertionAdapterOfCTOCategoryItemsEntryEntity;

  // The four delete adapters each bind only the entity's id. Every other field of the object
  // passed in is ignored when its row is removed.
  private final EntityDeletionOrUpdateAdapter<ItemCustomizationMapEntity> __deletionAdapterOfItemCustomizationMapEntity;

  private final EntityDeletionOrUpdateAdapter<CTOCategoryEntity> __deletionAdapterOfCTOCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<CTOCategoryItemsEntity> __deletionAdapterOfCTOCategoryItemsEntity;

  private final EntityDeletionOrUpdateAdapter<CTOCategoryItemsEntryEntity> __deletionAdapterOfCTOCategoryItemsEntryEntity;

  // Each of these four shared statements empties one whole table. acquire hands out a compiled
  // statement and release returns it, so later calls can reuse it without compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCTOCategoryItemEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCTOCategoryItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItemMpp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCTOCategories;

  // Builds every adapter and shared statement up front, each holding the database passed in here,
  // so the public methods only bind values and run them.
  public CTOCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemCustomizationMapEntity = new EntityInsertionAdapter<ItemCustomizationMapEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a unique key and writes the
        // new one, so inserting a mapping again with the same ID overwrites the old row. nullif(?,
        // 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 is written without
        // an explicit key value instead of with key 0.
        return "INSERT OR REPLACE INTO `item_customization_mapping` (`ID`,`ItemID`,`CTOCategoryID`,`CreatedDate`,`ModifiedDate`,`CreatedBy`,`ModifiedBy`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final ItemCustomizationMapEntity value) {
        // The id has no null branch, so 0 is the only value that reaches the table as NULL through
        // nullif.
        stmt.bindLong(1, value.getId());
        // A null item id is written as SQL NULL. The ItemID lookups further down can never find
        // such a row, because NULL is never equal to a bound value.
        if (value.getItemID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemID());
        }
        // In this table the category id, both dates and both user ids are bound as plain numbers.
        // The other three tables store their dates as text and their users as ids taken from
        // nested objects.
        stmt.bindLong(3, value.getCtoCategoryID());
        stmt.bindLong(4, value.getCreatedDate());
        stmt.bindLong(5, value.getModifiedDate());
        stmt.bindLong(6, value.getCreatedBy());
        stmt.bindLong(7, value.getModifiedBy());
      }
    };
    this.__insertionAdapterOfCTOCategoryEntity = new EntityInsertionAdapter<CTOCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Same replace and zero-id rules as the mapping insert. The CreatedDate and ModifiedDate
        // columns are filled from the entity's createdOn and modifiedOn values, so the field names
        // and the column names differ here.
        return "INSERT OR REPLACE INTO `cto_category` (`ID`,`Name`,`Status`,`CreatedDate`,`ModifiedDate`,`CreatedBy`,`ModifiedBy`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final CTOCategoryEntity value) {
        // Position 1 feeds nullif. For example, a new category with id 0 and name "Drinks" is
        // bound as (0, "Drinks", …), and nullif stores NULL in ID.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedOn());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModifiedOn());
        }
        // Only the user id of the CreatedBy object is stored. A null creator becomes NULL and is
        // read back as a null object. A present creator is read back as a new object that holds
        // just that id.
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(6, _tmpCreatedBy.getUserID());
        } else {
          stmt.bindNull(6);
        }
        // The modifier follows the creator's rule at position 7.
        final ModifiedBy _tmpModifiedBy = value.getModifiedBy();
        if (_tmpModifiedBy != null) {
          stmt.bindLong(7, _tmpModifiedBy.getUserID());
        } else {
          stmt.bindNull(7);
        }
      }
    };
    this.__insertionAdapterOfCTOCategoryItemsEntity = new EntityInsertionAdapter<CTOCategoryItemsEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns, bound by position below. CTOCategoryID links each item to its
        // cto_category row and is the key the category reads use to gather items.
        return "INSERT OR REPLACE INTO `cto_category_items` (`ID`,`CTOCategoryID`,`Name`,`Description`,`Status`,`Length`,`RestrictedValues`,`ValueType`,`SelectionType`,`ViewType`,`CreatedDate`,`ModifiedDate`,`CreatedBy`,`ModifiedBy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final CTOCategoryItemsEntity value) {
        stmt.bindLong(1, value.getId());
        // The category link has no null branch and is always bound as a number. A 0 here is stored
        // as 0, not NULL, because nullif wraps only position 1.
        stmt.bindLong(2, value.getCtoCategoryID());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        // Length is bound without a null check, like the ids. Each string column after it becomes
        // NULL when its getter returns null.
        stmt.bindLong(6, value.getLength());
        if (value.getRestrictedValues() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRestrictedValues());
        }
        if (value.getValueType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValueType());
        }
        if (value.getSelectionType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSelectionType());
        }
        if (value.getViewType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getViewType());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModifiedDate());
        }
        // The creator and modifier are reduced to user ids at positions 13 and 14, as in the
        // category insert.
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(13, _tmpCreatedBy.getUserID());
        } else {
          stmt.bindNull(13);
        }
        final ModifiedBy _tmpModifiedBy = value.getModifiedBy();
        if (_tmpModifiedBy != null) {
          stmt.bindLong(14, _tmpModifiedBy.getUserID());
        } else {
          stmt.bindNull(14);
        }
      }
    };
    this.__insertionAdapterOfCTOCategoryItemsEntryEntity = new EntityInsertionAdapter<CTOCategoryItemsEntryEntity>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns in three groups. The entry's own fields come first, then the value
        // set's ValueID, Name and ValuesString, then the item's ItemID and ItemName. The Name
        // column holds the value set's name, not a name of the entry.
        return "INSERT OR REPLACE INTO `cto_category_item_entries` (`ID`,`CategoryItemID`,`Value`,`Description`,`Status`,`AllowUserModification`,`Amount`,`ImageURL`,`CreatedDate`,`ModifiedDate`,`IsCustomEntry`,`CreatedBy`,`ModifiedBy`,`ValueID`,`Name`,`ValuesString`,`ItemID`,`ItemName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final CTOCategoryItemsEntryEntity value) {
        stmt.bindLong(1, value.getId());
        // CategoryItemID ties the entry to its cto_category_items row. The entry fetch groups
        // entries by this column.
        stmt.bindLong(2, value.getCategoryItemID());
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. Every reader below treats any nonzero value as true.
        _tmp = value.isAllowUserModification() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The amount is bound as a floating-point value and read back with getDouble.
        stmt.bindDouble(7, value.getAmount());
        if (value.getImageURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageURL());
        }
        // The entry's createdOn and modifiedOn fill the CreatedDate and ModifiedDate columns, as
        // in the category insert.
        if (value.getCreatedOn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedOn());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModifiedOn());
        }
        final int _tmp_1;
        _tmp_1 = value.isCustomEntry() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(12, _tmpCreatedBy.getUserID());
        } else {
          stmt.bindNull(12);
        }
        final ModifiedBy _tmpModifiedBy = value.getModifiedBy();
        if (_tmpModifiedBy != null) {
          stmt.bindLong(13, _tmpModifiedBy.getUserID());
        } else {
          stmt.bindNull(13);
        }
        // A present value set fills positions 14 to 16, and a missing one writes NULL to all
        // three. On read, a value set is rebuilt when any of the three columns is non-null. So a
        // value set whose id and name are null and whose list converts to null is read back as
        // null.
        final CTOEntryValueSet _tmpValueSet = value.getValueSet();
        if (_tmpValueSet != null) {
          if (_tmpValueSet.getId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpValueSet.getId());
          }
          if (_tmpValueSet.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpValueSet.getName());
          }
          final String _tmp_2;
          // The converter turns the value set's detail list into one string stored in
          // ValuesString. The readers run the reverse conversion, so both directions must change
          // together if the format changes.
          _tmp_2 = CTOEntryValueSetDetailsConverter.ctoEntrySetValuesToString(_tmpValueSet.getValueSetDetailsList());
          if (_tmp_2 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_2);
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The item follows the same pattern at positions 17 and 18. It is written as two NULLs
        // when absent and rebuilt on read only when either column is non-null.
        final CTOEntryItem _tmpItem = value.getItem();
        if (_tmpItem != null) {
          if (_tmpItem.getItemID() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpItem.getItemID());
          }
          if (_tmpItem.getItemName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpItem.getItemName());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    this.__deletionAdapterOfItemCustomizationMapEntity = new EntityDeletionOrUpdateAdapter<ItemCustomizationMapEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by ID only. An entity whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `item_customization_mapping` WHERE `ID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final ItemCustomizationMapEntity value) {
        // Only the id is bound, so a partly filled entity carrying the right id is enough to
        // remove the row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfCTOCategoryEntity = new EntityDeletionOrUpdateAdapter<CTOCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cto_category` WHERE `ID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final CTOCategoryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfCTOCategoryItemsEntity = new EntityDeletionOrUpdateAdapter<CTOCategoryItemsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cto_category_items` WHERE `ID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final CTOCategoryItemsEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfCTOCategoryItemsEntryEntity = new EntityDeletionOrUpdateAdapter<CTOCategoryItemsEntryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cto_category_item_entries` WHERE `ID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final CTOCategoryItemsEntryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Each shared statement's query has no WHERE clause, so running it empties the named table
    // completely.
    this.__preparedStmtOfDeleteAllCTOCategoryItemEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from cto_category_item_entries";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCTOCategoryItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from cto_category_items";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItemMpp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_customization_mapping";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCTOCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from cto_category";
        return _query;
      }
    };
  }

  // Inserts or replaces one mapping and returns the row id Room reports for the written row. The
  // transaction makes the write all-or-nothing. If binding or the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public Long insertItemMpp(final ItemCustomizationMapEntity itemMapping) {
    // Room's check that this blocking begin/end pattern is not running inside a suspending
    // transaction. It stops the call there before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfItemCustomizationMapEntity.insertAndReturnId(itemMapping);
      // Marks the transaction as successful only after the insert has returned, so the commit
      // happens in endTransaction.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs in every case, so the transaction is closed on both success and failure.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction and returns the row ids in list order. If any row
  // throws, none of the list is kept.
  @Override
  public List<Long> insertItemMppList(final List<ItemCustomizationMapEntity> itemMappingList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfItemCustomizationMapEntity.insertAndReturnIdsList(itemMappingList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as insertItemMpp for one category row. An id of 0 leaves the key to the database,
  // and the returned value is the row id of the row that was written.
  @Override
  public Long insertCategory(final CTOCategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfCTOCategoryEntity.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every category in one transaction, which is cheaper than one transaction per row and
  // rolls back the whole list on failure. Ids come back in the order of the input list.
  @Override
  public List<Long> insertCategoryList(final List<CTOCategoryEntity> categoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCTOCategoryEntity.insertAndReturnIdsList(categoryList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one item row. Its CTOCategoryID decides which category it appears under
  // when categories are read.
  @Override
  public Long insertCategoryItems(final CTOCategoryItemsEntity categoryItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfCTOCategoryItemsEntity.insertAndReturnId(categoryItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of insertCategoryItems, under the same all-or-nothing rule for the list.
  @Override
  public List<Long> insertCategoryItemsList(
      final List<CTOCategoryItemsEntity> categoryItemsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCTOCategoryItemsEntity.insertAndReturnIdsList(categoryItemsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one entry. Its value set and item are flattened into the same row, so
  // there is no separate insert for them.
  @Override
  public Long insertEntry(final CTOCategoryItemsEntryEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfCTOCategoryItemsEntryEntity.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of insertEntry. Ids are returned in list order, and the whole list is rolled back
  // if any entry fails.
  @Override
  public List<Long> insertEntryList(final List<CTOCategoryItemsEntryEntity> entryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCTOCategoryItemsEntryEntity.insertAndReturnIdsList(entryList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the mapping row with the passed entity's id inside its own transaction. handle reports
  // how many rows were removed, and this method discards that count.
  @Override
  public void delete(final ItemCustomizationMapEntity itemMappingItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id into the DELETE and runs it once for this entity.
      __deletionAdapterOfItemCustomizationMapEntity.handle(itemMappingItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one category row by id. The statement names only cto_category.
  @Override
  public void delete(final CTOCategoryEntity ctoCategoryItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCTOCategoryEntity.handle(ctoCategoryItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one item row by id. Its entries are held in another table and are not named by this
  // statement.
  @Override
  public void delete(final CTOCategoryItemsEntity ctoCategoryItemsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCTOCategoryItemsEntity.handle(ctoCategoryItemsItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one entry row by id.
  @Override
  public void delete(final CTOCategoryItemsEntryEntity ctoCategoryItemsEntryItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCTOCategoryItemsEntryEntity.handle(ctoCategoryItemsEntryItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties cto_category_item_entries. The shared statement is acquired before the transaction
  // begins and released after it ends, so it goes back for reuse even when the delete throws.
  @Override
  public void deleteAllCTOCategoryItemEntries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCTOCategoryItemEntries.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so a failed delete cannot
      // keep the compiled statement checked out.
      __preparedStmtOfDeleteAllCTOCategoryItemEntries.release(_stmt);
    }
  }

  // Empties cto_category_items with the same acquire, transaction and release order.
  @Override
  public void deleteAllCTOCategoryItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCTOCategoryItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCTOCategoryItems.release(_stmt);
    }
  }

  // Empties item_customization_mapping with the same acquire, transaction and release order.
  @Override
  public void deleteAllItemMpp() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItemMpp.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItemMpp.release(_stmt);
    }
  }

  // Empties cto_category with the same acquire, transaction and release order.
  @Override
  public void deleteAllCTOCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCTOCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCTOCategories.release(_stmt);
    }
  }

  // Loads one category with its items, each item's entries, and its item mappings, or returns null
  // when no cto_category row has this ID. The whole read runs in one transaction, so no other
  // write can land between its queries.
  @Override
  public CTOCategoryDetails getCTOCategoryDetailsById(final int categoryId) {
    final String _sql = "select * from cto_category where ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long. Its value is unchanged, so category 7 is matched as ID = 7.
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    // Stays null unless a row is found, which is how an unknown ID reaches the caller.
    CTOCategoryDetails _result = null;
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The columns are looked up by name, so the SELECT * column order does not matter here. A
        // missing column throws instead of returning -1.
        final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
        final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
        final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedBy");
        // Both maps are keyed by category ID. Each key starts with an empty list, so the fetch
        // helpers know which keys to query and where to put their results.
        final LongSparseArray<ArrayList<CTOCategoryItemsWithDetails>> _collectionCtoCategoryItems = new LongSparseArray<ArrayList<CTOCategoryItemsWithDetails>>();
        final LongSparseArray<ArrayList<ItemCustomizationMapEntity>> _collectionItemCustomization = new LongSparseArray<ArrayList<ItemCustomizationMapEntity>>();
        // The first pass only collects keys. A repeated ID finds its list already stored and
        // reuses it, so each key is queried once.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfID);
            ArrayList<CTOCategoryItemsWithDetails> _tmpStringsCollection = _collectionCtoCategoryItems.get(_tmpKey);
            if (_tmpStringsCollection == null) {
              _tmpStringsCollection = new ArrayList<CTOCategoryItemsWithDetails>();
              _collectionCtoCategoryItems.put(_tmpKey, _tmpStringsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfID);
            ArrayList<ItemCustomizationMapEntity> _tmpStringsCollection_1 = _collectionItemCustomization.get(_tmpKey_1);
            if (_tmpStringsCollection_1 == null) {
              _tmpStringsCollection_1 = new ArrayList<ItemCustomizationMapEntity>();
              _collectionItemCustomization.put(_tmpKey_1, _tmpStringsCollection_1);
            }
          }
        }
        // Rewinds the cursor so it can be read again once the helpers have run their own queries
        // on separate cursors.
        _cursor.moveToPosition(-1);
        // Fills each category's list with its items. This helper in turn loads every item's
        // entries, so two more tables are read here.
        __fetchRelationshipctoCategoryItemsAscomAlbezoWebserviceDbRelationCTOCategoryItemsWithDetails(_collectionCtoCategoryItems);
        // Fills each category's mapping list from item_customization_mapping by CTOCategoryID. For
        // category 7, every mapping row with CTOCategoryID 7 lands in the list under key 7.
        __fetchRelationshipitemCustomizationMappingAscomAlbezoWebserviceDbEntityItemCustomizationMapEntity(_collectionItemCustomization);
        // Only the first row becomes the result. moveToFirst repositions the cursor whatever state
        // the helpers left it in.
        if (_cursor.moveToFirst()) {
          final CTOCategoryEntity _tmpCtoCategory;
          // The category object is null only when all seven of its columns are NULL. Otherwise it
          // is built, and any NULL string column becomes a null field.
          if (!(_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfModifiedBy))) {
            final CreatedBy _tmpCreatedBy;
            // A NULL creator column gives a null CreatedBy. Otherwise a new object holds only the
            // stored user id.
            if (!_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = new CreatedBy();
              _tmpCreatedBy.setUserID(_cursor.getInt(_cursorIndexOfCreatedBy));
            } else {
              _tmpCreatedBy = null;
            }
            final ModifiedBy _tmpModifiedBy;
            if (!_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmpModifiedBy = new ModifiedBy();
              _tmpModifiedBy.setUserID(_cursor.getInt(_cursorIndexOfModifiedBy));
            } else {
              _tmpModifiedBy = null;
            }
            _tmpCtoCategory = new CTOCategoryEntity();
            _tmpCtoCategory.setId(_cursor.getInt(_cursorIndexOfID));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpCtoCategory.setName(null);
            } else {
              _tmpCtoCategory.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpCtoCategory.setStatus(null);
            } else {
              _tmpCtoCategory.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCtoCategory.setCreatedOn(null);
            } else {
              _tmpCtoCategory.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpCtoCategory.setModifiedOn(null);
            } else {
              _tmpCtoCategory.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
            }
            _tmpCtoCategory.setCreatedBy(_tmpCreatedBy);
            _tmpCtoCategory.setModifiedBy(_tmpModifiedBy);
          }  else  {
            _tmpCtoCategory = null;
          }
          // Looks up the list the helpers filled, using the same ID. A NULL ID or a missing list
          // falls back to a new empty list, so the details object never holds null lists.
          final ArrayList<CTOCategoryItemsWithDetails> _tmpCtoCategoryItemsWithDetailsList;
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfID);
            _tmpCtoCategoryItemsWithDetailsList = _collectionCtoCategoryItems.get(_tmpKey_2);
          }  else  {
            _tmpCtoCategoryItemsWithDetailsList = null;
          }
          ArrayList<CTOCategoryItemsWithDetails> _tmpCtoCategoryItemsWithDetailsList_1 = _tmpCtoCategoryItemsWithDetailsList;
          if (_tmpCtoCategoryItemsWithDetailsList_1 == null) {
            _tmpCtoCategoryItemsWithDetailsList_1 = new ArrayList<CTOCategoryItemsWithDetails>();
          }
          final ArrayList<ItemCustomizationMapEntity> _tmpItemCustomizationMapList;
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfID);
            _tmpItemCustomizationMapList = _collectionItemCustomization.get(_tmpKey_3);
          }  else  {
            _tmpItemCustomizationMapList = null;
          }
          ArrayList<ItemCustomizationMapEntity> _tmpItemCustomizationMapList_1 = _tmpItemCustomizationMapList;
          if (_tmpItemCustomizationMapList_1 == null) {
            _tmpItemCustomizationMapList_1 = new ArrayList<ItemCustomizationMapEntity>();
          }
          // The details object carries the category plus the two filled lists. For category 7 with
          // two items and one mapping, the lists have sizes 2 and 1.
          _result = new CTOCategoryDetails();
          _result.ctoCategory = _tmpCtoCategory;
          _result.ctoCategoryItemsWithDetailsList = _tmpCtoCategoryItemsWithDetailsList_1;
          _result.itemCustomizationMapList = _tmpItemCustomizationMapList_1;
        }
        // Marks the transaction successful before returning. The finally blocks then close the
        // cursor, release the pooled query and end the transaction, in that order.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The released query is handed back to Room's pool and must not be used after this point.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same load as getCTOCategoryDetailsById but for every category row, in cursor order. An empty
  // table gives an empty list, not null.
  @Override
  public List<CTOCategoryDetails> getCTOCategoryDetailsList() {
    final String _sql = "select * from cto_category";
    // No arguments are bound, so the query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
        final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
        final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedBy");
        final LongSparseArray<ArrayList<CTOCategoryItemsWithDetails>> _collectionCtoCategoryItems = new LongSparseArray<ArrayList<CTOCategoryItemsWithDetails>>();
        final LongSparseArray<ArrayList<ItemCustomizationMapEntity>> _collectionItemCustomization = new LongSparseArray<ArrayList<ItemCustomizationMapEntity>>();
        // Collects every category ID before any relation is fetched, so each helper runs one IN
        // query, or one per chunk, for all categories together.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfID);
            ArrayList<CTOCategoryItemsWithDetails> _tmpStringsCollection = _collectionCtoCategoryItems.get(_tmpKey);
            if (_tmpStringsCollection == null) {
              _tmpStringsCollection = new ArrayList<CTOCategoryItemsWithDetails>();
              _collectionCtoCategoryItems.put(_tmpKey, _tmpStringsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfID);
            ArrayList<ItemCustomizationMapEntity> _tmpStringsCollection_1 = _collectionItemCustomization.get(_tmpKey_1);
            if (_tmpStringsCollection_1 == null) {
              _tmpStringsCollection_1 = new ArrayList<ItemCustomizationMapEntity>();
              _collectionItemCustomization.put(_tmpKey_1, _tmpStringsCollection_1);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipctoCategoryItemsAscomAlbezoWebserviceDbRelationCTOCategoryItemsWithDetails(_collectionCtoCategoryItems);
        __fetchRelationshipitemCustomizationMappingAscomAlbezoWebserviceDbEntityItemCustomizationMapEntity(_collectionItemCustomization);
        // Presized to the row count. After the rewind the cursor sits before the first row, so
        // this loop visits each category row once.
        final List<CTOCategoryDetails> _result = new ArrayList<CTOCategoryDetails>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CTOCategoryDetails _item;
          final CTOCategoryEntity _tmpCtoCategory;
          if (!(_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfModifiedBy))) {
            final CreatedBy _tmpCreatedBy;
            if (!_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = new CreatedBy();
              _tmpCreatedBy.setUserID(_cursor.getInt(_cursorIndexOfCreatedBy));
            } else {
              _tmpCreatedBy = null;
            }
            final ModifiedBy _tmpModifiedBy;
            if (!_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmpModifiedBy = new ModifiedBy();
              _tmpModifiedBy.setUserID(_cursor.getInt(_cursorIndexOfModifiedBy));
            } else {
              _tmpModifiedBy = null;
            }
            _tmpCtoCategory = new CTOCategoryEntity();
            _tmpCtoCategory.setId(_cursor.getInt(_cursorIndexOfID));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpCtoCategory.setName(null);
            } else {
              _tmpCtoCategory.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpCtoCategory.setStatus(null);
            } else {
              _tmpCtoCategory.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCtoCategory.setCreatedOn(null);
            } else {
              _tmpCtoCategory.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpCtoCategory.setModifiedOn(null);
            } else {
              _tmpCtoCategory.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
            }
            _tmpCtoCategory.setCreatedBy(_tmpCreatedBy);
            _tmpCtoCategory.setModifiedBy(_tmpModifiedBy);
          }  else  {
            _tmpCtoCategory = null;
          }
          final ArrayList<CTOCategoryItemsWithDetails> _tmpCtoCategoryItemsWithDetailsList;
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfID);
            _tmpCtoCategoryItemsWithDetailsList = _collectionCtoCategoryItems.get(_tmpKey_2);
          }  else  {
            _tmpCtoCategoryItemsWithDetailsList = null;
          }
          ArrayList<CTOCategoryItemsWithDetails> _tmpCtoCategoryItemsWithDetailsList_1 = _tmpCtoCategoryItemsWithDetailsList;
          if (_tmpCtoCategoryItemsWithDetailsList_1 == null) {
            _tmpCtoCategoryItemsWithDetailsList_1 = new ArrayList<CTOCategoryItemsWithDetails>();
          }
          final ArrayList<ItemCustomizationMapEntity> _tmpItemCustomizationMapList;
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfID);
            _tmpItemCustomizationMapList = _collectionItemCustomization.get(_tmpKey_3);
          }  else  {
            _tmpItemCustomizationMapList = null;
          }
          ArrayList<ItemCustomizationMapEntity> _tmpItemCustomizationMapList_1 = _tmpItemCustomizationMapList;
          if (_tmpItemCustomizationMapList_1 == null) {
            _tmpItemCustomizationMapList_1 = new ArrayList<ItemCustomizationMapEntity>();
          }
          // Each row yields one details object whose lists come from the maps filled above, or
          // empty lists when its ID had none.
          _item = new CTOCategoryDetails();
          _item.ctoCategory = _tmpCtoCategory;
          _item.ctoCategoryItemsWithDetailsList = _tmpCtoCategoryItemsWithDetailsList_1;
          _item.itemCustomizationMapList = _tmpItemCustomizationMapList_1;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData for the category that an item is mapped to. The category ID is resolved
  // through item_customization_mapping with a scalar subquery, so SQLite uses the first matching
  // row it returns. With no mapping, ID = NULL matches nothing and the LiveData holds null.
  @Override
  public LiveData<CTOCategoryDetails> getLiveCTOCategoryDetailsByItemId(final String itemID) {
    final String _sql = "select * from cto_category where ID = (select CTOCategoryID from item_customization_mapping where ItemID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null itemID is bound as NULL. ItemID = NULL is never true in SQL, so this case yields null
    // on every load.
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    // Room runs the callable again whenever any of the four listed tables changes, because the
    // result draws on all of them. The true flag asks Room to run each load inside a transaction,
    // matching the begin and end calls below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cto_category_item_entries",
        "cto_category_items",
        "item_customization_mapping",
        "cto_category"}, true, new Callable<CTOCategoryDetails>() {
      // Runs on each reload and reuses the statement bound above. It only closes its cursor and
      // never releases the statement, because later reloads still need it.
      @Override
      public CTOCategoryDetails call() throws Exception {
        // Keeps the category query and the nested relation queries of one reload consistent with
        // each other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
            final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedBy");
            final LongSparseArray<ArrayList<CTOCategoryItemsWithDetails>> _collectionCtoCategoryItems = new LongSparseArray<ArrayList<CTOCategoryItemsWithDetails>>();
            final LongSparseArray<ArrayList<ItemCustomizationMapEntity>> _collectionItemCustomization = new LongSparseArray<ArrayList<ItemCustomizationMapEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfID)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfID);
                ArrayList<CTOCategoryItemsWithDetails> _tmpStringsCollection = _collectionCtoCategoryItems.get(_tmpKey);
                if (_tmpStringsCollection == null) {
                  _tmpStringsCollection = new ArrayList<CTOCategoryItemsWithDetails>();
                  _collectionCtoCategoryItems.put(_tmpKey, _tmpStringsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfID)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfID);
                ArrayList<ItemCustomizationMapEntity> _tmpStringsCollection_1 = _collectionItemCustomization.get(_tmpKey_1);
                if (_tmpStringsCollection_1 == null) {
                  _tmpStringsCollection_1 = new ArrayList<ItemCustomizationMapEntity>();
                  _collectionItemCustomization.put(_tmpKey_1, _tmpStringsCollection_1);
                }
              }
            }
            // Rewinds the cursor after the key pass so the row can be read again once the helpers
            // finish.
            _cursor.moveToPosition(-1);
            __fetchRelationshipctoCategoryItemsAscomAlbezoWebserviceDbRelationCTOCategoryItemsWithDetails(_collectionCtoCategoryItems);
            __fetchRelationshipitemCustomizationMappingAscomAlbezoWebserviceDbEntityItemCustomizationMapEntity(_collectionItemCustomization);
            final CTOCategoryDetails _result;
            // At most one category is emitted per load, built by the same rules as
            // getCTOCategoryDetailsById.
            if (_cursor.moveToFirst()) {
              final CTOCategoryEntity _tmpCtoCategory;
              if (!(_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfModifiedOn) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfModifiedBy))) {
                final CreatedBy _tmpCreatedBy;
                if (!_cursor.isNull(_cursorIndexOfCreatedBy)) {
                  _tmpCreatedBy = new CreatedBy();
                  _tmpCreatedBy.setUserID(_cursor.getInt(_cursorIndexOfCreatedBy));
                } else {
                  _tmpCreatedBy = null;
                }
                final ModifiedBy _tmpModifiedBy;
                if (!_cursor.isNull(_cursorIndexOfModifiedBy)) {
                  _tmpModifiedBy = new ModifiedBy();
                  _tmpModifiedBy.setUserID(_cursor.getInt(_cursorIndexOfModifiedBy));
                } else {
                  _tmpModifiedBy = null;
                }
                _tmpCtoCategory = new CTOCategoryEntity();
                _tmpCtoCategory.setId(_cursor.getInt(_cursorIndexOfID));
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpCtoCategory.setName(null);
                } else {
                  _tmpCtoCategory.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpCtoCategory.setStatus(null);
                } else {
                  _tmpCtoCategory.setStatus(_cursor.getString(_cursorIndexOfStatus));
                }
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmpCtoCategory.setCreatedOn(null);
                } else {
                  _tmpCtoCategory.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
                }
                if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
                  _tmpCtoCategory.setModifiedOn(null);
                } else {
                  _tmpCtoCategory.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
                }
                _tmpCtoCategory.setCreatedBy(_tmpCreatedBy);
                _tmpCtoCategory.setModifiedBy(_tmpModifiedBy);
              }  else  {
                _tmpCtoCategory = null;
              }
              final ArrayList<CTOCategoryItemsWithDetails> _tmpCtoCategoryItemsWithDetailsList;
              if (!_cursor.isNull(_cursorIndexOfID)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfID);
                _tmpCtoCategoryItemsWithDetailsList = _collectionCtoCategoryItems.get(_tmpKey_2);
              }  else  {
                _tmpCtoCategoryItemsWithDetailsList = null;
              }
              ArrayList<CTOCategoryItemsWithDetails> _tmpCtoCategoryItemsWithDetailsList_1 = _tmpCtoCategoryItemsWithDetailsList;
              if (_tmpCtoCategoryItemsWithDetailsList_1 == null) {
                _tmpCtoCategoryItemsWithDetailsList_1 = new ArrayList<CTOCategoryItemsWithDetails>();
              }
              final ArrayList<ItemCustomizationMapEntity> _tmpItemCustomizationMapList;
              if (!_cursor.isNull(_cursorIndexOfID)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfID);
                _tmpItemCustomizationMapList = _collectionItemCustomization.get(_tmpKey_3);
              }  else  {
                _tmpItemCustomizationMapList = null;
              }
              ArrayList<ItemCustomizationMapEntity> _tmpItemCustomizationMapList_1 = _tmpItemCustomizationMapList;
              if (_tmpItemCustomizationMapList_1 == null) {
                _tmpItemCustomizationMapList_1 = new ArrayList<ItemCustomizationMapEntity>();
              }
              _result = new CTOCategoryDetails();
              _result.ctoCategory = _tmpCtoCategory;
              _result.ctoCategoryItemsWithDetailsList = _tmpCtoCategoryItemsWithDetailsList_1;
              _result.itemCustomizationMapList = _tmpItemCustomizationMapList_1;
            } else {
              // No category row was found, so observers receive null.
              _result = null;
            }
            // Commits the read-only transaction before the cursor is closed in the finally block
            // below.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is shared by every reload of this LiveData. It goes back to Room's pool only
      // when the callable object is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the entries whose CategoryItemID column equals the given number, bound as a long. The
  // result is an empty list when none match.
  @Override
  public List<CTOCategoryItemsEntryEntity> getEntriesUsingCategoryItemID(final int itemID) {
    // Reads a single table with one query, so no transaction is opened. Each row is mapped field
    // by field into a new entity.
    final String _sql = "select * from cto_category_item_entries where CategoryItemID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long, so an item id of 12 matches CategoryItemID = 12.
    _statement.bindLong(_argIndex, itemID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfCategoryItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryItemID");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "Value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfAllowUserModification = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowUserModification");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
      final int _cursorIndexOfIsCustomEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustomEntry");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedBy");
      final int _cursorIndexOfValueID = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfValuesString = CursorUtil.getColumnIndexOrThrow(_cursor, "ValuesString");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemName");
      // Presized to the row count, so adding the mapped rows does not make the list grow.
      final List<CTOCategoryItemsEntryEntity> _result = new ArrayList<CTOCategoryItemsEntryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CTOCategoryItemsEntryEntity _item;
        // The creator and modifier are rebuilt as objects holding just the user id, or null when
        // the column is NULL.
        final CreatedBy _tmpCreatedBy;
        if (!_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = new CreatedBy();
          _tmpCreatedBy.setUserID(_cursor.getInt(_cursorIndexOfCreatedBy));
        } else {
          _tmpCreatedBy = null;
        }
        final ModifiedBy _tmpModifiedBy;
        if (!_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModifiedBy = new ModifiedBy();
          _tmpModifiedBy.setUserID(_cursor.getInt(_cursorIndexOfModifiedBy));
        } else {
          _tmpModifiedBy = null;
        }
        final CTOEntryValueSet _tmpValueSet;
        // The value set is rebuilt when any of ValueID, Name or ValuesString is non-null. All
        // three NULL, as written for a missing value set, gives null.
        if (!(_cursor.isNull(_cursorIndexOfValueID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfValuesString))) {
          _tmpValueSet = new CTOEntryValueSet();
          if (_cursor.isNull(_cursorIndexOfValueID)) {
            _tmpValueSet.setId(null);
          } else {
            _tmpValueSet.setId(_cursor.getString(_cursorIndexOfValueID));
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpValueSet.setName(null);
          } else {
            _tmpValueSet.setName(_cursor.getString(_cursorIndexOfName));
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfValuesString)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfValuesString);
          }
          // The stored string is turned back into the detail list by the converter used for
          // writing. A NULL column passes null to it.
          _tmpValueSet.setValueSetDetailsList(CTOEntryValueSetDetailsConverter.stringToCTOEntrySetValuesList(_tmp_2));
        }  else  {
          _tmpValueSet = null;
        }
        final CTOEntryItem _tmpItem;
        // The item is rebuilt when either ItemID or ItemName is non-null, and is null when both
        // are NULL.
        if (!(_cursor.isNull(_cursorIndexOfItemID) && _cursor.isNull(_cursorIndexOfItemName))) {
          _tmpItem = new CTOEntryItem();
          if (_cursor.isNull(_cursorIndexOfItemID)) {
            _tmpItem.setItemID(null);
          } else {
            _tmpItem.setItemID(_cursor.getString(_cursorIndexOfItemID));
          }
          if (_cursor.isNull(_cursorIndexOfItemName)) {
            _tmpItem.setItemName(null);
          } else {
            _tmpItem.setItemName(_cursor.getString(_cursorIndexOfItemName));
          }
        }  else  {
          _tmpItem = null;
        }
        _item = new CTOCategoryItemsEntryEntity();
        // ID and CategoryItemID are read as ints. Entity setters for these have no null branch,
        // unlike the string fields below.
        _item.setId(_cursor.getInt(_cursorIndexOfID));
        _item.setCategoryItemID(_cursor.getInt(_cursorIndexOfCategoryItemID));
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.setValue(null);
        } else {
          _item.setValue(_cursor.getString(_cursorIndexOfValue));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null);
        } else {
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        final boolean _tmpAllowUserModification;
        // A stored 1, or any other nonzero value, reads as true, and 0 reads as false.
        _tmpAllowUserModification = _cursor.getInt(_cursorIndexOfAllowUserModification) != 0;
        _item.setAllowUserModification(_tmpAllowUserModification);
        _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _item.setImageURL(null);
        } else {
          _item.setImageURL(_cursor.getString(_cursorIndexOfImageURL));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _item.setCreatedOn(null);
        } else {
          _item.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
        }
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _item.setModifiedOn(null);
        } else {
          _item.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
        }
        final boolean _tmpIsCustomEntry;
        _tmpIsCustomEntry = _cursor.getInt(_cursorIndexOfIsCustomEntry) != 0;
        // IsCustomEntry follows the same nonzero-is-true rule as AllowUserModification.
        _item.setCustomEntry(_tmpIsCustomEntry);
        _item.setCreatedBy(_tmpCreatedBy);
        _item.setModifiedBy(_tmpModifiedBy);
        _item.setValueSet(_tmpValueSet);
        _item.setItem(_tmpItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData for the first mapping row with this ItemID, or null when none matches. It
  // watches only item_customization_mapping, so changes to the category tables do not trigger a
  // reload.
  @Override
  public LiveData<ItemCustomizationMapEntity> getItemCustomizationMapEntityByID(
      final String itemID) {
    final String _sql = "select * from item_customization_mapping where ItemID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null itemID is bound as NULL, which no row can equal, so the LiveData then holds null.
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    // The false flag means no transaction is opened for each reload, because each reload is a
    // single query on one table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"item_customization_mapping"}, false, new Callable<ItemCustomizationMapEntity>() {
      @Override
      public ItemCustomizationMapEntity call() throws Exception {
        // Reuses the statement bound above on every reload and closes only the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfCtoCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CTOCategoryID");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
          final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedBy");
          final ItemCustomizationMapEntity _result;
          // Only the first matching row is mapped. Further rows with the same ItemID are not read.
          if (_cursor.moveToFirst()) {
            _result = new ItemCustomizationMapEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfID));
            final String _tmpItemID;
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _tmpItemID = null;
            } else {
              _tmpItemID = _cursor.getString(_cursorIndexOfItemID);
            }
            _result.setItemID(_tmpItemID);
            _result.setCtoCategoryID(_cursor.getInt(_cursorIndexOfCtoCategoryID));
            // The dates and user ids here are plain numbers read with getInt, in line with how the
            // mapping insert binds them as numbers.
            _result.setCreatedDate(_cursor.getInt(_cursorIndexOfCreatedDate));
            _result.setModifiedDate(_cursor.getInt(_cursorIndexOfModifiedDate));
            _result.setCreatedBy(_cursor.getInt(_cursorIndexOfCreatedBy));
            _result.setModifiedBy(_cursor.getInt(_cursorIndexOfModifiedBy));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when the callable is finalized, for the same reason as
      // in the category LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no type-converter instances must be supplied to this DAO. The value-set
  // conversion above is done through static calls on CTOEntryValueSetDetailsConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the entries whose CategoryItemID equals that list's key. The keys
  // are item IDs gathered by the item fetch, and the lists are changed in place with nothing
  // returned.
  private void __fetchRelationshipctoCategoryItemEntriesAscomAlbezoWebserviceDbEntityCTOCategoryItemsEntryEntity(
      final LongSparseArray<ArrayList<CTOCategoryItemsEntryEntity>> _map) {
    // With no keys there is nothing to look up, so no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // split into chunks when there are more keys than bind parameters allowed
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys into chunk maps of at most MAX_BIND_PARAMETER_CNT keys and calls this method
      // again for each chunk. A chunk of exactly the limit does not exceed it, so the inner call
      // queries directly. The chunk maps hold the same list objects as _map, so results land in
      // the caller's lists.
      LongSparseArray<ArrayList<CTOCategoryItemsEntryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CTOCategoryItemsEntryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // With the limit plus 5 keys, the first recursive call receives exactly the limit, the
        // counter resets to 0, and the remaining 5 wait for the flush below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipctoCategoryItemEntriesAscomAlbezoWebserviceDbEntityCTOCategoryItemsEntryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CTOCategoryItemsEntryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last, partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, because the loop has already sent every key.
      if (_tmpIndex > 0) {
        __fetchRelationshipctoCategoryItemEntriesAscomAlbezoWebserviceDbEntityCTOCategoryItemsEntryEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds the IN list with one placeholder per key, so three keys give IN (?,?,?). The loop
    // below then binds each key in index order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ID`,`CategoryItemID`,`Value`,`Description`,`Status`,`AllowUserModification`,`Amount`,`ImageURL`,`CreatedDate`,`ModifiedDate`,`IsCustomEntry`,`CreatedBy`,`ModifiedBy`,`ValueID`,`Name`,`ValuesString`,`ItemID`,`ItemName` FROM `cto_category_item_entries` WHERE `CategoryItemID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key. The statement has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is separate from the caller's, so the caller's position is left unchanged.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the grouping column by name. If it is absent, the method returns and the lists stay
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CategoryItemID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the order of the SELECT column list above. If either one is
      // reordered, the other must change with it.
      final int _cursorIndexOfID = 0;
      final int _cursorIndexOfCategoryItemID = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfAllowUserModification = 5;
      final int _cursorIndexOfAmount = 6;
      final int _cursorIndexOfImageURL = 7;
      final int _cursorIndexOfCreatedOn = 8;
      final int _cursorIndexOfModifiedOn = 9;
      final int _cursorIndexOfIsCustomEntry = 10;
      final int _cursorIndexOfCreatedBy = 11;
      final int _cursorIndexOfModifiedBy = 12;
      final int _cursorIndexOfValueID = 13;
      final int _cursorIndexOfName = 14;
      final int _cursorIndexOfValuesString = 15;
      final int _cursorIndexOfItemID = 16;
      final int _cursorIndexOfItemName = 17;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose key is not in _map are skipped. Each matching row adds one new entity to
          // that key's list, so a list ends up in cursor order.
          final ArrayList<CTOCategoryItemsEntryEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CTOCategoryItemsEntryEntity _item_1;
            final CreatedBy _tmpCreatedBy;
            if (!_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = new CreatedBy();
              _tmpCreatedBy.setUserID(_cursor.getInt(_cursorIndexOfCreatedBy));
            } else {
              _tmpCreatedBy = null;
            }
            final ModifiedBy _tmpModifiedBy;
            if (!_cursor.isNull(_cursorIndexOfModifiedBy)) {
              _tmpModifiedBy = new ModifiedBy();
              _tmpModifiedBy.setUserID(_cursor.getInt(_cursorIndexOfModifiedBy));
            } else {
              _tmpModifiedBy = null;
            }
            final CTOEntryValueSet _tmpValueSet;
            // Same value-set rule as in getEntriesUsingCategoryItemID: the value set is null only
            // when all three of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfValueID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfValuesString))) {
              _tmpValueSet = new CTOEntryValueSet();
              if (_cursor.isNull(_cursorIndexOfValueID)) {
                _tmpValueSet.setId(null);
              } else {
                _tmpValueSet.setId(_cursor.getString(_cursorIndexOfValueID));
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpValueSet.setName(null);
              } else {
                _tmpValueSet.setName(_cursor.getString(_cursorIndexOfName));
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfValuesString)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfValuesString);
              }
              _tmpValueSet.setValueSetDetailsList(CTOEntryValueSetDetailsConverter.stringToCTOEntrySetValuesList(_tmp));
            }  else  {
              _tmpValueSet = null;
            }
            final CTOEntryItem _tmpItem;
            if (!(_cursor.isNull(_cursorIndexOfItemID) && _cursor.isNull(_cursorIndexOfItemName))) {
              _tmpItem = new CTOEntryItem();
              if (_cursor.isNull(_cursorIndexOfItemID)) {
                _tmpItem.setItemID(null);
              } else {
                _tmpItem.setItemID(_cursor.getString(_cursorIndexOfItemID));
              }
              if (_cursor.isNull(_cursorIndexOfItemName)) {
                _tmpItem.setItemName(null);
              } else {
                _tmpItem.setItemName(_cursor.getString(_cursorIndexOfItemName));
              }
            }  else  {
              _tmpItem = null;
            }
            _item_1 = new CTOCategoryItemsEntryEntity();
            _item_1.setId(_cursor.getInt(_cursorIndexOfID));
            _item_1.setCategoryItemID(_cursor.getInt(_cursorIndexOfCategoryItemID));
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.setValue(null);
            } else {
              _item_1.setValue(_cursor.getString(_cursorIndexOfValue));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.setDescription(null);
            } else {
              _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item_1.setStatus(null);
            } else {
              _item_1.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            final boolean _tmpAllowUserModification;
            _tmpAllowUserModification = _cursor.getInt(_cursorIndexOfAllowUserModification) != 0;
            _item_1.setAllowUserModification(_tmpAllowUserModification);
            _item_1.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _item_1.setImageURL(null);
            } else {
              _item_1.setImageURL(_cursor.getString(_cursorIndexOfImageURL));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _item_1.setCreatedOn(null);
            } else {
              _item_1.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _item_1.setModifiedOn(null);
            } else {
              _item_1.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
            }
            final boolean _tmpIsCustomEntry;
            _tmpIsCustomEntry = _cursor.getInt(_cursorIndexOfIsCustomEntry) != 0;
            _item_1.setCustomEntry(_tmpIsCustomEntry);
            _item_1.setCreatedBy(_tmpCreatedBy);
            _item_1.setModifiedBy(_tmpModifiedBy);
            _item_1.setValueSet(_tmpValueSet);
            _item_1.setItem(_tmpItem);
            // Adds to the list the caller created, which is how the result gets back to the item
            // fetch.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each category's list with its items from cto_category_items, each wrapped with its
  // entries. It first collects the item IDs, loads their entries through the entry fetch, and then
  // builds the wrappers in a second pass over the same cursor.
  private void __fetchRelationshipctoCategoryItemsAscomAlbezoWebserviceDbRelationCTOCategoryItemsWithDetails(
      final LongSparseArray<ArrayList<CTOCategoryItemsWithDetails>> _map) {
    // No category keys means no item query and no entry query.
    if (_map.isEmpty()) {
      return;
    }
    // split into chunks when there are more keys than bind parameters allowed
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as the entry fetch. Each chunk runs its own item query and its own nested
      // entry fetch.
      LongSparseArray<ArrayList<CTOCategoryItemsWithDetails>> _tmpInnerMap = new LongSparseArray<ArrayList<CTOCategoryItemsWithDetails>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipctoCategoryItemsAscomAlbezoWebserviceDbRelationCTOCategoryItemsWithDetails(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CTOCategoryItemsWithDetails>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipctoCategoryItemsAscomAlbezoWebserviceDbRelationCTOCategoryItemsWithDetails(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ID`,`CTOCategoryID`,`Name`,`Description`,`Status`,`Length`,`RestrictedValues`,`ValueType`,`SelectionType`,`ViewType`,`CreatedDate`,`ModifiedDate`,`CreatedBy`,`ModifiedBy` FROM `cto_category_items` WHERE `CTOCategoryID` IN (");
    final int _inputSize = _map.size();
    // One placeholder per category ID, bound below in the order of the map's keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Items are grouped by CTOCategoryID. The key lists were created by the category reads.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CTOCategoryID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices match the SELECT column order, with ID at 0 and CTOCategoryID at 1.
      final int _cursorIndexOfID = 0;
      final int _cursorIndexOfCtoCategoryID = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfLength = 5;
      final int _cursorIndexOfRestrictedValues = 6;
      final int _cursorIndexOfValueType = 7;
      final int _cursorIndexOfSelectionType = 8;
      final int _cursorIndexOfViewType = 9;
      final int _cursorIndexOfCreatedDate = 10;
      final int _cursorIndexOfModifiedDate = 11;
      final int _cursorIndexOfCreatedBy = 12;
      final int _cursorIndexOfModifiedBy = 13;
      // Keyed by item ID, with one empty list per item for the entry fetch to fill.
      final LongSparseArray<ArrayList<CTOCategoryItemsEntryEntity>> _collectionCtoCategoryItemsEntryEntity = new LongSparseArray<ArrayList<CTOCategoryItemsEntryEntity>>();
      while (_cursor.moveToNext()) {
        // The first pass collects item IDs. A repeated ID reuses its list, so each item's entries
        // are queried once.
        if (!_cursor.isNull(_cursorIndexOfID)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfID);
          ArrayList<CTOCategoryItemsEntryEntity> _tmpStringsCollection_2 = _collectionCtoCategoryItemsEntryEntity.get(_tmpKey_1);
          if (_tmpStringsCollection_2 == null) {
            _tmpStringsCollection_2 = new ArrayList<CTOCategoryItemsEntryEntity>();
            _collectionCtoCategoryItemsEntryEntity.put(_tmpKey_1, _tmpStringsCollection_2);
          }
        }
      }
      // Rewinds the cursor for the second pass after the entries have been loaded on their own
      // cursor.
      _cursor.moveToPosition(-1);
      // Entries must be loaded before the wrappers are built, because each wrapper takes its entry
      // list from this map.
      __fetchRelationshipctoCategoryItemEntriesAscomAlbezoWebserviceDbEntityCTOCategoryItemsEntryEntity(_collectionCtoCategoryItemsEntryEntity);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // An item whose category key is not in _map is skipped.
          final ArrayList<CTOCategoryItemsWithDetails> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CTOCategoryItemsWithDetails _item_1;
            final CTOCategoryItemsEntity _tmpCtoCategoryItems;
            // The item entity is null only when all fourteen of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfCtoCategoryID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfRestrictedValues) && _cursor.isNull(_cursorIndexOfValueType) && _cursor.isNull(_cursorIndexOfSelectionType) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfModifiedBy))) {
              final CreatedBy _tmpCreatedBy;
              if (!_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = new CreatedBy();
                _tmpCreatedBy.setUserID(_cursor.getInt(_cursorIndexOfCreatedBy));
              } else {
                _tmpCreatedBy = null;
              }
              final ModifiedBy _tmpModifiedBy;
              if (!_cursor.isNull(_cursorIndexOfModifiedBy)) {
                _tmpModifiedBy = new ModifiedBy();
                _tmpModifiedBy.setUserID(_cursor.getInt(_cursorIndexOfModifiedBy));
              } else {
                _tmpModifiedBy = null;
              }
              _tmpCtoCategoryItems = new CTOCategoryItemsEntity();
              _tmpCtoCategoryItems.setId(_cursor.getInt(_cursorIndexOfID));
              _tmpCtoCategoryItems.setCtoCategoryID(_cursor.getInt(_cursorIndexOfCtoCategoryID));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpCtoCategoryItems.setName(null);
              } else {
                _tmpCtoCategoryItems.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpCtoCategoryItems.setDescription(null);
              } else {
                _tmpCtoCategoryItems.setDescription(_cursor.getString(_cursorIndexOfDescription));
              }
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpCtoCategoryItems.setStatus(null);
              } else {
                _tmpCtoCategoryItems.setStatus(_cursor.getString(_cursorIndexOfStatus));
              }
              // Length has no null branch and is read as an int.
              _tmpCtoCategoryItems.setLength(_cursor.getInt(_cursorIndexOfLength));
              if (_cursor.isNull(_cursorIndexOfRestrictedValues)) {
                _tmpCtoCategoryItems.setRestrictedValues(null);
              } else {
                _tmpCtoCategoryItems.setRestrictedValues(_cursor.getString(_cursorIndexOfRestrictedValues));
              }
              if (_cursor.isNull(_cursorIndexOfValueType)) {
                _tmpCtoCategoryItems.setValueType(null);
              } else {
                _tmpCtoCategoryItems.setValueType(_cursor.getString(_cursorIndexOfValueType));
              }
              if (_cursor.isNull(_cursorIndexOfSelectionType)) {
                _tmpCtoCategoryItems.setSelectionType(null);
              } else {
                _tmpCtoCategoryItems.setSelectionType(_cursor.getString(_cursorIndexOfSelectionType));
              }
              if (_cursor.isNull(_cursorIndexOfViewType)) {
                _tmpCtoCategoryItems.setViewType(null);
              } else {
                _tmpCtoCategoryItems.setViewType(_cursor.getString(_cursorIndexOfViewType));
              }
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmpCtoCategoryItems.setCreatedDate(null);
              } else {
                _tmpCtoCategoryItems.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
              }
              if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                _tmpCtoCategoryItems.setModifiedDate(null);
              } else {
                _tmpCtoCategoryItems.setModifiedDate(_cursor.getString(_cursorIndexOfModifiedDate));
              }
              _tmpCtoCategoryItems.setCreatedBy(_tmpCreatedBy);
              _tmpCtoCategoryItems.setModifiedBy(_tmpModifiedBy);
            }  else  {
              _tmpCtoCategoryItems = null;
            }
            // The entries list comes from the map filled above, looked up by item ID. A missing
            // list becomes an empty one, so a wrapper never holds a null list.
            final ArrayList<CTOCategoryItemsEntryEntity> _tmpCtoCategoryItemsDetailsLIst;
            if (!_cursor.isNull(_cursorIndexOfID)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfID);
              _tmpCtoCategoryItemsDetailsLIst = _collectionCtoCategoryItemsEntryEntity.get(_tmpKey_2);
            }  else  {
              _tmpCtoCategoryItemsDetailsLIst = null;
            }
            ArrayList<CTOCategoryItemsEntryEntity> _tmpCtoCategoryItemsDetailsLIst_1 = _tmpCtoCategoryItemsDetailsLIst;
            if (_tmpCtoCategoryItemsDetailsLIst_1 == null) {
              _tmpCtoCategoryItemsDetailsLIst_1 = new ArrayList<CTOCategoryItemsEntryEntity>();
            }
            // Each wrapper pairs one item with its entries and is appended to its category's list
            // in cursor order.
            _item_1 = new CTOCategoryItemsWithDetails();
            _item_1.ctoCategoryItems = _tmpCtoCategoryItems;
            _item_1.ctoCategoryItemsDetailsLIst = _tmpCtoCategoryItemsDetailsLIst_1;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each category's list with the mapping rows whose CTOCategoryID equals its key.
  private void __fetchRelationshipitemCustomizationMappingAscomAlbezoWebserviceDbEntityItemCustomizationMapEntity(
      final LongSparseArray<ArrayList<ItemCustomizationMapEntity>> _map) {
    // No keys means no query.
    if (_map.isEmpty()) {
      return;
    }
    // split into chunks when there are more keys than bind parameters allowed
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as the other fetches. The chunk maps share list objects with _map.
      LongSparseArray<ArrayList<ItemCustomizationMapEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ItemCustomizationMapEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitemCustomizationMappingAscomAlbezoWebserviceDbEntityItemCustomizationMapEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItemCustomizationMapEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipitemCustomizationMappingAscomAlbezoWebserviceDbEntityItemCustomizationMapEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the seven mapping columns by name. Their order matches the fixed indices below.
    _stringBuilder.append("SELECT `ID`,`ItemID`,`CTOCategoryID`,`CreatedDate`,`ModifiedDate`,`CreatedBy`,`ModifiedBy` FROM `item_customization_mapping` WHERE `CTOCategoryID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the grouping column. If it is absent, the method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CTOCategoryID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices follow the SELECT column order above.
      final int _cursorIndexOfID = 0;
      final int _cursorIndexOfItemID = 1;
      final int _cursorIndexOfCtoCategoryID = 2;
      final int _cursorIndexOfCreatedDate = 3;
      final int _cursorIndexOfModifiedDate = 4;
      final int _cursorIndexOfCreatedBy = 5;
      final int _cursorIndexOfModifiedBy = 6;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose category key was requested are kept, and each adds one new mapping to
          // that key's list.
          final ArrayList<ItemCustomizationMapEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ItemCustomizationMapEntity _item_1;
            _item_1 = new ItemCustomizationMapEntity();
            _item_1.setId(_cursor.getInt(_cursorIndexOfID));
            if (_cursor.isNull(_cursorIndexOfItemID)) {
              _item_1.setItemID(null);
            } else {
              _item_1.setItemID(_cursor.getString(_cursorIndexOfItemID));
            }
            _item_1.setCtoCategoryID(_cursor.getInt(_cursorIndexOfCtoCategoryID));
            // The dates and user ids are read as ints, in line with the numeric binds of the
            // mapping insert.
            _item_1.setCreatedDate(_cursor.getInt(_cursorIndexOfCreatedDate));
            _item_1.setModifiedDate(_cursor.getInt(_cursorIndexOfModifiedDate));
            _item_1.setCreatedBy(_cursor.getInt(_cursorIndexOfCreatedBy));
            _item_1.setModifiedBy(_cursor.getInt(_cursorIndexOfModifiedBy));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even when the key column is missing or mapping a row throws.
      _cursor.close();
    }
  }
}
