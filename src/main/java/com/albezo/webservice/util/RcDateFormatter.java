/*
 * Converts between epoch values, date objects and text in fixed US-locale patterns, and parses
 * date-time text from the server. Some methods take epoch seconds and some take epoch
 * milliseconds, so check each signature before passing a value. Every formatting and parsing call
 * builds its own SimpleDateFormat, so no formatter object is shared between calls or threads.
 * Output uses the device's default time zone. The exceptions are the request-header value and the
 * GMT parsing, which fix the zone to GMT. All day-boundary helpers delegate to getMinMaxTimestamp,
 * which clones the calendar it is given.
 */
package com.albezo.webservice.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date and time helpers. The app keeps transaction and day timestamps in epoch seconds (the
 * "InMillis" and "TimeStamp" methods below return seconds, as their callers multiply by 1000 to
 * get milliseconds); the server sends dates as GMT ISO-8601 text.
 */
public final class RcDateFormatter {

    /**
     * "hh" with "a" is a 12-hour clock with an AM/PM marker, so 13:05 prints as "01:05 PM".
     */
    private static final String DATE = "MM/dd/yyyy";
    private static final String DATE_TIME = "MM/dd/yyyy hh:mm a";
    private static final String SHORT_DATE_TIME = "MM/dd/yy hh:mm a";
    /**
     * With SimpleDateFormat, XXX prints the offset as "+05:30", or as "Z" when the offset is zero.
     */
    private static final String ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssXXX";
    /**
     * parseGmt tries these in array order and stops at the first that parses. parse(String) may
     * stop before the end of the text, so a shorter pattern listed earlier could ignore a trailing
     * offset; the forms with an offset therefore come first. Text without an offset is read as
     * GMT.
     */
    private static final String[] GMT_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"};

    private RcDateFormatter() {
    }

    private static String format(long millis, String pattern) {
        // Formats in the device's default time zone, with a new formatter on each call.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** Epoch seconds now. */
    public static long getCurrentTimeStampFromSystem() {
        // Integer division truncates, so 1,700,000,999 ms becomes 1,700,000 s.
        return System.currentTimeMillis() / 1000;
    }

    /** Epoch seconds now, read through the calendar. */
    public static long getCurrentTimeStampFromCalendar() {
        return Calendar.getInstance().getTimeInMillis() / 1000;
    }

    /** Epoch seconds of today's 00:00:00 local time. */
    public static long getDayStartTimeInMillis() {
        return getMinMaxTimestamp(Calendar.getInstance())[0];
    }

    /** Epoch seconds of today's 23:59:59 local time. */
    public static long getDayEndTimeInMillis() {
        return getMinMaxTimestamp(Calendar.getInstance())[1];
    }

    /** Epoch seconds of the start and the end of the calendar's day. */
    public static long[] getMinMaxTimestamp(Calendar calendar) {
        // Works on a clone, so the caller's calendar keeps its time of day.
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis() / 1000;
        // Adds a calendar day rather than 86,400 seconds, so a 23- or 25-hour day still ends at
        // the next local midnight.
        day.add(Calendar.DAY_OF_MONTH, 1);
        // Subtracting one second makes the end inclusive. For a 24-hour day starting at S, end = S
        // + 86,399.
        long end = day.getTimeInMillis() / 1000 - 1;
        return new long[]{start, end};
    }

    /** Epoch seconds of the start of the day the given number of days ago. */
    public static long getTimeStampDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        // A negative argument moves forward; 0 gives the start of today.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return getMinMaxTimestamp(calendar)[0];
    }

    /** True if the epoch day (LocalDate.toEpochDay()) is today's. */
    public static boolean isToday(long epochDay) {
        // LocalDate.now() uses the default time zone, so the result depends on the device's zone.
        return epochDay == LocalDate.now().toEpochDay();
    }

    /** Date of the epoch-milliseconds value. */
    public static String formattedDate(long millis) {
        return format(millis, DATE);
    }

