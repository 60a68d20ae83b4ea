/*
 * Gson request body that pairs a transaction number with its list of signature entries. The JSON
 * keys come from the SerializedName annotations, and access goes through plain getters and
 * setters.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.object.SignaturesData;

import java.util.List;

public class SignatureRequest {

    /**
     * Serialized under the key "signatures".
     */
    @SerializedName("signatures")
    private List<SignaturesData> signatures;

    @SerializedName("transactionNumber")
    private String transactionNumber;

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setSignatures(List<SignaturesData> signatures) {
        this.signatures = signatures;
    }

    public List<SignaturesData> getSignatures() {
        return signatures;
    }
}
