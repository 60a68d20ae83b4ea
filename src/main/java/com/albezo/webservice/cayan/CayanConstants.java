/*
 * Holds the shared strings and limits used by the payment classes. These are String.format
 * templates for gateway hosts, fixed SOAP service endpoints, merchant credentials, transaction
 * status words and numeric limits. The class also holds a sample approved-sale JSON response, the
 * software identity sent in requests, and SOAP fault tag fragments. Every field is final except
 * SOFTWARE_VERSION, which CayanPayments.getTransportKey overwrites at run time. Its value
 * therefore depends on whether a transport-key payload has already been built.
 */
package com.albezo.webservice.cayan;

public class CayanConstants {

    /**
     * Each template takes the host as %1$s for String.format; the host replaces the placeholder
     * and the path and query after it are kept unchanged.
     */
    public static final String S_AND_F_CONFIGURATION = "https://%1$s/api/configuration";
    /**
     * Needs two format arguments, host then transport key as %2$s; calling String.format with only
     * the host throws MissingFormatArgumentException.
     */
    public static final String INITIATE_TRANSACTION_URL = "https://%1$s/v2/pos?TransportKey=%2$s&Format=JSON";
    /**
     * Keyed-entry and status templates need only the host, because the action is fixed in the
     * query string.
     */
    public static final String INITIATE_TRANSACTION_URL_MANUAL = "https://%1$s/v2/pos?Action=InitiateKeyedEntry&Format=JSON";
    public static final String STATUS_CHECK_URL = "https://%1$s/v2/pos?Action=Status&Format=JSON";
    /**
     * Cancel uses the v1 path, unlike the v2 initiate and status templates.
     */
    public static final String CANCEL_TRANSACTION_URL = "https://%1$s/v1/pos?Action=Cancel&Format=JSON";
    /**
     * Same %1$s host placeholder, but it points at a SOAP service rather than a JSON endpoint.
     */
    public static final String STAGING_ENDPOINT = "https://%1$s/v4/transportService46.asmx";

    /**
     * These two endpoints have fixed hosts and no placeholders, so they are used as they are
     * rather than formatted.
     */
    public static final String CREDIT_ENDPOINT = "https://ps1.merchantware.net/Merchantware/ws/RetailTransaction/v45/Credit.asmx";
    public static final String REPORTING_ENDPOINT = "https://genius.merchantware.net/v1/Reporting.asmx";

    // cayan snf merchant credential
    public static final String MERCHANT_NAME = "Sample Merchant";
    /**
     * CayanPayments and CayanAuthTokenV2 take their credentials from the setup entity's auth data,
     * not from these fields.
     */
    public static final String MERCHANT_KEY = "YOUR_MERCHANT_KEY";
    public static final String MERCHANT_SITE_ID = "YOUR_MERCHANT_SITE_ID";

