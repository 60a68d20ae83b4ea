// Stand-in for the PAX POSLink SDK's log holder (com.pax.poslink.util.LogStaticWrapper): writes to android.util.Log.
package com.pax.poslink.util;

import android.util.Log;

public class LogStaticWrapper {
    private static final Logger LOG = new Logger();

    public static Logger getLog() {
        return LOG;
    }

    public static class Logger {
        public void d(String message) {
            Log.d("POSLink", message);
        }

        public void exceptionLog(Throwable e) {
            Log.e("POSLink", String.valueOf(e.getMessage()), e);
        }
    }
}
