// Stands in for the payment SDK's VasType: where value-added-service data came from.
package com.valrefen.poilib.vas;

public enum VasType {
    APPLE,
    GOOGLE,
    KEY_CARD
}
