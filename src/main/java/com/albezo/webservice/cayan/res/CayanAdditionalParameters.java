/*
 * Holds four terminal-state indicators as Strings, each marked with @Expose as well as
 * @SerializedName. @Expose matters only when Gson is built with
 * excludeFieldsWithoutExposeAnnotation, which skips every field without it, so any field added
 * here needs both annotations to be read.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CayanAdditionalParameters {

    /**
     * The flags are Strings, not booleans. Gson's String adapter reads a JSON true as the text
     * "true", so callers must compare text.
     */
    @Expose
    @SerializedName("StoreForwardOnline")
    private String storeForwardOnline;

    @Expose
    @SerializedName("UnprocessedTransactions")
    private String unprocessedTransactions;

    @Expose
    @SerializedName("RemoveEMVCard")
    private String removeEMVCard;

    @Expose
    @SerializedName("PaymentDataCaptured")
    private String paymentDataCaptured;

    public String getPaymentDataCaptured() {
        return paymentDataCaptured;
    }

    public void setPaymentDataCaptured(String paymentDataCaptured) {
        this.paymentDataCaptured = paymentDataCaptured;
    }

    public String getRemoveEMVCard() {
        return removeEMVCard;
    }

    public void setRemoveEMVCard(String removeEMVCard) {
        this.removeEMVCard = removeEMVCard;
    }

    public String getStoreForwardOnline() {
        return storeForwardOnline;
    }

    public void setStoreForwardOnline(String storeForwardOnline) {
        this.storeForwardOnline = storeForwardOnline;
    }

    public String getUnprocessedTransactions() {
        return unprocessedTransactions;
    }

    public void setUnprocessedTransactions(String unprocessedTransactions) {
        this.unprocessedTransactions = unprocessedTransactions;
    }
}
