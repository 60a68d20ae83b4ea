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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, PosTxnsEntity> getPosTxnsListForVoidOrReturn(
      List<String> refundStatus, Integer... txnTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PosTransactions WHERE TransactionType in(");
    // Reading the length here throws NullPointerException if the varargs array itself is null. The
    // same happens on line 29 when refundStatus is null.
    final int _inputSize = txnTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows that carry an ExchangeTransaction value are left out. Only rows where that column is
    // NULL qualify.
    _stringBuilder.append(") AND ExchangeTransaction IS NULL AND RefundStatus in (");
    final int _inputSize_1 = refundStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Paging works by limit and offset, so a fixed ordering keeps pages from overlapping or
    // skipping rows between loads. Descending TransId puts the highest ids first.
    _stringBuilder.append(") AND IsInvoiceTxn == 0 ORDER BY TransId desc");
    final String _sql = _stringBuilder.toString();
    // Each transaction type and each refund status gets one placeholder, so with 2 types and 3
    // statuses the statement holds 5 arguments, bound at indices 1 to 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    // This one statement is shared by every data source the factory creates, so the values bound
    // below are fixed when this method is called. Changing the inputs later requires calling the
    // method again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : txnTypes) {
      // A null entry is bound as SQL NULL. TransactionType IN (NULL) is never true, so that entry
      // matches no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Refund statuses come after the transaction type placeholders in the SQL, so their binding
    // starts right after the types. With 2 types, the statuses bind at 3, 4 and 5. If the two IN
    // clauses are reordered in the SQL, both loops must be reordered to match.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : refundStatus) {
      // As with the types, a null status matches no rows, so null RefundStatus rows are never
      // returned by this query.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    return new DataSource.Factory<Integer, PosTxnsEntity>() {
      @Override
      public LimitOffsetDataSource<PosTxnsEntity> create() {
        // Passing the table name lets the data source be invalidated when PosTransactions changes.
        // The paging list then reloads instead of showing stale rows.
        return new LimitOffsetDataSource<PosTxnsEntity>(__db, _statement, false, true, "PosTransactions") {
          @Override
          protected List<PosTxnsEntity> convertRows(Cursor cursor) {
            // Indices are looked up by column name, so the column order of the table does not
            // matter. A renamed or dropped column throws here before any row is read.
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
            final int _cursorIndexOfInvoiceTxn = CursorUtil.getColumnIndexOrThrow(cursor, "IsInvoiceTxn");
            final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(cursor, "EventId");
            // The list is presized to the page's row count, which is known before iteration.
            final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PosTxnsEntity _item_2;
              _item_2 = new PosTxnsEntity();
              final long _tmpTxnId;
              // Numeric columns are read as primitives. A NULL in the database therefore arrives
              // as 0 rather than as a missing value.
              _tmpTxnId = cursor.getLong(_cursorIndexOfTxnId);
              _item_2.setTxnId(_tmpTxnId);
              final String _tmpTxnNumber;
              // Text columns keep NULL as a Java null instead of an empty string, so callers can
              // tell an absent value from a blank one.
              if (cursor.isNull(_cursorIndexOfTxnNumber)) {
                _tmpTxnNumber = null;
              } else {
                _tmpTxnNumber = cursor.getString(_cursorIndexOfTxnNumber);
              }
              _item_2.setTxnNumber(_tmpTxnNumber);
              final int _tmpTxnType;
              _tmpTxnType = cursor.getInt(_cursorIndexOfTxnType);
              _item_2.setTxnType(_tmpTxnType);
              final String _tmpTxnDate;
              if (cursor.isNull(_cursorIndexOfTxnDate)) {
                _tmpTxnDate = null;
              } else {
                _tmpTxnDate = cursor.getString(_cursorIndexOfTxnDate);
              }
              _item_2.setTxnDate(_tmpTxnDate);
              final String _tmpCustomerNumber;
              if (cursor.isNull(_cursorIndexOfCustomerNumber)) {
                _tmpCustomerNumber = null;
              } else {
                _tmpCustomerNumber = cursor.getString(_cursorIndexOfCustomerNumber);
              }
              _item_2.setCustomerNumber(_tmpCustomerNumber);
              final String _tmpCustomerName;
              if (cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
              }
              _item_2.setCustomerName(_tmpCustomerName);
              final String _tmpCustomerEmail;
              if (cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = cursor.getString(_cursorIndexOfCustomerEmail);
              }
              _item_2.setCustomerEmail(_tmpCustomerEmail);
              final double _tmpSubTotal;
              _tmpSubTotal = cursor.getDouble(_cursorIndexOfSubTotal);
              _item_2.setSubTotal(_tmpSubTotal);
              final double _tmpTipAmount;
              _tmpTipAmount = cursor.getDouble(_cursorIndexOfTipAmount);
              _item_2.setTipAmount(_tmpTipAmount);
              final double _tmpTxnAmount;
              _tmpTxnAmount = cursor.getDouble(_cursorIndexOfTxnAmount);
              _item_2.setTxnAmount(_tmpTxnAmount);
              final double _tmpTxnAmountPaid;
              _tmpTxnAmountPaid = cursor.getDouble(_cursorIndexOfTxnAmountPaid);
              _item_2.setTxnAmountPaid(_tmpTxnAmountPaid);
              final double _tmpTenderedAmount;
              _tmpTenderedAmount = cursor.getDouble(_cursorIndexOfTenderedAmount);
              _item_2.setTenderedAmount(_tmpTenderedAmount);
              final int _tmpDiscountReasonId;
              _tmpDiscountReasonId = cursor.getInt(_cursorIndexOfDiscountReasonId);
              _item_2.setDiscountReasonId(_tmpDiscountReasonId);
              final double _tmpTxnDiscount;
              _tmpTxnDiscount = cursor.getDouble(_cursorIndexOfTxnDiscount);
              _item_2.setTxnDiscount(_tmpTxnDiscount);
              final double _tmpTxnDiscountAmount;
              _tmpTxnDiscountAmount = cursor.getDouble(_cursorIndexOfTxnDiscountAmount);
              _item_2.setTxnDiscountAmount(_tmpTxnDiscountAmount);
              final int _tmpTaxId;
              _tmpTaxId = cursor.getInt(_cursorIndexOfTaxId);
              _item_2.setTaxId(_tmpTaxId);
              final double _tmpTaxRate1;
              _tmpTaxRate1 = cursor.getDouble(_cursorIndexOfTaxRate1);
              _item_2.setTaxRate1(_tmpTaxRate1);
              final double _tmpTaxRate2;
              _tmpTaxRate2 = cursor.getDouble(_cursorIndexOfTaxRate2);
              _item_2.setTaxRate2(_tmpTaxRate2);
              final double _tmpTaxRate3;
              _tmpTaxRate3 = cursor.getDouble(_cursorIndexOfTaxRate3);
              _item_2.setTaxRate3(_tmpTaxRate3);
              final double _tmpTaxRate4;
              _tmpTaxRate4 = cursor.getDouble(_cursorIndexOfTaxRate4);
              _item_2.setTaxRate4(_tmpTaxRate4);
              final double _tmpTaxRate5;
              _tmpTaxRate5 = cursor.getDouble(_cursorIndexOfTaxRate5);
              _item_2.setTaxRate5(_tmpTaxRate5);
              final double _tmpTaxRate6;
              _tmpTaxRate6 = cursor.getDouble(_cursorIndexOfTaxRate6);
              _item_2.setTaxRate6(_tmpTaxRate6);
              final double _tmpTaxTotal;
              _tmpTaxTotal = cursor.getDouble(_cursorIndexOfTaxTotal);
              _item_2.setTaxTotal(_tmpTaxTotal);
              final int _tmpPaymentMode;
              _tmpPaymentMode = cursor.getInt(_cursorIndexOfPaymentMode);
              _item_2.setPaymentMode(_tmpPaymentMode);
              final int _tmpEmployeeId;
              _tmpEmployeeId = cursor.getInt(_cursorIndexOfEmployeeId);
              _item_2.setEmployeeId(_tmpEmployeeId);
              final String _tmpRefDocNumber;
              if (cursor.isNull(_cursorIndexOfRefDocNumber)) {
                _tmpRefDocNumber = null;
              } else {
                _tmpRefDocNumber = cursor.getString(_cursorIndexOfRefDocNumber);
              }
              _item_2.setRefDocNumber(_tmpRefDocNumber);
              final boolean _tmpTaxExempt;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfTaxExempt);
              // Any nonzero stored value counts as true. Only 0, or a NULL read as 0, gives false.
              _tmpTaxExempt = _tmp != 0;
              _item_2.setTaxExempt(_tmpTaxExempt);
              final double _tmpCommission;
              _tmpCommission = cursor.getDouble(_cursorIndexOfCommission);
              _item_2.setCommission(_tmpCommission);
              final double _tmpRoyalty;
              _tmpRoyalty = cursor.getDouble(_cursorIndexOfRoyalty);
              _item_2.setRoyalty(_tmpRoyalty);
              final int _tmpRefundReasonId;
              _tmpRefundReasonId = cursor.getInt(_cursorIndexOfRefundReasonId);
              _item_2.setRefundReasonId(_tmpRefundReasonId);
              final String _tmpComments;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmpComments = null;
              } else {
                _tmpComments = cursor.getString(_cursorIndexOfComments);
              }
              _item_2.setComments(_tmpComments);
              final double _tmpSavingAmount;
              _tmpSavingAmount = cursor.getDouble(_cursorIndexOfSavingAmount);
              _item_2.setSavingAmount(_tmpSavingAmount);
              final String _tmpExchangeTxnNumber;
              if (cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
                _tmpExchangeTxnNumber = null;
              } else {
                _tmpExchangeTxnNumber = cursor.getString(_cursorIndexOfExchangeTxnNumber);
              }
              _item_2.setExchangeTxnNumber(_tmpExchangeTxnNumber);
              final boolean _tmpPostTxnStatus;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPostTxnStatus);
              // Same integer-to-boolean rule as TaxExempt: nonzero means true.
              _tmpPostTxnStatus = _tmp_1 != 0;
              _item_2.setPostTxnStatus(_tmpPostTxnStatus);
              final String _tmpSignatureLocation;
              if (cursor.isNull(_cursorIndexOfSignatureLocation)) {
                _tmpSignatureLocation = null;
              } else {
                _tmpSignatureLocation = cursor.getString(_cursorIndexOfSignatureLocation);
              }
              _item_2.setSignatureLocation(_tmpSignatureLocation);
              final String _tmpSignature;
              if (cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = cursor.getString(_cursorIndexOfSignature);
              }
              _item_2.setSignature(_tmpSignature);
              final int _tmpPoints;
              _tmpPoints = cursor.getInt(_cursorIndexOfPoints);
              _item_2.setPoints(_tmpPoints);
              final String _tmpPointsType;
              if (cursor.isNull(_cursorIndexOfPointsType)) {
                _tmpPointsType = null;
              } else {
                _tmpPointsType = cursor.getString(_cursorIndexOfPointsType);
              }
              _item_2.setPointsType(_tmpPointsType);
              final int _tmpTxnCouponAMount;
              // TotalCouponAmount is read with getInt, unlike the other amount columns, which use
              // getDouble.
              _tmpTxnCouponAMount = cursor.getInt(_cursorIndexOfTxnCouponAMount);
              _item_2.setTxnCouponAMount(_tmpTxnCouponAMount);
              final int _tmpCouponReasonId;
              _tmpCouponReasonId = cursor.getInt(_cursorIndexOfCouponReasonId);
              _item_2.setCouponReasonId(_tmpCouponReasonId);
              final String _tmpSignatureCoOrdinates;
              if (cursor.isNull(_cursorIndexOfSignatureCoOrdinates)) {
                _tmpSignatureCoOrdinates = null;
              } else {
                _tmpSignatureCoOrdinates = cursor.getString(_cursorIndexOfSignatureCoOrdinates);
              }
              _item_2.setSignatureCoOrdinates(_tmpSignatureCoOrdinates);
              final boolean _tmpOfflineStatus;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfOfflineStatus);
              // Nonzero means true. A NULL OfflineStatus reads as false.
              _tmpOfflineStatus = _tmp_2 != 0;
              _item_2.setOfflineStatus(_tmpOfflineStatus);
              final double _tmpEdgeTxnAmount;
              _tmpEdgeTxnAmount = cursor.getDouble(_cursorIndexOfEdgeTxnAmount);
              _item_2.setEdgeTxnAmount(_tmpEdgeTxnAmount);
              final String _tmpRefundStatus;
              if (cursor.isNull(_cursorIndexOfRefundStatus)) {
                _tmpRefundStatus = null;
              } else {
                _tmpRefundStatus = cursor.getString(_cursorIndexOfRefundStatus);
              }
              _item_2.setRefundStatus(_tmpRefundStatus);
              final int _tmpSubTxnType;
              _tmpSubTxnType = cursor.getInt(_cursorIndexOfSubTxnType);
              _item_2.setSubTxnType(_tmpSubTxnType);
              final String _tmpCartId;
              if (cursor.isNull(_cursorIndexOfCartId)) {
                _tmpCartId = null;
              } else {
                _tmpCartId = cursor.getString(_cursorIndexOfCartId);
              }
              _item_2.setCartId(_tmpCartId);
              final boolean _tmpInvoiceTxn;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfInvoiceTxn);
              // IsInvoiceTxn is always 0 for rows that reach here, because the WHERE clause
              // requires it. The setter therefore always receives false from this query.
              _tmpInvoiceTxn = _tmp_3 != 0;
              _item_2.setInvoiceTxn(_tmpInvoiceTxn);
              final long _tmpEventID;
              // EventId is read as a long, so a NULL column yields 0.
              _tmpEventID = cursor.getLong(_cursorIndexOfEventID);
              _item_2.setEventID(_tmpEventID);
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    };
  }

}
