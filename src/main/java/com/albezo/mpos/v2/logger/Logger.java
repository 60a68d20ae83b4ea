/*
 * Static wrapper over android.util.Log. With DEBUG false, verbose and debug return without
 * logging, while warn, info and error write to the log on every call. Both showToast overloads are
 * empty.
 */
package com.albezo.mpos.v2.logger;

import android.content.Context;
import android.util.Log;

/**
 * Every tag is prefixed with this class's full name and a space, so "Cart" logs as
 * "com.albezo.mpos.v2.logger.Logger Cart".
 */
public class Logger {
    /**
     * While false, verbose and debug drop every message; warn, info and error do not read this
     * flag.
     */
    private static final boolean DEBUG = false;
    private static final String TAG = Logger.class.getName();

    public static void verbose(String tag, String anythingString) {
        if (DEBUG) {
            Log.v(TAG + " " + tag, anythingString);
        }
    }

    public static void debug(String tag, String anythingString) {
        if (DEBUG) {
            Log.d(TAG + " " + tag, anythingString);
        }
    }

    /**
     * Both showToast overloads ignore their arguments, so a caller gets neither a toast nor a log
     * entry.
     */
    public static void showToast(Context context, int anythingString) {
    }

    public static void showToast(Context context, String anythingString) {
    }

    public static void warn(String tag, String anythingString) {
        Log.w(TAG + " " + tag, anythingString);
    }

    public static void info(String tag, String anythingString) {
        Log.i(TAG + " " + tag, anythingString);
    }

    public static void error(String tag, String anythingString) {
        Log.e(TAG + " " + tag, anythingString);
    }

}
