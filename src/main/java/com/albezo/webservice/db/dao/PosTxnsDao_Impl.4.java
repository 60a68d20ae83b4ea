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
	public DataSource.Factory<Integer, PosTxnsEntity> getTxnListPaged(String txnNum) {
		// The pattern is '%' || txnNum || '%', so any row whose TransactionNumber contains txnNum
		// matches. For example, "12" matches "A123" and "9120". An empty txnNum gives '%%' and
		// matches every row. In SQL, NULL || '%' is NULL, and LIKE NULL is never true, so a null
		// txnNum returns no rows.
		final String _sql = "select * from PosTransactions where TransactionNumber LIKE  '%'||?||'%' ORDER BY TransId desc";
		// The statement is acquired and bound once, here, and every data source the factory
		// creates shares it. Any change to the argument must happen before the factory is
		// returned.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null txnNum is bound as SQL NULL instead of being rejected. Through the concatenation
		// above, that makes the whole pattern NULL.
		if(txnNum == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, txnNum);
		}
		// Each create() call, such as a refresh after invalidation, builds a new data source over
		// the same bound statement. That way a page reload reruns the same filter.
		return new DataSource.Factory<Integer, PosTxnsEntity>() {
			@Override
			public LimitOffsetDataSource<PosTxnsEntity> create() {
				// The two flags are passed to LimitOffsetDataSource, and "PosTransactions" is the
				// table it observes. A write to that table invalidates this source, which makes
				// the factory build a fresh one. If the query ever reads another table, that table
				// must be added here as well, or writes to it will not refresh the list.
				return new LimitOffsetDataSource<PosTxnsEntity>(__db, _statement, false, true,"PosTransactions") {
					@Override
					protected List<PosTxnsEntity> convertRows(Cursor cursor) {
						// Columns are looked up by name, and getColumnIndexOrThrow fails if a name
						// is missing. Renaming a column in the entity without updating these
						// strings breaks paging at runtime, not at compile time.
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
						final int _cursorIndexOfIsTaxExempt = CursorUtil.getColumnIndexOrThrow(cursor, "TaxExempt");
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
						final int _cursorIndexOfPointsTypes = CursorUtil.getColumnIndexOrThrow(cursor, "Points_type");
						final int _cursorIndexOfTxnCouponAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TotalCouponAmount");
						final int _cursorIndexOfCouponReasonId = CursorUtil.getColumnIndexOrThrow(cursor, "CouponReasonID");
						final int _cursorIndexOfSignatureCoOrdinates = CursorUtil.getColumnIndexOrThrow(cursor, "SignatureCoordinates");
						final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "OfflineStatus");
						final int _cursorIndexOfEdgeTxnAmount = CursorUtil.getColumnIndexOrThrow(cursor, "EdgeTotalAmount");
						final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(cursor, "RefundStatus");
						final int _cursorIndexOfSubTxnType = CursorUtil.getColumnIndexOrThrow(cursor, "subTxnType");
						final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(cursor, "cartId");
						final int _cursorIndexOfIsInvoiceTxn = CursorUtil.getColumnIndexOrThrow(cursor, "IsInvoiceTxn");
						final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "EventId");
						// The list is sized from the cursor's row count, which for a page is at
						// most the page size.
						final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(cursor.getCount());
						while(cursor.moveToNext()) {
							final PosTxnsEntity _item;
							_item = new PosTxnsEntity();
							// TransId is read with getLong and never checked for null, so a NULL
							// in that column would come back as 0.
							final long _tmpTxnId;
							_tmpTxnId = cursor.getLong(_cursorIndexOfTxnId);
							_item.setTxnId(_tmpTxnId);
							final String _tmpTxnNumber;
							// Text columns keep SQL NULL as a Java null. Numeric and boolean
							// columns have no such check, so a NULL in one of them arrives as 0 or
							// false.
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
							// Amounts and rates are read as doubles exactly as stored, with no
							// rounding or scaling.
							final double _tmpSubTotal;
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
							// The boolean is stored as an integer. Any nonzero value reads as
							// true: 1 and 2 are both true, and only 0 is false. A NULL reads as 0
							// and so as false.
							final boolean _tmpIsTaxExempt;
							final int _tmp;
							_tmp = cursor.getInt(_cursorIndexOfIsTaxExempt);
							_tmpIsTaxExempt = _tmp != 0;
							_item.setTaxExempt(_tmpIsTaxExempt);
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
							// Like TaxExempt, this uses the nonzero-is-true rule.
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
							final String _tmpPointsTypes;
							if (cursor.isNull(_cursorIndexOfPointsTypes)) {
								_tmpPointsTypes = null;
							} else {
								_tmpPointsTypes = cursor.getString(_cursorIndexOfPointsTypes);
							}
							_item.setPointsType(_tmpPointsTypes);
							// TotalCouponAmount is read with getInt, unlike the other amounts. A
							// stored fractional value has its fraction dropped, so 2.75 becomes 2.
							final int _tmpTxnCouponAMount;
							_tmpTxnCouponAMount = cursor.getInt(_cursorIndexOfTxnCouponAmount);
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
							// Like TaxExempt, this uses the nonzero-is-true rule.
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
							// Like TaxExempt, this uses the nonzero-is-true rule.
							final boolean _tmpIsInvoiceTxn;
							final int _tmp_3;
							_tmp_3 = cursor.getInt(_cursorIndexOfIsInvoiceTxn);
							_tmpIsInvoiceTxn = _tmp_3 != 0;
							_item.setInvoiceTxn(_tmpIsInvoiceTxn);
							// EventId is read as a long, so it can hold values beyond int range. A
							// NULL reads as 0.
							final long _tmpEventID;
							_tmpEventID = cursor.getLong(_cursorIndexOfEventId);
							_item.setEventID(_tmpEventID);
							_result.add(_item);
						}
						return _result;
					}
				};
			}
		};
	}


}
