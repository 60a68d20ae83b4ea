// Stand-in for the card-reader SDK's logger (com.valnetia.roamreaderunifiedapi.utils.LogUtils): writes to android.util.Log.
package com.valnetia.roamreaderunifiedapi.utils;

import android.util.Log;

public class LogUtils {
    public static void write(String tag, String message) {
        Log.d(tag, message);
    }

    public static void writeInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void writeError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void write(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
