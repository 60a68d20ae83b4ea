package com.valrefen.network.freeway;

import com.valrefen.network.freeway.models.AuthResponseData;
import com.valrefen.network.freeway.models.CaptureResponseData;
import com.valrefen.network.freeway.models.CardType;
import com.valrefen.network.freeway.models.CreditResponseData;
import com.valrefen.network.freeway.saf.OfflineConfig;
import com.valrefen.network.freeway.saf.OfflineMessage;
import com.valrefen.network.freeway.saf.SafMetadata;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public final class OfflineUtils {

    public static final String EXPIRY_DATE_FORMAT = "yyMM";
    public static final String NO_EXPIRATION = "0000";
    static final long MILLISECONDS_IN_ONE_DAY = 24 * 60 * 60 * 1000L;
    /**
     * Sentinel stored in the metadata when no successful online request has ever been recorded.
     */
    private static final int MISSING_TIMESTAMP_VALUE = -1;

    /**
     * Credit card expiration date will be valid this many years from current date
     */
    private static final int THIRTY_ONE_YEARS = 31;


    private OfflineUtils() {
        // default constructor
    }

    /**
     * Determine whether or not a valid offline message should be stored in Store and Forward.
     *
     * @param request null or valid request data
     * @param config  offline configuration parameters to use in determining whether offline storage
     *                is permitted.
     * @return A successMessage if the transaction should be stored in Store and Forward;
     * otherwise an error message explaining why the transaction was not saved for offline processing.
     */
    public static OfflineMessage shouldSaveOffline(final TransactionRequest request,
                                                   final OfflineConfig config,
                                                   final SafMetadata metadata) {
        // We need request to exist
        if (request == null) {
            return OfflineMessage.errorMessage("Error: Missing request data!");
        }

        // The metadata argument is not checked for null, so a null value throws here, outside the
        // try block.
        final long lastRecordedTimestamp = metadata.getLastSuccessfulOnlineRequestTimestamp();
        // make sure device has made online transactions before allowing offline
        if (lastRecordedTimestamp == MISSING_TIMESTAMP_VALUE) {
            return OfflineMessage.errorMessage("Cannot execute SaF if we have never had a successful online authorization");
        }

        // Check if transaction is within time frame configured as allowed. If not, return error message.
        if (hasBeenTooLongSinceLastSuccessfulOnlineTransaction(lastRecordedTimestamp, config)) {
            return OfflineMessage.errorMessage("Max days offline limit exceeded");
        }

        // Check if there is sufficient storage available to safely save SaF records
        final long freeMegaBytes = metadata.getAvailableStorageMegabytes();
        if (hasInsufficientMemory(freeMegaBytes, config)) {
            return OfflineMessage.errorMessage(String.format(Locale.US, "Insufficient storage space available: %d Mb",
                                                             freeMegaBytes));
        }

        // Any exception in the remaining checks is reported as an error message.
        try {
            // Check if card type is valid for offline.
            // We check for a non-null card and card type, because we may not need them on some service types.
            if ((request.card() != null) &&
                (request.card().cardType() != null) &&
                (!request.card().cardType().equals(CardType.CREDIT))) {
                return OfflineMessage.errorMessage(request.card().cardType() +
                                                   " not available. Only credit available in offline mode");
            }

            // Check if the card is expired or its expiration date is outside the accepted range.
            if (!hasValidExpiration(request)) {
                // Shows the year before the month, the same yyMM layout that hasValidExpiration
                // checks.
                return OfflineMessage.errorMessage("Invalid expiration date for offline mode: " +
                                                   String.format(Locale.US, "%02d%02d",
                                                                 request.card().expirationYear(), request.card().expirationMonth()));
            }

            // Check if transaction request has an online pin, which is currently not supported for offline.
            if ((request.card() != null) &&
                (request.card().pinBlock() != null)) {
                return OfflineMessage.errorMessage("Online pin authorizations not available in offline mode");
            }

            // Check if it's auth verify, they aren't valid offline
            if (request.ccAuthService() != null) {
                // verbal and chip TC authorizations are always valid offline
                if ((request.ccAuthService().authType() != null) &&
                    ((request.ccAuthService().authType().toString().equals("verbal")) ||
                     (request.ccAuthService().authType().toString().equals("chiptc")))) {
                    return OfflineMessage.successMessage();
                }

                // But, if it's a zero dollar, it's an auth verify, which isn't available
                if ((request.purchaseTotals() != null)
                    && (BigDecimal.ZERO.compareTo(request.purchaseTotals().chargeAmount)) == 0) {
                    return OfflineMessage.errorMessage("$0.00 auth verify is not available in offline mode");
                }
            }
            // it's a credit transaction, they are always valid offline
            if (request.ccCreditService() != null) {
                return OfflineMessage.successMessage();
            }

            // Check if amount is above the device floor limit.
            BigDecimal amount = (request.purchaseTotals() != null && request.purchaseTotals().chargeAmount() != null)
                    ? request.purchaseTotals().chargeAmount() : null;

            // The comparison is done in double, so very large or very precise amounts are rounded
            // before they are compared.
            if (amount != null && amount.doubleValue() > config.getPosFloorLimit()) {
                return OfflineMessage.errorMessage("Amount above offline floor limit");
            }
        } catch (Exception e) {
            // Any runtime failure in the checks above becomes an error message instead of
            // propagating.
            return OfflineMessage.errorMessage("Error: " + e.getMessage());
        }

        // All checks passed; the transaction request may be saved for offline processing.
        return OfflineMessage.successMessage();
    }

    /**
     * Returns whether or not it has been too long since the last successful online transaction based on the
     * offline configuration settings.
     *
     * @param lastOnlineTimestamp Timestamp of the last time that there was a successful online transaction, or -1
     *                            if that timestamp is missing.
     * @return True if it has been too long since the last successful online transaction, if no positive
     *         maximum of days offline is configured, or if there has not been an online transaction.
     */
    private static boolean hasBeenTooLongSinceLastSuccessfulOnlineTransaction(final long lastOnlineTimestamp,
                                                                              final OfflineConfig config) {
        // A non-positive maximum makes this method return true, so storing offline is refused
        // whenever no positive limit is configured.
        if (config.getMaxDaysAllowedOffline() > 0 && lastOnlineTimestamp != MISSING_TIMESTAMP_VALUE) {
            final long currentTimestamp = System.currentTimeMillis();

            // For example, a limit of 3 days with the last success at time T allows offline
            // storage until T + 259200000 ms.
            return (lastOnlineTimestamp + (config.getMaxDaysAllowedOffline() * MILLISECONDS_IN_ONE_DAY)) < currentTimestamp;
        }
        // No positive maximum of days offline is configured or no online transaction has occurred.
        return true;
    }

    /**
     * Returns whether or not the minimum amount of memory is available to safely save a transaction for
     * offline SAF processing based off of a provided offline configuration.
     *
     * @param freeMB The amount of space available for SAF
     * @return True if there is less than the minimum amount of space available for SAF
     * or false otherwise (i.e. there is sufficient space available for SAF).
     */
    private static boolean hasInsufficientMemory(final long freeMB,
                                                 final OfflineConfig config) {
        // At exactly the minimum, the storage counts as sufficient.
        return (freeMB < config.getMinimumRequiredMegabytes());
    }

    /**
     * Returns whether or not the expiration date of a provided TransactionRequest is valid.
     *
     * @param request the request containing the expiration date
     * @return {@code true} if the expiration date of a provided TransactionRequest is valid
     * (i.e. not expired) or missing; {@code false} if not.
     */
    private static boolean hasValidExpiration(final TransactionRequest request) {
        if ((request.card() != null) &&
            (request.card().expirationMonth() != null) &&
            (request.card().expirationYear() != null)) {

            // Builds the yyMM text that isExpired expects. For example, year 25 and month 3 give
            // "2503".
            final String expInfo = String.format(Locale.US, "%02d%02d",
                                                 request.card().expirationYear(), request.card().expirationMonth());

            return !isExpired(expInfo);
        }

        // if transaction does not have expiration date, check bypassed
        return true;
    }


    /**
     * Composes the Offline TransactionResponse
     *
     * @param request   original TransactionRequest
     * @param requestId requestId for Offline Transactions
     * @return TransactionResponse for an offline accept
     */
    public static TransactionResponse createOfflineApprovalResponse(final TransactionRequest request,
                                                                    final String requestId) {
        // The response is an ACCEPT even when the request is null, but it then carries no service
        // data and no requestId.
        final TransactionResponse.TransactionResponseBuilder builder =
                TransactionResponse.builder()
                        .decision("ACCEPT")
                        .reasonCode(3021);

        if (request != null) {

            if (request.ccAuthService() != null) {
                builder.authResponseData(AuthResponseData.builder()
                                .authorizationCode(createOfflineApprovalCode())
                                .amount((request.purchaseTotals() != null) ? request.purchaseTotals().chargeAmount().toString() : null)
                                .reasonCode(3021)
                                .build()
                );
            }

            if (request.ccCaptureService() != null) {
                builder.captureResponseData(CaptureResponseData.builder()
                                .amount((request.purchaseTotals() != null) ? request.purchaseTotals().chargeAmount().toString() : null)
                                .reasonCode(3021)
                                .build()
                );
            }

            if (request.ccCreditService() != null) {
                builder.creditResponseData(CreditResponseData.builder()
                                .amount((request.purchaseTotals() != null) ? request.purchaseTotals().chargeAmount().toString() : null)
                                .reasonCode(3021)
                                .build()
                );
            }

            // Assign requestId to transactionResponse
            builder.requestId(requestId);
        }

        // Return transaction response with builder
        return builder.build();
    }

    /**
     * Checks whether a requestId carries the SaF prefix.
     *
     * @param requestId requestId With or Without the prefix
     * @return true if the requestId has the SaF Prefix
     * false if it doesn't or if it's null
     */
    public static boolean isSafRequestId(final String requestId) {
        if (requestId == null) {
            return false;
        }
        return requestId.startsWith("00Y");
    }

    /**
     * This is used to detect an SaF response
     *
     * @param response transactionResponse to be analyzed
     * @return true if the response come from Saf,
     * false if it is not from Offline
     */
    public static boolean isOfflineRequest(TransactionResponse response) {
        // posStored is a Boolean, so it is null-checked before unboxing. A null response throws.
        return isSafRequestId(response.requestId()) || (response.posStored() != null && response.posStored());
    }

    /**
     * Creates an offline approval code.
     * <p>
     * Ex. "LADPNY"
     *
     * @return Offline approval code.
     */
    private static String createOfflineApprovalCode() {
        // The result is always six characters: "LA" followed by four characters drawn from the 36
        // letters and digits.
        final StringBuilder code = new StringBuilder("LA");
        final Random rand = new SecureRandom();
        final String baseChar = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

        for (int i = 0; i < 4; i++) {
            code.append(baseChar.charAt(rand.nextInt(36)));
        }

        return code.toString();
    }

    public static String createOfflineRequestId() {
        final Random rand = new SecureRandom();
        final String keyValidChars = "2346789BCDFGHJKMPQRTVWXY";

        // 32 characters: prefix, marker, 27 random characters, trailing marker
        StringBuilder result = new StringBuilder(32);

        result.append("00Y"); //prepend SaF prefix
        result.append("K");
        result.append("000000000000000000000000000"); //pad out the string
        result.append("Z");
        // Writes indices 30 down to 4, so every placeholder is replaced while the prefix, K and Z
        // stay fixed. The result starts with "00Y", so isSafRequestId accepts it.
        for (int i = 0; i < 27; i++) {
            result.setCharAt(30 - i, keyValidChars.charAt(rand.nextInt(24)));
        }

        return result.toString();
    }

    /**
     * Check if the given expiration {@code String} is expired as of now.
     *
     * @param expirationDate Expiration date as string.
     * @return Boolean indicating whether the submitted expiration date is expired or not.
     */
    public static boolean isExpired(final String expirationDate) {
        return isExpired(expirationDate, EXPIRY_DATE_FORMAT);
    }

    /**
     * Check if the given expiration {@code String} is expired as of now.
     *
     * @param expirationDate  Expiration date as string.
     * @param dateStringFormat The expected expiration date format(e.g. "yyMM" for 2-digit year and 2-digit month or "MMyy" for 2-digit month and 2-digit year).
     *                        The format must conform to those used in {@link SimpleDateFormat}.
     * @return Boolean indicating whether the submitted expiration date is expired or not.
     */
    public static boolean isExpired(final String expirationDate,
                                    final String dateStringFormat) {
        final Date now = Calendar.getInstance(Locale.US).getTime();
        return isExpired(expirationDate, dateStringFormat, now, THIRTY_ONE_YEARS);
    }

    /**
     * Check if the given expiration {@code String} is a valid credit card expiration date.
     *
     * @param expirationDate          Expiration date as string.
     * @param dateStringFormat        The expected expiration date format(e.g. "yyMM" for 2-digit year and 2-digit month or "MMyy" for 2-digit month and 2-digit year).
     *                                The format must conform to those used in {@link SimpleDateFormat}.
     * @param acceptableDate Reference date; expiration dates before it are considered expired.
     * @param acceptableRangeYears            Expiration dates not before the reference date plus {@code acceptableRangeYears} are considered expired.
     * @return {@code true} if it is expired or cannot be parsed, {@code false} if not.
     */
    public static boolean isExpired(final String expirationDate,
                                    final String dateStringFormat,
                                    final Date acceptableDate,
                                    final int acceptableRangeYears) {
        final SimpleDateFormat sdf = new SimpleDateFormat(dateStringFormat, Locale.US);
        // Two-digit years are read as 2000 to 2099. For example, "99" becomes 2099, not 1999.
        sdf.set2DigitYearStart(getYear2000());

        // The card is valid through the last moment of its expiration month
        final Date expiration;
        try {
            // A card stays valid through the last millisecond of its expiration month, so the
            // current month is not treated as expired.
            expiration = getFinalTimeOfMonth(sdf.parse(expirationDate));
        } catch (final ParseException ignored) {
            // Expiration date cannot be parsed. Credit not available.
            return true;
        }

        // Check if expiration date is in the past or is not within valid date range
        return (acceptableDate.after(expiration) ||
                !withinDateRange(acceptableDate, expiration, acceptableRangeYears));
    }

    private static boolean withinDateRange(final Date dateFrom, final Date dateTo, final int numYears) {
        final Calendar calendarFrom = Calendar.getInstance(Locale.US);
        calendarFrom.setTime(dateFrom);
        // Adds whole calendar years to the reference date. An expiration at or after that moment
        // counts as out of range, and therefore as expired.
        calendarFrom.set(Calendar.YEAR, calendarFrom.get(Calendar.YEAR) + numYears);

        return dateTo.before(calendarFrom.getTime());
    }

    private static Date getYear2000() {
        final Calendar cal = Calendar.getInstance(Locale.US);
        // clear() resets every field, leaving 1 January 2000 at midnight in the default zone.
        cal.clear();
        cal.set(Calendar.YEAR, 2000);
        return cal.getTime();
    }

    public static Date getFinalTimeOfMonth(final Date date) {
        final Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        // For example, March 2025 becomes 31 March 2025 at 23:59:59.999, and February 2024 becomes
        // the 29th.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }
}
