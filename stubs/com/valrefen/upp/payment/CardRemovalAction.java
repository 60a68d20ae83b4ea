// Stands in for the payment SDK's UPP CardRemovalAction: what an EMV payment does once the card is taken out: report the
// payment, start again, go to the host, or fail with the error it holds.
package com.valrefen.upp.payment;

import com.valrefen.poilib.HostResponseData;
import com.valrefen.poilib.InteracData;
import com.valrefen.poilib.PaymentData;
import com.valrefen.poilib.flow.ErrorPoiEvent;

public final class CardRemovalAction {
    public enum RemovalActionType {
        SUCCESSFUL_PAYMENT,
        RESET_PAYMENT,
        GO_TO_HOST_AUTH,
        ERROR
    }

    public static final CardRemovalAction SUCCESS_ACTION = new CardRemovalAction(RemovalActionType.SUCCESSFUL_PAYMENT, null, 0);
    public static final CardRemovalAction RESET_PAYMENT_ACTION = new CardRemovalAction(RemovalActionType.RESET_PAYMENT, null, 0);
    public static final CardRemovalAction GO_TO_HOST_AUTH = new CardRemovalAction(RemovalActionType.GO_TO_HOST_AUTH, null, 0);

    private final RemovalActionType type;
    private final String errorMessage;
    private final int errorCode;
    private PaymentData paymentData;

    private CardRemovalAction(RemovalActionType type, String errorMessage, int errorCode) {
        this.type = type;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public static CardRemovalAction transactionFailureAction(String errorMessage, int errorCode) {
        return new CardRemovalAction(RemovalActionType.ERROR, errorMessage, errorCode);
    }

    /** As above, for a payment the chip declined: the error carries the payment's data. */
    public static CardRemovalAction transactionFailureAction(String errorMessage, int errorCode, PaymentData paymentData) {
        CardRemovalAction action = new CardRemovalAction(RemovalActionType.ERROR, errorMessage, errorCode);
        action.paymentData = paymentData;
        return action;
    }

    public RemovalActionType getType() {
        return type;
    }

    public ErrorPoiEvent toErrorEvent(HostResponseData hostData, InteracData interacData, String language) {
        return new ErrorPoiEvent(errorMessage == null ? "Transaction failed" : errorMessage, errorCode, null,
                false, paymentData, interacData, hostData, language);
    }
}
