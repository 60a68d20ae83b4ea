// Stands in for com.valrefen.network.freeway.SecretString of the payment gateway client library (not served by any
// registry): a string whose text is only given out through getRawValue(), masked in toString().
package com.valrefen.network.freeway;

public final class SecretString {

    private final String value;

    public SecretString(String value) {
        this.value = value;
    }

    public String getRawValue() {
        return value;
    }

    @Override
    public String toString() {
        return "****";
    }
}
