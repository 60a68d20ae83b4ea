/*
 * Gson model of the tip call's answer. RcResponseParser.parseTipTransaction reads only its first
 * row.
 */
package com.albezo.webservice.model.response.api;

import com.albezo.webservice.model.response.RcResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The tip call's answer: TipPayment [[TipID, TransactionNumber, TransactionDate, TipAmount]].
 */
public class TipPaymentApiResponse extends RcResponse {
    /**
     * Null when the key is absent; parseTipTransaction then reads every cell as an empty string.
     */
    @SerializedName("TipPayment")
    private List<List<String>> tipPayment;

    public List<List<String>> getTipPayment() {
        return tipPayment;
    }

    public void setTipPayment(List<List<String>> tipPayment) {
        this.tipPayment = tipPayment;
    }
}
