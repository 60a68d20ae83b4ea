// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.TransactionRequest).
package com.calvotro.remote.client.messages;

public abstract class TransactionRequest extends BaseRequest {
    private long amount;
    private String externalId;
    private Integer cardEntryMethods;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Integer getCardEntryMethods() {
        return cardEntryMethods;
    }

    public void setCardEntryMethods(Integer cardEntryMethods) {
        this.cardEntryMethods = cardEntryMethods;
    }
}
