// Stands in for the payment SDK's AbstractKeyExchangeState: a UPP state whose transaction may fail on the terminal's MAC
// keys (Interac); the key error is kept until reported.
package com.valrefen.upp.flow;

import com.valrefen.upp.UppContext;

public abstract class AbstractKeyExchangeState extends AbstractUppDeviceState {
    protected boolean hasKeyError;
    protected String errorMessage;
    protected int errorCode;

    protected AbstractKeyExchangeState(UppContext context) {
        super(context);
    }

    void setKeyError(String message, int code) {
        hasKeyError = true;
        errorMessage = message;
        errorCode = code;
    }

    protected void clearKeyError() {
        hasKeyError = false;
        errorMessage = null;
        errorCode = 0;
    }
}
