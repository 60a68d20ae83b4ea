package com.albezo.webservice.db.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.albezo.webservice.db.converter.PackageMetadataConverter;
import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.db.entity.PayModeReportData;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.ReportData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


@SuppressWarnings({"unchecked", "deprecation"})
public final class PosTxnsDao_Impl implements PosTxnsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PosTxnsEntity> __insertionAdapterOfPosTxnsEntity;

  private final EntityInsertionAdapter<OfflineTxnRequestEntity> __insertionAdapterOfOfflineTxnRequestEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTxnByTxnNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTxnData;

  private final SharedSQLiteStatement __preparedStmtOfSetRefunded;

  private final SharedSQLiteStatement __preparedStmtOfCustomerUpdation;

  private final SharedSQLiteStatement __preparedStmtOfSetRefundedQuantity;

  private final SharedSQLiteStatement __preparedStmtOfPurgeOldTransaction;

  private final SharedSQLiteStatement __preparedStmtOfPurgeOldItemDetails;

  private final SharedSQLiteStatement __preparedStmtOfPurgeOldSplitTender;

  private final SharedSQLiteStatement __preparedStmtOfPurgeOldAuthDotNetTxns;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineTxnRequestByReferenceAndType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineTxnRequest;

  public PosTxnsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosTxnsEntity = new EntityInsertionAdapter<PosTxnsEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key is deleted and
        // reinserted, not updated. The 48 placeholders must stay in the same order as the bind
        // indexes below. If you add a column, you must change the column list, the placeholder
        // count and bind() together.
        return "INSERT OR REPLACE INTO `PosTransactions` (`TransId`,`TransactionNumber`,`TransactionType`,`TransactionDateTime`,`CustomerNumber`,`CustomerName`,`CustomerEmail`,`SubTotal`,`TipAmount`,`TotalAmount`,`AmountPaid`,`TenderedAmount`,`DiscountReasonID`,`TotalDiscount`,`DiscountAmount`,`TaxId`,`TaxRate1`,`TaxRate2`,`TaxRate3`,`TaxRate4`,`TaxRate5`,`TaxRate6`,`TotalTax`,`PayModeID`,`EmployeeId`,`RefDocNumber`,`TaxExempt`,`Commission`,`Royalty`,`RefundReasonID`,`Comments`,`Saving`,`ExchangeTransaction`,`PostTransactionStatus`,`SignatureLocation`,`SignatureImage`,`Points`,`Points_type`,`TotalCouponAmount`,`CouponReasonID`,`SignatureCoordinates`,`OfflineStatus`,`EdgeTotalAmount`,`RefundStatus`,`subTxnType`,`cartId`,`IsInvoiceTxn`,`EventId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosTxnsEntity value) {
        stmt.bindLong(1, value.getTxnId());
        if (value.getTxnNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTxnNumber());
        }
        stmt.bindLong(3, value.getTxnType());
        if (value.getTxnDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTxnDate());
        }
        if (value.getCustomerNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerNumber());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerName());
        }
        if (value.getCustomerEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerEmail());
        }
        stmt.bindDouble(8, value.getSubTotal());
        stmt.bindDouble(9, value.getTipAmount());
        stmt.bindDouble(10, value.getTxnAmount());
        stmt.bindDouble(11, value.getTxnAmountPaid());
        stmt.bindDouble(12, value.getTenderedAmount());
        stmt.bindLong(13, value.getDiscountReasonId());
        stmt.bindDouble(14, value.getTxnDiscount());
        stmt.bindDouble(15, value.getTxnDiscountAmount());
        stmt.bindLong(16, value.getTaxId());
        stmt.bindDouble(17, value.getTaxRate1());
        stmt.bindDouble(18, value.getTaxRate2());
        stmt.bindDouble(19, value.getTaxRate3());
        stmt.bindDouble(20, value.getTaxRate4());
        stmt.bindDouble(21, value.getTaxRate5());
        stmt.bindDouble(22, value.getTaxRate6());
        stmt.bindDouble(23, value.getTaxTotal());
        stmt.bindLong(24, value.getPaymentMode());
        stmt.bindLong(25, value.getEmployeeId());
        if (value.getRefDocNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRefDocNumber());
        }
        final int _tmp;
        _tmp = value.isTaxExempt() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        stmt.bindDouble(28, value.getCommission());
        stmt.bindDouble(29, value.getRoyalty());
        stmt.bindLong(30, value.getRefundReasonId());
        if (value.getComments() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getComments());
        }
        stmt.bindDouble(32, value.getSavingAmount());
        if (value.getExchangeTxnNumber() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getExchangeTxnNumber());
        }
        final int _tmp_1;
        _tmp_1 = value.isPostTxnStatus() ? 1 : 0;
        stmt.bindLong(34, _tmp_1);
        if (value.getSignatureLocation() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSignatureLocation());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSignature());
        }
        stmt.bindLong(37, value.getPoints());
        if (value.getPointsType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPointsType());
        }
        // The coupon amount is bound with bindLong, not bindDouble, so the column holds whatever
        // long the getter returns.
        stmt.bindLong(39, value.getTxnCouponAMount());
        stmt.bindLong(40, value.getCouponReasonId());
        if (value.getSignatureCoOrdinates() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSignatureCoOrdinates());
        }
        final int _tmp_2;
        _tmp_2 = value.isOfflineStatus() ? 1 : 0;
        stmt.bindLong(42, _tmp_2);
        stmt.bindDouble(43, value.getEdgeTxnAmount());
        if (value.getRefundStatus() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getRefundStatus());
        }
        stmt.bindLong(45, value.getSubTxnType());
        if (value.getCartId() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCartId());
        }
        final int _tmp_3;
        _tmp_3 = value.isInvoiceTxn() ? 1 : 0;
        stmt.bindLong(47, _tmp_3);
        stmt.bindLong(48, value.getEventID());
      }
    };
    this.__insertionAdapterOfOfflineTxnRequestEntity = new EntityInsertionAdapter<OfflineTxnRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // A second insert with the same key replaces the earlier request row instead of failing.
        return "INSERT OR REPLACE INTO `OfflineTransactionRequest` (`ReferenceID`,`Type`,`Request`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineTxnRequestEntity value) {
        if (value.getReferenceID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReferenceID());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getRequest() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequest());
        }
      }
    };
    this.__preparedStmtOfDeleteTxnByTxnNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null txnNumber is bound as NULL, and "= NULL" matches no rows, so a null argument
        // deletes nothing. The same applies to every "= ?" filter in this class.
        String _query = "delete from PosTransactions where TransactionNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTxnData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from `postransactions`";
        return _query;
      }
    };
    this.__preparedStmtOfSetRefunded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are two spaces after UPDATE, which SQLite accepts. The arguments bind in SQL
        // order: RefundStatus first, then TransactionNumber. The method parameters come in the
        // other order.
        String _query = "UPDATE  PosTransactions SET RefundStatus = ? WHERE TransactionNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCustomerUpdation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE  PosTransactions SET CustomerNumber = ?,CustomerName = ?,CustomerEmail = ? WHERE TransactionNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetRefundedQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement writes to PosTransactionItems, not PosTransactions, and matches by item
        // _Id.
        String _query = "UPDATE  PosTransactionItems SET refundedQuantity = ? WHERE _Id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeOldTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the newest N rows by TransactionDateTime and deletes the rest. With 500 rows
        // and N = 100, 400 rows go. A negative N means no limit in SQLite, so nothing is deleted,
        // while N = 0 deletes every row. Rows with equal timestamps at the cutoff may be kept or
        // dropped in any order.
        String _query = "DELETE FROM PosTransactions WHERE TransactionNumber NOT IN (SELECT TransactionNumber FROM PosTransactions ORDER BY TransactionDateTime desc LIMIT (?))";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeOldItemDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Any item row with a NULL TransactionNumber is never removed by this, because NOT IN
        // returns NULL for a NULL left side. If PosTransactions holds a row with a NULL
        // TransactionNumber, the subquery result contains NULL and this deletes nothing at all.
        String _query = "DELETE FROM postransactionitems WHERE TransactionNumber NOT IN (SELECT TransactionNumber FROM PosTransactions)";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeOldSplitTender = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same NULL rules as the item purge apply here: NULL keys on either side stop rows
        // from being deleted.
        String _query = "DELETE FROM postxnsplittender WHERE TransactionNumber NOT IN (SELECT TransactionNumber FROM PosTransactions)";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeOldAuthDotNetTxns = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same NULL rules as the item purge apply here: NULL keys on either side stop rows
        // from being deleted.
        String _query = "DELETE FROM posauthdotnettxns WHERE TransactionNumber NOT IN (SELECT TransactionNumber FROM PosTransactions)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfflineTxnRequestByReferenceAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This deletes only the rows where both the reference and the type match. Passing null for
        // either argument deletes nothing.
        String _query = "delete from offlinetransactionrequest where ReferenceID = ? and type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfflineTxnRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from offlinetransactionrequest";
        return _query;
      }
    };
  }

  @Override
  public Long insertAndReturnId(PosTxnsEntity posTxnsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPosTxnsEntity.insertAndReturnId(posTxnsEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAndReturnIdsArray(List<PosTxnsEntity> posTxnsEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfPosTxnsEntity.insertAndReturnIdsArrayBox(posTxnsEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertOfflineTxnEntity(OfflineTxnRequestEntity offlineTxnRequestEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOfflineTxnRequestEntity.insertAndReturnId(offlineTxnRequestEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTxnByTxnNumber(String txnNumber) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared and reused, so it must be released in finally. Otherwise the next
    // caller compiles a new one and this one is never returned to the pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTxnByTxnNumber.acquire();
    int _argIndex = 1;
    if (txnNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txnNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTxnByTxnNumber.release(_stmt);
    }
  }

  @Override
  public int deleteTxnData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTxnData.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTxnData.release(_stmt);
    }
  }

  @Override
  public void setRefunded(String txnNumber, String refundStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRefunded.acquire();
    int _argIndex = 1;
    if (refundStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refundStatus);
    }
    _argIndex = 2;
    if (txnNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txnNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetRefunded.release(_stmt);
    }
  }

  @Override
  public void customerUpdation(String txnNumber, String customerNumber, String customerName,
      String customerEmail) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCustomerUpdation.acquire();
    int _argIndex = 1;
    if (customerNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerNumber);
    }
    _argIndex = 2;
    if (customerName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerName);
    }
    _argIndex = 3;
    if (customerEmail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerEmail);
    }
    _argIndex = 4;
    if (txnNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txnNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCustomerUpdation.release(_stmt);
    }
  }

  @Override
  public void setRefundedQuantity(double refundedQuantity, int transItemID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRefundedQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, refundedQuantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, transItemID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetRefundedQuantity.release(_stmt);
    }
  }

  // Run this before the purgeOld* calls for items, split tenders and auth rows. Those delete
  // children whose TransactionNumber no longer appears in PosTransactions, so running them first
  // leaves the orphans of this purge behind until the next run.
  @Override
  public void purgeOldTransaction(int oldTxnCnt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeOldTransaction.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, oldTxnCnt);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurgeOldTransaction.release(_stmt);
    }
  }

  @Override
  public void purgeOldItemDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeOldItemDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurgeOldItemDetails.release(_stmt);
    }
  }

  @Override
  public void purgeOldSplitTender() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeOldSplitTender.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurgeOldSplitTender.release(_stmt);
    }
  }

  @Override
  public void purgeOldAuthDotNetTxns() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeOldAuthDotNetTxns.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurgeOldAuthDotNetTxns.release(_stmt);
    }
  }

  @Override
  public int deleteOfflineTxnRequestByReferenceAndType(String referenceID, String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflineTxnRequestByReferenceAndType.acquire();
    int _argIndex = 1;
    if (referenceID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, referenceID);
    }
    _argIndex = 2;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfflineTxnRequestByReferenceAndType.release(_stmt);
    }
  }

  @Override
  public void deleteOfflineTxnRequest() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflineTxnRequest.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfflineTxnRequest.release(_stmt);
    }
  }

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

  @Override
  public DataSource.Factory<Integer, PosTxnsEntity> getTxnListSalePaged(
      final String txnNumber) {
    // Matches TransactionNumber anywhere in the value, so "12" finds both "A123" and "120". A "%"
    // or "_" inside txnNumber acts as a wildcard, not as a literal character. An empty string
    // matches every row with a non-null TransactionNumber. Only sale rows (TransactionType 1) with
    // no ExchangeTransaction are returned, newest first.
    final String _sql = "select * from PosTransactions where TransactionNumber LIKE  '%'||?||'%' AND ExchangeTransaction is NULL AND TransactionType = 1 ORDER BY TransactionDateTime desc";
    // The statement is bound once here and shared by every data source the returned factory
    // creates, so each refresh reruns the same search.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the LIKE expression NULL, so a null txnNumber yields an empty list rather
    // than every row.
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    // Each call to create() builds a fresh source over the same query. The paging library calls it
    // again after the current source is invalidated.
    return new DataSource.Factory<Integer, PosTxnsEntity>() {
      @Override
      public LimitOffsetDataSource<PosTxnsEntity> create() {
        // Naming PosTransactions lets Room invalidate the source when that table changes, so
        // inserts and edits show up in the list. Paging adds LIMIT/OFFSET to the query, so ORDER
        // BY must stay in the SQL for pages to line up.
        return new LimitOffsetDataSource<PosTxnsEntity>(__db, _statement, false, true, "PosTransactions") {
          @Override
          protected List<PosTxnsEntity> convertRows(Cursor cursor) {
            // Column indices are looked up by name once per page, not once per row. Each lookup
            // throws if the column is missing, so renaming a column in the entity without updating
            // these names fails at runtime.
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
            // Presizing to the cursor's row count avoids regrowth. The count is only the size of
            // this page, not the whole result.
            final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PosTxnsEntity _item;
              _item = new PosTxnsEntity();
              final long _tmpTxnId;
              // Primitive fields are read without a null check, so a NULL in the column becomes 0,
              // 0.0 or false.
              _tmpTxnId = cursor.getLong(_cursorIndexOfTxnId);
              _item.setTxnId(_tmpTxnId);
              final String _tmpTxnNumber;
              // String columns keep SQL NULL as Java null instead of turning it into an empty
              // string.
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
              final double _tmpSubTotal;
              // Amounts are read as double, so values stored as integers such as 5 come back as
              // 5.0.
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
              final boolean _tmpTaxExempt;
              final int _tmp;
              // Booleans are stored as integers. Any nonzero value, including 2 or -1, reads as
              // true, and NULL reads as false.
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
              // TotalCouponAmount is read through getInt, so the entity receives a whole number.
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
              final boolean _tmpInvoiceTxn;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfInvoiceTxn);
              _tmpInvoiceTxn = _tmp_3 != 0;
              _item.setInvoiceTxn(_tmpInvoiceTxn);
              // EventId is read as long, since its values may exceed the int range used for the
              // other ids.
              final long _tmpEventID;
              _tmpEventID = cursor.getLong(_cursorIndexOfEventID);
              _item.setEventID(_tmpEventID);
              // Rows are added in cursor order, which keeps the ORDER BY from the query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Counts all rows in PosTransactions, with none of the filters used by the paged search.
   */
  @Override
  public Integer getCount() {
    // count(TransId) skips rows whose TransId is NULL. Use count(*) if every row must be counted.
    final String _sql = "select count(TransId) from PosTransactions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending transaction, where a blocking query could
    // deadlock. This is a blocking read, so call it off the main thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate query always returns one row, so the null branches here are only a fallback.
      // Callers still get a boxed Integer and must handle null.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool. A released
      // statement may be reused by another query, so it must not be touched after this point.
      _cursor.close();
      // The release runs in finally so the pooled statement comes back even when reading the
      // cursor throws.
      _statement.release();
    }
  }

  /**
   * Looks up a single POS transaction by its transaction number and maps the result row onto a
   * PosTxnsEntity, or returns null when no row matches.
   */
  @Override
  public PosTxnsEntity getTxnsByTxnNumber(final String txnNo) {
    final String _sql = "select * from PosTransactions where TransactionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null txnNo is bound as SQL NULL, and "= NULL" never matches in SQLite. A null argument
    // therefore always ends in a null result, never in an exception.
    if (txnNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNo);
    }
    // Throws if called from inside a suspending Room transaction, because this blocking read would
    // run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The cursor is not wrapped in a cancellation signal, and the false flag skips the
    // copy-into-memory path, so the cursor must be closed here in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the row is read. getColumnIndexOrThrow raises
      // IllegalArgumentException when "select *" does not return a column of that exact name. The
      // case must match too: "subTxnType" and "cartId" are lower camel case, unlike the rest.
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
      final int _cursorIndexOfSavingAmout = CursorUtil.getColumnIndexOrThrow(_cursor, "Saving");
      final int _cursorIndexOfExchangeTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeTransaction");
      final int _cursorIndexOfPostTxnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PostTransactionStatus");
      final int _cursorIndexOfSignatureLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureLocation");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureImage");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "Points");
      final int _cursorIndexOfPointsType = CursorUtil.getColumnIndexOrThrow(_cursor, "Points_type");
      final int _cursorIndexOfTxnCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalCouponAmount");
      final int _cursorIndexOfCouponReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponReasonID");
      final int _cursorIndexOfSignatureCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureCoordinates");
      final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      final int _cursorIndexOfEdgeTxnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalAmount");
      final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RefundStatus");
      final int _cursorIndexOfSubTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "subTxnType");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfIsInvoiceTxn = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInvoiceTxn");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
      final PosTxnsEntity _result;
      // The query has no ORDER BY or LIMIT, so when several rows share a TransactionNumber, only
      // the first row SQLite returns is mapped and which one that is is not fixed. No match yields
      // null, not an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new PosTxnsEntity();
        // Primitive columns (long, int, double) have no isNull check. A NULL stored in any of them
        // is read as 0 or 0.0, so callers cannot tell a missing value from a real zero.
        final long _tmpTxnId;
        _tmpTxnId = _cursor.getLong(_cursorIndexOfTxnId);
        _result.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        // String columns keep NULL as null rather than an empty string, so a null here means the
        // column itself held NULL.
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _result.setTxnNumber(_tmpTxnNumber);
        final int _tmpTxnType;
        _tmpTxnType = _cursor.getInt(_cursorIndexOfTxnType);
        _result.setTxnType(_tmpTxnType);
        final String _tmpTxnDate;
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _tmpTxnDate = null;
        } else {
          _tmpTxnDate = _cursor.getString(_cursorIndexOfTxnDate);
        }
        _result.setTxnDate(_tmpTxnDate);
        final String _tmpCustomerNumber;
        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
          _tmpCustomerNumber = null;
        } else {
          _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
        }
        _result.setCustomerNumber(_tmpCustomerNumber);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpCustomerEmail;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomerEmail = null;
        } else {
          _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        _result.setCustomerEmail(_tmpCustomerEmail);
        final double _tmpSubTotal;
        _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
        _result.setSubTotal(_tmpSubTotal);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _result.setTipAmount(_tmpTipAmount);
        final double _tmpTxnAmount;
        _tmpTxnAmount = _cursor.getDouble(_cursorIndexOfTxnAmount);
        _result.setTxnAmount(_tmpTxnAmount);
        final double _tmpTxnAmountPaid;
        _tmpTxnAmountPaid = _cursor.getDouble(_cursorIndexOfTxnAmountPaid);
        _result.setTxnAmountPaid(_tmpTxnAmountPaid);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _result.setTenderedAmount(_tmpTenderedAmount);
        final int _tmpDiscountReasonId;
        _tmpDiscountReasonId = _cursor.getInt(_cursorIndexOfDiscountReasonId);
        _result.setDiscountReasonId(_tmpDiscountReasonId);
        final double _tmpTxnDiscount;
        _tmpTxnDiscount = _cursor.getDouble(_cursorIndexOfTxnDiscount);
        _result.setTxnDiscount(_tmpTxnDiscount);
        final double _tmpTxnDiscountAmount;
        _tmpTxnDiscountAmount = _cursor.getDouble(_cursorIndexOfTxnDiscountAmount);
        _result.setTxnDiscountAmount(_tmpTxnDiscountAmount);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _result.setTaxId(_tmpTaxId);
          // The six tax-rate columns are set directly without temporaries. A NULL rate reads as
          // 0.0 like the other doubles.
          _result.setTaxRate1(_cursor.getDouble(_cursorIndexOfTaxRate1));
          _result.setTaxRate2(_cursor.getDouble(_cursorIndexOfTaxRate2));
          _result.setTaxRate3(_cursor.getDouble(_cursorIndexOfTaxRate3));
          _result.setTaxRate4(_cursor.getDouble(_cursorIndexOfTaxRate4));
          _result.setTaxRate5(_cursor.getDouble(_cursorIndexOfTaxRate5));
          _result.setTaxRate6(_cursor.getDouble(_cursorIndexOfTaxRate6));
        final double _tmpTaxTotal;
        _tmpTaxTotal = _cursor.getDouble(_cursorIndexOfTaxTotal);
        _result.setTaxTotal(_tmpTaxTotal);
        final int _tmpPaymentMode;
        _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentMode);
        _result.setPaymentMode(_tmpPaymentMode);
        final int _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
        _result.setEmployeeId(_tmpEmployeeId);
        final String _tmpRefDocNumber;
        if (_cursor.isNull(_cursorIndexOfRefDocNumber)) {
          _tmpRefDocNumber = null;
        } else {
          _tmpRefDocNumber = _cursor.getString(_cursorIndexOfRefDocNumber);
        }
        _result.setRefDocNumber(_tmpRefDocNumber);
        final boolean _tmpTaxExempt;
        // TaxExempt, PostTransactionStatus, OfflineStatus and IsInvoiceTxn are stored as integers.
        // Any non-zero value becomes true, for example 2 or -1 as well as 1. A NULL reads as 0 and
        // so becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaxExempt);
        _tmpTaxExempt = _tmp != 0;
        _result.setTaxExempt(_tmpTaxExempt);
        final double _tmpCommission;
        _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
        _result.setCommission(_tmpCommission);
        final double _tmpRoyalty;
        _tmpRoyalty = _cursor.getDouble(_cursorIndexOfRoyalty);
        _result.setRoyalty(_tmpRoyalty);
        final int _tmpRefundReasonId;
        _tmpRefundReasonId = _cursor.getInt(_cursorIndexOfRefundReasonId);
        _result.setRefundReasonId(_tmpRefundReasonId);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _result.setComments(_tmpComments);
        final double _tmpSavingAmout;
        // The column is named Saving while the setter is setSavingAmount. Keep the two aligned if
        // either is renamed.
        _tmpSavingAmout = _cursor.getDouble(_cursorIndexOfSavingAmout);
        _result.setSavingAmount(_tmpSavingAmout);
        final String _tmpExchangeTxnNumber;
        if (_cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
          _tmpExchangeTxnNumber = null;
        } else {
          _tmpExchangeTxnNumber = _cursor.getString(_cursorIndexOfExchangeTxnNumber);
        }
        _result.setExchangeTxnNumber(_tmpExchangeTxnNumber);
        final boolean _tmpPostTxnStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPostTxnStatus);
        _tmpPostTxnStatus = _tmp_1 != 0;
        _result.setPostTxnStatus(_tmpPostTxnStatus);
        final String _tmpSignatureLocation;
        if (_cursor.isNull(_cursorIndexOfSignatureLocation)) {
          _tmpSignatureLocation = null;
        } else {
          _tmpSignatureLocation = _cursor.getString(_cursorIndexOfSignatureLocation);
        }
        _result.setSignatureLocation(_tmpSignatureLocation);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _result.setSignature(_tmpSignature);
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        _result.setPoints(_tmpPoints);
        final String _tmpPointsType;
        if (_cursor.isNull(_cursorIndexOfPointsType)) {
          _tmpPointsType = null;
        } else {
          _tmpPointsType = _cursor.getString(_cursorIndexOfPointsType);
        }
        _result.setPointsType(_tmpPointsType);
        // TotalCouponAmount is read with getInt, unlike the other money columns, which use
        // getDouble. A stored value such as 12.75 comes back as 12, so changing this line changes
        // what callers see for coupon totals.
        final int _tmpTxnCouponAMount;
        _tmpTxnCouponAMount = _cursor.getInt(_cursorIndexOfTxnCouponAmount);
        _result.setTxnCouponAMount(_tmpTxnCouponAMount);
        final int _tmpCouponReasonId;
        _tmpCouponReasonId = _cursor.getInt(_cursorIndexOfCouponReasonId);
        _result.setCouponReasonId(_tmpCouponReasonId);
        final String _tmpSignatureCoordinates;
        if (_cursor.isNull(_cursorIndexOfSignatureCoordinates)) {
          _tmpSignatureCoordinates = null;
        } else {
          _tmpSignatureCoordinates = _cursor.getString(_cursorIndexOfSignatureCoordinates);
        }
        _result.setSignatureCoOrdinates(_tmpSignatureCoordinates);
        final boolean _tmpOfflineStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOfflineStatus);
        _tmpOfflineStatus = _tmp_2 != 0;
        _result.setOfflineStatus(_tmpOfflineStatus);
        final double _tmpEdgeTxnAmount;
        _tmpEdgeTxnAmount = _cursor.getDouble(_cursorIndexOfEdgeTxnAmount);
        _result.setEdgeTxnAmount(_tmpEdgeTxnAmount);
        final String _tmpRefundStatus;
        if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
          _tmpRefundStatus = null;
        } else {
          _tmpRefundStatus = _cursor.getString(_cursorIndexOfRefundStatus);
        }
        _result.setRefundStatus(_tmpRefundStatus);
        final int _tmpSubTxnType;
        _tmpSubTxnType = _cursor.getInt(_cursorIndexOfSubTxnType);
        _result.setSubTxnType(_tmpSubTxnType);
        final String _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        }
        _result.setCartId(_tmpCartId);
        final boolean _tmpIsInvoiceTxn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInvoiceTxn);
        _tmpIsInvoiceTxn = _tmp_3 != 0;
        _result.setInvoiceTxn(_tmpIsInvoiceTxn);
        // EventId is read as a long, so values beyond the int range survive. A NULL still becomes
        // 0.
        final long _tmpEventID;
        _tmpEventID = _cursor.getLong(_cursorIndexOfEventId);
        _result.setEventID(_tmpEventID);
      } else {
        _result = null;
      }
      // The return sits inside try, so the finally block still closes the cursor and releases the
      // statement after the value is chosen.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. The statement goes back to Room's
      // shared pool, so it must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PosTxnsEntity getAllTxnsByTxnNumber(String txnNumber) {
    // All three placeholders take the same transaction number. The outer query sums the amount,
    // tax and discount columns over every row sharing an ExchangeTransaction value, so the
    // exchange rows and their original sale come back as one total. `SELECT *` also returns those
    // column names unsummed, so the cursor holds two columns with each of these names.
    final String _sql = "SELECT *,sum(TotalAmount) AS TotalAmount, sum(TaxRate1) AS TaxRate1, sum(TaxRate2) AS TaxRate2, sum(TotalDiscount) AS TotalDiscount,  sum(TotalTax) AS TotalTax, sum(SubTotal) AS SubTotal FROM PosTransactions where TransactionNumber IN(SELECT TransactionNumber From PosTransactions WHERE (CASE WHEN ExchangeTransaction = (SELECT ExchangeTransaction FROM PosTransactions WHERE TransactionNumber = ?) IS NULL THEN TransactionNumber = ? ELSE ExchangeTransaction = (SELECT ExchangeTransaction FROM PosTransactions WHERE TransactionNumber = ?) END)) GROUP BY ExchangeTransaction;";
    // The argument count must match the three '?' marks in the SQL above. If a placeholder is
    // added or removed, change this number and the bind blocks below to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than as text, so a null transaction number
    // reaches the query instead of failing here.
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    _argIndex = 2;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    _argIndex = 3;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    // A blocking query must not run inside a suspending transaction, so this check fails fast
    // instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The `false` argument means the cursor is not wrapped for sorting, and the null means there
    // is no cancellation signal. The query runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result set. Renaming an entity column
      // without updating the SQL therefore fails on the first call, not silently.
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
      // These six lookups use the same names as earlier lookups. With duplicate column names in
      // the result, both lookups in each pair resolve to whichever column the lookup picks for
      // that name.
      final int _cursorIndexOfTxnAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfTaxRate1_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTxnDiscount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalDiscount");
      final int _cursorIndexOfTaxTotal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalTax");
      final int _cursorIndexOfSubTotal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "SubTotal");
      final PosTxnsEntity _result;
      // Only the first result row is read. When several ExchangeTransaction groups match, the rest
      // are ignored. No row at all yields null.
      if(_cursor.moveToFirst()) {
        _result = new PosTxnsEntity();
        // Primitive fields are read without a null check. A NULL column reads as 0 for these
        // numeric getters, so "absent" and "zero" cannot be told apart afterwards.
        _result.setTxnId(_cursor.getLong(_cursorIndexOfTxnId));
        // String columns are checked for NULL first, so the entity keeps null rather than an empty
        // or converted value.
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _result.setTxnNumber(null);
        } else {
          _result.setTxnNumber(_cursor.getString(_cursorIndexOfTxnNumber));
        }
        _result.setTxnType(_cursor.getInt(_cursorIndexOfTxnType));
        if (_cursor.isNull(_cursorIndexOfTxnDate)) {
          _result.setTxnDate(null);
        } else {
          _result.setTxnDate(_cursor.getString(_cursorIndexOfTxnDate));
        }
        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
          _result.setCustomerNumber(null);
        } else {
          _result.setCustomerNumber(_cursor.getString(_cursorIndexOfCustomerNumber));
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _result.setCustomerName(null);
        } else {
          _result.setCustomerName(_cursor.getString(_cursorIndexOfCustomerName));
        }
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _result.setCustomerEmail(null);
        } else {
          _result.setCustomerEmail(_cursor.getString(_cursorIndexOfCustomerEmail));
        }
        _result.setSubTotal(_cursor.getDouble(_cursorIndexOfSubTotal));
        _result.setTipAmount(_cursor.getDouble(_cursorIndexOfTipAmount));
        _result.setTxnAmount(_cursor.getDouble(_cursorIndexOfTxnAmount));
        _result.setTxnAmountPaid(_cursor.getDouble(_cursorIndexOfTxnAmountPaid));
        _result.setTenderedAmount(_cursor.getDouble(_cursorIndexOfTenderedAmount));
        _result.setDiscountReasonId(_cursor.getInt(_cursorIndexOfDiscountReasonId));
        _result.setTxnDiscount(_cursor.getDouble(_cursorIndexOfTxnDiscount));
        _result.setTxnDiscountAmount(_cursor.getDouble(_cursorIndexOfTxnDiscountAmount));
        _result.setTaxId(_cursor.getInt(_cursorIndexOfTaxId));
        _result.setTaxRate1(_cursor.getDouble(_cursorIndexOfTaxRate1));
        _result.setTaxRate2(_cursor.getDouble(_cursorIndexOfTaxRate2));
        _result.setTaxRate3(_cursor.getDouble(_cursorIndexOfTaxRate3));
        _result.setTaxRate4(_cursor.getDouble(_cursorIndexOfTaxRate4));
        _result.setTaxRate5(_cursor.getDouble(_cursorIndexOfTaxRate5));
        _result.setTaxRate6(_cursor.getDouble(_cursorIndexOfTaxRate6));
        _result.setTaxTotal(_cursor.getDouble(_cursorIndexOfTaxTotal));
        _result.setPaymentMode(_cursor.getInt(_cursorIndexOfPaymentMode));
        _result.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        if (_cursor.isNull(_cursorIndexOfRefDocNumber)) {
          _result.setRefDocNumber(null);
        } else {
          _result.setRefDocNumber(_cursor.getString(_cursorIndexOfRefDocNumber));
        }
        final int _tmp;
        // Boolean columns are stored as integers. Any non-zero value reads as true, and NULL reads
        // as 0 and so as false.
        _tmp = _cursor.getInt(_cursorIndexOfTaxExempt);
        _result.setTaxExempt(_tmp != 0);
        _result.setCommission(_cursor.getDouble(_cursorIndexOfCommission));
        _result.setRoyalty(_cursor.getDouble(_cursorIndexOfRoyalty));
        _result.setRefundReasonId(_cursor.getInt(_cursorIndexOfRefundReasonId));
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _result.setComments(null);
        } else {
          _result.setComments(_cursor.getString(_cursorIndexOfComments));
        }
        _result.setSavingAmount(_cursor.getDouble(_cursorIndexOfSavingAmount));
        if (_cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
          _result.setExchangeTxnNumber(null);
        } else {
          _result.setExchangeTxnNumber(_cursor.getString(_cursorIndexOfExchangeTxnNumber));
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPostTxnStatus);
        _result.setPostTxnStatus(_tmp_1 != 0);
        if (_cursor.isNull(_cursorIndexOfSignatureLocation)) {
          _result.setSignatureLocation(null);
        } else {
          _result.setSignatureLocation(_cursor.getString(_cursorIndexOfSignatureLocation));
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _result.setSignature(null);
        } else {
          _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
        }
        _result.setPoints(_cursor.getInt(_cursorIndexOfPoints));
        if (_cursor.isNull(_cursorIndexOfPointsType)) {
          _result.setPointsType(null);
        } else {
          _result.setPointsType(_cursor.getString(_cursorIndexOfPointsType));
        }
        // The coupon total is read as an int, so any fractional part stored in the column is
        // dropped here. For example, 12.75 becomes 12.
        _result.setTxnCouponAMount(_cursor.getInt(_cursorIndexOfTxnCouponAMount));
        _result.setCouponReasonId(_cursor.getInt(_cursorIndexOfCouponReasonId));
        if (_cursor.isNull(_cursorIndexOfSignatureCoOrdinates)) {
          _result.setSignatureCoOrdinates(null);
        } else {
          _result.setSignatureCoOrdinates(_cursor.getString(_cursorIndexOfSignatureCoOrdinates));
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOfflineStatus);
        _result.setOfflineStatus(_tmp_2 != 0);
        _result.setEdgeTxnAmount(_cursor.getDouble(_cursorIndexOfEdgeTxnAmount));
        if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
          _result.setRefundStatus(null);
        } else {
          _result.setRefundStatus(_cursor.getString(_cursorIndexOfRefundStatus));
        }
        _result.setSubTxnType(_cursor.getInt(_cursorIndexOfSubTxnType));
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _result.setCartId(null);
        } else {
          _result.setCartId(_cursor.getString(_cursorIndexOfCartId));
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInvoiceTxn);
        _result.setInvoiceTxn(_tmp_3 != 0);
        _result.setEventID(_cursor.getLong(_cursorIndexOfEventID));
        // These setters run after the ones above for the same fields, so whatever these six
        // lookups return is what the entity keeps. The earlier assignments for these fields are
        // overwritten.
        _result.setTxnAmount(_cursor.getDouble(_cursorIndexOfTxnAmount_2));
        _result.setTaxRate1(_cursor.getDouble(_cursorIndexOfTaxRate1_1));
        _result.setTaxRate2(_cursor.getDouble(_cursorIndexOfTaxRate2_1));
        _result.setTxnDiscount(_cursor.getDouble(_cursorIndexOfTxnDiscount_1));
        _result.setTaxTotal(_cursor.getDouble(_cursorIndexOfTaxTotal_1));
        _result.setSubTotal(_cursor.getDouble(_cursorIndexOfSubTotal_1));
      } else {
        // Callers must handle null: no matching transaction produces no row.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the shared pool even when a column
      // lookup throws. The statement must not be used after release, because it can be reused by
      // another query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns transactions whose PayModeID matches any of the given values, newest TransId first.
  // The IN list gets one placeholder per array element, so its length always matches the number of
  // bound arguments.
  @Override
  public List<PosTxnsEntity> gePosTxnsListByPayMode(Integer... paymentTenderTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PosTransactions WHERE PayModeID in(");
    final int _inputSize = paymentTenderTypes.length;
    // With an empty array no placeholders are added, and no arguments are bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY TransId desc");
    // The statement's argument count must equal the number of placeholders. Binding any index past
    // it would fail.
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    // Statements come from a shared pool. The release in the finally block hands this one back, so
    // it must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (Integer _item : paymentTenderTypes) {
      // A null element is bound as SQL NULL. Because NULL never compares equal in an IN list, such
      // an entry selects no rows but does not fail.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The Integer is unboxed and widened to long for binding.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Throws if the current thread is inside a suspending transaction, where a blocking query is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is used directly rather than copied. That is why it must
    // stay open until every row is read and only be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name, before the row loop. A renamed or missing column
      // makes this throw rather than read the wrong data. Because the query uses SELECT *, these
      // names must match the table's columns.
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransId");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDateTime");
      final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerNumber");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerEmail");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "SubTotal");
      final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TipAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAmount");
      final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "AmountPaid");
      final int _cursorIndexOfTenderedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TenderedAmount");
      final int _cursorIndexOfDiscountReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountReasonID");
      final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalDiscount");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountAmount");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfTotalTax = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalTax");
      final int _cursorIndexOfPaymentTenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "PayModeID");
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
      // The list is sized to the row count up front, so it does not grow while rows are added.
      final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnsEntity _item_1;
        _item_1 = new PosTxnsEntity();
        // Primitive fields are read without a null check. A NULL in such a column arrives as 0 or
        // 0.0, not as an error.
        final long _tmpTxnId;
        _tmpTxnId = _cursor.getLong(_cursorIndexOfTxnId);
        _item_1.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        // Only String columns are null-checked, so a NULL value stays null on the entity instead
        // of becoming an empty string.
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
        // Amounts, rates and totals are read as double, exactly as stored, with no rounding here.
        final double _tmpSubTotal;
        _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
        _item_1.setSubTotal(_tmpSubTotal);
        final double _tmpTipAmount;
        _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
        _item_1.setTipAmount(_tmpTipAmount);
        final double _tmpTxnAmount;
        _tmpTxnAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item_1.setTxnAmount(_tmpTxnAmount);
        final double _tmpTxnAmountPaid;
        _tmpTxnAmountPaid = _cursor.getDouble(_cursorIndexOfAmountPaid);
        _item_1.setTxnAmountPaid(_tmpTxnAmountPaid);
        final double _tmpTenderedAmount;
        _tmpTenderedAmount = _cursor.getDouble(_cursorIndexOfTenderedAmount);
        _item_1.setTenderedAmount(_tmpTenderedAmount);
        final int _tmpDiscountReasonId;
        _tmpDiscountReasonId = _cursor.getInt(_cursorIndexOfDiscountReasonId);
        _item_1.setDiscountReasonId(_tmpDiscountReasonId);
        final double _tmpTxnDiscount;
        _tmpTxnDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
        _item_1.setTxnDiscount(_tmpTxnDiscount);
        final double _tmpTxnDiscountAmount;
        _tmpTxnDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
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
        _tmpTaxTotal = _cursor.getDouble(_cursorIndexOfTotalTax);
        _item_1.setTaxTotal(_tmpTaxTotal);
        final int _tmpPaymentMode;
        _tmpPaymentMode = _cursor.getInt(_cursorIndexOfPaymentTenderType);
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
        // Booleans are stored as integers. Any nonzero value reads as true, and 0 or NULL reads as
        // false. For example, 2 maps to true.
        final boolean _tmpTaxExempt;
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
        // Same integer-to-boolean rule as TaxExempt: nonzero is true.
        final boolean _tmpPostTxnStatus;
        final int _tmp_1;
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
        // This column is read with getInt, so the entity receives an integer value.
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
        // Same integer-to-boolean rule: nonzero is true.
        final boolean _tmpOfflineStatus;
        final int _tmp_2;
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
        // Same integer-to-boolean rule: nonzero is true.
        final boolean _tmpIsInvoiceTxn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInvoiceTxn);
        _tmpIsInvoiceTxn = _tmp_3 != 0;
        _item_1.setInvoiceTxn(_tmpIsInvoiceTxn);
        // EventId is read as long, like TransId, so values beyond the int range are kept.
        final long _tmpEventID;
        _tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
        _item_1.setEventID(_tmpEventID);
        // Rows are added in cursor order, which preserves the descending TransId order from the
        // query.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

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

  @Override
  public List<PosTxnsEntity> geNotRefundedPosTxnsListByTxnType(Integer... types) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PosTransactions WHERE TransactionType in(");
    final int _inputSize = types.length;
    // One "?" per element is written here, so the SQL text and the bindings below must stay the
    // same length. For three types the clause reads "in(?,?,?)" and _argCount is 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND RefundStatus == 'NOT_REFUNDED' ORDER BY TransId desc");
    final String _sql = _stringBuilder.toString();
    // Only the IN list takes arguments; the 0 is the count of fixed parameters ahead of it.
    final int _argCount = 0 + _inputSize;
    // The statement comes from a shared pool and must be handed back with release() in the finally
    // block, or pooled statements are lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are numbered from 1, not 0.
    int _argIndex = 1;
    for (Integer _item : types) {
      // A null element is bound as SQL NULL. NULL never compares equal under IN, so it matches no
      // row but still takes up its placeholder.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // Each Integer is unboxed and widened to a long for binding.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Throws if the caller is inside a suspending transaction. This blocking query has to run
    // outside one.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not wrapped for cancellation, and the null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // From here on the cursor and statement are released even if a column lookup or read throws.
    try {
      // Column indexes are looked up once by name so that column order in "SELECT *" does not
      // matter. A missing column throws before any row is read.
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
      final int _cursorIndexOfIsInvoiceTxn = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInvoiceTxn");
      final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
      // The result is sized from the row count so the list does not grow while rows are added.
      final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PosTxnsEntity _item_1;
        _item_1 = new PosTxnsEntity();
        final long _tmpTxnId;
        // Primitive columns are read without a null check. A NULL stored there comes back as 0 or
        // 0.0, and the setter cannot tell that apart from a stored zero.
        _tmpTxnId = _cursor.getLong(_cursorIndexOfTxnId);
        _item_1.setTxnId(_tmpTxnId);
        final String _tmpTxnNumber;
        // Text columns are checked for NULL first so that the entity holds null rather than a
        // value read from an empty cell.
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
        // Booleans are stored as integers. Any nonzero value reads as true, so 1, -1 and 2 all
        // give true, and 0 or NULL gives false.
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
        final int _tmpTxnCouponAMount;
        // TotalCouponAmount is read with getInt, not getDouble, so the entity only ever receives a
        // whole number.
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
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInvoiceTxn);
        _tmpIsInvoiceTxn = _tmp_3 != 0;
        _item_1.setInvoiceTxn(_tmpIsInvoiceTxn);
        final long _tmpEventID;
        // EventId is read as a long, like TransId, so values beyond the int range are not cut
        // short.
        _tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
        _item_1.setEventID(_tmpEventID);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. This runs on both the return path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, PosTxnsEntity> getTransactionListByTypePaged(Integer... types) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PosTransactions WHERE TransactionType in(");
    final int _inputSize = types.length;
    // One "?" per element of types, so placeholder count and bound argument count always agree;
    // with 3 types this yields "in(?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sorting by TransId descending puts the newest transactions first and gives LIMIT/OFFSET
    // paging a fixed row order between page loads.
    _stringBuilder.append(") AND ExchangeTransaction IS NULL ORDER BY TransId desc");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of arguments, so the count is just the number of types.
    final int _argCount = 0 + _inputSize;
    // The query is built and bound once, here, and every DataSource the factory creates reuses
    // this same statement and its bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite argument indexes start at 1, not 0.
    int _argIndex = 1;
    for (Integer _item : types) {
      // A null element is bound as NULL; "TransactionType in(NULL)" is never true in SQL, so a
      // null type adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // Integer is unboxed and widened to long for binding.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Paging calls create() again each time the data is invalidated, and each new source keeps the
    // same query.
    return new DataSource.Factory<Integer, PosTxnsEntity>() {
      @Override
      public LimitOffsetDataSource<PosTxnsEntity> create() {
        // false runs the count and page queries outside a transaction; true registers the table
        // observer at once, so any write to PosTransactions invalidates the current source and the
        // list reloads.
        return new LimitOffsetDataSource<PosTxnsEntity>(__db, _statement, false, true, "PosTransactions") {
          @Override
          protected List<PosTxnsEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name on each page's cursor, so the order of
            // columns in SELECT * does not matter, but a missing or renamed column throws
            // IllegalArgumentException.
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
            // Sized to the rows in this page's cursor, not to the whole result.
            final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PosTxnsEntity _item;
              _item = new PosTxnsEntity();
              final long _tmpTxnId;
              // A primitive getter gives 0 for a NULL column, so NULLs in long, int and double
              // columns show up as 0 on the entity rather than failing.
              _tmpTxnId = cursor.getLong(_cursorIndexOfTxnId);
              _item.setTxnId(_tmpTxnId);
              final String _tmpTxnNumber;
              // Text columns are checked for NULL first so the entity gets null instead of
              // whatever getString would return.
              if (cursor.isNull(_cursorIndexOfTxnNumber)) {
                _tmpTxnNumber = null;
              } else {
                _tmpTxnNumber = cursor.getString(_cursorIndexOfTxnNumber);
              }
              _item.setTxnNumber(_tmpTxnNumber);
              final int _tmpTxnType;
              // TransactionType is one of the values passed to the query, since the WHERE clause
              // filters on it.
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
              // Money and rate columns are read as double; a NULL stored amount becomes 0.0.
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
              final boolean _tmpTaxExempt;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfTaxExempt);
              // Booleans are stored as integers: any nonzero value is true, and 0 or NULL is
              // false.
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
              // The WHERE clause keeps only rows whose ExchangeTransaction IS NULL, so this field
              // is null for every entity this query returns.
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
              // Same integer-to-boolean rule as TaxExempt: nonzero is true.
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
              // The signature image is read as text, not as a blob, so the column must hold a
              // string value.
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
              // TotalCouponAmount is read with getInt, so the entity gets a whole number from this
              // column.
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
              final boolean _tmpOfflineStatus;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfOfflineStatus);
              // Nonzero means true; a NULL OfflineStatus reads as false.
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
              // Nonzero means true; a NULL IsInvoiceTxn reads as false.
              _tmpInvoiceTxn = _tmp_3 != 0;
              _item.setInvoiceTxn(_tmpInvoiceTxn);
              final long _tmpEventID;
              // EventId is read as a long, so a NULL reads as 0.
              _tmpEventID = cursor.getLong(_cursorIndexOfEventID);
              _item.setEventID(_tmpEventID);
              // Rows are added in cursor order, which keeps the TransId descending order within
              // the page.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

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

  @Override
  public DataSource.Factory<Integer, PosTxnsEntity> geExchangePosTxnsListByTxnTypePaged() {
    // One row comes back per distinct ExchangeTransaction, and rows where it is NULL are left out.
    // TotalAmount is the sum over the group: rows of 10.5 and -4.0 under one exchange number give
    // 6.5. The other columns are bare columns under GROUP BY, so SQLite takes them from one row of
    // the group and does not say which. The alias also makes the cursor carry two columns named
    // TotalAmount.
    final String _sql = "SELECT *, SUM(TotalAmount) AS TotalAmount from PosTransactions WHERE ExchangeTransaction IS NOT NULL  GROUP BY ExchangeTransaction ORDER BY TransactionDateTime desc";
    // The query has no bind arguments, hence 0. One statement is shared by every DataSource this
    // factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PosTxnsEntity>() {
      @Override
      public LimitOffsetDataSource<PosTxnsEntity> create() {
        // The DataSource watches the PosTransactions table, so any write to it invalidates the
        // source and paging reloads. The query text must keep naming that table or changes will
        // not show. The source adds LIMIT and OFFSET to the query for each page.
        return new LimitOffsetDataSource<PosTxnsEntity>(__db, _statement, false, true, "PosTransactions") {
          @Override
          protected List<PosTxnsEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(cursor, "TransId");
            final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionNumber");
            final int _cursorIndexOfTxnType = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionType");
            final int _cursorIndexOfTxnDate = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionDateTime");
            final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerNumber");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerName");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerEmail");
            final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(cursor, "SubTotal");
            final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(cursor, "TipAmount");
            // The name TotalAmount appears twice in the result, once from * and once from the SUM
            // alias. A lookup by name returns only one of those positions, so this index and the
            // one at _cursorIndexOfTxnAmount_1 point at the same column.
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
            final int _cursorIndexOfPostedTxn = CursorUtil.getColumnIndexOrThrow(cursor, "PostTransactionStatus");
            final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(cursor, "SignatureLocation");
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
            // This is the same TotalAmount name as above and resolves to the same index.
            final int _cursorIndexOfTxnAmount_1 = CursorUtil.getColumnIndexOrThrow(cursor, "TotalAmount");
            // The list is presized to the page's row count. An empty page gives an empty list,
            // never null.
            final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PosTxnsEntity _item;
              _item = new PosTxnsEntity();
              final long _tmpTxnId;
              // For the primitive reads below, a SQL NULL comes back as 0 or 0.0 and is not kept
              // as null. Only the String fields keep null, through the isNull checks.
              _tmpTxnId = cursor.getLong(_cursorIndexOfTxnId);
              _item.setTxnId(_tmpTxnId);
              final String _tmpTxnNumber;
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
              final boolean _tmpTaxExempt;
              // Integer flag columns become booleans: any nonzero value is true, and both 0 and
              // NULL are false.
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
              final boolean _tmpPostedTxn;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPostedTxn);
              _tmpPostedTxn = _tmp_1 != 0;
              _item.setPostTxnStatus(_tmpPostedTxn);
              final String _tmpSignaturePath;
              if (cursor.isNull(_cursorIndexOfSignaturePath)) {
                _tmpSignaturePath = null;
              } else {
                _tmpSignaturePath = cursor.getString(_cursorIndexOfSignaturePath);
              }
              _item.setSignatureLocation(_tmpSignaturePath);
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
              // The coupon amount is read as an int, so a fractional stored value loses its
              // fractional part. For example, 2.75 comes back as 2.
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
              final boolean _tmpInvoiceTxn;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfInvoiceTxn);
              _tmpInvoiceTxn = _tmp_3 != 0;
              _item.setInvoiceTxn(_tmpInvoiceTxn);
              // The event id is read as a long, so values past the int range are kept.
              final long _tmpEventID;
              _tmpEventID = cursor.getLong(_cursorIndexOfEventID);
              _item.setEventID(_tmpEventID);
              final double _tmpTxnAmount_1;
              // This read goes to the same column as the earlier TotalAmount read.
              _tmpTxnAmount_1 = cursor.getDouble(_cursorIndexOfTxnAmount_1);
              // This call replaces the value set by the earlier setTxnAmount call, so the last
              // write wins. If the two TotalAmount reads are ever split apart, this is the value
              // that ends up in the entity.
              _item.setTxnAmount(_tmpTxnAmount_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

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

  @Override
  public List<PosTxnsEntity> getExchangePosTxnListByExchangeTxnNumber(String txnNo) {
    // LIKE is used rather than =, so a txnNo holding % or _ acts as a wildcard and can match
    // several exchange numbers; with no wildcard it still matches case-insensitively for ASCII
    // letters. Rows come back newest first by TransactionDateTime, compared as stored.
    final String _sql = "SELECT * from PosTransactions WHERE ExchangeTransaction LIKE ? ORDER BY TransactionDateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Room bind indexes are 1-based; this single placeholder is index 1.
    int _argIndex = 1;
    // A null txnNo binds SQL NULL, and LIKE NULL is never true, so the result is an empty list
    // rather than an exception.
    if (txnNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNo);
    }
    // Throws if called from inside a suspending Room transaction, where a blocking query here
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    // The query runs without cancellation support (null signal) and without copying the cursor, so
    // the cursor must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column lookup throws IllegalArgumentException if the column is missing. A renamed
      // entity field therefore fails on the first call, not silently with default values.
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
      final int _cursorIndexOfTotalCoupons = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalCouponAmount");
      final int _cursorIndexOfCouponReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "CouponReasonID");
      final int _cursorIndexOfSignCordiantres = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureCoordinates");
      final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineStatus");
      final int _cursorIndexOfEdgeTxnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalAmount");
      final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RefundStatus");
      final int _cursorIndexOfSubTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "subTxnType");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInvoiceTxn");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
      // The list is presized to the row count; an empty result returns an empty list, never null.
      final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosTxnsEntity _item;
        _item = new PosTxnsEntity();
        // Primitive columns are read without an isNull check, so a NULL in the database becomes 0,
        // 0.0 or false instead of null.
        _item.setTxnId(_cursor.getLong(_cursorIndexOfTxnId));
        final String _tmpTxnNumber;
        // Only string columns keep NULL as null; getString alone would also return null, so the
        // check makes that explicit.
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        _item.setTxnType(_cursor.getInt(_cursorIndexOfTxnType));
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
        _item.setSubTotal(_cursor.getDouble(_cursorIndexOfSubTotal));
        _item.setTipAmount(_cursor.getDouble(_cursorIndexOfTipAmount));
        _item.setTxnAmount(_cursor.getDouble(_cursorIndexOfTxnAmount));
        _item.setTxnAmountPaid(_cursor.getDouble(_cursorIndexOfTxnAmountPaid));
        _item.setTenderedAmount(_cursor.getDouble(_cursorIndexOfTenderedAmount));
        _item.setDiscountReasonId(_cursor.getInt(_cursorIndexOfDiscountReasonId));
        _item.setTxnDiscount(_cursor.getDouble(_cursorIndexOfTxnDiscount));
        _item.setTxnDiscountAmount(_cursor.getDouble(_cursorIndexOfTxnDiscountAmount));
        _item.setTaxId(_cursor.getInt(_cursorIndexOfTaxId));
        _item.setTaxRate1(_cursor.getDouble(_cursorIndexOfTaxRate1));
        _item.setTaxRate2(_cursor.getDouble(_cursorIndexOfTaxRate2));
        _item.setTaxRate3(_cursor.getDouble(_cursorIndexOfTaxRate3));
        _item.setTaxRate4(_cursor.getDouble(_cursorIndexOfTaxRate4));
        _item.setTaxRate5(_cursor.getDouble(_cursorIndexOfTaxRate5));
        _item.setTaxRate6(_cursor.getDouble(_cursorIndexOfTaxRate6));
        _item.setTaxTotal(_cursor.getDouble(_cursorIndexOfTaxTotal));
        _item.setPaymentMode(_cursor.getInt(_cursorIndexOfPaymentMode));
        _item.setEmployeeId(_cursor.getInt(_cursorIndexOfEmployeeId));
        final String _tmpRefDocNumber;
        if (_cursor.isNull(_cursorIndexOfRefDocNumber)) {
          _tmpRefDocNumber = null;
        } else {
          _tmpRefDocNumber = _cursor.getString(_cursorIndexOfRefDocNumber);
        }
        _item.setRefDocNumber(_tmpRefDocNumber);
        final boolean _tmpTaxExempt;
        // Booleans are stored as integers; any nonzero value, for example 2 or -1, reads as true.
        _tmpTaxExempt = _cursor.getInt(_cursorIndexOfTaxExempt) != 0;
        _item.setTaxExempt(_tmpTaxExempt);
        _item.setCommission(_cursor.getDouble(_cursorIndexOfCommission));
        _item.setRoyalty(_cursor.getDouble(_cursorIndexOfRoyalty));
        _item.setRefundReasonId(_cursor.getInt(_cursorIndexOfRefundReasonId));
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item.setComments(_tmpComments);
        _item.setSavingAmount(_cursor.getDouble(_cursorIndexOfSavingAmount));
        final String _tmpExchangeTxnNumber;
        if (_cursor.isNull(_cursorIndexOfExchangeTxnNumber)) {
          _tmpExchangeTxnNumber = null;
        } else {
          _tmpExchangeTxnNumber = _cursor.getString(_cursorIndexOfExchangeTxnNumber);
        }
        _item.setExchangeTxnNumber(_tmpExchangeTxnNumber);
        final boolean _tmpPostTxnStatus;
        _tmpPostTxnStatus = _cursor.getInt(_cursorIndexOfPostTxnStatus) != 0;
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
        _item.setPoints(_cursor.getInt(_cursorIndexOfPoints));
        final String _tmpPointsType;
        if (_cursor.isNull(_cursorIndexOfPointsType)) {
          _tmpPointsType = null;
        } else {
          _tmpPointsType = _cursor.getString(_cursorIndexOfPointsType);
        }
        _item.setPointsType(_tmpPointsType);
        // TotalCouponAmount is read with getInt, so a stored 3.75 is truncated to 3 before it
        // reaches the setter.
        _item.setTxnCouponAMount(_cursor.getInt(_cursorIndexOfTotalCoupons));
        _item.setCouponReasonId(_cursor.getInt(_cursorIndexOfCouponReasonId));
        final String _tmpSignCordiantres;
        if (_cursor.isNull(_cursorIndexOfSignCordiantres)) {
          _tmpSignCordiantres = null;
        } else {
          _tmpSignCordiantres = _cursor.getString(_cursorIndexOfSignCordiantres);
        }
        _item.setSignatureCoOrdinates(_tmpSignCordiantres);
        final boolean _tmpOfflineStatus;
        _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus) != 0;
        _item.setOfflineStatus(_tmpOfflineStatus);
        _item.setEdgeTxnAmount(_cursor.getDouble(_cursorIndexOfEdgeTxnAmount));
        final String _tmpRefundStatus;
        if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
          _tmpRefundStatus = null;
        } else {
          _tmpRefundStatus = _cursor.getString(_cursorIndexOfRefundStatus);
        }
        _item.setRefundStatus(_tmpRefundStatus);
        _item.setSubTxnType(_cursor.getInt(_cursorIndexOfSubTxnType));
        final String _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
        }
        _item.setCartId(_tmpCartId);
        final boolean _tmpInvoice;
        _tmpInvoice = _cursor.getInt(_cursorIndexOfInvoice) != 0;
        _item.setInvoiceTxn(_tmpInvoice);
        // EventId is read as a long, so a NULL EventId becomes 0.
        _item.setEventID(_cursor.getLong(_cursorIndexOfEventId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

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

  @Override
  public DataSource.Factory<Integer, PosTxnsEntity> getPosTxnsListForVoidOrReturn(
      String txnNumber, List<String> list, Integer... transType) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ");
    _stringBuilder.append("PosTransactions");
    _stringBuilder.append(" WHERE TransactionType in(");
    // One placeholder per transType element. An empty varargs array produces "in()", which SQLite
    // accepts as matching no row, so the query returns nothing.
    final int _inputSize = transType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // txnNumber is wrapped in '%' on both sides, so it matches anywhere inside TransactionNumber.
    // Any '%' or '_' characters in txnNumber also act as LIKE wildcards.
    _stringBuilder.append(") AND ExchangeTransaction IS NULL AND TransactionNumber LIKE '%'||");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' AND RefundStatus in (");
    // list must be non-null, because size() is called here. An empty list gives "RefundStatus in
    // ()", which matches nothing, so the whole query returns no rows.
    final int _inputSize_1 = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // "==" is SQLite's equality operator. Only rows whose IsInvoiceTxn is 0 are listed, and a NULL
    // value is excluded as well.
    _stringBuilder.append(") AND IsInvoiceTxn == 0");
    _stringBuilder.append(" ORDER BY TransId desc");
    final String _sql = _stringBuilder.toString();
    // The bind slots follow the SQL order: transType values in slots 1..n, txnNumber in slot n+1,
    // and list values from slot n+2 onward. For example, 2 types and 3 statuses give 2 + 1 + 3 = 6
    // arguments.
    final int _argCount = 0 + _inputSize + 1 + _inputSize_1;
    // The statement is built once and shared by every DataSource the factory creates. Each
    // create() therefore reuses the same bound arguments, and invalidation reloads with the values
    // captured here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : transType) {
      // A null element binds SQL NULL, and "TransactionType in (NULL)" never matches. Such an
      // element adds a slot but selects no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set explicitly rather than carried over from the loop, so txnNumber always
    // lands in the single "?" between the two IN lists. If either clause is reordered in the SQL,
    // these offsets must change with it.
    _argIndex = 1 + _inputSize;
    // A null txnNumber makes the concatenation NULL, so the LIKE is never true and no rows are
    // returned.
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    // The refund-status values start right after the txnNumber slot. With 2 types, the first
    // status binds at slot 4.
    _argIndex = 2 + _inputSize;
    for (String _item_1 : list) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Paging rebuilds a DataSource through this factory whenever the PosTransactions table is
    // invalidated. That is why the table name is passed as the observed table below.
    return new DataSource.Factory<Integer, PosTxnsEntity>() {
      @Override
      public LimitOffsetDataSource<PosTxnsEntity> create() {
        // The observed table here must match the FROM clause. Otherwise writes to PosTransactions
        // would not refresh the paged list.
        return new LimitOffsetDataSource<PosTxnsEntity>(__db, _statement, false, true, "PosTransactions") {
          @Override
          protected List<PosTxnsEntity> convertRows(Cursor cursor) {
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
            // cursor.getCount() only presizes the list. Rows are added in the order the cursor
            // returns them, which is TransId descending.
            final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PosTxnsEntity _item;
              _item = new PosTxnsEntity();
              final long _tmpTxnId;
              // TransId and the other numeric columns are read without an isNull check. A NULL in
              // any of them comes back as 0 (or 0.0) rather than null.
              _tmpTxnId = cursor.getLong(_cursorIndexOfTxnId);
              _item.setTxnId(_tmpTxnId);
              final String _tmpTxnNumber;
              // Text columns keep SQL NULL as Java null instead of turning it into an empty
              // string.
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
              final boolean _tmpIsTaxExempt;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsTaxExempt);
              // Boolean columns are stored as integers. Any non-zero value reads as true, and NULL
              // reads as false because getInt returns 0.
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
              // TotalCouponAmount is read with getInt, so a fractional stored value is truncated.
              // For example, 12.75 becomes 12.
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
              final boolean _tmpIsInvoiceTxn;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsInvoiceTxn);
              _tmpIsInvoiceTxn = _tmp_3 != 0;
              _item.setInvoiceTxn(_tmpIsInvoiceTxn);
              final long _tmpEventID;
              // EventId is read as a long. Values larger than the int range are kept intact.
              _tmpEventID = cursor.getLong(_cursorIndexOfEventID);
              _item.setEventID(_tmpEventID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

	@Override
	public List<PosTxnsEntity> gePosTxnsListByTxnTypeAndPaymode(int txnType, Integer... payModeIds) {
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("SELECT * FROM PosTransactions WHERE TransactionType = ");
		_stringBuilder.append("?");
		// The IN list is built with one placeholder per element rather than by splicing values
		// into the text, so the SQL string changes with the array length while every value still
		// goes in as a bound argument. With an empty array the clause becomes "in()", which SQLite
		// accepts and which matches no row.
		_stringBuilder.append(" AND PayModeID in(");
		final int _inputSize = payModeIds.length;
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		_stringBuilder.append(" ORDER BY TransId desc");
		final String _sql = _stringBuilder.toString();
		// One slot for txnType plus one per pay mode; for payModeIds {1, 4, 7} that is 4
		// arguments, bound at indexes 1 to 4.
		final int _argCount = 1 + _inputSize;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		// SQLite argument indexes start at 1, not 0.
		int _argIndex = 1;
		_statement.bindLong(_argIndex, txnType);
		// Pay modes start right after the txnType slot, so index 2 must stay in step with the
		// single "?" appended before the IN list.
		_argIndex = 2;
		for (Integer _item : payModeIds) {
			// A null element is bound as SQL NULL. "PayModeID in (NULL)" is never true, so a null
			// entry adds no match, though it still takes a placeholder.
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindLong(_argIndex, _item);
			}
			_argIndex++;
		}
		// Room throws here if this blocking query runs inside a suspending transaction on this
		// thread, instead of letting it deadlock or read outside that transaction.
		__db.assertNotSuspendingTransaction();
		// The cursor comes back whole, with no cancellation signal, and must be closed on every
		// path, which the finally block does.
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// Columns are looked up once by name before the loop so each row reads by index. A
			// column renamed or dropped from PosTransactions makes this throw before any row is
			// read, rather than yielding defaults.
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
			final int _cursorIndexOfIsTaxExempt = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxExempt");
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
			// The cursor's row count only sizes the list; rows are still added one at a time as
			// moveToNext advances.
			final List<PosTxnsEntity> _result = new ArrayList<PosTxnsEntity>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final PosTxnsEntity _item_1;
				_item_1 = new PosTxnsEntity();
				final long _tmpTxnId;
				// getLong/getInt/getDouble return 0 for SQL NULL, so primitive fields such as ids,
				// amounts and tax rates cannot tell a NULL column apart from a stored zero.
				_tmpTxnId = _cursor.getLong(_cursorIndexOfTxnId);
				_item_1.setTxnId(_tmpTxnId);
				final String _tmpTxnNumber;
				// Text columns are checked with isNull first so a NULL becomes a Java null instead
				// of relying on getString's behaviour for NULL.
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
				final boolean _tmpIsTaxExempt;
				final int _tmp;
				// Boolean columns are stored as integers: any nonzero value reads as true, and 0
				// or NULL reads as false.
				_tmp = _cursor.getInt(_cursorIndexOfIsTaxExempt);
				_tmpIsTaxExempt = _tmp != 0;
				_item_1.setTaxExempt(_tmpIsTaxExempt);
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
				final int _tmpTxnCouponAMount;
				// TotalCouponAmount is read with getInt, so a fractional stored value loses its
				// decimal part: 2.75 comes back as 2.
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
				_tmp_3 = _cursor.getInt(_cursorIndexOfIsInvoiceTxn);
				_tmpIsInvoiceTxn = _tmp_3 != 0;
				_item_1.setInvoiceTxn(_tmpIsInvoiceTxn);
				final long _tmpEventID;
				// EventId is read as a long, unlike the other id columns, so values beyond the int
				// range stay intact.
				_tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
				_item_1.setEventID(_tmpEventID);
				_result.add(_item_1);
			}
			return _result;
		} finally {
			// The cursor is closed before the statement is released, and both happen even when a
			// column lookup or a setter throws. Release hands the statement back to Room's shared
			// pool, so it must not be used after this point.
			_cursor.close();
			_statement.release();
		}
	}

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

  @Override
  public double getDayTotalTxnAmount(final Long startDate, final Long endDate) {
    // The bounds are inclusive at both ends, so a transaction stamped exactly at startDate or
    // endDate is counted. Both values are compared against TransactionDateTime as plain integers.
    final String _sql = "SELECT SUM(TotalAmount) from postransactions where TransactionDateTime >= ? AND TransactionDateTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,2);
    int _argIndex = 1;
    // A null bound is bound as SQL NULL. Any comparison with NULL is never true, so no row
    // matches, SUM yields NULL and the method returns 0.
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
    // This is a blocking call. It is rejected if the caller holds a transaction opened from a
    // suspending (coroutine) context, because this method could not join that transaction safely.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // An aggregate query without GROUP BY always returns exactly one row. When no rows match,
      // that row holds NULL rather than 0, and getDouble on a NULL column returns 0.0. The else
      // branch is only a guard for an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of offlinetransactionrequest in an unspecified order, with no filter. An empty
   * table yields an empty list, never null.
   */
  @Override
  public List<OfflineTxnRequestEntity> getOfflineTxnRequest() {
    final String _sql = "select * from offlinetransactionrequest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These three columns must exist or the read throws before any row is mapped.
      final int _cursorIndexOfReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReferenceID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "Request");
      final List<OfflineTxnRequestEntity> _result = new ArrayList<OfflineTxnRequestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTxnRequestEntity _item;
        _item = new OfflineTxnRequestEntity();
        final String _tmpReferenceID;
        // Each string column keeps SQL NULL as Java null, so callers must allow null for
        // ReferenceID, Type and Request.
        if (_cursor.isNull(_cursorIndexOfReferenceID)) {
          _tmpReferenceID = null;
        } else {
          _tmpReferenceID = _cursor.getString(_cursorIndexOfReferenceID);
        }
        _item.setReferenceID(_tmpReferenceID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets IsRefunded = 1 on every PosTransactionItems row whose _Id is in itemId. A list holding n
   * ids produces n "?" placeholders, for example three ids give "_Id in (?,?,?)". Ids that match
   * no row are ignored.
   */
  @Override
  public void setRefundedItem(final List<Integer> itemId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE  PosTransactionItems SET IsRefunded = 1 WHERE _Id in (");
    final int _inputSize = itemId.size();
    // The placeholder count must equal the number of values bound below. Binding fewer leaves
    // trailing parameters NULL, and binding more fails at bind time.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite parameter indexes start at 1, not 0.
    int _argIndex = 1;
    for (Integer _item : itemId) {
      // A null id is bound as NULL. `_Id IN (NULL)` is never true, so it matches no row instead of
      // failing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction opens. Only the execution is
    // wrapped, so the update is committed only when setTransactionSuccessful runs. If it throws,
    // endTransaction rolls the update back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns only rows with IsRefunded = 0 for the given TransactionNumber, in the order SQLite
   * yields them. A null txnNumber becomes `= NULL`, which matches nothing, so the result is an
   * empty list rather than an exception.
   */
  @Override
  public List<PosTxnItemsEntity> getRefundedItemsWithTxnNumber(final String txnNumber) {
    final String _sql = "select * from PosTransactionItems WHERE IsRefunded = 0 AND TransactionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (txnNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txnNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the row loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any listed column, so renaming a column in the
      // entity or schema breaks this query at read time.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_Id");
      final int _cursorIndexOfTxnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
      final int _cursorIndexOfItemTxnType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTxnType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
      final int _cursorIndexOfItemUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "UPC");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SellingPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "Saving");
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountID");
      // The column names are read exactly as the schema spells them ("CoupanID", "CoupanAmt"). The
      // Java-side setters use a different spelling, so a rename must change both places together.
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanID");
      final int _cursorIndexOfCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "CoupanAmt");
      final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitCost");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxID");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxAmount");
      final int _cursorIndexOfTaxRate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate1");
      final int _cursorIndexOfTaxRate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate2");
      final int _cursorIndexOfTaxRate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate3");
      final int _cursorIndexOfTaxRate4 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate4");
      final int _cursorIndexOfTaxRate5 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate5");
      final int _cursorIndexOfTaxRate6 = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRate6");
      final int _cursorIndexOfMinTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_1");
      final int _cursorIndexOfMinTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_2");
      final int _cursorIndexOfMinTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_3");
      final int _cursorIndexOfMinTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_4");
      final int _cursorIndexOfMinTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_5");
      final int _cursorIndexOfMinTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTax_6");
      final int _cursorIndexOfMaxTaxable1 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_1");
      final int _cursorIndexOfMaxTaxable2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_2");
      final int _cursorIndexOfMaxTaxable3 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_3");
      final int _cursorIndexOfMaxTaxable4 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_4");
      final int _cursorIndexOfMaxTaxable5 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_5");
      final int _cursorIndexOfMaxTaxable6 = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTax_6");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
      final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "NetAmount");
      final int _cursorIndexOfFullOverAmount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount1");
      final int _cursorIndexOfFullOverAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount2");
      final int _cursorIndexOfFullOverAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount3");
      final int _cursorIndexOfFullOverAmount4 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount4");
      final int _cursorIndexOfFullOverAmount5 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount5");
      final int _cursorIndexOfFullOverAmount6 = CursorUtil.getColumnIndexOrThrow(_cursor, "full_over_amount6");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isGift");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorId");
      final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "SizeId");
      final int _cursorIndexOfSurchargesReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharges_reason_code");
      final int _cursorIndexOfEdgeFee = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeFee");
      final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRefunded");
      final int _cursorIndexOfRefundedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "refundedQuantity");
      final int _cursorIndexOfIsTaxExempt = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaxExempt");
      final int _cursorIndexOfDiscountExcludedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "discountExcludedFlag");
      final int _cursorIndexOfEdgeSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeSellingPrice");
      final int _cursorIndexOfEdgeTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "EdgeTotalPrice");
      final int _cursorIndexOfPackageMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMetadata");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
      // The initial capacity equals the row count, so the list does not resize while it fills.
      final List<PosTxnItemsEntity> _result = new ArrayList<PosTxnItemsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosTxnItemsEntity _item;
        _item = new PosTxnItemsEntity();
        // Numeric columns are read without an isNull check. A NULL value in any int or double
        // column arrives as 0 or 0.0, so an absent value and a true zero look the same to callers.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        // String columns keep NULL as null, unlike the numeric columns above, which collapse NULL
        // to zero.
        final String _tmpTxnNumber;
        if (_cursor.isNull(_cursorIndexOfTxnNumber)) {
          _tmpTxnNumber = null;
        } else {
          _tmpTxnNumber = _cursor.getString(_cursorIndexOfTxnNumber);
        }
        _item.setTxnNumber(_tmpTxnNumber);
        final int _tmpItemTxnType;
        _tmpItemTxnType = _cursor.getInt(_cursorIndexOfItemTxnType);
        _item.setItemTxnType(_tmpItemTxnType);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemUpc;
        if (_cursor.isNull(_cursorIndexOfItemUpc)) {
          _tmpItemUpc = null;
        } else {
          _tmpItemUpc = _cursor.getString(_cursorIndexOfItemUpc);
        }
        _item.setItemUpc(_tmpItemUpc);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        _item.setSellingPrice(_tmpSellingPrice);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpSaving;
        _tmpSaving = _cursor.getDouble(_cursorIndexOfSaving);
        _item.setSaving(_tmpSaving);
        final int _tmpDiscountId;
        _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
        _item.setDiscountId(_tmpDiscountId);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final double _tmpCouponAmount;
        _tmpCouponAmount = _cursor.getDouble(_cursorIndexOfCouponAmount);
        _item.setCouponAmount(_tmpCouponAmount);
        final double _tmpUnitCost;
        _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final int _tmpTaxId;
        _tmpTaxId = _cursor.getInt(_cursorIndexOfTaxId);
        _item.setTaxId(_tmpTaxId);
        final double _tmpTaxAmount;
        _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
        _item.setTaxAmount(_tmpTaxAmount);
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
        final double _tmpMinTaxable1;
        _tmpMinTaxable1 = _cursor.getDouble(_cursorIndexOfMinTaxable1);
        _item.setMinTaxable1(_tmpMinTaxable1);
        final double _tmpMinTaxable2;
        _tmpMinTaxable2 = _cursor.getDouble(_cursorIndexOfMinTaxable2);
        _item.setMinTaxable2(_tmpMinTaxable2);
        final double _tmpMinTaxable3;
        _tmpMinTaxable3 = _cursor.getDouble(_cursorIndexOfMinTaxable3);
        _item.setMinTaxable3(_tmpMinTaxable3);
        final double _tmpMinTaxable4;
        _tmpMinTaxable4 = _cursor.getDouble(_cursorIndexOfMinTaxable4);
        _item.setMinTaxable4(_tmpMinTaxable4);
        final double _tmpMinTaxable5;
        _tmpMinTaxable5 = _cursor.getDouble(_cursorIndexOfMinTaxable5);
        _item.setMinTaxable5(_tmpMinTaxable5);
        final double _tmpMinTaxable6;
        _tmpMinTaxable6 = _cursor.getDouble(_cursorIndexOfMinTaxable6);
        _item.setMinTaxable6(_tmpMinTaxable6);
        final double _tmpMaxTaxable1;
        _tmpMaxTaxable1 = _cursor.getDouble(_cursorIndexOfMaxTaxable1);
        _item.setMaxTaxable1(_tmpMaxTaxable1);
        final double _tmpMaxTaxable2;
        _tmpMaxTaxable2 = _cursor.getDouble(_cursorIndexOfMaxTaxable2);
        _item.setMaxTaxable2(_tmpMaxTaxable2);
        final double _tmpMaxTaxable3;
        _tmpMaxTaxable3 = _cursor.getDouble(_cursorIndexOfMaxTaxable3);
        _item.setMaxTaxable3(_tmpMaxTaxable3);
        final double _tmpMaxTaxable4;
        _tmpMaxTaxable4 = _cursor.getDouble(_cursorIndexOfMaxTaxable4);
        _item.setMaxTaxable4(_tmpMaxTaxable4);
        final double _tmpMaxTaxable5;
        _tmpMaxTaxable5 = _cursor.getDouble(_cursorIndexOfMaxTaxable5);
        _item.setMaxTaxable5(_tmpMaxTaxable5);
        final double _tmpMaxTaxable6;
        _tmpMaxTaxable6 = _cursor.getDouble(_cursorIndexOfMaxTaxable6);
        _item.setMaxTaxable6(_tmpMaxTaxable6);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final double _tmpNetAmount;
        _tmpNetAmount = _cursor.getDouble(_cursorIndexOfNetAmount);
        _item.setNetAmount(_tmpNetAmount);
        final String _tmpFullOverAmount1;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount1)) {
          _tmpFullOverAmount1 = null;
        } else {
          _tmpFullOverAmount1 = _cursor.getString(_cursorIndexOfFullOverAmount1);
        }
        _item.setFullOverAmount1(_tmpFullOverAmount1);
        final String _tmpFullOverAmount2;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount2)) {
          _tmpFullOverAmount2 = null;
        } else {
          _tmpFullOverAmount2 = _cursor.getString(_cursorIndexOfFullOverAmount2);
        }
        _item.setFullOverAmount2(_tmpFullOverAmount2);
        final String _tmpFullOverAmount3;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount3)) {
          _tmpFullOverAmount3 = null;
        } else {
          _tmpFullOverAmount3 = _cursor.getString(_cursorIndexOfFullOverAmount3);
        }
        _item.setFullOverAmount3(_tmpFullOverAmount3);
        final String _tmpFullOverAmount4;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount4)) {
          _tmpFullOverAmount4 = null;
        } else {
          _tmpFullOverAmount4 = _cursor.getString(_cursorIndexOfFullOverAmount4);
        }
        _item.setFullOverAmount4(_tmpFullOverAmount4);
        final String _tmpFullOverAmount5;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount5)) {
          _tmpFullOverAmount5 = null;
        } else {
          _tmpFullOverAmount5 = _cursor.getString(_cursorIndexOfFullOverAmount5);
        }
        _item.setFullOverAmount5(_tmpFullOverAmount5);
        final String _tmpFullOverAmount6;
        if (_cursor.isNull(_cursorIndexOfFullOverAmount6)) {
          _tmpFullOverAmount6 = null;
        } else {
          _tmpFullOverAmount6 = _cursor.getString(_cursorIndexOfFullOverAmount6);
        }
        _item.setFullOverAmount6(_tmpFullOverAmount6);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        // Booleans are stored as integers. Any nonzero value reads as true, and NULL or 0 reads as
        // false.
        final boolean _tmpIsGift;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGift);
        _tmpIsGift = _tmp != 0;
        _item.setGift(_tmpIsGift);
        final int _tmpColorId;
        _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
        _item.setColorId(_tmpColorId);
        final int _tmpSizeId;
        _tmpSizeId = _cursor.getInt(_cursorIndexOfSizeId);
        _item.setSizeId(_tmpSizeId);
        final int _tmpSurchargesReasonCode;
        _tmpSurchargesReasonCode = _cursor.getInt(_cursorIndexOfSurchargesReasonCode);
        _item.setSurchargesReasonCode(_tmpSurchargesReasonCode);
        final double _tmpEdgeFee;
        _tmpEdgeFee = _cursor.getDouble(_cursorIndexOfEdgeFee);
        _item.setEdgeFee(_tmpEdgeFee);
        final boolean _tmpRefunded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRefunded);
        _tmpRefunded = _tmp_1 != 0;
        _item.setRefunded(_tmpRefunded);
        final double _tmpRefundedQuantity;
        _tmpRefundedQuantity = _cursor.getDouble(_cursorIndexOfRefundedQuantity);
        _item.setRefundedQuantity(_tmpRefundedQuantity);
        final boolean _tmpIsTaxExempt;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTaxExempt);
        _tmpIsTaxExempt = _tmp_2 != 0;
        _item.setTaxExempt(_tmpIsTaxExempt);
        final boolean _tmpDiscountExcludedFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDiscountExcludedFlag);
        _tmpDiscountExcludedFlag = _tmp_3 != 0;
        _item.setDiscountExcludedFlag(_tmpDiscountExcludedFlag);
        final double _tmpEdgeSellingPrice;
        _tmpEdgeSellingPrice = _cursor.getDouble(_cursorIndexOfEdgeSellingPrice);
        _item.setEdgeSellingPrice(_tmpEdgeSellingPrice);
        final double _tmpEdgeTotalPrice;
        _tmpEdgeTotalPrice = _cursor.getDouble(_cursorIndexOfEdgeTotalPrice);
        _item.setEdgeTotalPrice(_tmpEdgeTotalPrice);
        // The raw text, which may be null, is passed to PackageMetadataConverter. Whatever that
        // converter returns for null is what the entity receives.
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPackageMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPackageMetadata);
        }
        _item.setPackageMetadata(PackageMetadataConverter.stringToPackageMetadata(_tmp_4));
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The converter is called statically in the mapping code above rather than registered as an
   * instance, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
