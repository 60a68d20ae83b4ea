package com.albezo.webservice.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.ReportData;

import java.util.ArrayList;
import java.util.List;

public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;

  @Override
  public List<ReportData> getActivityCount(final Long sTime, final Long eTime) {
    // Builds the activity summary as one UNION ALL of ten SELECTs, each producing rows of
    // (REPORTNAME, CNT). Every date-filtered branch uses the inclusive range sTime..eTime, with
    // its bounds read from its own pair of placeholders.
    final String _sql = " SELECT '#SALE TRANS' AS REPORTNAME , COUNT(*) AS CNT FROM PosTransactions WHERE TransactionType = 1 AND ExchangeTransaction IS NULL AND TransactionDateTime >= ? AND TransactionDateTime <= ? UNION ALL  SELECT '#REFUND TRANS' AS REPORTNAME , COUNT(*) AS CNT FROM PosTransactions WHERE TransactionType = 2 AND ExchangeTransaction IS NULL AND TransactionDateTime >= ? AND TransactionDateTime <= ? UNION ALL  SELECT '#EXCHANGE TRANS' AS REPORTNAME , COUNT(*)/2 AS CNT FROM PosTransactions WHERE ExchangeTransaction IS NOT NULL AND TransactionDateTime >= ? AND TransactionDateTime <= ? UNION ALL  SELECT '#DISCOUNT TRANS' AS REPORTNAME , COUNT(*) AS CNT FROM PosTransactions WHERE  DiscountAmount > 0 UNION ALL SELECT '#COUPON TRANS' AS REPORTNAME , COUNT(*) AS CNT FROM PosTransactions WHERE  TotalAmount > 0  AND TransactionDateTime >= ? AND TransactionDateTime <= ? UNION ALL SELECT '#PAY ON ACCOUNT TRANS' AS REPORTNAME , COUNT(*) AS CNT FROM PosTransactions WHERE  IsInvoiceTxn = 1  AND TransactionDateTime >= ? AND TransactionDateTime <= ? UNION ALL SELECT  CASE WHEN (T.TransactionType=1 ) THEN '#ITEM SOLD' ELSE CASE WHEN T.TransactionType=2 THEN '#ITEM REFUND'   END END AS REPORTNAME ,  SUM(IT.Quantity) AS CNT FROM PosTransactions T, PosTransactionItems IT WHERE T.TransactionNumber=IT.TransactionNumber AND TransactionDateTime >= ? AND TransactionDateTime <= ? AND IT.surcharges_reason_code=0 GROUP BY TransactionType UNION ALL SELECT '#DISCOUNT' AS REPORTNAME, COUNT(*) FROM PosTransactions T, PosTransactionItems IT WHERE T.TransactionNumber=IT.TransactionNumber AND IT.Discount>0  AND TransactionDateTime >= ? AND TransactionDateTime <= ? UNION ALL SELECT '#COUPON' AS REPORTNAME, COUNT(*) FROM PosTransactions T, PosTransactionItems IT WHERE T.TransactionNumber=IT.TransactionNumber AND IT.CoupanAmt>0  AND TransactionDateTime >= ? AND TransactionDateTime <= ?";
    // There are 16 placeholders because eight branches carry a date filter and each takes two
    // arguments. The discount-transaction branch has no placeholders. Adding, removing or
    // reordering a date-filtered branch means changing this count and the bind sequence below
    // together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
    // Placeholders are positional and alternate start, end, start, end, and so on. Odd indices
    // always get sTime and even indices always get eTime, so the order here must match the order
    // of the branches in the SQL.
    int _argIndex = 1;
    // A null bound is bound as SQL NULL, which makes the comparison NULL. That filters out every
    // row in that branch, so its COUNT becomes 0 and its SUM becomes NULL.
    if (sTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sTime);
    }
    _argIndex = 2;
    if (eTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eTime);
    }
    _argIndex = 3;
    if (sTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sTime);
    }
    _argIndex = 4;
    if (eTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eTime);
    }
    _argIndex = 5;
    if (sTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sTime);
    }
    _argIndex = 6;
    if (eTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eTime);
    }
    _argIndex = 7;
    if (sTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sTime);
    }
    _argIndex = 8;
    if (eTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eTime);
    }
    _argIndex = 9;
    if (sTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sTime);
    }
    _argIndex = 10;
    if (eTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eTime);
    }
    _argIndex = 11;
    if (sTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sTime);
    }
    _argIndex = 12;
    if (eTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eTime);
    }
    _argIndex = 13;
    if (sTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sTime);
    }
    _argIndex = 14;
    if (eTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eTime);
    }
    _argIndex = 15;
    if (sTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sTime);
    }
    _argIndex = 16;
    if (eTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eTime);
    }
    // Running a blocking query while a suspending transaction is open on this database is rejected
    // here, before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The result order follows the UNION ALL branches. The two item-quantity branches use GROUP
    // BY, so they can add zero, one or two rows, and the total row count can change with the data.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The columns are read by fixed position rather than by name, because the column names come
      // from the first SELECT. Any new column must be added after CNT, or these indices will
      // shift.
      final int _cursorIndexOfTransType = 0;
      final int _cursorIndexOfCount = 1;
      // The list is sized from the cursor's row count so the loop fills it without resizing.
      final List<ReportData> _result = new ArrayList<ReportData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReportData _item;
        _item = new ReportData();
        final String _tmpTransType;
        // The item-quantity branch gives a NULL REPORTNAME for any TransactionType other than 1 or
        // 2, and that null is passed on unchanged.
        if (_cursor.isNull(_cursorIndexOfTransType)) {
          _tmpTransType = null;
        } else {
          _tmpTransType = _cursor.getString(_cursorIndexOfTransType);
        }
        _item.setTransType(_tmpTransType);
        final Long _tmpCount;
        // CNT can be NULL when an item-quantity SUM has no matching rows or no non-null
        // quantities, so the count is kept as a nullable Long rather than defaulting to 0.
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          // The exchange branch divides COUNT(*) by 2 using integer division, so the value read
          // here is already truncated. For example, 5 matching rows give a CNT of 2.
          _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        }
        _item.setCount(_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReportData> getSalesByCategoryReport(final Long sTime, final Long eTime) {
    // Groups transaction items by category. Rows whose ItemTxnType is 1 add to the totals and
    // every other type subtracts. For example, a sale of 3 and a line of another type with
    // quantity 1 give a CNT of 2. TXNTOTAL applies the same sign to NetAmount minus TaxAmount, so
    // a sale of 10.00 with 1.00 of tax adds 9.00.
    final String _sql = "SELECT Category.CategoryName AS REPORTNAME,SUM((SELECT CASE WHEN(PosTransactionItems.ItemTxnType = 1 ) THEN 1 ELSE -1 END) * PosTransactionItems.Quantity) AS CNT, SUM(((SELECT CASE WHEN(PosTransactionItems.ItemTxnType= 1 ) THEN 1 ELSE -1 END))*(PosTransactionItems.NetAmount - PosTransactionItems.TaxAmount)) AS TXNTOTAL FROM PosTransactions LEFT JOIN PosTransactionItems ON PosTransactions.TransactionNumber = PosTransactionItems.TransactionNumber LEFT JOIN products ON PosTransactionItems.ProductID = products.ItemID LEFT JOIN Category on products.CategoryID = Category.CategoryId WHERE TransactionDateTime >= ? AND TransactionDateTime <= ? GROUP BY Category.CategoryId";
    // Two placeholders: the inclusive start and end of the TransactionDateTime range, bound in
    // that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sTime);
    }
    _argIndex = 2;
    if (eTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eTime);
    }
    __db.assertNotSuspendingTransaction();
    // The LEFT JOINs keep transactions that have no items, and items whose product or category is
    // missing. All of those fall into the group with a NULL CategoryId, so they come back as one
    // row with a null name.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The columns are read by position: name, signed quantity, then signed net-of-tax amount.
      final int _cursorIndexOfTransType = 0;
      final int _cursorIndexOfCount = 1;
      final int _cursorIndexOfAmount = 2;
      final List<ReportData> _result = new ArrayList<ReportData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReportData _item;
        _item = new ReportData();
        final String _tmpTransType;
        if (_cursor.isNull(_cursorIndexOfTransType)) {
          _tmpTransType = null;
        } else {
          _tmpTransType = _cursor.getString(_cursorIndexOfTransType);
        }
        _item.setTransType(_tmpTransType);
        final Long _tmpCount;
        // CNT and TXNTOTAL are NULL for a group that has only item-less transactions, and that
        // null is kept rather than turned into 0.
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        }
        _item.setCount(_tmpCount);
        final Double _tmpAmount;
        // The amount comes back as a floating-point sum, so small rounding differences in the
        // totals are expected.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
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
  public List<PosTxnsEntity> getDayTransaction(final Long sTime, final Long eTime) {
    // Returns every column of every transaction whose TransactionDateTime falls in the inclusive
    // range sTime..eTime. A null bound matches no rows and gives an empty list.
    final String _sql = "select * from PosTransactions WHERE TransactionDateTime >= ? AND TransactionDateTime <= ?";
    // Two placeholders: the start bound first, then the end bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sTime);
    }
    _argIndex = 2;
    if (eTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The column indices are looked up by name once, before the loop, because SELECT * gives no
    // fixed column order. Each lookup throws if the table no longer has that column, so renaming a
    // column breaks this method at runtime rather than at compile time.
    try {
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
      // The list is sized from the cursor's row count. An empty range returns an empty list, never
      // null.
      final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnsEntity _item;
        _item = new PosTxnsEntity();
        // The primitive fields are read without a null check. For a NULL column the cursor returns
        // 0 or 0.0, so a stored NULL looks the same as a zero on the entity.
        final long _tmpTxnId;
        _tmpTxnId = _cursor.getLong(_cursorIndexOfTxnId);
        _item.setTxnId(_tmpTxnId);
        // The text columns, by contrast, are checked for NULL and passed on as null, so callers
        // must handle null strings.
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpTxnType;
        _tmpTxnType = _cursor.getInt(_cursorIndexOfTxnType);
        _item.setTxnType(_tmpTxnType);
        // The date is read back as text even though the range filter binds it as a number. SQLite
        // compares values by its own type rules, and this read simply returns the stored value as
        // a string.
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
        // The boolean columns are stored as integers. Any nonzero value reads as true, and NULL
        // reads as 0 and therefore as false.
        final boolean _tmpTaxExempt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaxExempt);
        _tmpTaxExempt = _tmp != 0;
        _item.setTaxExempt(_tmpTaxExempt);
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
        // A non-null exchange number is the same condition the activity query uses to count
        // exchange transactions.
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
        // The coupon total is read as an int, so any fractional part stored in the column is
        // dropped when it is read.
        final int _tmpTxnCouponAMount;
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
        // EventId is read as a long, so a NULL EventId comes back as 0.
        final long _tmpEventID;
        _tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
        _item.setEventID(_tmpEventID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
