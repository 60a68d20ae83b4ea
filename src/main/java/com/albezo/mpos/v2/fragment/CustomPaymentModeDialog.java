/*
 * Shows a grid of extra tender options (SKIDATA, a court-cash mode labelled VenueNext, and LAVA)
 * and routes a tap to the matching payment flow. onCreateView inflates the layout and finds the
 * RecyclerView. onActivityCreated then picks the grid size and window size by orientation and
 * fills the adapter, so it depends on that view already existing. A tap reads the static
 * TempTxnData state (exchange flag, return flag, return mode and amount to pay) to choose one of
 * three outcomes: open a payment dialog, show an error, or record the pay mode and signal
 * jobCallback. Callers set the two callbacks before showing the dialog.
 */
package com.albezo.mpos.v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.view.GridSpacingItemDecoration;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.dialog.BaseDialogFragment;
import com.albezo.mpos.v2.fragment.dialog.LavaPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.SKIDataPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.VenueNextPaymentDialog;
import com.albezo.mpos.v2.transaction.TenderPaymentProcess;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.transaction.temp.TempTxnData;

import java.util.ArrayList;
import java.util.List;

public class CustomPaymentModeDialog extends BaseDialogFragment {

    /**
     * Portrait values; landscape replaces them with 5 columns and spacing 7 before the decoration
     * and layout manager are built.
     */
    int spanCount = 3; // 3 columns
    int spacing = 25;
    boolean includeEdge = false;
    RecyclerView.LayoutManager mLayoutManager;
    private PayModeAdapter payModeAdapter;
    private RecyclerView payModeRcv;
    /**
     * Passed on to each payment dialog. It may still be null if setTxnCallBack was never called,
     * and only the SKIDATA branch replaces a null with the TenderPaymentProcess callback.
     */
    private Callback<RcResponse> callback;
    /**
     * Signalled when a return transaction only records the pay mode instead of opening a dialog.
     * Each call is skipped when this is null.
     */
    private JobCallback jobCallback;

    public static CustomPaymentModeDialog newInstance() {
        return new CustomPaymentModeDialog();
    }

    public void setTxnCallBack(Callback<RcResponse> callback) {
        this.callback = callback;
    }

