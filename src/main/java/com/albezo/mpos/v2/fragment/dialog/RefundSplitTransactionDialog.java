/*
 * Refunds a split-tender sale one tender at a time. The original sale's tenders, found by
 * TempTxnData.returnRefTxnNumber, fill a list; tapping a row writes the negated tender amount and
 * its pay mode into TempTxnData and sends the return to a SKIDATA dialog, a Fortress dialog or the
 * device, all reporting to txnCallback. Each approved tender joins paidTenderList and is drawn
 * green and disabled, while the due label follows TempTxnData.txnTotalDue. When nothing is due or
 * the sale is not split, the dialog closes and FinalCheckoutActivity starts. disableClick allows
 * one return at a time, and disableDismiss blocks closing once any return is approved.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.CartItemsActivity;
import com.albezo.mpos.v2.activity.FinalCheckoutActivity;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.service.TransactionWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcTxnNumberGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RefundSplitTransactionDialog extends BaseDialogFragment {


    /**
     * Read only after an approved return, to decide whether the cash drawer opens for the tender
     * just refunded.
     */
    private SharedPreferences cashDrawerPref;

    /**
     * Sum of all loaded tender totals, restarted from zero on each load; tenders of 10.00 and
     * 15.50 give 25.50, shown with the negative price format.
     */
    private double totalAmount;
    private AppCompatTextView dueAmount;
    private AppCompatTextView totalAmountTv;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "RefundSplitTransactionDialog";


    /**
     * Becomes true on the first approved return and is never set back to false in this class, so
     * from then on the close button only shows an error.
     */
    private boolean disableDismiss = false;
    private TransactionTenderAdapter transactionTenderAdapter;
    /**
     * Tenders already refunded in this dialog; rows whose id appears here are drawn green and
     * disabled.
     */
    private List<PosTxnSplitTenderEntity> paidTenderList;

    /**
     * Kept so that a successful Fortress return can dismiss the dialog it opened.
     */
    private FortressPaymentDialog fortressPaymentDialog;

    /**
     * Pay mode of the last tapped tender; the callback reads it for the cash drawer check and the
     * Fortress dismiss.
     */
    private PaymentMode payMode;


    /**
     * Adapter position of the tapped tender, null until the first tap; on a split success the item
     * at this position is appended to paidTenderList.
     */
    private Integer tenderSelectedPosition;
    /**
     * Set on each tap and cleared by both callback methods, so a second row cannot start a return
     * while one is running.
     */
    private boolean disableClick = false;

    public RefundSplitTransactionDialog() {
        // A compulsory instance constructor
    }

    public static RefundSplitTransactionDialog newInstance() {
        return new RefundSplitTransactionDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Landscape passes 0.9 by 0.5 to the base sizing helper; portrait passes MATCH_PARENT
        // width and 0.6 height.
        if (isLandscapeMode) {
            setDialogWindowSize(0.9, 0.5);
        } else {
            setDialogWindowSize(FrameLayout.LayoutParams.MATCH_PARENT, 0.6);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund_split_transaction_dialog, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.transactionListRcv);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        AppCompatImageView close = view.findViewById(R.id.close);
        dueAmount = view.findViewById(R.id.dueAmount);
        totalAmountTv = view.findViewById(R.id.totalAmount);


        // The list starts empty, so the first bind takes the branch that draws every row white and
        // enabled.
        paidTenderList = new ArrayList<>();
        transactionTenderAdapter = new TransactionTenderAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(transactionTenderAdapter);
        // Closing before any approval undoes the fee changes: fee items are removed, an applied
        // edge fee is cleared and the sale items rebuilt, and the host refreshes its cart totals
        // before the dialog goes away.
        close.setOnClickListener(v -> {
            if (disableDismiss) {
                DialogUtils.showErrMessage(context, getString(R.string.please_complete_transaction));
            } else {
                TempSaleItems.removeFeeItems();
                if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.isEdgeFeeApplied) {
                    TempTxnData.isEdgeFeeApplied = false;
                    TempSaleItems.reUpdateTempSaleItems(true);
                }
                reSetTenderPaymentDetails();
                dismissDialogFragment();
            }
        });
        // Loads the original sale's tenders asynchronously; the callback fills the adapter, sums
        // the totals and shows the due amount. The result must hold at least one tender, because
        // its first element is read before anything else.
        ControllerTxns.getInstance().getTxnSplitTenderListByTxnNumber(TempTxnData.returnRefTxnNumber,
                posTxnSplitTenderEntities -> {
                    posTxnSplitTenderEntities.get(0).getReferenceNumber();
                    transactionTenderAdapter.updateList(posTxnSplitTenderEntities);
                    recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                    totalAmount = 0;


                    for (PosTxnSplitTenderEntity posTxnSplitTenderEntity : posTxnSplitTenderEntities) {
                        totalAmount = totalAmount + posTxnSplitTenderEntity.getTotalAmount();
                    }


                    totalAmountTv.setText(getString(R.string.price_str_negative, CurrencyUtil.toTwoDecimals(totalAmount)));


                    updateDueAmount();
                });

    }

    /**
     * Shows TempTxnData.txnTotalDue, which this class never changes itself; it is redrawn after
     * each split success so the label follows the value left by the return.
     */
    private void updateDueAmount() {
        dueAmount.setText(getString(R.string.price_with_dollar_sign,
                CurrencyUtil.toTwoDecimals(TempTxnData.txnTotalDue)));
    }

    /**
     * Linear search of paidTenderList by tender id; it runs once per bound row, so cost grows with
     * both list sizes.
     */
    private Boolean isPresent(int id) {
        Boolean isPresent = false;
        for (PosTxnSplitTenderEntity posTxnSplitTenderEntity : paidTenderList) {
            if (id == posTxnSplitTenderEntity.getId()) {
                isPresent = true;
                break;
            }

        }
        return isPresent;
    }

    /**
     * Shared by every payment path, so the outcome handling is the same whether the return ran on
     * a SKIDATA dialog, a Fortress dialog or the device.
     */
    public final Callback<RcResponse> txnCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse response) {
            Timber.i("Transaction Success");

            //don't dismiss after come out of transaction
            disableDismiss = disableDismiss || response.getResponseCode() == 0;
            disableClick = false;
            // Code 0 means approved; any other code is handled as a decline with the response
            // message shown.
            if (response.getResponseCode() == 0) {
                cashDrawerPref = PreferenceManager.getDefaultSharedPreferences(activity);
                Set<String> selectedItems =
                        cashDrawerPref.getStringSet(activity.getString(R.string.cashDrawertenderItems), null);
                // The drawer opens only when the refunded pay mode's name is in the tender set
                // saved under the cash-drawer preference; with no saved set nothing opens.
                if (selectedItems != null && payMode != null && selectedItems.contains(payMode.toString())) {
                    DeviceTypeFactory.getDevice(activity).openCashDrawer();
                }



                // Staying open needs both money still due and a split sale; otherwise the refund
                // is finished and checkout begins.
                if (TempTxnData.txnTotalDue != 0 && TempTxnData.isSplitTxn) {
                    showProgressDialog(false);
                    if (tenderSelectedPosition != null) {
                        // The adapter and label changes are posted to the UI thread through the
                        // app instance, whichever thread delivered this callback.
                        AlbeZoApp.getAppInstance().runOnUiThread(() -> {

                            if (payMode.getCode() == PaymentMode.FORTRESS.getCode() && fortressPaymentDialog != null) {
                                fortressPaymentDialog.dismissDialogFragment();
                            }
                            // Adding the tapped row here makes the next bind, triggered by
                            // notifyDataSetChanged, draw it green and disabled.
                            paidTenderList.add(transactionTenderAdapter.getListItemByPosition(tenderSelectedPosition));
                            updateDueAmount();
                            transactionTenderAdapter.notifyDataSetChanged();
                        });
                    }
                    DialogUtils.showSuccMessage(context, "Return Success");
                } else {
                    dismissDialogFragment();
                    // Transaction numbers are saved only when the whole refund completes, not
                    // after each split tender.
                    RcTxnNumberGenerator.saveTransactionNumbers();
                    showProgressDialog(false);

                    startNewActivity(FinalCheckoutActivity.class, true);

                }

            } else {
                showProgressDialog(false);
                DialogUtils.showErrMessage(activity, response.getResponseMessage());
                // A declined return removes fee items like the close button does, but here the
                // cart totals are refreshed only inside the edge-fee branch.
                TempSaleItems.removeFeeItems();
                if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.isEdgeFeeApplied) {
                    TempTxnData.isEdgeFeeApplied = false;
                    TempSaleItems.reUpdateTempSaleItems(true);
                    reSetTenderPaymentDetails();
                }

            }

        }

        @Override
        public void onFailure(int errorCode, String message) {
            Timber.e("Transaction onFailure");

            disableClick = false;
            // Error codes outside the offline set are handled like a decline; offline codes queue
            // the request for later and then carry on as if approved.
            if (!RcApiResponseCodes.isOfflineCodes(errorCode)) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(activity, message);
                TempSaleItems.removeFeeItems();
                if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.isEdgeFeeApplied) {
                    TempTxnData.isEdgeFeeApplied = false;
                    TempSaleItems.reUpdateTempSaleItems(true);
                }
                reSetTenderPaymentDetails();
            } else {
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)

                        .build();
                String prefixReference = TempTxnData.txnNumber;
                // With no transaction number yet, the offline record is keyed by an ID generated
                // from the register id, which must parse as a long.
                if (Util.isEmpty(prefixReference)) {
                    prefixReference = RCIDGenerator.generate32BitIDAsString(Long.valueOf(ApiPreferences.getRegisterId(context)));
                }
                // Stores the last request object of the transaction process as text;
                // insertOfflineTxnRequest writes nothing if that text is empty.
                insertOfflineTxnRequest(prefixReference, "Transaction", BaseTransactionProcess.LAST_REQUEST_OBJ.toString());

                // Fifteen minutes is the shortest interval WorkManager allows for periodic work;
                // the network constraint keeps the worker from running while the device is
                // offline.
                PeriodicWorkRequest.Builder myWorkBuilder =
                        new PeriodicWorkRequest.Builder(TransactionWorker.class, 15, TimeUnit.MINUTES);

                myWorkBuilder.addTag(TransactionWorker.class.getSimpleName());
                myWorkBuilder.setConstraints(constraints);
                PeriodicWorkRequest request = myWorkBuilder.build();

                // KEEP leaves an already scheduled worker of the same unique name in place, so
                // repeated offline returns do not stack workers.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                        TransactionWorker.class.getSimpleName(), ExistingPeriodicWorkPolicy.KEEP, request);
                // A synthetic code-0 response sends the queued return down the approved path,
                // marking the tender paid and possibly moving to checkout.
                this.onSuccess(new RcResponse(0, "Success"));


            }
        }
    };

    private class TransactionTenderAdapter extends RecyclerView.Adapter<TransactionTenderAdapter.ViewHolder> {
        private List<PosTxnSplitTenderEntity> splitTenderEntityList = new ArrayList<>();

        TransactionTenderAdapter() {
        }

        /**
         * Keeps the given list object itself, not a copy, and redraws every row.
         */
        void updateList(List<PosTxnSplitTenderEntity> splitTenderEntityList) {
            this.splitTenderEntityList = splitTenderEntityList;
            this.notifyDataSetChanged();
        }

        PosTxnSplitTenderEntity getListItemByPosition(int position) {
            return splitTenderEntityList.get(position);
        }

        List<PosTxnSplitTenderEntity> getSplitTenderEntityList() {
            return splitTenderEntityList;
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            AppCompatTextView mMode;
            AppCompatTextView mAmount;
            AppCompatTextView mReference;
            AppCompatTextView mAuthCode;

            ViewHolder(View itemView) {
                super(itemView);
                mMode = itemView.findViewById(R.id.mode);
                mAmount = itemView.findViewById(R.id.amount);
                mReference = itemView.findViewById(R.id.reference);
                mAuthCode = itemView.findViewById(R.id.authCode);

                // On-click on itemView
                itemView.setOnClickListener(this);

            }


            @Override
            public void onClick(View view) {
                if (disableClick) {
                    return;
                }
                disableClick = true;
                PosTxnSplitTenderEntity splitTenderEntity = splitTenderEntityList.get(getAdapterPosition());
                PaymentMode selectedTenderMode = PaymentMode.getPaymentModeById(splitTenderEntity.getPayModeId());
                // A blank reference leaves the earlier TempTxnData.referenceNumberForSplitRefund
                // in place.
                if (!Util.isEmpty(splitTenderEntity.getReferenceNumber()))
                    TempTxnData.referenceNumberForSplitRefund = splitTenderEntity.getReferenceNumber();

                // Refund amounts are negative: a tender of 25.00 sets both txnAmountToPay and,
                // below, tenderedAmount to -25.00.
                TempTxnData.txnAmountToPay = (splitTenderEntity.getTotalAmount()* -1);
                TempTxnData.payMode = selectedTenderMode;
                payMode = selectedTenderMode;
                TempTxnData.isSplitTxn = true;

                // Store credit and gift returns run without the progress dialog; every other mode
                // shows it until the callback hides it.
                if (selectedTenderMode != PaymentMode.STORE_CREDIT && selectedTenderMode != PaymentMode.GIFT) {
                    showProgressDialog(true);
                }
                TempTxnData.tenderedAmount = TempTxnData.txnAmountToPay;

                tenderSelectedPosition = getAdapterPosition();
                // When the pay mode id matches no PaymentMode, no return is started.
                if (selectedTenderMode != null) {
                    // All four SKIDATA variants share one dialog, shown through the child fragment
                    // manager so it belongs to this dialog.
                    if (selectedTenderMode.getCode() == PaymentMode.SKIDATA.getCode()
                            || selectedTenderMode.getCode() == PaymentMode.SKIDATA_SV.getCode()
                            || selectedTenderMode.getCode() == PaymentMode.SKIDATA_LV.getCode()
                            || selectedTenderMode.getCode() == PaymentMode.SKIDATA_DIRECT.getCode()) {
                        SKIDataPaymentDialog skiDataPaymentDialog = SKIDataPaymentDialog.newInstance(true);
                        skiDataPaymentDialog.setTransactionCallBack(txnCallback);
                        skiDataPaymentDialog.show(getChildFragmentManager(), SKIDataPaymentDialog.class.getName());

                    } else if (selectedTenderMode.getCode() == PaymentMode.FORTRESS.getCode()) {
                        fortressPaymentDialog = FortressPaymentDialog.newInstance();
                        fortressPaymentDialog.setTransactionCallBack(txnCallback);
                        fortressPaymentDialog.show(getChildFragmentManager(), FortressPaymentDialog.class.getName());
                    } else {


                        // Every other mode goes straight to the current device, which returns
                        // against the original transaction number.
                        DeviceTypeFactory.getDevice(activity).returnTransaction(TempTxnData.returnRefTxnNumber
                                , selectedTenderMode, txnCallback);
                    }
                }


            }

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.refund_split_tenders_single_item, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            PosTxnSplitTenderEntity tender = splitTenderEntityList.get(i);
            // Rows whose id is in paidTenderList only get the green background and disabled state;
            // the text fields are set only for unpaid rows.
            if (paidTenderList != null && paidTenderList.size() > 0) {
                if (isPresent(tender.getId())) {
                    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.light_green));
                    viewHolder.itemView.setEnabled(false);
                } else {
                    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    viewHolder.itemView.setEnabled(true);

                    // COURT_CASH rows get a fixed label instead of the enum's string.
                    if (tender.getPayModeId() == PaymentMode.COURT_CASH.getCode()) {
                        viewHolder.mMode.setText("VenueNext");
                    } else {
                        viewHolder.mMode.setText(PaymentMode.getPaymentModeById(tender.getPayModeId()).toString());
                    }


                    viewHolder.mAmount.setText(getString(R.string.price_str_negative,
                            CurrencyUtil.toTwoDecimals(tender.getTotalAmount())));
                    viewHolder.mReference.setText(tender.getReferenceNumber());
                    viewHolder.mAuthCode.setText(tender.getAuthCode());

                }
            } else {
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.itemView.setEnabled(true);


                if (tender.getPayModeId() == PaymentMode.COURT_CASH.getCode()) {
                    viewHolder.mMode.setText("VenueNext");
                } else {
                    viewHolder.mMode.setText(PaymentMode.getPaymentModeById(tender.getPayModeId()).toString());
                }


                viewHolder.mAmount.setText(getString(R.string.price_str_negative,
                        CurrencyUtil.toTwoDecimals(tender.getTotalAmount())));
                viewHolder.mReference.setText(tender.getReferenceNumber());
                viewHolder.mAuthCode.setText(tender.getAuthCode());
            }

        }

        @Override
        public int getItemCount() {
            return splitTenderEntityList.size();
        }


    }

    /**
     * Writes the request to the offline table for the worker to pick up; the insert result is
     * ignored, and an empty request writes nothing.
     */
    private void insertOfflineTxnRequest(String referenceID, String type, String request) {
        if (!Util.isEmpty(request)) {
            OfflineTxnRequestEntity requestEntity = new OfflineTxnRequestEntity();
            requestEntity.setReferenceID(referenceID);
            requestEntity.setType(type);
            requestEntity.setRequest(request);
            ControllerTxns.getInstance().insertOfflineTxnRequest(requestEntity, response -> {
            });
        }
    }

    /**
     * Refreshes cart totals in the host after fee items change; hosts other than HomeActivity and
     * CartItemsActivity are left untouched.
     */
    private void reSetTenderPaymentDetails() {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).updateCartItemDetails(false);
        } else if (activity instanceof CartItemsActivity) {
            ((CartItemsActivity) activity).cartFragment.setCartTotals();
        }

    }


}
