// Stands in for the payment SDK's UPP VariableResponseMessage: the answer to a variable read or write: status, the
// variable's 6-digit id, then its value.
package com.valrefen.upp.variable;

import com.valrefen.upp.UppConstants;
import com.valrefen.upp.UppMessage;

public final class VariableResponseMessage {
    private final VariableMessageStatus status;
    private final String data;

    public VariableResponseMessage(UppMessage message) {
        String payload = message.getData().parseAsString(UppConstants.UPP_CHARSET);
        status = payload.isEmpty() ? VariableMessageStatus.INVALID_ID : VariableMessageStatus.get((byte) payload.charAt(0));
        data = payload.length() > 7 ? payload.substring(7) : "";
    }

    public VariableMessageStatus getStatus() {
        return status;
    }

    public String getDataAsString() {
        return data;
    }
}
