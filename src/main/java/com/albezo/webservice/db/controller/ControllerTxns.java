/*
 * Routes the app's transaction storage through one shared object. It covers sale headers, line
 * items, split tenders, AuthDotNet records, exchanges, modifiers, account, gift-card, tip,
 * signature and sales-person rows. Nearly every method posts DAO work to the disk executor from
 * DbController and hands the result to a DbCallback. Some forward that result through the
 * main-thread executor and others call back straight from the disk thread, so a caller must check
 * which before touching views. Overloads without a callback query on the caller's thread and
 * return the value. Date-bounded reports share getDayStart and getDayEnd, which give today's
 * bounds in epoch seconds, and the inserts that take a maxCount trim old rows after writing.
 */
package com.albezo.webservice.db.controller;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.AccountTransactionsEntity;
import com.albezo.webservice.db.entity.ExchangeTransactionEntity;
import com.albezo.webservice.db.entity.GiftCardActivationEntity;
import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.db.entity.PayModeReportData;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;
import com.albezo.webservice.db.entity.PosTxnModifierWithName;
import com.albezo.webservice.db.entity.PosTxnModifiersEntity;
import com.albezo.webservice.db.entity.PosTxnSignatureEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.ReportData;
import com.albezo.webservice.db.entity.SalesPersonEntity;
import com.albezo.webservice.db.entity.SignatureEntity;
import com.albezo.webservice.db.entity.TipTransactionEntity;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.object.TransactionData;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcDateFormatter;

import java.util.Calendar;
import java.util.List;

/**
 * Holds no state of its own. The database and appExecutors it uses come from the superclass, and
 * the private constructor means getInstance is the only way to obtain an instance.
 */
public class ControllerTxns extends DbController {

    private static final String TAG = ControllerTxns.class.getSimpleName();

    /**
     * Built on the first getInstance call and then handed to every later caller.
     */
    private static ControllerTxns sInstance;

