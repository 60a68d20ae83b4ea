// Stands in for the payment SDK's RequestCompletePoiEvent: a request finished, with what kind and its result.
package com.valrefen.poilib.flow;

public class RequestCompletePoiEvent extends PoiEvent {
    public enum ResultType {
        PAYMENT_COMPLETE, CARD_DATA, POLL_COMPLETE, DEVICE_INFO_COMPLETE, FILE_WRITE_COMPLETE, SET_CONFIG_COMPLETE,
        READ_CONFIG_COMPLETE, DEVICE_FILES_INFO, DIRECT_MESSAGE, POS_FLOW, SIG_CAP_COMPLETE, TIP_COMPLETE
    }

    private final ResultType resultType;
    private final Object data;

    public RequestCompletePoiEvent(ResultType resultType, Object data) {
        super(PoiEventType.REQUEST_COMPLETE);
        this.resultType = resultType;
        this.data = data;
    }

    public ResultType getResultType() {
        return resultType;
    }

    /** The result, as the type the listener expects for this result type. */
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }
}
