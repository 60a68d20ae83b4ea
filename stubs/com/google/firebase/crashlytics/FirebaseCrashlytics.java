// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics. The real AAR's getInstance()
// needs a FirebaseApp that Firebase's manifest provider initialises from a project's
// google-services values and the Crashlytics build id, and it reports to Google's servers; neither
// exists under Robolectric, where AlbeZoApp.onCreate calls getInstance(). This one keeps the custom
// keys and the log lines of the session and writes recorded exceptions with them to logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final int MAX_LOG_LINES = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<String> logLines = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, long value) {
        customKeys.put(key, String.valueOf(value));
    }

    public synchronized void log(String message) {
        // The stub keeps the newest 64 lines and drops the oldest; Crashlytics itself bounds the
        // session log by size (64 kB), not by line count.
        if (logLines.size() == MAX_LOG_LINES) logLines.remove(0);
        logLines.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        Log.e(TAG, "Non-fatal " + customKeys + " log " + logLines, throwable);
    }
}
