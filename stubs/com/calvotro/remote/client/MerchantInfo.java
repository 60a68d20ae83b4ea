// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.MerchantInfo).
package com.calvotro.remote.client;

public class MerchantInfo {
    private String merchantId;
    private String merchantName;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