    private ControllerTxns() {
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test, made under the
     * class lock, stops two threads that both saw null from each building an instance.
     */
    public static ControllerTxns getInstance() {
        if (sInstance == null) {
            synchronized (ControllerTxns.class) {
                if (sInstance == null) {
                    sInstance = new ControllerTxns();
                }
            }
        }
        return sInstance;
    }

    /**
     * Writes one transaction header and, when maxCount is positive, trims the table afterwards.
     * The callback fires inside runInTransaction on the disk thread, so it sees the id before the
     * transaction commits. Trimming does not happen in this task: getPosTxnsCount posts a second
     * disk task, and the comparison and purges run in that task's callback. A maxCount of 0 or
     * less turns trimming off.
     */
    public void insertPosTxn(final PosTxnsEntity posTxnsEntity, final int maxCount, final DbCallback<Long> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                long id = database.posTxnsDao().insertAndReturnId(posTxnsEntity);
                dbCallback.onResponse(id);
            });
            if (maxCount > 0) {
                getPosTxnsCount(count -> {
                    // Example: with maxCount 500, a count of 501 runs the four purges, while a
                    // count of exactly 500 removes nothing. A null count also skips them.
                    if (count != null && count > maxCount) {
                        // The purges run one after another in this order with no transaction
                        // around them, so each one takes effect on its own.
                        database.posTxnsDao().purgeOldTransaction(maxCount);
                        database.posTxnsDao().purgeOldItemDetails();
                        database.posTxnsDao().purgeOldSplitTender();
                        database.posTxnsDao().purgeOldAuthDotNetTxns();
                    }
                });
            }
        });
    }

    /**
     * Stores a request kept for later sending and passes the new row id to the callback on the
     * disk thread.
     */
    public void insertOfflineTxnRequest(final OfflineTxnRequestEntity offlineTxnRequestEntity, final DbCallback<Long> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnsDao().insertOfflineTxnEntity(offlineTxnRequestEntity)));
    }

    public void getOfflineTxnRequest(final DbCallback<List<OfflineTxnRequestEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnsDao().getOfflineTxnRequest()));
    }

    /**
     * Queries on the calling thread. Call it from a background thread unless the database was
     * built to allow main-thread queries.
     */
    public List<OfflineTxnRequestEntity> getOfflineTxnRequest() {
        return database.posTxnsDao().getOfflineTxnRequest();
    }

    /**
     * Only rows that match both the reference and the type are removed. The DAO's Integer result
     * is passed back on the disk thread.
     */
    public void deleteOfflineTxnRequestByReferenceAndType(String reference, String type, final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnsDao().deleteOfflineTxnRequestByReferenceAndType(reference, type)));
    }

    /**
     * Clears every offline request. There is no callback, so the caller cannot learn when the
     * delete has finished.
     */
    public void deleteOfflineTxnRequest() {
        appExecutors.diskIO().execute(() -> database.posTxnsDao().deleteOfflineTxnRequest());
    }


    /**
     * Same insert as the overload with maxCount, but with no transaction wrapper and no trimming.
     * The id still arrives on the disk thread.
     */
    public void insertPosTxn(final PosTxnsEntity posTxnsEntity, final DbCallback<Long> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            long id = database.posTxnsDao().insertAndReturnId(posTxnsEntity);
            dbCallback.onResponse(id);
        });
    }

    /**
     * List form of the trimming insert. All rows go in one transaction, and the callback receives
     * their ids inside it before commit. The same deferred count check then trims the table in a
     * later disk task.
     */
    public void insertPosTxnsList(final List<PosTxnsEntity> posTxnsEntityList, final int maxCount, final DbCallback<Long[]> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            database.runInTransaction(() -> {
                Long[] longs = database.posTxnsDao().insertAndReturnIdsArray(posTxnsEntityList);
                dbCallback.onResponse(longs);
            });
            if (maxCount > 0) {
                getPosTxnsCount(count -> {
                    if (count != null && count > maxCount) {
                        database.posTxnsDao().purgeOldTransaction(maxCount);
                        database.posTxnsDao().purgeOldItemDetails();
                        database.posTxnsDao().purgeOldSplitTender();
                        database.posTxnsDao().purgeOldAuthDotNetTxns();
                    }
                });
            }
        });
    }

    /**
     * Reads every header on the disk thread, then posts to the main thread before calling back, so
     * the callback may update views.
     */
    public void getPosTxnsList(final DbCallback<List<PosTxnsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final List<PosTxnsEntity> posTxnsEntityList = database.posTxnsDao().getTxnsList();
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnsEntityList));
        });
    }

    /**
     * Calls back on the disk thread. Both trimming inserts depend on this, because they run their
     * purge queries directly inside this callback.
     */
    public void getPosTxnsCount(final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnsDao().getCount()));
    }

    /**
     * Sets a sale's refund status from its stored items. The sale becomes PARTIAL_REFUNDED as soon
     * as any item's refunded quantity differs from its quantity, and FULL_REFUNDED otherwise.
     * Example: items with quantities 2 and 1 and refunded 2 and 0 stop at the second item, giving
     * PARTIAL_REFUNDED. An empty item list falls through to FULL_REFUNDED.
     */
    public void setTxnAsRefunded(String mddRefTxnNum) {
        appExecutors.diskIO().execute(() -> {
            List<PosTxnItemsEntity> posTxnItemsEntityList = database.posTxnItemsDao().getTxnItemsByTxnNumber(mddRefTxnNum);
            for (PosTxnItemsEntity item : posTxnItemsEntityList) {
                if (item.getRefundedQuantity() != item.getQuantity()) {
                    database.posTxnsDao().setRefunded(mddRefTxnNum, "PARTIAL_REFUNDED");
                    // Returning ends the whole task, so the FULL_REFUNDED write below never runs
                    // once a partial item has been found.
                    return;
                }
            }
            database.posTxnsDao().setRefunded(mddRefTxnNum, "FULL_REFUNDED");
        });
    }

    /**
     * Adds each pending item's quantity to its refunded quantity and stores the sum against its
     * SaleTxnItemRowID. The items come from TempSaleItems, and the original sale number comes from
     * TempTxnData.returnRefTxnNumber.
     */
    public void setTxnItemsAsRefunded(List<Integer> refundItemsIdsList) {
        appExecutors.diskIO().execute(() -> {
            for (RcSaleItem item : TempSaleItems.getTempSaleItemsList()) {
                // Example: an item with quantity 2 and refundedQuantity 1 is stored with a
                // refunded quantity of 3.
                database.posTxnsDao().setRefundedQuantity(item.quantity + item.refundedQuantity, item.SaleTxnItemRowID);
            }
            // The status task is posted only after every quantity update above has run.
            // setTxnAsRefunded then reads the updated quantities in its own disk task.
            ControllerTxns.getInstance().setTxnAsRefunded(TempTxnData.returnRefTxnNumber);
        });
    }

    /**
     * Fire-and-forget update of the customer fields on the header that matches txnNumber.
     */
    public void updatePosTransactionCustomer(String txnNumber, String customerId, String customerName, String customerPhoneNumber) {
        appExecutors.diskIO().execute(() -> database.posTxnsDao().customerUpdation(txnNumber, customerId, customerName, customerPhoneNumber));
    }

    /**
     * Delivers the header on the main thread.
     */
    public void getTxnsByTxnNumber(String txnNumber, final DbCallback<PosTxnsEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final PosTxnsEntity posTxnsEntities = database.posTxnsDao().getTxnsByTxnNumber(txnNumber);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnsEntities));
        });
    }

    /**
     * Synchronous form that queries on the caller's thread.
     */
    public PosTxnsEntity getTxnsByTxnNumber(String txnNumber) {
        return database.posTxnsDao().getTxnsByTxnNumber(txnNumber);
    }

    /**
     * Uses the DAO's getAllTxnsByTxnNumber query instead of getTxnsByTxnNumber, and also delivers
     * on the main thread.
     */
    public void getAllTxnsByTxnNumber(String txnNumber, final DbCallback<PosTxnsEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final PosTxnsEntity posTxnsEntities = database.posTxnsDao().getAllTxnsByTxnNumber(txnNumber);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnsEntities));
        });
    }

    /**
     * payModeId is a varargs array handed straight to the DAO. A call with no ids passes an empty
     * array, and the result is delivered on the main thread.
     */
    public void gePosTxnsListByPayMode(final DbCallback<List<PosTxnsEntity>> dbCallback, Integer... payModeId) {
        appExecutors.diskIO().execute(() -> {
            final List<PosTxnsEntity> posTxnsEntityList = database.posTxnsDao().gePosTxnsListByPayMode(payModeId);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnsEntityList));
        });
    }

    /**
     * notRefund chooses between the DAO's not-refunded query and the plain type query. Either
     * result is delivered on the main thread.
     */
    public void gePosTxnsListByTxnType(final DbCallback<List<PosTxnsEntity>> dbCallback, boolean notRefund, Integer... txnTypeId) {
        appExecutors.diskIO().execute(() -> {
            if (notRefund) {
                final List<PosTxnsEntity> posTxnsEntityList = database.posTxnsDao().geNotRefundedPosTxnsListByTxnType(txnTypeId);
                appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnsEntityList));
            } else {
                final List<PosTxnsEntity> posTxnsEntityList = database.posTxnsDao().gePosTxnsListByTxnType(txnTypeId);
                appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnsEntityList));
            }
        });
    }

    /**
     * Unlike the two list queries above, this one calls back on the disk thread.
     */
    public void gePosTxnsListByTxnTypeAndPaymode(final DbCallback<List<PosTxnsEntity>> dbCallback, int payModeId, Integer... txnTypeId) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnsDao().gePosTxnsListByTxnTypeAndPaymode(payModeId, txnTypeId)));
    }

    /**
     * Today's bounds come from getDayStart and getDayEnd inside the task. They reflect the moment
     * the task runs, not the moment the method is called.
     */
    public void getDailyReport(final DbCallback<List<ReportData>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnsDao().getDailyReport(getDayStart(), getDayEnd())));
    }

    /**
     * Same day bounds as the daily report. The callback runs on the disk thread.
     */
    public void getTenderReport(final DbCallback<List<PayModeReportData>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            List<PayModeReportData> payModeReportDataList = database.posTxnsDao().getTenderReport(getDayStart(), getDayEnd());
            dbCallback.onResponse(payModeReportDataList);
        });
    }

    /**
     * fromDate takes the place of today's start as the lower bound, and the upper bound is still
     * today's end. Because getDayEnd is in epoch seconds, fromDate must be in seconds too for the
     * range to line up.
     */
    public void getTenderReport(long fromDate, final DbCallback<List<PayModeReportData>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            List<PayModeReportData> payModeReportDataList = database.posTxnsDao().getTenderReport(fromDate, getDayEnd());
            dbCallback.onResponse(payModeReportDataList);
        });
    }

    /**
     * Counts use the same day bounds and are delivered on the disk thread.
     */
    public void getActivityCount(final DbCallback<List<ReportData>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnsDao().getActivityCount(getDayStart(), getDayEnd())));
    }

    /**
     * Category totals over today's bounds, delivered on the disk thread.
     */
    public void getSalesByCategoryReport(final DbCallback<List<ReportData>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnsDao().getSalesByCategoryReport(getDayStart(), getDayEnd())));
    }

    /**
     * Headers stamped within today's bounds, delivered on the disk thread.
     */
    public void getTodayTransaction(final DbCallback<List<PosTxnsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnsDao().getDayTransaction(getDayStart(), getDayEnd())));
    }

    /**
     * Returns a Double total for today from the DAO. It is delivered on the disk thread, and the
     * callback may receive null if the DAO yields none.
     */
    public void getTodayTotalTxnAmount(final DbCallback<Double> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnsDao().getDayTotalTxnAmount(getDayStart(), getDayEnd())));
    }

    /**
     * Returns today's 23:59:59 in the default time zone as epoch seconds. The six-argument
     * Calendar.set leaves the millisecond field at its current value, and the integer division by
     * 1000 drops it. Example: 1,700,000,000,456 ms becomes 1,700,000,000.
     */
    private Long getDayEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);

        long timeMillis = calendar.getTimeInMillis();
        long uts = timeMillis / 1000L;
        System.out.println("\nCalendar time: " + uts);
        return uts;
    }

    /**
     * Same computation as getDayEnd, but the time of day is set to 00:00:01 instead of the end of
     * the day.
     */
    private Long getDayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 1);

        long timeMillis = calendar.getTimeInMillis();
        long uts = timeMillis / 1000L;
        return uts;
    }

    /**
     * The window runs from txnLimit days ago, with the limit read from ApiPreferences, up to the
     * current time from RcDateFormatter. The DAO receives the end bound first and the start bound
     * second, and the result is delivered on the main thread.
     */
    public void getTransactionListByDates(final DbCallback<List<PosTxnsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            int txnLimit = ApiPreferences.getDsrBatchSyncTxnLimit();
            long endDate = RcDateFormatter.getCurrentTimeStampFromSystem();
            long startDate = RcDateFormatter.getTimeStampDaysAgo(txnLimit);
            List<PosTxnsEntity> posTxnsEntityList = database.posTxnsDao().getTransactionListByDates(endDate, startDate);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnsEntityList));
        });
    }

    /**
     * Removes only the header row. Use deleteTxnsByTxnNumber to clear the related tables as well.
     */
    public void deleteTxnByTxnNumber(String txnNumber) {
        appExecutors.diskIO().execute(() -> database.posTxnsDao().deleteTxnByTxnNumber(txnNumber));
    }

    /**
     * Clears the header table and passes back the DAO's Integer result on the disk thread.
     */
    public void deleteTxnData(final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnsDao().deleteTxnData()));
    }

    //...................PosTxnItems...................

    public void insertPosTxnItem(final PosTxnItemsEntity posTxnItemsEntity, final DbCallback<Long> dbCallback) {
        // The callback runs inside the transaction on the disk thread, before the insert commits.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            long id = database.posTxnItemsDao().insertAndReturnId(posTxnItemsEntity);
            dbCallback.onResponse(id);
        }));
    }

    public void insertPosTxnItemsList(final List<PosTxnItemsEntity> posTxnItemsEntityList, final DbCallback<Long[]> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            // Here runInTransaction returns the ids, so the callback runs only after the
            // transaction has committed. This differs from the single-item insert above.
            Long[] longs = database.runInTransaction(() -> {
                return database.posTxnItemsDao().insertAndReturnIdsArray(posTxnItemsEntityList);
            });
            dbCallback.onResponse(longs);
        });
    }

    /**
     * Delivers items for the sale on the disk thread.
     */
    public void getTxnItemsByTxnNumber(String txnNumber, final DbCallback<List<PosTxnItemsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnItemsDao().getTxnItemsByTxnNumber(txnNumber)));
    }

    /**
     * Each item from the not-refunded query gets its tax-inclusive flag from one more query by
     * item id, so n items cost n + 1 queries. The entities are changed in place before the
     * callback runs.
     */
    public void getNotRefundedTxnItemsByTxnNumber(String txnNumber, final DbCallback<List<PosTxnItemsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            List<PosTxnItemsEntity> posTxnItemsEntities = database.posTxnItemsDao().getNotRefundedTxnItemsByTxnNumber(txnNumber);
            for (PosTxnItemsEntity txnItemsEntity : posTxnItemsEntities) {
                txnItemsEntity.setTaxInclusive(database.posTxnItemsDao().getTaxInclusiveData(txnItemsEntity.getItemId()));
            }
            dbCallback.onResponse(posTxnItemsEntities);
        });
    }

    public void getProductsByTxnNo(String txnNumber, final DbCallback<Double> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnItemsDao().getProductsByTxnNo(txnNumber)));
    }

    /**
     * Reads every stored item and calls back on the disk thread.
     */
    public void gePosTxnItemsList(final DbCallback<List<PosTxnItemsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnItemsDao().getTxnItemsList()));
    }

    /**
     * Uses the DAO's getTxnItemsListByTxnNumber query, and the callback runs on the disk thread.
     */
    public void getTxnItemsListByTxnNumber(String txnNumber, final DbCallback<List<PosTxnItemsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final List<PosTxnItemsEntity> posTxnItemsEntities = database.posTxnItemsDao().getTxnItemsListByTxnNumber(txnNumber);
            dbCallback.onResponse(posTxnItemsEntities);
        });
    }

    /**
     * Attaches modifiers to each item. They are looked up by the item's id, the sale number and
     * the item's position in the returned list, and the callback runs on the disk thread.
     */
    public void getTxnAllItemsByTxnNumber(String txnNumber, final DbCallback<List<PosTxnItemsEntity>> dbCallback) {
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<PosTxnItemsEntity> posTxnItemsEntities = database.posTxnItemsDao().getTxnAllItemsByTxnNumber(txnNumber);

                // A null list from the DAO skips the loop and is passed to the callback as null.
                if (posTxnItemsEntities != null) {
                    int i = 0;
                    for (PosTxnItemsEntity itemsEntity : posTxnItemsEntities) {

                        List<PosTxnModifierWithName> modifierList = database.posTxnModifiersDao().getPosTxnModifierListForItem(itemsEntity.getItemId(), txnNumber, i);
                        // The position advances for every item, so the third item asks for
                        // position 2 even when earlier items had no modifiers.
                        i++;
                        itemsEntity.setModifiersEntities(modifierList);

                    }
                }

                dbCallback.onResponse(posTxnItemsEntities);
            }


        });
    }


    /**
     * Removes only the item rows for this number. The header and the other tables keep theirs.
     */
    public void deleteTxnItemsByTxnNumber(String txnNumber) {
        appExecutors.diskIO().execute(() -> database.posTxnItemsDao().deleteTxnItemsByTxnNumber(txnNumber));
    }

    public void deleteTxnItemsData(final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnItemsDao().deleteTxnItemsData()));
    }

    /**
     * Synchronous version; it runs its queries on the caller's thread. Here the position passed to
     * the modifier query starts at 0.
     */
    public List<PosTxnItemsEntity> getTxnAllItemsByTxnNumber(String txnNumber) {
        // Same queries and position counting as the callback form, so both return the same lists
        // for the same stored rows.
        final List<PosTxnItemsEntity> posTxnItemsEntities = database.posTxnItemsDao().getTxnAllItemsByTxnNumber(txnNumber);

        if (posTxnItemsEntities != null) {
            // Position numbering starts at 0 here, as in the callback version above.
            int i = 0;
            for (PosTxnItemsEntity itemsEntity : posTxnItemsEntities) {
                List<PosTxnModifierWithName> modifierList = database.posTxnModifiersDao().getPosTxnModifierListForItem(itemsEntity.getItemId(), txnNumber, i);
                i++;
                itemsEntity.setModifiersEntities(modifierList);
            }
        }
        return posTxnItemsEntities;
    }

    //...................PosTxnSplitTender...................

    public void insertPosTxnSplitTender(final PosTxnSplitTenderEntity posTxnSplitTenderEntity, final DbCallback<Long> dbCallback) {
        // The callback gets the id inside the transaction, before commit.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            long id = database.posTxnSplitTenderDao().insertAndReturnId(posTxnSplitTenderEntity);
            dbCallback.onResponse(id);
        }));
    }

    public void insertPosTxnSplitTenderList(final List<PosTxnSplitTenderEntity> posTxnSplitTenderEntityList, final DbCallback<Long[]> dbCallback) {
        // All split rows go in one transaction, and the ids reach the callback before it commits.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            Long[] longs = database.posTxnSplitTenderDao().insertAndReturnIdsArray(posTxnSplitTenderEntityList);
            dbCallback.onResponse(longs);
        }));
    }

    /**
     * Updates the tip on the split row that matches both the sale number and the reference number.
     * Nothing reports whether any row matched.
     */
    public void updateTipInSplitTenderTrans(String txnNumber, String refNumber, double tipAmount) {
        appExecutors.diskIO().execute(() -> database.posTxnSplitTenderDao().updateTipInSplitTenderTrans(txnNumber, refNumber, tipAmount));
    }

    public void getTxnSplitTenderList(final DbCallback<List<PosTxnSplitTenderEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnSplitTenderDao().getTxnSplitTenderList()));
    }

    /**
     * Returns a single split row for the sale on the disk thread.
     */
    public void getTxnSplitTenderByTxnNumber(String txnNumber, final DbCallback<PosTxnSplitTenderEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnSplitTenderDao().getTxnSplitTenderByTxnNumber(txnNumber)));
    }

    /**
     * Same sale lookup, but returned as a list and delivered on the main thread.
     */
    public void getTxnSplitTenderListByTxnNumber(String txnNumber, final DbCallback<List<PosTxnSplitTenderEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final List<PosTxnSplitTenderEntity> posTxnSplitTenderEntities = database.posTxnSplitTenderDao().getTxnSplitTenderListByTxnNumber(txnNumber);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnSplitTenderEntities));
        });
    }

    /**
     * Uses the DAO's getAllTxnSplitTenderListByTxnNumber query and calls back on the disk thread.
     */
    public void getAllTxnSplitTenderListByTxnNumber(String txnNumber, final DbCallback<List<PosTxnSplitTenderEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final List<PosTxnSplitTenderEntity> posTxnSplitTenderEntities = database.posTxnSplitTenderDao().getAllTxnSplitTenderListByTxnNumber(txnNumber);
            dbCallback.onResponse(posTxnSplitTenderEntities);
        });
    }

    /**
     * Finds the split row for one pay mode of a sale and delivers it on the main thread.
     */
    public void getTxnSplitTenderByPayMode(String txnNumber, int payMode, final DbCallback<PosTxnSplitTenderEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final PosTxnSplitTenderEntity posTxnSplitTenderEntity = database.posTxnSplitTenderDao().getTxnSplitTenderByPayMode(txnNumber, payMode);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnSplitTenderEntity));
        });
    }

    /**
     * Looks up the split-tender table by sale number and delivers on the main thread.
     */
    public void getTxnByTxnNumber(String txnNumber, final DbCallback<PosTxnSplitTenderEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final PosTxnSplitTenderEntity posTxnSplitTenderEntity = database.posTxnSplitTenderDao().getTxnByTxnNumber(txnNumber);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnSplitTenderEntity));
        });
    }

    /**
     * Matches on sale number and reference number, and delivers on the main thread.
     */
    public void getTxnSplitByReferenceNumber(String txnNumber, String refNum, final DbCallback<PosTxnSplitTenderEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final PosTxnSplitTenderEntity posTxnSplitTenderEntity = database.posTxnSplitTenderDao().getTxnSplitByReferenceNumber(txnNumber, refNum);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnSplitTenderEntity));
        });
    }

    /**
     * Synchronous pay-mode lookup that queries on the caller's thread.
     */
    public PosTxnSplitTenderEntity getTxnSplitTenderByPayMode(String txnNumber, int payMode) {
        return database.posTxnSplitTenderDao().getTxnSplitTenderByPayMode(txnNumber, payMode);
    }

    /**
     * The tip-adjust list comes from the split-tender DAO as TransactionData and is delivered on
     * the main thread.
     */
    public void getTransListForTipAdjust(final DbCallback<List<TransactionData>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            List<TransactionData> transactionDataListData = database.posTxnSplitTenderDao().getTransListForTipAdjust();
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(transactionDataListData));
        });
    }

    /**
     * Removes only the split rows for this number.
     */
    public void deleteSplitTxnsByTxnNumber(String txnNumber) {
        appExecutors.diskIO().execute(() -> database.posTxnSplitTenderDao().deleteSplitTxnsByTxnNumber(txnNumber));
    }

    public void deleteTxnSplitTenderData(final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnSplitTenderDao().deleteTxnSplitTenderData()));
    }

    /**
     * Synchronous list form that queries on the caller's thread.
     */
    public List<PosTxnSplitTenderEntity> getTxnSplitTenderListByTxnNumber(String txnNumber) {
        return database.posTxnSplitTenderDao().getTxnSplitTenderListByTxnNumber(txnNumber);
    }

    //...................PosAuthDotNetTxns...................

    public void insertAuthDotNetTxns(final PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity, final DbCallback<Long> dbCallback) {
        // The id is passed back inside the transaction, before commit.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            long id = database.posAuthDotNetTxnsDao().insertAndReturnId(posAuthDotNetTxnsEntity);
            dbCallback.onResponse(id);
        }));
    }

    public void insertAuthDotNetTxnsList(final List<PosAuthDotNetTxnsEntity> posAuthDotNetTxnsEntityList, final DbCallback<Long[]> dbCallback) {
        // The whole list goes in one transaction, and the callback receives the ids before commit.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            Long[] longs = database.posAuthDotNetTxnsDao().insertAndReturnIdsArray(posAuthDotNetTxnsEntityList);
            dbCallback.onResponse(longs);
        }));
    }

    public void getAuthDotNetTxnsList(final DbCallback<List<PosAuthDotNetTxnsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posAuthDotNetTxnsDao().getAuthDotNetTxnsList()));
    }

    /**
     * Lookup by sale number, with the callback on the disk thread.
     */
    public void getAuthDotNetTxnsListByTxnNumber(String txnNumber, final DbCallback<List<PosAuthDotNetTxnsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posAuthDotNetTxnsDao().getAuthDotNetTxnsListByTxnNumber(txnNumber)));
    }

    public void getAuthDotNetTxnsListByTxnNoAndPayMode(String txnNumber, int payMode, final DbCallback<List<PosAuthDotNetTxnsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posAuthDotNetTxnsDao().getAuthDotNetTxnsListByTxnNoAndPayMode(txnNumber, payMode)));
    }

    /**
     * Matches sale number, pay mode and reference number, returning one entity on the disk thread.
     */
    public void getAuthDotNetTxnListByTxnPayModeRefNo(String txnNumber, int payMode, String refNumber, final DbCallback<PosAuthDotNetTxnsEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posAuthDotNetTxnsDao().getAuthDotNetTxnListByTxnPayModeRefNo(txnNumber, payMode, refNumber)));
    }

    public void getAuthDotNetTxnListByTxnNoAndCardNo(String cardNo, int tenderID, final DbCallback<List<PosAuthDotNetTxnsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posAuthDotNetTxnsDao().getAuthDotNetTxnListByTxnNoAndCardNo(cardNo, tenderID)));
    }

    public void getAuthDotNetTxnListByTxnCardRefNo(String tenderID, int txnType, String cardNumber, final DbCallback<PosAuthDotNetTxnsEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posAuthDotNetTxnsDao().getAuthDotNetTxnListByTxnCardRefNo(tenderID, txnType, cardNumber)));
    }

    /**
     * Removes only this table's rows for the number.
     */
    public void deleteAuthDotTxnsByTxnNumber(String txnNumber) {
        appExecutors.diskIO().execute(() -> database.posAuthDotNetTxnsDao().deleteAuthDotTxnsByTxnNumber(txnNumber));
    }

    public void deleteAuthTxnData(final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posAuthDotNetTxnsDao().deleteAuthTxnData()));
    }

    /**
     * Synchronous form that queries on the caller's thread.
     */
    public List<PosAuthDotNetTxnsEntity> getAuthDotNetTxnsListByTxnNoAndPayMode(String txnNumber, int payMode) {
        return database.posAuthDotNetTxnsDao().getAuthDotNetTxnsListByTxnNoAndPayMode(txnNumber, payMode);
    }

    //...................ExchangeTransaction...................
    public void insertExchangeTransaction(final ExchangeTransactionEntity exchangeTransactionEntity, final DbCallback<Long> dbCallback) {
        // Unlike most single-row inserts here, this one is not wrapped in a transaction. The
        // callback gets the id on the disk thread.
        appExecutors.diskIO().execute(() -> {
            long id = database.exchangeTransactionDao().insertAndReturnId(exchangeTransactionEntity);
            dbCallback.onResponse(id);
        });
    }

    /**
     * Fire-and-forget update of an existing exchange row.
     */
    public void updateExchangeTransaction(ExchangeTransactionEntity entity) {
        appExecutors.diskIO().execute(() -> database.exchangeTransactionDao().update(entity));
    }

    /**
     * Returns the exchange row for the sale on the disk thread.
     */
    public void getExchangeTransactionByTxnNo(String txnNumber, final DbCallback<ExchangeTransactionEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.exchangeTransactionDao().getExchangeTransactionByNumber(txnNumber)));
    }

    public void deleteExchangeTransaction(final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.exchangeTransactionDao().deleteExchangeTransaction()));
    }

    /**
     * Synchronous form that queries on the caller's thread.
     */
    public ExchangeTransactionEntity getExchangeTransactionByTxnNo(String txnNumber) {
        return database.exchangeTransactionDao().getExchangeTransactionByNumber(txnNumber);
    }


    //...................PosTxnModifiers...................

    public void insertPosTxnModifier(final PosTxnModifiersEntity posTxnModifiersEntity, final DbCallback<Long> dbCallback) {
        // The modifier id is delivered inside the transaction, before commit.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            long modifierId = database.posTxnModifiersDao().insertPosTxnModifier(posTxnModifiersEntity);
            dbCallback.onResponse(modifierId);
        }));
    }

    public void insertPosTxnModifierList(final List<PosTxnModifiersEntity> posTxnModifiersEntityList, final DbCallback<Long[]> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            // The transaction returns the ids, so the callback runs after commit.
            Long[] longs = database.runInTransaction(() -> database.posTxnModifiersDao().insertPosTxnModifierList(posTxnModifiersEntityList));
            dbCallback.onResponse(longs);
        });
    }

    /**
     * Passes back the DAO's Integer update result on the disk thread.
     */
    public void updatePosTxnModifier(final PosTxnModifiersEntity posTxnModifiersEntity, final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnModifiersDao().updatePosTxnModifier(posTxnModifiersEntity)));
    }

    public void getPosTxnModifierList(final DbCallback<List<PosTxnModifiersEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnModifiersDao().getPosTxnModifierList()));
    }

    public void getPosTxnModifierList() {
        appExecutors.diskIO().execute(() -> database.posTxnModifiersDao().getLivePosTxnModifierList());
    }

    /**
     * The returned LiveData runs its query when it is observed and emits again when the table
     * changes, so no disk task is posted here.
     */
    public LiveData<List<PosTxnModifiersEntity>> getLivePosTxnModifierList() {
        return database.posTxnModifiersDao().getLivePosTxnModifierList();
    }

    public void deleteTxnModifierData(final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnModifiersDao().deleteTxnModifierData()));
    }

    /**
     * Removes one sale's rows from six tables: header, items, split tenders, AuthDotNet records,
     * exchange and modifiers, in that order. Each delete is a separate statement with no
     * transaction around them, so an interruption partway leaves the later tables untouched.
     */
    public void deleteTxnsByTxnNumber(String txnNumber) {
        appExecutors.diskIO().execute(() -> {
            database.posTxnsDao().deleteTxnByTxnNumber(txnNumber);
            database.posTxnItemsDao().deleteTxnItemsByTxnNumber(txnNumber);
            database.posTxnSplitTenderDao().deleteSplitTxnsByTxnNumber(txnNumber);
            database.posAuthDotNetTxnsDao().deleteAuthDotTxnsByTxnNumber(txnNumber);
            database.exchangeTransactionDao().deleteExchangeTxnByTxnNumber(txnNumber);
            database.posTxnModifiersDao().deletePosTxnModifiersByTxnNumber(txnNumber);
        });
    }

    //...................accountTransactions...................

    public void insertAccountTxn(final AccountTransactionsEntity accountTransactionsEntity) {
        // Writes the row without returning an id or calling back. The transaction wraps just this
        // one call.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            database.accountTransactionsDao().insert(accountTransactionsEntity);
        }));
    }

    public void insertAccountTxnsList(final List<AccountTransactionsEntity> accountTransactionsEntityList) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            // insertAll writes the whole list within the one transaction.
            database.accountTransactionsDao().insertAll(accountTransactionsEntityList);
        }));
    }

    /**
     * Reads every account transaction and calls back on the disk thread.
     */
    public void geAccountTxnsList(final DbCallback<List<AccountTransactionsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.accountTransactionsDao().getAccountTransactionsList()));
    }

    /**
     * Returns the DAO's offline subset of account transactions on the disk thread.
     */
    public void getOfflineAccountTxnsList(final DbCallback<List<AccountTransactionsEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.accountTransactionsDao().getOfflineAccountTransactionsList()));
    }

    public void deleteAccountTxnData(final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.accountTransactionsDao().deleteAccountTxnData()));
    }

    ///Gift Card Activation...............
    public void getEligibleTransaction(final DbCallback<List<String>> dbCallback) {
        // The callback receives the DAO's list of strings on the disk thread.
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.giftActivationDao().getAllEligibleGiftTransaction()));
    }

    /**
     * Returns activation rows for one sale on the disk thread.
     */
    public void getCardActivationsByTransaction(final String txnNumber, final DbCallback<List<GiftCardActivationEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.giftActivationDao().getAllByTransaction(txnNumber)));
    }

    /**
     * Filters activation rows by type and returns them on the disk thread.
     */
    public void getCardActivationsByType(final String type, final DbCallback<List<GiftCardActivationEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.giftActivationDao().getGiftTransactionByType(type)));
    }

    /**
     * Fire-and-forget insert with no id returned.
     */
    public void insertGiftActivation(GiftCardActivationEntity entity) {
        appExecutors.diskIO().execute(() -> database.giftActivationDao().insert(entity));
    }


    //...................tipTransaction...................
    public void insertTipTransaction(final TipTransactionEntity tipTransactionEntity) {
        // Fire-and-forget insert. insertOrUpdate below is the variant that checks for an existing
        // row first.
        appExecutors.diskIO().execute(() -> database.tipTransactionDao().insert(tipTransactionEntity));
    }

    public void updateTipTransaction(final TipTransactionEntity tipTransactionEntity) {
        appExecutors.diskIO().execute(() -> database.tipTransactionDao().update(tipTransactionEntity));
    }

    /**
     * Looks the tip up by id, with the callback on the disk thread.
     */
    public void getTipTransactionById(final int tipId, final DbCallback<TipTransactionEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.tipTransactionDao().getTipTransactionById(tipId)));
    }

    /**
     * Looks the tip up by sale number, with the callback on the main thread.
     */
    public void getTipTransactionByTxnNo(final String transactionNumber, final DbCallback<TipTransactionEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            TipTransactionEntity tipTransactionEntity = database.tipTransactionDao().getTipTransactionByTxnNo(transactionNumber);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(tipTransactionEntity));
        });
    }

    public void getTipTransactionList(final DbCallback<List<TipTransactionEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.tipTransactionDao().getTipTransactionList()));
    }

    /**
     * A positive tip id is looked up by id, and otherwise the lookup is by transaction number.
     * With no match the whole entity is inserted, while a match only has its tip amount rewritten.
     * Example: an entity with tip id 0 and sale T1, where T1 is stored as row 7, updates row 7's
     * amount.
     */
    public void insertOrUpdate(TipTransactionEntity entity) {
        appExecutors.diskIO().execute(() -> {
            TipTransactionEntity existingTip = (entity.getTipID() > 0) ? database.tipTransactionDao().getTipTransactionById(entity.getTipID()) :
                    database.tipTransactionDao().getTipTransactionByTxnNo(entity.getTransactionNumber());
            if (existingTip == null) {
                database.tipTransactionDao().insert(entity);
            } else {
                // the stored row's id, since a match by transaction number carries no id in the entity
                database.tipTransactionDao().updateByQuery(entity.getTipAmount(), existingTip.getTipID());
            }
        });
    }

    /**
     * Uses the same day bounds as the other daily reports and delivers the split rows on the main
     * thread.
     */
    public void getTipReport(DbCallback<List<PosTxnSplitTenderEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            List<PosTxnSplitTenderEntity> payModeReportDataList = database.posTxnSplitTenderDao().getTipReport(getDayStart(), getDayEnd());
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(payModeReportDataList));
        });
    }

    public void deleteTipData(final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.tipTransactionDao().deleteTipData()));
    }

    //...................PosTxnSignature...................
    public void insertPosTxnSignature(PosTxnSignatureEntity posTxnSignatureEntity) {
        appExecutors.diskIO().execute(() -> {
            try {
                database.posTxnSignatureDao().insertAndReturnId(posTxnSignatureEntity);
            } catch (Exception e) {

            }
        });
    }

    public void insertPosTxnSignature(final PosTxnSignatureEntity posTxnSignatureEntity, final DbCallback<Long> dbCallback) {
        // The id reaches the callback inside the transaction, before commit.
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            long id = database.posTxnSignatureDao().insertAndReturnId(posTxnSignatureEntity);
            dbCallback.onResponse(id);
        }));
    }

    /**
     * Fire-and-forget update.
     */
    public void updatePosTxnSignature(PosTxnSignatureEntity posTxnSignatureEntity) {
        appExecutors.diskIO().execute(() -> database.posTxnSignatureDao().update(posTxnSignatureEntity));
    }


    /**
     * Matches the sale number and pay mode, and calls back on the disk thread.
     */
    public void getPosTxnSignatureByTxnNumberCard(String txnNumber, Integer payMode, final DbCallback<PosTxnSignatureEntity> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            PosTxnSignatureEntity posTxnSignatureEntity = database.posTxnSignatureDao().getPosTxnSignatureByTxnNumberCard(txnNumber, payMode);
            dbCallback.onResponse(posTxnSignatureEntity);
        });
    }

    /**
     * Every signature for the sale, delivered on the main thread.
     */
    public void getPosTxnSignatureByTxnNumber(String txnNo, final DbCallback<List<PosTxnSignatureEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            List<PosTxnSignatureEntity> posTxnSignatureEntityList = database.posTxnSignatureDao().getPosTxnSignatureByTxnNumber(txnNo);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(posTxnSignatureEntityList));
        });
    }

    public void getPosTxnSignatureList(final DbCallback<List<PosTxnSignatureEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnSignatureDao().getPosTxnSignatureList()));
    }

    public void deletePosTxnSignatureData(final DbCallback<Integer> dbCallback) {
        appExecutors.diskIO().execute(() -> dbCallback.onResponse(database.posTxnSignatureDao().deletePosTxnSignatureData()));
    }
    //...........................SalesPersonEntity...................

    public void insertSalesPersonList(final List<SalesPersonEntity> salesPersonEntities) {
        // Posts the list insert with no callback, so the caller cannot tell when it has been
        // written.
        appExecutors.diskIO().execute(() -> {
            database.salesPersonDao().insertSalesPersonList(salesPersonEntities);
        });
    }

    /**
     * Same fire-and-forget pattern for updating the list.
     */
    public void updateSalesPersonList(final List<SalesPersonEntity> salesPersonEntities) {
        appExecutors.diskIO().execute(() -> {
            database.salesPersonDao().updateSalesPersonList(salesPersonEntities);
        });
    }

    /**
     * Delivers the sale's sales-person rows on the main thread.
     */
    public void getSalesPersonListByTxnNo(String txnNumber, final DbCallback<List<SalesPersonEntity>> dbCallback) {
        appExecutors.diskIO().execute(() -> {
            final List<SalesPersonEntity> salesPersonEntityList = database.salesPersonDao().getSalesPersonListByTxnNo(txnNumber);
            appExecutors.mainThread().execute(() -> dbCallback.onResponse(salesPersonEntityList));
        });
    }

    /**
     * Fire-and-forget insert into the signature table.
     */
    public void insertSignature(final SignatureEntity signatureEntity) {
        appExecutors.diskIO().execute(() -> database.signatureDao().insert(signatureEntity));
    }

    /**
     * Synchronous lookup that queries on the caller's thread.
     */
    public SignatureEntity getSignatureByTransactionNumber(String transactionNumber) {
        return database.signatureDao().getSignatureByTransaction(transactionNumber);
    }


