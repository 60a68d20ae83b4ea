/*
 * Shows today's sales as a chart on one tab and offers report printing on a second tab, both held
 * in a two-page ViewPager kept in step with a TabLayout. GraphicalFragment asks ControllerTxns for
 * today's transactions, sums their amounts into twelve two-hour slots and draws them as a filled
 * line chart on the UI thread. PrintableFragment's buttons query ControllerTxns through callbacks
 * and hand the results to RcReceipt for printing. After a day report prints, the transaction list
 * may be synced to the server, but only if the auto-sync preference is on and the network is
 * connected.
 */
package com.albezo.mpos.v2.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.BaseFragment;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.NetworkConnection;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.SyncTransactionProcess;
import com.albezo.webservice.util.CurrencyUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ReportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        displayBackButton();
        setTitle(R.string.nav_reports);
        initViews();
    }

    private void initViews() {
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        ViewPager mViewPager = findViewById(R.id.reportViewPager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.reportTabs);
        // Both listeners are needed for two-way linking: swiping the pager selects the matching
        // tab, and tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }

    /**
     * Returns a fresh fragment per page; FragmentPagerAdapter only calls getItem when no fragment
     * for that position is already held by the FragmentManager.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {
        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the chart and position 1 the print page, matching the two tabs counted
            // by getCount.
            switch (position) {
                case 0:
                    return new GraphicalFragment();
                case 1:
                    return new PrintableFragment();
            }
            // Any position other than 0 or 1 falls back to the chart page.
            return new GraphicalFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Loads today's transactions once the view exists and renders them into the chart; lineChart
     * is only valid between onViewCreated and view destruction.
     */
    public static class GraphicalFragment extends Fragment {
        private LineChart lineChart;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_graphical_report, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            lineChart = view.findViewById(R.id.chart);
            // The result is posted to the UI thread because chart views must be changed there, and
            // the getActivity() null check drops it if the fragment was detached before the query
            // returned.
            ControllerTxns.getInstance().getTodayTransaction(posTxnsEntityList -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> configLineChart(posTxnsEntityList));
                }
            });
        }

        /**
         * Builds twelve slot totals, twelve chart entries and thirteen x labels, then styles the
         * chart and axes and sets the data before redrawing.
         */
        private void configLineChart(List<PosTxnsEntity> posTxnsEntityList) {

            // sum of transaction amounts per two-hour slot of today
            ArrayList<Float> saleList = new ArrayList<>();
            // Slot boundaries come from Util.getTodayTimeStampByTime(hour, minute, second).
            // hourTime holds the slot's start, so the slot labelled i sums transactions whose
            // txnDate lies between hour i and hour i + 2, with both ends included.
            long hourTime = Util.getTodayTimeStampByTime(0, 0, 1);
            // The extra i++ in the body makes i step by two, so i runs 0, 2, ..., 22: twelve
            // passes, with j giving list index 0 to 11. For example, the first pass spans 00:00:01
            // to 02:00:01 and the last pass starts at 22:00:01.
            for (int i = 0, j = 0; i < 24; i++) {
                float totalAmount = 0;

                long txnTime = Util.getTodayTimeStampByTime(i + 2, 0, 1);
                for (PosTxnsEntity m : posTxnsEntityList) {
                    // txnDate is parsed as a long timestamp on every comparison; a value that is
                    // not a decimal number makes Long.parseLong throw and stops the chart from
                    // being built.
                    if (hourTime <= Long.parseLong(m.getTxnDate()) && txnTime >= Long.parseLong(m.getTxnDate())) {
                        totalAmount += m.getTxnAmount();
                    }
                }
                // A slot with no matching transactions still adds 0, so saleList always ends with
                // exactly twelve values even for an empty list.
                saleList.add(j, totalAmount);
                i++;
                j++;
                // The slot's end becomes the start of the next slot. A transaction exactly on a
                // boundary is counted in both neighbouring slots.
                hourTime = txnTime;
            }

            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Entry> yVals = null;
            if (saleList.size() > 0) {
                yVals = new ArrayList<>();
                for (int i = 0; i < 12; i++) {
                    // Entry takes the value first and the x index second, so slot j is drawn at x
                    // position j, under label j.
                    yVals.add(new Entry(saleList.get(i), i));
                }
            }
            // Labels run 12AM, 2AM to 10AM, 12PM, 2PM to 10PM, because each loop also skips odd
            // hours; with the trailing empty string that gives thirteen labels for twelve points.
            xVals.add(".   12AM");
            for (int i = 2; i <= 11; i++) {
                xVals.add(i + "AM");
                i++;
            }
            xVals.add("12PM");
            for (int i = 2; i <= 11; i++) {
                xVals.add(i + "PM");
                i++;
            }
            xVals.add("");

            // Animates the values rising from the axis over 1000 milliseconds.
            lineChart.animateY(1000);
            lineChart.setNoDataTextDescription("No data for the moment");
            // enable touch gestures
            lineChart.setTouchEnabled(true);
            // enable scaling and dragging
            lineChart.setDragEnabled(true);
            lineChart.setScaleEnabled(true);
            lineChart.setDrawGridBackground(false);
            lineChart.setPinchZoom(true);
            lineChart.setDrawBorders(false);
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals, "# of Calls");
            set1.enableDashedLine(10f, 5f, 0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setColor(Color.BLACK);
            set1.setCircleColor(Color.BLACK);
            set1.setLineWidth(2f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(14f);
            set1.setDrawCircles(true);
            set1.setDrawCubic(true);
            set1.setDrawFilled(true);
            set1.setFillColor(getResources().getColor(R.color.colorPrimary));
            set1.setFillAlpha(255);
            // The set is tied to the right axis, so the right axis's minimum of 0 and 15 percent
            // top space set the plotted scale even though that axis is hidden.
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            // create a data object with the datasets
            LineData lineData = new LineData(xVals, set1);
            // Value labels are turned off here, but the toggle at the end flips every set back on,
            // so point values end up drawn.
            lineData.setDrawValues(false);
            lineData.setValueTextColor(Color.BLACK);

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setSpaceBetweenLabels(0);
            // No spacing and no skipped labels force all thirteen labels to be drawn even on
            // narrow screens.
            xAxis.setLabelsToSkip(0);

            YAxisValueFormatter custom = new MyYAxisValueFormatter();
            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setValueFormatter(custom);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(15f);
            leftAxis.setDrawAxisLine(false);
            // Anchoring the axis at 0 keeps an all-zero day from auto-scaling around zero.
            leftAxis.setAxisMinValue(0f);

            YAxis rightAxis = lineChart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setDrawGridLines(false);

            rightAxis.setLabelCount(8, false);
            rightAxis.setValueFormatter(custom);
            rightAxis.setSpaceTop(15f);
            rightAxis.setAxisMinValue(0f);

            Legend l = lineChart.getLegend();
            // The legend is hidden, so the settings after this line only matter if it is enabled
            // again.
            l.setEnabled(false);
            l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
            l.setForm(Legend.LegendForm.SQUARE);
            l.setFormSize(9f);
            l.setTextSize(11f);
            l.setXEntrySpace(4f);
            // set data
            lineChart.setData(lineData);

            // toggle value labels on every data set
            for (ILineDataSet set : lineChart.getData().getDataSets()) {
                LineDataSet iLineDataSet = (LineDataSet) set;
                // Each set's value-label flag is inverted; since setDrawValues(false) was applied
                // just before, the result is labels shown.
                iLineDataSet.setDrawValues(!iLineDataSet.isDrawValuesEnabled());
            }
            // notifyDataSetChanged recalculates axis ranges from the new data and invalidate
            // requests the redraw.
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        }

        /**
         * Labels the y axes with two-decimal amounts through CurrencyUtil.
         */
        public class MyYAxisValueFormatter implements YAxisValueFormatter {

            MyYAxisValueFormatter() {
            }

            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return CurrencyUtil.toTwoDecimals(value);
            }
        }

    }

    /**
     * Print page; context, activity and the progress dialog come from BaseFragment.
     */
    public static class PrintableFragment extends BaseFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_printable_report, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            MaterialButton dayReportBtn = view.findViewById(R.id.dayReportBtn);
            MaterialButton tipReportBtn = view.findViewById(R.id.tipReportBtn);
            MaterialButton cashTxnBtn = view.findViewById(R.id.cashTransactionSummary);
            MaterialButton attendBtn = view.findViewById(R.id.attendanceReportBtn);
            MaterialButton salesByCategoryBtn = view.findViewById(R.id.salesByCategory);

            // The four report queries are nested so each starts after the previous one returns,
            // and printing only runs once all four lists and the count are in hand.
            dayReportBtn.setOnClickListener(view1 ->
                    ControllerTxns.getInstance().getDailyReport(dailySaleList -> {
                        ControllerTxns.getInstance().getTenderReport(tenderSaleList -> {
                            ControllerTxns.getInstance().getActivityCount(activityCount -> {
                                ControllerTxns.getInstance().getSalesByCategoryReport(salesByCategoryList -> {
                                    RcReceipt.getInstance(view.getContext()).initData(rcReceipt -> {
                                        rcReceipt.printDailySaleSummary(dailySaleList, tenderSaleList,
                                                activityCount, salesByCategoryList);
                                        SharedPreferences preferences = PreferenceManager.
                                                getDefaultSharedPreferences(context);

                                        // Syncing happens after the print call, and only when the
                                        // stored switch is true (defaulting to false when unset)
                                        // and a network connection exists.
                                        if (preferences.getBoolean(view.getContext().getString(R.string.key_auto_sync_dsr_switch),
                                                false) && NetworkConnection.isConnected(context)) {
                                            fetchLastTransactionsAndPost();
                                        }
                                    });
                                });
                            });
                        });
                    })
            );

            // Prints sales by category directly, without the initData step the other reports use
            // first.
            salesByCategoryBtn.setOnClickListener(view12 -> ControllerTxns.getInstance().getSalesByCategoryReport(salesByCategoryList -> {
                RcReceipt.getInstance(activity).printSalesByCategory(salesByCategoryList);
            }));

            // The tip button is shown only when tips are enabled in ApiPreferences.
            tipReportBtn.setVisibility(ApiPreferences.isTipEnabled() ? View.VISIBLE : View.GONE);
            tipReportBtn.setOnClickListener(view13 -> {
                ControllerTxns.getInstance().getTipReport(tipReportList -> {
                    // A null or empty tip list shows an error dialog instead of printing.
                    if (tipReportList != null && tipReportList.size() > 0) {
                        RcReceipt.getInstance(view.getContext()).initData(rcReceipt ->
                                rcReceipt.printTipReport(tipReportList));
                    } else {
                        DialogUtils.showErrMessage(context, getString(
                                R.string.noTipTransactionFoundForToday));
                    }
                });
            });

            attendBtn.setOnClickListener(view14 -> {
                startNewActivity(AttendanceActivity.class);
            });

            // The cash summary button is hidden, so its listener only fires if visibility is
            // changed elsewhere.
            cashTxnBtn.setVisibility(View.GONE);
            cashTxnBtn.setOnClickListener(view15 -> startNewActivity(CashSummaryReportActivity.class, true));
        }

        /**
         * Fetches transactions through getTransactionListByDates and syncs them; an empty or null
         * result is only logged.
         */
        private void fetchLastTransactionsAndPost() {
            ControllerTxns.getInstance().getTransactionListByDates(posTxnsEntityList -> {
                if (posTxnsEntityList != null && posTxnsEntityList.size() > 0) {
                    callSyncPosTransactions(context, posTxnsEntityList);
                } else {
                    Timber.e("DSR SYNC : No Transaction Found");
                }
            });
        }

        private void callSyncPosTransactions(Context mContext, List<PosTxnsEntity> posTxnsEntityList) {
            // The progress dialog opened here is closed on each path below: success, failure, or
            // an empty JSON payload.
            showProgressDialog(true, "Transactions are syncing...");
            new SyncTransactionProcess().getSyncPosTransactionJsonData(
                    posTxnsEntityList,
                    posTrnJsonObject -> {
                        if (posTrnJsonObject != null && posTrnJsonObject.length() != 0) {
                            RcWebServices.getInstance(mContext).getSyncPosTransactionsUrl(
                                    posTrnJsonObject, new Callback<RcResponse>() {
                                        @Override
                                        public void onSuccess(RcResponse response) {
                                            // The response body is not inspected; success and
                                            // failure both just close the dialog.
                                            showProgressDialog(false);
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String response) {
                                            showProgressDialog(false);
                                        }
                                    });
                        } else {
                            showProgressDialog(false);
                        }
                    });
        }
    }

}
