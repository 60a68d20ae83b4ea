package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import com.albezo.webservice.db.entity.PosTxnsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging-backed implementation of PosTxnsDao over the PosTransactions table, reading rows through
 * the database held in __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;

  // Lists transactions whose TransactionType is one of txnType and whose TransactionNumber
  // contains txnNumber, excluding rows with an ExchangeTransaction, newest TransId first, as a
  // pageable source.
  @Override
  public DataSource.Factory<Integer, PosTxnsEntity> getTransactionListByTypeAndTxnNumberPaged(
      String txnNumber, Integer... txnType) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PosTransactions WHERE TransactionType in(");
    // One placeholder is written per txnType element. With no elements the list reads "in()",
    // which SQLite treats as matching nothing, so the pages are empty.
    final int _inputSize = txnType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The '%'||?||'%' concatenation makes this a substring match: "12" matches "A0123". Any % or _
    // inside txnNumber also act as LIKE wildcards. A null txnNumber makes the whole pattern NULL,
    // so no row matches.
    _stringBuilder.append(") AND ExchangeTransaction IS NULL AND TransactionNumber LIKE '%'||");
    _stringBuilder.append("?");
    // The descending TransId order gives limit/offset paging a fixed row order, so pages neither
    // repeat nor skip rows while nothing is inserted.
    _stringBuilder.append("||'%' ORDER BY TransId desc");
    final String _sql = _stringBuilder.toString();
    // The transaction types take positions 1..n and txnNumber takes the last one. With three
    // types, the count is 4 and txnNumber binds at 4.
    final int _argCount = 1 + _inputSize;
    // This single statement is captured by every data source the factory creates, so the bound
    // arguments are fixed when this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : txnType) {
      // A null type binds SQL NULL. "TransactionType in(NULL)" is never true, so that element
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This sets the index to the slot after the type list explicitly rather than relying on the
    // loop's final value, keeping it in step with the SQL text.
    _argIndex = 1 + _inputSize;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    // Each create() yields a fresh data source, which the paging library needs after an
    // invalidation.
    return new DataSource.Factory<Integer, PosTxnsEntity>() {
      @Override
      public LimitOffsetDataSource<PosTxnsEntity> create() {
        // The table name registers an invalidation observer, so any write to PosTransactions
        // invalidates the current source and a new one is created.
        return new LimitOffsetDataSource<PosTxnsEntity>(__db, _statement, false, true, "PosTransactions") {
          @Override
          protected List<PosTxnsEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page rather than per row. A column
            // missing from the SELECT * result throws here instead of reading the wrong field.
            final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(cursor, "TransId");
            final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionNumber");
            final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionType");
            final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionDateTime");
            final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerNumber");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerName");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerEmail");
            final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(cursor, "SubTotal");
            final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TipAmount");
            final int _cursorIndexOfTxnAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TotalAmount");
            final int _cursorIndexOfTxnAmountPaid = CursorUtil.getColumnIndexOrThrow(cursor, "AmountPaid");
            final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TenderedAmount");
            final int _cursorIndexOfDiscountReasonId = CursorUtil.getColumnIndexOrThrow(cursor, "DiscountReasonID");
            final int _cursorIndexOfTxnDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "TotalDiscount");
            final int _cursorIndexOfTxnDiscountAmount = CursorUtil.getColumnIndexOrThrow(cursor, "DiscountAmount");
            final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(cursor, "TaxId");
            final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate1");
            final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate2");
            final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate3");
            final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate4");
            final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate5");
            final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate6");
            final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(cursor, "TotalTax");
            final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(cursor, "PayModeID");
            final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(cursor, "EmployeeId");
            final int _cursorIndexOfRefDocNumber = CursorUtil.getColumnIndexOrThrow(cursor, "RefDocNumber");
            final int _cursorIndexOfTaxExempt = CursorUtil.getColumnIndexOrThrow(cursor, "TaxExempt");
            final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(cursor, "Commission");
            final int _cursorIndexOfRoyalty = CursorUtil.getColumnIndexOrThrow(cursor, "Royalty");
            final int _cursorIndexOfRefundReasonId = CursorUtil.getColumnIndexOrThrow(cursor, "RefundReasonID");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "Comments");
            final int _cursorIndexOfSavingAmount = CursorUtil.getColumnIndexOrThrow(cursor, "Saving");
            final int _cursorIndexOfExchangeTxnNumber = CursorUtil.getColumnIndexOrThrow(cursor, "ExchangeTransaction");
            final int _cursorIndexOfPostTxnStatus = CursorUtil.getColumnIndexOrThrow(cursor, "PostTransactionStatus");
            final int _cursorIndexOfSignatureLocation = CursorUtil.getColumnIndexOrThrow(cursor, "SignatureLocation");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "SignatureImage");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "Points");
            final int _cursorIndexOfPointsType = CursorUtil.getColumnIndexOrThrow(cursor, "Points_type");
            final int _cursorIndexOfTxnCouponAMount = CursorUtil.getColumnIndexOrThrow(cursor, "TotalCouponAmount");
            final int _cursorIndexOfCouponReasonId = CursorUtil.getColumnIndexOrThrow(cursor, "CouponReasonID");
            final int _cursorIndexOfSignatureCoOrdinates = CursorUtil.getColumnIndexOrThrow(cursor, "SignatureCoordinates");
            final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "OfflineStatus");
            final int _cursorIndexOfEdgeTxnAmount = CursorUtil.getColumnIndexOrThrow(cursor, "EdgeTotalAmount");
            final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(cursor, "RefundStatus");
            final int _cursorIndexOfSubTxnType = CursorUtil.getColumnIndexOrThrow(cursor, "subTxnType");
            final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(cursor, "cartId");
            final int _cursorIndexOfIsInvoiceTxn = CursorUtil.getColumnIndexOrThrow(cursor, "IsInvoiceTxn");
            final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(cursor, "EventId");
            // The list is sized to the page's row count so it never grows while filling.
            final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(cursor.getCount());
            // Rows are mapped in cursor order, which keeps the TransId desc ordering in the
            // returned page.
            while (cursor.moveToNext()) {
              final PosTxnsEntity _item_1;
              _item_1 = new PosTxnsEntity();
              // Primitive fields are read without a null check. On an Android cursor a NULL read
              // through getLong, getInt or getDouble comes back as 0, so a NULL and a stored zero
              // look the same.
              final long _tmpTxnId;
              _tmpTxnId = cursor.getLong(_cursorIndexOfTxnId);
              _item_1.setTxnId(_tmpTxnId);
              final String _tmpTxnNumber;
              // Text columns check isNull first so that SQL NULL becomes a Java null rather than
              // whatever getString would return.
              if (cursor.isNull(_cursorIndexOfTxnNumber)) {
                _tmpTxnNumber = null;
              } else {
                _tmpTxnNumber = cursor.getString(_cursorIndexOfTxnNumber);
              }
              _item_1.setTxnNumber(_tmpTxnNumber);
              final int _tmpTxnType;
              _tmpTxnType = cursor.getInt(_cursorIndexOfTxnType);
              _item_1.setTxnType(_tmpTxnType);
              final String _tmpTxnDate;
              if (cursor.isNull(_cursorIndexOfTxnDate)) {
                _tmpTxnDate = null;
              } else {
                _tmpTxnDate = cursor.getString(_cursorIndexOfTxnDate);
              }
              _item_1.setTxnDate(_tmpTxnDate);
              final String _tmpCustomerNumber;
              if (cursor.isNull(_cursorIndexOfCustomerNumber)) {
                _tmpCustomerNumber = null;
              } else {
                _tmpCustomerNumber = cursor.getString(_cursorIndexOfCustomerNumber);
              }
              _item_1.setCustomerNumber(_tmpCustomerNumber);
              final String _tmpCustomerName;
              if (cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
              }
              _item_1.setCustomerName(_tmpCustomerName);
              final String _tmpCustomerEmail;
              if (cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = cursor.getString(_cursorIndexOfCustomerEmail);
              }
              _item_1.setCustomerEmail(_tmpCustomerEmail);
              final double _tmpSubTotal;
              _tmpSubTotal = cursor.getDouble(_cursorIndexOfSubTotal);
              _item_1.setSubTotal(_tmpSubTotal);
              final double _tmpTipAmount;
              _tmpTipAmount = cursor.getDouble(_cursorIndexOfTipAmount);
              _item_1.setTipAmount(_tmpTipAmount);
              final double _tmpTxnAmount;
              _tmpTxnAmount = cursor.getDouble(_cursorIndexOfTxnAmount);
              _item_1.setTxnAmount(_tmpTxnAmount);
              final double _tmpTxnAmountPaid;
              _tmpTxnAmountPaid = cursor.getDouble(_cursorIndexOfTxnAmountPaid);
              _item_1.setTxnAmountPaid(_tmpTxnAmountPaid);
              final double _tmpTenderedAmount;
              _tmpTenderedAmount = cursor.getDouble(_cursorIndexOfTenderedAmount);
              _item_1.setTenderedAmount(_tmpTenderedAmount);
              final int _tmpDiscountReasonId;
              _tmpDiscountReasonId = cursor.getInt(_cursorIndexOfDiscountReasonId);
              _item_1.setDiscountReasonId(_tmpDiscountReasonId);
              final double _tmpTxnDiscount;
              _tmpTxnDiscount = cursor.getDouble(_cursorIndexOfTxnDiscount);
              _item_1.setTxnDiscount(_tmpTxnDiscount);
              final double _tmpTxnDiscountAmount;
              _tmpTxnDiscountAmount = cursor.getDouble(_cursorIndexOfTxnDiscountAmount);
              _item_1.setTxnDiscountAmount(_tmpTxnDiscountAmount);
              final int _tmpTaxId;
              _tmpTaxId = cursor.getInt(_cursorIndexOfTaxId);
              _item_1.setTaxId(_tmpTaxId);
              final double _tmpTaxRate1;
              _tmpTaxRate1 = cursor.getDouble(_cursorIndexOfTaxRate1);
              _item_1.setTaxRate1(_tmpTaxRate1);
              final double _tmpTaxRate2;
              _tmpTaxRate2 = cursor.getDouble(_cursorIndexOfTaxRate2);
              _item_1.setTaxRate2(_tmpTaxRate2);
              final double _tmpTaxRate3;
              _tmpTaxRate3 = cursor.getDouble(_cursorIndexOfTaxRate3);
              _item_1.setTaxRate3(_tmpTaxRate3);
              final double _tmpTaxRate4;
              _tmpTaxRate4 = cursor.getDouble(_cursorIndexOfTaxRate4);
              _item_1.setTaxRate4(_tmpTaxRate4);
              final double _tmpTaxRate5;
              _tmpTaxRate5 = cursor.getDouble(_cursorIndexOfTaxRate5);
              _item_1.setTaxRate5(_tmpTaxRate5);
              final double _tmpTaxRate6;
              _tmpTaxRate6 = cursor.getDouble(_cursorIndexOfTaxRate6);
              _item_1.setTaxRate6(_tmpTaxRate6);
              final double _tmpTaxTotal;
              _tmpTaxTotal = cursor.getDouble(_cursorIndexOfTaxTotal);
              _item_1.setTaxTotal(_tmpTaxTotal);
              final int _tmpPaymentMode;
              _tmpPaymentMode = cursor.getInt(_cursorIndexOfPaymentMode);
              _item_1.setPaymentMode(_tmpPaymentMode);
              final int _tmpEmployeeId;
              _tmpEmployeeId = cursor.getInt(_cursorIndexOfEmployeeId);
              _item_1.setEmployeeId(_tmpEmployeeId);
              final String _tmpRefDocNumber;
              if (cursor.isNull(_cursorIndexOfRefDocNumber)) {
                _tmpRefDocNumber = null;
              } else {
                _tmpRefDocNumber = cursor.getString(_cursorIndexOfRefDocNumber);
              }
              _item_1.setRefDocNumber(_tmpRefDocNumber);
              // Booleans are stored as integers. Any nonzero value counts as true, and 0 or NULL
              // counts as false.
              final boolean _tmpTaxExempt;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfTaxExempt);
              _tmpTaxExempt = _tmp != 0;
              _item_1.setTaxExempt(_tmpTaxExempt);
              final double _tmpCommission;
              _tmpCommission = cursor.getDouble(_cursorIndexOfCommission);
              _item_1.setCommission(_tmpCommission);
              final double _tmpRoyalty;
              _tmpRoyalty = cursor.getDouble(_cursorIndexOfRoyalty);
              _item_1.setRoyalty(_tmpRoyalty);
              final int _tmpRefundReasonId;
              _tmpRefundReasonId = cursor.getInt(_cursorIndexOfRefundReasonId);
              _item_1.setRefundReasonId(_tmpRefundReasonId);
              final String _tmpComments;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmpComments = null;
              } else {
                _tmpComments = cursor.getString(_cursorIndexOfComments);
              }
              _item_1.setComments(_tmpComments);
              final double _tmpSavingAmount;
              _tmpSavingAmount = cursor.getDouble(_cursorIndexOfSavingAmount);
              _item_1.setSavingAmount(_tmpSavingAmount);
              final String _tmpExchangeTxnNumber;
              if (cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
                _tmpExchangeTxnNumber = null;
              } else {
                _tmpExchangeTxnNumber = cursor.getString(_cursorIndexOfExchangeTxnNumber);
              }
              _item_1.setExchangeTxnNumber(_tmpExchangeTxnNumber);
              // PostTransactionStatus follows the same integer-to-boolean rule: nonzero is true.
              final boolean _tmpPostTxnStatus;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPostTxnStatus);
              _tmpPostTxnStatus = _tmp_1 != 0;
              _item_1.setPostTxnStatus(_tmpPostTxnStatus);
              final String _tmpSignatureLocation;
              if (cursor.isNull(_cursorIndexOfSignatureLocation)) {
                _tmpSignatureLocation = null;
              } else {
                _tmpSignatureLocation = cursor.getString(_cursorIndexOfSignatureLocation);
              }
              _item_1.setSignatureLocation(_tmpSignatureLocation);
              final String _tmpSignature;
              if (cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = cursor.getString(_cursorIndexOfSignature);
              }
              _item_1.setSignature(_tmpSignature);
              final int _tmpPoints;
              _tmpPoints = cursor.getInt(_cursorIndexOfPoints);
              _item_1.setPoints(_tmpPoints);
              final String _tmpPointsType;
              if (cursor.isNull(_cursorIndexOfPointsType)) {
                _tmpPointsType = null;
              } else {
                _tmpPointsType = cursor.getString(_cursorIndexOfPointsType);
              }
              _item_1.setPointsType(_tmpPointsType);
              final int _tmpTxnCouponAMount;
              _tmpTxnCouponAMount = cursor.getInt(_cursorIndexOfTxnCouponAMount);
              _item_1.setTxnCouponAMount(_tmpTxnCouponAMount);
              final int _tmpCouponReasonId;
              _tmpCouponReasonId = cursor.getInt(_cursorIndexOfCouponReasonId);
              _item_1.setCouponReasonId(_tmpCouponReasonId);
              final String _tmpSignatureCoOrdinates;
              if (cursor.isNull(_cursorIndexOfSignatureCoOrdinates)) {
                _tmpSignatureCoOrdinates = null;
              } else {
                _tmpSignatureCoOrdinates = cursor.getString(_cursorIndexOfSignatureCoOrdinates);
              }
              _item_1.setSignatureCoOrdinates(_tmpSignatureCoOrdinates);
              // OfflineStatus is also nonzero for true, so a NULL column reads as false.
              final boolean _tmpOfflineStatus;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfOfflineStatus);
              _tmpOfflineStatus = _tmp_2 != 0;
              _item_1.setOfflineStatus(_tmpOfflineStatus);
              final double _tmpEdgeTxnAmount;
              _tmpEdgeTxnAmount = cursor.getDouble(_cursorIndexOfEdgeTxnAmount);
              _item_1.setEdgeTxnAmount(_tmpEdgeTxnAmount);
              final String _tmpRefundStatus;
              if (cursor.isNull(_cursorIndexOfRefundStatus)) {
                _tmpRefundStatus = null;
              } else {
                _tmpRefundStatus = cursor.getString(_cursorIndexOfRefundStatus);
              }
              _item_1.setRefundStatus(_tmpRefundStatus);
              final int _tmpSubTxnType;
              _tmpSubTxnType = cursor.getInt(_cursorIndexOfSubTxnType);
              _item_1.setSubTxnType(_tmpSubTxnType);
              final String _tmpCartId;
              if (cursor.isNull(_cursorIndexOfCartId)) {
                _tmpCartId = null;
              } else {
                _tmpCartId = cursor.getString(_cursorIndexOfCartId);
              }
              _item_1.setCartId(_tmpCartId);
              // IsInvoiceTxn uses the same rule. Its setter is setInvoiceTxn, not setIsInvoiceTxn.
              final boolean _tmpIsInvoiceTxn;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsInvoiceTxn);
              _tmpIsInvoiceTxn = _tmp_3 != 0;
              _item_1.setInvoiceTxn(_tmpIsInvoiceTxn);
              // EventId is read as a long, so a NULL value becomes 0.
              final long _tmpEventID;
              _tmpEventID = cursor.getLong(_cursorIndexOfEventID);
              _item_1.setEventID(_tmpEventID);
              _result.add(_item_1);
            }
            // The page may be shorter than requested, or empty, when the offset passes the last
            // matching row.
            return _result;
          }
        };
      }
    };
  }
}