///Paging.................

    public DataSource.Factory<Integer, TransactionData> getTransListForTipAdjustPagedWithDate() {
        // Today's start is fixed when this factory is built. A list created before midnight keeps
        // the earlier day's start until the factory is rebuilt. The factory runs no query itself,
        // because pages load as the paging list asks for them.
        return database.posTxnSplitTenderDao().getTransListForTipAdjustPagedWithDate(getDayStart());
    }

    /**
     * Pages load lazily as the paging list requests them.
     */
    public DataSource.Factory<Integer, PosTxnsEntity> getTxnListPaged() {
        return database.posTxnsDao().getTxnListPaged();
    }

    public DataSource.Factory<Integer, PosTxnsEntity> getTxnListSalePaged() {
        return database.posTxnsDao().getTxnListSalePaged();
    }

    /**
     * sql is passed to the DAO unchanged, and the DAO method decides how it is used.
     */
    public DataSource.Factory<Integer, PosTxnsEntity> getTxnListPaged(String sql) {
        return database.posTxnsDao().getTxnListPaged(sql);
    }

    /**
     * Routes to the DAO's getTxnListSalePaged overload that takes the string.
     */
    public DataSource.Factory<Integer, PosTxnsEntity> getTxnListSalePagedWithQuery(String sql) {
        return database.posTxnsDao().getTxnListSalePaged(sql);
    }


    /**
     * Synchronous query on the caller's thread.
     */
    public List<PosTxnsEntity> getExchangePosTxnListByExchangeTxnNumber(String exchangeTxnNumber) {
        return database.posTxnsDao().getExchangePosTxnListByExchangeTxnNumber(exchangeTxnNumber);
    }

    /**
     * The range runs from the given fromDate string up to today's end in epoch seconds. That end
     * bound is fixed when the factory is built.
     */
    public DataSource.Factory<Integer, TransactionData> getTransListForTipAdjustPagedWithDate(String fromDate) {
        return database.posTxnSplitTenderDao().getTransListForTipAdjustPagedWithDate(fromDate, getDayEnd());
    }
}
