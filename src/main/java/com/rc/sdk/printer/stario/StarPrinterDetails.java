/*
 * Holds one Star printer's connection and layout settings as a plain bean. StarPrinterManager
 * stores lists of these as Gson JSON in shared preferences, so each field name is also a stored
 * JSON key, and renaming a field leaves older saved entries without that value.
 */
package com.rc.sdk.printer.stario;

import java.io.Serializable;
import java.util.List;

import timber.log.Timber;

public class StarPrinterDetails implements Serializable,Cloneable {

    /**
     * Identifier that StarPrinterManager matches on when removing an entry and takes the maximum
     * of when picking the next id; uniqueness is not checked here.
     */
    private int id;

    private int modelIndex;

    private String portName;
    private String portSettings;
    private String macAddress;
    private String modelName;
    private String printerName;
    private boolean cashDrawerOpenActiveHigh;

    private int paperSize;

    /**
     * Held by reference: setSubCatIds keeps the caller's list and clone copies only the reference,
     * so a change to the list shows in every copy.
     */
    private List<String> subCatIds;

    public StarPrinterDetails() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModelIndex() {
        return modelIndex;
    }

    public void setModelIndex(int modelIndex) {
        this.modelIndex = modelIndex;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getPortSettings() {
        return portSettings;
    }

    public void setPortSettings(String portSettings) {
        this.portSettings = portSettings;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public boolean isCashDrawerOpenActiveHigh() {
        return cashDrawerOpenActiveHigh;
    }

    public void setCashDrawerOpenActiveHigh(boolean cashDrawerOpenActiveHigh) {
        this.cashDrawerOpenActiveHigh = cashDrawerOpenActiveHigh;
    }

    public int getPaperSize() {
        return paperSize;
    }

    public void setPaperSize(int paperSize) {
        this.paperSize = paperSize;
    }

    public List<String> getSubCatIds() {
        return subCatIds;
    }

    public void setSubCatIds(List<String> subCatIds) {
        this.subCatIds = subCatIds;
    }

    @Override
    public StarPrinterDetails clone(){
        // Object.clone makes a shallow field copy. The catch could only run if Cloneable were
        // removed from the class, and then null is returned, so callers would need a null check.
        StarPrinterDetails details = null;
        try {
            details = (StarPrinterDetails) super.clone();
        } catch (CloneNotSupportedException e) {
            Timber.e(e,"Error "+ e.getMessage());
        }

        return details;
    }
}
