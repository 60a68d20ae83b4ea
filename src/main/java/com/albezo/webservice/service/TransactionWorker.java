/*
 * Runs CloseOfflineTransactions.postTransactions and reports success whenever that call returns.
 * WorkManager therefore never schedules a retry of this job, and any handling of failed posts
 * rests inside postTransactions.
 */
package com.albezo.webservice.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.albezo.webservice.transaction.CloseOfflineTransactions;

public class TransactionWorker extends Worker {

    public TransactionWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        new CloseOfflineTransactions().postTransactions();
        return Result.success();
    }
}
