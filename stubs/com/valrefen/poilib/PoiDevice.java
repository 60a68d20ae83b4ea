// Stands in for the payment SDK's PoiDevice: a payment device the POS found, with its properties, features and a driver.
package com.valrefen.poilib;

import com.valrefen.poilib.properties.PoiDeviceFeatures;
import com.valrefen.poilib.properties.PoiDeviceProperties;

public interface PoiDevice {

    PoiDeviceProperties getProperties();

    PoiDeviceFeatures getFeatures();

    PoiDeviceDriver getDeviceDriver() throws PoiDeviceConnectionError;
}
