/*
 * Reads and writes cash-management rows through the DAO on the disk-IO executor, selecting rows by
 * a time range built from RcDateFormatter's day bounds. Unlike CTOCategoryRepository, this class
 * delivers results to the callback directly on the disk thread, so callers must switch threads
 * before touching UI.
 */
package com.albezo.webservice.db.controller;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.CashManagementEntity;
import com.albezo.webservice.util.RcDateFormatter;

import java.util.List;

public class ControllerCashManagement extends DbController {

    private static ControllerCashManagement sInstance;

    private ControllerCashManagement() {
    }

    public static ControllerCashManagement getInstance() {
        if (sInstance == null) {
            synchronized (ControllerCashManagement.class) {
                if (sInstance == null) {
                    sInstance = new ControllerCashManagement();
                }
            }
        }
        return sInstance;
    }

    /**
     * The callback receives the DAO's returned id on the disk thread, and no transaction surrounds
     * the insert.
     */
    public void insert(CashManagementEntity cashManagementEntity, DbCallback<Long> callback){
        appExecutors.diskIO().execute(() ->{
            callback.onResponse(database.cashManagementDao().insert(cashManagementEntity));
        });
    }

    public void getCashManagementList(DbCallback<List<CashManagementEntity>> callback){
        appExecutors.diskIO().execute(() ->{
            // The range runs from the start to the end of the current day, as RcDateFormatter
            // computes them.
            long dayStart = RcDateFormatter.getDayStartTimeInMillis();
            long dayEnd = RcDateFormatter.getDayEndTimeInMillis();
            callback.onResponse(database.cashManagementDao().getCashManagementList(dayStart, dayEnd));
        });
    }

    public void getCashManagementList(boolean currDay, DbCallback<List<CashManagementEntity>> callback){
        appExecutors.diskIO().execute(() ->{
            long dayStart = RcDateFormatter.getDayStartTimeInMillis();
            long dayEnd = RcDateFormatter.getDayEndTimeInMillis();
            callback.onResponse(database.cashManagementDao().getCashManagementList(dayStart, dayEnd));
        });
    }

    public void getCashManagementList(long dateInMillis, DbCallback<List<CashManagementEntity>> callback){
        appExecutors.diskIO().execute(() ->{
            long dayStart = RcDateFormatter.getDayStartTimeInMillis();
            long dayEnd = RcDateFormatter.getDayEndTimeInMillis();
            // The range starts at dateInMillis but still ends at the end of today. Passing
            // yesterday's midnight therefore returns rows from yesterday through today.
            callback.onResponse(database.cashManagementDao().getCashManagementList(dateInMillis, dayEnd));
        });
    }
}
