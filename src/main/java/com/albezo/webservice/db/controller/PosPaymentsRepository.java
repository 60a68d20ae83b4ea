/*
 * Wraps the payments DAO for PosPaymentsEntity rows, running inserts, list reads and deletes on
 * the disk-IO executor. Insert and full-list results are posted to the main thread, while the
 * lookup by ID runs on the calling thread.
 */
package com.albezo.webservice.db.controller;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.PosPaymentsEntity;

import java.util.List;

public class PosPaymentsRepository extends DbController {

    private static PosPaymentsRepository sInstance;

    private PosPaymentsRepository() {
    }

    public static PosPaymentsRepository getInstance() {
        if (sInstance == null) {
            synchronized (PosPaymentsRepository.class) {
                if (sInstance == null) {
                    sInstance = new PosPaymentsRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * The row ID returned by the DAO insert is passed to the callback on the main thread.
     */
    public void insert(PosPaymentsEntity posPaymentsEntity, final DbCallback<Long> callback) {
        appExecutors.diskIO().execute(() -> {
            Long rowId = database.posPaymentsDao().insert(posPaymentsEntity);
            appExecutors.mainThread().execute(() -> callback.onResponse(rowId));
        });
    }

    /**
     * Queries on the calling thread and returns at once, with no executor hop.
     */
    public PosPaymentsEntity getPosPaymentByIdOnUiThread(long posPaymentId) {
        return database.posPaymentsDao().getPosPaymentById(posPaymentId);
    }

    public void getPosPaymentList(final DbCallback<List<PosPaymentsEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<PosPaymentsEntity> list = database.posPaymentsDao().getPosPaymentList();
            appExecutors.mainThread().execute(() -> callback.onResponse(list));
        });
    }
    /**
     * The callback runs on the disk-IO thread, not the main thread, so a caller must switch
     * threads itself before touching views.
     */
    public void getPosPaymentByTransNumber(String transNo, final DbCallback<List<PosPaymentsEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<PosPaymentsEntity> list = database.posPaymentsDao().getPosPaymentByTransNo(transNo);
            callback.onResponse(list);
        });
    }
    /**
     * Runs on the disk-IO executor with no callback, so the caller cannot tell when the delete has
     * finished.
     */
    public void deletePosPayment(PosPaymentsEntity posPaymentsEntity) {
        appExecutors.diskIO().execute(() -> database.posPaymentsDao().deletePosPayment(posPaymentsEntity));
    }
}
