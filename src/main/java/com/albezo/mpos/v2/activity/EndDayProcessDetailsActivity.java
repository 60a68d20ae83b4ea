/*
 * Shows one end-of-day step in a FrameLayout built in code and chooses the fragment from the STEP
 * extra. onCreate sets the title and builds the fragment, but commits it only on a fresh start.
 * onSaveInstanceState keeps the container's generated id. After recreation the restored fragment
 * can then return to a container with the same id.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.albezo.mpos.v2.fragment.OpenOrdersEndDayProcessFrag;
import com.albezo.mpos.v2.fragment.TipAdjustEndDayProcessFrag;

/**
 * One step of the end-of-day process, named by the STEP extra: the open orders, the tip
 * adjustments, or closing the bank (ManagementActivity's close-bank page, after which this
 * screen closes).
 */
public class EndDayProcessDetailsActivity extends BaseActivity {

    public static final String STEP = "STEP";
    public static final int STEP_OPEN_ORDERS = 1;
    public static final int STEP_TIP_ADJUST = 2;
    public static final int STEP_CLOSE_BANK = 3;
    private static final String CONTAINER_ID = "CONTAINER_ID";

    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id is generated at runtime, so it has to come back from the saved state. Restored
        // fragments are reattached by container id, and a new id would leave them with no view to
        // go into.
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt(CONTAINER_ID, View.generateViewId())
                : View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        displayBackButton();

        // A missing or unknown STEP value falls through to the final else and shows the open
        // orders.
        int step = getIntent().getIntExtra(STEP, STEP_OPEN_ORDERS);
        Fragment fragment;
        if (step == STEP_TIP_ADJUST) {
            setTitle("Tip Adjust");
            fragment = new TipAdjustEndDayProcessFrag();
        } else if (step == STEP_CLOSE_BANK) {
            setTitle("Close Bank");
            fragment = ManagementActivity.ManagementFragment.newInstance(ManagementActivity.ManagementFragment.CLOSE_BANK_TAB_NO);
        } else {
            setTitle("Open Orders");
            fragment = new OpenOrdersEndDayProcessFrag();
        }
        // On recreation the fragment manager restores the previous fragment itself. Committing
        // again would replace it with a fresh one, so the fragment built above is simply not used.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CONTAINER_ID, containerId);
    }
}
