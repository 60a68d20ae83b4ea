// Stand-in for the payment SDK's logger base (com.valrefen.logger.Logger): a message at or above the logger's level
// goes to printLog, which each logger implements; the tags of a tagged message lead it in brackets.
package com.valrefen.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public abstract class Logger {
    private final LogLevel level;

    public Logger(LogLevel level) {
        this.level = level;
    }

    protected abstract void printLog(LogLevel level, String message);

    public boolean willLog(LogLevel level) {
        return level.ordinal() >= this.level.ordinal();
    }

    public void log(LogLevel level, String message) {
        if (willLog(level)) printLog(level, message);
    }

    public void log(LogLevel level, List<String> tags, String message) {
        if (!willLog(level)) return;
        StringBuilder line = new StringBuilder();
        if (tags != null) for (String tag : tags) line.append('[').append(tag).append("] ");
        printLog(level, line.append(message).toString());
    }

    public void v(String message) {
        log(LogLevel.VERBOSE, message);
    }

    public void d(String message) {
        log(LogLevel.DEBUG, message);
    }

    public void i(String message) {
        log(LogLevel.INFO, message);
    }

    public void w(String message) {
        log(LogLevel.WARN, message);
    }

    public void w(String message, Throwable error) {
        log(LogLevel.WARN, message + '\n' + stackTrace(error));
    }

    public void e(String message) {
        log(LogLevel.ERROR, message);
    }

    public void e(String message, Throwable error) {
        log(LogLevel.ERROR, message + '\n' + stackTrace(error));
    }

    static String stackTrace(Throwable error) {
        if (error == null) return "";
        StringWriter out = new StringWriter();
        error.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
