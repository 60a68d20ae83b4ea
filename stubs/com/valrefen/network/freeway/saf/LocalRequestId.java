// Stands in for com.valrefen.network.freeway.saf.LocalRequestId of the payment gateway client library (not served by
// any registry): the id that ties a stored request to its follow-ons and reversals.
package com.valrefen.network.freeway.saf;

public class LocalRequestId {

    private final RequestIdType type;
    private final String requestId;

    LocalRequestId(RequestIdType type, String requestId) {
        this.type = type;
        this.requestId = requestId;
    }

    public RequestIdType type() {
        return type;
    }

    public String requestId() {
        return requestId;
    }

    @Override
    public String toString() {
        return type + ":" + requestId;
    }

    public static class LocalRequestIdBuilder {
        private RequestIdType type;
        private String requestId;

        public LocalRequestIdBuilder type(RequestIdType type) {
            this.type = type;
            return this;
        }

        public LocalRequestIdBuilder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public LocalRequestId build() {
            return new LocalRequestId(type, requestId);
        }
    }
}
