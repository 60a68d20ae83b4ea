package com.albezo.webservice.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albezo.webservice.db.converter.PackageMetadataConverter;
import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the POS transaction tables. Every query here runs synchronously on
 * the calling thread. Each method closes its cursor and releases its pooled statement before
 * returning or throwing.
 */
public final class PosTxnsDao_Impl implements PosTxnsDao {

  private final RoomDatabase __db;

  

  @Override
  public double getDayTotalTxnAmount(final Long startDate, final Long endDate) {
    // The bounds are inclusive at both ends, so a transaction stamped exactly at startDate or
    // endDate is counted. Both values are compared against TransactionDateTime as plain integers.
    final String _sql = "SELECT SUM(TotalAmount) from postransactions where TransactionDateTime >= ? AND TransactionDateTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,2);
    int _argIndex = 1;
    // A null bound is bound as SQL NULL. Any comparison with NULL is never true, so no row
    // matches, SUM yields NULL and the method returns 0.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    // This is a blocking call. It is rejected if the caller holds a transaction opened from a
    // suspending (coroutine) context, because this method could not join that transaction safely.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // An aggregate query without GROUP BY always returns exactly one row. When no rows match,
      // that row holds NULL rather than 0, and getDouble on a NULL column returns 0.0. The else
      // branch is only a guard for an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of offlinetransactionrequest in an unspecified order, with no filter. An empty
   * table yields an empty list, never null.
   */
  @Override
  public List<OfflineTxnRequestEntity> getOfflineTxnRequest() {
    final String _sql = "select * from offlinetransactionrequest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These three columns must exist or the read throws before any row is mapped.
      final int _cursorIndexOfReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "Request");
      final List<OfflineTxnRequestEntity> _result = new ArrayList<OfflineTxnRequestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTxnRequestEntity _item;
        _item = new OfflineTxnRequestEntity();
        final String _tmpReferenceID;
        // Each string column keeps SQL NULL as Java null, so callers must allow null for
        // ReferenceID, Type and Request.
        if (_cursor.isNull(_cursorIndexOfReferenceID)) {
          _tmpReferenceID = null;
        } else {
          _tmpReferenceID = _cursor.getString(_cursorIndexOfReferenceID);
        }
        _item.setReferenceID(_tmpReferenceID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets IsRefunded = 1 on every PosTransactionItems row whose _Id is in itemId. A list holding n
   * ids produces n "?" placeholders, for example three ids give "_Id in (?,?,?)". Ids that match
   * no row are ignored.
   */
  @Override
  public void setRefundedItem(final List<Integer> itemId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE  PosTransactionItems SET IsRefunded = 1 WHERE _Id in (");
    final int _inputSize = itemId.size();
    // The placeholder count must equal the number of values bound below. Binding fewer leaves
    // trailing parameters NULL, and binding more fails at bind time.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite parameter indexes start at 1, not 0.
    int _argIndex = 1;
    for (Integer _item : itemId) {
      // A null id is bound as NULL. `_Id IN (NULL)` is never true, so it matches no row instead of
      // failing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction opens. Only the execution is
    // wrapped, so the update is committed only when setTransactionSuccessful runs. If it throws,
    // endTransaction rolls the update back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns only rows with IsRefunded = 0 for the given TransactionNumber, in the order SQLite
   * yields them. A null txnNumber becomes `= NULL`, which matches nothing, so the result is an
   * empty list rather than an exception.
   */
  @Override
  public List<PosTxnItemsEntity> getRefundedItemsWithTxnNumber(final String txnNumber) {
    final String _sql = "select * from PosTransactionItems WHERE IsRefunded = 0 AND TransactionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the row loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any listed column, so renaming a column in the
      // entity or schema breaks this query at read time.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfItemTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTxnType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
      final int _cursorIndexOfItemUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "Saving");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      // The column names are read exactly as the schema spells them ("CoupanID", "CoupanAmt"). The
      // Java-side setters use a different spelling, so a rename must change both places together.
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanID");
      final int _cursorIndexOfCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanAmt");
      final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitCost");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAmount");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfMinTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_1");
      final int _cursorIndexOfMinTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_2");
      final int _cursorIndexOfMinTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_3");
      final int _cursorIndexOfMinTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_4");
      final int _cursorIndexOfMinTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_5");
      final int _cursorIndexOfMinTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_6");
      final int _cursorIndexOfMaxTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_1");
      final int _cursorIndexOfMaxTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_2");
      final int _cursorIndexOfMaxTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_3");
      final int _cursorIndexOfMaxTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_4");
      final int _cursorIndexOfMaxTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_5");
      final int _cursorIndexOfMaxTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_6");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
      final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "NetAmount");
      final int _cursorIndexOfFullOverAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount1");
      final int _cursorIndexOfFullOverAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount2");
      final int _cursorIndexOfFullOverAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount3");
      final int _cursorIndexOfFullOverAmount4 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount4");
      final int _cursorIndexOfFullOverAmount5 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount5");
      final int _cursorIndexOfFullOverAmount6 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount6");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isGift");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeId");
      final int _cursorIndexOfSurchargesReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharges_reason_code");
      final int _cursorIndexOfEdgeFee = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeFee");
      final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRefunded");
      final int _cursorIndexOfRefundedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "refundedQuantity");
      final int _cursorIndexOfIsTaxExempt = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaxExempt");
      final int _cursorIndexOfDiscountExcludedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcludedFlag");
      final int _cursorIndexOfEdgeSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeSellingPrice");
      final int _cursorIndexOfEdgeTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalPrice");
      final int _cursorIndexOfPackageMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMetadata");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      // The initial capacity equals the row count, so the list does not resize while it fills.
      final List<PosTxnItemsEntity> _result = new ArrayList<PosTxnItemsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosTxnItemsEntity _item;
        _item = new PosTxnItemsEntity();
        // Numeric columns are read without an isNull check. A NULL value in any int or double
        // column arrives as 0 or 0.0, so an absent value and a true zero look the same to callers.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        // String columns keep NULL as null, unlike the numeric columns above, which collapse NULL
        // to zero.
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpItemTxnType;
        _tmpItemTxnType = _cursor.getInt(_cursorIndexOfItemTxnType);
        _item.setItemTxnType(_tmpItemTxnType);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemUpc;
        if (_cursor.isNull(_cursorIndexOfItemUpc)) {
          _tmpItemUpc = null;
        } else {
          _tmpItemUpc = _cursor.getString(_cursorIndexOfItemUpc);
        }
        _item.setItemUpc(_tmpItemUpc);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        _item.setSellingPrice(_tmpSellingPrice);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpSaving;
        _tmpSaving = _cursor.getDouble(_cursorIndexOfSaving);
        _item.setSaving(_tmpSaving);
        final int _tmpDiscountId;
        _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
        _item.setDiscountId(_tmpDiscountId);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final double _tmpCouponAmount;
        _tmpCouponAmount = _cursor.getDouble(_cursorIndexOfCouponAmount);
        _item.setCouponAmount(_tmpCouponAmount);
        final double _tmpUnitCost;
        _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _item.setTaxId(_tmpTaxId);
        final double _tmpTaxAmount;
        _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
        _item.setTaxAmount(_tmpTaxAmount);
        final double _tmpTaxRate1;
        _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        _item.setTaxRate1(_tmpTaxRate1);
        final double _tmpTaxRate2;
        _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        _item.setTaxRate2(_tmpTaxRate2);
        final double _tmpTaxRate3;
        _tmpTaxRate3 = _cursor.getDouble(_cursorIndexOfTaxRate3);
        _item.setTaxRate3(_tmpTaxRate3);
        final double _tmpTaxRate4;
        _tmpTaxRate4 = _cursor.getDouble(_cursorIndexOfTaxRate4);
        _item.setTaxRate4(_tmpTaxRate4);
        final double _tmpTaxRate5;
        _tmpTaxRate5 = _cursor.getDouble(_cursorIndexOfTaxRate5);
        _item.setTaxRate5(_tmpTaxRate5);
        final double _tmpTaxRate6;
        _tmpTaxRate6 = _cursor.getDouble(_cursorIndexOfTaxRate6);
        _item.setTaxRate6(_tmpTaxRate6);
        final double _tmpMinTaxable1;
        _tmpMinTaxable1 = _cursor.getDouble(_cursorIndexOfMinTaxable1);
        _item.setMinTaxable1(_tmpMinTaxable1);
        final double _tmpMinTaxable2;
        _tmpMinTaxable2 = _cursor.getDouble(_cursorIndexOfMinTaxable2);
        _item.setMinTaxable2(_tmpMinTaxable2);
        final double _tmpMinTaxable3;
        _tmpMinTaxable3 = _cursor.getDouble(_cursorIndexOfMinTaxable3);
        _item.setMinTaxable3(_tmpMinTaxable3);
        final double _tmpMinTaxable4;
        _tmpMinTaxable4 = _cursor.getDouble(_cursorIndexOfMinTaxable4);
        _item.setMinTaxable4(_tmpMinTaxable4);
        final double _tmpMinTaxable5;
        _tmpMinTaxable5 = _cursor.getDouble(_cursorIndexOfMinTaxable5);
        _item.setMinTaxable5(_tmpMinTaxable5);
        final double _tmpMinTaxable6;
        _tmpMinTaxable6 = _cursor.getDouble(_cursorIndexOfMinTaxable6);
        _item.setMinTaxable6(_tmpMinTaxable6);
        final double _tmpMaxTaxable1;
        _tmpMaxTaxable1 = _cursor.getDouble(_cursorIndexOfMaxTaxable1);
        _item.setMaxTaxable1(_tmpMaxTaxable1);
        final double _tmpMaxTaxable2;
        _tmpMaxTaxable2 = _cursor.getDouble(_cursorIndexOfMaxTaxable2);
        _item.setMaxTaxable2(_tmpMaxTaxable2);
        final double _tmpMaxTaxable3;
        _tmpMaxTaxable3 = _cursor.getDouble(_cursorIndexOfMaxTaxable3);
        _item.setMaxTaxable3(_tmpMaxTaxable3);
        final double _tmpMaxTaxable4;
        _tmpMaxTaxable4 = _cursor.getDouble(_cursorIndexOfMaxTaxable4);
        _item.setMaxTaxable4(_tmpMaxTaxable4);
        final double _tmpMaxTaxable5;
        _tmpMaxTaxable5 = _cursor.getDouble(_cursorIndexOfMaxTaxable5);
        _item.setMaxTaxable5(_tmpMaxTaxable5);
        final double _tmpMaxTaxable6;
        _tmpMaxTaxable6 = _cursor.getDouble(_cursorIndexOfMaxTaxable6);
        _item.setMaxTaxable6(_tmpMaxTaxable6);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final double _tmpNetAmount;
        _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
        _item.setNetAmount(_tmpNetAmount);
        final String _tmpFullOverAmount1;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount1)) {
          _tmpFullOverAmount1 = null;
        } else {
          _tmpFullOverAmount1 = _cursor.getString(_cursorIndexOfFullOverAmount1);
        }
        _item.setFullOverAmount1(_tmpFullOverAmount1);
        final String _tmpFullOverAmount2;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount2)) {
          _tmpFullOverAmount2 = null;
        } else {
          _tmpFullOverAmount2 = _cursor.getString(_cursorIndexOfFullOverAmount2);
        }
        _item.setFullOverAmount2(_tmpFullOverAmount2);
        final String _tmpFullOverAmount3;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount3)) {
          _tmpFullOverAmount3 = null;
        } else {
          _tmpFullOverAmount3 = _cursor.getString(_cursorIndexOfFullOverAmount3);
        }
        _item.setFullOverAmount3(_tmpFullOverAmount3);
        final String _tmpFullOverAmount4;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount4)) {
          _tmpFullOverAmount4 = null;
        } else {
          _tmpFullOverAmount4 = _cursor.getString(_cursorIndexOfFullOverAmount4);
        }
        _item.setFullOverAmount4(_tmpFullOverAmount4);
        final String _tmpFullOverAmount5;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount5)) {
          _tmpFullOverAmount5 = null;
        } else {
          _tmpFullOverAmount5 = _cursor.getString(_cursorIndexOfFullOverAmount5);
        }
        _item.setFullOverAmount5(_tmpFullOverAmount5);
        final String _tmpFullOverAmount6;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount6)) {
          _tmpFullOverAmount6 = null;
        } else {
          _tmpFullOverAmount6 = _cursor.getString(_cursorIndexOfFullOverAmount6);
        }
        _item.setFullOverAmount6(_tmpFullOverAmount6);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        // Booleans are stored as integers. Any nonzero value reads as true, and NULL or 0 reads as
        // false.
        final boolean _tmpIsGift;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGift);
        _tmpIsGift = _tmp != 0;
        _item.setGift(_tmpIsGift);
        final int _tmpColorId;
        _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
        _item.setColorId(_tmpColorId);
        final int _tmpSizeId;
        _tmpSizeId = _cursor.getInt(_cursorIndexOfSizeId);
        _item.setSizeId(_tmpSizeId);
        final int _tmpSurchargesReasonCode;
        _tmpSurchargesReasonCode = _cursor.getInt(_cursorIndexOfSurchargesReasonCode);
        _item.setSurchargesReasonCode(_tmpSurchargesReasonCode);
        final double _tmpEdgeFee;
        _tmpEdgeFee = _cursor.getDouble(_cursorIndexOfEdgeFee);
        _item.setEdgeFee(_tmpEdgeFee);
        final boolean _tmpRefunded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRefunded);
        _tmpRefunded = _tmp_1 != 0;
        _item.setRefunded(_tmpRefunded);
        final double _tmpRefundedQuantity;
        _tmpRefundedQuantity = _cursor.getDouble(_cursorIndexOfRefundedQuantity);
        _item.setRefundedQuantity(_tmpRefundedQuantity);
        final boolean _tmpIsTaxExempt;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTaxExempt);
        _tmpIsTaxExempt = _tmp_2 != 0;
        _item.setTaxExempt(_tmpIsTaxExempt);
        final boolean _tmpDiscountExcludedFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDiscountExcludedFlag);
        _tmpDiscountExcludedFlag = _tmp_3 != 0;
        _item.setDiscountExcludedFlag(_tmpDiscountExcludedFlag);
        final double _tmpEdgeSellingPrice;
        _tmpEdgeSellingPrice = _cursor.getDouble(_cursorIndexOfEdgeSellingPrice);
        _item.setEdgeSellingPrice(_tmpEdgeSellingPrice);
        final double _tmpEdgeTotalPrice;
        _tmpEdgeTotalPrice = _cursor.getDouble(_cursorIndexOfEdgeTotalPrice);
        _item.setEdgeTotalPrice(_tmpEdgeTotalPrice);
        // The raw text, which may be null, is passed to PackageMetadataConverter. Whatever that
        // converter returns for null is what the entity receives.
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPackageMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPackageMetadata);
        }
        _item.setPackageMetadata(PackageMetadataConverter.stringToPackageMetadata(_tmp_4));
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The converter is called statically in the mapping code above rather than registered as an
   * instance, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
