package com.albezo.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.data.local.db.converter.Converters;
import com.albezo.data.local.db.entity.BOGODiscountPromotionEntity;
import com.albezo.data.local.db.entity.BOGODiscountSourceEntity;
import com.albezo.data.local.db.entity.CouponEntity;
import com.albezo.data.local.db.entity.DiscountEntity;
import com.albezo.data.local.db.relation.DiscountsWithTypes;
import com.albezo.data.model.AttributeTypeDetails;
import com.albezo.data.model.response.Details;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation of PromotionDao over the tables of LibraryDatabase_Impl.
 */
public final class PromotionDao_Impl implements PromotionDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiscountById;

  private final EntityInsertionAdapter<CouponEntity> __insertionAdapterOfCouponEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCouponById;

  private final Converters __converters = new Converters();

  public PromotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteDiscountById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Discount WHERE DiscountID = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfCouponEntity = new EntityInsertionAdapter<CouponEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Coupon` (`Summary`,`Amount`,`ModifiedOn`,`RepeatsOn`,`Description`,`ValidFrom`,`CouponID`,`IsItemOnly`,`IsGeneralPurpose`,`Frequency`,`Status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CouponEntity entity) {
        if (entity.getSummary() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSummary());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAmount());
        }
        if (entity.getModifiedOn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModifiedOn());
        }
        if (entity.getRepeatsOn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRepeatsOn());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getValidFrom() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValidFrom());
        }
        if (entity.getCouponID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCouponID());
        }
        final Integer _tmp_91;
        if (entity.isItemOnly() == null) {
          _tmp_91 = null;
        } else {
          _tmp_91 = entity.isItemOnly() ? 1 : 0;
        }
        if (_tmp_91 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_91);
        }
        final Integer _tmp_92;
        if (entity.isGeneralPurpose() == null) {
          _tmp_92 = null;
        } else {
          _tmp_92 = entity.isGeneralPurpose() ? 1 : 0;
        }
        if (_tmp_92 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_92);
        }
        if (entity.getFrequency() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFrequency());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteCouponById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Coupon WHERE CouponID = ?";
        return _query;
      }
    };
  }

  @Override
  public Object getDiscountList(final Continuation<? super List<DiscountEntity>> continuation) {
    final String _sql = "SELECT * FROM Discount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DiscountEntity>>() {
      @Override
      public List<DiscountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfDiscountTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeID");
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
          final int _cursorIndexOfDiscountTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeDesc");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
          final int _cursorIndexOfCartValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CartValue");
          final int _cursorIndexOfDetailattributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeID");
          final int _cursorIndexOfDetailattributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeName");
          final int _cursorIndexOfDetaildiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DetaildiscountOption");
          final int _cursorIndexOfDetailmaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailmaximumCost");
          final List<DiscountEntity> _result = new ArrayList<DiscountEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiscountEntity _item;
            final Long _tmpDiscountID_1;
            if (_cursor.isNull(_cursorIndexOfDiscountID)) {
              _tmpDiscountID_1 = null;
            } else {
              _tmpDiscountID_1 = _cursor.getLong(_cursorIndexOfDiscountID);
            }
            final Integer _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpModifiedOn_3;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_3 = null;
            } else {
              _tmpModifiedOn_3 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Double _tmpRate_4;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate_4 = null;
            } else {
              _tmpRate_4 = _cursor.getDouble(_cursorIndexOfRate);
            }
            final String _tmpDescription_5;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_5 = null;
            } else {
              _tmpDescription_5 = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpDiscountTypeID_6;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeID)) {
              _tmpDiscountTypeID_6 = null;
            } else {
              _tmpDiscountTypeID_6 = _cursor.getInt(_cursorIndexOfDiscountTypeID);
            }
            final String _tmpDiscountType_7;
            if (_cursor.isNull(_cursorIndexOfDiscountType)) {
              _tmpDiscountType_7 = null;
            } else {
              _tmpDiscountType_7 = _cursor.getString(_cursorIndexOfDiscountType);
            }
            final String _tmpDiscountTypeDesc_8;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeDesc)) {
              _tmpDiscountTypeDesc_8 = null;
            } else {
              _tmpDiscountTypeDesc_8 = _cursor.getString(_cursorIndexOfDiscountTypeDesc);
            }
            final String _tmpStatus_9;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_9 = null;
            } else {
              _tmpStatus_9 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpValidFrom_10;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom_10 = null;
            } else {
              _tmpValidFrom_10 = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final String _tmpValidTo_11;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo_11 = null;
            } else {
              _tmpValidTo_11 = _cursor.getString(_cursorIndexOfValidTo);
            }
            final String _tmpCartValue_12;
            if (_cursor.isNull(_cursorIndexOfCartValue)) {
              _tmpCartValue_12 = null;
            } else {
              _tmpCartValue_12 = _cursor.getString(_cursorIndexOfCartValue);
            }
            final Details _tmpDetails_13;
            if (!(_cursor.isNull(_cursorIndexOfDetailattributeID) && _cursor.isNull(_cursorIndexOfDetailattributeName) && _cursor.isNull(_cursorIndexOfDetaildiscountOption) && _cursor.isNull(_cursorIndexOfDetailmaximumCost))) {
              final int _tmpAttributeID_14;
              _tmpAttributeID_14 = _cursor.getInt(_cursorIndexOfDetailattributeID);
              final String _tmpAttributeName_15;
              if (_cursor.isNull(_cursorIndexOfDetailattributeName)) {
                _tmpAttributeName_15 = null;
              } else {
                _tmpAttributeName_15 = _cursor.getString(_cursorIndexOfDetailattributeName);
              }
              final String _tmpDiscountOption_16;
              if (_cursor.isNull(_cursorIndexOfDetaildiscountOption)) {
                _tmpDiscountOption_16 = null;
              } else {
                _tmpDiscountOption_16 = _cursor.getString(_cursorIndexOfDetaildiscountOption);
              }
              final double _tmpMaximumCost_17;
              _tmpMaximumCost_17 = _cursor.getDouble(_cursorIndexOfDetailmaximumCost);
              _tmpDetails_13 = new Details(_tmpAttributeID_14,_tmpAttributeName_15,_tmpDiscountOption_16,_tmpMaximumCost_17);
            } else {
              _tmpDetails_13 = null;
            }
            _item = new DiscountEntity(_tmpDiscountID_1,_tmpId_2,_tmpModifiedOn_3,_tmpRate_4,_tmpDescription_5,_tmpDiscountTypeID_6,_tmpDiscountType_7,_tmpDiscountTypeDesc_8,_tmpStatus_9,_tmpValidFrom_10,_tmpValidTo_11,_tmpCartValue_12,_tmpDetails_13);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDiscountById(final Long id, final Continuation<? super DiscountEntity> continuation) {
    final String _sql = "SELECT * FROM Discount WHERE DiscountID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DiscountEntity>() {
      @Override
      public DiscountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfDiscountTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeID");
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
          final int _cursorIndexOfDiscountTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeDesc");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
          final int _cursorIndexOfCartValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CartValue");
          final int _cursorIndexOfDetailattributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeID");
          final int _cursorIndexOfDetailattributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeName");
          final int _cursorIndexOfDetaildiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DetaildiscountOption");
          final int _cursorIndexOfDetailmaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailmaximumCost");
          final DiscountEntity _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpDiscountID_18;
            if (_cursor.isNull(_cursorIndexOfDiscountID)) {
              _tmpDiscountID_18 = null;
            } else {
              _tmpDiscountID_18 = _cursor.getLong(_cursorIndexOfDiscountID);
            }
            final Integer _tmpId_19;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_19 = null;
            } else {
              _tmpId_19 = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpModifiedOn_20;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_20 = null;
            } else {
              _tmpModifiedOn_20 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Double _tmpRate_21;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate_21 = null;
            } else {
              _tmpRate_21 = _cursor.getDouble(_cursorIndexOfRate);
            }
            final String _tmpDescription_22;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_22 = null;
            } else {
              _tmpDescription_22 = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpDiscountTypeID_23;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeID)) {
              _tmpDiscountTypeID_23 = null;
            } else {
              _tmpDiscountTypeID_23 = _cursor.getInt(_cursorIndexOfDiscountTypeID);
            }
            final String _tmpDiscountType_24;
            if (_cursor.isNull(_cursorIndexOfDiscountType)) {
              _tmpDiscountType_24 = null;
            } else {
              _tmpDiscountType_24 = _cursor.getString(_cursorIndexOfDiscountType);
            }
            final String _tmpDiscountTypeDesc_25;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeDesc)) {
              _tmpDiscountTypeDesc_25 = null;
            } else {
              _tmpDiscountTypeDesc_25 = _cursor.getString(_cursorIndexOfDiscountTypeDesc);
            }
            final String _tmpStatus_26;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_26 = null;
            } else {
              _tmpStatus_26 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpValidFrom_27;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom_27 = null;
            } else {
              _tmpValidFrom_27 = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final String _tmpValidTo_28;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo_28 = null;
            } else {
              _tmpValidTo_28 = _cursor.getString(_cursorIndexOfValidTo);
            }
            final String _tmpCartValue_29;
            if (_cursor.isNull(_cursorIndexOfCartValue)) {
              _tmpCartValue_29 = null;
            } else {
              _tmpCartValue_29 = _cursor.getString(_cursorIndexOfCartValue);
            }
            final Details _tmpDetails_30;
            if (!(_cursor.isNull(_cursorIndexOfDetailattributeID) && _cursor.isNull(_cursorIndexOfDetailattributeName) && _cursor.isNull(_cursorIndexOfDetaildiscountOption) && _cursor.isNull(_cursorIndexOfDetailmaximumCost))) {
              final int _tmpAttributeID_31;
              _tmpAttributeID_31 = _cursor.getInt(_cursorIndexOfDetailattributeID);
              final String _tmpAttributeName_32;
              if (_cursor.isNull(_cursorIndexOfDetailattributeName)) {
                _tmpAttributeName_32 = null;
              } else {
                _tmpAttributeName_32 = _cursor.getString(_cursorIndexOfDetailattributeName);
              }
              final String _tmpDiscountOption_33;
              if (_cursor.isNull(_cursorIndexOfDetaildiscountOption)) {
                _tmpDiscountOption_33 = null;
              } else {
                _tmpDiscountOption_33 = _cursor.getString(_cursorIndexOfDetaildiscountOption);
              }
              final double _tmpMaximumCost_34;
              _tmpMaximumCost_34 = _cursor.getDouble(_cursorIndexOfDetailmaximumCost);
              _tmpDetails_30 = new Details(_tmpAttributeID_31,_tmpAttributeName_32,_tmpDiscountOption_33,_tmpMaximumCost_34);
            } else {
              _tmpDetails_30 = null;
            }
            _result = new DiscountEntity(_tmpDiscountID_18,_tmpId_19,_tmpModifiedOn_20,_tmpRate_21,_tmpDescription_22,_tmpDiscountTypeID_23,_tmpDiscountType_24,_tmpDiscountTypeDesc_25,_tmpStatus_26,_tmpValidFrom_27,_tmpValidTo_28,_tmpCartValue_29,_tmpDetails_30);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDiscountById(final Long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiscountById.acquire();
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDiscountById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDiscountsWithTypes(final String type, final Continuation<? super List<DiscountsWithTypes>> continuation) {
    final String _sql = "SELECT * FROM Discount WHERE DiscountType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DiscountsWithTypes>>() {
      @Override
      public List<DiscountsWithTypes> call() throws Exception {
        __db.beginTransaction();
        try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfDiscountTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeID");
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
          final int _cursorIndexOfDiscountTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeDesc");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
          final int _cursorIndexOfCartValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CartValue");
          final int _cursorIndexOfDetailattributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeID");
          final int _cursorIndexOfDetailattributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeName");
          final int _cursorIndexOfDetaildiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DetaildiscountOption");
          final int _cursorIndexOfDetailmaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailmaximumCost");
          final HashMap<Long, ArrayList<BOGODiscountSourceEntity>> _collectionBogoSourceList = new HashMap<Long, ArrayList<BOGODiscountSourceEntity>>();
          final HashMap<Long, ArrayList<BOGODiscountPromotionEntity>> _collectionBogoPromotionList = new HashMap<Long, ArrayList<BOGODiscountPromotionEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfDiscountID);
              if (!_collectionBogoSourceList.containsKey(_tmpKey)) {
                _collectionBogoSourceList.put(_tmpKey, new ArrayList<BOGODiscountSourceEntity>());
              }
              if (!_collectionBogoPromotionList.containsKey(_tmpKey)) {
                _collectionBogoPromotionList.put(_tmpKey, new ArrayList<BOGODiscountPromotionEntity>());
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipBOGODiscountSourceAscomAlbezoDataLocalDbEntityBOGODiscountSourceEntity(_collectionBogoSourceList);
          __fetchRelationshipBOGODiscountPromotionAscomAlbezoDataLocalDbEntityBOGODiscountPromotionEntity(_collectionBogoPromotionList);
          final List<DiscountsWithTypes> _result = new ArrayList<DiscountsWithTypes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpDiscountID_51;
            if (_cursor.isNull(_cursorIndexOfDiscountID)) {
              _tmpDiscountID_51 = null;
            } else {
              _tmpDiscountID_51 = _cursor.getLong(_cursorIndexOfDiscountID);
            }
            final Integer _tmpId_52;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_52 = null;
            } else {
              _tmpId_52 = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpModifiedOn_53;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_53 = null;
            } else {
              _tmpModifiedOn_53 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Double _tmpRate_54;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate_54 = null;
            } else {
              _tmpRate_54 = _cursor.getDouble(_cursorIndexOfRate);
            }
            final String _tmpDescription_55;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_55 = null;
            } else {
              _tmpDescription_55 = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpDiscountTypeID_56;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeID)) {
              _tmpDiscountTypeID_56 = null;
            } else {
              _tmpDiscountTypeID_56 = _cursor.getInt(_cursorIndexOfDiscountTypeID);
            }
            final String _tmpDiscountType_57;
            if (_cursor.isNull(_cursorIndexOfDiscountType)) {
              _tmpDiscountType_57 = null;
            } else {
              _tmpDiscountType_57 = _cursor.getString(_cursorIndexOfDiscountType);
            }
            final String _tmpDiscountTypeDesc_58;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeDesc)) {
              _tmpDiscountTypeDesc_58 = null;
            } else {
              _tmpDiscountTypeDesc_58 = _cursor.getString(_cursorIndexOfDiscountTypeDesc);
            }
            final String _tmpStatus_59;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_59 = null;
            } else {
              _tmpStatus_59 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpValidFrom_60;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom_60 = null;
            } else {
              _tmpValidFrom_60 = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final String _tmpValidTo_61;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo_61 = null;
            } else {
              _tmpValidTo_61 = _cursor.getString(_cursorIndexOfValidTo);
            }
            final String _tmpCartValue_62;
            if (_cursor.isNull(_cursorIndexOfCartValue)) {
              _tmpCartValue_62 = null;
            } else {
              _tmpCartValue_62 = _cursor.getString(_cursorIndexOfCartValue);
            }
            final Details _tmpDetails_63;
            if (!(_cursor.isNull(_cursorIndexOfDetailattributeID) && _cursor.isNull(_cursorIndexOfDetailattributeName) && _cursor.isNull(_cursorIndexOfDetaildiscountOption) && _cursor.isNull(_cursorIndexOfDetailmaximumCost))) {
              final int _tmpAttributeID_64;
              _tmpAttributeID_64 = _cursor.getInt(_cursorIndexOfDetailattributeID);
              final String _tmpAttributeName_65;
              if (_cursor.isNull(_cursorIndexOfDetailattributeName)) {
                _tmpAttributeName_65 = null;
              } else {
                _tmpAttributeName_65 = _cursor.getString(_cursorIndexOfDetailattributeName);
              }
              final String _tmpDiscountOption_66;
              if (_cursor.isNull(_cursorIndexOfDetaildiscountOption)) {
                _tmpDiscountOption_66 = null;
              } else {
                _tmpDiscountOption_66 = _cursor.getString(_cursorIndexOfDetaildiscountOption);
              }
              final double _tmpMaximumCost_67;
              _tmpMaximumCost_67 = _cursor.getDouble(_cursorIndexOfDetailmaximumCost);
              _tmpDetails_63 = new Details(_tmpAttributeID_64,_tmpAttributeName_65,_tmpDiscountOption_66,_tmpMaximumCost_67);
            } else {
              _tmpDetails_63 = null;
            }
            final DiscountEntity _tmpDiscount_68 = new DiscountEntity(_tmpDiscountID_51,_tmpId_52,_tmpModifiedOn_53,_tmpRate_54,_tmpDescription_55,_tmpDiscountTypeID_56,_tmpDiscountType_57,_tmpDiscountTypeDesc_58,_tmpStatus_59,_tmpValidFrom_60,_tmpValidTo_61,_tmpCartValue_62,_tmpDetails_63);
            ArrayList<BOGODiscountSourceEntity> _tmpBogoSourceList_69 = null;
            if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
              _tmpBogoSourceList_69 = _collectionBogoSourceList.get(_cursor.getLong(_cursorIndexOfDiscountID));
            }
            if (_tmpBogoSourceList_69 == null) {
              _tmpBogoSourceList_69 = new ArrayList<BOGODiscountSourceEntity>();
            }
            ArrayList<BOGODiscountPromotionEntity> _tmpBogoPromotionList_70 = null;
            if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
              _tmpBogoPromotionList_70 = _collectionBogoPromotionList.get(_cursor.getLong(_cursorIndexOfDiscountID));
            }
            if (_tmpBogoPromotionList_70 == null) {
              _tmpBogoPromotionList_70 = new ArrayList<BOGODiscountPromotionEntity>();
            }
            final DiscountsWithTypes _item = new DiscountsWithTypes(_tmpDiscount_68,_tmpBogoSourceList_69,_tmpBogoPromotionList_70);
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
    }, continuation);
  }

  @Override
  public Object getDiscountsWithTypes(final List<Integer> typeIDs, final Continuation<? super List<DiscountsWithTypes>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Discount WHERE DiscountTypeID IN (");
    final int _inputSize = typeIDs == null ? 1 : typeIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    if (typeIDs == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (Integer _item : typeIDs) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DiscountsWithTypes>>() {
      @Override
      public List<DiscountsWithTypes> call() throws Exception {
        __db.beginTransaction();
        try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfDiscountTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeID");
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountType");
          final int _cursorIndexOfDiscountTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountTypeDesc");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidTo");
          final int _cursorIndexOfCartValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CartValue");
          final int _cursorIndexOfDetailattributeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeID");
          final int _cursorIndexOfDetailattributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailattributeName");
          final int _cursorIndexOfDetaildiscountOption = CursorUtil.getColumnIndexOrThrow(_cursor, "DetaildiscountOption");
          final int _cursorIndexOfDetailmaximumCost = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailmaximumCost");
          final HashMap<Long, ArrayList<BOGODiscountSourceEntity>> _collectionBogoSourceList = new HashMap<Long, ArrayList<BOGODiscountSourceEntity>>();
          final HashMap<Long, ArrayList<BOGODiscountPromotionEntity>> _collectionBogoPromotionList = new HashMap<Long, ArrayList<BOGODiscountPromotionEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfDiscountID);
              if (!_collectionBogoSourceList.containsKey(_tmpKey)) {
                _collectionBogoSourceList.put(_tmpKey, new ArrayList<BOGODiscountSourceEntity>());
              }
              if (!_collectionBogoPromotionList.containsKey(_tmpKey)) {
                _collectionBogoPromotionList.put(_tmpKey, new ArrayList<BOGODiscountPromotionEntity>());
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipBOGODiscountSourceAscomAlbezoDataLocalDbEntityBOGODiscountSourceEntity(_collectionBogoSourceList);
          __fetchRelationshipBOGODiscountPromotionAscomAlbezoDataLocalDbEntityBOGODiscountPromotionEntity(_collectionBogoPromotionList);
          final List<DiscountsWithTypes> _result = new ArrayList<DiscountsWithTypes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpDiscountID_71;
            if (_cursor.isNull(_cursorIndexOfDiscountID)) {
              _tmpDiscountID_71 = null;
            } else {
              _tmpDiscountID_71 = _cursor.getLong(_cursorIndexOfDiscountID);
            }
            final Integer _tmpId_72;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_72 = null;
            } else {
              _tmpId_72 = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpModifiedOn_73;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_73 = null;
            } else {
              _tmpModifiedOn_73 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final Double _tmpRate_74;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate_74 = null;
            } else {
              _tmpRate_74 = _cursor.getDouble(_cursorIndexOfRate);
            }
            final String _tmpDescription_75;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_75 = null;
            } else {
              _tmpDescription_75 = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpDiscountTypeID_76;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeID)) {
              _tmpDiscountTypeID_76 = null;
            } else {
              _tmpDiscountTypeID_76 = _cursor.getInt(_cursorIndexOfDiscountTypeID);
            }
            final String _tmpDiscountType_77;
            if (_cursor.isNull(_cursorIndexOfDiscountType)) {
              _tmpDiscountType_77 = null;
            } else {
              _tmpDiscountType_77 = _cursor.getString(_cursorIndexOfDiscountType);
            }
            final String _tmpDiscountTypeDesc_78;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeDesc)) {
              _tmpDiscountTypeDesc_78 = null;
            } else {
              _tmpDiscountTypeDesc_78 = _cursor.getString(_cursorIndexOfDiscountTypeDesc);
            }
            final String _tmpStatus_79;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_79 = null;
            } else {
              _tmpStatus_79 = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpValidFrom_80;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom_80 = null;
            } else {
              _tmpValidFrom_80 = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final String _tmpValidTo_81;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo_81 = null;
            } else {
              _tmpValidTo_81 = _cursor.getString(_cursorIndexOfValidTo);
            }
            final String _tmpCartValue_82;
            if (_cursor.isNull(_cursorIndexOfCartValue)) {
              _tmpCartValue_82 = null;
            } else {
              _tmpCartValue_82 = _cursor.getString(_cursorIndexOfCartValue);
            }
            final Details _tmpDetails_83;
            if (!(_cursor.isNull(_cursorIndexOfDetailattributeID) && _cursor.isNull(_cursorIndexOfDetailattributeName) && _cursor.isNull(_cursorIndexOfDetaildiscountOption) && _cursor.isNull(_cursorIndexOfDetailmaximumCost))) {
              final int _tmpAttributeID_84;
              _tmpAttributeID_84 = _cursor.getInt(_cursorIndexOfDetailattributeID);
              final String _tmpAttributeName_85;
              if (_cursor.isNull(_cursorIndexOfDetailattributeName)) {
                _tmpAttributeName_85 = null;
              } else {
                _tmpAttributeName_85 = _cursor.getString(_cursorIndexOfDetailattributeName);
              }
              final String _tmpDiscountOption_86;
              if (_cursor.isNull(_cursorIndexOfDetaildiscountOption)) {
                _tmpDiscountOption_86 = null;
              } else {
                _tmpDiscountOption_86 = _cursor.getString(_cursorIndexOfDetaildiscountOption);
              }
              final double _tmpMaximumCost_87;
              _tmpMaximumCost_87 = _cursor.getDouble(_cursorIndexOfDetailmaximumCost);
              _tmpDetails_83 = new Details(_tmpAttributeID_84,_tmpAttributeName_85,_tmpDiscountOption_86,_tmpMaximumCost_87);
            } else {
              _tmpDetails_83 = null;
            }
            final DiscountEntity _tmpDiscount_88 = new DiscountEntity(_tmpDiscountID_71,_tmpId_72,_tmpModifiedOn_73,_tmpRate_74,_tmpDescription_75,_tmpDiscountTypeID_76,_tmpDiscountType_77,_tmpDiscountTypeDesc_78,_tmpStatus_79,_tmpValidFrom_80,_tmpValidTo_81,_tmpCartValue_82,_tmpDetails_83);
            ArrayList<BOGODiscountSourceEntity> _tmpBogoSourceList_89 = null;
            if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
              _tmpBogoSourceList_89 = _collectionBogoSourceList.get(_cursor.getLong(_cursorIndexOfDiscountID));
            }
            if (_tmpBogoSourceList_89 == null) {
              _tmpBogoSourceList_89 = new ArrayList<BOGODiscountSourceEntity>();
            }
            ArrayList<BOGODiscountPromotionEntity> _tmpBogoPromotionList_90 = null;
            if (!_cursor.isNull(_cursorIndexOfDiscountID)) {
              _tmpBogoPromotionList_90 = _collectionBogoPromotionList.get(_cursor.getLong(_cursorIndexOfDiscountID));
            }
            if (_tmpBogoPromotionList_90 == null) {
              _tmpBogoPromotionList_90 = new ArrayList<BOGODiscountPromotionEntity>();
            }
            final DiscountsWithTypes _item = new DiscountsWithTypes(_tmpDiscount_88,_tmpBogoSourceList_89,_tmpBogoPromotionList_90);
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
    }, continuation);
  }

  @Override
  public Object insertAllCoupons(final List<CouponEntity> coupons, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCouponEntity.insert(coupons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCouponList(final Continuation<? super List<CouponEntity>> continuation) {
    final String _sql = "SELECT * FROM Coupon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CouponEntity>>() {
      @Override
      public List<CouponEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "Summary");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfRepeatsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "RepeatsOn");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
          final int _cursorIndexOfCouponID = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
          final int _cursorIndexOfIsItemOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "IsItemOnly");
          final int _cursorIndexOfIsGeneralPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "IsGeneralPurpose");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "Frequency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final List<CouponEntity> _result = new ArrayList<CouponEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CouponEntity _item;
            final String _tmpSummary_93;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary_93 = null;
            } else {
              _tmpSummary_93 = _cursor.getString(_cursorIndexOfSummary);
            }
            final Double _tmpAmount_94;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount_94 = null;
            } else {
              _tmpAmount_94 = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpModifiedOn_95;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_95 = null;
            } else {
              _tmpModifiedOn_95 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmpRepeatsOn_96;
            if (_cursor.isNull(_cursorIndexOfRepeatsOn)) {
              _tmpRepeatsOn_96 = null;
            } else {
              _tmpRepeatsOn_96 = _cursor.getString(_cursorIndexOfRepeatsOn);
            }
            final String _tmpDescription_97;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_97 = null;
            } else {
              _tmpDescription_97 = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpValidFrom_98;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom_98 = null;
            } else {
              _tmpValidFrom_98 = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final Long _tmpCouponID_99;
            if (_cursor.isNull(_cursorIndexOfCouponID)) {
              _tmpCouponID_99 = null;
            } else {
              _tmpCouponID_99 = _cursor.getLong(_cursorIndexOfCouponID);
            }
            final Boolean _tmpIsItemOnly_100;
            final Integer _tmp_101;
            if (_cursor.isNull(_cursorIndexOfIsItemOnly)) {
              _tmp_101 = null;
            } else {
              _tmp_101 = _cursor.getInt(_cursorIndexOfIsItemOnly);
            }
            _tmpIsItemOnly_100 = _tmp_101 == null ? null : _tmp_101 != 0;
            final Boolean _tmpIsGeneralPurpose_102;
            final Integer _tmp_103;
            if (_cursor.isNull(_cursorIndexOfIsGeneralPurpose)) {
              _tmp_103 = null;
            } else {
              _tmp_103 = _cursor.getInt(_cursorIndexOfIsGeneralPurpose);
            }
            _tmpIsGeneralPurpose_102 = _tmp_103 == null ? null : _tmp_103 != 0;
            final String _tmpFrequency_104;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency_104 = null;
            } else {
              _tmpFrequency_104 = _cursor.getString(_cursorIndexOfFrequency);
            }
            final String _tmpStatus_105;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_105 = null;
            } else {
              _tmpStatus_105 = _cursor.getString(_cursorIndexOfStatus);
            }
            _item = new CouponEntity(_tmpSummary_93,_tmpAmount_94,_tmpModifiedOn_95,_tmpRepeatsOn_96,_tmpDescription_97,_tmpValidFrom_98,_tmpCouponID_99,_tmpIsItemOnly_100,_tmpIsGeneralPurpose_102,_tmpFrequency_104,_tmpStatus_105);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCouponById(final Long id, final Continuation<? super CouponEntity> continuation) {
    final String _sql = "SELECT * FROM Coupon WHERE CouponID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CouponEntity>() {
      @Override
      public CouponEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "Summary");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifiedOn");
          final int _cursorIndexOfRepeatsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "RepeatsOn");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ValidFrom");
          final int _cursorIndexOfCouponID = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponID");
          final int _cursorIndexOfIsItemOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "IsItemOnly");
          final int _cursorIndexOfIsGeneralPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "IsGeneralPurpose");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "Frequency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final CouponEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpSummary_106;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary_106 = null;
            } else {
              _tmpSummary_106 = _cursor.getString(_cursorIndexOfSummary);
            }
            final Double _tmpAmount_107;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount_107 = null;
            } else {
              _tmpAmount_107 = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpModifiedOn_108;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn_108 = null;
            } else {
              _tmpModifiedOn_108 = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmpRepeatsOn_109;
            if (_cursor.isNull(_cursorIndexOfRepeatsOn)) {
              _tmpRepeatsOn_109 = null;
            } else {
              _tmpRepeatsOn_109 = _cursor.getString(_cursorIndexOfRepeatsOn);
            }
            final String _tmpDescription_110;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_110 = null;
            } else {
              _tmpDescription_110 = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpValidFrom_111;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom_111 = null;
            } else {
              _tmpValidFrom_111 = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final Long _tmpCouponID_112;
            if (_cursor.isNull(_cursorIndexOfCouponID)) {
              _tmpCouponID_112 = null;
            } else {
              _tmpCouponID_112 = _cursor.getLong(_cursorIndexOfCouponID);
            }
            final Boolean _tmpIsItemOnly_113;
            final Integer _tmp_114;
            if (_cursor.isNull(_cursorIndexOfIsItemOnly)) {
              _tmp_114 = null;
            } else {
              _tmp_114 = _cursor.getInt(_cursorIndexOfIsItemOnly);
            }
            _tmpIsItemOnly_113 = _tmp_114 == null ? null : _tmp_114 != 0;
            final Boolean _tmpIsGeneralPurpose_115;
            final Integer _tmp_116;
            if (_cursor.isNull(_cursorIndexOfIsGeneralPurpose)) {
              _tmp_116 = null;
            } else {
              _tmp_116 = _cursor.getInt(_cursorIndexOfIsGeneralPurpose);
            }
            _tmpIsGeneralPurpose_115 = _tmp_116 == null ? null : _tmp_116 != 0;
            final String _tmpFrequency_117;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency_117 = null;
            } else {
              _tmpFrequency_117 = _cursor.getString(_cursorIndexOfFrequency);
            }
            final String _tmpStatus_118;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus_118 = null;
            } else {
              _tmpStatus_118 = _cursor.getString(_cursorIndexOfStatus);
            }
            _result = new CouponEntity(_tmpSummary_106,_tmpAmount_107,_tmpModifiedOn_108,_tmpRepeatsOn_109,_tmpDescription_110,_tmpValidFrom_111,_tmpCouponID_112,_tmpIsItemOnly_113,_tmpIsGeneralPurpose_115,_tmpFrequency_117,_tmpStatus_118);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCouponById(final Long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCouponById.acquire();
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCouponById.release(_stmt);
        }
      }
    }, continuation);
  }

  private void __fetchRelationshipBOGODiscountSourceAscomAlbezoDataLocalDbEntityBOGODiscountSourceEntity(final HashMap<Long, ArrayList<BOGODiscountSourceEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `BOGODiscountSource` WHERE `discountID` IN (");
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "discountID");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeType");
      final int _cursorIndexOfAttributeTypeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeDetails");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfDiscountID)) {
          continue;
        }
        final ArrayList<BOGODiscountSourceEntity> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfDiscountID));
        if (_tmpRelation != null) {
          final int _tmpId_35;
          _tmpId_35 = _cursor.getInt(_cursorIndexOfId);
          final Long _tmpDiscountID_36;
          if (_cursor.isNull(_cursorIndexOfDiscountID)) {
            _tmpDiscountID_36 = null;
          } else {
            _tmpDiscountID_36 = _cursor.getLong(_cursorIndexOfDiscountID);
          }
          final Integer _tmpQuantity_37;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity_37 = null;
          } else {
            _tmpQuantity_37 = _cursor.getInt(_cursorIndexOfQuantity);
          }
          final String _tmpAttributeType_38;
          if (_cursor.isNull(_cursorIndexOfAttributeType)) {
            _tmpAttributeType_38 = null;
          } else {
            _tmpAttributeType_38 = _cursor.getString(_cursorIndexOfAttributeType);
          }
          final String _tmp_40;
          if (_cursor.isNull(_cursorIndexOfAttributeTypeDetails)) {
            _tmp_40 = null;
          } else {
            _tmp_40 = _cursor.getString(_cursorIndexOfAttributeTypeDetails);
          }
          final List<AttributeTypeDetails> _tmpAttributeTypeDetails_39 = __converters.stringToAttributeTypeDetailsList(_tmp_40);
          final BOGODiscountSourceEntity _item_1 = new BOGODiscountSourceEntity(_tmpId_35,_tmpDiscountID_36,_tmpQuantity_37,_tmpAttributeType_38,_tmpAttributeTypeDetails_39);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private void __fetchRelationshipBOGODiscountPromotionAscomAlbezoDataLocalDbEntityBOGODiscountPromotionEntity(final HashMap<Long, ArrayList<BOGODiscountPromotionEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `BOGODiscountPromotion` WHERE `discountID` IN (");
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDiscountID = CursorUtil.getColumnIndexOrThrow(_cursor, "discountID");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeType");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfAttributeTypeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeDetails");
      final int _cursorIndexOfCartAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAttributeType");
      final int _cursorIndexOfCartAttributeTypeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAttributeTypeDetails");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfDiscountID)) {
          continue;
        }
        final ArrayList<BOGODiscountPromotionEntity> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfDiscountID));
        if (_tmpRelation != null) {
          final int _tmpId_41;
          _tmpId_41 = _cursor.getInt(_cursorIndexOfId);
          final Long _tmpDiscountID_42;
          if (_cursor.isNull(_cursorIndexOfDiscountID)) {
            _tmpDiscountID_42 = null;
          } else {
            _tmpDiscountID_42 = _cursor.getLong(_cursorIndexOfDiscountID);
          }
          final Integer _tmpQuantity_43;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity_43 = null;
          } else {
            _tmpQuantity_43 = _cursor.getInt(_cursorIndexOfQuantity);
          }
          final String _tmpAttributeType_44;
          if (_cursor.isNull(_cursorIndexOfAttributeType)) {
            _tmpAttributeType_44 = null;
          } else {
            _tmpAttributeType_44 = _cursor.getString(_cursorIndexOfAttributeType);
          }
          final Double _tmpValue_45;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue_45 = null;
          } else {
            _tmpValue_45 = _cursor.getDouble(_cursorIndexOfValue);
          }
          final String _tmp_47;
          if (_cursor.isNull(_cursorIndexOfAttributeTypeDetails)) {
            _tmp_47 = null;
          } else {
            _tmp_47 = _cursor.getString(_cursorIndexOfAttributeTypeDetails);
          }
          final List<AttributeTypeDetails> _tmpAttributeTypeDetails_46 = __converters.stringToAttributeTypeDetailsList(_tmp_47);
          final String _tmpCartAttributeType_48;
          if (_cursor.isNull(_cursorIndexOfCartAttributeType)) {
            _tmpCartAttributeType_48 = null;
          } else {
            _tmpCartAttributeType_48 = _cursor.getString(_cursorIndexOfCartAttributeType);
          }
          final String _tmp_50;
          if (_cursor.isNull(_cursorIndexOfCartAttributeTypeDetails)) {
            _tmp_50 = null;
          } else {
            _tmp_50 = _cursor.getString(_cursorIndexOfCartAttributeTypeDetails);
          }
          final List<AttributeTypeDetails> _tmpCartAttributeTypeDetails_49 = __converters.stringToAttributeTypeDetailsList(_tmp_50);
          final BOGODiscountPromotionEntity _item_1 = new BOGODiscountPromotionEntity(_tmpId_41,_tmpDiscountID_42,_tmpQuantity_43,_tmpAttributeType_44,_tmpValue_45,_tmpAttributeTypeDetails_46,_tmpCartAttributeType_48,_tmpCartAttributeTypeDetails_49);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }
}
