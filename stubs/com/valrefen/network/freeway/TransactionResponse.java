// Stands in for com.valrefen.network.freeway.TransactionResponse of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway;

import com.valrefen.network.freeway.models.AuthResponseData;
import com.valrefen.network.freeway.models.CaptureResponseData;
import com.valrefen.network.freeway.models.CreditResponseData;
import com.valrefen.network.freeway.models.NetworkData;
import com.valrefen.network.freeway.models.VoidResponseData;

public class TransactionResponse {

    private final String decision;
    private final Integer reasonCode;
    private final String requestId;
    private final Boolean posStored;
    private final AuthResponseData authResponseData;
    private final CaptureResponseData captureResponseData;
    private final CreditResponseData creditResponseData;
    private final VoidResponseData voidResponseData;
    private NetworkData networkData;

    TransactionResponse(String decision, Integer reasonCode, String requestId, Boolean posStored, AuthResponseData authResponseData, CaptureResponseData captureResponseData, CreditResponseData creditResponseData, VoidResponseData voidResponseData, NetworkData networkData) {
        this.decision = decision;
        this.reasonCode = reasonCode;
        this.requestId = requestId;
        this.posStored = posStored;
        this.authResponseData = authResponseData;
        this.captureResponseData = captureResponseData;
        this.creditResponseData = creditResponseData;
        this.voidResponseData = voidResponseData;
        this.networkData = networkData;
    }

    public String decision() {
        return decision;
    }

    public Integer reasonCode() {
        return reasonCode;
    }

    public String requestId() {
        return requestId;
    }

    public Boolean posStored() {
        return posStored;
    }

    public AuthResponseData authResponseData() {
        return authResponseData;
    }

    public CaptureResponseData captureResponseData() {
        return captureResponseData;
    }

    public CreditResponseData creditResponseData() {
        return creditResponseData;
    }

    public VoidResponseData voidResponseData() {
        return voidResponseData;
    }

    public NetworkData networkData() {
        return networkData;
    }

    /** Replaces the network data (the keys are blanked before a result is kept). */
    public void setNetworkData(NetworkData networkData) {
        this.networkData = networkData;
    }

    public static TransactionResponseBuilder builder() {
        return new TransactionResponseBuilder();
    }

    public TransactionResponseBuilder toBuilder() {
        TransactionResponseBuilder b = new TransactionResponseBuilder();
        b.decision = decision;
        b.reasonCode = reasonCode;
        b.requestId = requestId;
        b.posStored = posStored;
        b.authResponseData = authResponseData;
        b.captureResponseData = captureResponseData;
        b.creditResponseData = creditResponseData;
        b.voidResponseData = voidResponseData;
        b.networkData = networkData;
        return b;
    }

    public static class TransactionResponseBuilder {

        private String decision;
        private Integer reasonCode;
        private String requestId;
        private Boolean posStored;
        private AuthResponseData authResponseData;
        private CaptureResponseData captureResponseData;
        private CreditResponseData creditResponseData;
        private VoidResponseData voidResponseData;
        private NetworkData networkData;

        public TransactionResponseBuilder decision(String decision) {
            this.decision = decision;
            return this;
        }

        public TransactionResponseBuilder reasonCode(Integer reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public TransactionResponseBuilder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public TransactionResponseBuilder posStored(Boolean posStored) {
            this.posStored = posStored;
            return this;
        }

        public TransactionResponseBuilder authResponseData(AuthResponseData authResponseData) {
            this.authResponseData = authResponseData;
            return this;
        }

        public TransactionResponseBuilder captureResponseData(CaptureResponseData captureResponseData) {
            this.captureResponseData = captureResponseData;
            return this;
        }

        public TransactionResponseBuilder creditResponseData(CreditResponseData creditResponseData) {
            this.creditResponseData = creditResponseData;
            return this;
        }

        public TransactionResponseBuilder voidResponseData(VoidResponseData voidResponseData) {
            this.voidResponseData = voidResponseData;
            return this;
        }

        public TransactionResponseBuilder networkData(NetworkData networkData) {
            this.networkData = networkData;
            return this;
        }

        public TransactionResponse build() {
            return new TransactionResponse(decision, reasonCode, requestId, posStored, authResponseData, captureResponseData, creditResponseData, voidResponseData, networkData);
        }
    }
}
