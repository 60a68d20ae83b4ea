// Stands in for the payment SDK's SimpleAndroidPoiLogger: a logger at a given level that writes to Android's log.
package com.valrefen.androidtetra;

import android.util.Log;

import com.valrefen.logger.LogLevel;
import com.valrefen.logger.Logger;

public class SimpleAndroidPoiLogger extends Logger {
    private static final String TAG = "PoiLib";

    public SimpleAndroidPoiLogger(LogLevel level) {
        super(level);
    }

    @Override
    protected void printLog(LogLevel level, String message) {
        switch (level) {
            case VERBOSE:
                Log.v(TAG, message);
                break;
            case DEBUG:
                Log.d(TAG, message);
                break;
            case INFO:
                Log.i(TAG, message);
                break;
            case WARN:
                Log.w(TAG, message);
                break;
            default:
                Log.e(TAG, message);
                break;
        }
    }
}
