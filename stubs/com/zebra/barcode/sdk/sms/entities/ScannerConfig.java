// Stand-in for the Zebra scanner SDK's configuration file entity (com.zebra.barcode.sdk.sms.entities.ScannerConfig).
package com.zebra.barcode.sdk.sms.entities;

import java.util.ArrayList;

public class ScannerConfig {
    private String version;
    private String appVersion;
    private String selfHash;
    private ScannerConfigMetaData scncnfgMetaData;
    private ArrayList<ScannerConfigAttribute> attrList;
    private ArrayList<ScannerConfigAttribute> extendedAttrList;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSelfHash(String selfHash) {
        this.selfHash = selfHash;
    }

    public void setSCNCNFGMetaData(ScannerConfigMetaData scncnfgMetaData) {
        this.scncnfgMetaData = scncnfgMetaData;
    }

    public void setAttrList(ArrayList<ScannerConfigAttribute> attrList) {
        this.attrList = attrList;
    }

    public void setExtendedAttrList(ArrayList<ScannerConfigAttribute> extendedAttrList) {
        this.extendedAttrList = extendedAttrList;
    }
}
