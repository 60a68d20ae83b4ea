package com.albezo.webservice.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.albezo.webservice.db.entity.PosTxnsEntity;

public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;

  @Override
  public PosTxnsEntity getAllTxnsByTxnNumber(String txnNumber) {
    // All three placeholders take the same transaction number. The outer query sums the amount,
    // tax and discount columns over every row sharing an ExchangeTransaction value, so the
    // exchange rows and their original sale come back as one total. `SELECT *` also returns those
    // column names unsummed, so the cursor holds two columns with each of these names.
    final String _sql = "SELECT *,sum(TotalAmount) AS TotalAmount, sum(TaxRate1) AS TaxRate1, sum(TaxRate2) AS TaxRate2, sum(TotalDiscount) AS TotalDiscount,  sum(TotalTax) AS TotalTax, sum(SubTotal) AS SubTotal FROM PosTransactions where TransactionNumber IN(SELECT TransactionNumber From PosTransactions WHERE (CASE WHEN ExchangeTransaction = (SELECT ExchangeTransaction FROM PosTransactions WHERE TransactionNumber = ?) IS NULL THEN TransactionNumber = ? ELSE ExchangeTransaction = (SELECT ExchangeTransaction FROM PosTransactions WHERE TransactionNumber = ?) END)) GROUP BY ExchangeTransaction;";
    // The argument count must match the three '?' marks in the SQL above. If a placeholder is
    // added or removed, change this number and the bind blocks below to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than as text, so a null transaction number
    // reaches the query instead of failing here.
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    _argIndex = 2;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    _argIndex = 3;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    // A blocking query must not run inside a suspending transaction, so this check fails fast
    // instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The `false` argument means the cursor is not wrapped for sorting, and the null means there
    // is no cancellation signal. The query runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result set. Renaming an entity column
      // without updating the SQL therefore fails on the first call, not silently.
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
      final int _cursorIndexOfTxnCouponAMount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalCouponAmount");
      final int _cursorIndexOfCouponReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponReasonID");
      final int _cursorIndexOfSignatureCoOrdinates = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureCoordinates");
      final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      final int _cursorIndexOfEdgeTxnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalAmount");
      final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RefundStatus");
      final int _cursorIndexOfSubTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "subTxnType");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfInvoiceTxn = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInvoiceTxn");
      final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
      // These six lookups use the same names as earlier lookups. With duplicate column names in
      // the result, both lookups in each pair resolve to whichever column the lookup picks for
      // that name.
      final int _cursorIndexOfTxnAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfTaxRate1_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTxnDiscount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalDiscount");
      final int _cursorIndexOfTaxTotal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalTax");
      final int _cursorIndexOfSubTotal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "SubTotal");
      final PosTxnsEntity _result;
      // Only the first result row is read. When several ExchangeTransaction groups match, the rest
      // are ignored. No row at all yields null.
      if(_cursor.moveToFirst()) {
        _result = new PosTxnsEntity();
        // Primitive fields are read without a null check. A NULL column reads as 0 for these
        // numeric getters, so "absent" and "zero" cannot be told apart afterwards.
        _result.setTxnId(_cursor.getLong(_cursorIndexOfTxnId));
        // String columns are checked for NULL first, so the entity keeps null rather than an empty
        // or converted value.
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _result.setTxnNumber(null);
        } else {
          _result.setTxnNumber(_cursor.getString(_cursorIndexOfTxnNumber));
        }
        _result.setTxnType(_cursor.getInt(_cursorIndexOfTxnType));
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _result.setTxnDate(null);
        } else {
          _result.setTxnDate(_cursor.getString(_cursorIndexOfTxnDate));
        }
        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
          _result.setCustomerNumber(null);
        } else {
          _result.setCustomerNumber(_cursor.getString(_cursorIndexOfCustomerNumber));
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _result.setCustomerName(null);
        } else {
          _result.setCustomerName(_cursor.getString(_cursorIndexOfCustomerName));
        }
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _result.setCustomerEmail(null);
        } else {
          _result.setCustomerEmail(_cursor.getString(_cursorIndexOfCustomerEmail));
        }
        _result.setSubTotal(_cursor.getDouble(_cursorIndexOfSubTotal));
        _result.setTipAmount(_cursor.getDouble(_cursorIndexOfTipAmount));
        _result.setTxnAmount(_cursor.getDouble(_cursorIndexOfTxnAmount));
        _result.setTxnAmountPaid(_cursor.getDouble(_cursorIndexOfTxnAmountPaid));
        _result.setTenderedAmount(_cursor.getDouble(_cursorIndexOfTenderedAmount));
        _result.setDiscountReasonId(_cursor.getInt(_cursorIndexOfDiscountReasonId));
        _result.setTxnDiscount(_cursor.getDouble(_cursorIndexOfTxnDiscount));
        _result.setTxnDiscountAmount(_cursor.getDouble(_cursorIndexOfTxnDiscountAmount));
        _result.setTaxId(_cursor.getInt(_cursorIndexOfTaxId));
        _result.setTaxRate1(_cursor.getDouble(_cursorIndexOfTaxRate1));
        _result.setTaxRate2(_cursor.getDouble(_cursorIndexOfTaxRate2));
        _result.setTaxRate3(_cursor.getDouble(_cursorIndexOfTaxRate3));
        _result.setTaxRate4(_cursor.getDouble(_cursorIndexOfTaxRate4));
        _result.setTaxRate5(_cursor.getDouble(_cursorIndexOfTaxRate5));
        _result.setTaxRate6(_cursor.getDouble(_cursorIndexOfTaxRate6));
        _result.setTaxTotal(_cursor.getDouble(_cursorIndexOfTaxTotal));
        _result.setPaymentMode(_cursor.getInt(_cursorIndexOfPaymentMode));
        _result.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        if (_cursor.isNull(_cursorIndexOfRefDocNumber)) {
          _result.setRefDocNumber(null);
        } else {
          _result.setRefDocNumber(_cursor.getString(_cursorIndexOfRefDocNumber));
        }
        final int _tmp;
        // Boolean columns are stored as integers. Any non-zero value reads as true, and NULL reads
        // as 0 and so as false.
        _tmp = _cursor.getInt(_cursorIndexOfTaxExempt);
        _result.setTaxExempt(_tmp != 0);
        _result.setCommission(_cursor.getDouble(_cursorIndexOfCommission));
        _result.setRoyalty(_cursor.getDouble(_cursorIndexOfRoyalty));
        _result.setRefundReasonId(_cursor.getInt(_cursorIndexOfRefundReasonId));
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _result.setComments(null);
        } else {
          _result.setComments(_cursor.getString(_cursorIndexOfComments));
        }
        _result.setSavingAmount(_cursor.getDouble(_cursorIndexOfSavingAmount));
        if (_cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
          _result.setExchangeTxnNumber(null);
        } else {
          _result.setExchangeTxnNumber(_cursor.getString(_cursorIndexOfExchangeTxnNumber));
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPostTxnStatus);
        _result.setPostTxnStatus(_tmp_1 != 0);
        if (_cursor.isNull(_cursorIndexOfSignatureLocation)) {
          _result.setSignatureLocation(null);
        } else {
          _result.setSignatureLocation(_cursor.getString(_cursorIndexOfSignatureLocation));
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _result.setSignature(null);
        } else {
          _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
        }
        _result.setPoints(_cursor.getInt(_cursorIndexOfPoints));
        if (_cursor.isNull(_cursorIndexOfPointsType)) {
          _result.setPointsType(null);
        } else {
          _result.setPointsType(_cursor.getString(_cursorIndexOfPointsType));
        }
        // The coupon total is read as an int, so any fractional part stored in the column is
        // dropped here. For example, 12.75 becomes 12.
        _result.setTxnCouponAMount(_cursor.getInt(_cursorIndexOfTxnCouponAMount));
        _result.setCouponReasonId(_cursor.getInt(_cursorIndexOfCouponReasonId));
        if (_cursor.isNull(_cursorIndexOfSignatureCoOrdinates)) {
          _result.setSignatureCoOrdinates(null);
        } else {
          _result.setSignatureCoOrdinates(_cursor.getString(_cursorIndexOfSignatureCoOrdinates));
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOfflineStatus);
        _result.setOfflineStatus(_tmp_2 != 0);
        _result.setEdgeTxnAmount(_cursor.getDouble(_cursorIndexOfEdgeTxnAmount));
        if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
          _result.setRefundStatus(null);
        } else {
          _result.setRefundStatus(_cursor.getString(_cursorIndexOfRefundStatus));
        }
        _result.setSubTxnType(_cursor.getInt(_cursorIndexOfSubTxnType));
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _result.setCartId(null);
        } else {
          _result.setCartId(_cursor.getString(_cursorIndexOfCartId));
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInvoiceTxn);
        _result.setInvoiceTxn(_tmp_3 != 0);
        _result.setEventID(_cursor.getLong(_cursorIndexOfEventID));
        // These setters run after the ones above for the same fields, so whatever these six
        // lookups return is what the entity keeps. The earlier assignments for these fields are
        // overwritten.
        _result.setTxnAmount(_cursor.getDouble(_cursorIndexOfTxnAmount_2));
        _result.setTaxRate1(_cursor.getDouble(_cursorIndexOfTaxRate1_1));
        _result.setTaxRate2(_cursor.getDouble(_cursorIndexOfTaxRate2_1));
        _result.setTxnDiscount(_cursor.getDouble(_cursorIndexOfTxnDiscount_1));
        _result.setTaxTotal(_cursor.getDouble(_cursorIndexOfTaxTotal_1));
        _result.setSubTotal(_cursor.getDouble(_cursorIndexOfSubTotal_1));
      } else {
        // Callers must handle null: no matching transaction produces no row.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the shared pool even when a column
      // lookup throws. The statement must not be used after release, because it can be reused by
      // another query.
      _cursor.close();
      _statement.release();
    }
  }

}
