// Stands in for the payment SDK's UppMessageConstants: the fixed payloads the UPP driver sends.
package com.valrefen.upp;

public final class UppMessageConstants {
    public static final byte[] EMPTY_PAYLOAD = new byte[0];
    /** Offline with reason "0": the POS takes the terminal offline (to its idle state). */
    public static final byte[] OFFLINE_CONNECT_PAYLOAD = {'0'};
    public static final byte[] P2PE_ENABLE_PAYLOAD = {'1'};
    public static final byte[] BARCODE_ON = {'1'};
    /** Soft reset: stop the action running. */
    public static final byte[] SOFT_RESET_STOP_ACTION_PAYLOAD = {'0'};
    /** Soft reset: cancel the transaction, keep the screen shown. */
    public static final byte[] SOFT_RESET_CANCEL_TRANSACTION_KEEP_SCREEN = {'8'};
    public static final byte[] DISABLE_VAS = {'0'};
    public static final byte[] READ_VAS_DATA = {'6', '0'};
    public static final byte[] VAS_ONLY_MODE = {'1'};
    public static final byte[] DUAL_VAS_MODE = {'2'};
    public static final byte[] SINGLE_VAS_MODE = {'3'};
    public static final byte[] PAY_ONLY_VAS_MODE = {'4'};
    /** PIN entry: default PIN length limits (4 to 12) and prompt. */
    public static final String PIN_ENTRY_DEFAULT = "0412";

    private UppMessageConstants() {
    }
}
