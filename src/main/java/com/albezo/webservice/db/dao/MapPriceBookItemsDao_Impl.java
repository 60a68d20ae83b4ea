/*
 * Stores price-book-to-item mappings, each with a new selling price, and clears them all at once.
 * A batch insert runs in one transaction with insert-or-replace semantics, and the delete reuses
 * one compiled statement held in a field.
 */
package com.albezo.webservice.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.entity.MapPriceBookItemsEntity;

import java.util.Collections;
import java.util.List;

public final class MapPriceBookItemsDao_Impl implements MapPriceBookItemsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapPriceBookItemsEntity> __insertionAdapterOfMapPriceBookItemsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMappedPriceBookItems;

  public MapPriceBookItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapPriceBookItemsEntity = new EntityInsertionAdapter<MapPriceBookItemsEntity>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced, so sending a mapping that collides with an existing row
        // overwrites its NewSellingPrice instead of failing.
        return "INSERT OR REPLACE INTO `MapPriceBookItems` (`PriceBookId`,`ItemID`,`NewSellingPrice`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapPriceBookItemsEntity value) {
        stmt.bindLong(1, value.getPriceBookId());
        // A null item id is stored as SQL NULL instead of being passed to bindString.
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        stmt.bindDouble(3, value.getNewSellingPrice());
      }
    };
    this.__preparedStmtOfDeleteMappedPriceBookItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from MapPriceBookItems";
        return _query;
      }
    };
  }

  /**
   * The whole list is written in one transaction, so a failure partway rolls back every row. No
   * row ids are returned.
   */
  @Override
  public void insertMappedPriceBookItems(final List<MapPriceBookItemsEntity> mappedPriceBookItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapPriceBookItemsEntity.insert(mappedPriceBookItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every mapping row; the count of deleted rows is discarded.
   */
  @Override
  public void deleteMappedPriceBookItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMappedPriceBookItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the cached statement is freed even
      // when the delete throws.
      __preparedStmtOfDeleteMappedPriceBookItems.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
