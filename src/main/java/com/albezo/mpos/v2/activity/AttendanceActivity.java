/*
 * Shows a list of employees and their total hours worked for a chosen time window, and prints that
 * list as a summary or detailed report. A spinner or the two date buttons set the shared startTime
 * and endTime fields. getAttendanceReport then sends them to the web service. AttendanceCallback
 * writes the sorted result back into dataList and the adapter. The print buttons read dataList and
 * the same window, so they print whatever the last response left there.
 */
package com.albezo.mpos.v2.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.model.response.AttendanceResponse;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.util.RcDateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AttendanceActivity extends BaseActivity {
    private RecyclerView attendanceSummaryRcv;
    private AppCompatButton startDateBtn, endDateBtn;
    private View customDateLayout;
    private RcReceipt rcReceipt;
    /**
     * Both bounds are kept in milliseconds, the unit the date picker path gets from
     * Calendar.getTimeInMillis. The values returned by RcDateFormatter are multiplied by 1000 to
     * match.
     */
    long startTime = RcDateFormatter.getDayStartTimeInMillis() * 1000L, endTime = RcDateFormatter.getDayEndTimeInMillis() * 1000L;
    /**
     * Replaced by AttendanceCallback on each response. The print buttons read it from here, not
     * from the adapter's own list.
     */
    List<AttendanceResponse.Data> dataList = new ArrayList<>();
    /**
     * Tells the shared date listener which bound the open picker sets. Each button sets it just
     * before opening the dialog.
     */
    boolean isStartDate = true;
    View noEntriesTV;
    SummaryAdapter summaryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_report);
        setTitle(R.string.attendance_report);
        displayBackButton();
        // The returned instance is used right away. The callback stores the receipt again once
        // initData delivers it.
        rcReceipt = RcReceipt.getInstance(context).initData(receipt -> this.rcReceipt = receipt);
        initViews();
    }

    private void initViews() {
        startDateBtn = findViewById(R.id.startDateBtn);
        endDateBtn = findViewById(R.id.endDateBtn);
        attendanceSummaryRcv = findViewById(R.id.attendanceSummaryRcv);
        summaryAdapter = new SummaryAdapter();
        attendanceSummaryRcv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        attendanceSummaryRcv.addItemDecoration(divider);
        attendanceSummaryRcv.setAdapter(summaryAdapter);
        startDateBtn.setOnClickListener(v -> {
            isStartDate = true;
            showDatePickerDialog();
        });
        endDateBtn.setOnClickListener(v -> {
            isStartDate = false;
            showDatePickerDialog();
        });
        customDateLayout = findViewById(R.id.customDateLayout);
        noEntriesTV = findViewById(R.id.noEntriesTV);
        // Both start hidden. The spinner shows the custom layout on its custom item, and
        // updateList shows the empty message.
        customDateLayout.setVisibility(View.GONE);
        noEntriesTV.setVisibility(View.GONE);
        MaterialButton summaryBtn = findViewById(R.id.summaryBtn);
        MaterialButton detailedBtn = findViewById(R.id.detailedBtn);
        // Summary and detailed reports differ only in the final flag. Both print the current
        // dataList over the current window without fetching again.
        summaryBtn.setOnClickListener(v -> {
            rcReceipt.printAttendanceReport(dataList ,startTime , endTime , true);
        });
        detailedBtn.setOnClickListener(v -> {
            rcReceipt.printAttendanceReport(dataList ,startTime , endTime , false);
        });
        AppCompatSpinner spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android also reports the spinner's initial selection, so this listener is what
                // loads the first report.
                if (position == 0) {
                    // Handle the selection for the first item
                    startTime = RcDateFormatter.getDayStartTimeInMillis() * 1000L;
                    endTime = RcDateFormatter.getDayEndTimeInMillis() * 1000L;
                    customDateLayout.setVisibility(View.GONE);
                    getAttendanceReport();
                } else if (position == 1) {
                    // Handle the selection for the second item
                    Calendar calendar = Calendar.getInstance();
                    // Steps back one calendar day. getMinMaxTimestamp then gives that day's two
                    // bounds, which are scaled by 1000 like the field defaults.
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    long[] time = RcDateFormatter.getMinMaxTimestamp(calendar);
                    startTime = time[0] * 1000;
                    endTime = time[1] * 1000;
                    customDateLayout.setVisibility(View.GONE);
                    getAttendanceReport();
                } else {
                    // Handle the selection for custom date
                    customDateLayout.setVisibility(View.VISIBLE);
                    startDateBtn.setText(R.string.start_date);
                    endDateBtn.setText(R.string.end_date);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Holds its own list, separate from the activity's dataList. It also toggles the activity's
     * empty-state view whenever the list changes.
     */
    class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.ViewHolder> {

        List<AttendanceResponse.Data> dataList = new ArrayList<>();

        public SummaryAdapter() {
        }

        void updateList(List<AttendanceResponse.Data> dataList) {
            this.dataList = dataList;
            // An empty list shows the no-entries view instead of leaving a blank screen.
            if (dataList.isEmpty()) {
                noEntriesTV.setVisibility(View.VISIBLE);
            } else {
                noEntriesTV.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.layout_attendance_item, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AttendanceResponse.Data data;
            data = dataList.get(position);
            holder.nameTv.setText(data.getEmployeeName());
            // The total time is formatted from milliseconds for display.
            holder.hourTv.setText(RcDateFormatter.milliSecToTime(data.getTotalTime()));
        }

        /**
         * Appends a line reading "Hr" and styles only that added part. For "5", the text becomes
         * "5\nHr", and both spans run from index 1 to the end, making the suffix 0.8 size and
         * black.
         */
        private Spannable getHourSpannable(String value) {
            String withHr = value + "\nHr";
            Spannable hrSpannable = new SpannableString(withHr);
            hrSpannable.setSpan(new RelativeSizeSpan(0.8f),
                    value.length(),
                    withHr.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            hrSpannable.setSpan(new ForegroundColorSpan(Color.BLACK),
                    value.length(),
                    withHr.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            return hrSpannable;
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView nameTv, hourTv;

            public ViewHolder(View v) {
                super(v);
                nameTv = v.findViewById(R.id.nameTv);
                hourTv = v.findViewById(R.id.hourTv);
            }
        }
    }
    /**
     * Shared by both date buttons. Android months are zero-based, so month 2 is shown as "03" in
     * the MM-dd-yyyy label.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = (datePicker, year, month, day) -> {
        final Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);
        String date = String.format(Util.getLocale(),
                "%02d-%02d-%04d", month + 1, day, year);
        if (isStartDate) {
            // A start date begins at 00:00:01 of the chosen day and does not trigger a fetch.
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 1);
            startDateBtn.setText(date);
            startTime = cal.getTimeInMillis();
        } else {
            // An end date runs to 23:59:59 and triggers the fetch. The report therefore uses
            // whatever startTime holds at that moment, whether a picked date or the earlier
            // spinner value.
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            endDateBtn.setText(date);
            endTime = cal.getTimeInMillis();
            getAttendanceReport();
        }
    };

    private void showDatePickerDialog() {
        // The picker always opens on today's date, whichever bound is being set.
        Calendar cal = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this,
                onDateSetListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void getAttendanceReport() {
        // The progress dialog stays up until AttendanceCallback hides it in onSuccess or
        // onFailure.
        showProgressDialog(true);
        RcWebServices.getInstance(this).getAttendanceReport(startTime, endTime, new AttendanceCallback(this));
    }

}
