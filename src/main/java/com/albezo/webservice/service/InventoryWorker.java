/*
 * Decodes an initiate-receiving request with Gson from the "request" input and sends it after a
 * fixed delay. The worker thread then blocks until the asynchronous callback reports the result. A
 * one-count CountDownLatch and an AtomicBoolean are shared with the callback. Either callback path
 * counts the latch down, and only onFailure sets the flag that turns the outcome into a retry.
 */
package com.albezo.webservice.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.model.request.InitiateReceivingRequest;
import com.albezo.webservice.model.response.RcResponse;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class InventoryWorker extends Worker {

    public InventoryWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String request = getInputData().getString("request");
        try {
            // Delays 216000 ms, which is 3.6 minutes, before sending. An interrupt is logged and
            // the request still goes out.
            Thread.sleep(216000);
        } catch (InterruptedException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        Gson gson = new Gson();
        InitiateReceivingRequest receivingRequest = gson.fromJson(request, InitiateReceivingRequest.class);
        // The worker waits for the outcome of this call; a failure asks WorkManager to retry.
        final AtomicBoolean failed = new AtomicBoolean(false);
        final CountDownLatch latch = new CountDownLatch(1);
        RcWebServices.getInstance(getApplicationContext()).initiateReceiving(receivingRequest, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse response) {
                latch.countDown();
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                failed.set(true);
                latch.countDown();
            }
        });
        try {
            // Waits with no timeout until one of the callbacks counts down. An interrupt while
            // waiting ends the run in a retry.
            latch.await();
        } catch (InterruptedException e) {
            Timber.e(e, "Error " + e.getMessage());
            return Result.retry();
        }
        return failed.get() ? Result.retry() : Result.success();
    }
}
