// Stands in for com.valrefen.network.freeway.TransactionResponse of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway;

import com.valrefen.network.freeway.models.AuthResponseData;
import com.valrefen.network.freeway.models.CaptureResponseData;
import com.valrefen.network.freeway.models.CreditResponseData;
import com.valrefen.network.freeway.models.DccRateResponseData;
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
    private final com.valrefen.network.freeway.saf.OfflineMessage offlineMessage;
    private final com.valrefen.network.freeway.models.ReceiptData receiptData;
    private NetworkData networkData;
    private DccRateResponseData dccRateResponseData;
    /** Set by the store-and-forward handler on an offline approval until the request is stored for replay. */
    public com.valrefen.network.freeway.saf.SafStorageData safData;

    TransactionResponse(String decision, Integer reasonCode, String requestId, Boolean posStored, AuthResponseData authResponseData, CaptureResponseData captureResponseData, CreditResponseData creditResponseData, VoidResponseData voidResponseData, NetworkData networkData, com.valrefen.network.freeway.saf.OfflineMessage offlineMessage, com.valrefen.network.freeway.models.ReceiptData receiptData) {
        this.receiptData = receiptData;
        this.offlineMessage = offlineMessage;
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

    /** The rates a currency-conversion lookup answered with; null for every other request. */
    public DccRateResponseData dccRateResponseData() {
        return dccRateResponseData;
    }

    public void setDccRateResponseData(DccRateResponseData dccRateResponseData) {
        this.dccRateResponseData = dccRateResponseData;
    }

    public NetworkData networkData() {
        return networkData;
    }

    /** Replaces the network data (the keys are blanked before a result is kept). */
    public void setNetworkData(NetworkData networkData) {
        this.networkData = networkData;
    }

    public com.valrefen.network.freeway.saf.OfflineMessage offlineMessage() {
        return offlineMessage;
    }

    public com.valrefen.network.freeway.models.ReceiptData receiptData() {
        return receiptData;
    }

    /** The answer a payment gets when the gateway could not be reached: a failure decision ('F'), which the device
     *  takes as an offline decline. */
    public static TransactionResponse createOfflineDeclineResponse() {
        return builder().decision("FAILURE").reasonCode(150).posStored(false).build();
    }

    /** The same decline, carrying the store-and-forward message that says why the request was not stored. */
    public static TransactionResponse createOfflineDeclineResponse(com.valrefen.network.freeway.saf.OfflineMessage offlineMessage) {
        return builder().decision("FAILURE").reasonCode(150).posStored(false).offlineMessage(offlineMessage).build();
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
        b.offlineMessage = offlineMessage;
        b.receiptData = receiptData;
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
        private com.valrefen.network.freeway.saf.OfflineMessage offlineMessage;
        private com.valrefen.network.freeway.models.ReceiptData receiptData;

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

        public TransactionResponseBuilder offlineMessage(com.valrefen.network.freeway.saf.OfflineMessage offlineMessage) {
            this.offlineMessage = offlineMessage;
            return this;
        }

        public TransactionResponseBuilder receiptData(com.valrefen.network.freeway.models.ReceiptData receiptData) {
            this.receiptData = receiptData;
            return this;
        }

        public TransactionResponse build() {
            return new TransactionResponse(decision, reasonCode, requestId, posStored, authResponseData, captureResponseData, creditResponseData, voidResponseData, networkData, offlineMessage, receiptData);
        }
    }
}
