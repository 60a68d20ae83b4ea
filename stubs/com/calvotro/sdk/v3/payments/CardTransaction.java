// Stand-in for the Clover SDK's data object (com.calvotro.sdk.v3.payments.CardTransaction).
package com.calvotro.sdk.v3.payments;

public class CardTransaction {
    private String authCode;
    private String last4;
    private String first6;
    private com.calvotro.sdk.v3.payments.CardType cardType;
    private com.calvotro.sdk.v3.payments.CardEntryType entryType;
    private String cardholderName;
    private String referenceId;
    private java.util.Map<String, String> extra = new java.util.HashMap<>();

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public String getFirst6() {
        return first6;
    }

    public void setFirst6(String first6) {
        this.first6 = first6;
    }

    public com.calvotro.sdk.v3.payments.CardType getCardType() {
        return cardType;
    }

    public void setCardType(com.calvotro.sdk.v3.payments.CardType cardType) {
        this.cardType = cardType;
    }

    public com.calvotro.sdk.v3.payments.CardEntryType getEntryType() {
        return entryType;
    }

    public void setEntryType(com.calvotro.sdk.v3.payments.CardEntryType entryType) {
        this.entryType = entryType;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public java.util.Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(java.util.Map<String, String> extra) {
        this.extra = extra;
    }
}
