// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.TipAdded).
package com.calvotro.sdk.v3.remotepay;

public class TipAdded {
    private Long tipAmount;

    public Long getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Long tipAmount) {
        this.tipAmount = tipAmount;
    }
}
