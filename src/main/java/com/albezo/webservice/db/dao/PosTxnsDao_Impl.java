package com.albezo.webservice.db.dao;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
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
}
