/*
 * Stores and reads price-book data across five SQLite tables through Room: price books and, keyed
 * by their PriceBookId, their attributes, assignments, promotions and items. The constructor
 * builds an INSERT OR REPLACE adapter and a reusable delete-all statement for each table, and each
 * insert or delete runs in its own transaction on the shared database. Point lookups bind their
 * argument into a pooled query and map the first or every cursor row into an entity. They always
 * close the cursor and release the query. getPriceBookWithCompleteData reads one PriceBook row,
 * then calls the four private fetch helpers that fill per-key lists from the child tables, all
 * inside one transaction.
 */
package com.albezo.data.local.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.entity.PriceBookAssignmentEntity;
import com.albezo.data.local.db.entity.PriceBookAttributeEntity;
import com.albezo.data.local.db.entity.PriceBookEntity;
import com.albezo.data.local.db.entity.PriceBookItemEntity;
import com.albezo.data.local.db.entity.PriceBookPromotionEntity;
import com.albezo.data.local.db.relation.PriceBookWithCompleteData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of PriceBookDao over `PriceBook`, `PriceBookAssignments`, `PriceBookItems`, `PriceBookAttributes`, `PriceBookPromotion`, the tables that
 * LibraryDatabase_Impl.createOpenHelper creates. Suspend methods run through CoroutinesRoom, Flow and
 * LiveData queries re-run when one of their tables changes, writes run in a transaction.
 */
public final class PriceBookDao_Impl implements PriceBookDao {
  /**
   * Shared database for all adapters, statements and queries; its transaction calls decide when
   * writes commit and give the multi-table read a single consistent view.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter below writes with INSERT OR REPLACE, so a row that clashes with an existing key
   * replaces that row rather than raising a constraint error.
   */
  private final EntityInsertionAdapter<PriceBookEntity> __insertionAdapterOfPriceBookEntity;

  private final EntityInsertionAdapter<PriceBookAttributeEntity> __insertionAdapterOfPriceBookAttributeEntity;

  private final EntityInsertionAdapter<PriceBookItemEntity> __insertionAdapterOfPriceBookItemEntity;

  private final EntityInsertionAdapter<PriceBookPromotionEntity> __insertionAdapterOfPriceBookPromotionEntity;

  private final EntityInsertionAdapter<PriceBookAssignmentEntity> __insertionAdapterOfPriceBookAssignmentEntity;

