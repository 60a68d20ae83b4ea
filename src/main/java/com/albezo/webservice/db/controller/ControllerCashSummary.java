/*
 * Stores cash summary report rows through the DAO, running every call on the disk-IO executor.
 * Insert, the summary read and the count deliver their results to a DbCallback on that disk
 * thread. The five update methods each pass an amount string and a date to the DAO and return
 * nothing. Amounts travel as strings, so formatting and arithmetic stay with the caller.
 */
package com.albezo.webservice.db.controller;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.CashSummaryReportEntity;

public class ControllerCashSummary extends DbController {
    private static ControllerCashSummary sInstance;

    private ControllerCashSummary() {
    }

    public static ControllerCashSummary getInstance() {
        if (sInstance == null) {
            synchronized (ControllerCashSummary.class) {
                if (sInstance == null) {
                    sInstance = new ControllerCashSummary();
                }
            }
        }
        return sInstance;
    }

    public void insert(CashSummaryReportEntity entity, DbCallback<Long> callback){
        // The returned id reaches the callback on the disk thread, not the main thread.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.cashSummaryReportDao().insert(entity)));
    }

    public void getCashSummaryData(DbCallback<CashSummaryReportEntity> callback){
        // This read takes no date, so which summary row comes back is decided only by the DAO
        // query.
        appExecutors.diskIO().execute(() -> callback.onResponse(database.cashSummaryReportDao().getCashSummaryData()));
    }

    public void updateCashSales(String cashSales, long date){
        // The anonymous Runnable behaves the same as the lambdas above. The update has no
        // callback, so callers get no signal when it finishes or fails.
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.cashSummaryReportDao().updateCashSales(cashSales, date);
            }
        });
    }

    public void updateOpeningBalance(String openingBalance, long date){
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.cashSummaryReportDao().updateOpeningBalance(openingBalance, date);
            }
        });
    }

    public void updateClosingBalance(String closingBalance, long date){
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.cashSummaryReportDao().updateClosingBalance(closingBalance, date);
            }
        });
    }

    public void updateCashPickUp(String cashPickUp, long date){
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.cashSummaryReportDao().updateCashPickUp(cashPickUp, date);
            }
        });
    }

    public void updateCashPayout(String cashPayout, long date){
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.cashSummaryReportDao().updateCashPayout(cashPayout, date);
            }
        });
    }

    public void getCount(DbCallback<Integer> callback){
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // As with the other reads here, the count reaches the callback on the disk thread.
                callback.onResponse(database.cashSummaryReportDao().getCount());
            }
        });
    }
}
