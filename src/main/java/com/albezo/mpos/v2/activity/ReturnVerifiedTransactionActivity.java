/*
 * Lists past POS transactions so a clerk can pick one and turn it into a return or a void, using a
 * paged list filtered by search text and by refund status held in TransactionListViewModel. A
 * radio group chooses the mode: partial return (pick items in a bottom sheet), complete return, or
 * unverified return (straight to HomeActivity). Every path fills the static TempTxnData and
 * TempSaleItems stores with negated return items, and the fixed order is clear, fill, then start
 * the next screen. The cart path goes through attachCustomerAndProceed into CartItemsActivity. A
 * VOID instead picks a processor-specific transaction process whose outcome reaches txnCallback,
 * or arrives through onActivityResult when an external payment app handles it.
 */
package com.albezo.mpos.v2.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.pax.unifiedsdk.message.BaseResponse;
import com.pax.unifiedsdk.message.CommConnectMsg;
import com.pax.unifiedsdk.message.SettleMsg;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.device.pax.PaxTrustSLCommunicator;
import com.albezo.mpos.v2.objects.dorvovan.DorvovanTransResponse;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.transaction.CayanTransactionProcess;
import com.albezo.mpos.v2.transaction.CloverTransactionProcess;
import com.albezo.mpos.v2.transaction.ValrefenTransactionProcess;
import com.albezo.mpos.v2.transaction.DorvovanEvoTransProcess;
import com.albezo.mpos.v2.transaction.PaxPosLinkTransactionProcess;
import com.albezo.mpos.v2.transaction.PaxTrustTransactionProcess;
import com.albezo.mpos.v2.transaction.TenderPaymentProcess;
import com.albezo.mpos.v2.util.CasTxnSearch;
import com.albezo.mpos.v2.util.Util;
import com.albezo.mpos.v2.viewmodel.TransactionListViewModel;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.enums.FeeReasonCode;
import com.albezo.webservice.enums.ItemTransactionType;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.service.TransactionWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.FortressTransactionProcess;
import com.albezo.webservice.transaction.GiftTransactionProcess;
import com.albezo.webservice.transaction.LavaTransactionProcess;
import com.albezo.webservice.transaction.WalletIntegrationTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.DataServicesUtil;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.RcNumberFormatter;
import com.albezo.webservice.util.RcTxnNumberGenerator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Screen activity; context, activity, showProgressDialog, startNewActivity and displayBackButton
 * used below come from BaseActivity.
 */
public class ReturnVerifiedTransactionActivity extends BaseActivity {
    private static final String TAG = ReturnVerifiedTransactionActivity.class.getSimpleName();
    private TransactionAdapter transactionAdapter;
    private PartialItemAdapter partialItemAdapter;
    private TransactionListViewModel transactionListViewModel;
    /**
     * Number of the transaction last picked, set by onClickItem (partial mode) and completeRefund;
     * it becomes TempTxnData.returnRefTxnNumber and is the id handed to the Cayan, Valrefen, PAX
     * and Clover void processes.
     */
    private String posSelectedTxnNumber = "";
    /**
     * Controls the partial-return item sheet; it is hidden on start, on every refund-option change
     * and by the cancel button.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Transaction whose items are being returned; the proceed button ignores clicks while it is
     * null, and attachCustomerAndProceed reads its customer number.
     */
    private PosTxnsEntity selectedPosTxn;
    private RadioGroup refundOptionRg;
    /**
     * Pay mode used by void flows and result parsing; only some branches in onClickItem assign it,
     * so it keeps whatever the last assigning branch stored until another one runs.
     */
    private PaymentMode payMode;

