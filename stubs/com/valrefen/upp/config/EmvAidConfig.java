// Stands in for the payment SDK's UPP EmvAidConfig: one EMV AID slot of the terminal's configuration (the AID, empty for
// an unused slot).
package com.valrefen.upp.config;

public final class EmvAidConfig {
    private final String value;

    public EmvAidConfig(String value) {
        this.value = value == null ? "" : value;
    }
}
