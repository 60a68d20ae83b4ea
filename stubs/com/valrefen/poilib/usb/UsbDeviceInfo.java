// Stands in for the payment SDK's UsbDeviceInfo: a USB reader's vendor and product id, compared by value.
package com.valrefen.poilib.usb;

import java.util.Objects;

public final class UsbDeviceInfo {

    private final int vendorId;
    private final int productId;

    public UsbDeviceInfo(int vendorId, int productId) {
        this.vendorId = vendorId;
        this.productId = productId;
    }

    public int getVendorId() {
        return vendorId;
    }

    public int getProductId() {
        return productId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UsbDeviceInfo)) return false;
        UsbDeviceInfo other = (UsbDeviceInfo) o;
        return vendorId == other.vendorId && productId == other.productId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(vendorId, productId);
    }
}
