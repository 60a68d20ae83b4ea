package com.albezo.webservice.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.albezo.webservice.db.entity.PosTxnsEntity;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation; getTxnsList reads all point-of-sale transactions,
// newest first, and maps each row onto a PosTxnsEntity.
public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;

  @Override
  public List<PosTxnsEntity> getTxnsList() {
    // Rows come back in descending TransId order, so the row with the largest TransId is first in
    // the returned list. An empty table yields an empty list, never null.
    final String _sql = "select * from PosTransactions ORDER BY TransId desc";
    // The statement comes from a shared pool and takes zero bind arguments. It must be handed back
    // with release() in the finally block below, or the pooled object is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks here that the call is not made inside a coroutine-suspending transaction,
    // because this blocking read could otherwise run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // Passing false means the live cursor is returned rather than a copy, so it stays open until
    // closed below. The null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once, before the loop. getColumnIndexOrThrow throws if a
      // name is missing from the result, so renaming a column in the table or entity without
      // changing these strings makes every call fail here, not silently return defaults.
      final int _cursorIndexOfTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransId");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDateTime");
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerEmail");
      final int _cursorIndexOfSubTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "SubTotal");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "AmountPaid");
      final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
      final int _cursorIndexOfDiscountReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountReasonID");
      final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalDiscount");
      final int _cursorIndexOfTotalDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountAmount");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalTax");
      final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "PayModeID");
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
      final int _cursorIndexOfIsInvoiceTxn = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInvoiceTxn");
      final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
      // The list is sized from the row count up front, so it does not grow while rows are added.
      final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnsEntity _item;
        _item = new PosTxnsEntity();
        final long _tmpTxnId;
        // Primitive columns such as this one are read without a null check. A NULL stored value
        // therefore comes back as 0, or as false for the flag columns, and cannot be told apart
        // from a real zero.
        _tmpTxnId = _cursor.getLong(_cursorIndexOfTransId);
        _item.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        // Text columns are checked for NULL first, so a missing value reaches the entity as null
        // rather than as a string.
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpTxnType;
        // TransactionType is copied as a raw int. Its meaning is left to the entity and its
        // callers.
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
        final double _tmpSubTotalAmount;
        _tmpSubTotalAmount = _cursor.getDouble(_cursorIndexOfSubTotalAmount);
        _item.setSubTotal(_tmpSubTotalAmount);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _item.setTipAmount(_tmpTipAmount);
        final double _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        // The TotalAmount column is stored through setTxnAmount, and AmountPaid through
        // setTxnAmountPaid. The column names and setter names differ, so keep both sides in step
        // when renaming.
        _item.setTxnAmount(_tmpTotalAmount);
        final double _tmpAmountPaid;
        _tmpAmountPaid = _cursor.getDouble(_cursorIndexOfAmountPaid);
        _item.setTxnAmountPaid(_tmpAmountPaid);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _item.setTenderedAmount(_tmpTenderedAmount);
        final int _tmpDiscountReasonId;
        _tmpDiscountReasonId = _cursor.getInt(_cursorIndexOfDiscountReasonId);
        _item.setDiscountReasonId(_tmpDiscountReasonId);
        final double _tmpTotalDiscount;
        _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
        // TotalDiscount and DiscountAmount are separate columns, mapped to setTxnDiscount and
        // setTxnDiscountAmount respectively. Swapping the indexes would exchange the two values
        // without any error.
        _item.setTxnDiscount(_tmpTotalDiscount);
        final double _tmpTotalDiscountAmount;
        _tmpTotalDiscountAmount = _cursor.getDouble(_cursorIndexOfTotalDiscountAmount);
        _item.setTxnDiscountAmount(_tmpTotalDiscountAmount);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _item.setTaxId(_tmpTaxId);
        // All six tax rates are read as doubles, in the same order as the TaxRate1 to TaxRate6
        // columns. TotalTax is read separately and is not computed from them here.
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
        final int _tmpPayModeId;
        _tmpPayModeId = _cursor.getInt(_cursorIndexOfPayModeId);
        // PayModeID is stored through setPaymentMode.
        _item.setPaymentMode(_tmpPayModeId);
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
        final boolean _tmpTaxExempt;
        // SQLite has no boolean type, so the flag is kept as an integer. Any nonzero value counts
        // as true: for example, 1 or 2 gives true, and 0 or NULL gives false.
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
        final String _tmpExchangeTxnNumber;
        if (_cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
          _tmpExchangeTxnNumber = null;
        } else {
          _tmpExchangeTxnNumber = _cursor.getString(_cursorIndexOfExchangeTxnNumber);
        }
        _item.setExchangeTxnNumber(_tmpExchangeTxnNumber);
        final boolean _tmpPostTxnStatus;
        final int _tmp_1;
        // This flag follows the same nonzero-is-true rule as TaxExempt.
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
          // The SignatureImage column is read as text and handed to setSignature unchanged.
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
        // TotalCouponAmount is read with getInt and passed to an int setter. Unlike the other
        // amount columns, it is not read as a double.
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
        // OfflineStatus follows the same nonzero-is-true conversion.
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
        // The subTxnType and cartId column names are lower camel case, unlike most others. The
        // lookup strings must match them exactly.
        _item.setSubTxnType(_tmpSubTxnType);
        final String _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        }
        _item.setCartId(_tmpCartId);
        final boolean _tmpIsInvoiceTxn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInvoiceTxn);
        // IsInvoiceTxn is stored through setInvoiceTxn, using the same nonzero-is-true rule.
        _tmpIsInvoiceTxn = _tmp_3 != 0;
        _item.setInvoiceTxn(_tmpIsInvoiceTxn);
        final long _tmpEventID;
        // EventId is read as a long. A NULL value gives 0.
        _tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
        _item.setEventID(_tmpEventID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup or a read
      // throws. The cursor is closed first because it was produced from the statement.
      _cursor.close();
      _statement.release();
    }
  }
}
