package com.albezo.webservice.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.albezo.webservice.db.entity.PayModeReportData;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.ReportData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;

  @Override
  public List<PosTxnsEntity> getTransactionListByDates(Long startDate, Long endDate) {
    final String _sql = "select * from PosTransactions WHERE TransactionDateTime BETWEEN  ?  AND ? ORDER BY TransactionDateTime desc";
    // The argument count 2 must match the number of '?' placeholders in _sql. Changing one without
    // the other breaks binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is the lower BETWEEN bound and placeholder 2 the upper one, because BETWEEN a
    // AND b means >= a AND <= b. Whichever argument is bound here decides the range.
    int _argIndex = 1;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    // Blocking queries are not allowed inside a suspending (coroutine) transaction. This check
    // throws before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The last argument is null and the query is not cancellable. The false flag means the cursor
    // is not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the SELECT * column order does not matter. A renamed or
      // dropped column throws IllegalArgumentException here, before any row is read.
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
      final int _cursorIndexOfIsTxnTaxExempt = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxExempt");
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
      // The cursor count is used only as a capacity hint. An empty range gives an empty list,
      // never null.
      final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnsEntity _item;
        _item = new PosTxnsEntity();
        final long _tmpTxnId;
        // Primitive getters are used for non-null entity fields. A NULL in a numeric column reads
        // as 0 on the Android cursor, so null and zero can't be told apart after loading.
        _tmpTxnId = _cursor.getLong(_cursorIndexOfTxnId);
        _item.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        // Nullable text columns are checked with isNull first, so a SQL NULL stays null instead of
        // turning into a string.
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpTxnType;
        _tmpTxnType = _cursor.getInt(_cursorIndexOfTxnType);
        _item.setTxnType(_tmpTxnType);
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
        final double _tmpSubTotal;
        _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
        _item.setSubTotal(_tmpSubTotal);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _item.setTipAmount(_tmpTipAmount);
        final double _tmpTxnAmount;
        _tmpTxnAmount = _cursor.getDouble(_cursorIndexOfTxnAmount);
        _item.setTxnAmount(_tmpTxnAmount);
        final double _tmpTxnAmountPaid;
        _tmpTxnAmountPaid = _cursor.getDouble(_cursorIndexOfTxnAmountPaid);
        _item.setTxnAmountPaid(_tmpTxnAmountPaid);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _item.setTenderedAmount(_tmpTenderedAmount);
        final int _tmpDiscountReasonId;
        _tmpDiscountReasonId = _cursor.getInt(_cursorIndexOfDiscountReasonId);
        _item.setDiscountReasonId(_tmpDiscountReasonId);
        final double _tmpTxnDiscount;
        _tmpTxnDiscount = _cursor.getDouble(_cursorIndexOfTxnDiscount);
        _item.setTxnDiscount(_tmpTxnDiscount);
        final double _tmpTxnDiscountAmount;
        _tmpTxnDiscountAmount = _cursor.getDouble(_cursorIndexOfTxnDiscountAmount);
        _item.setTxnDiscountAmount(_tmpTxnDiscountAmount);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _item.setTaxId(_tmpTaxId);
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
        final double _tmpTaxTotal;
        _tmpTaxTotal = _cursor.getDouble(_cursorIndexOfTaxTotal);
        _item.setTaxTotal(_tmpTaxTotal);
        final int _tmpPaymentMode;
        _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
        _item.setPaymentMode(_tmpPaymentMode);
        final int _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
        _item.setEmployeeId(_tmpEmployeeId);
        final String _tmpRefDocNumber;
        if (_cursor.isNull(_cursorIndexOfRefDocNumber)) {
          _tmpRefDocNumber = null;
        } else {
          _tmpRefDocNumber = _cursor.getString(_cursorIndexOfRefDocNumber);
        }
        _item.setRefDocNumber(_tmpRefDocNumber);
        final boolean _tmpIsTxnTaxExempt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTxnTaxExempt);
        // Booleans are stored as integers. Any nonzero value counts as true; only 0 or NULL counts
        // as false.
        _tmpIsTxnTaxExempt = _tmp != 0;
        _item.setTaxExempt(_tmpIsTxnTaxExempt);
        final double _tmpCommission;
        _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
        _item.setCommission(_tmpCommission);
        final double _tmpRoyalty;
        _tmpRoyalty = _cursor.getDouble(_cursorIndexOfRoyalty);
        _item.setRoyalty(_tmpRoyalty);
        final int _tmpRefundReasonId;
        _tmpRefundReasonId = _cursor.getInt(_cursorIndexOfRefundReasonId);
        _item.setRefundReasonId(_tmpRefundReasonId);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item.setComments(_tmpComments);
        final double _tmpSavingAmount;
        _tmpSavingAmount = _cursor.getDouble(_cursorIndexOfSavingAmount);
        _item.setSavingAmount(_tmpSavingAmount);
        final String _tmpExchangeTxnNumber;
        if (_cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
          _tmpExchangeTxnNumber = null;
        } else {
          _tmpExchangeTxnNumber = _cursor.getString(_cursorIndexOfExchangeTxnNumber);
        }
        _item.setExchangeTxnNumber(_tmpExchangeTxnNumber);
        final boolean _tmpPostTxnStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPostTxnStatus);
        _tmpPostTxnStatus = _tmp_1 != 0;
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
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        _item.setPoints(_tmpPoints);
        final String _tmpPointsType;
        if (_cursor.isNull(_cursorIndexOfPointsType)) {
          _tmpPointsType = null;
        } else {
          _tmpPointsType = _cursor.getString(_cursorIndexOfPointsType);
        }
        _item.setPointsType(_tmpPointsType);
        final int _tmpTxnCouponAMount;
        // This column is read with getInt, so any fractional part stored in it does not reach the
        // entity.
        _tmpTxnCouponAMount = _cursor.getInt(_cursorIndexOfTxnCouponAMount);
        _item.setTxnCouponAMount(_tmpTxnCouponAMount);
        final int _tmpCouponReasonId;
        _tmpCouponReasonId = _cursor.getInt(_cursorIndexOfCouponReasonId);
        _item.setCouponReasonId(_tmpCouponReasonId);
        final String _tmpSignatureCoOrdinates;
        if (_cursor.isNull(_cursorIndexOfSignatureCoOrdinates)) {
          _tmpSignatureCoOrdinates = null;
        } else {
          _tmpSignatureCoOrdinates = _cursor.getString(_cursorIndexOfSignatureCoOrdinates);
        }
        _item.setSignatureCoOrdinates(_tmpSignatureCoOrdinates);
        final boolean _tmpOfflineStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOfflineStatus);
        _tmpOfflineStatus = _tmp_2 != 0;
        _item.setOfflineStatus(_tmpOfflineStatus);
        final double _tmpEdgeTxnAmount;
        _tmpEdgeTxnAmount = _cursor.getDouble(_cursorIndexOfEdgeTxnAmount);
        _item.setEdgeTxnAmount(_tmpEdgeTxnAmount);
        final String _tmpRefundStatus;
        if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
          _tmpRefundStatus = null;
        } else {
          _tmpRefundStatus = _cursor.getString(_cursorIndexOfRefundStatus);
        }
        _item.setRefundStatus(_tmpRefundStatus);
        final int _tmpSubTxnType;
        _tmpSubTxnType = _cursor.getInt(_cursorIndexOfSubTxnType);
        _item.setSubTxnType(_tmpSubTxnType);
        final String _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        }
        _item.setCartId(_tmpCartId);
        final boolean _tmpInvoiceTxn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInvoiceTxn);
        _tmpInvoiceTxn = _tmp_3 != 0;
        _item.setInvoiceTxn(_tmpInvoiceTxn);
        final long _tmpEventID;
        _tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
        _item.setEventID(_tmpEventID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement back to Room's pool happen even when
      // mapping throws. Skipping release would leak a pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReportData> getDailyReport(Long startDate, Long endDate) {
    // Each branch is an aggregate with no GROUP BY, so it always yields exactly one row, even for
    // an empty range. SUM over no rows gives NULL, not 0. The labels differ, so UNION keeps all
    // seven rows. Pay on account, tax-exempt and refund add a filter on top of the date range
    // (IsInvoiceTxn = 1, TaxExempt = 1, TransactionType = 2).
    final String _sql = "SELECT '#TOTAL SALE' AS REPORTNAME, SUM(TotalAmount) AS TXNTOTAL FROM PosTransactions WHERE TransactionDateTime >= ? AND TransactionDateTime <= ? UNION  SELECT '#TIP' AS REPORTNAME, SUM( TipAmount )  AS TXNTOTAL FROM PosTransactions WHERE TransactionDateTime >= ? AND TransactionDateTime <= ? UNION  SELECT '#TAX' AS REPORTNAME, SUM( TotalTax )  AS TXNTOTAL FROM PosTransactions WHERE TransactionDateTime >= ? AND TransactionDateTime <= ? UNION  SELECT '#PAY ON ACCOUNT' AS REPORTNAME, SUM( TotalAmount )  AS TXNTOTAL FROM PosTransactions WHERE IsInvoiceTxn = 1 AND TransactionDateTime >= ? AND TransactionDateTime <= ? UNION  SELECT '#TAX EXEMPT SALE' AS REPORTNAME, SUM(TotalAmount)  AS TXNTOTAL FROM PosTransactions WHERE TaxExempt = 1 AND TransactionDateTime >= ? AND TransactionDateTime <= ? UNION  SELECT '#REFUND' AS REPORTNAME, SUM( TotalAmount )  AS TXNTOTAL FROM PosTransactions WHERE TransactionType = 2 AND TransactionDateTime >= ? AND TransactionDateTime <= ? UNION  SELECT '#DISCOUNT' AS REPORTNAME, SUM(TotalDiscount)  AS TXNTOTAL FROM PosTransactions WHERE TransactionDateTime >= ? AND TransactionDateTime <= ?";
    // There are 14 arguments: 7 UNION branches, each with a start and an end placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    // Odd indexes take startDate and even indexes take endDate, matching the '>= ? AND <= ?' pair
    // in each branch. Adding or reordering a branch means shifting every later index.
    int _argIndex = 1;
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
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    _argIndex = 5;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 6;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    _argIndex = 7;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 8;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    _argIndex = 9;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 10;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    _argIndex = 11;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 12;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    _argIndex = 13;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 14;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Callers look rows up by the REPORTNAME text, column 0. Column 1 is the sum.
      final List<ReportData> _result = new ArrayList<ReportData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReportData _item;
        _item = new ReportData();
        final String _tmpTransType;
        if (_cursor.isNull(0)) {
          _tmpTransType = null;
        } else {
          _tmpTransType = _cursor.getString(0);
        }
        _item.setTransType(_tmpTransType);
        final Double _tmpAmount;
        // A Double wrapper is used because SUM is NULL when no rows matched a branch. Callers have
        // to handle a null amount, for example a day with no refunds.
        if (_cursor.isNull(1)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(1);
        }
        _item.setAmount(_tmpAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PayModeReportData> getTenderReport(Long startDate, Long endDate) {
    // The label comes from PaymentID, with PaymentID 2 split further by CardType. LIKE is
    // case-insensitive for ASCII in SQLite, and the tests run in order. A CardType containing both
    // 'VISA' and 'MC' is labelled VISA. A NULL or unmatched CardType falls through to 'CREDIT'.
    // Any PaymentID not listed becomes 'CUSTOM--------' followed by the id: 8 gives
    // 'CUSTOM--------8'. Grouping is by label, so VISA and MASTERCARD rows are separate groups
    // even though both share PaymentID 2. COUNT(*) counts split-tender rows, so one transaction
    // paid with two tenders counts twice. The comma join is an inner join on TransactionNumber, so
    // a tender row with no matching transaction is left out.
    final String _sql = "SELECT CASE WHEN ST.PaymentID=1 THEN 'CASH'  ELSE CASE WHEN ST.PaymentID= 2 THEN  (CASE WHEN ST.CardType LIKE '%VISA%' THEN 'VISA'  ELSE  CASE WHEN ST.CardType LIKE '%MASTER%' OR ST.CardType LIKE '%MC%' THEN 'MASTERCARD'  ELSE CASE WHEN ST.CardType LIKE '%AMEX%' THEN 'AMEX'  ELSE CASE WHEN ST.CardType LIKE '%OTHER%' THEN 'OTHER'  ELSE 'CREDIT' END END END END) ELSE CASE WHEN ST.PaymentID=3 THEN 'DEBIT'  ELSE CASE WHEN ST.PaymentID=4 THEN 'CHECK'  ELSE CASE WHEN ST.PaymentID=5 THEN 'GIFT'  ELSE CASE WHEN ST.PaymentID=7 THEN 'COUPON'  ELSE CASE WHEN ST.PaymentID=9 THEN 'STORE CREDIT'  ELSE CASE WHEN ST.PaymentID=11 THEN 'VENUE NEXT'  ELSE CASE WHEN ST.PaymentID=12 THEN 'EBT'  ELSE CASE WHEN ST.PaymentID=14 THEN 'SKIDATA'  ELSE CASE WHEN ST.PaymentID=15 THEN 'SKIDATA_SV'  ELSE CASE WHEN ST.PaymentID=16 THEN 'SKIDATA_LV'  ELSE CASE WHEN ST.PaymentID=17 THEN 'SKIDATA_DIRECT'  ELSE CASE WHEN ST.PaymentID=18 THEN 'LAVA'  ELSE CASE WHEN ST.PaymentID=21 THEN 'FORTRESS'  ELSE  'CUSTOM--------' || ST.PaymentID END END END END END END  END  END  END  END  END  END  END END END  AS REPORTNAME,  COUNT(*)  AS CNT , SUM(ST.TotalAmount) AS TXNTOTAL, ST.PaymentID AS PAYMODE  FROM PosTxnSplitTender ST, PosTransactions t WHERE ST.TransactionNumber= T.TransactionNumber AND TransactionDateTime >= ? AND TransactionDateTime <= ? GROUP BY REPORTNAME ";
    // There are two arguments, the start and end of the inclusive TransactionDateTime range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column order is fixed by the SELECT list: 0 REPORTNAME, 1 CNT, 2 TXNTOTAL, 3 PAYMODE.
      // It is read by position, so reordering the SELECT list silently swaps fields.
      final List<PayModeReportData> _result = new ArrayList<PayModeReportData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayModeReportData _item;
        _item = new PayModeReportData();
        final String _tmpTransType;
        if (_cursor.isNull(0)) {
          _tmpTransType = null;
        } else {
          _tmpTransType = _cursor.getString(0);
        }
        _item.setTransType(_tmpTransType);
        final Long _tmpCount;
        // Wrapper types keep a SQL NULL as null. Every group holds at least one row, so CNT is at
        // least 1. TXNTOTAL is NULL only when every TotalAmount in the group is NULL.
        if (_cursor.isNull(1)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getLong(1);
        }
        _item.setCount(_tmpCount);
        final Double _tmpAmount;
        if (_cursor.isNull(2)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(2);
        }
        _item.setAmount(_tmpAmount);
        final Integer _tmpPayMode;
        // PAYMODE is a bare column in a grouped query, so SQLite takes it from one row of the
        // group. Within any single label, every row shares the same PaymentID, so the value is
        // consistent.
        if (_cursor.isNull(3)) {
          _tmpPayMode = null;
        } else {
          _tmpPayMode = _cursor.getInt(3);
        }
        _item.setPayMode(_tmpPayMode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