    public void setJobCallback(JobCallback jobCallback) {
        this.jobCallback = jobCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title style and Holo min-width dialog theme must be set here, before the dialog
        // window is created.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Landscape uses 5 columns and a width factor of 0.60. Portrait keeps 3 columns and uses
        // 0.98. Both use wrap-content height.
        if (isLandscapeMode) {
            spanCount = 5;
            spacing = 7;
            mLayoutManager = new GridLayoutManager(getContext(), spanCount);
            setDialogWindowSize(0.60, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mLayoutManager = new GridLayoutManager(getContext(), spanCount);
            setDialogWindowSize(0.98, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // payModeRcv was assigned in onCreateView, which runs before this callback. The decoration
        // takes the spanCount and spacing chosen just above, so the gaps match the column count.
        payModeRcv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        payModeRcv.setLayoutManager(mLayoutManager);
        // The insertion order sets the grid order: SKIDATA first, then COURT_CASH, then LAVA.
        List<PaymentMode> paymentModes = new ArrayList<>();
        paymentModes.add(PaymentMode.SKIDATA);
        paymentModes.add(PaymentMode.COURT_CASH);
        paymentModes.add(PaymentMode.LAVA);
        payModeAdapter = new PayModeAdapter(paymentModes);
        payModeRcv.setAdapter(payModeAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_payment_mode_layout, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.tender_more));

        payModeRcv = view.findViewById(R.id.payModeRcv);
        return view;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy. addPayMode appends to that list
     * and reports an insert at the last index.
     */
    private class PayModeAdapter extends RecyclerView.Adapter<PayModeAdapter.ViewHolder> {

        private final List<PaymentMode> paymentModes;

        public PayModeAdapter(List<PaymentMode> paymentModes) {
            this.paymentModes = paymentModes;
        }

        public void addPayMode(PaymentMode paymentMode) {
            paymentModes.add(paymentMode);
            notifyItemInserted(paymentModes.size() - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pay_mode_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.setData(paymentModes.get(position));
        }

        @Override
        public int getItemCount() {
            return paymentModes.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private final AppCompatTextView payModeTv;

            public ViewHolder(View v) {
                super(v);
                payModeTv = v.findViewById(R.id.payModeTv);
                v.setOnClickListener(this);
            }

            public void setData(PaymentMode paymentMode) {
                // Compares by code rather than by enum identity. The COURT_CASH entry is labelled
                // "VenueNext" to match the dialog it opens, and every other mode shows its enum
                // name in upper case.
                if (paymentMode.getCode() == PaymentMode.COURT_CASH.getCode())
                    payModeTv.setText("VenueNext");
                else
                    payModeTv.setText(paymentMode.toString().toUpperCase());
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition returns the tapped row's current index in paymentModes.
                PaymentMode paymentMode = paymentModes.get(getAdapterPosition());
                if (paymentMode.getCode() == PaymentMode.SKIDATA.getCode()) {
                    // Each branch dismisses this dialog first, so any error message or follow-up
                    // dialog appears on the screen underneath.
                    dismissDialogFragment();
                    // SKIDATA is refused only when all three conditions hold. For example, an
                    // exchange with returnTxnMode 3 and an amount to pay of -5 shows the error,
                    // while the same exchange with an amount of 5 opens the SKIDATA dialog.
                    if (!(TempTxnData.isExchangeTxn && TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0)) {
                        SKIDataPaymentDialog skiDataPaymentDialog = SKIDataPaymentDialog.newInstance(false);
                        if (callback == null)
                            callback = TenderPaymentProcess.getInstance(activity).txnCallback;
                        skiDataPaymentDialog.setTransactionCallBack(callback);
                        skiDataPaymentDialog.show(getParentFragmentManager(), SKIDataPaymentDialog.class.getName());
                    } else {
                        DialogUtils.showErrMessage(context, getString(R.string.unverified_transaction_is_not_supported));
                    }
                } else if (paymentMode.getCode() == PaymentMode.COURT_CASH.getCode()) {
                    dismissDialogFragment();
                    // The check is looser than SKIDATA's: either an exchange or returnTxnMode 3 is
                    // enough when combined with a negative amount. For example, a non-exchange
                    // sale with mode 3 and an amount of -5 is refused here.
                    if (TempTxnData.isExchangeTxn || TempTxnData.returnTxnMode == 3) {
                        if (TempTxnData.txnAmountToPay < 0) {
                            DialogUtils.showErrMessage(context, getString(R.string.unverified_transaction_is_not_supported));
                            return;
                        }
                    }
                    // A non-return transaction opens the VenueNext dialog. A return opens no
                    // dialog; it stores COURT_CASH as the pay mode and lets jobCallback continue
                    // the flow.
                    if (!TempTxnData.isReturnTxn) {
                        VenueNextPaymentDialog dialog = VenueNextPaymentDialog.newInstance();
                        dialog.setTransactionCallBack(callback);
                        dialog.show(getParentFragmentManager(), VenueNextPaymentDialog.class.getName());
                    } else {
                        TempTxnData.payMode = PaymentMode.COURT_CASH;
                        if (jobCallback != null)
                            jobCallback.onJobFinished();
                    }
                } else if (paymentMode.getCode() == PaymentMode.LAVA.getCode()) {
                    dismissDialogFragment();
                    // Only a negative exchange is refused at this point; return-mode checks follow
                    // below.
                    if (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0) {
                        DialogUtils.showErrMessage(context, getString(R.string.lava_tender_payment_is_not_supported_for_negative_exchange_transaction));
                        return;
                    }
                    if (!TempTxnData.isReturnTxn) {
                        LavaPaymentDialog lavaPaymentDialog = LavaPaymentDialog.newInstance();
                        lavaPaymentDialog.setTransactionCallBack(callback);
                        lavaPaymentDialog.show(getParentFragmentManager(), LavaPaymentDialog.class.getName());
                    } else if (TempTxnData.returnTxnMode == 3) {
                        DialogUtils.showErrMessage(context, getString(R.string.unverified_transaction_is_not_supported), dialog -> {
                            TempTxnData.payMode = PaymentMode.LAVA;
                            if (jobCallback != null)
                                jobCallback.onJobFinished();
                        });
                    } else {
                        TempTxnData.payMode = PaymentMode.LAVA;
                        if (jobCallback != null)
                            jobCallback.onJobFinished();
                    }
                }
            }
        }
    }
}
