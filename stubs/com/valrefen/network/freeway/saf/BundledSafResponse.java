// Stands in for com.valrefen.network.freeway.saf.BundledSafResponse of the payment gateway client library (not served
// by any registry): the answer of a store-and-forward database call (error code, record, lock, request ids).
package com.valrefen.network.freeway.saf;

public class BundledSafResponse {

    private final long id;
    private final String realRequestId;
    private final SafErrorCode safErrorCode;
    private final SafRequestRecord safRequestRecord;
    private final LockHandle lockHandle;
    private final String prevRequestId;
    private final RequestIdType prevRequestIdType;

    BundledSafResponse(Builder b) {
        this.id = b.id;
        this.realRequestId = b.realRequestId;
        this.safErrorCode = b.safErrorCode;
        this.safRequestRecord = b.safRequestRecord;
        this.lockHandle = b.lockHandle;
        this.prevRequestId = b.prevRequestId;
        this.prevRequestIdType = b.prevRequestIdType;
    }

    public long getId() {
        return id;
    }

    public SafErrorCode getSafErrorCode() {
        return safErrorCode;
    }

    public SafRequestRecord getSafRequestRecord() {
        return safRequestRecord;
    }

    public LockHandle getLockHandle() {
        return lockHandle;
    }

    public static class Builder {
        private long id;
        private String realRequestId;
        private SafErrorCode safErrorCode;
        private SafRequestRecord safRequestRecord;
        private LockHandle lockHandle;
        private String prevRequestId;
        private RequestIdType prevRequestIdType;

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public Builder realRequestId(String realRequestId) {
            this.realRequestId = realRequestId;
            return this;
        }

        public Builder safErrorCode(SafErrorCode safErrorCode) {
            this.safErrorCode = safErrorCode;
            return this;
        }

        public Builder safRequestRecord(SafRequestRecord safRequestRecord) {
            this.safRequestRecord = safRequestRecord;
            return this;
        }

        public Builder lockHandle(LockHandle lockHandle) {
            this.lockHandle = lockHandle;
            return this;
        }

        public Builder setPrevRequestId(String prevRequestId) {
            this.prevRequestId = prevRequestId;
            return this;
        }

        public Builder setPrevRequestIdType(RequestIdType prevRequestIdType) {
            this.prevRequestIdType = prevRequestIdType;
            return this;
        }

        public BundledSafResponse build() {
            return new BundledSafResponse(this);
        }
    }
}
