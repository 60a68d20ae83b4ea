/*
 * Declares Room queries centred on PosTxns; a few statements also read or write PosTxnItems,
 * PosTxnSplitTender, TxnTransactionRequest and AuthDotNetTxnList. Constants such as saleType and
 * refundType, and the shared dateWhere clause, are concatenated into the query strings. The
 * dayStart and dayEnd placeholders in dateWhere bind to method parameters of those names.
 * TransactionDateTime is treated as epoch milliseconds and divided by 1000 before SQLite date
 * functions read it as unixepoch. Results are entities, report rows with aliased Total, Name and
 * Date columns, or paging factories for list screens.
 */
package com.albezo.webservice.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.db.entity.PayModeReportData;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.ReportData;

import java.util.List;

@Dao
public interface PosTxnsDao {

    int saleType = 1;
    int refundType = 2;
    /**
     * None of the queries here splice in the pay mode constants; pay modes are passed in as method
     * arguments instead.
     */
    int cashPayment = 1;
    int creditPayment = 2;
    int debitPayment = 3;
    int checkPayment = 4;
    int giftPayment = 5;
    int couponPayment = 7;
    int storeCreditPayment = 9;
    int ebtPayment = 12;
    /**
     * Inclusive at both ends. Any method that uses it must name its parameters dayStart and dayEnd
     * so that Room can bind them.
     */
    String dateWhere = "TransactionDateTime >= :dayStart AND TransactionDateTime <= :dayEnd";
    int venuenext = 11;
    int skidata = 14;
    int  skidata_sv= 15;
    int  skidata_lv= 16;
    int skidata_direct = 17;
    int lava = 18;
    int fortress = 21;

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertAndReturnId(PosTxnsEntity posTxnIEntity);

    @Query("SELECT * FROM PosTxns WHERE StoreId is null OR StoreId = '' ")
    List<PosTxnsEntity> getTxnsList();

    /**
     * Each vararg value gets its own placeholder in the IN list; calling with no values produces
     * an empty IN list, which matches nothing.
     */
    @Query("SELECT * FROM PosTxns WHERE PayModeId in (:payMode)")
    List<PosTxnsEntity> gePosTxnsListByPayMode(Integer... payMode);

    @Query("SELECT * FROM PosTxns WHERE TxnTypeId in (:txnType) order by TransactionDateTime desc")
    List<PosTxnsEntity> gePosTxnsListByTxnType(Integer... txnType);

  /**
   * Same as the previous query, but rows already marked Refunded = 1 are excluded.
   */
  @Query("SELECT * FROM PosTxns WHERE Refunded = 0 AND TxnTypeId in (:txnType) order by TransactionDateTime desc")
  List<PosTxnsEntity> geNotRefundedPosTxnsListByTxnType(Integer... txnType);

    @Query("SELECT * FROM PosTxns WHERE Refunded = 0 AND AffiliateExchangeBatchNumber = :txnNumber order by TransactionDateTime desc")
    DataSource.Factory<Integer, PosTxnsEntity> geExchangePosTxnsListByByTxnNumber(String txnNumber);

    @Query("SELECT * FROM PosTxns WHERE Refunded = 0 AND AffiliateExchangeBatchNumber is not null order by TransactionDateTime desc")
    DataSource.Factory<Integer, PosTxnsEntity> geExchangePosTxnsListByTxnTypePaged();

    /**
     * Selects refund-type rows whose VoucherNumber equals the given number, newest first.
     */
    @Query("SELECT * FROM PosTxns WHERE TxnTypeId = " + refundType + " AND VoucherNumber = :txnNumber order by TransactionDateTime desc")
    List<PosTxnsEntity> getExchangePosTxnListByExchangeTxnNumber(String txnNumber);


    @Query("SELECT * FROM PosTxns WHERE TxnTypeId = :txnType AND PayModeId in (:payMode) order by TransactionDateTime desc")
    List<PosTxnsEntity> gePosTxnsListByTxnTypeAndPaymode(int txnType, Integer... payMode);

