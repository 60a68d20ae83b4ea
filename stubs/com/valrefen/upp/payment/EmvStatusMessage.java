// Stands in for the payment SDK's UPP EmvStatusMessage: an EMV status message (subcommand 01): the EMV step the terminal
// is at and whether the EMV flow is suspended ('1'), separated by FS.
package com.valrefen.upp.payment;

import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.UppConstants;

public final class EmvStatusMessage {
    public final String currentEmvStep;
    public final String emvFlowSuspended;

    public EmvStatusMessage(ImmutableByteBuffer buffer) {
        String[] fields = buffer.parseAsString(UppConstants.UPP_CHARSET).split("\u001C", -1);
        currentEmvStep = fields.length > 1 ? fields[1] : "";
        emvFlowSuspended = fields.length > 2 ? fields[2] : "0";
    }

    @Override
    public String toString() {
        return "EMV step " + currentEmvStep + ", suspended " + emvFlowSuspended;
    }
}
