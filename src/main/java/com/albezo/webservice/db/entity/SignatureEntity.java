/*
 * Maps a JSON object with transactionNumber and signatures keys onto fields through Gson's
 * SerializedName, and carries a signatureId alongside them.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.object.SignaturesData;

import java.util.List;

public class SignatureEntity {

    @SerializedName("transactionNumber")
    private String transactionNumber;
    @SerializedName("signatures")
    private List<SignaturesData> signatures;

    /**
     * Expose is only honoured by a Gson built with excludeFieldsWithoutExposeAnnotation; a default
     * Gson still reads and writes signatureId.
     */
    @Expose(deserialize = false, serialize = false)
    private long signatureId;

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getSignatures.
     */
    public void setSignatures(List<SignaturesData> signatures) {
        this.signatures = signatures;
    }

    public List<SignaturesData> getSignatures() {
        return signatures;
    }

    public long getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(long signatureId) {
        this.signatureId = signatureId;
    }
}
