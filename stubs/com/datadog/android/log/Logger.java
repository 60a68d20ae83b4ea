// Stand-in for com.datadog.android.log.Logger of the Datadog Android SDK v1 (not served). When
// Datadog logs are enabled it writes each message, with the logger's attributes, to logcat under
// the logger's name instead of sending it to Datadog.
package com.datadog.android.log;

import android.util.Log;

import com.datadog.android.Datadog;

import java.util.LinkedHashMap;
import java.util.Map;

public class Logger {

    private final String name;
    private final boolean datadogLogsEnabled;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    private Logger(Builder builder) {
        name = builder.loggerName;
        datadogLogsEnabled = builder.datadogLogsEnabled;
    }

    public void addAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void addAttribute(String key, long value) {
        attributes.put(key, String.valueOf(value));
    }

    public void v(String message) {
        log(Log.VERBOSE, message, null);
    }

    public void d(String message) {
        log(Log.DEBUG, message, null);
    }

    public void i(String message) {
        log(Log.INFO, message, null);
    }

    public void w(String message) {
        log(Log.WARN, message, null);
    }

    public void e(String message) {
        log(Log.ERROR, message, null);
    }

    public void e(String message, Throwable throwable) {
        log(Log.ERROR, message, throwable);
    }

    private void log(int priority, String message, Throwable throwable) {
        if (!datadogLogsEnabled || !Datadog.isInitialized() || priority < Datadog.getVerbosity()) return;
        String text = attributes.isEmpty() ? message : message + " " + attributes;
        if (throwable != null) text = text + "\n" + Log.getStackTraceString(throwable);
        Log.println(priority, name.isEmpty() ? "Datadog" : name, text);
    }

    public static class Builder {
        private boolean networkInfoEnabled;
        private boolean datadogLogsEnabled = true;
        private boolean bundleWithTraceEnabled = true;
        private String loggerName = "";

        public Builder setNetworkInfoEnabled(boolean enabled) {
            networkInfoEnabled = enabled;
            return this;
        }

        public Builder setDatadogLogsEnabled(boolean enabled) {
            datadogLogsEnabled = enabled;
            return this;
        }

        public Builder setBundleWithTraceEnabled(boolean enabled) {
            bundleWithTraceEnabled = enabled;
            return this;
        }

        public Builder setLoggerName(String name) {
            loggerName = name;
            return this;
        }

        public Logger build() {
            return new Logger(this);
        }
    }
}
