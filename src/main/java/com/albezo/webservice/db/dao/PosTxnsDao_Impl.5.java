package com.albezo.webservice.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import com.albezo.webservice.db.entity.PosTxnsEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, PosTxnsEntity> getTxnListSalePaged() {
    // Only sales (TransactionType = 1) that are not linked to an exchange are listed, newest
    // first. TransactionDateTime is read as a String, so "desc" sorts by text; this matches time
    // order only if every row stores the date in one fixed-width, most-significant-first format.
    final String _sql = "select * from PosTransactions WHERE ExchangeTransaction is NULL AND TransactionType = 1 ORDER BY TransactionDateTime desc";
    // The query takes no bind arguments, so the count is 0. The one statement object is shared by
    // every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PosTxnsEntity>() {
      @Override
      public LimitOffsetDataSource<PosTxnsEntity> create() {
        // The data source pages the query with LIMIT and OFFSET, and it watches the
        // "PosTransactions" table. Any write to that table invalidates the source, and the factory
        // then builds a new one. A row inserted between two page loads can shift offsets, so a
        // list holder may see a row twice or skip one.
        return new LimitOffsetDataSource<PosTxnsEntity>(__db, _statement, false, true, "PosTransactions") {
          @Override
          protected List<PosTxnsEntity> convertRows(Cursor cursor) {
            // Each lookup throws if the column is missing from the result set. Renaming a column
            // in the entity or the table without updating this mapping fails at runtime on the
            // first page load, not at compile time.
            final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(cursor, "TransId");
            final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionNumber");
            final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionType");
            final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionDateTime");
            final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerNumber");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerName");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerEmail");
            final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(cursor, "SubTotal");
            final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TipAmount");
            final int _cursorIndexOfTxnTotal = CursorUtil.getColumnIndexOrThrow(cursor, "TotalAmount");
            final int _cursorIndexOfTxnAmountPaid = CursorUtil.getColumnIndexOrThrow(cursor, "AmountPaid");
            final int _cursorIndexOfTxnTenderedAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TenderedAmount");
            final int _cursorIndexOfDiscReasonId = CursorUtil.getColumnIndexOrThrow(cursor, "DiscountReasonID");
            final int _cursorIndexOfTxnDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "TotalDiscount");
            final int _cursorIndexOfTxnDiscountAmount = CursorUtil.getColumnIndexOrThrow(cursor, "DiscountAmount");
            final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(cursor, "TaxId");
            final int _cursorIndexOfTxtRate1 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate1");
            final int _cursorIndexOfTxtRate2 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate2");
            final int _cursorIndexOfTxtRate3 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate3");
            final int _cursorIndexOfTxtRate4 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate4");
            final int _cursorIndexOfTxtRate5 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate5");
            final int _cursorIndexOfTxtRate6 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate6");
            final int _cursorIndexOfTxnTaxTotal = CursorUtil.getColumnIndexOrThrow(cursor, "TotalTax");
            final int _cursorIndexOfPayModeId = CursorUtil.getColumnIndexOrThrow(cursor, "PayModeID");
            final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(cursor, "EmployeeId");
            final int _cursorIndexOfRefDocNumber = CursorUtil.getColumnIndexOrThrow(cursor, "RefDocNumber");
            final int _cursorIndexOfTxnTaxExempt = CursorUtil.getColumnIndexOrThrow(cursor, "TaxExempt");
            final int _cursorIndexOfTxnCommission = CursorUtil.getColumnIndexOrThrow(cursor, "Commission");
            final int _cursorIndexOfTxnRoyalty = CursorUtil.getColumnIndexOrThrow(cursor, "Royalty");
            final int _cursorIndexOfTxnRefundReasonId = CursorUtil.getColumnIndexOrThrow(cursor, "RefundReasonID");
            final int _cursorIndexOfTxnComments = CursorUtil.getColumnIndexOrThrow(cursor, "Comments");
            final int _cursorIndexOfTxnSavingAmount = CursorUtil.getColumnIndexOrThrow(cursor, "Saving");
            final int _cursorIndexOfExchangeTxnId = CursorUtil.getColumnIndexOrThrow(cursor, "ExchangeTransaction");
            final int _cursorIndexOfPostTxnStatus = CursorUtil.getColumnIndexOrThrow(cursor, "PostTransactionStatus");
            final int _cursorIndexOfSignatureLocation = CursorUtil.getColumnIndexOrThrow(cursor, "SignatureLocation");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "SignatureImage");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "Points");
            final int _cursorIndexOfPointsType = CursorUtil.getColumnIndexOrThrow(cursor, "Points_type");
            final int _cursorIndexOfTotalCouponAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TotalCouponAmount");
            final int _cursorIndexOfCouponReasonId = CursorUtil.getColumnIndexOrThrow(cursor, "CouponReasonID");
            final int _cursorIndexOfSignatureCoOrdinates = CursorUtil.getColumnIndexOrThrow(cursor, "SignatureCoordinates");
            final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "OfflineStatus");
            final int _cursorIndexOfEdgeTxnAmount = CursorUtil.getColumnIndexOrThrow(cursor, "EdgeTotalAmount");
            final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(cursor, "RefundStatus");
            final int _cursorIndexOfSubTxnType = CursorUtil.getColumnIndexOrThrow(cursor, "subTxnType");
            final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(cursor, "cartId");
            final int _cursorIndexOfInvoiceTxn = CursorUtil.getColumnIndexOrThrow(cursor, "IsInvoiceTxn");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "EventId");
            // The page size comes from the cursor, so an empty page gives an empty list, never
            // null.
            final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PosTxnsEntity _item;
              _item = new PosTxnsEntity();
              final long _tmpTxnId;
              // Primitive columns are read without an isNull check. A SQL NULL in any long, int or
              // double column comes back as 0 or 0.0, so a missing value and a real zero look the
              // same to callers.
              _tmpTxnId = cursor.getLong(_cursorIndexOfTxnId);
              _item.setTxnId(_tmpTxnId);
              final String _tmpTxnNumber;
              // String columns keep SQL NULL as Java null, so setters and readers of these fields
              // must allow null.
              if (cursor.isNull(_cursorIndexOfTxnNumber)) {
                _tmpTxnNumber = null;
              } else {
                _tmpTxnNumber = cursor.getString(_cursorIndexOfTxnNumber);
              }
              _item.setTxnNumber(_tmpTxnNumber);
              final int _tmpTxnType;
              _tmpTxnType = cursor.getInt(_cursorIndexOfTxnType);
              _item.setTxnType(_tmpTxnType);
              final String _tmpTxnDate;
              if (cursor.isNull(_cursorIndexOfTxnDate)) {
                _tmpTxnDate = null;
              } else {
                _tmpTxnDate = cursor.getString(_cursorIndexOfTxnDate);
              }
              _item.setTxnDate(_tmpTxnDate);
              final String _tmpCustomerNo;
              if (cursor.isNull(_cursorIndexOfCustomerNo)) {
                _tmpCustomerNo = null;
              } else {
                _tmpCustomerNo = cursor.getString(_cursorIndexOfCustomerNo);
              }
              _item.setCustomerNumber(_tmpCustomerNo);
              final String _tmpCustomerName;
              if (cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
              }
              _item.setCustomerName(_tmpCustomerName);
              final String _tmpCustomerEmail;
              if (cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = cursor.getString(_cursorIndexOfCustomerEmail);
              }
              _item.setCustomerEmail(_tmpCustomerEmail);
              final double _tmpSubTotal;
              _tmpSubTotal = cursor.getDouble(_cursorIndexOfSubTotal);
              _item.setSubTotal(_tmpSubTotal);
              final double _tmpTipAmount;
              _tmpTipAmount = cursor.getDouble(_cursorIndexOfTipAmount);
              _item.setTipAmount(_tmpTipAmount);
              final double _tmpTxnTotal;
              _tmpTxnTotal = cursor.getDouble(_cursorIndexOfTxnTotal);
              // TotalAmount is stored under the entity's "TxnAmount" property. The SQL column name
              // and the setter name differ here, so search by both when renaming.
              _item.setTxnAmount(_tmpTxnTotal);
              final double _tmpTxnAmountPaid;
              _tmpTxnAmountPaid = cursor.getDouble(_cursorIndexOfTxnAmountPaid);
              _item.setTxnAmountPaid(_tmpTxnAmountPaid);
              final double _tmpTxnTenderedAmount;
              _tmpTxnTenderedAmount = cursor.getDouble(_cursorIndexOfTxnTenderedAmount);
              _item.setTenderedAmount(_tmpTxnTenderedAmount);
              final int _tmpDiscReasonId;
              _tmpDiscReasonId = cursor.getInt(_cursorIndexOfDiscReasonId);
              _item.setDiscountReasonId(_tmpDiscReasonId);
              final double _tmpTxnDiscount;
              _tmpTxnDiscount = cursor.getDouble(_cursorIndexOfTxnDiscount);
              _item.setTxnDiscount(_tmpTxnDiscount);
              final double _tmpTxnDiscountAmount;
              _tmpTxnDiscountAmount = cursor.getDouble(_cursorIndexOfTxnDiscountAmount);
              _item.setTxnDiscountAmount(_tmpTxnDiscountAmount);
              final int _tmpTaxId;
              _tmpTaxId = cursor.getInt(_cursorIndexOfTaxId);
              _item.setTaxId(_tmpTaxId);
              final double _tmpTxtRate1;
              _tmpTxtRate1 = cursor.getDouble(_cursorIndexOfTxtRate1);
              _item.setTaxRate1(_tmpTxtRate1);
              final double _tmpTxtRate2;
              _tmpTxtRate2 = cursor.getDouble(_cursorIndexOfTxtRate2);
              _item.setTaxRate2(_tmpTxtRate2);
              final double _tmpTxtRate3;
              _tmpTxtRate3 = cursor.getDouble(_cursorIndexOfTxtRate3);
              _item.setTaxRate3(_tmpTxtRate3);
              final double _tmpTxtRate4;
              _tmpTxtRate4 = cursor.getDouble(_cursorIndexOfTxtRate4);
              _item.setTaxRate4(_tmpTxtRate4);
              final double _tmpTxtRate5;
              _tmpTxtRate5 = cursor.getDouble(_cursorIndexOfTxtRate5);
              _item.setTaxRate5(_tmpTxtRate5);
              final double _tmpTxtRate6;
              _tmpTxtRate6 = cursor.getDouble(_cursorIndexOfTxtRate6);
              _item.setTaxRate6(_tmpTxtRate6);
              final double _tmpTxnTaxTotal;
              _tmpTxnTaxTotal = cursor.getDouble(_cursorIndexOfTxnTaxTotal);
              _item.setTaxTotal(_tmpTxnTaxTotal);
              final int _tmpPayModeId;
              _tmpPayModeId = cursor.getInt(_cursorIndexOfPayModeId);
              // PayModeID is stored through setPaymentMode, so the names differ in the same way.
              _item.setPaymentMode(_tmpPayModeId);
              final int _tmpEmployeeId;
              _tmpEmployeeId = cursor.getInt(_cursorIndexOfEmployeeId);
              _item.setEmployeeId(_tmpEmployeeId);
              final String _tmpRefDocNumber;
              if (cursor.isNull(_cursorIndexOfRefDocNumber)) {
                _tmpRefDocNumber = null;
              } else {
                _tmpRefDocNumber = cursor.getString(_cursorIndexOfRefDocNumber);
              }
              _item.setRefDocNumber(_tmpRefDocNumber);
              final boolean _tmpTxnTaxExempt;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfTxnTaxExempt);
              // Booleans are stored as integers. Any nonzero value reads as true and only 0 reads
              // as false, so a NULL in TaxExempt also reads as false.
              _tmpTxnTaxExempt = _tmp != 0;
              _item.setTaxExempt(_tmpTxnTaxExempt);
              final double _tmpTxnCommission;
              _tmpTxnCommission = cursor.getDouble(_cursorIndexOfTxnCommission);
              _item.setCommission(_tmpTxnCommission);
              final double _tmpTxnRoyalty;
              _tmpTxnRoyalty = cursor.getDouble(_cursorIndexOfTxnRoyalty);
              _item.setRoyalty(_tmpTxnRoyalty);
              final int _tmpTxnRefundReasonId;
              _tmpTxnRefundReasonId = cursor.getInt(_cursorIndexOfTxnRefundReasonId);
              _item.setRefundReasonId(_tmpTxnRefundReasonId);
              final String _tmpTxnComments;
              if (cursor.isNull(_cursorIndexOfTxnComments)) {
                _tmpTxnComments = null;
              } else {
                _tmpTxnComments = cursor.getString(_cursorIndexOfTxnComments);
              }
              _item.setComments(_tmpTxnComments);
              final double _tmpTxnSavingAmount;
              _tmpTxnSavingAmount = cursor.getDouble(_cursorIndexOfTxnSavingAmount);
              _item.setSavingAmount(_tmpTxnSavingAmount);
              final String _tmpExchangeTxnNumber;
              // The WHERE clause keeps only rows with ExchangeTransaction NULL, so for this query
              // the exchange number is always null. The check stays because the mapping is the
              // same for every column of this type.
              if (cursor.isNull(_cursorIndexOfExchangeTxnId)) {
                _tmpExchangeTxnNumber = null;
              } else {
                _tmpExchangeTxnNumber = cursor.getString(_cursorIndexOfExchangeTxnId);
              }
              _item.setExchangeTxnNumber(_tmpExchangeTxnNumber);
              final boolean _tmpPostTxnStatus;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPostTxnStatus);
              // PostTransactionStatus uses the same nonzero-means-true rule, and NULL reads as
              // false.
              _tmpPostTxnStatus = _tmp_1 != 0;
              _item.setPostTxnStatus(_tmpPostTxnStatus);
              final String _tmpSignatureLocation;
              if (cursor.isNull(_cursorIndexOfSignatureLocation)) {
                _tmpSignatureLocation = null;
              } else {
                _tmpSignatureLocation = cursor.getString(_cursorIndexOfSignatureLocation);
              }
              _item.setSignatureLocation(_tmpSignatureLocation);
              final String _tmpSignature;
              if (cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = cursor.getString(_cursorIndexOfSignature);
              }
              _item.setSignature(_tmpSignature);
              final int _tmpPoints;
              _tmpPoints = cursor.getInt(_cursorIndexOfPoints);
              _item.setPoints(_tmpPoints);
              final String _tmpPointsType;
              if (cursor.isNull(_cursorIndexOfPointsType)) {
                _tmpPointsType = null;
              } else {
                _tmpPointsType = cursor.getString(_cursorIndexOfPointsType);
              }
              _item.setPointsType(_tmpPointsType);
              final int _tmpTxnCouponAMount;
              // TotalCouponAmount is read with getInt, not getDouble, so any fractional part in
              // the stored value is lost. For example, 12.75 in the table arrives as 12. The
              // setter keeps the "AMount" spelling, and it must be matched exactly when calling
              // it.
              _tmpTxnCouponAMount = cursor.getInt(_cursorIndexOfTotalCouponAmount);
              _item.setTxnCouponAMount(_tmpTxnCouponAMount);
              final int _tmpCouponReasonId;
              _tmpCouponReasonId = cursor.getInt(_cursorIndexOfCouponReasonId);
              _item.setCouponReasonId(_tmpCouponReasonId);
              final String _tmpSignatureCoOrdinates;
              if (cursor.isNull(_cursorIndexOfSignatureCoOrdinates)) {
                _tmpSignatureCoOrdinates = null;
              } else {
                _tmpSignatureCoOrdinates = cursor.getString(_cursorIndexOfSignatureCoOrdinates);
              }
              _item.setSignatureCoOrdinates(_tmpSignatureCoOrdinates);
              final boolean _tmpOfflineStatus;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfOfflineStatus);
              // OfflineStatus follows the same rule: nonzero is true, and 0 or NULL is false.
              _tmpOfflineStatus = _tmp_2 != 0;
              _item.setOfflineStatus(_tmpOfflineStatus);
              final double _tmpEdgeTxnAmount;
              _tmpEdgeTxnAmount = cursor.getDouble(_cursorIndexOfEdgeTxnAmount);
              _item.setEdgeTxnAmount(_tmpEdgeTxnAmount);
              final String _tmpRefundStatus;
              if (cursor.isNull(_cursorIndexOfRefundStatus)) {
                _tmpRefundStatus = null;
              } else {
                _tmpRefundStatus = cursor.getString(_cursorIndexOfRefundStatus);
              }
              _item.setRefundStatus(_tmpRefundStatus);
              final int _tmpSubTxnType;
              _tmpSubTxnType = cursor.getInt(_cursorIndexOfSubTxnType);
              _item.setSubTxnType(_tmpSubTxnType);
              final String _tmpCartId;
              if (cursor.isNull(_cursorIndexOfCartId)) {
                _tmpCartId = null;
              } else {
                _tmpCartId = cursor.getString(_cursorIndexOfCartId);
              }
              _item.setCartId(_tmpCartId);
              final boolean _tmpInvoiceTxn;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfInvoiceTxn);
              // IsInvoiceTxn follows the same rule: nonzero is true, and 0 or NULL is false.
              _tmpInvoiceTxn = _tmp_3 != 0;
              _item.setInvoiceTxn(_tmpInvoiceTxn);
              final long _tmpEventId;
              // EventId is a long. A NULL there reads as 0, the same as a real event id of 0.
              _tmpEventId = cursor.getLong(_cursorIndexOfEventId);
              _item.setEventID(_tmpEventId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
