/*
 * Keeps the Room database handle and the executor set in static fields shared by every controller
 * subclass, so all subclass singletons reach the same database. The Context must be stored by
 * createInstance or getInstance before any controller is constructed, because the constructor
 * opens the database from it. Each construction, a subclass's included, makes a new AppExecutors
 * and reassigns both fields.
 */
package com.albezo.webservice.db.controller;

import android.content.Context;

import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.db.AppDatabase;

import timber.log.Timber;

// handle Room db operation
public class DbController {

    private static DbController sInstance;
    private static Context context;
     static AppDatabase database;
     static AppExecutors appExecutors;

    private static final String TAG = "DbController";

    DbController() {
        appExecutors = new AppExecutors();
        database = getDatabase();
    }

    /**
     * Unlike getInstance, this stores the Context on every call, even after the instance exists.
     */
    public static void createInstance(Context appContext) {

        context = appContext;

        if (sInstance == null) {
            synchronized (DbController.class) {
                if (sInstance == null) {
                    sInstance = new DbController();
                }
            }
        }
    }

    public static DbController getInstance(Context context) {
        if (sInstance == null) {
            DbController.context = context;
            synchronized (DbController.class) {
                if (sInstance == null) {
                    sInstance = new DbController();
                }
            }
        }
        return sInstance;
    }

    public AppDatabase getDatabase() {
        return AppDatabase.getInstance(context, appExecutors);
    }

    public AppExecutors getThreadExecutor() {
        return appExecutors;
    }

    /**
     * The catch only covers handing the task to the executor; an exception thrown by
     * clearAllTables happens later on the disk thread and is not logged here.
     */
    public void clearAllTablesData() {
        try {

            appExecutors.diskIO().execute(() -> {
                database.clearAllTables();
            });

        } catch (Exception e) {
            Timber.e(e, e.getMessage());
        }
    }

    public void closeDatabase() {
        try {
            appExecutors.diskIO().execute(() -> {
                database.close();
            });
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
        }
    }

    public static void addDelay() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ignored) {
        }
    }

    public static void addDelay(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
        }
    }
}
