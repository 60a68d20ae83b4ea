// Stand-in for the Zebra scanner SDK's configuration file entity (com.zebra.barcode.sdk.sms.entities.ScannerConfigPlugIn).
package com.zebra.barcode.sdk.sms.entities;

public class ScannerConfigPlugIn {
    private String build;
    private String pluginValue;

    public void setBuild(String build) {
        this.build = build;
    }

    public void setPluginValue(String pluginValue) {
        this.pluginValue = pluginValue;
    }
}