    /**
     * Sets the refunded flag and records the voucher number in one statement, on the row whose UID
     * matches.
     */
    @Query("UPDATE PosTxns SET Refunded = 1, VoucherNumber = :voucherNumber WHERE UID = :transactionNumber")
    void setRefunded(String transactionNumber, String voucherNumber);

    /**
     * The list holds PosTxnItems Id values, matched with IN; every listed item gets Refunded = 1.
     */
    @Query("UPDATE PosTxnItems SET Refunded = 1 WHERE Id in (:transactionNumber)")
    void setRefundedItem(List<Integer> transactionNumber);

  /**
   * Overwrites RefundedQuantity with the given value for the item with this Id; it does not add to
   * the existing quantity.
   */
  @Query("UPDATE PosTxnItems SET RefundedQuantity = :newQuantity WHERE Id = :transactionNumber")
  void setRefundedQuantity(double newQuantity, int transactionNumber);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertAndReturnIdsArray(List<PosTxnsEntity> posTxnsEntities);

    @Query("SELECT * FROM PosTxns WHERE UID = :transactionNumber")
    PosTxnsEntity getTxnsByTxnNumber(String transactionNumber);

    @Query("SELECT * FROM PosTxns WHERE UID = :transactionNumber")
    PosTxnsEntity getAllTxnsByTxnNumber(String transactionNumber);

    @Query("DELETE FROM PosTxns")
    int deleteTxnData();

    @Query("DELETE FROM PosTxns WHERE UID = :txnNumber")
    void deleteTxnByTxnNumber(String txnNumber);

    /**
     * The parameter order differs from the SET order: phone is the third argument and email the
     * fourth. Room binds by name, so the SQL is not affected.
     */
    @Query("UPDATE PosTxns SET Customer_FirstName = :customerName, " +
        "Customer_Email = :customerEmail, " +
        "Customer_PhoneNumber = :customerPhone " +
        "WHERE UID = :txnNumber")
    void customerUpdation(String txnNumber, String customerName, String customerPhone, String customerEmail);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertOfflineTxnEntity(OfflineTxnRequestEntity txnRequest);

    @Query("SELECT * FROM TxnTransactionRequest")
    List<OfflineTxnRequestEntity> getOfflineTxnRequest();

    @Query("DELETE from TxnTransactionRequest")
    void deleteOfflineTxnRequest();

    /**
     * Keeps rows whose UTC calendar date of TransactionDateTime equals today's UTC date and whose
     * FbrInvoiceNumber is neither null nor empty.
     */
    @Query("SELECT * FROM PosTxns WHERE strftime('%Y-%m-%d', TransactionDateTime / 1000, 'unixepoch') = strftime('%Y-%m-%d') and FbrInvoiceNumber IS NOT NULL and FbrInvoiceNumber != ''")
    List<PosTxnsEntity> getDayTransaction(Long dayStart, Long dayEnd);

    /**
     * Because the match uses LIKE, the caller may put % wildcards in transactionNumber. payMode is
     * bound as text.
     */
    @Query("DELETE From TxnTransactionRequest Where UID LIKE :transactionNumber and PayModeId = :payMode")
    int  deleteOfflineTxnRequestByReferenceAndType(String transactionNumber, String payMode);

    /**
     * Sums TaxValue over the inclusive millisecond range given by dateWhere.
     */
    @Query("SELECT SUM(TaxValue) from PosTxns WHERE " + dateWhere)
    double getDayTotalTxnAmount(Long dayStart, Long dayEnd);


    /**
     * With aggregates and no GROUP BY, the query returns one row: the TaxValue total and the
     * earliest date among refund-type rows in range.
     */
    @Query("SELECT Sum(TaxValue) as Total, Min(TransactionDateTime) as Date FROM " +
        "PosTxns WHERE " + dateWhere + " and TxnTypeId = " + refundType)
    List<ReportData> getDailyReport(Long dayStart, Long dayEnd);

    /**
     * Joins items to their transaction on TransactionId and sums item Value per CategoryId,
     * largest first. Name comes from NameEnglish of some row in each group.
     */
    @Query("SELECT Sum(Value) as Total, NameEnglish as Name FROM posTxns p " +
        "inner join PosTxnItems i on p.Id = i.TransactionId " +
        "WHERE " + dateWhere + " and TxnTypeId = " + refundType +
        " group by CategoryId order by Total desc")
    List<ReportData> getSalesByCategoryReport(Long dayStart, Long dayEnd);

