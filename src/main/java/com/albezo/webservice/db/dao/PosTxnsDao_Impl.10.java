package com.albezo.webservice.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.albezo.webservice.db.entity.PosTxnsEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;

  /*
   * Loads the transactions of the given types, newest first, and maps each
   * result row onto a PosTxnsEntity.
   */
  @Override
  public List<PosTxnsEntity> gePosTxnsListByTxnType(final Integer... txnTypeList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PosTransactions WHERE TransactionType in(");
    final int _inputSize = txnTypeList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY TransId desc");
    final String _sql = _stringBuilder.toString();
    // One bound argument per type; for three types the query holds three placeholders and
    // _argCount is 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0, so the first type goes to index 1 and the last to
    // index _argCount.
    int _argIndex = 1;
    for (Integer _item : txnTypeList) {
      // A null element is bound as SQL NULL, and "TransactionType IN (NULL)" matches no row, so
      // null types are quietly ignored rather than rejected.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Fails fast when called inside a coroutine transaction on a suspending connection, where a
    // blocking query here could deadlock or run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until rows are available; the false argument means no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that reads the cursor stays in this block so the cursor and the pooled statement
    // are returned even when a column lookup or getter throws.
    try {
      // Column positions are resolved once by name before the loop. A missing column throws
      // IllegalArgumentException here, so renaming a column in the entity or table without
      // updating this list breaks every call.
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
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
      // Sized from the row count so the list does not regrow while rows are added; an empty result
      // yields an empty list, never null.
      final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosTxnsEntity _item_1;
        _item_1 = new PosTxnsEntity();
        final long _tmpTxnId;
        // Primitive columns are read without a null check, so a NULL in TransId or in any numeric
        // column below comes back as 0 or 0.0, not null.
        _tmpTxnId = _cursor.getLong(_cursorIndexOfTxnId);
        _item_1.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        // String columns are checked for NULL first so that an absent value stays null on the
        // entity instead of being turned into a string.
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item_1.setTxnNumber(_tmpTxnNumber);
        final int _tmpTxnType;
        _tmpTxnType = _cursor.getInt(_cursorIndexOfTxnType);
        _item_1.setTxnType(_tmpTxnType);
        final String _tmpTxnDate;
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _tmpTxnDate = null;
        } else {
          _tmpTxnDate = _cursor.getString(_cursorIndexOfTxnDate);
        }
        _item_1.setTxnDate(_tmpTxnDate);
        final String _tmpCustomerNumber;
        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
          _tmpCustomerNumber = null;
        } else {
          _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
        }
        _item_1.setCustomerNumber(_tmpCustomerNumber);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item_1.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerEmail;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomerEmail = null;
        } else {
          _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        _item_1.setCustomerEmail(_tmpCustomerEmail);
        final double _tmpSubTotal;
        // Money and rate columns are read as double; values keep SQLite's REAL precision, so
        // totals built from them may not be exact to the cent.
        _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
        _item_1.setSubTotal(_tmpSubTotal);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _item_1.setTipAmount(_tmpTipAmount);
        final double _tmpTxnAmount;
        _tmpTxnAmount = _cursor.getDouble(_cursorIndexOfTxnAmount);
        _item_1.setTxnAmount(_tmpTxnAmount);
        final double _tmpTxnAmountPaid;
        _tmpTxnAmountPaid = _cursor.getDouble(_cursorIndexOfTxnAmountPaid);
        _item_1.setTxnAmountPaid(_tmpTxnAmountPaid);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _item_1.setTenderedAmount(_tmpTenderedAmount);
        final int _tmpDiscountReasonId;
        _tmpDiscountReasonId = _cursor.getInt(_cursorIndexOfDiscountReasonId);
        _item_1.setDiscountReasonId(_tmpDiscountReasonId);
        final double _tmpTxnDiscount;
        _tmpTxnDiscount = _cursor.getDouble(_cursorIndexOfTxnDiscount);
        _item_1.setTxnDiscount(_tmpTxnDiscount);
        final double _tmpTxnDiscountAmount;
        _tmpTxnDiscountAmount = _cursor.getDouble(_cursorIndexOfTxnDiscountAmount);
        _item_1.setTxnDiscountAmount(_tmpTxnDiscountAmount);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _item_1.setTaxId(_tmpTaxId);
        final double _tmpTaxRate1;
        _tmpTaxRate1 = _cursor.getDouble(_cursorIndexOfTaxRate1);
        _item_1.setTaxRate1(_tmpTaxRate1);
        final double _tmpTaxRate2;
        _tmpTaxRate2 = _cursor.getDouble(_cursorIndexOfTaxRate2);
        _item_1.setTaxRate2(_tmpTaxRate2);
        final double _tmpTaxRate3;
        _tmpTaxRate3 = _cursor.getDouble(_cursorIndexOfTaxRate3);
        _item_1.setTaxRate3(_tmpTaxRate3);
        final double _tmpTaxRate4;
        _tmpTaxRate4 = _cursor.getDouble(_cursorIndexOfTaxRate4);
        _item_1.setTaxRate4(_tmpTaxRate4);
        final double _tmpTaxRate5;
        _tmpTaxRate5 = _cursor.getDouble(_cursorIndexOfTaxRate5);
        _item_1.setTaxRate5(_tmpTaxRate5);
        final double _tmpTaxRate6;
        _tmpTaxRate6 = _cursor.getDouble(_cursorIndexOfTaxRate6);
        _item_1.setTaxRate6(_tmpTaxRate6);
        final double _tmpTaxTotal;
        _tmpTaxTotal = _cursor.getDouble(_cursorIndexOfTaxTotal);
        _item_1.setTaxTotal(_tmpTaxTotal);
        final int _tmpPaymentMode;
        _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
        _item_1.setPaymentMode(_tmpPaymentMode);
        final int _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
        _item_1.setEmployeeId(_tmpEmployeeId);
        final String _tmpRefDocNumber;
        if (_cursor.isNull(_cursorIndexOfRefDocNumber)) {
          _tmpRefDocNumber = null;
        } else {
          _tmpRefDocNumber = _cursor.getString(_cursorIndexOfRefDocNumber);
        }
        _item_1.setRefDocNumber(_tmpRefDocNumber);
        final boolean _tmpTaxExempt;
        // SQLite has no boolean type; any nonzero integer reads as true and 0 or NULL reads as
        // false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaxExempt);
        _tmpTaxExempt = _tmp != 0;
        _item_1.setTaxExempt(_tmpTaxExempt);
        final double _tmpCommission;
        _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
        _item_1.setCommission(_tmpCommission);
        final double _tmpRoyalty;
        _tmpRoyalty = _cursor.getDouble(_cursorIndexOfRoyalty);
        _item_1.setRoyalty(_tmpRoyalty);
        final int _tmpRefundReasonId;
        _tmpRefundReasonId = _cursor.getInt(_cursorIndexOfRefundReasonId);
        _item_1.setRefundReasonId(_tmpRefundReasonId);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item_1.setComments(_tmpComments);
        final double _tmpSavingAmount;
        _tmpSavingAmount = _cursor.getDouble(_cursorIndexOfSavingAmount);
        _item_1.setSavingAmount(_tmpSavingAmount);
        final String _tmpExchangeTxnNumber;
        if (_cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
          _tmpExchangeTxnNumber = null;
        } else {
          _tmpExchangeTxnNumber = _cursor.getString(_cursorIndexOfExchangeTxnNumber);
        }
        _item_1.setExchangeTxnNumber(_tmpExchangeTxnNumber);
        final boolean _tmpPostTxnStatus;
        final int _tmp_1;
        // Same integer-to-boolean rule as TaxExempt: nonzero is true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfPostTxnStatus);
        _tmpPostTxnStatus = _tmp_1 != 0;
        _item_1.setPostTxnStatus(_tmpPostTxnStatus);
        final String _tmpSignatureLocation;
        if (_cursor.isNull(_cursorIndexOfSignatureLocation)) {
          _tmpSignatureLocation = null;
        } else {
          _tmpSignatureLocation = _cursor.getString(_cursorIndexOfSignatureLocation);
        }
        _item_1.setSignatureLocation(_tmpSignatureLocation);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _item_1.setSignature(_tmpSignature);
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        _item_1.setPoints(_tmpPoints);
        final String _tmpPointsType;
        if (_cursor.isNull(_cursorIndexOfPointsType)) {
          _tmpPointsType = null;
        } else {
          _tmpPointsType = _cursor.getString(_cursorIndexOfPointsType);
        }
        _item_1.setPointsType(_tmpPointsType);
        // TotalCouponAmount is read with getInt, unlike the other amounts, so a stored 2.75
        // arrives as 2; the setter receives only the integer part.
        final int _tmpTxnCouponAMount;
        _tmpTxnCouponAMount = _cursor.getInt(_cursorIndexOfTxnCouponAMount);
        _item_1.setTxnCouponAMount(_tmpTxnCouponAMount);
        final int _tmpCouponReasonId;
        _tmpCouponReasonId = _cursor.getInt(_cursorIndexOfCouponReasonId);
        _item_1.setCouponReasonId(_tmpCouponReasonId);
        final String _tmpSignatureCoOrdinates;
        if (_cursor.isNull(_cursorIndexOfSignatureCoOrdinates)) {
          _tmpSignatureCoOrdinates = null;
        } else {
          _tmpSignatureCoOrdinates = _cursor.getString(_cursorIndexOfSignatureCoOrdinates);
        }
        _item_1.setSignatureCoOrdinates(_tmpSignatureCoOrdinates);
        final boolean _tmpOfflineStatus;
        final int _tmp_2;
        // Nonzero is true; a NULL OfflineStatus reads as false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfOfflineStatus);
        _tmpOfflineStatus = _tmp_2 != 0;
        _item_1.setOfflineStatus(_tmpOfflineStatus);
        final double _tmpEdgeTxnAmount;
        _tmpEdgeTxnAmount = _cursor.getDouble(_cursorIndexOfEdgeTxnAmount);
        _item_1.setEdgeTxnAmount(_tmpEdgeTxnAmount);
        final String _tmpRefundStatus;
        if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
          _tmpRefundStatus = null;
        } else {
          _tmpRefundStatus = _cursor.getString(_cursorIndexOfRefundStatus);
        }
        _item_1.setRefundStatus(_tmpRefundStatus);
        final int _tmpSubTxnType;
        _tmpSubTxnType = _cursor.getInt(_cursorIndexOfSubTxnType);
        _item_1.setSubTxnType(_tmpSubTxnType);
        final String _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        }
        _item_1.setCartId(_tmpCartId);
        final boolean _tmpIsInvoiceTxn;
        final int _tmp_3;
        // Nonzero is true; a NULL IsInvoiceTxn reads as false.
        _tmp_3 = _cursor.getInt(_cursorIndexOfInvoiceTxn);
        _tmpIsInvoiceTxn = _tmp_3 != 0;
        _item_1.setInvoiceTxn(_tmpIsInvoiceTxn);
        final long _tmpEventID;
        // Read as a long so event ids above the int range are kept whole.
        _tmpEventID = _cursor.getLong(_cursorIndexOfEventId);
        _item_1.setEventID(_tmpEventID);
        _result.add(_item_1);
      }
      // Rows come back in TransId descending order, newest id first, as set by the ORDER BY in the
      // SQL.
      return _result;
    } finally {
      // Closing the cursor first frees its window before the statement goes back to the shared
      // pool.
      _cursor.close();
      // Returns the statement to RoomSQLiteQuery's shared pool. It must not be used after this
      // call, because a later acquire may hand the same object to another query.
      _statement.release();
    }
  }
}
