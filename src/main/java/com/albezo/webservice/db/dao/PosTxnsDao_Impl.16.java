package com.albezo.webservice.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.albezo.webservice.db.entity.PosTxnsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that maps each PosTransactions row into a new PosTxnsEntity by column
 * name, so the cursor's column order does not matter.
 */
public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;

  @Override
  public List<PosTxnsEntity> getExchangePosTxnListByExchangeTxnNumber(String txnNo) {
    // LIKE is used rather than =, so a txnNo holding % or _ acts as a wildcard and can match
    // several exchange numbers; with no wildcard it still matches case-insensitively for ASCII
    // letters. Rows come back newest first by TransactionDateTime, compared as stored.
    final String _sql = "SELECT * from PosTransactions WHERE ExchangeTransaction LIKE ? ORDER BY TransactionDateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Room bind indexes are 1-based; this single placeholder is index 1.
    int _argIndex = 1;
    // A null txnNo binds SQL NULL, and LIKE NULL is never true, so the result is an empty list
    // rather than an exception.
    if (txnNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNo);
    }
    // Throws if called from inside a suspending Room transaction, where a blocking query here
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    // The query runs without cancellation support (null signal) and without copying the cursor, so
    // the cursor must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column lookup throws IllegalArgumentException if the column is missing. A renamed
      // entity field therefore fails on the first call, not silently with default values.
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransId");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDateTime");
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerEmail");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "SubTotal");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final int _cursorIndexOfTxnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfTxnAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "AmountPaid");
      final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
      final int _cursorIndexOfDiscountReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountReasonID");
      final int _cursorIndexOfTxnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalDiscount");
      final int _cursorIndexOfTxnDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountAmount");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalTax");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "PayModeID");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "EmployeeId");
      final int _cursorIndexOfRefDocNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "RefDocNumber");
      final int _cursorIndexOfTaxExempt = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxExempt");
      final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "Commission");
      final int _cursorIndexOfRoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "Royalty");
      final int _cursorIndexOfRefundReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "RefundReasonID");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      final int _cursorIndexOfSavingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Saving");
      final int _cursorIndexOfExchangeTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeTransaction");
      final int _cursorIndexOfPostTxnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PostTransactionStatus");
      final int _cursorIndexOfSignatureLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureLocation");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureImage");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "Points");
      final int _cursorIndexOfPointsType = CursorUtil.getColumnIndexOrThrow(_cursor, "Points_type");
      final int _cursorIndexOfTotalCoupons = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalCouponAmount");
      final int _cursorIndexOfCouponReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponReasonID");
      final int _cursorIndexOfSignCordiantres = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureCoordinates");
      final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      final int _cursorIndexOfEdgeTxnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalAmount");
      final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RefundStatus");
      final int _cursorIndexOfSubTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "subTxnType");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInvoiceTxn");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
      // The list is presized to the row count; an empty result returns an empty list, never null.
      final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosTxnsEntity _item;
        _item = new PosTxnsEntity();
        // Primitive columns are read without an isNull check, so a NULL in the database becomes 0,
        // 0.0 or false instead of null.
        _item.setTxnId(_cursor.getLong(_cursorIndexOfTxnId));
        final String _tmpTxnNumber;
        // Only string columns keep NULL as null; getString alone would also return null, so the
        // check makes that explicit.
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        _item.setTxnType(_cursor.getInt(_cursorIndexOfTxnType));
        final String _tmpTxnDate;
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _tmpTxnDate = null;
        } else {
          _tmpTxnDate = _cursor.getString(_cursorIndexOfTxnDate);
        }
        _item.setTxnDate(_tmpTxnDate);
        final String _tmpCustomerNumber;
        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
          _tmpCustomerNumber = null;
        } else {
          _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
        }
        _item.setCustomerNumber(_tmpCustomerNumber);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerEmail;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomerEmail = null;
        } else {
          _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        _item.setCustomerEmail(_tmpCustomerEmail);
        _item.setSubTotal(_cursor.getDouble(_cursorIndexOfSubTotal));
        _item.setTipAmount(_cursor.getDouble(_cursorIndexOfTipAmount));
        _item.setTxnAmount(_cursor.getDouble(_cursorIndexOfTxnAmount));
        _item.setTxnAmountPaid(_cursor.getDouble(_cursorIndexOfTxnAmountPaid));
        _item.setTenderedAmount(_cursor.getDouble(_cursorIndexOfTenderedAmount));
        _item.setDiscountReasonId(_cursor.getInt(_cursorIndexOfDiscountReasonId));
        _item.setTxnDiscount(_cursor.getDouble(_cursorIndexOfTxnDiscount));
        _item.setTxnDiscountAmount(_cursor.getDouble(_cursorIndexOfTxnDiscountAmount));
        _item.setTaxId(_cursor.getInt(_cursorIndexOfTaxId));
        _item.setTaxRate1(_cursor.getDouble(_cursorIndexOfTaxRate1));
        _item.setTaxRate2(_cursor.getDouble(_cursorIndexOfTaxRate2));
        _item.setTaxRate3(_cursor.getDouble(_cursorIndexOfTaxRate3));
        _item.setTaxRate4(_cursor.getDouble(_cursorIndexOfTaxRate4));
        _item.setTaxRate5(_cursor.getDouble(_cursorIndexOfTaxRate5));
        _item.setTaxRate6(_cursor.getDouble(_cursorIndexOfTaxRate6));
        _item.setTaxTotal(_cursor.getDouble(_cursorIndexOfTaxTotal));
        _item.setPaymentMode(_cursor.getInt(_cursorIndexOfPaymentMode));
        _item.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        final String _tmpRefDocNumber;
        if (_cursor.isNull(_cursorIndexOfRefDocNumber)) {
          _tmpRefDocNumber = null;
        } else {
          _tmpRefDocNumber = _cursor.getString(_cursorIndexOfRefDocNumber);
        }
        _item.setRefDocNumber(_tmpRefDocNumber);
        final boolean _tmpTaxExempt;
        // Booleans are stored as integers; any nonzero value, for example 2 or -1, reads as true.
        _tmpTaxExempt = _cursor.getInt(_cursorIndexOfTaxExempt) != 0;
        _item.setTaxExempt(_tmpTaxExempt);
        _item.setCommission(_cursor.getDouble(_cursorIndexOfCommission));
        _item.setRoyalty(_cursor.getDouble(_cursorIndexOfRoyalty));
        _item.setRefundReasonId(_cursor.getInt(_cursorIndexOfRefundReasonId));
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item.setComments(_tmpComments);
        _item.setSavingAmount(_cursor.getDouble(_cursorIndexOfSavingAmount));
        final String _tmpExchangeTxnNumber;
        if (_cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
          _tmpExchangeTxnNumber = null;
        } else {
          _tmpExchangeTxnNumber = _cursor.getString(_cursorIndexOfExchangeTxnNumber);
        }
        _item.setExchangeTxnNumber(_tmpExchangeTxnNumber);
        final boolean _tmpPostTxnStatus;
        _tmpPostTxnStatus = _cursor.getInt(_cursorIndexOfPostTxnStatus) != 0;
        _item.setPostTxnStatus(_tmpPostTxnStatus);
        final String _tmpSignatureLocation;
        if (_cursor.isNull(_cursorIndexOfSignatureLocation)) {
          _tmpSignatureLocation = null;
        } else {
          _tmpSignatureLocation = _cursor.getString(_cursorIndexOfSignatureLocation);
        }
        _item.setSignatureLocation(_tmpSignatureLocation);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _item.setSignature(_tmpSignature);
        _item.setPoints(_cursor.getInt(_cursorIndexOfPoints));
        final String _tmpPointsType;
        if (_cursor.isNull(_cursorIndexOfPointsType)) {
          _tmpPointsType = null;
        } else {
          _tmpPointsType = _cursor.getString(_cursorIndexOfPointsType);
        }
        _item.setPointsType(_tmpPointsType);
        // TotalCouponAmount is read with getInt, so a stored 3.75 is truncated to 3 before it
        // reaches the setter.
        _item.setTxnCouponAMount(_cursor.getInt(_cursorIndexOfTotalCoupons));
        _item.setCouponReasonId(_cursor.getInt(_cursorIndexOfCouponReasonId));
        final String _tmpSignCordiantres;
        if (_cursor.isNull(_cursorIndexOfSignCordiantres)) {
          _tmpSignCordiantres = null;
        } else {
          _tmpSignCordiantres = _cursor.getString(_cursorIndexOfSignCordiantres);
        }
        _item.setSignatureCoOrdinates(_tmpSignCordiantres);
        final boolean _tmpOfflineStatus;
        _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus) != 0;
        _item.setOfflineStatus(_tmpOfflineStatus);
        _item.setEdgeTxnAmount(_cursor.getDouble(_cursorIndexOfEdgeTxnAmount));
        final String _tmpRefundStatus;
        if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
          _tmpRefundStatus = null;
        } else {
          _tmpRefundStatus = _cursor.getString(_cursorIndexOfRefundStatus);
        }
        _item.setRefundStatus(_tmpRefundStatus);
        _item.setSubTxnType(_cursor.getInt(_cursorIndexOfSubTxnType));
        final String _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        }
        _item.setCartId(_tmpCartId);
        final boolean _tmpInvoice;
        _tmpInvoice = _cursor.getInt(_cursorIndexOfInvoice) != 0;
        _item.setInvoiceTxn(_tmpInvoice);
        // EventId is read as a long, so a NULL EventId becomes 0.
        _item.setEventID(_cursor.getLong(_cursorIndexOfEventId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
