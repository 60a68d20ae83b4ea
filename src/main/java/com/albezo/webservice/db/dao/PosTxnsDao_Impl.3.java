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

/**
 * Room DAO for the PosTransactions table. It maps each row to a PosTxnsEntity by column name, so
 * the string literals below must match the entity's column names exactly.
 */
public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;

  /**
   * Returns a paging factory over every transaction, highest TransId first. Each DataSource it
   * creates loads pages by LIMIT/OFFSET over this ordering.
   */
  @Override
  public DataSource.Factory<Integer, PosTxnsEntity> getTxnListPaged() {
    // Sorting on TransId keeps page boundaries stable as long as rows are only added at the top.
    // New rows shift later offsets, which the invalidation below handles.
    final String _sql = "select * from PosTransactions ORDER BY TransId desc";
    // The query takes no bind arguments, so 0 is passed. The one statement is acquired here and
    // shared by every DataSource the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PosTxnsEntity>() {
      @Override
      public LimitOffsetDataSource<PosTxnsEntity> create() {
        // The final argument names the table to observe. Any write to PosTransactions invalidates
        // the source, and paging then reloads through create(). A query joining other tables would
        // need those tables listed here too. The false flag means pages are not loaded inside a
        // transaction.
        return new LimitOffsetDataSource<PosTxnsEntity>(__db, _statement, false, true, "PosTransactions") {
          @Override
          protected List<PosTxnsEntity> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page, not once per row. Each lookup throws
            // IllegalArgumentException if the column is absent from the result. Renaming a column
            // in the schema without updating these names fails at load time rather than returning
            // defaults.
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
            // Sized to the cursor's row count, which is the page size or fewer on the last page.
            final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PosTxnsEntity _item;
              _item = new PosTxnsEntity();
              final long _tmpTxnId;
              // TransId is read as a primitive long with no null check. A NULL here would read as
              // 0.
              _tmpTxnId = cursor.getLong(_cursorIndexOfTxnId);
              _item.setTxnId(_tmpTxnId);
              final String _tmpTxnNumber;
              // Text columns are checked with isNull first, so a NULL in the database stays null
              // on the entity rather than becoming an empty string.
              if (cursor.isNull(_cursorIndexOfTxnNumber)) {
                _tmpTxnNumber = null;
              } else {
                _tmpTxnNumber = cursor.getString(_cursorIndexOfTxnNumber);
              }
              _item.setTxnNumber(_tmpTxnNumber);
              final int _tmpTxnType;
              // Numeric columns have no null check. Cursor reads of a NULL value give 0 or 0.0, so
              // a missing amount, id or rate arrives as zero and cannot be told apart from a
              // stored zero.
              _tmpTxnType = cursor.getInt(_cursorIndexOfTxnType);
              _item.setTxnType(_tmpTxnType);
              final String _tmpTxnDate;
              if (cursor.isNull(_cursorIndexOfTxnDate)) {
                _tmpTxnDate = null;
              } else {
                _tmpTxnDate = cursor.getString(_cursorIndexOfTxnDate);
              }
              _item.setTxnDate(_tmpTxnDate);
              final String _tmpCustomerNumber;
              if (cursor.isNull(_cursorIndexOfCustomerNumber)) {
                _tmpCustomerNumber = null;
              } else {
                _tmpCustomerNumber = cursor.getString(_cursorIndexOfCustomerNumber);
              }
              _item.setCustomerNumber(_tmpCustomerNumber);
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
              // Money and rate values are carried as doubles. For example, a stored 10.1 comes
              // back as the nearest binary double, not an exact decimal.
              _tmpSubTotal = cursor.getDouble(_cursorIndexOfSubTotal);
              _item.setSubTotal(_tmpSubTotal);
              final double _tmpTipAmount;
              _tmpTipAmount = cursor.getDouble(_cursorIndexOfTipAmount);
              _item.setTipAmount(_tmpTipAmount);
              final double _tmpTxnAmount;
              _tmpTxnAmount = cursor.getDouble(_cursorIndexOfTxnAmount);
              _item.setTxnAmount(_tmpTxnAmount);
              final double _tmpTxnAmountPaid;
              _tmpTxnAmountPaid = cursor.getDouble(_cursorIndexOfTxnAmountPaid);
              _item.setTxnAmountPaid(_tmpTxnAmountPaid);
              final double _tmpTenderedAmount;
              _tmpTenderedAmount = cursor.getDouble(_cursorIndexOfTenderedAmount);
              _item.setTenderedAmount(_tmpTenderedAmount);
              final int _tmpDiscountReasonId;
              _tmpDiscountReasonId = cursor.getInt(_cursorIndexOfDiscountReasonId);
              _item.setDiscountReasonId(_tmpDiscountReasonId);
              final double _tmpTxnDiscount;
              _tmpTxnDiscount = cursor.getDouble(_cursorIndexOfTxnDiscount);
              _item.setTxnDiscount(_tmpTxnDiscount);
              final double _tmpTxnDiscountAmount;
              _tmpTxnDiscountAmount = cursor.getDouble(_cursorIndexOfTxnDiscountAmount);
              _item.setTxnDiscountAmount(_tmpTxnDiscountAmount);
              final int _tmpTaxId;
              _tmpTaxId = cursor.getInt(_cursorIndexOfTaxId);
              _item.setTaxId(_tmpTaxId);
              final double _tmpTaxRate1;
              _tmpTaxRate1 = cursor.getDouble(_cursorIndexOfTaxRate1);
              _item.setTaxRate1(_tmpTaxRate1);
              final double _tmpTaxRate2;
              _tmpTaxRate2 = cursor.getDouble(_cursorIndexOfTaxRate2);
              _item.setTaxRate2(_tmpTaxRate2);
              final double _tmpTaxRate3;
              _tmpTaxRate3 = cursor.getDouble(_cursorIndexOfTaxRate3);
              _item.setTaxRate3(_tmpTaxRate3);
              final double _tmpTaxRate4;
              _tmpTaxRate4 = cursor.getDouble(_cursorIndexOfTaxRate4);
              _item.setTaxRate4(_tmpTaxRate4);
              final double _tmpTaxRate5;
              _tmpTaxRate5 = cursor.getDouble(_cursorIndexOfTaxRate5);
              _item.setTaxRate5(_tmpTaxRate5);
              final double _tmpTaxRate6;
              _tmpTaxRate6 = cursor.getDouble(_cursorIndexOfTaxRate6);
              _item.setTaxRate6(_tmpTaxRate6);
              final double _tmpTaxTotal;
              _tmpTaxTotal = cursor.getDouble(_cursorIndexOfTaxTotal);
              _item.setTaxTotal(_tmpTaxTotal);
              final int _tmpPaymentMode;
              _tmpPaymentMode = cursor.getInt(_cursorIndexOfPaymentMode);
              _item.setPaymentMode(_tmpPaymentMode);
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
              // Booleans are stored as integers. Any nonzero value maps to true, so 1, 2 and -1
              // all read as true and only 0 reads as false.
              final boolean _tmpTaxExempt;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfTaxExempt);
              _tmpTaxExempt = _tmp != 0;
              _item.setTaxExempt(_tmpTaxExempt);
              final double _tmpCommission;
              _tmpCommission = cursor.getDouble(_cursorIndexOfCommission);
              _item.setCommission(_tmpCommission);
              final double _tmpRoyalty;
              _tmpRoyalty = cursor.getDouble(_cursorIndexOfRoyalty);
              _item.setRoyalty(_tmpRoyalty);
              final int _tmpRefundReasonId;
              _tmpRefundReasonId = cursor.getInt(_cursorIndexOfRefundReasonId);
              _item.setRefundReasonId(_tmpRefundReasonId);
              final String _tmpComments;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmpComments = null;
              } else {
                _tmpComments = cursor.getString(_cursorIndexOfComments);
              }
              _item.setComments(_tmpComments);
              final double _tmpSavingAmount;
              _tmpSavingAmount = cursor.getDouble(_cursorIndexOfSavingAmount);
              _item.setSavingAmount(_tmpSavingAmount);
              final String _tmpExchangeTxnNumber;
              if (cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
                _tmpExchangeTxnNumber = null;
              } else {
                _tmpExchangeTxnNumber = cursor.getString(_cursorIndexOfExchangeTxnNumber);
              }
              _item.setExchangeTxnNumber(_tmpExchangeTxnNumber);
              // PostTransactionStatus uses the same nonzero-means-true rule as TaxExempt.
              final boolean _tmpPostTxnStatus;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPostTxnStatus);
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
              // TotalCouponAmount is read with getInt, unlike the other amount columns, which use
              // getDouble. A REAL value stored here comes back as an integer.
              _tmpTxnCouponAMount = cursor.getInt(_cursorIndexOfTxnCouponAMount);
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
              // OfflineStatus follows the integer-to-boolean rule: 0 is false, anything else is
              // true.
              final boolean _tmpOfflineStatus;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfOfflineStatus);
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
              // IsInvoiceTxn follows the same rule. A NULL reads as 0 and so becomes false.
              final boolean _tmpInvoiceTxn;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfInvoiceTxn);
              _tmpInvoiceTxn = _tmp_3 != 0;
              _item.setInvoiceTxn(_tmpInvoiceTxn);
              final long _tmpEventID;
              // EventId is read as a long. A NULL reads as 0, so callers cannot tell "no event"
              // from an event id of 0.
              _tmpEventID = cursor.getLong(_cursorIndexOfEventID);
              _item.setEventID(_tmpEventID);
              // Rows are appended in cursor order, so the list keeps the descending TransId order
              // from the query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
