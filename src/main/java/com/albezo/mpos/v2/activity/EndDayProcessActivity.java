/*
 * Builds the end-of-day menu in code as a vertical column of buttons, each tied by addStep to a
 * Runnable. Open Orders, Tip Adjust and Close Bank go through openDetails, which starts
 * EndDayProcessDetailsActivity with the matching step number. Batch Close and Offline Transactions
 * open dialog fragments over this screen, and their listeners log the outcome and dismiss the
 * dialog. Each button works on its own, and nothing in this class enforces the order of the steps.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.albezo.mpos.v2.fragment.BatchCloseEndDayProcessFrag;
import com.albezo.mpos.v2.fragment.CloseOfflineTxnEndDayProcessFrag;

import timber.log.Timber;

/**
 * The end-of-day process, one button a step in the order they are done: open orders, tip
 * adjustments, batch close, offline transactions, close bank.
 */
public class EndDayProcessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp is converted to pixels by the screen density and rounded, so at density 2.0 the
        // padding is 32 px on each side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        addStep(root, "Open Orders", () -> openDetails(EndDayProcessDetailsActivity.STEP_OPEN_ORDERS));
        addStep(root, "Tip Adjust", () -> openDetails(EndDayProcessDetailsActivity.STEP_TIP_ADJUST));
        addStep(root, "Batch Close", () -> {
            BatchCloseEndDayProcessFrag fragment = BatchCloseEndDayProcessFrag.getInstance();
            // The listener only logs whether the batch was cleared and then closes the dialog;
            // this screen keeps no result from it.
            fragment.setListener(isBatchCleared -> {
                Timber.i("End of day: batch close done: %s", isBatchCleared);
                fragment.dismiss();
            });
            fragment.show(getSupportFragmentManager(), BatchCloseEndDayProcessFrag.class.getSimpleName());
        });
        addStep(root, "Offline Transactions", () -> {
            CloseOfflineTxnEndDayProcessFrag fragment = new CloseOfflineTxnEndDayProcessFrag();
            fragment.setListener(isCleared -> {
                Timber.i("End of day: offline transactions done: %s", isCleared);
                fragment.dismiss();
            });
            fragment.show(getSupportFragmentManager(), CloseOfflineTxnEndDayProcessFrag.class.getSimpleName());
        });
        addStep(root, "Close Bank", () -> openDetails(EndDayProcessDetailsActivity.STEP_CLOSE_BANK));

        setContentView(root);
        setTitle("End Of Day");
        displayBackButton();
    }

    /**
     * Buttons appear in the order addStep is called, so the call order in onCreate is the order on
     * screen. The Runnable runs again on every click.
     */
    private void addStep(LinearLayout root, String label, Runnable action) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> action.run());
        root.addView(button);
    }

    /**
     * The step number travels as the STEP int extra, which EndDayProcessDetailsActivity reads to
     * choose its fragment.
     */
    private void openDetails(int step) {
        Bundle bundle = new Bundle();
        bundle.putInt(EndDayProcessDetailsActivity.STEP, step);
        startNewActivity(EndDayProcessDetailsActivity.class, true, bundle);
    }
}
