/*
 * Settings screen for receipt text and kitchen and KDS options. Each switch starts from its stored
 * preference and writes the new value back as soon as it is toggled; the kitchen printer and KDS
 * switches also show or hide their config button or IP field. Text entries and global comments
 * open as a child fragment in fragment_container in landscape, and as a separate activity
 * otherwise. The KDS IP field is filled by hand or from the search dialog, and is saved only when
 * the fragment is destroyed.
 */
package com.albezo.mpos.v2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.AddGlobalComments;
import com.albezo.mpos.v2.activity.KitchenReceiptConfigActivity;
import com.albezo.mpos.v2.activity.ReceiptTextActivity;
import com.albezo.mpos.v2.service.kds.SearchKDSDialog;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.storage.ApiPreferences;

public class ReceiptConfigFragment extends BaseFragment {

    public static final String TAG = "ReceiptConfigFragment";
    private AppCompatTextView headerTv;
    private AppCompatTextView globalComments;
    private AppCompatTextView footerTv;
    private AppCompatTextView promotionalTv;
    private AppCompatTextView customLabels;
    private AppCompatTextView receiptSettingsTv;
    private SwitchCompat switchKitchenPrinter;
    private SwitchCompat switchAutoKitchenReceipt;
    private SwitchCompat switchModifierOnReceipt;
    private MaterialButton btnKitchenPrinterConfig;
    private SwitchCompat switchKdsEnable;
    private TextInputLayout kdsIpLayout;
    private TextInputEditText kdsIpEt;
    private AppCompatImageButton kdsSearchIb;

    /**
     * Read from the FROM_ADD_COMMENTS argument and passed on to the global comments screen in
     * either layout.
     */
    private boolean isFromAddComments = false;