  /**
   * Each of the five statements below is compiled once and reused through acquire and release, and
   * deletes every row of its one table with no filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePriceBookTable;

  private final SharedSQLiteStatement __preparedStmtOfDeletePriceBookAttributesTable;

  private final SharedSQLiteStatement __preparedStmtOfDeletePriceBookItemsTable;

  private final SharedSQLiteStatement __preparedStmtOfDeletePriceBookPromotionTable;

  private final SharedSQLiteStatement __preparedStmtOfDeletePriceBookAssignmentTable;

  public PriceBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriceBookEntity = new EntityInsertionAdapter<PriceBookEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list order; bind must set positions 1 to 3 in that same
        // order.
        return "INSERT OR REPLACE INTO `PriceBook` (`PriceBookId`,`Description`,`Status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PriceBookEntity entity) {
        // A null PriceBookId is bound as SQL NULL rather than a number, so the row is written with
        // no id value of its own.
        if (entity.getPriceBookId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPriceBookId());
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
      }
    };
    this.__insertionAdapterOfPriceBookAttributeEntity = new EntityInsertionAdapter<PriceBookAttributeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PriceBookAttributes` (`Id`,`PriceBookId`,`AttributeType`,`AttributeId`,`DiscountId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PriceBookAttributeEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // PriceBookId and AttributeId come from primitive getters and are always bound; Id,
        // AttributeType and DiscountId may be NULL.
        statement.bindLong(2, entity.getPriceBookId());
        if (entity.getAttributeType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAttributeType());
        }
        statement.bindLong(4, entity.getAttributeId());
        if (entity.getDiscountId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDiscountId());
        }
      }
    };
    this.__insertionAdapterOfPriceBookItemEntity = new EntityInsertionAdapter<PriceBookItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's item name is written to the column spelled name, the only lower-case column
        // in this statement, and every read must use that spelling.
        return "INSERT OR REPLACE INTO `PriceBookItems` (`Id`,`PriceBookId`,`ItemId`,`name`,`DiscountId`,`ItemUpc`,`NewValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PriceBookItemEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getPriceBookId());
        if (entity.getItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getItemId());
        }
        if (entity.getItemName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getItemName());
        }
        if (entity.getDiscountId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDiscountId());
        }
        if (entity.getItemUpc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getItemUpc());
        }
        // NewValue is a primitive double, so every item row gets a number here, never NULL.
        statement.bindDouble(7, entity.getNewValue());
      }
    };
    this.__insertionAdapterOfPriceBookPromotionEntity = new EntityInsertionAdapter<PriceBookPromotionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PriceBookPromotion` (`Id`,`PriceBookId`,`EffectiveValue`,`Name`,`OldValue`,`Type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PriceBookPromotionEntity entity) {
        // Id and the price-book id are primitives and always bound; the two amounts are nullable
        // Doubles and become NULL when absent.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPriceBookID());
        if (entity.getEffectiveValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getEffectiveValue());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getOldValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getOldValue());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
      }
    };
    this.__insertionAdapterOfPriceBookAssignmentEntity = new EntityInsertionAdapter<PriceBookAssignmentEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other child tables, this statement writes no Id column.
        return "INSERT OR REPLACE INTO `PriceBookAssignments` (`PriceBookId`,`Type`,`TypeId`,`MappingPresent`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PriceBookAssignmentEntity entity) {
        statement.bindLong(1, entity.getPriceBookID());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTypeId());
        }
        // MappingPresent is a nullable Boolean kept in three states: true stored as 1, false as 0,
        // null as SQL NULL, and the reads decode them the same way.
        final Integer _tmp_1;
        if (entity.getMappingPresent() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getMappingPresent() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeletePriceBookTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `PriceBook`";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePriceBookAttributesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `PriceBookAttributes`";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePriceBookItemsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `PriceBookItems`";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePriceBookPromotionTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `PriceBookPromotion`";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePriceBookAssignmentTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `PriceBookAssignments`";
        return _query;
      }
    };
  }

  /**
   * Returns the PriceBook row with the given id plus its attributes, assignments, promotions and
   * items, or null if no such row exists. It reads the parent row first and collects its id as a
   * map key. It then fills the lists with one query per child table and builds the result from the
   * first row.
   */
  @Override
  public PriceBookWithCompleteData getPriceBookWithCompleteData(final int priceBookId) {
    // Same query text as getPriceBookById; LIMIT 1 keeps each key map to a single entry, so each
    // child IN list below has one placeholder.
    final String _sql = "SELECT * FROM `PriceBook` WHERE PriceBookId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, priceBookId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // The transaction makes the parent read and the four child queries see the same data, so no
    // write lands between them. It writes nothing, so marking it successful only ends it normally.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        // One map per child table, keyed by parent PriceBookId, each value being the list the
        // matching fetch helper appends to.
        final HashMap<Long, ArrayList<PriceBookAttributeEntity>> _collectionPriceBookAttributeList = new HashMap<Long, ArrayList<PriceBookAttributeEntity>>();
        final HashMap<Long, ArrayList<PriceBookAssignmentEntity>> _collectionPriceBookAssignmentList = new HashMap<Long, ArrayList<PriceBookAssignmentEntity>>();
        final HashMap<Long, ArrayList<PriceBookPromotionEntity>> _collectionPriceBookPromotionList = new HashMap<Long, ArrayList<PriceBookPromotionEntity>>();
        final HashMap<Long, ArrayList<PriceBookItemEntity>> _collectionPriceBookItemList = new HashMap<Long, ArrayList<PriceBookItemEntity>>();
        // This first pass only gathers keys; no entity is built until the child lists are
        // complete.
        while (_cursor.moveToNext()) {
          // A row with a NULL PriceBookId adds no key, so it gets empty lists below. Example: a
          // row with id 5 leaves each map as {5: []}.
          if (!_cursor.isNull(_cursorIndexOfPriceBookId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfPriceBookId);
            if (!_collectionPriceBookAttributeList.containsKey(_tmpKey)) {
              _collectionPriceBookAttributeList.put(_tmpKey, new ArrayList<PriceBookAttributeEntity>());
            }
            if (!_collectionPriceBookAssignmentList.containsKey(_tmpKey)) {
              _collectionPriceBookAssignmentList.put(_tmpKey, new ArrayList<PriceBookAssignmentEntity>());
            }
            if (!_collectionPriceBookPromotionList.containsKey(_tmpKey)) {
              _collectionPriceBookPromotionList.put(_tmpKey, new ArrayList<PriceBookPromotionEntity>());
            }
            if (!_collectionPriceBookItemList.containsKey(_tmpKey)) {
              _collectionPriceBookItemList.put(_tmpKey, new ArrayList<PriceBookItemEntity>());
            }
          }
        }
        // Rewinds the cursor after the key-collecting pass, before the build step reads the first
        // row again.
        _cursor.moveToPosition(-1);
        // Each helper runs one SELECT ... IN query on its table and appends matching rows to the
        // lists already in its map, which is why the maps are filled before this point.
        __fetchRelationshipPriceBookAttributesAscomAlbezoDataLocalDbEntityPriceBookAttributeEntity(_collectionPriceBookAttributeList);
        __fetchRelationshipPriceBookAssignmentsAscomAlbezoDataLocalDbEntityPriceBookAssignmentEntity(_collectionPriceBookAssignmentList);
        __fetchRelationshipPriceBookPromotionAscomAlbezoDataLocalDbEntityPriceBookPromotionEntity(_collectionPriceBookPromotionList);
        __fetchRelationshipPriceBookItemsAscomAlbezoDataLocalDbEntityPriceBookItemEntity(_collectionPriceBookItemList);
        final PriceBookWithCompleteData _result;
        // moveToFirst returns false on an empty cursor, which gives the null result.
        if (_cursor.moveToFirst()) {
          final Long _tmpPriceBookId;
          if (_cursor.isNull(_cursorIndexOfPriceBookId)) {
            _tmpPriceBookId = null;
          } else {
            _tmpPriceBookId = _cursor.getLong(_cursorIndexOfPriceBookId);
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
          final PriceBookEntity _tmpPriceBookEntity = new PriceBookEntity(_tmpPriceBookId,_tmpDescription,_tmpStatus);
          // The list comes from the filled map; when the id is NULL or missing from the map it
          // becomes a new empty list, so the result never carries null child lists.
          ArrayList<PriceBookAttributeEntity> _tmpPriceBookAttributeList = null;
          if (!_cursor.isNull(_cursorIndexOfPriceBookId)) {
            _tmpPriceBookAttributeList = _collectionPriceBookAttributeList.get(_cursor.getLong(_cursorIndexOfPriceBookId));
          }
          if (_tmpPriceBookAttributeList == null) {
            _tmpPriceBookAttributeList = new ArrayList<PriceBookAttributeEntity>();
          }
          ArrayList<PriceBookAssignmentEntity> _tmpPriceBookAssignmentList = null;
          if (!_cursor.isNull(_cursorIndexOfPriceBookId)) {
            _tmpPriceBookAssignmentList = _collectionPriceBookAssignmentList.get(_cursor.getLong(_cursorIndexOfPriceBookId));
          }
          if (_tmpPriceBookAssignmentList == null) {
            _tmpPriceBookAssignmentList = new ArrayList<PriceBookAssignmentEntity>();
          }
          ArrayList<PriceBookPromotionEntity> _tmpPriceBookPromotionList = null;
          if (!_cursor.isNull(_cursorIndexOfPriceBookId)) {
            _tmpPriceBookPromotionList = _collectionPriceBookPromotionList.get(_cursor.getLong(_cursorIndexOfPriceBookId));
          }
          if (_tmpPriceBookPromotionList == null) {
            _tmpPriceBookPromotionList = new ArrayList<PriceBookPromotionEntity>();
          }
          ArrayList<PriceBookItemEntity> _tmpPriceBookItemList = null;
          if (!_cursor.isNull(_cursorIndexOfPriceBookId)) {
            _tmpPriceBookItemList = _collectionPriceBookItemList.get(_cursor.getLong(_cursorIndexOfPriceBookId));
          }
          if (_tmpPriceBookItemList == null) {
            _tmpPriceBookItemList = new ArrayList<PriceBookItemEntity>();
          }
          // Arguments follow the constructor's order: parent entity, then the attribute,
          // assignment, promotion and item lists.
          _result = new PriceBookWithCompleteData(_tmpPriceBookEntity,_tmpPriceBookAttributeList,_tmpPriceBookAssignmentList,_tmpPriceBookPromotionList,_tmpPriceBookItemList);
        } else {
          _result = null;
        }
        // Marked successful only after the result is fully built; if any step throws, the finally
        // blocks close the cursor, release the query and end the transaction without the mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the inner finally, so the cursor is closed and the query released before the
      // transaction ends.
      __db.endTransaction();
    }
  }

