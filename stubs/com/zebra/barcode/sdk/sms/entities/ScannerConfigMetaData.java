// Stand-in for the Zebra scanner SDK's configuration file entity (com.zebra.barcode.sdk.sms.entities.ScannerConfigMetaData).
package com.zebra.barcode.sdk.sms.entities;

import java.util.ArrayList;

public class ScannerConfigMetaData {
    private String configName;
    private String configNote;
    private ArrayList<ScannerConfigParameter> configOptions;
    private String configVersion;
    private String firmware;
    private ArrayList<ScannerConfigModel> models;
    private ScannerConfigPlugIn plugIn;
    private String pluginIdentifier;
    private String rsmAttrBatchSize;
    private String rsmAttrExcList;

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setConfigNote(String configNote) {
        this.configNote = configNote;
    }

    public void setConfigOptions(ArrayList<ScannerConfigParameter> configOptions) {
        this.configOptions = configOptions;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setModels(ArrayList<ScannerConfigModel> models) {
        this.models = models;
    }

    public void setPlugIn(ScannerConfigPlugIn plugIn) {
        this.plugIn = plugIn;
    }

    public void setPluginIdentifier(String pluginIdentifier) {
        this.pluginIdentifier = pluginIdentifier;
    }

    public void setRsmAttrBatchSize(String rsmAttrBatchSize) {
        this.rsmAttrBatchSize = rsmAttrBatchSize;
    }

    public void setRsmAttrExcList(String rsmAttrExcList) {
        this.rsmAttrExcList = rsmAttrExcList;
    }
}
