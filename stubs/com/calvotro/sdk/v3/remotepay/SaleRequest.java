// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.SaleRequest).
package com.calvotro.sdk.v3.remotepay;

public class SaleRequest extends BaseTransactionRequest {
    private Long tipAmount;
    private com.calvotro.sdk.v3.payments.TipMode tipMode;
    private java.util.List<com.calvotro.sdk.v3.merchant.TipSuggestion> tipSuggestions;

    public Long getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Long tipAmount) {
        this.tipAmount = tipAmount;
    }

    public com.calvotro.sdk.v3.payments.TipMode getTipMode() {
        return tipMode;
    }

    public void setTipMode(com.calvotro.sdk.v3.payments.TipMode tipMode) {
        this.tipMode = tipMode;
    }

    public java.util.List<com.calvotro.sdk.v3.merchant.TipSuggestion> getTipSuggestions() {
        return tipSuggestions;
    }

    public void setTipSuggestions(java.util.List<com.calvotro.sdk.v3.merchant.TipSuggestion> tipSuggestions) {
        this.tipSuggestions = tipSuggestions;
    }
}
