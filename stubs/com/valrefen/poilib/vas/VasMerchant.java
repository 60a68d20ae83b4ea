// Stands in for the payment SDK's VasMerchant: a value-added-service (wallet pass) merchant the
// reader asks a phone for, Apple or Google.
package com.valrefen.poilib.vas;

public abstract class VasMerchant {

    private final String id;

    protected VasMerchant(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public abstract VasType getType();
}
