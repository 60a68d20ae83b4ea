// Stands in for the payment SDK's AbstractUppDevice: a UPP terminal on some link (Bluetooth, IP, USB); its features
// report barcode scanning as the driver finds it on opening the lane.
package com.valrefen.upp;

import com.valrefen.poilib.PoiDevice;
import com.valrefen.poilib.properties.PoiDeviceFeatures;

public abstract class AbstractUppDevice implements PoiDevice {
    private volatile boolean supportsBarcodeScanning;

    private final PoiDeviceFeatures features = new PoiDeviceFeatures() {
        @Override
        public boolean supportsManualEntry() {
            return true;
        }

        @Override
        public boolean supportsLineItems() {
            return true;
        }
    };

    @Override
    public PoiDeviceFeatures getFeatures() {
        return features;
    }

    public void updateSupportsBarcodeScanning(boolean supportsBarcodeScanning) {
        this.supportsBarcodeScanning = supportsBarcodeScanning;
    }
}
