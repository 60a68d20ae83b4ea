/*
 * Backs the transaction screens with paged transaction lists driven by a search-text filter. Each
 * populate method replaces one or two public LiveData fields with a switchMap over filter (over
 * filter and refundStatus for void or return). Every new filter value then starts a fresh paged
 * query with a page size of 20, built from a database DAO or from ControllerTxns. Callers should
 * call a populate method before observing the field: the call swaps in a new object, and an
 * observer attached earlier stays on the old one.
 */
package com.albezo.mpos.v2.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.TransactionData;
import com.albezo.webservice.util.DoubleTrigger;
import com.albezo.webservice.util.Util;

import java.util.List;

import kotlin.Pair;

public class TransactionListViewModel extends AndroidViewModel {

    /**
     * Search text shared by every list; a value that Util.isEmpty accepts selects the query
     * without search text in each populate method.
     */
    public MutableLiveData<String> filter;
    /**
     * Read only by populatePosTxnsListForVoidOrReturn, which passes its current value into both of
     * its queries.
     */
    public MutableLiveData<List<String>> refundStatus;
    public LiveData<PagedList<TransactionData>> transactionListForTip;
    public LiveData<PagedList<PosTxnsEntity>> transactionList;

    public LiveData<PagedList<TransactionData>>transactionListForTipOnEndOfDay;
    public TransactionListViewModel(@NonNull Application application) {
        super(application);
        filter = new MutableLiveData<>();
        refundStatus = new MutableLiveData<>();
        // These placeholders keep the fields non-null before any populate method runs; nothing
        // here posts to them.
        transactionListForTip = new MutableLiveData<>();
        transactionList = new MutableLiveData<>();
        transactionListForTipOnEndOfDay = new MutableLiveData<>();
    }

