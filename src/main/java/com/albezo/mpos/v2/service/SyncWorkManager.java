/*
 * Runs as a WorkManager background job for automatic sync. Each run calls
 * GetUpdates.initiateUpdates with the context it was built with, logs the call, and reports
 * success once that call returns.
 */
package com.albezo.mpos.v2.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.albezo.mpos.v2.util.GetUpdates;

import timber.log.Timber;

public class SyncWorkManager extends Worker {

    /**
     * Kept from the constructor because doWork needs a Context for the update call.
     */
    private Context context;

    public SyncWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        GetUpdates.initiateUpdates(context, false);
        Timber.i("Called doWork() for background auto sync");
        return Result.success();
    }
}
