// Stands in for the payment SDK's ConfigReadRequest: the device settings to read.
package com.valrefen.poilib;

import java.util.List;

public class ConfigReadRequest {
    private final List<String> settings;

    public ConfigReadRequest(List<String> settings) {
        this.settings = settings;
    }

    public List<String> getSettings() {
        return settings;
    }

    public List<String> getKeys() {
        return settings;
    }
}
