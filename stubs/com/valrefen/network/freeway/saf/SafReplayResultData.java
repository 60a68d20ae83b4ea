// Stands in for com.valrefen.network.freeway.saf.SafReplayResultData of the payment gateway client library (not
// served by any registry): the outcome of replaying one stored request, as the database records it.
package com.valrefen.network.freeway.saf;

public class SafReplayResultData {

    private final SafResponseStatus responseStatus;
    private final int responseDataFormat;
    private final byte[] responseData;
    private final String realRequestId;
    private final SqlUtcDateString retryAfter;
    private final boolean reversal;

    public SafReplayResultData(SafResponseStatus responseStatus, int responseDataFormat, byte[] responseData,
                               String realRequestId, SqlUtcDateString retryAfter, boolean reversal) {
        this.responseStatus = responseStatus;
        this.responseDataFormat = responseDataFormat;
        this.responseData = responseData;
        this.realRequestId = realRequestId;
        this.retryAfter = retryAfter;
        this.reversal = reversal;
    }

    public SafResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public int getResponseDataFormat() {
        return responseDataFormat;
    }

    public byte[] getResponseData() {
        return responseData;
    }

    public String getRealRequestId() {
        return realRequestId;
    }

    public SqlUtcDateString getRetryAfter() {
        return retryAfter;
    }

    public boolean isReversal() {
        return reversal;
    }
}
