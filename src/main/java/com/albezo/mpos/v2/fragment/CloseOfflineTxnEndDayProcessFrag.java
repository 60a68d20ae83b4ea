/*
 * End-of-day step that checks for offline transaction requests still stored on the device, then
 * either posts them or clears transaction data. validateOfflineTransactions runs when the views
 * are set up and again after each post. It switches between the post and clear buttons on the main
 * thread and tells the listener true whenever no requests are pending. Posting runs on the disk
 * I/O executor behind the spinner. Clearing chains table deletions through callbacks before
 * showing a success message.
 */
package com.albezo.mpos.v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.dialog.BaseDialogFragment;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.controller.LoyaltyRepository;
import com.albezo.webservice.transaction.CloseOfflineTransactions;

public class CloseOfflineTxnEndDayProcessFrag extends BaseDialogFragment {
    MaterialButton postTransaction;
    MaterialButton clearTransaction;
    AppCompatTextView offlineTxnHeader;
    /**
     * Optional; it can be called with true more than once, once for each check that finds nothing
     * pending.
     */
    OnButtonClicked onButtonClickedListener;

    public static CloseOfflineTxnEndDayProcessFrag getInstance() {
        return new CloseOfflineTxnEndDayProcessFrag();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_close_offline_txns_end_day_frag, container, false);
        initViews(v);
        return v;
    }

    private void initViews(View v) {
        postTransaction = v.findViewById(R.id.postTransaction);
        clearTransaction = v.findViewById(R.id.clearTransaction);
        offlineTxnHeader = v.findViewById(R.id.offlineTxnHeader);
        // The first check runs as soon as the views are found, so an empty queue notifies the
        // listener without any click.
        validateOfflineTransactions();
        postTransaction.setOnClickListener(v1 -> {
            showProgressDialog(true);
            // postTransactions runs off the main thread. The spinner is then dismissed and the
            // list re-checked on the UI thread, so a post that leaves nothing pending hides the
            // post button and notifies the listener.
            DbController.getInstance(context).getThreadExecutor().diskIO().execute(() -> {
                new CloseOfflineTransactions().postTransactions();
                activity.runOnUiThread(() -> {
                    showProgressDialog(false);
                    validateOfflineTransactions();
                });
            });
        });

        clearTransaction.setOnClickListener(v1 -> clearTransactionTableData());
    }

    private void validateOfflineTransactions() {
        // The query result is handed to the main-thread executor before any view is touched.
        // Example: 3 pending requests show the post button and a header count of 3, while 0 shows
        // the clear button instead.
        ControllerTxns.getInstance().getOfflineTxnRequest(rcRequestList -> DbController.getInstance(context).getThreadExecutor().mainThread().execute(() -> {
            if (rcRequestList.size() == 0) {
                postTransaction.setVisibility(View.GONE);
                clearTransaction.setVisibility(View.VISIBLE);
                offlineTxnHeader.setText(R.string.no_offline_transactions_are_pending);
                if (onButtonClickedListener != null) {
                    onButtonClickedListener.onSubmitClicked(true);
                }
            } else {
                postTransaction.setVisibility(View.VISIBLE);
                clearTransaction.setVisibility(View.GONE);
                offlineTxnHeader.setText(context.getResources().getString(R.string.total_offline_transactions_are_pending, String.valueOf(rcRequestList.size())));
            }
        }));
    }

    private void clearTransactionTableData() {
        // Each delete starts only from the previous one's callback, so tables are emptied in a
        // fixed order with the main transaction data last. The final step posts a success message
        // to the main thread, and tapping it hides the clear button. The listener is not called
        // here and the list is not re-checked.
        DbController.getInstance(context).getThreadExecutor().diskIO().execute(() ->
                ControllerTxns.getInstance().deleteTxnModifierData(modifierData ->
                        ControllerTxns.getInstance().deleteExchangeTransaction(exchangeData ->
                                ControllerTxns.getInstance().deleteTipData(tipData ->
                                        ControllerTxns.getInstance().deletePosTxnSignatureData(signData ->
                                                ControllerTxns.getInstance().deleteTxnItemsData(txnData ->
                                                        ControllerTxns.getInstance().deleteAuthTxnData(authData ->
                                                                LoyaltyRepository.getInstance().deletePosTxnLoyalty(txnLoyalty ->
                                                                        ControllerTxns.getInstance().deleteTxnSplitTenderData(txnTender ->
                                                                                ControllerTxns.getInstance().deleteTxnData(responseData ->
                                                                                        DbController.getInstance(context).getThreadExecutor().mainThread().execute(() ->
                                                                                                DialogUtils.showSuccMessage(context, alertDialog -> clearTransaction.setVisibility(View.GONE), 1))))))))))));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setListener(OnButtonClicked onButtonClickedListener) {
        this.onButtonClickedListener = onButtonClickedListener;
    }

    public interface OnButtonClicked {
        void onSubmitClicked(boolean isBatchCleared);
    }
}
