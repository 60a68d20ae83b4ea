// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.TipResponse).
package com.calvotro.remote.client.messages;

public class TipResponse extends BaseResponse {
    private Long tipAmount;

    public Long getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Long tipAmount) {
        this.tipAmount = tipAmount;
    }
}
