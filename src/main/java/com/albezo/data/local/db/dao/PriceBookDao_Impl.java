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
 * Room DAO implementation of PriceBookDao over the tables of LibraryDatabase_Impl.
 */
public final class PriceBookDao_Impl implements PriceBookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PriceBookEntity> __insertionAdapterOfPriceBookEntity;

  private final EntityInsertionAdapter<PriceBookAttributeEntity> __insertionAdapterOfPriceBookAttributeEntity;

  private final EntityInsertionAdapter<PriceBookItemEntity> __insertionAdapterOfPriceBookItemEntity;

  private final EntityInsertionAdapter<PriceBookPromotionEntity> __insertionAdapterOfPriceBookPromotionEntity;

  private final EntityInsertionAdapter<PriceBookAssignmentEntity> __insertionAdapterOfPriceBookAssignmentEntity;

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
        return "INSERT OR REPLACE INTO `PriceBook` (`PriceBookId`,`Description`,`Status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PriceBookEntity entity) {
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
        final Integer _tmp_47;
        if (entity.getMappingPresent() == null) {
          _tmp_47 = null;
        } else {
          _tmp_47 = entity.getMappingPresent() ? 1 : 0;
        }
        if (_tmp_47 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_47);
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

  @Override
  public PriceBookWithCompleteData getPriceBookWithCompleteData(final int priceBookId) {
    final String _sql = "SELECT * FROM `PriceBook` WHERE PriceBookId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, priceBookId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPriceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceBookId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final HashMap<Long, ArrayList<PriceBookAttributeEntity>> _collectionPriceBookAttributeList = new HashMap<Long, ArrayList<PriceBookAttributeEntity>>();
      final HashMap<Long, ArrayList<PriceBookAssignmentEntity>> _collectionPriceBookAssignmentList = new HashMap<Long, ArrayList<PriceBookAssignmentEntity>>();
      final HashMap<Long, ArrayList<PriceBookPromotionEntity>> _collectionPriceBookPromotionList = new HashMap<Long, ArrayList<PriceBookPromotionEntity>>();
      final HashMap<Long, ArrayList<PriceBookItemEntity>> _collectionPriceBookItemList = new HashMap<Long, ArrayList<PriceBookItemEntity>>();
      while (_cursor.moveToNext()) {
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
      _cursor.moveToPosition(-1);
      __fetchRelationshipPriceBookAttributesAscomAlbezoDataLocalDbEntityPriceBookAttributeEntity(_collectionPriceBookAttributeList);
      __fetchRelationshipPriceBookAssignmentsAscomAlbezoDataLocalDbEntityPriceBookAssignmentEntity(_collectionPriceBookAssignmentList);
      __fetchRelationshipPriceBookPromotionAscomAlbezoDataLocalDbEntityPriceBookPromotionEntity(_collectionPriceBookPromotionList);
      __fetchRelationshipPriceBookItemsAscomAlbezoDataLocalDbEntityPriceBookItemEntity(_collectionPriceBookItemList);
      final PriceBookWithCompleteData _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpPriceBookId_24;
        if (_cursor.isNull(_cursorIndexOfPriceBookId)) {
          _tmpPriceBookId_24 = null;
        } else {
          _tmpPriceBookId_24 = _cursor.getLong(_cursorIndexOfPriceBookId);
        }
        final String _tmpDescription_25;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_25 = null;
        } else {
          _tmpDescription_25 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_26;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_26 = null;
        } else {
          _tmpStatus_26 = _cursor.getString(_cursorIndexOfStatus);
        }
        final PriceBookEntity _tmpPriceBookEntity_27 = new PriceBookEntity(_tmpPriceBookId_24,_tmpDescription_25,_tmpStatus_26);
        ArrayList<PriceBookAttributeEntity> _tmpPriceBookAttributeList_28 = null;
        if (!_cursor.isNull(_cursorIndexOfPriceBookId)) {
          _tmpPriceBookAttributeList_28 = _collectionPriceBookAttributeList.get(_cursor.getLong(_cursorIndexOfPriceBookId));
        }
        if (_tmpPriceBookAttributeList_28 == null) {
          _tmpPriceBookAttributeList_28 = new ArrayList<PriceBookAttributeEntity>();
        }
        ArrayList<PriceBookAssignmentEntity> _tmpPriceBookAssignmentList_29 = null;
        if (!_cursor.isNull(_cursorIndexOfPriceBookId)) {
          _tmpPriceBookAssignmentList_29 = _collectionPriceBookAssignmentList.get(_cursor.getLong(_cursorIndexOfPriceBookId));
        }
        if (_tmpPriceBookAssignmentList_29 == null) {
          _tmpPriceBookAssignmentList_29 = new ArrayList<PriceBookAssignmentEntity>();
        }
        ArrayList<PriceBookPromotionEntity> _tmpPriceBookPromotionList_30 = null;
        if (!_cursor.isNull(_cursorIndexOfPriceBookId)) {
          _tmpPriceBookPromotionList_30 = _collectionPriceBookPromotionList.get(_cursor.getLong(_cursorIndexOfPriceBookId));
        }
        if (_tmpPriceBookPromotionList_30 == null) {
          _tmpPriceBookPromotionList_30 = new ArrayList<PriceBookPromotionEntity>();
        }
        ArrayList<PriceBookItemEntity> _tmpPriceBookItemList_31 = null;
        if (!_cursor.isNull(_cursorIndexOfPriceBookId)) {
          _tmpPriceBookItemList_31 = _collectionPriceBookItemList.get(_cursor.getLong(_cursorIndexOfPriceBookId));
        }
        if (_tmpPriceBookItemList_31 == null) {
          _tmpPriceBookItemList_31 = new ArrayList<PriceBookItemEntity>();
        }
        _result = new PriceBookWithCompleteData(_tmpPriceBookEntity_27,_tmpPriceBookAttributeList_28,_tmpPriceBookAssignmentList_29,_tmpPriceBookPromotionList_30,_tmpPriceBookItemList_31);
      } else {
        _result = null;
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
        final Long _tmpPriceBookId_32;
        if (_cursor.isNull(_cursorIndexOfPriceBookId)) {
          _tmpPriceBookId_32 = null;
        } else {
          _tmpPriceBookId_32 = _cursor.getLong(_cursorIndexOfPriceBookId);
        }
        final String _tmpDescription_33;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription_33 = null;
        } else {
          _tmpDescription_33 = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStatus_34;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_34 = null;
        } else {
          _tmpStatus_34 = _cursor.getString(_cursorIndexOfStatus);
        }
        _result = new PriceBookEntity(_tmpPriceBookId_32,_tmpDescription_33,_tmpStatus_34);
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
  public PriceBookAssignmentEntity getPriceBookAssignmentByGroupID(final String customerGrpId) {
    final String _sql = "SELECT a.* FROM `PriceBookAssignments` a LEFT JOIN `PriceBook` p ON a.PriceBookId = p.PriceBookId WHERE a.TypeId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      if (_cursor.moveToFirst()) {
        final long _tmpPriceBookID_35;
        _tmpPriceBookID_35 = _cursor.getLong(_cursorIndexOfPriceBookId);
        final String _tmpType_36;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType_36 = null;
        } else {
          _tmpType_36 = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTypeId_37;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId_37 = null;
        } else {
          _tmpTypeId_37 = _cursor.getString(_cursorIndexOfTypeId);
        }
        final Boolean _tmpMappingPresent_38;
        final Integer _tmp_39;
        if (_cursor.isNull(_cursorIndexOfMappingPresent)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getInt(_cursorIndexOfMappingPresent);
        }
        _tmpMappingPresent_38 = _tmp_39 == null ? null : _tmp_39 != 0;
        _result = new PriceBookAssignmentEntity(_tmpPriceBookID_35,_tmpType_36,_tmpTypeId_37,_tmpMappingPresent_38);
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
  public List<PriceBookItemEntity> getPriceBookItemsByPriceBookID(final long priceBookId) {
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountId");
      final int _cursorIndexOfItemUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUpc");
      final int _cursorIndexOfNewValue = CursorUtil.getColumnIndexOrThrow(_cursor, "NewValue");
      final List<PriceBookItemEntity> _result = new ArrayList<PriceBookItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PriceBookItemEntity _item;
        final Long _tmpId_40;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_40 = null;
        } else {
          _tmpId_40 = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpPriceBookId_41;
        _tmpPriceBookId_41 = _cursor.getLong(_cursorIndexOfPriceBookId);
        final String _tmpItemId_42;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId_42 = null;
        } else {
          _tmpItemId_42 = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpItemName_43;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpItemName_43 = null;
        } else {
          _tmpItemName_43 = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpDiscountId_44;
        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
          _tmpDiscountId_44 = null;
        } else {
          _tmpDiscountId_44 = _cursor.getInt(_cursorIndexOfDiscountId);
        }
        final String _tmpItemUpc_45;
        if (_cursor.isNull(_cursorIndexOfItemUpc)) {
          _tmpItemUpc_45 = null;
        } else {
          _tmpItemUpc_45 = _cursor.getString(_cursorIndexOfItemUpc);
        }
        final double _tmpNewValue_46;
        _tmpNewValue_46 = _cursor.getDouble(_cursorIndexOfNewValue);
        _item = new PriceBookItemEntity(_tmpId_40,_tmpPriceBookId_41,_tmpItemId_42,_tmpItemName_43,_tmpDiscountId_44,_tmpItemUpc_45,_tmpNewValue_46);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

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
      __preparedStmtOfDeletePriceBookTable.release(_stmt);
    }
  }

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

  private void __fetchRelationshipPriceBookAttributesAscomAlbezoDataLocalDbEntityPriceBookAttributeEntity(final HashMap<Long, ArrayList<PriceBookAttributeEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `PriceBookAttributes` WHERE `PriceBookId` IN (");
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
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeType");
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AttributeId");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountId");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfPriceBookId)) {
          continue;
        }
        final ArrayList<PriceBookAttributeEntity> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfPriceBookId));
        if (_tmpRelation != null) {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
          }
          final long _tmpPriceBookId_2;
          _tmpPriceBookId_2 = _cursor.getLong(_cursorIndexOfPriceBookId);
          final String _tmpAttributeType_3;
          if (_cursor.isNull(_cursorIndexOfAttributeType)) {
            _tmpAttributeType_3 = null;
          } else {
            _tmpAttributeType_3 = _cursor.getString(_cursorIndexOfAttributeType);
          }
          final int _tmpAttributeId_4;
          _tmpAttributeId_4 = _cursor.getInt(_cursorIndexOfAttributeId);
          final Integer _tmpDiscountId_5;
          if (_cursor.isNull(_cursorIndexOfDiscountId)) {
            _tmpDiscountId_5 = null;
          } else {
            _tmpDiscountId_5 = _cursor.getInt(_cursorIndexOfDiscountId);
          }
          final PriceBookAttributeEntity _item_1 = new PriceBookAttributeEntity(_tmpId_1,_tmpPriceBookId_2,_tmpAttributeType_3,_tmpAttributeId_4,_tmpDiscountId_5);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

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
        final ArrayList<PriceBookAssignmentEntity> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfPriceBookId));
        if (_tmpRelation != null) {
          final long _tmpPriceBookID_6;
          _tmpPriceBookID_6 = _cursor.getLong(_cursorIndexOfPriceBookId);
          final String _tmpType_7;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType_7 = null;
          } else {
            _tmpType_7 = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpTypeId_8;
          if (_cursor.isNull(_cursorIndexOfTypeId)) {
            _tmpTypeId_8 = null;
          } else {
            _tmpTypeId_8 = _cursor.getString(_cursorIndexOfTypeId);
          }
          final Boolean _tmpMappingPresent_9;
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfMappingPresent)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfMappingPresent);
          }
          _tmpMappingPresent_9 = _tmp_10 == null ? null : _tmp_10 != 0;
          final PriceBookAssignmentEntity _item_1 = new PriceBookAssignmentEntity(_tmpPriceBookID_6,_tmpType_7,_tmpTypeId_8,_tmpMappingPresent_9);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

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
          final long _tmpId_11;
          _tmpId_11 = _cursor.getLong(_cursorIndexOfId);
          final long _tmpPriceBookID_12;
          _tmpPriceBookID_12 = _cursor.getLong(_cursorIndexOfPriceBookId);
          final Double _tmpEffectiveValue_13;
          if (_cursor.isNull(_cursorIndexOfEffectiveValue)) {
            _tmpEffectiveValue_13 = null;
          } else {
            _tmpEffectiveValue_13 = _cursor.getDouble(_cursorIndexOfEffectiveValue);
          }
          final String _tmpName_14;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName_14 = null;
          } else {
            _tmpName_14 = _cursor.getString(_cursorIndexOfName);
          }
          final Double _tmpOldValue_15;
          if (_cursor.isNull(_cursorIndexOfOldValue)) {
            _tmpOldValue_15 = null;
          } else {
            _tmpOldValue_15 = _cursor.getDouble(_cursorIndexOfOldValue);
          }
          final String _tmpType_16;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType_16 = null;
          } else {
            _tmpType_16 = _cursor.getString(_cursorIndexOfType);
          }
          final PriceBookPromotionEntity _item_1 = new PriceBookPromotionEntity(_tmpId_11,_tmpPriceBookID_12,_tmpEffectiveValue_13,_tmpName_14,_tmpOldValue_15,_tmpType_16);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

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
        final ArrayList<PriceBookItemEntity> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfPriceBookId));
        if (_tmpRelation != null) {
          final Long _tmpId_17;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId_17 = null;
          } else {
            _tmpId_17 = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpPriceBookId_18;
          _tmpPriceBookId_18 = _cursor.getLong(_cursorIndexOfPriceBookId);
          final String _tmpItemId_19;
          if (_cursor.isNull(_cursorIndexOfItemId)) {
            _tmpItemId_19 = null;
          } else {
            _tmpItemId_19 = _cursor.getString(_cursorIndexOfItemId);
          }
          final String _tmpItemName_20;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpItemName_20 = null;
          } else {
            _tmpItemName_20 = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpDiscountId_21;
          if (_cursor.isNull(_cursorIndexOfDiscountId)) {
            _tmpDiscountId_21 = null;
          } else {
            _tmpDiscountId_21 = _cursor.getInt(_cursorIndexOfDiscountId);
          }
          final String _tmpItemUpc_22;
          if (_cursor.isNull(_cursorIndexOfItemUpc)) {
            _tmpItemUpc_22 = null;
          } else {
            _tmpItemUpc_22 = _cursor.getString(_cursorIndexOfItemUpc);
          }
          final double _tmpNewValue_23;
          _tmpNewValue_23 = _cursor.getDouble(_cursorIndexOfNewValue);
          final PriceBookItemEntity _item_1 = new PriceBookItemEntity(_tmpId_17,_tmpPriceBookId_18,_tmpItemId_19,_tmpItemName_20,_tmpDiscountId_21,_tmpItemUpc_22,_tmpNewValue_23);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
