// Stand-in for the dorvovan POS device SDK's worker pool (com.dorvovan.oaf.apiv3.thread.ThreadPoolManager).
package com.dorvovan.oaf.apiv3.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
