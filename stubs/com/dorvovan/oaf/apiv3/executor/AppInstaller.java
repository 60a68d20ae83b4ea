// Stand-in for the dorvovan POS device SDK's task runner (com.dorvovan.oaf.apiv3.executor.AppInstaller): runs the tasks
// it is given one after another on its own background thread.
package com.dorvovan.oaf.apiv3.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppInstaller {
    private static final AppInstaller INSTANCE = new AppInstaller();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "dorvovan-executor");
        thread.setDaemon(true);
        return thread;
    });

    public static AppInstaller getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
