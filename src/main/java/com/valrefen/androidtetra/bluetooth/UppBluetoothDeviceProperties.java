/*
 * Fixed Bluetooth connection properties for a UpP device: the device name and address are read
 * once from the BluetoothDevice at construction. getName joins them for display, while the other
 * getters return each part, the connection type and a constant driver version.
 */
package com.valrefen.androidtetra.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.valrefen.poilib.bluetooth.BluetoothDeviceProperties;
import com.valrefen.poilib.properties.PoiDeviceConnectionType;
import com.valrefen.upp.AbstractUppDeviceProperties;

public final class UppBluetoothDeviceProperties extends AbstractUppDeviceProperties
        implements BluetoothDeviceProperties {

    private static final String DRIVER_VERSION = "1.25.0";

    private final String name;
    private final String address;

    UppBluetoothDeviceProperties(BluetoothDevice device) {
        this.name = device.getName();
        this.address = device.getAddress();
    }

    @Override
    public String getName() {
        // The format is the name, a spaced colon, then the address; a null device name prints as
        // the text null.
        return String.format("%s : %s", name, address);
    }

    @Override
    public PoiDeviceConnectionType getConnectionType() {
        return PoiDeviceConnectionType.BLUETOOTH;
    }

    @Override
    public String getDeviceName() {
        return name;
    }

    @Override
    public String getDeviceAddress() {
        return address;
    }

    @Override
    public String getDriverVersion() {
        return DRIVER_VERSION;
    }
}
