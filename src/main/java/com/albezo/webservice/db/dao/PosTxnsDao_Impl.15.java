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
 * Suppresses unchecked-generic warnings across this class's paging factory and data source code.
 */
@SuppressWarnings("unchecked")
public final class PosTxnsDao_Impl implements PosTxnsDao {
  /**
   * All queries in this class run against this database. Its invalidation tracker drives the
   * refreshes of the paging sources.
   */
  private final RoomDatabase __db;


  @Override
  public DataSource.Factory<Integer, PosTxnsEntity> geExchangePosTxnsListByByTxnNumber(
      String txnNumber) {
    final StringBuilder _StringBuilder = new StringBuilder();
    // SUM(TotalAmount) is aliased back to TotalAmount, so the result has two columns with that
    // name: the raw value from SELECT * and the group sum. Every lookup of "TotalAmount" by name
    // resolves to one of the two, so renaming the alias changes which value the entity receives.
    _StringBuilder.append("SELECT *, SUM(TotalAmount) AS TotalAmount from PosTransactions");
    // The bound value is wrapped in '%' on both sides, so this is a substring match, not an exact
    // match. Any '%' or '_' inside txnNumber also acts as a wildcard, and SQLite's LIKE ignores
    // case for ASCII letters.
    _StringBuilder.append(" WHERE ExchangeTransaction LIKE '%'||");
    _StringBuilder.append("?");
    _StringBuilder.append("||'%'");
    // Grouping yields one row per distinct ExchangeTransaction value. SQLite fills the columns
    // that are not aggregated from some row of each group, so the id, date and other fields are
    // not guaranteed to come from one chosen transaction. Ordering by TransactionDateTime compares
    // the stored values, which is chronological only if the stored format sorts that way.
    _StringBuilder.append(" GROUP BY ExchangeTransaction ORDER BY TransactionDateTime desc");
    final String _sql = _StringBuilder.toString();
    final int _argCount = 1;
    // The statement comes from Room's pool, and _argCount must equal the number of '?'
    // placeholders in _sql. Otherwise binding index 1 fails or leaves an argument unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null txnNumber is bound as SQL NULL. Concatenating NULL gives NULL, and LIKE NULL matches
    // nothing, so a null argument yields an empty list rather than every row.
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    // Each call to create() returns a new paging source over the same bound query. The paging
    // library calls it again after each invalidation.
    return new DataSource.Factory<Integer, PosTxnsEntity>() {
      @Override
      public LimitOffsetDataSource<PosTxnsEntity> create() {
        // PosTransactions is named as the observed table, so any write to it invalidates the data
        // source and the next page load runs the query again. Every data source this factory
        // creates reuses the single _statement bound above.
        return new LimitOffsetDataSource<PosTxnsEntity>(__db, _statement, false, true, "PosTransactions") {
          @Override
          protected List<PosTxnsEntity> convertRows(Cursor cursor) {
            // Column indexes are resolved once per page, before the row loop. If a column is
            // missing from the result, getColumnIndexOrThrow throws instead of returning -1, so a
            // renamed column fails on the first page load.
            final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(cursor, "TransId");
            final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionNumber");
            final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionType");
            final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionDateTime");
            final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerNumber");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerName");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerEmail");
            final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(cursor, "SubTotal");
            final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TipAmount");
            // "TotalAmount" appears twice in the result, so this index points at either the raw
            // column or the summed one, not both.
            final int _cursorIndexOfTxnAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TotalAmount");
            final int _cursorIndexOfTxnAmountPaid = CursorUtil.getColumnIndexOrThrow(cursor, "AmountPaid");
            final int _cursorIndexOfTxnTenderedAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TenderedAmount");
            // The DiscountReasonID column feeds setDiscountReasonId, despite the local variable's
            // name.
            final int _cursorIndexOfTxnDiscountAmount = CursorUtil.getColumnIndexOrThrow(cursor, "DiscountReasonID");
            final int _cursorIndexOfTxnDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "TotalDiscount");
            final int _cursorIndexOfTxnEdgeTotalDiscAmount = CursorUtil.getColumnIndexOrThrow(cursor, "DiscountAmount");
            final int _cursorIndexOfTxnTaxId = CursorUtil.getColumnIndexOrThrow(cursor, "TaxId");
            final int _cursorIndexOfTxnTaxRate1 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate1");
            final int _cursorIndexOfTxnTaxRate2 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate2");
            final int _cursorIndexOfTxnTaxRate3 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate3");
            final int _cursorIndexOfTxnTaxRate4 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate4");
            final int _cursorIndexOfTxnTaxRate5 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate5");
            final int _cursorIndexOfTxnTaxRate6 = CursorUtil.getColumnIndexOrThrow(cursor, "TaxRate6");
            final int _cursorIndexOfTxnTaxTotal = CursorUtil.getColumnIndexOrThrow(cursor, "TotalTax");
            final int _cursorIndexOfTxnPaymentMode = CursorUtil.getColumnIndexOrThrow(cursor, "PayModeID");
            final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(cursor, "EmployeeId");
            final int _cursorIndexOfrefDocNumber = CursorUtil.getColumnIndexOrThrow(cursor, "RefDocNumber");
            final int _cursorIndexOfTaxExempt = CursorUtil.getColumnIndexOrThrow(cursor, "TaxExempt");
            final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(cursor, "Commission");
            final int _cursorIndexOfRoyalty = CursorUtil.getColumnIndexOrThrow(cursor, "Royalty");
            final int _cursorIndexOfTxnReturnReason = CursorUtil.getColumnIndexOrThrow(cursor, "RefundReasonID");
            final int _cursorIndexOfTxnComment = CursorUtil.getColumnIndexOrThrow(cursor, "Comments");
            final int _cursorIndexOfSavingAmount = CursorUtil.getColumnIndexOrThrow(cursor, "Saving");
            final int _cursorIndexOfExchangeTxnNumber = CursorUtil.getColumnIndexOrThrow(cursor, "ExchangeTransaction");
            final int _cursorIndexOfPostTxnStatus = CursorUtil.getColumnIndexOrThrow(cursor, "PostTransactionStatus");
            final int _cursorIndexOfSignatureLocation = CursorUtil.getColumnIndexOrThrow(cursor, "SignatureLocation");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "SignatureImage");
            final int _cursorIndexOfPointsUsed = CursorUtil.getColumnIndexOrThrow(cursor, "Points");
            final int _cursorIndexOfPointsType = CursorUtil.getColumnIndexOrThrow(cursor, "Points_type");
            final int _cursorIndexOfTxnCouponAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TotalCouponAmount");
            final int _cursorIndexOfCouponReasonId = CursorUtil.getColumnIndexOrThrow(cursor, "CouponReasonID");
            final int _cursorIndexOfSignatureCoordinates = CursorUtil.getColumnIndexOrThrow(cursor, "SignatureCoordinates");
            final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "OfflineStatus");
            final int _cursorIndexOfEdgeTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "EdgeTotalAmount");
            final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(cursor, "RefundStatus");
            final int _cursorIndexOfTxnSubType = CursorUtil.getColumnIndexOrThrow(cursor, "subTxnType");
            final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(cursor, "cartId");
            final int _cursorIndexOfInvoiceTxn = CursorUtil.getColumnIndexOrThrow(cursor, "IsInvoiceTxn");
            final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(cursor, "EventId");
            // This looks up the same column name as the index for TxnAmount, so both indexes are
            // equal. The second call to setTxnAmount writes the same value again, and it is the
            // one that stands.
            final int _cursorIndexOfLastTxnAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TotalAmount");
            // The list is sized to the cursor's row count, which for a paged load is at most one
            // page.
            final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(cursor.getCount());
            // The loop continues from the cursor's current position and adds one entity per row.
            // An empty page returns an empty list.
            while(cursor.moveToNext()) {
              final PosTxnsEntity _item;
              _item = new PosTxnsEntity();
              // Primitive fields skip the isNull check. A NULL in these columns reads as 0, or 0.0
              // for doubles, and cannot be told apart from a stored zero.
              final long _tmpTxnId;
              _tmpTxnId = cursor.getLong(_cursorIndexOfTxnId);
              _item.setTxnId(_tmpTxnId);
              final String _tmpTxnNumber;
              // String columns check isNull first, so SQL NULL reaches the entity as Java null and
              // not as an empty string.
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
              final double _tmpTxnAmount;
              // The value read here depends on which TotalAmount column the index resolved to.
              // Line 308 later overwrites it with a read through an equal index.
              _tmpTxnAmount = cursor.getDouble(_cursorIndexOfTxnAmount);
              _item.setTxnAmount(_tmpTxnAmount);
              final double _tmpTxnAmountPaid;
              _tmpTxnAmountPaid = cursor.getDouble(_cursorIndexOfTxnAmountPaid);
              _item.setTxnAmountPaid(_tmpTxnAmountPaid);
              final double _tmpTxnTenderedAmount;
              _tmpTxnTenderedAmount = cursor.getDouble(_cursorIndexOfTxnTenderedAmount);
              _item.setTenderedAmount(_tmpTxnTenderedAmount);
              final int _tmpTxnDiscountAmount;
              _tmpTxnDiscountAmount = cursor.getInt(_cursorIndexOfTxnDiscountAmount);
              _item.setDiscountReasonId(_tmpTxnDiscountAmount);
              final double _tmpTxnDiscount;
              _tmpTxnDiscount = cursor.getDouble(_cursorIndexOfTxnDiscount);
              _item.setTxnDiscount(_tmpTxnDiscount);
              final double _tmpTxnEdgeTotalDiscAmount;
              _tmpTxnEdgeTotalDiscAmount = cursor.getDouble(_cursorIndexOfTxnEdgeTotalDiscAmount);
              _item.setTxnDiscountAmount(_tmpTxnEdgeTotalDiscAmount);
              final int _tmpTxnTaxId;
              _tmpTxnTaxId = cursor.getInt(_cursorIndexOfTxnTaxId);
              _item.setTaxId(_tmpTxnTaxId);
              final double _tmpTxnTaxRate1;
              _tmpTxnTaxRate1 = cursor.getDouble(_cursorIndexOfTxnTaxRate1);
              _item.setTaxRate1(_tmpTxnTaxRate1);
              final double _tmpTxnTaxRate2;
              _tmpTxnTaxRate2 = cursor.getDouble(_cursorIndexOfTxnTaxRate2);
              _item.setTaxRate2(_tmpTxnTaxRate2);
              final double _tmpTxnTaxRate3;
              _tmpTxnTaxRate3 = cursor.getDouble(_cursorIndexOfTxnTaxRate3);
              _item.setTaxRate3(_tmpTxnTaxRate3);
              final double _tmpTxnTaxRate4;
              _tmpTxnTaxRate4 = cursor.getDouble(_cursorIndexOfTxnTaxRate4);
              _item.setTaxRate4(_tmpTxnTaxRate4);
              final double _tmpTxnTaxRate5;
              _tmpTxnTaxRate5 = cursor.getDouble(_cursorIndexOfTxnTaxRate5);
              _item.setTaxRate5(_tmpTxnTaxRate5);
              final double _tmpTxnTaxRate6;
              _tmpTxnTaxRate6 = cursor.getDouble(_cursorIndexOfTxnTaxRate6);
              _item.setTaxRate6(_tmpTxnTaxRate6);
              final double _tmpTaxTotal;
              _tmpTaxTotal = cursor.getDouble(_cursorIndexOfTxnTaxTotal);
              _item.setTaxTotal(_tmpTaxTotal);
              final int _tmpTxnPaymentMode;
              _tmpTxnPaymentMode = cursor.getInt(_cursorIndexOfTxnPaymentMode);
              _item.setPaymentMode(_tmpTxnPaymentMode);
              final int _tmpEmployeeId;
              _tmpEmployeeId = cursor.getInt(_cursorIndexOfEmployeeId);
              _item.setEmployeeId(_tmpEmployeeId);
              final String _tmprefDocNumber;
              if (cursor.isNull(_cursorIndexOfrefDocNumber)) {
                _tmprefDocNumber = null;
              } else {
                _tmprefDocNumber = cursor.getString(_cursorIndexOfrefDocNumber);
              }
              _item.setRefDocNumber(_tmprefDocNumber);
              final boolean _tmpTaxExempt;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfTaxExempt);
              // Booleans are stored as integers. Any non-zero value maps to true, and NULL reads
              // as 0 and maps to false.
              _tmpTaxExempt = _tmp != 0;
              _item.setTaxExempt(_tmpTaxExempt);
              final double _tmpCommission;
              _tmpCommission = cursor.getDouble(_cursorIndexOfCommission);
              _item.setCommission(_tmpCommission);
              final double _tmpRoyalty;
              _tmpRoyalty = cursor.getDouble(_cursorIndexOfRoyalty);
              _item.setRoyalty(_tmpRoyalty);
              final int _tmpTxnReturnReason;
              _tmpTxnReturnReason = cursor.getInt(_cursorIndexOfTxnReturnReason);
              _item.setRefundReasonId(_tmpTxnReturnReason);
              final String _tmpTxnComment;
              if (cursor.isNull(_cursorIndexOfTxnComment)) {
                _tmpTxnComment = null;
              } else {
                _tmpTxnComment = cursor.getString(_cursorIndexOfTxnComment);
              }
              _item.setComments(_tmpTxnComment);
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
              final boolean _tmpPostTxnStatus;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPostTxnStatus);
              // Same integer-to-boolean rule: non-zero is true, and zero or NULL is false.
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
              final int _tmpPointsUsed;
              _tmpPointsUsed = cursor.getInt(_cursorIndexOfPointsUsed);
              _item.setPoints(_tmpPointsUsed);
              final String _tmpPointsType;
              if (cursor.isNull(_cursorIndexOfPointsType)) {
                _tmpPointsType = null;
              } else {
                _tmpPointsType = cursor.getString(_cursorIndexOfPointsType);
              }
              _item.setPointsType(_tmpPointsType);
              final int _tmpTxnCouponAmount;
              _tmpTxnCouponAmount = cursor.getInt(_cursorIndexOfTxnCouponAmount);
              _item.setTxnCouponAMount(_tmpTxnCouponAmount);
              final int _tmpCouponReasonId;
              _tmpCouponReasonId = cursor.getInt(_cursorIndexOfCouponReasonId);
              _item.setCouponReasonId(_tmpCouponReasonId);
              final String _tmpSignatureCoordinates;
              if (cursor.isNull(_cursorIndexOfSignatureCoordinates)) {
                _tmpSignatureCoordinates = null;
              } else {
                _tmpSignatureCoordinates = cursor.getString(_cursorIndexOfSignatureCoordinates);
              }
              _item.setSignatureCoOrdinates(_tmpSignatureCoordinates);
              final boolean _tmpOfflineStatus;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfOfflineStatus);
              // Same integer-to-boolean rule for OfflineStatus.
              _tmpOfflineStatus = _tmp_2 != 0;
              _item.setOfflineStatus(_tmpOfflineStatus);
              final double _tmpEdgeTotalAmount;
              _tmpEdgeTotalAmount = cursor.getDouble(_cursorIndexOfEdgeTotalAmount);
              _item.setEdgeTxnAmount(_tmpEdgeTotalAmount);
              final String _tmpRefundStatus;
              if (cursor.isNull(_cursorIndexOfRefundStatus)) {
                _tmpRefundStatus = null;
              } else {
                _tmpRefundStatus = cursor.getString(_cursorIndexOfRefundStatus);
              }
              _item.setRefundStatus(_tmpRefundStatus);
              final int _tmpTxnSubType;
              _tmpTxnSubType = cursor.getInt(_cursorIndexOfTxnSubType);
              _item.setSubTxnType(_tmpTxnSubType);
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
              // Same integer-to-boolean rule for IsInvoiceTxn.
              _tmpInvoiceTxn = _tmp_3 != 0;
              _item.setInvoiceTxn(_tmpInvoiceTxn);
              final long _tmpEventID;
              // EventId is read as a long, so values beyond the int range are preserved.
              _tmpEventID = cursor.getLong(_cursorIndexOfEventID);
              _item.setEventID(_tmpEventID);
              final double _tmpLastTxnAmount;
              _tmpLastTxnAmount = cursor.getDouble(_cursorIndexOfLastTxnAmount);
              _item.setTxnAmount(_tmpLastTxnAmount);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
