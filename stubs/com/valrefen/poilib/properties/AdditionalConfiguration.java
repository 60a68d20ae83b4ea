// Stands in for the payment SDK's description of one extra setting a device driver reports about its device
// (PoiDeviceProperties.getAdditionalConfigurations): a name and its value.
package com.valrefen.poilib.properties;

public class AdditionalConfiguration {
    private final String name;
    private final String value;

    public AdditionalConfiguration(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