    @Query("SELECT i.* FROM PosTxnItems i " +
        "INNER JOIN PosTxns p on p.Id = i.TransactionId " +
        "WHERE TransactionNumber = :txnNumber")
    List<PosTxnItemsEntity> getRefundedItemsWithTxnNumber(String txnNumber);

    /**
     * Counts today's sale rows per hour. The day test compares UTC dates, while the hour label is
     * in local time; a sale at 14:05 local time is counted under Name '14'.
     */
    @Query("select Count(*) as Total, Strftime('%H', TransactionDateTime/1000, 'unixepoch', 'localtime') AS Name from PosTxns" +
        " where strftime('%Y-%m-%d', TransactionDateTime /1000, 'unixepoch')= strftime('%Y-%m-%d') " +
        "AND TxnTypeId = " + saleType + " GROUP BY Name;")
    List<ReportData> getActivityCount(Long dayStart, Long dayEnd);

    /**
     * Counts sale-type rows only.
     */
    @Query("select Count(Id) from PosTxns where TxnTypeId = " + saleType)
    Integer getCount();

    /**
     * The LEFT JOINs keep sales whose pay mode or pay mode type has no match; such rows fall into
     * a group with a NULL Name.
     */
    @Query("SELECT Sum(p.Value) as Total, pt.Name FROM PosTxns p LEFT join PayMode pm on p.PayModeId = pm.Id " +
        "LEFT JOIN PayModeType pt on pm.PayModeTypeId = pt.Id WHERE " + dateWhere + " and p.TxnTypeId = " + saleType +
        " group by pm.PayModeTypeId order by Total desc")
    List<PayModeReportData> getTenderReport(Long dayStart, Long dayEnd);


    /**
     * The two number matches are grouped, so only rows of the given TxnTypeId are returned.
     */
    @Query("SELECT * FROM PosTxns WHERE TxnTypeId in (:txnType) " +
        "AND (TransactionNumber LIKE '%'|| :txnNumber || '%' OR StoreExchangeTxnNumber " +
        "LIKE '%'|| :txnNumber || '%' COLLATE NOCASE) order by TransactionDateTime desc")
    DataSource.Factory<Integer, PosTxnsEntity> getTransactionListByTypeAndTxnNumberPaged(String txnNumber, Integer... txnType);

    @Query("SELECT * FROM PosTxns WHERE TxnTypeId in (:txnType) collate nocase order by TransactionDateTime desc")
    DataSource.Factory<Integer, PosTxnsEntity> getTransactionListByTypePaged(Integer... txnType);

    @Query("SELECT * FROM PosTxns WHERE TxnTypeId = 1 order by TransactionDateTime desc")
    DataSource.Factory<Integer, PosTxnsEntity> getTxnListSalePaged();

    /**
     * LIKE matches SubTotal as text, so a search for '12' also finds totals such as 112.5. Only
     * TxnTypeId 1 is included.
     */
    @Query("SELECT * FROM PosTxns WHERE TxnTypeId = 1 AND ( (TransactionNumber LIKE '%' || :searchKey || '%') OR (StoreExchangeTxnNumber LIKE '%' || :searchKey || '%') OR (SubTotal LIKE '%'|| :searchKey || '%') ) COLLATE NOCASE order by TransactionDateTime desc")
    DataSource.Factory<Integer, PosTxnsEntity> getTxnListSalePaged(String searchKey);

    @Query("SELECT * FROM PosTxns collate nocase order by TransactionDateTime desc")
    DataSource.Factory<Integer, PosTxnsEntity> getTxnListPaged();

    @Query("SELECT * FROM PosTxns where (TransactionNumber LIKE '%'||:searchKey||'%'  OR StoreExchangeTxnNumber LIKE '%'||:searchKey||'%' OR SubTotal LIKE '%'||:searchKey||'%') COLLATE NOCASE order by TransactionDateTime desc")
    DataSource.Factory<Integer, PosTxnsEntity> getTxnListPaged(String searchKey);

