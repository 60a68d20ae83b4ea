package com.albezo.webservice.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.albezo.webservice.db.entity.PosTxnsEntity;

/**
 * Room DAO implementation for PosTxnsEntity. Every column read is matched by name, so a renamed or
 * dropped column in PosTransactions fails at query time, not at compile time.
 */
public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;


  /**
   * Looks up a single POS transaction by its transaction number and maps the result row onto a
   * PosTxnsEntity, or returns null when no row matches.
   */
  @Override
  public PosTxnsEntity getTxnsByTxnNumber(final String txnNo) {
    final String _sql = "select * from PosTransactions where TransactionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null txnNo is bound as SQL NULL, and "= NULL" never matches in SQLite. A null argument
    // therefore always ends in a null result, never in an exception.
    if (txnNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNo);
    }
    // Throws if called from inside a suspending Room transaction, because this blocking read would
    // run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The cursor is not wrapped in a cancellation signal, and the false flag skips the
    // copy-into-memory path, so the cursor must be closed here in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the row is read. getColumnIndexOrThrow raises
      // IllegalArgumentException when "select *" does not return a column of that exact name. The
      // case must match too: "subTxnType" and "cartId" are lower camel case, unlike the rest.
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
      final int _cursorIndexOfSavingAmout = CursorUtil.getColumnIndexOrThrow(_cursor, "Saving");
      final int _cursorIndexOfExchangeTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeTransaction");
      final int _cursorIndexOfPostTxnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PostTransactionStatus");
      final int _cursorIndexOfSignatureLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureLocation");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureImage");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "Points");
      final int _cursorIndexOfPointsType = CursorUtil.getColumnIndexOrThrow(_cursor, "Points_type");
      final int _cursorIndexOfTxnCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalCouponAmount");
      final int _cursorIndexOfCouponReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponReasonID");
      final int _cursorIndexOfSignatureCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureCoordinates");
      final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      final int _cursorIndexOfEdgeTxnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalAmount");
      final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RefundStatus");
      final int _cursorIndexOfSubTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "subTxnType");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfIsInvoiceTxn = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInvoiceTxn");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
      final PosTxnsEntity _result;
      // The query has no ORDER BY or LIMIT, so when several rows share a TransactionNumber, only
      // the first row SQLite returns is mapped and which one that is is not fixed. No match yields
      // null, not an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new PosTxnsEntity();
        // Primitive columns (long, int, double) have no isNull check. A NULL stored in any of them
        // is read as 0 or 0.0, so callers cannot tell a missing value from a real zero.
        final long _tmpTxnId;
        _tmpTxnId = _cursor.getLong(_cursorIndexOfTxnId);
        _result.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        // String columns keep NULL as null rather than an empty string, so a null here means the
        // column itself held NULL.
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _result.setTxnNumber(_tmpTxnNumber);
        final int _tmpTxnType;
        _tmpTxnType = _cursor.getInt(_cursorIndexOfTxnType);
        _result.setTxnType(_tmpTxnType);
        final String _tmpTxnDate;
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _tmpTxnDate = null;
        } else {
          _tmpTxnDate = _cursor.getString(_cursorIndexOfTxnDate);
        }
        _result.setTxnDate(_tmpTxnDate);
        final String _tmpCustomerNumber;
        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
          _tmpCustomerNumber = null;
        } else {
          _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
        }
        _result.setCustomerNumber(_tmpCustomerNumber);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerEmail;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomerEmail = null;
        } else {
          _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        _result.setCustomerEmail(_tmpCustomerEmail);
        final double _tmpSubTotal;
        _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
        _result.setSubTotal(_tmpSubTotal);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _result.setTipAmount(_tmpTipAmount);
        final double _tmpTxnAmount;
        _tmpTxnAmount = _cursor.getDouble(_cursorIndexOfTxnAmount);
        _result.setTxnAmount(_tmpTxnAmount);
        final double _tmpTxnAmountPaid;
        _tmpTxnAmountPaid = _cursor.getDouble(_cursorIndexOfTxnAmountPaid);
        _result.setTxnAmountPaid(_tmpTxnAmountPaid);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _result.setTenderedAmount(_tmpTenderedAmount);
        final int _tmpDiscountReasonId;
        _tmpDiscountReasonId = _cursor.getInt(_cursorIndexOfDiscountReasonId);
        _result.setDiscountReasonId(_tmpDiscountReasonId);
        final double _tmpTxnDiscount;
        _tmpTxnDiscount = _cursor.getDouble(_cursorIndexOfTxnDiscount);
        _result.setTxnDiscount(_tmpTxnDiscount);
        final double _tmpTxnDiscountAmount;
        _tmpTxnDiscountAmount = _cursor.getDouble(_cursorIndexOfTxnDiscountAmount);
        _result.setTxnDiscountAmount(_tmpTxnDiscountAmount);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _result.setTaxId(_tmpTaxId);
          // The six tax-rate columns are set directly without temporaries. A NULL rate reads as
          // 0.0 like the other doubles.
          _result.setTaxRate1(_cursor.getDouble(_cursorIndexOfTaxRate1));
          _result.setTaxRate2(_cursor.getDouble(_cursorIndexOfTaxRate2));
          _result.setTaxRate3(_cursor.getDouble(_cursorIndexOfTaxRate3));
          _result.setTaxRate4(_cursor.getDouble(_cursorIndexOfTaxRate4));
          _result.setTaxRate5(_cursor.getDouble(_cursorIndexOfTaxRate5));
          _result.setTaxRate6(_cursor.getDouble(_cursorIndexOfTaxRate6));
        final double _tmpTaxTotal;
        _tmpTaxTotal = _cursor.getDouble(_cursorIndexOfTaxTotal);
        _result.setTaxTotal(_tmpTaxTotal);
        final int _tmpPaymentMode;
        _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
        _result.setPaymentMode(_tmpPaymentMode);
        final int _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
        _result.setEmployeeId(_tmpEmployeeId);
        final String _tmpRefDocNumber;
        if (_cursor.isNull(_cursorIndexOfRefDocNumber)) {
          _tmpRefDocNumber = null;
        } else {
          _tmpRefDocNumber = _cursor.getString(_cursorIndexOfRefDocNumber);
        }
        _result.setRefDocNumber(_tmpRefDocNumber);
        final boolean _tmpTaxExempt;
        // TaxExempt, PostTransactionStatus, OfflineStatus and IsInvoiceTxn are stored as integers.
        // Any non-zero value becomes true, for example 2 or -1 as well as 1. A NULL reads as 0 and
        // so becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaxExempt);
        _tmpTaxExempt = _tmp != 0;
        _result.setTaxExempt(_tmpTaxExempt);
        final double _tmpCommission;
        _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
        _result.setCommission(_tmpCommission);
        final double _tmpRoyalty;
        _tmpRoyalty = _cursor.getDouble(_cursorIndexOfRoyalty);
        _result.setRoyalty(_tmpRoyalty);
        final int _tmpRefundReasonId;
        _tmpRefundReasonId = _cursor.getInt(_cursorIndexOfRefundReasonId);
        _result.setRefundReasonId(_tmpRefundReasonId);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _result.setComments(_tmpComments);
        final double _tmpSavingAmout;
        // The column is named Saving while the setter is setSavingAmount. Keep the two aligned if
        // either is renamed.
        _tmpSavingAmout = _cursor.getDouble(_cursorIndexOfSavingAmout);
        _result.setSavingAmount(_tmpSavingAmout);
        final String _tmpExchangeTxnNumber;
        if (_cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
          _tmpExchangeTxnNumber = null;
        } else {
          _tmpExchangeTxnNumber = _cursor.getString(_cursorIndexOfExchangeTxnNumber);
        }
        _result.setExchangeTxnNumber(_tmpExchangeTxnNumber);
        final boolean _tmpPostTxnStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPostTxnStatus);
        _tmpPostTxnStatus = _tmp_1 != 0;
        _result.setPostTxnStatus(_tmpPostTxnStatus);
        final String _tmpSignatureLocation;
        if (_cursor.isNull(_cursorIndexOfSignatureLocation)) {
          _tmpSignatureLocation = null;
        } else {
          _tmpSignatureLocation = _cursor.getString(_cursorIndexOfSignatureLocation);
        }
        _result.setSignatureLocation(_tmpSignatureLocation);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _result.setSignature(_tmpSignature);
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        _result.setPoints(_tmpPoints);
        final String _tmpPointsType;
        if (_cursor.isNull(_cursorIndexOfPointsType)) {
          _tmpPointsType = null;
        } else {
          _tmpPointsType = _cursor.getString(_cursorIndexOfPointsType);
        }
        _result.setPointsType(_tmpPointsType);
        // TotalCouponAmount is read with getInt, unlike the other money columns, which use
        // getDouble. A stored value such as 12.75 comes back as 12, so changing this line changes
        // what callers see for coupon totals.
        final int _tmpTxnCouponAMount;
        _tmpTxnCouponAMount = _cursor.getInt(_cursorIndexOfTxnCouponAmount);
        _result.setTxnCouponAMount(_tmpTxnCouponAMount);
        final int _tmpCouponReasonId;
        _tmpCouponReasonId = _cursor.getInt(_cursorIndexOfCouponReasonId);
        _result.setCouponReasonId(_tmpCouponReasonId);
        final String _tmpSignatureCoordinates;
        if (_cursor.isNull(_cursorIndexOfSignatureCoordinates)) {
          _tmpSignatureCoordinates = null;
        } else {
          _tmpSignatureCoordinates = _cursor.getString(_cursorIndexOfSignatureCoordinates);
        }
        _result.setSignatureCoOrdinates(_tmpSignatureCoordinates);
        final boolean _tmpOfflineStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOfflineStatus);
        _tmpOfflineStatus = _tmp_2 != 0;
        _result.setOfflineStatus(_tmpOfflineStatus);
        final double _tmpEdgeTxnAmount;
        _tmpEdgeTxnAmount = _cursor.getDouble(_cursorIndexOfEdgeTxnAmount);
        _result.setEdgeTxnAmount(_tmpEdgeTxnAmount);
        final String _tmpRefundStatus;
        if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
          _tmpRefundStatus = null;
        } else {
          _tmpRefundStatus = _cursor.getString(_cursorIndexOfRefundStatus);
        }
        _result.setRefundStatus(_tmpRefundStatus);
        final int _tmpSubTxnType;
        _tmpSubTxnType = _cursor.getInt(_cursorIndexOfSubTxnType);
        _result.setSubTxnType(_tmpSubTxnType);
        final String _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        }
        _result.setCartId(_tmpCartId);
        final boolean _tmpIsInvoiceTxn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInvoiceTxn);
        _tmpIsInvoiceTxn = _tmp_3 != 0;
        _result.setInvoiceTxn(_tmpIsInvoiceTxn);
        // EventId is read as a long, so values beyond the int range survive. A NULL still becomes
        // 0.
        final long _tmpEventID;
        _tmpEventID = _cursor.getLong(_cursorIndexOfEventId);
        _result.setEventID(_tmpEventID);
      } else {
        _result = null;
      }
      // The return sits inside try, so the finally block still closes the cursor and releases the
      // statement after the value is chosen.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. The statement goes back to Room's
      // shared pool, so it must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
