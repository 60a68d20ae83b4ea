/*
 * Shows a dialog that lists the saved tenders matching the locally stored pay modes, lets the user
 * enable or disable each one with a checkbox, and uploads the result. initViews reads the saved
 * tenders and filters them in the repository callback into finalTenderList. It hands that same
 * list object to PaymodeAdapter, so checkbox changes edit the very list that Save sends.
 * updateList records which tenders were toggled since the last save and decides whether the Save
 * button shows. A successful save stores the server's returned tenders in ApiPreferences and
 * empties updateList.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albezo.data.local.db.entity.PayModeEntity;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.response.PaymentModesResponse;
import com.albezo.webservice.model.response.TendersItem;
import com.albezo.webservice.storage.ApiPreferences;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TenderSettingsDialogFragment extends BaseDialogFragment {
    public static final String TAG = "TenderSettingsDialogFragment";
    private MaterialButton saveBtn;
    private String mParam1;
    private String mParam2;
    /**
     * tendersList holds the saved tenders, finalTenderList the filtered tenders shown and
     * uploaded, and updateList the tenders toggled an odd number of times since the last save.
     */
    private ArrayList<TendersItem> tendersList, finalTenderList, updateList;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public TenderSettingsDialogFragment() {
    }

    public static TenderSettingsDialogFragment newInstance() {
        TenderSettingsDialogFragment fragment = new TenderSettingsDialogFragment();
        Bundle args = new Bundle();
        // The bundle is empty, so the arguments exist but the param keys read back as null in
        // onCreate.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tender_settings_dialog, container, false);

        initViews(root);

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Set layout height and width
        if (isLandscapeMode) {
            // Landscape passes 0.5 as the first size factor where portrait passes -1.0; how the
            // factors apply is decided by setDialogWindowSize.
            setDialogWindowSize(0.5, -1.0);
        } else {
            setDialogWindowSize(-1.0, -1.0);
        }
    }

    private void initViews(View root) {
        final Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.tenderSettings));

        RecyclerView tenderRecyclerView = root.findViewById(R.id.tenderRecy);
        saveBtn = root.findViewById(R.id.saveBtn);
        AppCompatImageView closeBtn = root.findViewById(R.id.close);
        tenderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final PaymodeAdapter paymodeAdapter = new PaymodeAdapter();
        tenderRecyclerView.setAdapter(paymodeAdapter);
        // Both lists must exist before displaySaveButton and the checkbox listeners read them;
        // with updateList empty, the Save button starts hidden.
        finalTenderList = new ArrayList<>();
        updateList = new ArrayList<>();
        tendersList = ApiPreferences.getPayModes();
        displaySaveButton();
        closeBtn.setOnClickListener(view -> dismissDialogFragment());
        AlbeZoApp.getDataServices().getConfigurationRepository().getPayModeFromLocal(payModes -> {
            // A fresh list is built on each callback, so the adapter gets only the matches from
            // this pass.
            finalTenderList = new ArrayList<>();
            // With no saved tenders the adapter is never filled and the dialog shows an empty
            // list.
            if (tendersList != null && tendersList.size() > 0) {
                for (PayModeEntity paymentMode : payModes) {
                    // Pay modes whose id maps to no PaymentMode are skipped entirely.
                    if (PaymentMode.getPaymentModeById(paymentMode.getPayModeID()) != null) {
                        for (TendersItem tender : tendersList) {
                            // Ids outside this built-in set are treated as custom modes and
                            // matched on the tender's pay mode id, and only when both sides are
                            // custom; built-in ids are matched on the tender's own id instead.
                            if (paymentMode.getPayModeID() != PaymentMode.CASH.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.CREDIT.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.DEBIT.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.CHECK.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.GIFT.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.SPLIT_TENDER.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.STORE_CREDIT.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.COURT_CASH.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.EBT.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.SKIDATA.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.LAVA.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.FORTRESS.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.VENUETIZE.getCode() &&
                                    paymentMode.getPayModeID() != PaymentMode.FANMAKER.getCode()) {
                                // Custom pay modes are matched by pay mode id
                                if (paymentMode.getPayModeID() == tender.getPayModeID() && paymentMode.isCustom() && tender.isCustom()) {
                                    finalTenderList.add(tender);
                                }
                            } else if (paymentMode.getPayModeID() == tender.getId()) {
                                finalTenderList.add(tender);
                            }
                        }
                    }
                }
                // The list is handed over through runOnUiThread so that notifyDataSetChanged runs
                // on the UI thread.
                AlbeZoApp.getAppInstance().runOnUiThread(() -> paymodeAdapter.addItems(finalTenderList));
            }
            // null satisfies the callback's return type.
            return null;
        });
        saveBtn.setOnClickListener(v -> {
            showProgressDialog(true);
            Timber.d("Tender list Size" + finalTenderList.size());
            // The upload is keyed by the merchant's register id, and it sends all of
            // finalTenderList, not just the toggled tenders.
            ControllerMerchant.getInstance().getMerchantData(merchantEntity ->
                    RcWebServices.getInstance(context).putPaymentModes(String.valueOf(merchantEntity.getRegisterId()),
                            finalTenderList, new Callback<PaymentModesResponse>() {
                                @Override
                                public void onSuccess(PaymentModesResponse response) {
                                    saveBtn.setVisibility(View.GONE);
                                    ArrayList<TendersItem> tenderList = new ArrayList<>();
                                    if (response.getTenders() != null) {
                                        for (TendersItem item : response.getTenders()) {
                                            item.isIsEnabled();
                                            tenderList.add(item);
                                        }
                                    }
                                    // An empty or missing tender list in the response clears the
                                    // stored pay modes instead of saving an empty list.
                                    if (tenderList.isEmpty()) {
                                        ApiPreferences.clearPayModes();
                                    } else {
                                        ApiPreferences.setPayModes(tenderList);
                                    }
                                    showProgressDialog(false);
                                    // Emptying updateList makes displaySaveButton keep the button
                                    // hidden until the next toggle.
                                    updateList.clear();
                                    displaySaveButton();
                                }

                                @Override
                                public void onFailure(int code, String message) {
                                    // updateList is left unchanged on failure, so the Save button
                                    // stays visible and the user can retry.
                                    showProgressDialog(false);
                                    DialogUtils.showErrMessage(context, message);
                                }
                            }));
        });
    }

    /**
     * The Save button is visible exactly while updateList holds at least one toggled tender.
     */
    private void displaySaveButton() {
        if (updateList.size() > 0) {
            saveBtn.setVisibility(View.VISIBLE);
        } else {
            saveBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Toggling acts as a parity check: checking a tender adds it and unchecking it again removes
     * it. So toggling A on and then off leaves the list empty and hides Save, which means no net
     * change.
     */
    private void updateData(TendersItem tender) {
        if (updateList.contains(tender)) {
            updateList.remove(tender);
        } else {
            updateList.add(tender);
        }
        displaySaveButton();
    }

    private class PaymodeAdapter extends RecyclerView.Adapter<PaymodeAdapter.ViewHolder> {
        private TendersItem selectedMemberDiscount;
        private List<TendersItem> tendersItems = new ArrayList<>();

        public PaymodeAdapter() {
        }

        @NonNull
        @Override
        public PaymodeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_paymode_view, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PaymodeAdapter.ViewHolder holder, int position) {
            holder.setData(tendersItems.get(position));
        }

        @Override
        public int getItemCount() {
            return tendersItems.size();
        }

        /**
         * addItems() replaces the adapter's list of items and refreshes the view
         *
         * @param items List of items
         */
        public void addItems(List<TendersItem> items) {
            // The given list is stored by reference, not copied; edits through finalTenderList
            // therefore show in the adapter and the reverse.
            this.tendersItems = items;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatCheckBox tenderCheckBox;
            private final AppCompatTextView textPayMode;

            public ViewHolder(View itemView) {
                super(itemView);
                tenderCheckBox = itemView.findViewById(R.id.tenderCheckBox);
                textPayMode = itemView.findViewById(R.id.textPayMode);
            }

            public void setData(TendersItem tenderItem) {
                try {
                    // The label is looked up by the tender's own id and is set when that id maps
                    // to a PaymentMode; otherwise it is cleared.
                    PaymentMode paymentModeById = PaymentMode.getPaymentModeById(tenderItem.getId());
                    if (paymentModeById != null) {
                        textPayMode.setText(paymentModeById.toString());
                    } else {
                        textPayMode.setText("");
                    }

                    // The old listener is detached first, because a recycled holder still carries
                    // the listener of its previous item, and setChecked would otherwise fire it
                    // and record a false toggle.
                    tenderCheckBox.setOnCheckedChangeListener(null);
                    tenderCheckBox.setChecked(tenderItem.isIsEnabled());
                    tenderCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        // Writing through getAdapterPosition() reaches the right tender only
                        // because the adapter's list is finalTenderList itself. For example, the
                        // row at position 2 updates finalTenderList.get(2), which is this
                        // tenderItem.
                        if (finalTenderList.size() > 0) {
                            if (finalTenderList.contains(tenderItem)) {
                                finalTenderList.get(getAdapterPosition()).setEnabled(isChecked);
                                updateData(tenderItem);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any error while binding is logged and the row may be left partly bound, for
                    // example with a label but no listener.
                    Timber.e(e, "Error " + e.getMessage());
                }
            }
        }
    }
}
