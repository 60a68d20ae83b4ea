/*
 * Posts the POS configuration JSON from the "request" input to the web service and succeeds on a
 * non-null response. A null response makes WorkManager retry the job, and so does any exception,
 * including malformed JSON.
 */
package com.albezo.webservice.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.albezo.webservice.RcWebServices;

import org.json.JSONObject;

import timber.log.Timber;

public class PosConfigurationWorker extends Worker {

    public PosConfigurationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String request = getInputData().getString("request");
            // A malformed request throws here and lands in the catch below, which retries.
            JSONObject jsonObject = new JSONObject(request);
            if (RcWebServices.getInstance(getApplicationContext()).postPosConfiguration(jsonObject) == null) {
                return Result.retry();
            } else {
                return Result.success();
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
            return Result.retry();
        }
    }
}
