// Stand-in for the payment SDK's error code table (com.valrefen.poilib.ErrorCodes): the codes of a cancelled
// operation (cancelled by the user, by the POS, or timed out waiting for the cardholder).
package com.valrefen.poilib;

public class ErrorCodes {
    public static final int USER_CANCELLED = 3101;
    public static final int POS_CANCELLED = 3102;
    public static final int CARDHOLDER_TIMEOUT = 3103;

    public static boolean isCancellationErrorCode(int errorCode) {
        return errorCode == USER_CANCELLED || errorCode == POS_CANCELLED || errorCode == CARDHOLDER_TIMEOUT;
    }
}
