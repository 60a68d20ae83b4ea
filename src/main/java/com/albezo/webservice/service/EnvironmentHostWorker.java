/*
 * Fetches the environment URL data from the web service. WorkManager retries the job while there
 * is no network, while the fetch returns null, or when any exception is thrown. The job succeeds
 * only once a non-null result arrives.
 */
package com.albezo.webservice.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.albezo.webservice.NetworkConnection;
import com.albezo.webservice.RcWebServices;

import timber.log.Timber;

public class EnvironmentHostWorker extends Worker {

    public EnvironmentHostWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // Checking connectivity first turns an offline run into a retry instead of a failed
            // call.
            if (NetworkConnection.isConnected(getApplicationContext())) {
                if (RcWebServices.getInstance(getApplicationContext()).getEnvironmentUrlData() == null)
                    return Result.retry();
                return Result.success();
            } else {
                return Result.retry();
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
            return Result.retry();
        }
    }
}