    /**
     * Sets both tip-adjust lists from the same filter, so one search narrows both.
     * transactionListForTip reads the split-tender DAO, and transactionListForTipOnEndOfDay uses
     * the WithDate queries of ControllerTxns.
     */
    public void populateTransactionListForTip() {
        transactionListForTip = Transformations.switchMap(filter, new Function<String, LiveData<PagedList<TransactionData>>>() {
            @Override
            public LiveData<PagedList<TransactionData>> apply(String searchText) {

                // Each filter value builds a new LivePagedListBuilder, so setting the same text
                // again still produces a fresh paged list.
                if (Util.isEmpty(searchText)) {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnSplitTenderDao()
                            .getTransListForTipAdjustPaged(), 20).build();

                } else {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnSplitTenderDao()
                            .getTransListForTipAdjustPaged(searchText), 20).build();

                }
            }
        });

        transactionListForTipOnEndOfDay = Transformations.switchMap(filter, new Function<String, LiveData<PagedList<TransactionData>>>() {
            @Override
            public LiveData<PagedList<TransactionData>> apply(String searchText) {

                if (Util.isEmpty(searchText)) {
                    return new LivePagedListBuilder<>(ControllerTxns.getInstance()
                            .getTransListForTipAdjustPagedWithDate(), 20).build();

                } else {
                    return new LivePagedListBuilder<>(ControllerTxns.getInstance()
                            .getTransListForTipAdjustPagedWithDate(searchText), 20).build();

                }
            }
        });
    }

    /**
     * Unfiltered-by-type transaction list. Like every populate method that assigns
     * transactionList, it replaces whatever an earlier populate call set there, so only the last
     * call's queries take effect.
     */
    public void populateTxnList() {
        transactionList = Transformations.switchMap(filter, new Function<String, LiveData<PagedList<PosTxnsEntity>>>() {
            @Override
            public LiveData<PagedList<PosTxnsEntity>> apply(String searchText) {

                if (Util.isEmpty(searchText)) {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnsDao()
                            .getTxnListPaged(), 20).build();

                } else {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnsDao()
                            .getTxnListPaged(searchText), 20).build();

                }
            }
        });
    }

    /**
     * Lists transactions with the SALE type code, passing the search text along when there is one.
     * It uses the same two DAO queries as populatePageRefundedPosTxnsList, with a different code.
     */
    public void populategeNotRefundedPosTxnsList() {
        transactionList = Transformations.switchMap(filter, new Function<String, LiveData<PagedList<PosTxnsEntity>>>() {
            @Override
            public LiveData<PagedList<PosTxnsEntity>> apply(String searchText) {

                if (Util.isEmpty(searchText)) {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnsDao()
                            .getTransactionListByTypePaged(TransactionType.SALE.getCode()), 20).build();

                } else {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnsDao()
                            .getTransactionListByTypeAndTxnNumberPaged(searchText, TransactionType.SALE.getCode()), 20).build();

                }
            }
        });
    }

    /**
     * Unlike the sale and refund lists, passes no transaction type code; the search text goes to
     * geExchangePosTxnsListByByTxnNumber.
     */
    public void populatePageExchangePosTxnsList() {
        transactionList = Transformations.switchMap(filter, new Function<String, LiveData<PagedList<PosTxnsEntity>>>() {
            @Override
            public LiveData<PagedList<PosTxnsEntity>> apply(String searchText) {

                if (Util.isEmpty(searchText)) {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnsDao()
                            .geExchangePosTxnsListByTxnTypePaged(), 20).build();

                } else {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnsDao()
                            .geExchangePosTxnsListByByTxnNumber(searchText), 20).build();

                }
            }
        });
    }

    /**
     * Same two queries as the SALE-code list above, with the REFUND type code.
     */
    public void populatePageRefundedPosTxnsList() {
        transactionList = Transformations.switchMap(filter, new Function<String, LiveData<PagedList<PosTxnsEntity>>>() {
            @Override
            public LiveData<PagedList<PosTxnsEntity>> apply(String searchText) {

                if (Util.isEmpty(searchText)) {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnsDao()
                            .getTransactionListByTypePaged(TransactionType.REFUND.getCode()), 20).build();

                } else {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnsDao()
                            .getTransactionListByTypeAndTxnNumberPaged(searchText, TransactionType.REFUND.getCode()), 20).build();

                }
            }
        });
    }

    /**
     * Overwrites transactionList like the other populate methods; it returns nothing.
     */
    public void populateTxnListSalePaged() {
        // Goes through ControllerTxns rather than the DAO, as the end-of-day tip list does.
        transactionList = Transformations.switchMap(filter, new Function<String, LiveData<PagedList<PosTxnsEntity>>>() {
            @Override
            public LiveData<PagedList<PosTxnsEntity>> apply(String searchText) {

                if (Util.isEmpty(searchText)) {
                    return new LivePagedListBuilder<>(ControllerTxns.getInstance()
                            .getTxnListSalePaged(), 20).build();

                } else {
                    return new LivePagedListBuilder<>(ControllerTxns.getInstance()
                            .getTxnListSalePagedWithQuery(searchText), 20).build();

                }
            }
        });
    }

    public void populatePosTxnsListForVoidOrReturn() {
        // The switchMap source is a DoubleTrigger built from filter and refundStatus, and the
        // function receives a Pair whose first element is taken as the search text.
        transactionList = Transformations.switchMap(new DoubleTrigger<String, List<String>>(filter, refundStatus), new Function<Pair<? extends String, ? extends List<String>>, LiveData<PagedList<PosTxnsEntity>>>() {
            @Override
            public LiveData<PagedList<PosTxnsEntity>> apply(Pair<? extends String, ? extends List<String>> searchText) {

                // Only the Pair's first element is read here. The refund status list comes from
                // refundStatus.getValue() at the moment the query is built, and both branches pass
                // the SALE code.
                if (Util.isEmpty(searchText.getFirst())) {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnsDao()
                            .getPosTxnsListForVoidOrReturn(refundStatus.getValue(), TransactionType.SALE.getCode()), 20).build();

                } else {
                    return new LivePagedListBuilder<>(DbController.getInstance(getApplication())
                            .getDatabase()
                            .posTxnsDao()
                            .getPosTxnsListForVoidOrReturn(searchText.getFirst(), refundStatus.getValue(), TransactionType.SALE.getCode()), 20).build();

                }
            }
        });
    }


}
