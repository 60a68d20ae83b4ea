// Stands in for the payment SDK's UppBarcodeDeviceType: the barcode reader a UPP terminal's configuration names.
package com.valrefen.upp.barcode;

public enum UppBarcodeDeviceType {
    NONE(0),
    RBA_LASER_SCANNER(1),
    CAMERA(2);

    private final int value;

    UppBarcodeDeviceType(int value) {
        this.value = value;
    }

    public static UppBarcodeDeviceType get(int value) {
        for (UppBarcodeDeviceType type : values()) {
            if (type.value == value) return type;
        }
        return NONE;
    }
}
