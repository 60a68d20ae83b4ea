/*
 * Holds one warehouse record as mutable fields, each with a getter and setter that store or return
 * the value unchanged: an int warehouseID, and text for the name, venueId, wEmployeeId, address
 * and four remote printer settings.
 */
package com.albezo.webservice.db.entity;

public class WarehouseEntity {

    private int warehouseID;
    private String warehouseName;
    /**
     * venueId is a String here, while QuickPickLabelEntity keeps venueID as an int, so matching
     * the two needs a conversion.
     */
    private String venueId;
    private String wEmployeeId;
    /**
     * The remote printer IP, port and remotePrinterSupport are all text and null until set, so any
     * numeric use of the port needs parsing by the caller.
     */
    private String remotePrinterIP;
    private String warehouseAddress;
    private String remotePrinterName;
    private String remotePrinterPort;
    private String remotePrinterSupport;

    public int getWarehouseID() {
        return warehouseID;
    }

    public void setWarehouseID(int warehouseID) {
        this.warehouseID = warehouseID;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getWEmployeeId() {
        return wEmployeeId;
    }

    public void setWEmployeeId(String wEmployeeId) {
        this.wEmployeeId = wEmployeeId;
    }

    public String getRemotePrinterSupport() {
        return remotePrinterSupport;
    }

    public void setRemotePrinterSupport(String remotePrinterSupport) {
        this.remotePrinterSupport = remotePrinterSupport;
    }

    public String getRemotePrinterIP() {
        return remotePrinterIP;
    }

    public void setRemotePrinterIP(String remotePrinterIP) {
        this.remotePrinterIP = remotePrinterIP;
    }

    public String getRemotePrinterName() {
        return remotePrinterName;
    }

    public void setRemotePrinterName(String remotePrinterName) {
        this.remotePrinterName = remotePrinterName;
    }

    public String getRemotePrinterPort() {
        return remotePrinterPort;
    }

    public void setRemotePrinterPort(String remotePrinterPort) {
        this.remotePrinterPort = remotePrinterPort;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }
}
