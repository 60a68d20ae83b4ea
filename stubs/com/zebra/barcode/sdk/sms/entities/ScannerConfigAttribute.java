// Stand-in for the Zebra scanner SDK's configuration file entity (com.zebra.barcode.sdk.sms.entities.ScannerConfigAttribute).
package com.zebra.barcode.sdk.sms.entities;

public class ScannerConfigAttribute {
    private String id;
    private String dataType;
    private String value;

    public void setId(String id) {
        this.id = id;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
