/*
 * Fetches a transaction by number from the web service and stores it locally when it is not
 * already there. searchTransaction first checks the local db, then hands the response records to
 * parseTransactionData. That method builds transaction, item, split-tender and card-auth entities
 * for each record. It inserts the parent row and then the three child lists, counting completions
 * with shared AtomicIntegers so jobCallback.onJobFinished fires once all records are done. Server
 * failure, an empty page, an already stored transaction and empty data also end in onJobFinished,
 * so the caller is told the job ended but not how.
 */
package com.albezo.mpos.v2.util;

import android.content.Context;

import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.object.CasTxnData;
import com.albezo.webservice.model.object.CasTxnItem;
import com.albezo.webservice.model.object.CasTxnPayment;
import com.albezo.webservice.model.response.TxnSearchResponse;
import com.albezo.webservice.util.RcDateFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class CasTxnSearch {

    private static final String TAG = "CasTxnSearch";
    private Context context;

    /**
     * Each call returns a new instance; the context is kept only for the web service call.
     */
    public static CasTxnSearch getInstance(Context context) {
        CasTxnSearch casTxnSearch = new CasTxnSearch();
        casTxnSearch.context = context;
        return casTxnSearch;
    }

    public void searchTransaction(final String txnNumber, final JobCallback jobCallback) {
        RcWebServices.getInstance(context).getTransactionData(txnNumber, new Callback<TxnSearchResponse>() {
            @Override
            public void onSuccess(TxnSearchResponse response) {
                Timber.e("onSuccess :: transaction search from server");
                // A null response, or a page number of zero or less, is handled as a failure
                // through onFailure below.
                if (response != null && response.getPageNo() > 0) {
                    // check transaction exist in local db
                    // if not exist, insert transaction in local db
                    ControllerTxns.getInstance().getTxnsByTxnNumber(txnNumber, posTxnsEntity -> {
                        // When inserting, parseTransactionData calls onJobFinished once its
                        // asynchronous inserts have completed.
                        if (posTxnsEntity == null) {
                            parseTransactionData(response.getData(), jobCallback);
                        } else {
                            jobCallback.onJobFinished();
                        }
                    });
                } else {
                    // Reuses the local onFailure, which only logs and then finishes the job.
                    onFailure(1, "Failed to fetch transaction");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                Timber.e("Transaction Search failed :: " + errorMsg);
                jobCallback.onJobFinished();
            }
        });
    }

    private void parseTransactionData(List<CasTxnData> data, JobCallback jobCallback) {
        if (data != null && data.size() > 0) {
            // pending starts at the record count and is decremented once per record through
            // countDown. For example, 3 records go 3 → 2 → 1 → 0, and the job finishes on the last
            // step in whatever order the asynchronous callbacks arrive.
            final AtomicInteger pending = new AtomicInteger(data.size());
            for (int index = 0; index < data.size(); index++) {
                final CasTxnData txnData = data.get(index);

                final PosTxnsEntity txn = new PosTxnsEntity();
                txn.setTxnId(txnData.getTransactionID().intValue());
                txn.setTxnNumber(txnData.getTransactionNumber());
                txn.setTxnType(txnData.getTransactionTypeID());
                txn.setPaymentMode(txnData.getPayModeID());
                // The GMT date is converted to local milliseconds and divided by 1000, so it is
                // stored as a seconds string. For example, 1700000000123 ms is stored as
                // "1700000000".
                txn.setTxnDate(String.valueOf(RcDateFormatter.convertGmtToLocalTimeInMillis(txnData.getDate()) / 1000));
                txn.setTxnAmount(txnData.getTotalAmount());
                // Tax, savings and commission arrive as strings and are parsed only when present;
                // a non-numeric value throws NumberFormatException out of this method.
                if (txnData.getTax() != null)
                    txn.setTaxTotal(Double.parseDouble(txnData.getTax()));
                if (txnData.getSavings() != null)
                    txn.setTxnDiscount(Double.parseDouble(txnData.getSavings()));
                if (txnData.getCommission() != null)
                    txn.setCommission(Double.parseDouble(txnData.getCommission()));

                final List<PosTxnItemsEntity> itemsEntityList = new ArrayList<>();
                if (txnData.getItems() != null) {
                    for (CasTxnItem txnItem : txnData.getItems()) {
                        PosTxnItemsEntity item = new PosTxnItemsEntity();
                        item.setTxnNumber(txnItem.getTransactionNumber());
                        if (txnItem.getPromo1Amount() != null)
                            item.setDiscount(txnItem.getPromo1Amount());
                        if (txnItem.getPromo1ID() != null)
                            item.setDiscountId(txnItem.getPromo1ID());
                        item.setItemId(txnItem.getItemID());
                        item.setItemName(txnItem.getName());
                        // The item's type is taken from the parent transaction, not from the item.
                        item.setItemTxnType(txnData.getTransactionTypeID());
                        item.setItemUpc(txnItem.getUpc());
                        if (txnItem.getPromo1Amount() != null)
                            item.setDiscount(txnItem.getPromo1Amount());
                        if (txnItem.getPromo2Amount() != null)
                            item.setCouponAmount(txnItem.getPromo2Amount());
                        // Net amount is quantity times rate, before discounts and tax. For
                        // example, 2 at 4.50 gives 9.00.
                        item.setNetAmount(txnItem.getQuantity() * txnItem.getRate());
                        item.setQuantity(txnItem.getQuantity());
                        item.setSellingPrice(txnItem.getRate());
                        item.setUnitCost(txnItem.getUnitCost());
                        if (txnItem.getTaxID() != null)
                            item.setTaxId(txnItem.getTaxID());
                        // taxTotal sums only the tax amounts that are present, and the same
                        // amounts are also stored in the taxRate fields. For example, tax1 0.40
                        // and tax3 0.10 give a tax amount of 0.50.
                        double taxTotal = 0.00;
                        if (txnItem.getTax1Amount() != null) {
                            item.setTaxRate1(txnItem.getTax1Amount());
                            taxTotal += txnItem.getTax1Amount();
                        }
                        if (txnItem.getTax2Amount() != null) {
                            item.setTaxRate2(txnItem.getTax2Amount());
                            taxTotal += txnItem.getTax2Amount();
                        }
                        if (txnItem.getTax3Amount() != null) {
                            item.setTaxRate3(txnItem.getTax3Amount());
                            taxTotal += txnItem.getTax3Amount();
                        }
                        if (txnItem.getTax4Amount() != null) {
                            item.setTaxRate4(txnItem.getTax4Amount());
                            taxTotal += txnItem.getTax4Amount();
                        }
                        if (txnItem.getTax5Amount() != null) {
                            item.setTaxRate5(txnItem.getTax5Amount());
                            taxTotal += txnItem.getTax5Amount();
                        }
                        if (txnItem.getTax6Amount() != null) {
                            item.setTaxRate6(txnItem.getTax6Amount());
                            taxTotal += txnItem.getTax6Amount();
                        }
                        item.setTaxAmount(taxTotal);
                        itemsEntityList.add(item);
                    }
                }

                final List<PosTxnSplitTenderEntity> tenderEntityList = new ArrayList<>();
                final List<PosAuthDotNetTxnsEntity> authDotNetTxnsList = new ArrayList<>();

                if (txnData.getPayments() != null) {
                    for (CasTxnPayment payment : txnData.getPayments()) {
                        PosTxnSplitTenderEntity tenderEntity = new PosTxnSplitTenderEntity();
                        tenderEntity.setCardNumber(payment.getCardNumber());
                        tenderEntity.setAuthCode(payment.getAuthCode());
                        tenderEntity.setCardType(payment.getCardType());
                        // The tender's pay mode is derived from the payment's mode value, while
                        // the credit/debit test below uses payment.getPayModeID directly.
                        tenderEntity.setPayModeId(PaymentMode.getCodeByValue(payment.getMode()));
                        tenderEntity.setReferenceNumber(payment.getReferenceNumber());
                        tenderEntity.setTenderAmount(payment.getAmount());
                        tenderEntity.setTxnNumber(payment.getTransactionNumber());
                        // Total and tendered amounts hold the whole transaction total, not this
                        // payment's amount, and the serial number is always 1.
                        tenderEntity.setTotalAmount(txnData.getTotalAmount());
                        tenderEntity.setProcessor("");
                        tenderEntity.setSerialNumber(1);
                        tenderEntity.setTenderedAmount(txnData.getTotalAmount());

                        // Only credit and debit payments get an auth record; it is stored with
                        // sequence 1, result 0 and a null troutd.
                        if ((payment.getPayModeID() == PaymentMode.CREDIT.getCode())
                                || (payment.getPayModeID() == PaymentMode.DEBIT.getCode())) {
                            //insert into auth.net table
                            PosAuthDotNetTxnsEntity authDotNetTxnsEntity = new PosAuthDotNetTxnsEntity();
                            authDotNetTxnsEntity.setAmount(payment.getAmount());
                            authDotNetTxnsEntity.setSequenceNumber(1);
                            authDotNetTxnsEntity.setTroutd(null);
                            authDotNetTxnsEntity.setTxnDate(String.valueOf(RcDateFormatter.convertGmtToLocalTimeInMillis(txnData.getDate()) / 1000));
                            authDotNetTxnsEntity.setTxnId(txnData.getTransactionID().intValue());
                            authDotNetTxnsEntity.setTxnNumber(txnData.getTransactionNumber());
                            authDotNetTxnsEntity.setTxnType(txnData.getTransactionType());
                            authDotNetTxnsEntity.setPayModeId(payment.getPayModeID());
                            authDotNetTxnsEntity.setResult(0);
                            authDotNetTxnsList.add(authDotNetTxnsEntity);
                        }

                        tenderEntityList.add(tenderEntity);
                    }
                }

                // The local lookup is repeated per record, so a record that is already stored is
                // skipped but still counted.
                ControllerTxns.getInstance().getTxnsByTxnNumber(txnData.getTransactionNumber(), posTxnsEntity -> {
                    if (posTxnsEntity == null) {
                        // Child rows are inserted only after the parent insert calls back. The
                        // record counts as done once all three child inserts have called back.
                        ControllerTxns.getInstance().insertPosTxn(txn, id -> {
                            // For example, the three inserts may call back in any order as 3 → 2 →
                            // 1 → 0, and only the step that reaches zero calls countDown.
                            final AtomicInteger children = new AtomicInteger(3);
                            ControllerTxns.getInstance().insertPosTxnItemsList(itemsEntityList, ids -> {
                                if (children.decrementAndGet() == 0) countDown(pending, jobCallback);
                            });
                            ControllerTxns.getInstance().insertPosTxnSplitTenderList(tenderEntityList, ids -> {
                                if (children.decrementAndGet() == 0) countDown(pending, jobCallback);
                            });
                            ControllerTxns.getInstance().insertAuthDotNetTxnsList(authDotNetTxnsList, ids -> {
                                if (children.decrementAndGet() == 0) countDown(pending, jobCallback);
                            });
                        });
                    } else {
                        // An already stored record must still count down pending, otherwise the
                        // job would never reach zero.
                        countDown(pending, jobCallback);
                    }
                });
            }
        } else {
            // Null or empty data finishes the job at once, without any inserts.
            jobCallback.onJobFinished();
        }
    }

    /**
     * All completion paths for a record go through here. decrementAndGet keeps the count atomic
     * when callbacks arrive on different threads, and only the call that reaches zero notifies.
     */
    private static void countDown(AtomicInteger pending, JobCallback jobCallback) {
        if (pending.decrementAndGet() == 0) {
            jobCallback.onJobFinished();
        }
    }
}
