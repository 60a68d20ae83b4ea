// Stand-in for the Clover SDK's data object (com.calvotro.sdk.v3.payments.Payment).
package com.calvotro.sdk.v3.payments;

public class Payment {
    private String id;
    private String externalPaymentId;
    private Long amount;
    private Long tipAmount;
    private com.calvotro.sdk.v3.base.Reference order;
    private com.calvotro.sdk.v3.payments.CardTransaction cardTransaction;
    private com.calvotro.sdk.v3.payments.Result result;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExternalPaymentId() {
        return externalPaymentId;
    }

    public void setExternalPaymentId(String externalPaymentId) {
        this.externalPaymentId = externalPaymentId;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Long tipAmount) {
        this.tipAmount = tipAmount;
    }

    public com.calvotro.sdk.v3.base.Reference getOrder() {
        return order;
    }

    public void setOrder(com.calvotro.sdk.v3.base.Reference order) {
        this.order = order;
    }

    public com.calvotro.sdk.v3.payments.CardTransaction getCardTransaction() {
        return cardTransaction;
    }

    public void setCardTransaction(com.calvotro.sdk.v3.payments.CardTransaction cardTransaction) {
        this.cardTransaction = cardTransaction;
    }

    public com.calvotro.sdk.v3.payments.Result getResult() {
        return result;
    }

    public void setResult(com.calvotro.sdk.v3.payments.Result result) {
        this.result = result;
    }

    public boolean hasCardTransaction() {
        return cardTransaction != null;
    }
}
