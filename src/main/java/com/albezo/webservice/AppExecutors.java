/*
 * Pairs a one-thread executor for disk work with one that posts to the main looper. Callers pick
 * diskIO() or mainThread(), and the second constructor lets them supply their own executors.
 */
package com.albezo.webservice;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors of the app: one background thread for database work, and the main thread for results
 * that touch the UI.
 */
public class AppExecutors {

    private final Executor diskIO;

    private final Executor mainThread;

    public AppExecutors() {
        // A single thread runs disk tasks one at a time, in the order they are given.
        this(Executors.newSingleThreadExecutor(), new MainThreadExecutor());
    }

    public AppExecutors(Executor diskIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.mainThread = mainThread;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // post() always queues, so even a call made on the main thread runs later rather than
            // inline.
            mainThreadHandler.post(command);
        }
    }
}