  /**
   * Reads just the PriceBook row for the id, without child lists and outside any transaction;
   * returns null when no row matches.
   */
  @Override
  public PriceBookEntity getPriceBookById(final int priceBookId) {
    final String _sql = "SELECT * FROM `PriceBook` WHERE PriceBookId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, priceBookId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final PriceBookEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpPriceBookId;
        if (_cursor.isNull(_cursorIndexOfPriceBookId)) {
          _tmpPriceBookId = null;
        } else {
          _tmpPriceBookId = _cursor.getLong(_cursorIndexOfPriceBookId);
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
        _result = new PriceBookEntity(_tmpPriceBookId,_tmpDescription,_tmpStatus);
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
   * Returns the first PriceBookAssignments row whose TypeId equals the argument, or null. Only a.*
   * is selected, so the join adds no columns. With LEFT JOIN an assignment qualifies even when no
   * PriceBook row has its PriceBookId.
   */
  @Override
  public PriceBookAssignmentEntity getPriceBookAssignmentByGroupID(final String customerGrpId) {
    final String _sql = "SELECT a.* FROM `PriceBookAssignments` a LEFT JOIN `PriceBook` p ON a.PriceBookId = p.PriceBookId WHERE a.TypeId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and a.TypeId = NULL is never true, so the result is then always
    // null.
    if (customerGrpId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerGrpId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeId");
      final int _cursorIndexOfMappingPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "MappingPresent");
      final PriceBookAssignmentEntity _result;
      // With LIMIT 1 and no ORDER BY, SQLite decides which row comes back when several share the
      // TypeId.
      if (_cursor.moveToFirst()) {
        final long _tmpPriceBookID;
        _tmpPriceBookID = _cursor.getLong(_cursorIndexOfPriceBookId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        final Boolean _tmpMappingPresent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMappingPresent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfMappingPresent);
        }
        // Three-state decode: NULL stays null, 0 becomes false, any other integer becomes true.
        _tmpMappingPresent = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = new PriceBookAssignmentEntity(_tmpPriceBookID,_tmpType,_tmpTypeId,_tmpMappingPresent);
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
   * Returns every PriceBookItems row for the price book, in an ArrayList sized from the cursor
   * count; no match gives an empty list, never null.
   */
  @Override
  public List<PriceBookItemEntity> getPriceBookItemsByPriceBookID(final long priceBookId) {
    // priceBookId in the WHERE clause matches the PriceBookId column because SQLite compares
    // column names without regard to case.
    final String _sql = "Select * from `PriceBookItems` where priceBookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, priceBookId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      // The name column fills the entity's item name, mirroring the insert adapter.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountId");
      final int _cursorIndexOfItemUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUpc");
      final int _cursorIndexOfNewValue = CursorUtil.getColumnIndexOrThrow(_cursor, "NewValue");
      final List<PriceBookItemEntity> _result = new ArrayList<PriceBookItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PriceBookItemEntity _item;
        final Long _tmpId;
        // Id is nullable, so a NULL Id stays null in the entity rather than becoming a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpPriceBookId;
        _tmpPriceBookId = _cursor.getLong(_cursorIndexOfPriceBookId);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpDiscountId;
        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
          _tmpDiscountId = null;
        } else {
          _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
        }
        final String _tmpItemUpc;
        if (_cursor.isNull(_cursorIndexOfItemUpc)) {
          _tmpItemUpc = null;
        } else {
          _tmpItemUpc = _cursor.getString(_cursorIndexOfItemUpc);
        }
        final double _tmpNewValue;
        _tmpNewValue = _cursor.getDouble(_cursorIndexOfNewValue);
        _item = new PriceBookItemEntity(_tmpId,_tmpPriceBookId,_tmpItemId,_tmpItemName,_tmpDiscountId,_tmpItemUpc,_tmpNewValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts the whole list in one transaction: if any row throws, endTransaction runs without the
   * success mark and none of the list is kept.
   */
  @Override
  public void insertPriceBookList(final List<PriceBookEntity> priceBookList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriceBookEntity.insert(priceBookList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch insert, for PriceBookAttributes.
   */
  @Override
  public void insertPriceBookAttributeList(final List<PriceBookAttributeEntity> pbAttributeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriceBookAttributeEntity.insert(pbAttributeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch insert, for PriceBookItems.
   */
  @Override
  public void insertPriceBookItemList(final List<PriceBookItemEntity> pbItemList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriceBookItemEntity.insert(pbItemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch insert, for PriceBookPromotion.
   */
  @Override
  public void insertPriceBookPromotionList(final List<PriceBookPromotionEntity> pbPromotionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriceBookPromotionEntity.insert(pbPromotionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch insert, for PriceBookAssignments.
   */
  @Override
  public void insertPriceBookAssignmentList(final List<PriceBookAssignmentEntity> priceBookAssignmentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriceBookAssignmentEntity.insert(priceBookAssignmentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears every row of PriceBook in one transaction; only this table is named in the statement.
   */
  @Override
  public void deletePriceBookTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePriceBookTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and in finally, so the shared statement is returned
      // even when the delete throws.
      __preparedStmtOfDeletePriceBookTable.release(_stmt);
    }
  }

  /**
   * Clears every row of PriceBookAttributes in its own transaction.
   */
  @Override
  public void deletePriceBookAttributesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePriceBookAttributesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePriceBookAttributesTable.release(_stmt);
    }
  }

  /**
   * Clears every row of PriceBookItems in its own transaction.
   */
  @Override
  public void deletePriceBookItemsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePriceBookItemsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePriceBookItemsTable.release(_stmt);
    }
  }

  /**
   * Clears every row of PriceBookPromotion in its own transaction.
   */
  @Override
  public void deletePriceBookPromotionTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePriceBookPromotionTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePriceBookPromotionTable.release(_stmt);
    }
  }

  /**
   * Clears every row of PriceBookAssignments in its own transaction.
   */
  @Override
  public void deletePriceBookAssignmentTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePriceBookAssignmentTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePriceBookAssignmentTable.release(_stmt);
    }
  }

  /**
   * Fills the map's lists with PriceBookAttributes rows whose PriceBookId is one of the map's
   * keys, using a single query. Keys with no child rows keep their empty lists.
   */
  private void __fetchRelationshipPriceBookAttributesAscomAlbezoDataLocalDbEntityPriceBookAttributeEntity(final HashMap<Long, ArrayList<PriceBookAttributeEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty key set would produce an IN list with no placeholders, so it returns before
    // querying.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: keys {5} give "... WHERE `PriceBookId` IN (?)" with 5 bound at position 1; n keys
    // give n placeholders.
    _stringBuilder.append("SELECT * FROM `PriceBookAttributes` WHERE `PriceBookId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to the key count so every placeholder has a binding slot.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound in HashMap key-set order, which need not match insertion order; the IN result
    // does not depend on it.
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs inside the caller's transaction; this helper begins none of its own and makes no thread
    // check.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeId");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountId");
      while (_cursor.moveToNext()) {
        // A row with NULL PriceBookId cannot belong to any key, so it is skipped before the
        // lookup.
        if (_cursor.isNull(_cursorIndexOfPriceBookId)) {
          continue;
        }
        final ArrayList<PriceBookAttributeEntity> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfPriceBookId));
        // The IN clause already limits rows to the map's keys; the null check still drops any row
        // whose key has no list.
        if (_tmpRelation != null) {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final long _tmpPriceBookId;
          _tmpPriceBookId = _cursor.getLong(_cursorIndexOfPriceBookId);
          final String _tmpAttributeType;
          if (_cursor.isNull(_cursorIndexOfAttributeType)) {
            _tmpAttributeType = null;
          } else {
            _tmpAttributeType = _cursor.getString(_cursorIndexOfAttributeType);
          }
          final int _tmpAttributeId;
          _tmpAttributeId = _cursor.getInt(_cursorIndexOfAttributeId);
          final Integer _tmpDiscountId;
          if (_cursor.isNull(_cursorIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
          }
          final PriceBookAttributeEntity _item_1 = new PriceBookAttributeEntity(_tmpId,_tmpPriceBookId,_tmpAttributeType,_tmpAttributeId,_tmpDiscountId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      // Closed and released in finally, so an exception while mapping rows still frees both.
      _stmt.release();
    }
  }

  /**
   * Same fill as the attribute helper, for PriceBookAssignments: one IN query over the map's keys,
   * each row added to the list of its PriceBookId.
   */
  private void __fetchRelationshipPriceBookAssignmentsAscomAlbezoDataLocalDbEntityPriceBookAssignmentEntity(final HashMap<Long, ArrayList<PriceBookAssignmentEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `PriceBookAssignments` WHERE `PriceBookId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TypeId");
      final int _cursorIndexOfMappingPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "MappingPresent");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfPriceBookId)) {
          continue;
        }
        // As in the attribute helper, a row whose PriceBookId has no list in the map is dropped.
        final ArrayList<PriceBookAssignmentEntity> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfPriceBookId));
        if (_tmpRelation != null) {
          final long _tmpPriceBookID;
          _tmpPriceBookID = _cursor.getLong(_cursorIndexOfPriceBookId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpTypeId;
          if (_cursor.isNull(_cursorIndexOfTypeId)) {
            _tmpTypeId = null;
          } else {
            _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
          }
          final Boolean _tmpMappingPresent;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfMappingPresent)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfMappingPresent);
          }
          // Same three-state decode as the single-row assignment read: NULL stays null, 0 is
          // false, other values are true.
          _tmpMappingPresent = _tmp_1 == null ? null : _tmp_1 != 0;
          final PriceBookAssignmentEntity _item_1 = new PriceBookAssignmentEntity(_tmpPriceBookID,_tmpType,_tmpTypeId,_tmpMappingPresent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Same fill for PriceBookPromotion rows; the amounts, name and type stay null when their columns
   * are NULL.
   */
  private void __fetchRelationshipPriceBookPromotionAscomAlbezoDataLocalDbEntityPriceBookPromotionEntity(final HashMap<Long, ArrayList<PriceBookPromotionEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `PriceBookPromotion` WHERE `PriceBookId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
      final int _cursorIndexOfEffectiveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "EffectiveValue");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfOldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "OldValue");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfPriceBookId)) {
          continue;
        }
        final ArrayList<PriceBookPromotionEntity> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfPriceBookId));
        if (_tmpRelation != null) {
          final long _tmpId;
          // Id is read as a primitive long, matching the adapter that always binds it.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpPriceBookID;
          _tmpPriceBookID = _cursor.getLong(_cursorIndexOfPriceBookId);
          final Double _tmpEffectiveValue;
          if (_cursor.isNull(_cursorIndexOfEffectiveValue)) {
            _tmpEffectiveValue = null;
          } else {
            _tmpEffectiveValue = _cursor.getDouble(_cursorIndexOfEffectiveValue);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Double _tmpOldValue;
          if (_cursor.isNull(_cursorIndexOfOldValue)) {
            _tmpOldValue = null;
          } else {
            _tmpOldValue = _cursor.getDouble(_cursorIndexOfOldValue);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final PriceBookPromotionEntity _item_1 = new PriceBookPromotionEntity(_tmpId,_tmpPriceBookID,_tmpEffectiveValue,_tmpName,_tmpOldValue,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Same fill for PriceBookItems rows; it maps the name column to the entity's item name and reads
   * NewValue as a primitive double.
   */
  private void __fetchRelationshipPriceBookItemsAscomAlbezoDataLocalDbEntityPriceBookItemEntity(final HashMap<Long, ArrayList<PriceBookItemEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `PriceBookItems` WHERE `PriceBookId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountId");
      final int _cursorIndexOfItemUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUpc");
      final int _cursorIndexOfNewValue = CursorUtil.getColumnIndexOrThrow(_cursor, "NewValue");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfPriceBookId)) {
          continue;
        }
        // Rows whose PriceBookId has no list in the map are dropped, as in the other helpers.
        final ArrayList<PriceBookItemEntity> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfPriceBookId));
        if (_tmpRelation != null) {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpPriceBookId;
          _tmpPriceBookId = _cursor.getLong(_cursorIndexOfPriceBookId);
          final String _tmpItemId;
          if (_cursor.isNull(_cursorIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
          }
          final String _tmpItemName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpItemName = null;
          } else {
            _tmpItemName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpDiscountId;
          if (_cursor.isNull(_cursorIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
          }
          final String _tmpItemUpc;
          if (_cursor.isNull(_cursorIndexOfItemUpc)) {
            _tmpItemUpc = null;
          } else {
            _tmpItemUpc = _cursor.getString(_cursorIndexOfItemUpc);
          }
          final double _tmpNewValue;
          _tmpNewValue = _cursor.getDouble(_cursorIndexOfNewValue);
          final PriceBookItemEntity _item_1 = new PriceBookItemEntity(_tmpId,_tmpPriceBookId,_tmpItemId,_tmpItemName,_tmpDiscountId,_tmpItemUpc,_tmpNewValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Returns an empty list: this DAO names no converter classes to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
