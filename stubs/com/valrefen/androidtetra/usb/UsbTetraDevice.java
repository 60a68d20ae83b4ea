// Stands in for the payment SDK's UsbTetraDevice, a UPP terminal on USB. The UPP driver is not in the tree, so the
// device reports its USB properties and refuses to hand out a driver.
package com.valrefen.androidtetra.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.valrefen.poilib.PoiDevice;
import com.valrefen.poilib.PoiDeviceConnectionError;
import com.valrefen.poilib.PoiDeviceDriver;
import com.valrefen.poilib.properties.PoiDeviceFeatures;
import com.valrefen.poilib.properties.PoiDeviceProperties;

public class UsbTetraDevice implements PoiDevice {

    private final UsbDeviceProperties properties;

    public UsbTetraDevice(UsbManager manager, UsbDevice device) {
        this.properties = new UsbDeviceProperties(device);
    }

    @Override
    public PoiDeviceProperties getProperties() {
        return properties;
    }

    @Override
    public PoiDeviceFeatures getFeatures() {
        return new PoiDeviceFeatures() { };
    }

    @Override
    public PoiDeviceDriver getDeviceDriver() throws PoiDeviceConnectionError {
        throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.INVALID_DEVICE, "No UPP driver for " + properties.getName());
    }
}
