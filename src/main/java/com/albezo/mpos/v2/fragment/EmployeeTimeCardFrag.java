/*
 * Lists the employees that the server reports as logged in, each with a clock-out button that
 * opens ClockInOutActivity. Every onResume refetches the list: it shows progress and calls the
 * logged-in-employees web service. On success, a background thread turns each reported id into a
 * local EmployeeEntity, and the finished list is handed to the adapter on the UI thread. On
 * failure, progress is hidden and the server's error message is shown.
 */
package com.albezo.mpos.v2.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.ClockInOutActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.dialog.BaseDialogFragment;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.model.request.RequestBuilder;
import com.albezo.webservice.model.response.api.LoggedInEmployeeResponse;

import java.util.ArrayList;
import java.util.List;

public class EmployeeTimeCardFrag extends BaseDialogFragment {

    private RecyclerView clockInRecy;
    private ClockedInEmployeeAdapter clockedInEmployeeAdapter;

    public static EmployeeTimeCardFrag getInstance() {
        return new EmployeeTimeCardFrag();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clockn_employee, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        clockInRecy = view.findViewById(R.id.employeeRecy);
        clockedInEmployeeAdapter = new ClockedInEmployeeAdapter();
        clockInRecy.setLayoutManager(new LinearLayoutManager(activity));
        clockInRecy.setAdapter(clockedInEmployeeAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        clockInRecy.addItemDecoration(dividerItemDecoration);
    }

    private void getLoggedInEmployees() {
        showProgressDialog(true);
        // The progress dialog is hidden in both outcomes before anything else happens, so it never
        // stays up after a response.
        RcWebServices.getInstance(context).getLoggedInEmployees(RequestBuilder.getLoggedInEmployeesRequest(), new Callback<LoggedInEmployeeResponse>() {
            @Override
            public void onSuccess(LoggedInEmployeeResponse response) {
                // A new list is built for every response and replaces the adapter's list as a
                // whole, so stale rows from an earlier fetch never mix in.
                List<EmployeeEntity> list = new ArrayList<>();
                showProgressDialog(false);
                // Employee lookups hit the local database, so they run off the UI thread
                AsyncTask.execute(() -> {
                    // Each entry is a list whose first element is the employee id as a string. A
                    // non-numeric value makes parseInt throw on this background thread. A lookup
                    // that returns null still adds a null row, for which bindData sets nothing.
                    for (int i = 0; i < response.getLoggedinEmployee().size(); i++) {
                        list.add(ControllerDataSync.getInstance().getEmployeeByIdSynchronousCall(Integer.parseInt(response.getLoggedinEmployee().get(i).get(0))));
                    }
                    // RecyclerView adapters must be changed on the main thread, so the update is
                    // posted back after the lookups finish.
                    activity.runOnUiThread(() -> {
                        clockedInEmployeeAdapter.updateList(list);
                    });
                });
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                showProgressDialog(false);
                DialogUtils.showMessageDialog(context, errorMessage);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getLoggedInEmployees();
    }

    private class ClockedInEmployeeAdapter extends RecyclerView.Adapter<ClockedInEmployeeAdapter.ViewHolder> {
        private List<EmployeeEntity> employeeEntities = new ArrayList<>();

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.clock_out_employee, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            EmployeeEntity employeeEntity = employeeEntities.get(position);
            holder.bindData(employeeEntities.get(position));

        }

        @Override
        public int getItemCount() {
            return employeeEntities.size();
        }

        /**
         * Takes the given list by reference and redraws every row, since rows may have been added,
         * removed or reordered.
         */
        public void updateList(List<EmployeeEntity> employeeEntities) {
            this.employeeEntities = employeeEntities;
            notifyDataSetChanged();
        }

        /**
         * Empties the current list in place. The next updateList call supplies a new list anyway.
         */
        public void clear() {
            this.employeeEntities.clear();
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final AppCompatTextView employee;
            private final AppCompatButton clockOutBut;

            private ViewHolder(View v) {
                super(v);
                employee = v.findViewById(R.id.employee);
                clockOutBut = v.findViewById(R.id.clockOut);
                v.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

            }

            private void bindData(EmployeeEntity employeeEntity) {
                if (employeeEntity != null) {
                    employee.setText(employeeEntity.getName());
                    // The listener is set on every bind, so a recycled holder always acts for the
                    // row it now shows.
                    clockOutBut.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        startNewActivity(ClockInOutActivity.class, true);
                    });
                }
            }
        }
    }
}
