/*
 * Holds the last transaction numbers a register issued for sales, refunds and exchanges, read from
 * JSON whose keys start with a capital letter, unlike the field names.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The last sale, refund and exchange transaction numbers this register used.
 */
public class LastTxnNumber implements Serializable {
    @SerializedName("SaleTransactionNumber")
    private String saleTransactionNumber;
    @SerializedName("RefundTransactionNumber")
    private String refundTransactionNumber;
    @SerializedName("ExchangeTransactionNumber")
    private String exchangeTransactionNumber;

    public String getSaleTransactionNumber() {
        return saleTransactionNumber;
    }

    /**
     * The numbers are strings, so the next number cannot be derived here by arithmetic; a caller
     * must parse first.
     */
    public void setSaleTransactionNumber(String saleTransactionNumber) {
        this.saleTransactionNumber = saleTransactionNumber;
    }

    public String getRefundTransactionNumber() {
        return refundTransactionNumber;
    }

    public void setRefundTransactionNumber(String refundTransactionNumber) {
        this.refundTransactionNumber = refundTransactionNumber;
    }

    public String getExchangeTransactionNumber() {
        return exchangeTransactionNumber;
    }

    public void setExchangeTransactionNumber(String exchangeTransactionNumber) {
        this.exchangeTransactionNumber = exchangeTransactionNumber;
    }
}
