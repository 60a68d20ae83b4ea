// Stand-in for the Zebra scanner SDK's configuration file entity (com.zebra.barcode.sdk.sms.entities.ScannerConfigParameter).
package com.zebra.barcode.sdk.sms.entities;

public class ScannerConfigParameter {
    private String id;
    private String parameterValue;

    public void setId(String id) {
        this.id = id;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }
}
