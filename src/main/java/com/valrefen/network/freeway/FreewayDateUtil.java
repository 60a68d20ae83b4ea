package com.valrefen.network.freeway;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class provides utility methods for converting times and dates.
 */
@SuppressWarnings({
        "PMD.ClassNamingConventions",
        "PMD.AtLeastOneConstructor",
        "PMD.LooseCoupling",
        "PMD.SimpleDateFormatNeedsLocale",
})
public final class FreewayDateUtil {

    /**
     * UTC {@code TimeZone} instance.
     */
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    // SQL-format text for the epoch, in the same layout that SQL_UTC_FORMATTER produces.
    public static final String DEFAULT_SQL_UTC = "1970-01-01 00:00:00";

    // These are milliseconds per unit. They are longs, so divisions that use them are long
    // divisions that truncate toward zero.
    private static final long DAYS = 1000 * 60 * 60 * 24;
    private static final long HOURS = 1000 * 60 * 60;
    private static final long MINUTES = 1000 * 60;
    private static final long SECONDS = 1000;
    // The literal 'Z' is only text in the pattern, so this formatter gives correct output only
    // while its zone is UTC. Every method that uses it sets UTC first.
    private static final DateFormat ISO_8601_DATE_FORMAT_UTC = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US);
    private static final DateFormat ISO_8601_DATE_FORMAT_LOCAL = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            Locale.US);
    private static final DateFormat SQL_UTC_FORMATTER = new SimpleDateFormat(
            "yyyy-MM-dd' 'HH:mm:ss",
            Locale.US);

    private FreewayDateUtil() {
        // default constructor
    }

    /**
     * Convert {@code date} to an ISO-8601 formatted string.
     */
    public static synchronized String formatDateToIso(final Date date) {
        // The zone is set on every call because the formatter instance is shared across methods.
        ISO_8601_DATE_FORMAT_UTC.setTimeZone(UTC);
        return ISO_8601_DATE_FORMAT_UTC.format(date);
    }

    /**
     * Convert {@code date} to an ISO-8601 formatted string converting dates to local time zone (not UTC).
     */
    public static synchronized String formatDateToLocalIso(final Date date) {
        final TimeZone timeZone = TimeZone.getDefault();
        // Follows the current default zone on each call, so a change in the default zone takes
        // effect on the next call.
        ISO_8601_DATE_FORMAT_LOCAL.setTimeZone(timeZone);

        // Uses the offset in effect at the given instant, so daylight saving time is reflected.
        // For example, 19800000 ms gives hours 5 and minutes 330 % 60 = 30, which produces
        // "+05:30".
        final int offsetInMillis = timeZone.getOffset(date.getTime());

        // Both parts use absolute values because truncating division keeps the sign. For example,
        // -12600000 ms gives -3 hours and -210 % 60 = -30 minutes, which produces "03:30", and the
        // sign is added separately.
        final String dateString = String.format(
                Locale.getDefault(),
                "%02d:%02d",
                Math.abs(offsetInMillis / HOURS),
                Math.abs((offsetInMillis / MINUTES) % 60));

        // A zero offset is written as "+00:00", not "Z".
        final String zoneOffset = (offsetInMillis >= 0 ? "+" : "-") + dateString;
        return ISO_8601_DATE_FORMAT_LOCAL.format(date) + zoneOffset;
    }

    /**
     * Convert ISO-8601 formatted {@code dateString} to a {@link Date} instance in UTC time zone.
     *
     * @throws ParseException if the {@code dateString} cannot be parsed.
     */
    public static synchronized Date parseIsoDateStringToDate(final String dateString) throws ParseException {
        ISO_8601_DATE_FORMAT_UTC.setTimeZone(UTC);
        // Input must match the pattern exactly, including milliseconds and the literal Z.
        // Otherwise a ParseException is thrown.
        return ISO_8601_DATE_FORMAT_UTC.parse(dateString);
    }

    /**
     * Convert the current time to SQL formatted UTC string
     *
     * @return A string representation of the current time in a SQL format (yyyy-MM-dd' 'HH:mm:ss)
     */
    public static String sqlUtcNow() {
        return formatSqlUtc(new Date());
    }

    /**
     * Convert date to SQL formatted UTC string
     *
     * @return A string representation of {@code date} in a SQL format (yyyy-MM-dd' 'HH:mm:ss)
     */
    public static synchronized String formatSqlUtc(final Date date) {
        SQL_UTC_FORMATTER.setTimeZone(UTC);
        return SQL_UTC_FORMATTER.format(date);
    }

    /**
     * Returns the SQL formatted UTC string as a date
     *
     * @return Date object formatted from string representation of a {@code Date}
     */
    public static synchronized Date parseSqlUtcDate(final String dateString) throws ParseException {
        SQL_UTC_FORMATTER.setTimeZone(UTC);
        return SQL_UTC_FORMATTER.parse(dateString);
    }

    /**
     * Returns a date with a certain amount of time added or subtracted
     *
     * @return Date with specified amount of time added to or subtracted from the given date
     */
    public static Date addSubtractTime(Date date, int amount, TimeType unit) {
        // The calendar works in UTC, so adding days is not shifted by daylight saving time in the
        // default zone. A negative amount subtracts time.
        Calendar cal = getUtcCalendar(date);

        switch (unit) {
            case DAYS:
                cal.add(Calendar.DAY_OF_MONTH, amount);
                break;
            case HOURS:
                // For add(), Calendar.HOUR moves by whole hours, just as HOUR_OF_DAY would.
                cal.add(Calendar.HOUR, amount);
                break;
            case MINUTES:
                cal.add(Calendar.MINUTE, amount);
                break;
            case SECONDS:
                cal.add(Calendar.SECOND, amount);
                break;
            // Any unit not listed returns the date unchanged.
            default:
                break;
        }

        return cal.getTime();
    }

    /**
     * Returns a calendar instance from time zone Utc and time from the given date
     *
     * @param date Date to set calendar to
     * @return Calendar set to the given date in UTC
     */
    private static Calendar getUtcCalendar(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.setTimeZone(UTC);

        return cal;
    }

    /**
     * Returns number of days between date from and date to (assuming that both are in same timezone)
     *
     * @param from    Date to find the days between to date
     * @param to    Date to find the days between from date
     * @return Number of days between date from and date to
     */
    public static int daysBetween(final Date from, final Date to) {
        // Counts whole 24-hour spans and truncates. For example, 36 hours gives 1, and a negative
        // result means "to" is before "from".
        return (int)((to.getTime() - from.getTime()) / DAYS);
    }

    @SuppressWarnings("PMD.LinguisticNaming")
    public enum TimeType {
        DAYS,
        HOURS,
        MINUTES,
        SECONDS,
    }
}