    /**
     * Both the stored value and the bounds are converted from milliseconds to seconds before
     * BETWEEN, so the range is inclusive at whole-second resolution.
     */
    @Query("SELECT * FROM PosTxns WHERE strftime('%s', datetime(TransactionDateTime / 1000, 'unixepoch')) BETWEEN strftime('%s', :dayStart / 1000, 'unixepoch') AND strftime('%s', :dayEnd / 1000,'unixepoch')")
    List<PosTxnsEntity> getTransactionListByDates(Long dayStart, Long dayEnd);
    /**
     * Blanks TransactionTags on rows older than purgeDays days before today's UTC date; the rows
     * themselves stay. For example, purgeDays 30 builds date('now','-30 day').
     */
    @Query("update PosTxns set TransactionTags = '' WHERE strftime('%s', datetime(TransactionDateTime / 1000,"+"\'"+"unixepoch"+"\'"+")) < strftime('%s', date('now', '-' || :purgeDays || ' day'))")
    void purgeOldTransaction(int purgeDays);

  /**
   * Uses a fixed 30-day cutoff and zeroes the date columns of older split tender rows; the rows
   * stay in the table.
   */
  @Query("update PosTxnSplitTender set TransactionDateTime = 0, BatchDateTime=0," +
      " BatchFinalizationDateTime=0 WHERE strftime('%s', datetime(TransactionDateTime / 1000,"+"\'"+"unixepoch"+"\'"+")) < strftime('%s', date('now','-30 day'))")
  void purgeOldSplitTender();

  /**
   * Uses a 7-day cutoff on Date, setting it to 0 for older rows instead of deleting them.
   */
  @Query("update AuthDotNetTxnList set Date = 0 WHERE strftime('%s', datetime(Date / 1000,"+"\'"+"unixepoch"+"\'"+")) < strftime('%s', date('now','-7 day'))")
  void purgeOldAuthDotNetTxns();

  /**
   * Clears detail and lookup columns on items older than 30 days; the rows and their other columns
   * are kept.
   */
  @Query("update PosTxnItems set StoreIsCompositeWithBoM=0, StoreIsCompositeWithPriceControl=0," +
      " LookupItemId=null, ItemAdditionalUom=null, ItemStockUomId=0, StoreTypeRequired=0," +
      " StoreHsnCode=null, StoreMcc=null, PriceWithTaxes=0, StoreTaxAmountWithoutTax=null," +
      " StoreTaxPrice=null, StoreTaxExemptionCategory=null, StoreCreditAmountWithoutTax=0," +
      " Category=null, ItemBulkBarcode=null, Note=null, Conversions=null, Images=null" +
      " WHERE strftime('%s', datetime(TransactionDateTime / 1000,"+"\'"+"unixepoch"+"\'"+"))" +
      " < strftime('%s', date('now','-30 day'))")
  void purgeOldItemDetails();

    /**
     * The refNos argument is not used in the SQL. The UID and RefNo matches are grouped, so only
     * rows of the given TxnTypeId are returned.
     */
    @Query("SELECT * FROM PosTxns p WHERE (p.UID LIKE :searchKey OR :searchKey IN (SELECT RefNo FROM PosTxnSplitTender WHERE UID = p.UID OR PosTxnsId = p.Id)) AND p.TxnTypeId in (:txnType) COLLATE NOCASE order by TransactionDateTime desc")
    DataSource.Factory<Integer, PosTxnsEntity> getPosTxnsListForVoidOrReturn(String searchKey, List<String> refNos, Integer... txnType);

    /**
     * Selects transactions that have at least one split tender row, linked by UID or by PosTxnsId,
     * whose RefNo is in refNos. EXISTS returns each transaction once, however many split rows
     * match.
     */
    @Query("SELECT * FROM PosTxns p WHERE EXISTS (SELECT 1 FROM PosTxnSplitTender WHERE (UID = p.UID OR PosTxnsId = p.Id) AND RefNo IN (:refNos)) AND p.TxnTypeId in (:txnType) COLLATE NOCASE order by TransactionDateTime desc")
    DataSource.Factory<Integer, PosTxnsEntity> getPosTxnsListForVoidOrReturn(List<String> refNos, Integer... txnType);
}
