/*
 * Extends RcResponse with the TransactionNumber table of the JSON reply and exposes only its first
 * cell.
 */
package com.albezo.webservice.model.response.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.response.RcResponse;

import java.util.List;

public class AdjustmentResponse extends RcResponse {

    @SerializedName("TransactionNumber")
    @Expose
    private List<List<String>> transactionNumber;

    /**
     * Returns row 0, cell 0; for example, [["1042"]] gives "1042". A null or empty list throws an
     * exception instead of returning null.
     */
    public String getTransactionNumber() {
        return transactionNumber.get(0).get(0);
    }

    public void setTransactionNumber(List<List<String>> transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
