// Stand-in for the payment SDK's optional logger (com.valrefen.logger.LogShim): a Logger that passes messages on to
// a logger when it has one, and drops them when it has none.
package com.valrefen.logger;

import java.util.List;

public class LogShim extends Logger {
    private final Logger logger;

    public LogShim(Logger logger) {
        super(LogLevel.VERBOSE);
        this.logger = logger;
    }

    @Override
    public boolean willLog(LogLevel level) {
        return logger != null && logger.willLog(level);
    }

    @Override
    protected void printLog(LogLevel level, String message) {
        if (logger != null) logger.log(level, message);
    }

    @Override
    public void log(LogLevel level, List<String> tags, String message) {
        if (logger != null) logger.log(level, tags, message);
    }
}
