// Stand-in for the Clover SDK's data object (com.calvotro.sdk.v3.payments.Credit).
package com.calvotro.sdk.v3.payments;

public class Credit {
    private String id;
    private Long amount;
    private Long tipAmount;
    private com.calvotro.sdk.v3.base.Reference orderRef;
    private com.calvotro.sdk.v3.payments.CardTransaction cardTransaction;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public com.calvotro.sdk.v3.base.Reference getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(com.calvotro.sdk.v3.base.Reference orderRef) {
        this.orderRef = orderRef;
    }

    public com.calvotro.sdk.v3.payments.CardTransaction getCardTransaction() {
        return cardTransaction;
    }

    public void setCardTransaction(com.calvotro.sdk.v3.payments.CardTransaction cardTransaction) {
        this.cardTransaction = cardTransaction;
    }
}