    /**
     * Rows count as the same item when their transaction numbers match, ignoring case.
     */
    private static final DiffUtil.ItemCallback<PosTxnsEntity> DIFF_CALLBACK_POS_TRANSACTION = new DiffUtil.ItemCallback<PosTxnsEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull PosTxnsEntity oldItem, @NonNull PosTxnsEntity newItem) {
            return oldItem.getTxnNumber().equalsIgnoreCase(newItem.getTxnNumber());
        }

        // Always false, so a row whose transaction number matches is still rebound each time a new
        // paged list is submitted.
        @Override
        public boolean areContentsTheSame(@NonNull PosTxnsEntity oldItem,
                                          @NonNull PosTxnsEntity newItem) {
            return false;
        }
    };

    /**
     * This method will create ReturnVerifiedTransactionActivity activity
     *
     * @param savedInstanceState -
     *                           Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view model must exist before initViews, because initViews posts to its LiveData and
        // observes its list.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_verified_transaction);
        displayBackButton();
        transactionListViewModel = new ViewModelProvider(this).get(TransactionListViewModel.class);
        setTitle(R.string.title_activity_void_return_transaction);
        initViews();
    }

    /**
     * this method is used for create option menu
     *
     * @param menu Menu type
     * @return result of the super implementation
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_transaction_list, menu);
        // The search item or its action view may be absent from the inflated menu, so searchView
        // stays null and no listener is attached.
        MenuItem searchMenu = menu.findItem(R.id.action_txn_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (searchMenu != null) {
            searchView = (SearchView) searchMenu.getActionView();
        }

        // Typing filters the already stored list, while submitting also triggers a search through
        // CasTxnSearch before filtering again.
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String newText) {
                // Each keystroke reposts the filter so the view model re-queries the paged list;
                // Util.validateNull is applied to the raw text first.
                transactionListViewModel.filter.postValue(Util.validateNull(newText));
                return true;
            }

            public boolean onQueryTextSubmit(String query) {
                // The progress dialog stays up until CasTxnSearch calls back, and that callback
                // both hides it and reposts the same query.
                showProgressDialog(true);
                // Filtering immediately shows local matches while the search runs; reposting in
                // the callback makes the list query run again after the search completes.
                transactionListViewModel.filter.postValue(Util.validateNull(query));
                CasTxnSearch.getInstance(context).searchTransaction(Util.validateNull(query), () -> {
                    transactionListViewModel.filter.postValue(Util.validateNull(query));
                    showProgressDialog(false);
                });
                return true;
            }
        };
        if (searchView != null) {
            // Binds the search widget to this activity's searchable configuration from the system
            // SearchManager.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(queryTextListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * This method will initialise views
     */
    private void initViews() {
        // Sets up both lists, the bottom sheet, the proceed and radio listeners, and finally
        // primes the view model so the first page loads.
        RecyclerView recyclerView = findViewById(R.id.transactionListRcv);
        transactionAdapter = new TransactionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(transactionAdapter);
        RecyclerView itemRecyclerView = findViewById(R.id.partialProductsRcv);
        partialItemAdapter = new PartialItemAdapter();
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemRecyclerView.setAdapter(partialItemAdapter);
        refundOptionRg = findViewById(R.id.refundOptionRg);
        // The sheet must be hideable for STATE_HIDDEN to be accepted; it starts hidden until a
        // transaction is picked in partial mode.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.llBottomSheet));
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Proceed builds a partial return (returnTxnMode 2) from the items ticked in the bottom
        // sheet.
        findViewById(R.id.proceedBtn).setOnClickListener(view -> {
            if (selectedPosTxn != null) {
                Timber.i("proceedBtn clicked on return screen : %s", selectedPosTxn);
                // The split-tender lookup is asynchronous, and its result is handled on the UI
                // thread because the handler shows snackbars and touches the adapter.
                ControllerTxns.getInstance().getTxnSplitTenderByTxnNumber(selectedPosTxn.getTxnNumber(), entity -> runOnUiThread(() -> {
                    // If the transaction's split tender uses the LAVA pay mode, the partial return
                    // is refused; a null entity falls through to the normal partial path.
                    if (entity != null && entity.getPayModeId() == PaymentMode.LAVA.getCode()) {
                        Snackbar.make(view, "Partial refunds are not supported in LAVA", Snackbar.LENGTH_SHORT).show();
                        Timber.i("Partial refunds are not supported in LAVA");
                    } else {
                        if (partialItemAdapter.getSelectedTxnItemsEntityList().isEmpty()) {
                            Snackbar.make(view, getString(R.string.please_select_at_least_one_item), Snackbar.LENGTH_SHORT).show();
                            Timber.i("No item selected for refund");
                        } else {
                            // The static temp stores are cleared before the loop, otherwise items
                            // from an earlier cart or return would be mixed into this one.
                            TempTxnData.clearTempTxnData();
                            TempSaleItems.clearTempSaleItems();
                            // Called before any return item is added, as completeRefund also does;
                            // its return value is not used here.
                            TempSaleItems.getLatestTxnNumber();

                            for (PosTxnItemsEntity txnItemsEntity : partialItemAdapter.getSelectedTxnItemsEntityList()) {
                                // An item is treated as tax exempt when either the whole
                                // transaction or that item is exempt, and the flag is passed to
                                // the sale-item conversion.
                                boolean taxIsclude = selectedPosTxn.isTaxExempt();
                                if(txnItemsEntity.isTaxExempt()){
                                    taxIsclude = true;
                                }
                                RcSaleItem saleItem = TempSaleItems.posTxnItemsEntityToSaleItem(txnItemsEntity, taxIsclude);
                                saleItem.id = txnItemsEntity.getId();
                                // Purchase cost is negated so the returned item carries a negative
                                // cost.
                                saleItem.purchaseCost = -txnItemsEntity.getUnitCost();
                                // Items whose fee reason code is REBATE keep the SALE type; every
                                // other item is marked REFUND.
                                if(saleItem.feeReasonCode == FeeReasonCode.REBATE.getCodeId()){
                                    saleItem.itemTxnType = ItemTransactionType.SALE;
                                }else {
                                    saleItem.itemTxnType = ItemTransactionType.REFUND;
                                }
                                // Unlike completeRefund, which sets this false, partial-return
                                // items are flagged to skip recalculation, so the proportional
                                // values computed below are kept.
                                saleItem.isAvoidRecalculate = true;
                                saleItem.discountId = txnItemsEntity.getDiscountId();
                                saleItem.SaleTxnItemRowID = txnItemsEntity.getId();
                                saleItem.refundedQuantity = txnItemsEntity.getRefundedQuantity();
                                // Only the quantity not yet refunded is returned, e.g. 3 sold with
                                // 1 already refunded gives a quantity of 2.
                                saleItem.quantity = txnItemsEntity.getQuantity() - txnItemsEntity.getRefundedQuantity();
                                // Tax, discount and the six tax-rate fields are scaled from the
                                // full line to the remaining quantity, e.g. taxAmount 3.00 on
                                // quantity 3 with 2 remaining gives 3.00/3*2 = 2.00.
                                saleItem.taxAmount = saleItem.taxAmount/txnItemsEntity.getQuantity()* saleItem.quantity;
                                saleItem.discount = saleItem.discount/txnItemsEntity.getQuantity()* saleItem.quantity;
                                saleItem.taxRate1 = saleItem.taxRate1/txnItemsEntity.getQuantity()* saleItem.quantity;
                                saleItem.taxRate2 = saleItem.taxRate2/txnItemsEntity.getQuantity()* saleItem.quantity;
                                saleItem.taxRate3 = saleItem.taxRate3/txnItemsEntity.getQuantity()* saleItem.quantity;
                                saleItem.taxRate4 = saleItem.taxRate4/txnItemsEntity.getQuantity()* saleItem.quantity;
                                saleItem.taxRate5 = saleItem.taxRate5/txnItemsEntity.getQuantity()* saleItem.quantity;
                                saleItem.taxRate6 = saleItem.taxRate6/txnItemsEntity.getQuantity()* saleItem.quantity;
                                // Line total is remaining quantity times selling price plus scaled
                                // tax minus scaled discount, e.g. 2 * 10.00 + 2.00 - 1.00 = 21.00.
                                saleItem.totalPrice = (saleItem.quantity * saleItem.sellingPrice) + (saleItem.taxAmount) - (saleItem.discount);
                                TempSaleItems.addReturnToTempSaleItems(saleItem);
                                // Original row ids are kept so the saved return can be linked back
                                // to the sold rows.
                                TempTxnData.refundItemIds.add(txnItemsEntity.getId());
                            }
                            // returnTxnMode is 2 for partial returns here, 1 in completeRefund and
                            // 3 for unverified returns.
                            TempTxnData.isReturnTxn = true;
                            TempTxnData.returnTxnMode = 2;
                            TempTxnData.returnRefTxnNumber = posSelectedTxnNumber;
                            TempTxnData.refCartID = selectedPosTxn.getCartId();
                            // The original transaction's pay mode is carried into the return so
                            // the refund can use the same tender.
                            TempTxnData.payMode = PaymentMode.getPaymentModeById(selectedPosTxn.getPaymentMode());
                            attachCustomerAndProceed(selectedPosTxn.getCustomerNumber());
                        }
                    }
                }));
            }
        });
        // Any change of refund option hides the sheet and drops both the listed and the selected
        // partial items, so a selection never crosses modes.
        refundOptionRg.setOnCheckedChangeListener((radioGroup, i) -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            partialItemAdapter.clearSelectedPartialRefundItems();
            // Unverified return has no source transaction: the temp stores are reset,
            // returnTxnMode is set to 3 and HomeActivity is opened.
            if (i == R.id.unverifiedRb) {
                Timber.d("unverifiedRb tab clicked on return screen");
                RadioButton radioButton = findViewById(R.id.unverifiedRb);
                // The explicit isChecked test guards the navigation so it only happens while the
                // unverified button is actually checked.
                if (radioButton.isChecked()) {
                    TempTxnData.clearTempTxnData();
                    TempSaleItems.clearTempSaleItems();
                    TempTxnData.isReturnTxn = true;
                    TempTxnData.returnTxnMode = 3;
                    startNewActivity(HomeActivity.class, false);
                }
            } else if (i == R.id.partialRb) {
                Timber.d("partialRb tab clicked on return screen");
                // Partial mode also lists transactions that were partly refunded, since they may
                // still have items left to return.
                transactionListViewModel.refundStatus.postValue(Arrays.asList("NOT_REFUNDED", "PARTIAL_REFUNDED"));
                // Reposting the current filter value makes the view model run its query again with
                // the new refund status.
                transactionListViewModel.filter.postValue(transactionListViewModel.filter.getValue());
            } else if (i == R.id.completeRb) {
                Timber.d("completeRb tab clicked on return screen");
                // Complete mode lists only transactions with nothing refunded yet.
                transactionListViewModel.refundStatus.postValue(Collections.singletonList("NOT_REFUNDED"));
                transactionListViewModel.filter.postValue(transactionListViewModel.filter.getValue());
            }
        });
        // Status is posted before the filter so the first query already uses the complete-mode
        // status; the null filter posted last triggers that first load.
        transactionListViewModel.refundStatus.postValue(Collections.singletonList("NOT_REFUNDED"));
        transactionListViewModel.populatePosTxnsListForVoidOrReturn();
        // Each new paged list from the view model replaces the adapter's content, with
        // DIFF_CALLBACK_POS_TRANSACTION deciding row identity.
        transactionListViewModel.transactionList.observe(this, transactions -> transactionAdapter.submitList(transactions));
        transactionListViewModel.filter.postValue(null);
    }

    /**
     * Paged adapter for the transaction list; a tap either rejects invoice transactions or hands
     * the row to onClickItem.
     */
    private class TransactionAdapter extends PagedListAdapter<PosTxnsEntity, TransactionAdapter.ViewHolder> {

        protected TransactionAdapter() {
            super(DIFF_CALLBACK_POS_TRANSACTION);
        }

        @NonNull
        @Override
        public TransactionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_transaction_item, parent, false);
            return new TransactionAdapter.ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            AppCompatTextView dateTv;
            AppCompatTextView transactionIdTv;
            AppCompatTextView transactionAmountTv;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                dateTv = itemView.findViewById(R.id.closeTv);
                transactionIdTv = itemView.findViewById(R.id.transactionIdTv);
                transactionAmountTv = itemView.findViewById(R.id.transactionAmountTv);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getItem can return null for a position that is not loaded yet, in which case the
                // tap is ignored.
                PosTxnsEntity posTxnsEntity = getItem(getAdapterPosition());
                if (posTxnsEntity != null) {
                    // Invoice transactions cannot be voided or returned here, so an error dialog
                    // is shown instead.
                    if (posTxnsEntity.isInvoiceTxn()) {
                        DialogUtils.showErrMessage(context, getString(R.string.invoice_void_return_error_msg));
                    } else {
                        onClickItem(posTxnsEntity);
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull TransactionAdapter.ViewHolder holder, int position) {
            PosTxnsEntity txnsEntity = getItem(position);

            if (txnsEntity != null) {
                // The stored date is epoch seconds as text; multiplying by 1000 gives
                // milliseconds, e.g. "1000" becomes "1000000". Long.parseLong throws if the text
                // is not numeric.
                holder.dateTv.setText(RcDateFormatter.formattedDateTime(String.valueOf(Long.parseLong(txnsEntity.getTxnDate()) * 1000L)));
                // Shows the transaction number and the pay mode code, for example "number - code".
                holder.transactionIdTv.setText(MessageFormat.format("{0} - {1}", txnsEntity.getTxnNumber(), PaymentMode.getCodeById(txnsEntity.getPaymentMode())));
                holder.transactionAmountTv.setText(RcNumberFormatter.toNormalFormattedDecimal(txnsEntity.getTxnAmount()));
            }
        }
    }

    /**
     * Starts a return for the tapped transaction according to the checked refund option: partial
     * opens the item sheet, complete builds a full return and then may offer VOID or RETURN.
     */
    void onClickItem(PosTxnsEntity posTxnsEntity) {
        // Clearing first means a stale item list never shows while the new lookup runs.
        partialItemAdapter.clearSelectedPartialRefundItems();
        if (refundOptionRg.getCheckedRadioButtonId() == R.id.partialRb) {
            ControllerTxns.getInstance().getNotRefundedTxnItemsByTxnNumber(posTxnsEntity.getTxnNumber(), list -> runOnUiThread(() -> {
                // Selection fields are set only once the unrefunded items arrive, so proceed
                // cannot act on a half-loaded transaction.
                selectedPosTxn = posTxnsEntity;
                posSelectedTxnNumber = posTxnsEntity.getTxnNumber();
                partialItemAdapter.updateList(list);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                // The sheet is hidden and then expanded 200 ms later on the main thread, so
                // picking another transaction closes and reopens it with the new items.
                new Handler().postDelayed(() -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED), 200);
            }));
        } else if (refundOptionRg.getCheckedRadioButtonId() == R.id.completeRb) {

            // Complete return: the card-style pay modes listed below get a VOID/RETURN choice, and
            // every other mode goes straight to the cart.
            Timber.e("complete return clicked on return screen" + posTxnsEntity.getTxnNumber());
            // LAVA, Factor4/GiveX GIFT, CREDIT, DEBIT, EBT, VENUETIZE, FORTRESS, FANMAKER and GIVEX
            // ask for 'VOID' or 'RETURN' before processing
            if (posTxnsEntity.getPaymentMode() == PaymentMode.LAVA.getCode() ||
                    posTxnsEntity.getPaymentMode() == PaymentMode.GIFT.getCode() && (ApiPreferences.isFactor4GiftType() || ApiPreferences.isGiveXGiftType()) ||
                    posTxnsEntity.getPaymentMode() == PaymentMode.CREDIT.getCode() ||
                    posTxnsEntity.getPaymentMode() == PaymentMode.DEBIT.getCode() ||
                    posTxnsEntity.getPaymentMode() == PaymentMode.EBT.getCode() ||
                    posTxnsEntity.getPaymentMode() == PaymentMode.VENUETIZE.getCode() ||
                    posTxnsEntity.getPaymentMode() == PaymentMode.FORTRESS.getCode() ||
                    posTxnsEntity.getPaymentMode() == PaymentMode.FANMAKER.getCode() ||
                    posTxnsEntity.getPaymentMode() == PaymentMode.GIVEX.getCode()) {

                // In the condition above, && binds tighter than ||, so GIFT only qualifies when
                // the Factor4 or GiveX gift type is configured. With CommonPreferences.isCayan
                // only RETURN is offered, so position 0 means return through the cart.
                if (CommonPreferences.isCayan()){
                    String[] listItemArray = {"RETURN"};
                    DialogUtils.showListDialogOnUiThread(activity, getString(R.string.void_return_confirm), listItemArray, (dialog, pos) -> {
                        TempTxnData.refCartID = posTxnsEntity.getCartId();
                        // completeRefund clears and refills the temp stores asynchronously; the
                        // dialog choice is acted on only in its callback, once the return items
                        // exist.
                        completeRefund(posTxnsEntity, () -> {
                            if (pos == 0) {
                                attachCustomerAndProceed(posTxnsEntity.getCustomerNumber());
                            }
                        });
                    });
                } else {

                    // Position 0 is VOID, handled right here per pay mode or device, and position
                    // 1 is RETURN, handled through the cart.
                    String[] listItemArray = {"VOID", "RETURN"};
                    DialogUtils.showListDialogOnUiThread(activity, getString(R.string.void_return_confirm), listItemArray, (dialog, pos) -> {
                        TempTxnData.refCartID = posTxnsEntity.getCartId();
                        completeRefund(posTxnsEntity, () -> {
                            if (pos == 0) {
                                // The progress dialog shown here is hidden by txnCallback, the
                                // PosLink wrapper callback or the GiveX branch.
                                showProgressDialog(true);
                                if (posTxnsEntity.getPaymentMode() == PaymentMode.GIFT.getCode()) {
                                    ControllerTxns.getInstance().getTxnSplitTenderByPayMode(posTxnsEntity.getTxnNumber(), posTxnsEntity.getPaymentMode(), txnSplitTenderEntity -> {
                                        // With no GIFT split tender to void against, the return
                                        // continues through the cart instead.
                                        if (txnSplitTenderEntity == null) {
                                            attachCustomerAndProceed(posTxnsEntity.getCustomerNumber());
                                        } else {
                                            // Voids against the card number and reference stored
                                            // on the original GIFT split tender, and reports the
                                            // outcome to txnCallback.
                                            new GiftTransactionProcess(context, txnSplitTenderEntity.getCardNumber(), TransactionType.VOID, txnSplitTenderEntity.getReferenceNumber(), PaymentMode.GIFT, txnCallback);
                                        }
                                    });

                                } else if (posTxnsEntity.getPaymentMode() == PaymentMode.LAVA.getCode()) {
                                    ControllerTxns.getInstance().getTxnSplitTenderByPayMode(posTxnsEntity.getTxnNumber(), posTxnsEntity.getPaymentMode(), txnSplitTenderEntity -> {
                                        if (txnSplitTenderEntity == null) {
                                            // Same fallback as GIFT: with no LAVA tender record
                                            // the return goes through the cart.
                                            attachCustomerAndProceed(posTxnsEntity.getCustomerNumber());
                                        } else {
                                            showProgressDialog(true);
                                            new LavaTransactionProcess(context, TransactionType.VOID, PaymentMode.LAVA, txnSplitTenderEntity.getCardNumber(), txnSplitTenderEntity.getReferenceNumber(), txnCallback);
                                        }
                                    });

                                } else if (posTxnsEntity.getPaymentMode() == PaymentMode.FORTRESS.getCode()) {
                                    // returnRefTxnNumber was set to this transaction's number by
                                    // completeRefund before this callback ran. The FORTRESS path
                                    // sends a REFUND even though VOID was chosen, and a missing
                                    // tender is reported as a payment error.
                                    ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.FORTRESS.getCode(), entity -> {
                                        if (entity == null) {
                                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Fortress reference number for this transaction is missing");
                                        } else {
                                            new FortressTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FORTRESS, entity.getCardNumber(), entity.getReferenceNumber(), entity.getCardType(), AlbeZoApp.getDataServices(), txnCallback);
                                        }
                                    });
                                } else if (posTxnsEntity.getPaymentMode() == PaymentMode.VENUETIZE.getCode()) {
                                    // VENUETIZE and FANMAKER share
                                    // WalletIntegrationTransactionProcess, sending a REFUND with
                                    // the stored card number and reference.
                                    ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.VENUETIZE.getCode(), entity -> {
                                        if (entity == null) {
                                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Venuetize reference number for this transaction is missing");
                                        } else {
                                            new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.VENUETIZE, entity.getCardNumber(), entity.getReferenceNumber(), AlbeZoApp.getDataServices(), txnCallback);
                                        }
                                    });
                                } else if (posTxnsEntity.getPaymentMode() == PaymentMode.FANMAKER.getCode()) {
                                    ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.FANMAKER.getCode(), entity -> {
                                        if (entity == null) {
                                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                                        } else {
                                            new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FANMAKER, entity.getCardNumber(), entity.getReferenceNumber(), AlbeZoApp.getDataServices(), txnCallback);
                                        }
                                    });
                                } else if (posTxnsEntity.getPaymentMode() == PaymentMode.GIVEX.getCode()) {
                                    // GiveX voids run in GivexPaymentActivity. Its callback is set
                                    // statically before the activity starts, and the bundle
                                    // carries the VOID type, the current payMode field and the
                                    // authorization reference.
                                    ControllerTxns.getInstance().getTxnSplitTenderByPayMode(posTxnsEntity.getTxnNumber(), posTxnsEntity.getPaymentMode(), entity -> {
                                        ((BaseActivity) activity).showProgressDialog(false);
                                        if (entity == null) {
                                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "GiveX reference number for this transaction is missing");
                                            return;
                                        }
                                        Bundle payModeParamBundle = new Bundle();
                                        payModeParamBundle.putSerializable("TRANS_TYPE", TransactionType.VOID);
                                        payModeParamBundle.putSerializable("PAY_MODE", payMode);
                                        payModeParamBundle.putSerializable("AUTH_REFERENCE", entity.getReferenceNumber());
                                        GivexPaymentActivity.setCallback(txnCallback);
                                        ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, payModeParamBundle);
                                    });
                                } else if (DeviceTypeFactory.getDeviceType() == DeviceTypeFactory.EcrDeviceType.CAYAN) {
                                    // On a Cayan device the void is keyed by the selected
                                    // transaction number, with no reference number.
                                    new CayanTransactionProcess(context, TransactionType.VOID, PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode()), posSelectedTxnNumber, null ,txnCallback);
                                }else if (DeviceTypeFactory.getDeviceType().equals(DeviceTypeFactory.EcrDeviceType.DORVOVAN)) {
                                    // Dorvovan devices void through an external app, and only when
                                    // CommonPreferences.isNexegoEvoProcessor is set; otherwise an
                                    // error dialog is shown.
                                    if (CommonPreferences.isNexegoEvoProcessor()){
                                        ControllerTxns.getInstance().getTxnSplitTenderListByTxnNumber(posTxnsEntity.getTxnNumber(), txnSplitTenders -> {
                                            // The first split tender supplies the reference and
                                            // the pay mode; get(0) throws if the transaction has
                                            // no split tenders.
                                            String referenceNumber = txnSplitTenders.get(0).getReferenceNumber();
                                            payMode = PaymentMode.getPaymentModeById(txnSplitTenders.get(0).getPayModeId());
                                            // getVoidJSONRequest returns null when building the
                                            // JSON fails, which is reported as a payment request
                                            // error.
                                            JSONObject responseObject = getVoidJSONRequest(referenceNumber);

                                            if (responseObject == null) {
                                                DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_payment_request_error));
                                            } else {
                                                // The request JSON goes in the "Input" extra, and
                                                // request code 6 routes the reply to
                                                // parseEVOPaymentResponse via onActivityResult.
                                                Intent intent = new Intent();
                                                intent.setAction("android.intent.action.Integrator");
                                                intent.putExtra("Input", responseObject.toString());
                                                // When isActivityAvailable returns false, an error
                                                // dialog is shown instead of launching the intent.
                                                if (isActivityAvailable(intent)) {
                                                    activity.startActivityForResult(intent, 6);
                                                } else {
                                                    DialogUtils.showErrMessage(activity, activity.getString(R.string.evo_app_not_installed_please_install_and_try_again));
                                                }
                                            }
                                        });
                                    }else {
                                        DialogUtils.showErrMessage(activity, "Exadigm processor not configured");
                                    }
                                } else if (DeviceTypeFactory.getDeviceType().equals(DeviceTypeFactory.EcrDeviceType.VALREFEN)){
                                    // Valrefen voids use the first split tender's reference number
                                    // plus the selected transaction number.
                                    ControllerTxns.getInstance().getTxnSplitTenderListByTxnNumber(posTxnsEntity.getTxnNumber(),new DbCallback<List<PosTxnSplitTenderEntity>>() {
                                        @Override
                                        public void onResponse(List<PosTxnSplitTenderEntity> txnSplitTenders) {
                                            String referenceNumber = txnSplitTenders.get(0).getReferenceNumber();
                                            payMode = PaymentMode.getPaymentModeById(txnSplitTenders.get(0).getPayModeId());
                                            new ValrefenTransactionProcess(context, TransactionType.VOID, PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode()), posSelectedTxnNumber, referenceNumber, txnCallback);
                                        }
                                    });
                                } else if (DeviceTypeFactory.getDeviceType().equals(DeviceTypeFactory.EcrDeviceType.CLOVER)) {
                                    // Clover voids need two lookups: the first split tender gives
                                    // the pay mode, then the first stored auth record for that
                                    // mode gives the reference and transaction key.
                                    ControllerTxns.getInstance().getTxnSplitTenderListByTxnNumber(posTxnsEntity.getTxnNumber(), txnSplitTenders -> {
                                        payMode = PaymentMode.getPaymentModeById(txnSplitTenders.get(0).getPayModeId());
                                        ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(posSelectedTxnNumber, payMode.getCode(), posAuthDotNetTxnsEntities -> {
                                            String referenceId = posAuthDotNetTxnsEntities.get(0).getReferenceNumber();
                                            String txnId = posAuthDotNetTxnsEntities.get(0).getTxnKey();
                                            // The original tip is stored negated so the void
                                            // reverses it.
                                            TempTxnData.tenderTipAmount = -txnSplitTenders.get(0).getTipAmount();
                                            new CloverTransactionProcess(context, TransactionType.VOID, PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode())
                                                    ,referenceId, txnId,txnCallback);
                                        });

                                    });
                                } else {
                                    // The customer lookup is asynchronous and not awaited, so the
                                    // void below may start before TempTxnData.customer is set.
                                    if(posTxnsEntity.getCustomerNumber()!=null){
                                        ControllerCustomer.getInstance().getCustomerByNumber(posTxnsEntity.getCustomerNumber(), customer -> {
                                            if(customer!=null){
                                                TempTxnData.customer = customer;
                                            }
                                        });
                                    }
                                    payMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                                    // The processor preference defaults to an empty string; a
                                    // case-insensitive match on "PAX Trust" picks the Trust
                                    // process, and anything else uses PosLink.
                                    String paymentProcessor = PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getResources().getString(R.string.key_payment_processor), "");
                                    if (paymentProcessor != null && paymentProcessor.equalsIgnoreCase("PAX Trust")) {
                                        new PaxTrustTransactionProcess(context, TransactionType.VOID, PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode()), posSelectedTxnNumber, null, txnCallback);
                                    } else {
                                        // PosLink results are wrapped so progress is hidden and
                                        // known processor errors can offer a Retrieve step before
                                        // reaching txnCallback.
                                        new PaxPosLinkTransactionProcess(context, TransactionType.VOID, PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode())
                                                ,posSelectedTxnNumber, null,  new Callback<RcResponse>() {
                                            @Override
                                            public void onSuccess(RcResponse response) {
                                                showProgressDialog(false);
                                                // The pending payment request id is cleared on
                                                // success before the result is forwarded.
                                                TempTxnData.paymentRequestId = null;
                                                txnCallback.onSuccess(response);
                                            }

                                            @Override
                                            public void onFailure(int responseCode, String responseMessage) {
                                                showProgressDialog(false);
                                                // Only payment errors are examined; any other
                                                // failure code goes straight to txnCallback.
                                                if(responseCode==RcApiResponseCodes.PAYMENT_ERROR_CODE) {
                                                    String message="";
                                                    int isTxnNotFoundErr=0;
                                                    // Duplicate, receive-error or timeout, and
                                                    // already-voided messages mean the void may already
                                                    // have gone through, so these three cases offer
                                                    // Retrieve.
                                                    if(Util.validateNull(responseMessage).contains("DUP TRANSACTION")){
                                                        message = "It looks like the transaction may have been already approved in your previous attempt. If you are trying to resubmit " +
                                                                "the same transaction using same card please click \"Retrieve\" to continue  and " +
                                                                "link to the approval.  \n\n If you haven't tried this transaction using the same card, click cancel and check with your " +
                                                                "payment processor on the reason for \"Duplicate\" Error.";
                                                        isTxnNotFoundErr = 1;
                                                    }else if(Util.validateNull(responseMessage).contains("RECV DATA ERROR") || Util.validateNull(responseMessage).contains("TIME OUT")|| Util.validateNull(responseMessage).contains("TIMEOUT")){
                                                        message = "An error occurred while processing the transaction. If you want to check transaction status" +
                                                                " using same card please click \"Retrieve\" to continue and link to the approval. \n\nIf you " +
                                                                "haven't tried this transaction using the same card , click \"Cancel\" and try again.";
                                                        isTxnNotFoundErr = 1;
                                                    }else if(Util.validateNull(responseMessage).contains("ALREADY VOIDED")){
                                                        message = "It looks like the transaction may have been already voided in your previous attempt. " +
                                                                "please click \"Retrieve\" to continue  and link to the approval.  \n\n " +
                                                                "If you haven't voided this transaction, please click cancel and check with your payment processor on the reason for \"Already Voided\" Error.";
                                                        isTxnNotFoundErr = 1;
                                                    }
                                                    String msg = message;
                                                    if(isTxnNotFoundErr!=0) {
                                                        // The dialog is shown only while the activity is
                                                        // still alive; otherwise the failure is logged and
                                                        // forwarded unchanged.
                                                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                                            DialogUtils.showErrMessageWithCustomButton(activity,
                                                                    responseMessage, msg, "Retrieve",
                                                                    "Cancel", dialog1 -> {
                                                                        showProgressDialog(true);
                                                                        // Retrieve runs a second PosLink VOID through
                                                                        // another constructor, with the current payMode and
                                                                        // the argument 3, and reports to txnCallback.
                                                                        new PaxPosLinkTransactionProcess(activity, TransactionType.VOID, payMode, 3, txnCallback);
                                                                    }, dialog -> txnCallback.onFailure(responseCode, responseMessage));
                                                        }else{
                                                            Timber.e("Activity is destroyed Not showing the dialog with the message : %s",msg);
                                                            txnCallback.onFailure(responseCode, responseMessage);
                                                        }
                                                    }else {
                                                        txnCallback.onFailure(responseCode, responseMessage);
                                                    }
                                                }else {
                                                    txnCallback.onFailure(responseCode, responseMessage);
                                                }
                                            }
                                        });
                                    }
                                }

                            } else if (pos == 1) {
                                // RETURN for LAVA is sent directly as a LAVA REFUND against the
                                // stored tender; other modes, or LAVA without a tender record, go
                                // through the cart.
                                if (posTxnsEntity.getPaymentMode() == PaymentMode.LAVA.getCode()) {
                                    ControllerTxns.getInstance().getTxnSplitTenderByPayMode(posTxnsEntity.getTxnNumber(), posTxnsEntity.getPaymentMode(), txnSplitTenderEntity -> {
                                        if (txnSplitTenderEntity == null) {
                                            attachCustomerAndProceed(posTxnsEntity.getCustomerNumber());
                                        } else {
                                            showProgressDialog(true);
                                            new LavaTransactionProcess(context, TransactionType.REFUND, PaymentMode.LAVA, txnSplitTenderEntity.getCardNumber(), txnSplitTenderEntity.getReferenceNumber(), txnCallback);
                                        }
                                    });
                                } else {
                                    attachCustomerAndProceed(posTxnsEntity.getCustomerNumber());
                                }
                            }
                        });
                    });
                }

            } else {
                // Modes outside the list skip the dialog: the complete return is built and the
                // cart opens.
                completeRefund(posTxnsEntity, () -> {
                    // Pass payment mode in TempTxnData to process return starting from App level dialogs
                    if (posTxnsEntity.getPaymentMode() == PaymentMode.SKIDATA_SV.getCode() ||
                            posTxnsEntity.getPaymentMode() == PaymentMode.SKIDATA_LV.getCode() ||
                            posTxnsEntity.getPaymentMode() == PaymentMode.SKIDATA.getCode() ||
                            posTxnsEntity.getPaymentMode() == PaymentMode.SKIDATA_DIRECT.getCode() ||
                            posTxnsEntity.getPaymentMode() == PaymentMode.COURT_CASH.getCode()) {
                        // payMode is set inside the callback because completeRefund has just
                        // cleared TempTxnData; only SKIDATA variants and COURT_CASH get it here.
                        TempTxnData.payMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                    }
                    attachCustomerAndProceed(posTxnsEntity.getCustomerNumber());
                });
            }
        }
        // The cancel button's listener is attached on each item tap and only hides the sheet.
        findViewById(R.id.cancelBtn).setOnClickListener(view -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
    }

    /**
     * Builds a complete return (returnTxnMode 1) from every unrefunded item of the transaction.
     * The lookup is asynchronous, so callers must put follow-up work in the callback, which runs
     * on the UI thread after all items are added.
     */
    private void completeRefund(PosTxnsEntity posTxnsEntity, JobCallback callback) {
        TempTxnData.clearTempTxnData();
        TempSaleItems.clearTempSaleItems();
        // The sale start time is stamped in epoch milliseconds right after clearing, so the new
        // return gets a fresh start time.
        TempTxnData.saleStartedEpoch = String.valueOf(System.currentTimeMillis());
        ControllerTxns.getInstance().getNotRefundedTxnItemsByTxnNumber(posTxnsEntity.getTxnNumber(), txnItemsEntities ->
                runOnUiThread(() -> {
                    posSelectedTxnNumber = posTxnsEntity.getTxnNumber();
                    selectedPosTxn = posTxnsEntity;
                    TempSaleItems.getLatestTxnNumber();

                    for (PosTxnItemsEntity txnItemsEntity : txnItemsEntities) {
                        // As in partial mode, the item is treated as tax exempt when either the
                        // transaction or the item is exempt.
                        boolean isTaxExempt = selectedPosTxn.isTaxExempt();
                        if(txnItemsEntity.isTaxExempt()){
                            isTaxExempt = true;
                        }
                        RcSaleItem returnSaleItem = TempSaleItems.posTxnItemsEntityToSaleItem(txnItemsEntity,isTaxExempt);
                        returnSaleItem.purchaseCost = -txnItemsEntity.getUnitCost();
                        if(returnSaleItem.feeReasonCode == FeeReasonCode.REBATE.getCodeId()){
                            returnSaleItem.itemTxnType = ItemTransactionType.SALE;
                        }else {
                            returnSaleItem.itemTxnType = ItemTransactionType.REFUND;
                        }
                        returnSaleItem.id = txnItemsEntity.getId();
                        // Recalculation stays enabled for complete returns, unlike the partial
                        // path, and only tax and discount are scaled to the remaining quantity
                        // here.
                        returnSaleItem.isAvoidRecalculate = false;
                        returnSaleItem.discountId = txnItemsEntity.getDiscountId();
                        returnSaleItem.SaleTxnItemRowID = txnItemsEntity.getId();
                        returnSaleItem.refundedQuantity = txnItemsEntity.getRefundedQuantity();
                        // Remaining quantity, e.g. 5 sold minus 2 refunded gives 3, and the tax
                        // and discount lines below are prorated to it.
                        returnSaleItem.quantity = txnItemsEntity.getQuantity() - txnItemsEntity.getRefundedQuantity();
                        returnSaleItem.taxAmount = returnSaleItem.taxAmount/txnItemsEntity.getQuantity()*returnSaleItem.quantity;
                        returnSaleItem.discount = returnSaleItem.discount/txnItemsEntity.getQuantity()*returnSaleItem.quantity;
                        returnSaleItem.totalPrice = (returnSaleItem.quantity * returnSaleItem.sellingPrice) + (returnSaleItem.taxAmount) - (returnSaleItem.discount);
                        returnSaleItem.taxInclusive = txnItemsEntity.getTaxInclusive();
                        // For tax-inclusive items the display price adds per-unit tax back to the
                        // selling price, e.g. 10.00 + 2.00/2 = 11.00.
                        if(returnSaleItem.taxInclusive == 1){
                            returnSaleItem.taxInclusivePrice = txnItemsEntity.getSellingPrice() + (returnSaleItem.taxAmount/returnSaleItem.quantity);
                        }
                        // Items with package metadata become PACKAGE items that carry their linked
                        // item list.
                        if(txnItemsEntity.getPackageMetadata() != null && txnItemsEntity.getPackageMetadata().size() > 0){
                            returnSaleItem.itemTypeID = ItemType.PACKAGE.getCode();
                            returnSaleItem.packageLinkedItemList = txnItemsEntity.getPackageMetadata();
                        }
                        // Each item is stamped with the current time in epoch milliseconds.
                        returnSaleItem.timeStamp = String.valueOf(System.currentTimeMillis());
                        TempSaleItems.addReturnToTempSaleItems(returnSaleItem);
                        TempTxnData.refundItemIds.add(txnItemsEntity.getId());
                    }
                    TempTxnData.isReturnTxn = true;
                    TempTxnData.returnTxnMode = 1;
                    TempTxnData.returnRefTxnNumber = posSelectedTxnNumber;
                    // Signals the caller only after the temp stores hold every return item and the
                    // reference number.
                    callback.onJobFinished();
                }));
    }

    /**
     * The lookup reads selectedPosTxn rather than the parameter; every caller has already set
     * selectedPosTxn to the transaction whose customer number is passed.
     */
    private void attachCustomerAndProceed(String customerNumber) {
        if (! Util.isEmpty(customerNumber)) {
            ControllerCustomer.getInstance().getCustomerByNumber(selectedPosTxn.getCustomerNumber(), new DbCallback<CustomerEntity>() {
                @Override
                public void onResponse(CustomerEntity customer) {
                    if (customer != null) {
                        TempTxnData.customer = customer;
                    }
                    // The cart opens whether or not the customer is found; TempTxnData.customer is
                    // set only for a non-null result.
                    startNewActivity(CartItemsActivity.class, false);
                }
            });
        } else {
            startNewActivity(CartItemsActivity.class, false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 6 treats both OK and CANCELED results as a VOID reply and ignores other
        // result codes or null data. The Trust request code is parsed as REFUND only when
        // TempTxnData's type is REFUND, and as SALE otherwise.
        super.onActivityResult(requestCode, resultCode, data);
        // 6: EVO transaction request
        if (requestCode == 6) {
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("Evo result ok");
                    parseEVOPaymentResponse(data, TransactionType.VOID);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Timber.d("Evo result cancelled");
                    parseEVOPaymentResponse(data, TransactionType.VOID);
                }
            }
        // 100: PAX Trust transaction request
        }else if(data != null && requestCode == TenderPaymentProcess.TRUST_PREDEFINED_REQUEST_CODE){
            TransactionType transactionType;
            if(TempTxnData.getTransType() == TransactionType.REFUND){
                transactionType = TransactionType.REFUND;
            }else {
                transactionType = TransactionType.SALE;
            }
            parsePAXTrustResponse(transactionType, requestCode, resultCode, data);
        }
    }

    /**
     * Reads the payment app's reply from the intent and hands it to DorvovanEvoTransProcess,
     * together with the payMode stored by the Dorvovan branch.
     */
    private void parseEVOPaymentResponse(Intent data, TransactionType transactionType) {
        if (data != null) {
            Timber.d("EVO response data");
            Util.dumpIntent(data);
            // The payment app returns its JSON result in the "transdata" extra. It is parsed into
            // DorvovanTransResponse.
            String apiOutput = data.getStringExtra("transdata"); //JSON response
            System.out.println("EVO RESPONSE ====> "+apiOutput);
            Gson gson = new Gson();
            // Gson returns null when the extra is missing, which leads to the failure branch
            // below.
            DorvovanTransResponse transRes = gson.fromJson(apiOutput, DorvovanTransResponse.class);
            if (transRes != null) {
                new DorvovanEvoTransProcess(activity, transactionType, payMode, transRes, txnCallback);
            } else {
                Timber.e("Exadigm transaction failed, response is null");
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Exadigm transaction failed, response is null");
            }
        } else {
            Timber.e("Exadigm transaction responses data is empty ");
            // With no intent data, fee items are removed from the temp cart before the failure is
            // reported.
            TempSaleItems.removeFeeItems();
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.transaction_failed));
        }
    }

    /**
     * Results that are connection or settlement responses are ignored; any other response, null
     * included, goes to PaxTrustTransactionProcess with the current payMode.
     */
    public void parsePAXTrustResponse(TransactionType transactionType, int requestCode, int resultCode, Intent data){
        Timber.d(" Pax trust response requestCode "+ requestCode + " resultCode "+resultCode );
        if(PaxTrustSLCommunicator.getTrustApiInstance(activity) != null) {
            BaseResponse response = PaxTrustSLCommunicator.getTrustApiInstance(activity).onResult(requestCode, resultCode, data);
            if( response instanceof CommConnectMsg.Response) {
            }else if( response instanceof SettleMsg.Response) {
            }else {
                new PaxTrustTransactionProcess(activity, transactionType, payMode, response, null,null, txnCallback);
            }
        }

    }



    /**
     * Fetches customers by id from the data services. On a successful result it inserts them
     * locally on the UI thread and hides progress; the lambda returns null because the callback
     * requires a return value.
     */
    private void callCustomerSearchAsync(String customerNumber) {
        AlbeZoApp.getDataServices().getCustomersByID(customerNumber, result -> {
            Object obj = DataServicesUtil.getObjectInstance(result);
            if (obj != null) {
                activity.runOnUiThread(() -> {
                    showProgressDialog(false);
                    if (DataServicesUtil.isSuccessful(result)) {
                        List<CustomerEntity> customers = (List<CustomerEntity>) obj;
                        ControllerCustomer.getInstance().insertCustomerList(customers);
                    }
                });
            }
            return null;
        });
    }

    /**
     * Adapter for the partial-return sheet. Selection is stored both as a flag on each entity and
     * in selectedTxnItemsEntityList, which the proceed button reads.
     */
    private class PartialItemAdapter extends RecyclerView.Adapter<PartialItemAdapter.ViewHolder> {
        private List<PosTxnItemsEntity> posTxnItemsEntityList;
        private final List<PosTxnItemsEntity> selectedTxnItemsEntityList;

        PartialItemAdapter() {
            this.posTxnItemsEntityList = new ArrayList<>();
            this.selectedTxnItemsEntityList = new ArrayList<>();
        }

        /**
         * This clears the list object last passed to updateList as well, because that reference is
         * stored without copying.
         */
        void clearSelectedPartialRefundItems() {
            posTxnItemsEntityList.clear();
            selectedTxnItemsEntityList.clear();
            notifyDataSetChanged();
        }

        /**
         * Replaces the shown items but leaves selectedTxnItemsEntityList untouched; callers clear
         * it first.
         */
        void updateList(List<PosTxnItemsEntity> posTxnItemsEntityList) {
            this.posTxnItemsEntityList = posTxnItemsEntityList;
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, so later taps still change what the caller sees.
         */
        List<PosTxnItemsEntity> getSelectedTxnItemsEntityList() {
            return selectedTxnItemsEntityList;
        }

        @NonNull
        @Override
        public PartialItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_partial_return_item, parent, false);
            return new PartialItemAdapter.ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            AppCompatTextView nameTv;
            AppCompatTextView totalTv;
            AppCompatTextView qtyTv;
            AppCompatTextView unitPriceTv;
            AppCompatTextView discountTv;
            AppCompatImageView selectedIv;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                nameTv = itemView.findViewById(R.id.nameTv);
                totalTv = itemView.findViewById(R.id.totalTv);
                qtyTv = itemView.findViewById(R.id.qtyTv);
                unitPriceTv = itemView.findViewById(R.id.unitPriceTv);
                discountTv = itemView.findViewById(R.id.discountTv);
                selectedIv = itemView.findViewById(R.id.selectedIv);
                itemView.setOnClickListener(this);
            }

            /**
             * Empty; onBindViewHolder replaces this listener with the toggle handler on every
             * bind.
             */
            @Override
            public void onClick(View view) {
            }
        }

        @Override
        public void onBindViewHolder(@NonNull PartialItemAdapter.ViewHolder holder, int position) {
            PosTxnItemsEntity posTxnItemsEntity = posTxnItemsEntityList.get(position);
            holder.nameTv.setText(posTxnItemsEntity.getItemName());
            // Line total is prorated to the unrefunded quantity, e.g. net 30.00 on quantity 3 with
            // 1 refunded gives 30.00/3*2 = 20.00.
            double totalValue = (posTxnItemsEntity.getNetAmount() / posTxnItemsEntity.getQuantity()) * (posTxnItemsEntity.getQuantity() - posTxnItemsEntity.getRefundedQuantity());
            holder.totalTv.setText(MessageFormat.format("${0}", RcNumberFormatter.toNormalFormattedDecimal(totalValue)));
            holder.qtyTv.setText(MessageFormat.format("Qty - {0}", (posTxnItemsEntity.getQuantity() - posTxnItemsEntity.getRefundedQuantity())));
            holder.unitPriceTv.setText(MessageFormat.format("Unit Price-{0}", RcNumberFormatter.toNormalFormattedDecimal(posTxnItemsEntity.getUnitCost())));
            holder.discountTv.setText(RcNumberFormatter.toNormalFormattedDecimal(posTxnItemsEntity.getDiscount()));
            // The icon follows the entity's own selected flag, so a selection survives rebinding
            // and scrolling.
            if (posTxnItemsEntity.isSelected()) {
                holder.selectedIv.setImageResource(R.drawable.ic_tick);
            } else {
                holder.selectedIv.setImageResource(R.drawable.ic_circle_blank);
            }
            // The list is changed based on the flag before it is flipped, so adding and removing
            // stay in step with the tick icon; remove depends on the entity's equals.
            holder.itemView.setOnClickListener(v -> {
                if (!posTxnItemsEntity.isSelected()) {
                    selectedTxnItemsEntityList.add(posTxnItemsEntity);
                } else {
                    selectedTxnItemsEntityList.remove(posTxnItemsEntity);
                }
                posTxnItemsEntity.setSelected(!posTxnItemsEntity.isSelected());
                notifyDataSetChanged();
            });
            // Rows alternate between two background colours by even or odd position.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(Color.parseColor("#dfe6e9"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#b2bec3"));
            }
        }

        @Override
        public int getItemCount() {
            return posTxnItemsEntityList.size();
        }
    }

    /**
     * Shared result handler for every void and refund started here. Response code 0 saves
     * transaction numbers, closes this screen and opens FinalCheckoutActivity; any other code
     * shows the response message.
     */
    private final Callback<RcResponse> txnCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse response) {
            if (response.getResponseCode() == 0) {
                RcTxnNumberGenerator.saveTransactionNumbers();
                showProgressDialog(false);
                finish();
                startNewActivity(FinalCheckoutActivity.class, true);
            } else {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, response.getResponseMessage());
            }
        }

        @Override
        public void onFailure(int errCode, String message) {
            Timber.e("Transaction onFailure - " + errCode + " : " + message);
            // Offline error codes queue the request for later and then report success, so the
            // clerk continues to checkout.
            boolean isOfflineTxn = RcApiResponseCodes.isOfflineCodes(errCode);
            if (isOfflineTxn) {
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                String txnId = TempTxnData.txnNumber;
                if (Util.isEmpty(txnId)) {
                    // Without a transaction number, an id is generated from the register id;
                    // Long.valueOf throws if that id is not numeric.
                    txnId = RCIDGenerator.generate32BitIDAsString(Long.valueOf(ApiPreferences.getRegisterId(context)));
                }
                insertOfflineTxnRequest(txnId, "Transaction", BaseTransactionProcess.LAST_REQUEST_OBJ.toString());
                // The unique periodic worker runs every 15 minutes once a network is connected;
                // KEEP leaves an already queued schedule in place instead of replacing it.
                PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(TransactionWorker.class, 15, TimeUnit.MINUTES);
                builder.addTag(TransactionWorker.class.getSimpleName());
                builder.setConstraints(constraints);
                PeriodicWorkRequest periodicWork = builder.build();
                WorkManager workManager = WorkManager.getInstance(context);
                workManager.enqueueUniquePeriodicWork(TransactionWorker.class.getSimpleName(), ExistingPeriodicWorkPolicy.KEEP, periodicWork);
                RcResponse rcResponse = new RcResponse(0, getString(R.string.success));
                this.onSuccess(rcResponse);
            } else {
                Timber.i("Transaction onFailure" + message);
                showProgressDialog(false);
                // A "NOT FOUND" message (any case) shows a yes/no warning: one button dismisses it
                // and the other continues to CartItemsActivity.
                if(Util.validateNull(message).equalsIgnoreCase("NOT FOUND")) {
                    DialogUtils.showWarnYesOrNoDialog(context, getString(R.string.void_error), getString(R.string.void_error_message), dialog -> dialog.dismiss(), dialog -> startNewActivity(CartItemsActivity.class, false));
                }else {
                    DialogUtils.showErrMessage(context, message);
                }
            }
        }
    };
    /**
     * Builds {"action":{...},"payment":{"type":"Void","transaction_id":ref}}; the action object is
     * empty unless the Nexego EVO processor is set, and any JSONException returns null.
     */
    private JSONObject getVoidJSONRequest(String referenceNumber) {
        JSONObject actionObject = new JSONObject();
        JSONObject paymentObject = new JSONObject();
        JSONObject requestObject = new JSONObject();
        try {
            if (CommonPreferences.isNexegoEvoProcessor()) {
                actionObject.put("processor", "EVO");
                actionObject.put("receipt", true);
            }
        } catch (JSONException err) {
            Timber.e(err,"Error building ACTION JSON...");
            return null;
        }

        try {
            paymentObject.put("type", "Void");
            // org.json drops the key when the value put is null, so a null reference leaves out
            // transaction_id.
            paymentObject.put("transaction_id", referenceNumber);
        } catch (JSONException err) {
            Timber.e(err, "Error building on EVO PAYMENT JSON...");
            return null;
        }

        try {
            requestObject.put("action", actionObject);
            requestObject.put("payment", paymentObject);
            System.out.println("Params:"+requestObject);
        } catch (JSONException err) {
            Timber.e(err,"Error building input JSON...");
            return null;
        }

        return requestObject;
    }
}
