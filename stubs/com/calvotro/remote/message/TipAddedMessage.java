// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.message.TipAddedMessage).
package com.calvotro.remote.message;

public class TipAddedMessage {
    private long tipAmount;

    public long getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(long tipAmount) {
        this.tipAmount = tipAmount;
    }
}
