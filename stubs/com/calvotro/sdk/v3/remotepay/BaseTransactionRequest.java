// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.BaseTransactionRequest).
package com.calvotro.sdk.v3.remotepay;

public abstract class BaseTransactionRequest extends BaseRequest {
    private Long amount;
    private String externalId;
    private Integer cardEntryMethods;
    private Boolean disablePrinting;
    private Boolean disableReceiptSelection;
    private Boolean disableDuplicateChecking;

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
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

    public Boolean getDisablePrinting() {
        return disablePrinting;
    }

    public void setDisablePrinting(Boolean disablePrinting) {
        this.disablePrinting = disablePrinting;
    }

    public Boolean getDisableReceiptSelection() {
        return disableReceiptSelection;
    }

    public void setDisableReceiptSelection(Boolean disableReceiptSelection) {
        this.disableReceiptSelection = disableReceiptSelection;
    }

    public Boolean getDisableDuplicateChecking() {
        return disableDuplicateChecking;
    }

    public void setDisableDuplicateChecking(Boolean disableDuplicateChecking) {
        this.disableDuplicateChecking = disableDuplicateChecking;
    }
}
