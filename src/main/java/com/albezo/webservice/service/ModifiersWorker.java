/*
 * Decodes a modifier entity from JSON input with Gson and sends it to the web service as an add or
 * an update, chosen by the isUpdate flag. A null service response makes WorkManager retry the job,
 * and so does any exception, including a parse error.
 */
package com.albezo.webservice.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.db.entity.ModifiersEntity;

import timber.log.Timber;

public class ModifiersWorker extends Worker {

    /**
     * Callers must use these input-data keys when enqueuing: one for the modifier's JSON and one
     * for the update flag. The flag defaults to false, meaning an add, when it is absent.
     */
    public static final String MODIFIERS_WORKER_REQUEST = "ModifiersWorkerRequest";
    public static final String IS_UPDATE = "isUpdate";

    public ModifiersWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String request = getInputData().getString(MODIFIERS_WORKER_REQUEST);
            boolean isUpdate = getInputData().getBoolean(IS_UPDATE, false);
            Gson gson = new Gson();
            ModifiersEntity modifiersEntity = gson.fromJson(request, ModifiersEntity.class);
            if (RcWebServices.getInstance(getApplicationContext()).addOrUpdateModifier(isUpdate, modifiersEntity) == null) {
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
