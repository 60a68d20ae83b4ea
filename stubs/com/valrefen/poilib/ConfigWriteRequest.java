// Stands in for the payment SDK's ConfigWriteRequest: one device setting and the value to write.
package com.valrefen.poilib;

public class ConfigWriteRequest {
    private final String key;
    private final String value;

    public ConfigWriteRequest(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getInputValue() {
        return value;
    }
}
