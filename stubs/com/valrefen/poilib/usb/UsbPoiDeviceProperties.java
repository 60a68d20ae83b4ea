// Stands in for the payment SDK's UsbPoiDeviceProperties: the properties of a device on USB, its vendor and product
// ids, serial (rev), manufacturer and product names.
package com.valrefen.poilib.usb;

import com.valrefen.poilib.properties.PoiDeviceProperties;

public interface UsbPoiDeviceProperties extends PoiDeviceProperties {

    String getVid();

    String getPid();

    String getRev();

    String getManufacturer();

    String getProduct();
}
