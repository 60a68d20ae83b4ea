// Stands in for the payment SDK's UPP VariableRequestHelper: variable read ("00" id) and write ("00" id value) messages.
package com.valrefen.upp.variable;

import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.UppPayloadBuilder;

public final class VariableRequestHelper {
    private VariableRequestHelper() {
    }

    public static UppMessage createVariableReadMessage(KnownVariableId id) {
        return new UppMessage(UppMessageId.VARIABLE_READ, new UppPayloadBuilder().add("00").add(id.getId()).build());
    }

    public static UppMessage createVariableWriteMessage(KnownVariableId id, String value) {
        return new UppMessage(UppMessageId.VARIABLE_WRITE, new UppPayloadBuilder().add("00").add(id.getId()).add(value).build());
    }
}
