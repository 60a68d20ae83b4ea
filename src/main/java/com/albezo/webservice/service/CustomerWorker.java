/*
 * Sends a customer JSON request to the web service as an add or an update, reading "request" and
 * "is_update" from the input data. For adds, it then replaces the local record with the first
 * customer the server returned. A null service response makes WorkManager retry the job. JSON that
 * cannot be parsed ends the job as success so it is not repeated.
 */
package com.albezo.webservice.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.model.response.CustomersResponse;
import com.albezo.webservice.model.response.api.GetCustomersApiResponse;
import com.albezo.webservice.parser.RcResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CustomerWorker extends Worker {

    public CustomerWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String request = getInputData().getString("request");
        boolean isUpdate = getInputData().getBoolean("is_update", false);
        // For updates the job pauses two seconds before sending. An interrupt is only logged and
        // the send still proceeds.
        if (isUpdate) {
            //Wait for update operation
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Timber.e(e, "Error " + e.getMessage());
            }
        }
        try {
            JSONObject jsonObject = new JSONObject(request);
            GetCustomersApiResponse customersApiResponse = RcWebServices.getInstance(getApplicationContext()).addCustomers(jsonObject, isUpdate);
            CustomersResponse customersResponse = RcResponseParser.parseCustomersApiResponse(customersApiResponse, true);

            // Adds wait one more second, then deleteAndInsertCustomerByNumber swaps the local copy
            // for the server's first customer, so the stored record matches what the server
            // returned. An empty or null list leaves local data untouched.
            if (!isUpdate && customersApiResponse != null) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Timber.e(e, "Error " + e.getMessage());
                }
                if (customersResponse.getCustomersList() != null && customersResponse.getCustomersList().size() > 0)
                    ControllerCustomer.getInstance().deleteAndInsertCustomerByNumber(customersResponse.getCustomersList().get(0));
            }
            if (customersApiResponse == null) {
                return Result.retry();
            } else {
                return Result.success();
            }

        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
            // Returning success here drops a request whose JSON cannot be parsed, since every
            // retry would hit the same error.
            return Result.success();
        }
    }
}
