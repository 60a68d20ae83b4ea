// Stands in for the payment SDK's UPP ConfigElementRequest: one configuration value to write.
package com.valrefen.upp.config;

public final class ConfigElementRequest {
    final ConfigId id;
    final String value;

    public ConfigElementRequest(ConfigId id, String value) {
        this.id = id;
        this.value = value;
    }
}