    /**
     * The first five words are upper case and the two cancellation values are mixed case; equals()
     * comparisons against them are case-sensitive.
     */
    public static final String FAILED = "FAILED";
    public static final String DECLINED = "DECLINED";
    public static final String APPROVED = "APPROVED";
    public static final String SUCCESS = "SUCCESS";
    public static final String ERROR = "ERROR";
    public static final String POS_CANCELLED = "POSCancelled";
    public static final String USER_CANCELLED = "UserCancelled";
    /**
     * Evaluates to 2,678,400, well within int range.
     */
    public static final int MAX_OFFLINE_TIME = 44640 * 60;
    /**
     * Both amount caps are 999,999,999, just under Integer.MAX_VALUE of 2,147,483,647.
     */
    public static final int MAX_OFFLINE_SALE_AMOUNT = 999999999;
    public static final int MAX_OFFLINE_REFUND_AMOUNT = 999999999;
    /**
     * Evaluates to 65,536.
     */
    public static final int MAX_UNPROCESSED_TRANS = 1024 * 64;
    /**
     * Fixed JSON text of an approved sale whose Status equals APPROVED, with nested
     * AdditionalParameters holding AmountDetails and EMV blocks.
     */
    public static final String SALE_MOC_RES = "{\n" +
            "  \"Status\": \"APPROVED\",\n" +
            "  \"AmountApproved\": \"5.35\",\n" +
            "  \"AuthorizationCode\": \"OK9999\",\n" +
            "  \"CardHolder\": \"UAT USA/Test Card 08      \",\n" +
            "  \"Cardholder\": \"UAT USA/Test Card 08      \",\n" +
            "  \"AccountNumber\": \"************0011\",\n" +
            "  \"PaymentType\": \"MASTERCARD\",\n" +
            "  \"EntryMode\": \"SWIPE\",\n" +
            "  \"ErrorMessage\": \"\",\n" +
            "  \"Token\": \"3556758158\",\n" +
            "  \"TransactionDate\": \"1/18/2021 7:05:15 AM\",\n" +
            "  \"TransactionType\": \"SALE\",\n" +
            "  \"ResponseType\": \"SINGLE\",\n" +
            "  \"ValidationKey\": \"7d06ac41-fc61-4648-a26e-4f36564c1233\",\n" +
            "  \"AdditionalParameters\": {\n" +
            "    \"AmountDetails\": {\n" +
            "      \"UserTip\": \"0.00\",\n" +
            "      \"Cashback\": \"0.00\",\n" +
            "      \"Donation\": \"0.00\",\n" +
            "      \"Surcharge\": \"0.00\",\n" +
            "      \"Discount\": {\n" +
            "        \"Total\": \"0.00\"\n" +
            "      }\n" +
            "    },\n" +
            "    \"EMV\": {\n" +
            "      \"ApplicationInformation\": {\n" +
            "        \"Aid\": \"A0000000041010\",\n" +
            "        \"ApplicationLabel\": \"MASTERCARD\",\n" +
            "        \"ApplicationExpiryDate\": \"12/31/2022\",\n" +
            "        \"ApplicationEffectiveDate\": \"04/01/2020\",\n" +
            "        \"ApplicationInterchangeProfile\": \"1800\",\n" +
            "        \"ApplicationVersionNumber\": \"0002\",\n" +
            "        \"ApplicationTransactionCounter\": \"0004\",\n" +
            "        \"ApplicationUsageControl\": \"FF00\",\n" +
            "        \"ApplicationPreferredName\": \"Mastercard\",\n" +
            "        \"ApplicationDisplayName\": \"Mastercard\"\n" +
            "      },\n" +
            "      \"CardInformation\": {\n" +
            "        \"MaskedPan\": \"************0011\",\n" +
            "        \"PanSequenceNumber\": \"0\",\n" +
            "        \"CardExpiryDate\": \"12/22\"\n" +
            "      },\n" +
            "      \"ApplicationCryptogram\": {\n" +
            "        \"CryptogramType\": \"TC\",\n" +
            "        \"Cryptogram\": \"E91E4F4546558959\"\n" +
            "      },\n" +
            "      \"CvmResults\": \"5E0300\",\n" +
            "      \"IssuerApplicationData\": \"011060000F220000000000000000000000FF\",\n" +
            "      \"TerminalVerificationResults\": \"8000008000\",\n" +
            "      \"UnpredictableNumber\": \"E7493B88\",\n" +
            "      \"Amount\": {\n" +
            "        \"AmountAuthorized\": \"5.35\",\n" +
            "        \"AmountOther\": \"0.00\"\n" +
            "      },\n" +
            "      \"PosEntryMode\": \"05\",\n" +
            "      \"TerminalInformation\": {\n" +
            "        \"TerminalType\": \"22\",\n" +
            "        \"IfdSerialNumber\": \"75103637\",\n" +
            "        \"TerminalCountryCode\": \"840\",\n" +
            "        \"TerminalID\": \"75103637\",\n" +
            "        \"TerminalActionCodeDefault\": \"FC50BCA000\",\n" +
            "        \"TerminalActionCodeDenial\": \"0000000000\",\n" +
            "        \"TerminalActionCodeOnline\": \"FC50B8F800\"\n" +
            "      },\n" +
            "      \"TransactionInformation\": {\n" +
            "        \"TransactionType\": \"00\",\n" +
            "        \"TransactionCurrencyCode\": \"840\",\n" +
            "        \"TransactionStatusInformation\": \"6800\"\n" +
            "      },\n" +
            "      \"CryptogramInformationData\": \"40\",\n" +
            "      \"PINStatement\": \"\",\n" +
            "      \"CvmMethod\": \"signature\",\n" +
            "      \"IssuerActionCodeDefault\": \"B050808000\",\n" +
            "      \"IssuerActionCodeDenial\": \"0000000000\",\n" +
            "      \"IssuerActionCodeOnline\": \"B070809800\",\n" +
            "      \"AuthorizationResponseCode\": \"00\"\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Not final: getTransportKey replaces it with the terminal's reported application version
     * whenever stored terminal status exists, and every later reader sees the new value.
     */
    public static String SOFTWARE_VERSION = "5.3.6.2";
    public static final String SOFTWARE_NAME = "GENIUS SOFTWARE";

    /**
     * Opening-tag content of a SOAP Text element with its language attribute, paired with the bare
     * closing-tag name; they differ because only the start tag carries the attribute.
     */
    public static final String SERVICE_UNAVAILABLE_ERROR_XML_STAG = "soap:Text xml:lang=\"en\"";
    public static final String SERVICE_UNAVAILABLE_ERROR_XML_ETAG = "soap:Text";

}
