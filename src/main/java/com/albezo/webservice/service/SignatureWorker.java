/*
 * Uploads the stored signature for a transaction. After a three-second pause it loads the
 * signature by the transaction number from the input data, converts it to JSON with Gson and posts
 * it. If no signature is stored, the job ends as success. A null service response or a JSON
 * conversion error leads to a retry.
 */
package com.albezo.webservice.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.SignatureEntity;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SignatureWorker extends Worker {

    /**
     * Input-data key under which callers pass the number of the transaction whose signature is
     * uploaded.
     */
    public static final String TRANSACTION_NUMBER = "TransactionNumber";

    public SignatureWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            try {
                // An interrupt during the pause is only logged, and the upload continues.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Timber.e(e, "Error " + e.getMessage());
            }
            String transactionNumber = getInputData().getString(TRANSACTION_NUMBER);
            SignatureEntity signatureEntity = ControllerTxns.getInstance().getSignatureByTransactionNumber(transactionNumber);
            if (signatureEntity == null) {
                return Result.success();
            }
            JSONObject jsonObject = new JSONObject(new Gson().toJson(signatureEntity));
            if (RcWebServices.getInstance(getApplicationContext()).postTxnSignature(jsonObject) == null) {
                return Result.retry();
            } else {
                return Result.success();
            }
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
            return Result.retry();
        }
    }
}
