package com.albezo.mpos.v2.device.pax;

/**
 * Shared keys, message codes and result codes for PAX terminal handling. The string result codes
 * are compared against a response's ResultCode value.
 */
public class PaxConstants {
    /**
     * The constant SUCCESS.
     */
    public static final String SUCCESS = "Success";
    /**
     * The constant DIALOG_TITLE.
     */
    public final static String DIALOG_TITLE = "Title";
    /**
     * The constant DIALOG_MESSAGE.
     */
    public final static String DIALOG_MESSAGE = "Message";
    /**
     * The constant DIALOG_RESPONSE.
     */
    public final static String DIALOG_RESPONSE = "Response";
    /**
     * The constant COMMAND_NAME.
     */
    public final static String COMMAND_NAME = "commandname";
    /**
     * The constant COMMAND_NAME_PASSTHRU.
     */
    public final static String COMMAND_NAME_PASSTHRU = "commandname_passthru";
    /**
     * The constant BROADCAST_COMMAND.
     */
    public final static String BROADCAST_COMMAND = "com.pax.poslink.command";
    /**
     * The constant BROADCAST_PASSTHRU.
     */
    public final static String BROADCAST_PASSTHRU = "com.pax.poslink.passthru";
    /**
     * The constant TRANSACTION_SUCCESSED.
     */
    public static final int TRANSACTION_SUCCESSED = 100;
    /**
     * The constant TRANSACTION_FAILURE.
     */
    public static final int TRANSACTION_FAILURE = 101;
    /**
     * The constant TRANSACTION_TIMEOOUT.
     */
    public static final int TRANSACTION_TIMEOOUT = 102;
    /**
     * The constant TRANSACTION_STATUS.
     */
    public static final int TRANSACTION_STATUS = 103;
    /**
     * The constant PAYMENT_EXTDATA_RESULT.
     */
    public static final int PAYMENT_EXTDATA_RESULT = 301;
    /**
     * The constant PAYMENT_EXTDATA_ADD_PASSTHRU_RESULT.
     */
    public static final int PAYMENT_EXTDATA_ADD_PASSTHRU_RESULT = 302;
    /**
     * The constant PAYMENT_TAXDETAIL_RESULT.
     */
    public static final int PAYMENT_TAXDETAIL_RESULT = 303;
    /**
     * The constant PAYMENT_COMMERCIAL_RESULT.
     */
    public static final int PAYMENT_COMMERCIAL_RESULT = 304;
    /**
     * The constant PAYMENT_LINEIETMDETAIL_RESULT.
     */
    public static final int PAYMENT_LINEIETMDETAIL_RESULT = 305;
    /**
     * The constant MANAGE_UPLOAD_IMAGE_RESULT.
     */
    public static final int MANAGE_UPLOAD_IMAGE_RESULT = 501;
    /**
     * The constant MANAGE_SAVE_IMAGE_RESULT.
     */
    public static final int MANAGE_SAVE_IMAGE_RESULT = 502;
    /**
     * The constant MANAGE_VAS_SPECIAL_DATA_RESULT.
     */
    public static final int MANAGE_VAS_SPECIAL_DATA_RESULT = 503;
    /**
     * The constant CONVERGE_ADD_REQUEST_RESULT.
     */
    public static final int CONVERGE_ADD_REQUEST_RESULT = 504;
    /**
     * The constant CONVERGE_UPDATE_REQUEST_RESULT.
     */
    public static final int CONVERGE_UPDATE_REQUEST_RESULT = 505;
    /**
     * The constant PAX_MOCK_SUCCESS_RESPONSE.
     */
    public static final String PAX_MOCK_SUCCESS_RESPONSE = "{  \"ApprovedAmount\": \"242\",  \"AuthCode\": \"TAS866\",  \"AvsResponse\": \"\",  \"BogusAccountNum\": \"5439\",  \"CardType\": \"\",  \"CvResponse\": \"\",  \"ExtData\": \"<PLCardPresent>0</PLCardPresent><PLEntryMode>0</PLEntryMode><AmountDue>0</AmountDue><TipAmount>0</TipAmount><CashBackAmount>0</CashBackAmount><MerchantFee>0</MerchantFee><TaxAmount>0</TaxAmount><ExpDate>1249</ExpDate><EBTType>F</EBTType><ECRRefNum>3244774462884481</ECRRefNum><BatchNum>6</BatchNum><CARDBIN>401200</CARDBIN><HRef>22174892</HRef><SN>53316502</SN>\",  \"ExtraBalance\": \"\",  \"HostCode\": \"007622174892\",  \"HostResponse\": \"\",  \"Message\": \"Success\",  \"RawResponse\": \"\",  \"RefNum\": \"806\",  \"RemainingBalance\": \"\",  \"RequestedAmount\": \"242\",  \"ResultCode\": \"000000\",  \"ResultTxt\": \"OK\",  \"SigFileName\": \"\",  \"SignData\": \"\",  \"Timestamp\": \"20200316054554\",  \"resultCode\": \"\",  \"resultTxt\": \"\"}";
    /**
     * The constant PAX_BATCH_CLOSE_MOCK_RESPONSE.
     */
    public static final String PAX_BATCH_CLOSE_MOCK_RESPONSE = "{\"AuthCode\":\"TS657GS\",\"BatchFailedCount\":\"\",\"BatchFailedRefNum\":\"\",\"BatchNum\":\"8\",\"CHECKAmount\":\"\",\"CHECKCount\":\"\",\"CashAmount\":\"0\",\"CashCount\":\"0\",\"CreditAmount\":\"2048\",\"CreditCount\":\"11\",\"DebitAmount\":\"0\",\"DebitCount\":\"0\",\"EBTAmount\":\"0\",\"EBTCount\":\"0\",\"ExtData\":\"\\u003cPROGRAMTYPE\\u003e0\\u003c/PROGRAMTYPE\\u003e\\u003cSN\\u003e0820252362\\u003c/SN\\u003e\\u003cREVERSALSTATUSNUM\\u003e0\\u003c/REVERSALSTATUSNUM\\u003e\",\"GiftAmount\":\"0\",\"GiftCount\":\"0\",\"HostCode\":\"\",\"HostResponse\":\"0\",\"HostTraceNum\":\"\",\"LoyaltyAmount\":\"0\",\"LoyaltyCount\":\"0\",\"MID\":\"887000001620\",\"Message\":\"Success\",\"ResultCode\":\"000000\",\"ResultTxt\":\"OK\",\"SAFDeletedCount\":\"\",\"SAFFailedCount\":\"\",\"SAFFailedTotal\":\"\",\"SAFTotalAmount\":\"\",\"SAFTotalCount\":\"\",\"SAFUploadedAmount\":\"\",\"SAFUploadedCount\":\"\",\"TID\":\"\",\"Timestamp\":\"20200330203248\",\"resultCode\":\"\",\"resultTxt\":\"\"}";
    /**
     * The constant CODE_OK.
     */
    public static final String CODE_OK = "000000";
    /**
     * The constant CODE_ABORTED.
     */
    public static final String CODE_ABORTED = "100002";
    /**
     * The constant CODE_TIMEOUT.
     */
    public static final String CODE_TIMEOUT = "100001";
    /**
     * The constant CODE_DECLINE.
     */
    public static final String CODE_DECLINE = "000100";
}
