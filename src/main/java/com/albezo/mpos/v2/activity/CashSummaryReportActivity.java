/*
 * Builds a vertical list of text rows in code and fills it from an asynchronous cash summary
 * query. The callback switches to the UI thread before touching any view. Each row reads "label:
 * value", or just the bare label when its value is null.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albezo.webservice.db.controller.ControllerCashSummary;
import com.albezo.webservice.db.entity.CashSummaryReportEntity;

/**
 * The day's cash summary that cash management keeps (ManagementActivity): opening balance, cash
 * pick-up, cash payout, cash sales and closing balance.
 */
public class CashSummaryReportActivity extends BaseActivity {

    private LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels with the screen density; for example, density 2.0 gives 32 px.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        setContentView(root);
        setTitle("Cash Summary");
        displayBackButton();

        ControllerCashSummary.getInstance().getCashSummaryData(entity -> runOnUiThread(() -> showSummary(entity)));
    }

    private void showSummary(CashSummaryReportEntity entity) {
        // Before the first cash management entry of the day there is no row: the labels show alone.
        root.removeAllViews();
        addRow("Opening Balance", entity == null ? null : entity.getOpeningBalance());
        addRow("Cash Pick Up", entity == null ? null : entity.getCashPickUp());
        addRow("Cash Payout", entity == null ? null : entity.getCashPayout());
        addRow("Cash Sales", entity == null ? null : entity.getCashSales());
        addRow("Closing Balance", entity == null ? null : entity.getClosingBalance());
    }

    private void addRow(String label, String value) {
        TextView row = new TextView(this);
        row.setTextSize(18);
        // The size of 18 is in sp, TextView's default unit.
        row.setText(value == null ? label : label + ": " + value);
        root.addView(row);
    }
}
