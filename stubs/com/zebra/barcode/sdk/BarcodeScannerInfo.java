// Stand-in for the Zebra barcode SDK's scanner description (com.zebra.barcode.sdk.BarcodeScannerInfo).
package com.zebra.barcode.sdk;

public abstract class BarcodeScannerInfo {
    private String hardwareId;
    private String name;
    private int id;
    private BarcodeScannerType barcodeScannerType;

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBarcodeScannerType(BarcodeScannerType barcodeScannerType) {
        this.barcodeScannerType = barcodeScannerType;
    }
}
