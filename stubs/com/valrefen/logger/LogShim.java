// Stand-in for the payment SDK's optional logger (com.valrefen.logger.LogShim): passes messages on to a logger when
// it has one, and drops them when it has none.
package com.valrefen.logger;

import java.util.List;

public class LogShim {
    private final Logger logger;

    public LogShim(Logger logger) {
        this.logger = logger;
    }

    public void log(LogLevel level, List<String> tags, String message) {
        if (logger != null) logger.log(level, tags, message);
    }

    public void v(String message) {
        if (logger != null) logger.v(message);
    }

    public void d(String message) {
        if (logger != null) logger.d(message);
    }

    public void i(String message) {
        if (logger != null) logger.i(message);
    }

    public void w(String message) {
        if (logger != null) logger.w(message);
    }

    public void e(String message) {
        if (logger != null) logger.e(message);
    }

    public void e(String message, Throwable error) {
        if (logger != null) logger.e(message, error);
    }
}
