// Stands in for the payment SDK's ErrorPoiEvent: a request failed (message, SDK error code, cause, whether the host
// approval must be reversed, the payment and the host's answer when there were any).
package com.valrefen.poilib.flow;

import com.valrefen.poilib.HostResponseData;
import com.valrefen.poilib.InteracData;
import com.valrefen.poilib.PaymentData;

public class ErrorPoiEvent extends PoiEvent {
    /** The code of a payment the host declined. */
    static final int HOST_DECLINE = 3126;

    private final String message;
    private final int errorCode;
    private final Exception exception;
    private final boolean requiresHostReversal;
    private final PaymentData paymentData;
    private final HostResponseData hostResponseData;
    private final String language;
    private final InteracData interacData;

    public ErrorPoiEvent(String message, int errorCode) {
        this(message, errorCode, null);
    }

    public ErrorPoiEvent(String message, int errorCode, Exception exception) {
        this(message, errorCode, exception, false, null, null, null);
    }

    public ErrorPoiEvent(String message, int errorCode, Exception exception, boolean requiresHostReversal,
                         PaymentData paymentData, InteracData interacData, String language) {
        this(message, errorCode, exception, requiresHostReversal, paymentData, interacData, null, language);
    }

    /** A failure after the host answered: its answer goes with the event. */
    public ErrorPoiEvent(String message, int errorCode, Exception exception, boolean requiresHostReversal,
                          PaymentData paymentData, InteracData interacData, HostResponseData hostResponseData,
                          String language) {
        super(PoiEventType.REQUEST_FAILED);
        this.interacData = interacData;
        this.message = message;
        this.errorCode = errorCode;
        this.exception = exception;
        this.requiresHostReversal = requiresHostReversal;
        this.paymentData = paymentData;
        this.hostResponseData = hostResponseData;
        this.language = language;
    }

    /** The host declined the payment: its message, or "Declined". */
    public ErrorPoiEvent(HostResponseData hostResponseData, String language) {
        this(hostResponseData != null && hostResponseData.getMessage() != null ? hostResponseData.getMessage() : "Declined",
                HOST_DECLINE, null, false, null, null, hostResponseData, language);
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Exception getException() {
        return exception;
    }

    public boolean requiresHostReversal() {
        return requiresHostReversal;
    }

    /** The Interac session of the failed payment, if any; a reversal carries its network data. */
    public InteracData getInteracData() {
        return interacData;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }

    public HostResponseData getHostResponseData() {
        return hostResponseData;
    }

    public String getLanguage() {
        return language;
    }

    public String getDecision() {
        return hostResponseData == null ? null : hostResponseData.getDecision();
    }
}
