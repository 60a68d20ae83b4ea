/*
 * A settings screen that binds a set of switches to stored preferences and has two text rows that
 * open a configuration dialog. initViews first loads each switch from ApiPreferences or
 * CommonPreferences, then attaches listeners that write each change straight back. The
 * tip-on-glass switch is visible only while tips are enabled. The purge-data and sync-interval
 * rows each open DataConfigDialogFragment with their own title.
 */
package com.albezo.mpos.v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.dialog.DataConfigDialogFragment;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.webservice.storage.ApiPreferences;

public class GeneralConfigFragment extends BaseFragment {
    public static final String TAG = "GeneralConfigFragment";
    private SwitchCompat switchTipEnable, switchTipOnGlass, switchEnableOrder, switchAllItemQP, switchFeesOnAllItemQP, switchTxnErrorReceipt;
    private AppCompatTextView purgeDataTv, syncIntervalTv;

    public static GeneralConfigFragment newInstance() {
        return new GeneralConfigFragment();
    }

    public GeneralConfigFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general_config, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // Every lookup below assumes the fragment_general_config layout contains these ids. A
        // missing id would leave a null field and fail at the first call on it.
        if (view != null) {
            switchTipEnable = view.findViewById(R.id.switchTipEnable);
            switchTipOnGlass = view.findViewById(R.id.switchTipOnGlass);
            switchEnableOrder = view.findViewById(R.id.switchEnableOrder);
            switchAllItemQP = view.findViewById(R.id.switchAllItemQP);
            switchFeesOnAllItemQP = view.findViewById(R.id.switchFeesOnAllItemQP);
            switchTxnErrorReceipt = view.findViewById(R.id.switchTxnErrorReceipt);
            purgeDataTv = view.findViewById(R.id.purgeDataTv);
            syncIntervalTv = view.findViewById(R.id.syncIntervalTv);
            setOnClickListeners(purgeDataTv, syncIntervalTv);
            // The starting visibility follows the stored tip flag, and the tip-enable listener
            // keeps it in step afterwards.
            switchTipOnGlass.setVisibility(ApiPreferences.isTipEnabled() ? View.VISIBLE : View.GONE);
            // States are set before any listener is attached, so loading the saved values does not
            // write them back to preferences.
            switchTipEnable.setChecked(ApiPreferences.isTipEnabled());
            switchTipOnGlass.setChecked(ApiPreferences.isTipOnGlassEnabled());
            switchEnableOrder.setChecked(ApiPreferences.isOrderEnabled());
            switchAllItemQP.setChecked(CommonPreferences.isAllItemsQPEnabled());
            switchFeesOnAllItemQP.setChecked(CommonPreferences.isShowFeesOnAllItemsQP());
            switchTxnErrorReceipt.setChecked(ApiPreferences.isTxnErrorReceipt());

            // Turning tips off hides the tip-on-glass switch but leaves its stored value
            // unchanged, so it comes back as it was when tips are turned on again.
            switchTipEnable.setOnCheckedChangeListener((v, isChecked) -> {
                ApiPreferences.setTipEnable(isChecked);
                switchTipOnGlass.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            });
            switchTipOnGlass.setOnCheckedChangeListener((v, isChecked) -> ApiPreferences.setTipOnGlassEnable(isChecked));
            switchEnableOrder.setOnCheckedChangeListener((v, isChecked) -> ApiPreferences.setOrderEnabled(isChecked));
            switchAllItemQP.setOnCheckedChangeListener((v, isChecked) -> CommonPreferences.setAllItemsQPEnable(isChecked));
            switchFeesOnAllItemQP.setOnCheckedChangeListener((v, isChecked) -> CommonPreferences.setShowFeesOnAllItemsQP(isChecked));
            switchTxnErrorReceipt.setOnCheckedChangeListener((v, isChecked) -> ApiPreferences.setTxnErrorReceipt(isChecked));
        }
    }

    /**
     * Both clickable rows share this handler and are told apart by view id. Clicks from any other
     * view do nothing.
     */
    private void onClickViews(View view) {
        if (view.getId() == purgeDataTv.getId()) {
            purgeConfig();
        } else if (view.getId() == syncIntervalTv.getId()) {
            syncIntervalConfig();
        }
    }

    private void purgeConfig() {
        if (getFragmentManager() != null) {
            // Opens only while a fragment manager is available, so a click on a detached fragment
            // is ignored. The empty tag means the dialog cannot later be found by tag.
            DataConfigDialogFragment dialogFragment = DataConfigDialogFragment.newInstance("Purge data");
            dialogFragment.show(getFragmentManager(), "");
        }
    }

    private void syncIntervalConfig() {
        if (getFragmentManager() != null) {
            DataConfigDialogFragment dialogFragment = DataConfigDialogFragment.newInstance("Sync interval");
            dialogFragment.show(getFragmentManager(), "");
        }
    }

    /**
     * Attaches the same handler to every view passed in. An empty call attaches nothing.
     */
    private void setOnClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(this::onClickViews);
        }
    }
}
