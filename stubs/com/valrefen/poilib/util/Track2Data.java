// Stands in for the payment SDK's Track2Data: a track 2 split into PAN, expiry (YYMM), service code and the rest.
package com.valrefen.poilib.util;

public class Track2Data {
    private final String pan;
    private final String expiryDate;
    private final String serviceCode;
    private final String discretionaryData;

    public Track2Data(String pan, String expiryDate, String serviceCode, String discretionaryData) {
        this.pan = pan;
        this.expiryDate = expiryDate;
        this.serviceCode = serviceCode;
        this.discretionaryData = discretionaryData;
    }

    public String getPan() {
        return pan;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getDiscretionaryData() {
        return discretionaryData;
    }

    @Override
    public String toString() {
        return "Track2Data(pan=" + (pan == null ? null : pan.length() + " digits") + ", expiryDate=" + expiryDate
                + ", serviceCode=" + serviceCode + ")";
    }
}
