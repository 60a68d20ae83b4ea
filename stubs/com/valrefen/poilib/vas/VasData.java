// Stands in for the payment SDK's VasData: value-added-service data (loyalty passes) read with a card: the merchant
// it belongs to, the pass data and the wallet it came from.
package com.valrefen.poilib.vas;

public class VasData {
    private final String merchantId;
    private final String data;
    private final VasType type;

    public VasData(String merchantId, String data, VasType type) {
        this.merchantId = merchantId;
        this.data = data;
        this.type = type;
    }
}
