// Stands in for the payment SDK's InteracData: the Canadian debit (Interac) session data of a payment: whether the
// payment ran in Interac mode, the account chosen, the MAC block and the host's control data and sequence number.
package com.valrefen.poilib;

import com.valrefen.poilib.host.AccountType;

public class InteracData {
    public boolean interacMode;
    public boolean verifiedResponse;
    public AccountType accountType;
    public String macBlock;
    public String hostControlData;
    public String interacSequenceNumber;
    public ControlData controlData;

    /** The host's control data as the device parsed it (the trace number printed on receipts). */
    public static class ControlData {
        public String traceNumber;
    }
}