    /** Date and time of an epoch-milliseconds value given as text. */
    public static String formattedDateTime(String millis) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text, and nothing
        // here catches it.
        return format(Long.parseLong(millis), DATE_TIME);
    }

    /** Short date and time of an epoch-milliseconds value given as text. */
    public static String formattedShortDateTime(String millis) {
        return format(Long.parseLong(millis), SHORT_DATE_TIME);
    }

    /** Date and time of an epoch-milliseconds value. */
    public static String getDateFromTimeStamp(long millis) {
        return format(millis, DATE_TIME);
    }

    /** Date of an epoch-seconds value. */
    public static String getFormatedDate(long seconds) {
        // Multiplying by 1000 converts seconds to milliseconds: 1,700,000,000 becomes
        // 1,700,000,000,000.
        return format(seconds * 1000, DATE);
    }

    /** An epoch-seconds value in the given pattern. */
    public static String milliSecondsToDate(long seconds, String pattern) {
        return format(seconds * 1000, pattern);
    }

    /** An epoch-seconds value, given as text, in the given pattern. */
    public static String milliSecondsToDate(String seconds, String pattern) {
        // The text goes through Long.parseLong, so a non-numeric string throws instead of
        // returning text.
        return milliSecondsToDate(Long.parseLong(seconds), pattern);
    }

    /** An epoch-milliseconds value in the given pattern. */
    public static String convertMilliSecondsToDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** A duration in milliseconds as hours and minutes (HH:mm). */
    public static String milliSecToTime(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        // Minutes are what remains after whole hours: 5,400,000 ms gives 1 hour and 90 − 60 = 30
        // minutes, printed "01:30". Seconds are dropped, and hours above 99 print with more
        // digits.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        return String.format(Locale.US, "%02d:%02d", hours, minutes);
    }

    /** An epoch-milliseconds value as ISO-8601 text with this device's offset. */
    public static String getISO8601FormatDate(long millis) {
        // Uses the device's offset, unlike getCurrentDateForApiHeader, which pins GMT.
        return format(millis, ISO_8601);
    }

    /** An epoch-milliseconds value as ISO-8601 offset date-time text. */
    public static String epochToOffset(long millis) {
        // ISO_OFFSET_DATE_TIME prints fractional seconds only when they are non-zero, so the
        // length of the output varies.
        return OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** An epoch-seconds value as ISO-8601 zoned date-time text, or null for no value. */
    public static String epochToZonedDate(Long seconds) {
        // Takes a boxed Long so an absent value can pass through as null.
        if (seconds == null) {
            return null;
        }
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault())
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** The value for the App-Date request header: now, in GMT ISO-8601. */
    public static String getCurrentDateForApiHeader() {
        SimpleDateFormat format = new SimpleDateFormat(ISO_8601, Locale.US);
        // Pinning GMT makes the offset print as "Z" whatever the device's zone is.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /** Text in the given pattern as a date, or null if it does not parse. */
    public static Date getDateFromString(String pattern, String text) {
        try {
            // The RuntimeException branch also turns null text or an invalid pattern into null, so
            // callers only ever have to check for null.
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /** A date in the given pattern. */
    public static String getDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Epoch milliseconds of a GMT date-time text, or 0 if it does not parse. */
    public static long convertGmtToLocalTimeInMillis(String gmt) {
        Date date = parseGmt(gmt);
        // 0 stands for "did not parse", which cannot be told apart from the epoch instant itself.
        return date == null ? 0 : date.getTime();
    }

    /** A GMT date-time text as local date and time, or the text itself if it does not parse. */
    public static String convertGmtToLocalTime(String gmt) {
        Date date = parseGmt(gmt);
        // Unparsable text comes back unchanged, and null input returns null.
        return date == null ? gmt : format(date.getTime(), DATE_TIME);
    }

    /** A GMT date-time text as local date and time with the time-zone name. */
    public static String convertGmtToLocalTimeWithTimeZone(String gmt) {
        Date date = parseGmt(gmt);
        // " z" appends the short name of the device's zone, such as "PST".
        return date == null ? gmt : format(date.getTime(), DATE_TIME + " z");
    }

    private static Date parseGmt(String gmt) {
        if (gmt == null) {
            return null;
        }
        for (String pattern : GMT_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // The zone only affects patterns without an offset; text with an offset keeps its own.
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                // Returns on the first pattern that parses. Failed patterns cost an exception
                // each, so text matching a later pattern is slower to read.
                return format.parse(gmt);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * True if a discount applies now: validFrom and validTo are epoch seconds, and 0 leaves that
     * side open.
     */
    public static boolean validateDiscount(long validFrom, long validTo) {
        long now = getCurrentTimeStampFromSystem();
        // Both bounds are inclusive. With validFrom 0, validTo 100 and now 100, the result is
        // true; with now 101 it is false.
        return (validFrom == 0 || now >= validFrom) && (validTo == 0 || now <= validTo);
    }
}
