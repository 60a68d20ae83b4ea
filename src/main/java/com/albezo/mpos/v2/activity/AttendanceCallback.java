/*
 * Receives the attendance response for AttendanceActivity and updates the activity's list, adapter
 * and empty-state view. Both outcomes first hide the progress dialog. A null response is routed
 * through the failure path.
 */
package com.albezo.mpos.v2.activity;

import android.view.View;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.model.response.AttendanceResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AttendanceCallback implements Callback<AttendanceResponse> {
    final AttendanceActivity activity;

    AttendanceCallback(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AttendanceResponse data) {
        this.activity.showProgressDialog(false);
        if (data != null) {
            // An empty or missing list changes nothing, so the previously shown and printable
            // entries remain.
            if (data.getData() != null && data.getData().size() > 0) {
                List<AttendanceResponse.Data> list = data.getData();
                if (list != null) {
                    // Longest total time first
                    Collections.sort(list, (s1, s2) -> s2.getTotalTime().compareTo(s1.getTotalTime()));
                    activity.dataList = list;
                    activity.summaryAdapter.updateList(list);
                } else {
                    activity.dataList = new ArrayList<>();
                    activity.summaryAdapter.updateList(new ArrayList<>());
                }
            }
        } else {
            // Code 1 is not 404, so this always ends in the error message dialog.
            onFailure(1, this.activity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        this.activity.showProgressDialog(false);
        // A 404 means no entries for the window and clears the list and what is printed.
        if(errorCode == 404){
            this.activity.noEntriesTV.setVisibility(View.VISIBLE);
            this.activity.dataList = new ArrayList<>();
            this.activity.summaryAdapter.updateList(new ArrayList<>());
            return;
        }
        // Any code other than 404 keeps the current list and only shows the message.
        DialogUtils.showErrMessage(this.activity, message);
    }
}
