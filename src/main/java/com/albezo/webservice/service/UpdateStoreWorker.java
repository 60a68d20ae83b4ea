/*
 * Sends a store update, given as a JSON string in the "request" input, to the web service. A null
 * response asks WorkManager to retry the job. A JSONException is logged and reported as success,
 * so a request that cannot be parsed is dropped instead of retried.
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

public class UpdateStoreWorker extends Worker {

    public UpdateStoreWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String request = getInputData().getString("request");
        try {
            JSONObject jsonObject = new JSONObject(request);
            if (RcWebServices.getInstance(getApplicationContext()).updateStore(jsonObject) == null) {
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
