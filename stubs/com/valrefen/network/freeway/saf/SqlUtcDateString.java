// Stands in for com.valrefen.network.freeway.saf.SqlUtcDateString of the payment gateway client library (not served
// by any registry): a UTC time in SQLite's "yyyy-MM-dd HH:mm:ss" form; the empty one is the epoch.
package com.valrefen.network.freeway.saf;

import com.valrefen.network.freeway.FreewayDateUtil;

import java.text.ParseException;
import java.util.Date;

public class SqlUtcDateString {

    private final String value;

    public SqlUtcDateString() {
        this(FreewayDateUtil.DEFAULT_SQL_UTC);
    }

    public SqlUtcDateString(String value) {
        this.value = value != null ? value : FreewayDateUtil.DEFAULT_SQL_UTC;
    }

    public SqlUtcDateString(Date date) {
        this(FreewayDateUtil.formatSqlUtc(date));
    }

    public Date toDate() {
        try {
            return FreewayDateUtil.parseSqlUtcDate(value);
        } catch (ParseException e) {
            throw new IllegalStateException("Not a SQL UTC date: " + value, e);
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