    /**
     * bool must be non-null, because putBoolean takes a primitive and unboxing null throws.
     */
    public static ReceiptConfigFragment newInstance(Boolean bool) {
        Bundle args = new Bundle();
        args.putBoolean("FROM_ADD_COMMENTS", bool);
        ReceiptConfigFragment fragment = new ReceiptConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt_config, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        if (view != null) {
            if (getArguments() != null) {
                isFromAddComments = getArguments().getBoolean("FROM_ADD_COMMENTS", false);
                // Opens the global comments editor in the child container right away, in either
                // orientation, when the fragment was created for adding comments.
                if (isFromAddComments) {
                    AddGlobalCommentsFragment addGlobalCommentsFragment = AddGlobalCommentsFragment.newInstance(isFromAddComments);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, addGlobalCommentsFragment, AddGlobalCommentsFragment.TAG)
                            .commit();
                }
            }

            headerTv = view.findViewById(R.id.headerTv);
            globalComments = view.findViewById(R.id.globalComments);
            footerTv = view.findViewById(R.id.footerTv);
            promotionalTv = view.findViewById(R.id.promotionalTv);
            customLabels = view.findViewById(R.id.txtCustomLabels);
            receiptSettingsTv = view.findViewById(R.id.receiptSettingsTv);
            switchKitchenPrinter = view.findViewById(R.id.switchKitchenPrinter);
            switchAutoKitchenReceipt = view.findViewById(R.id.switchAutoKitchenReceipt);
            btnKitchenPrinterConfig = view.findViewById(R.id.btnKitchenPrinterConfig);
            kdsIpLayout = view.findViewById(R.id.kdsIpLayout);
            kdsIpEt = view.findViewById(R.id.kdsIpEt);
            kdsSearchIb = view.findViewById(R.id.kdsSearchIb);
            switchModifierOnReceipt = view.findViewById(R.id.switchModifierOnReceipt);
            switchKdsEnable = view.findViewById(R.id.switchKdsEnable);
            // All six text entries share onClickViews, which tells them apart by view id.
            setOnClickListeners(headerTv, footerTv, promotionalTv, customLabels, receiptSettingsTv, globalComments);

            btnKitchenPrinterConfig.setVisibility(CommonPreferences.isKitchenPrinterEnabled() ? View.VISIBLE : View.GONE);
            // The switches are checked before their listeners are attached, so loading the stored
            // state does not write it back or change visibility.
            switchKitchenPrinter.setChecked(CommonPreferences.isKitchenPrinterEnabled());
            switchModifierOnReceipt.setChecked(ApiPreferences.isModifiersOnReceiptEnabled());
            switchAutoKitchenReceipt.setChecked(CommonPreferences.isKitchenReceiptPrintOnQSREnabled());
            // The config button's visibility follows the switch, so it is shown only while the
            // kitchen printer is enabled.
            switchKitchenPrinter.setOnCheckedChangeListener((buttonView, isChecked) -> {
                CommonPreferences.setKitchenPrinterEnable(isChecked);
                btnKitchenPrinterConfig.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            });
            switchModifierOnReceipt.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ApiPreferences.setModifiersOnReceiptEnable(isChecked);
            });
            switchAutoKitchenReceipt.setOnCheckedChangeListener((buttonView, isChecked) -> CommonPreferences.setAutoKitchenReceiptPrintOnQSR(isChecked));
            btnKitchenPrinterConfig.setOnClickListener(view12 -> startNewActivity(KitchenReceiptConfigActivity.class));

            kdsIpLayout.setVisibility(CommonPreferences.isKdsEnabled() ? View.VISIBLE : View.GONE);
            kdsIpEt.setText(CommonPreferences.getKdsIpAddress());
            switchKdsEnable.setChecked(CommonPreferences.isKdsEnabled());
            // Persists the flag right away and shows the IP field only while KDS is enabled; the
            // IP itself is not saved here.
            switchKdsEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                CommonPreferences.setKdsEnable(isChecked);
                kdsIpLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            });

            // A chosen IP only fills the text field; it is stored later in onDestroy.
            kdsSearchIb.setOnClickListener(view1 -> SearchKDSDialog.get(activity).setListener(ip -> kdsIpEt.setText(ip)).show());
        }
    }

    private void onClickViews(View view) {
        // Landscape shows the editor beside the list in the child container; portrait starts
        // AddGlobalComments, passing the add-comments flag only when it is set.
        if (view.getId() == globalComments.getId()) {
            if (isLandscapeMode) {
                AddGlobalCommentsFragment addGlobalCommentsFragment = AddGlobalCommentsFragment.newInstance(isFromAddComments);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, addGlobalCommentsFragment, AddGlobalCommentsFragment.TAG)
                        .commit();
            } else {
                if (isFromAddComments) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("FROM_ADD_COMMENTS", isFromAddComments);
                    startNewActivity(AddGlobalComments.class, false, bundle);
                } else {
                    startNewActivity(AddGlobalComments.class);
                }
            }
        } else {
            Intent intent = new Intent(context, ReceiptTextActivity.class);
            // Defaults to the Header fragment; each branch below builds the fragment and the
            // intent's "type" extra from the same string, so both paths open the same editor.
            ReceiptTextFragment fragment = ReceiptTextFragment.newInstance("Header");
            if (view.getId() == headerTv.getId()) {
                intent.putExtra("type", "Header");
                fragment = ReceiptTextFragment.newInstance("Header");
            } else if (view.getId() == footerTv.getId()) {
                fragment = ReceiptTextFragment.newInstance("Footer");
                intent.putExtra("type", "Footer");
            } else if (view.getId() == promotionalTv.getId()) {
                fragment = ReceiptTextFragment.newInstance("Promotional Message");
                intent.putExtra("type", "Promotional Message");
            } else if (view.getId() == customLabels.getId()) {
                fragment = ReceiptTextFragment.newInstance("Receipt Custom Label");
                intent.putExtra("type", "Receipt Custom Label");
            } else if (view.getId() == receiptSettingsTv.getId()) {
                fragment = ReceiptTextFragment.newInstance("Receipt Settings");
                intent.putExtra("type", "Receipt Settings");
            }
            // Landscape replaces the child container, portrait starts ReceiptTextActivity; only
            // one of the two objects built above is used.
            if (isLandscapeMode) {
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragment, ReceiptTextFragment.TAG)
                        .commit();
            } else {
                startActivity(intent);
            }
        }
    }

    private void setOnClickListeners(final View... views) {
        for (View view : views) {
            view.setOnClickListener(this::onClickViews);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the IP field's current text, passed through Util.validateNull, so edits reach
        // preferences only when the fragment is destroyed.
        CommonPreferences.setKdsIpAddress(Util.validateNull(kdsIpEt.getText()));
    }
}
