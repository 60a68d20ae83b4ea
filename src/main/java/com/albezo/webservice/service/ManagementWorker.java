/*
 * Posts a batch of account transactions, given as a JSON string in the "request" input, to the web
 * service. A null response asks WorkManager to retry the job. JSON that cannot be parsed ends the
 * job as success, so the same unparseable input is not sent again.
 */
package com.albezo.webservice.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.albezo.webservice.RcWebServices;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ManagementWorker extends Worker {

    public ManagementWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String request = getInputData().getString("request");
        try {
            JSONObject jsonObject = new JSONObject(request);
            if (RcWebServices.getInstance(getApplicationContext()).postBatchAccountTxns(jsonObject) == null) {
                return Result.retry();
            } else {
                return Result.success();
            }

        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
            return Result.success();
        }
    }
}
