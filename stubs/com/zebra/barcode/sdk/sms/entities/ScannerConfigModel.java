// Stand-in for the Zebra scanner SDK's configuration file entity (com.zebra.barcode.sdk.sms.entities.ScannerConfigModel).
package com.zebra.barcode.sdk.sms.entities;

public class ScannerConfigModel {
    private String modelValue;

    public void setModelValue(String modelValue) {
        this.modelValue = modelValue;
    }
}
