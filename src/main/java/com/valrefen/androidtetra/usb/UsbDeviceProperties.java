/*
 * Properties of a USB-attached UpP device backed by an Android UsbDevice. Vendor and product ids
 * come straight from the device as decimal strings. Serial, manufacturer and product text are read
 * from the UsbDevice on API 21 and above, and otherwise from values supplied through
 * updateProperties.
 */
package com.valrefen.androidtetra.usb;

import android.hardware.usb.UsbDevice;
import android.os.Build;

import com.valrefen.poilib.properties.PoiDeviceConnectionType;
import com.valrefen.poilib.usb.UsbPoiDeviceProperties;
import com.valrefen.upp.AbstractUppDeviceProperties;

public class UsbDeviceProperties extends AbstractUppDeviceProperties implements
        UsbPoiDeviceProperties {

    private final UsbDevice device;

    private final String versionName = "A1.27.0/1.25.0";
    private String updatedSerial;
    private String updatedManufacturer;
    private String updatedProduct;

    public UsbDeviceProperties(UsbDevice device) {
        super();
        this.device = device;
    }

    /**
     * Stores fallback strings that are consulted only below API 21; until this is called those
     * getters return null there, and on newer releases the values are ignored.
     */
    public void updateProperties(String serial, String manufacturer, String product) {
        this.updatedSerial = serial;
        this.updatedManufacturer = manufacturer;
        this.updatedProduct = product;
    }

    @Override
    public String getName() {
        return device.getDeviceName();
    }

    @Override
    public PoiDeviceConnectionType getConnectionType() {
        return PoiDeviceConnectionType.USB;
    }

    @Override
    public String getVid() {
        // Decimal, not hex: a vendor id of 1234 becomes "1234".
        return String.valueOf(device.getVendorId());
    }

    @Override
    public String getPid() {
        return String.valueOf(device.getProductId());
    }

    @Override
    public String getRev() {
        // getRev reports the device serial number, not a revision field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return device.getSerialNumber();
        } else {
            return updatedSerial;
        }
    }

    @Override
    public String getManufacturer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return device.getManufacturerName();
        } else {
            return updatedManufacturer;
        }
    }

    @Override
    public String getProduct() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return device.getProductName();
        } else {
            return updatedProduct;
        }
    }

    @Override
    public String getDriverVersion() {
        return versionName;
    }
}
