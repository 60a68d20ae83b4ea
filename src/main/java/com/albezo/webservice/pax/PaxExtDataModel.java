/*
 * Plain holder that PaxExtDataParser.parseExtData fills with one field per ExtData element; it
 * does no parsing or checking of its own. When filled that way, numeric fields default to 0 and
 * text fields to "" where the element is missing, because that parser never passes null.
 */
package com.albezo.webservice.pax;

/**
 * Values that a PAX terminal returns in the ExtData of a payment or report response. Amounts are in
 * cents.
 */
public class PaxExtDataModel {
    /**
     * Parsed by getInt, so 0 stands for a missing or non-numeric TipAmount as well as a real zero
     * tip.
     */
    private int tipAmount;
    /**
     * Also parsed by getInt, where 0 means absent, non-numeric or zero.
     */
    private int merchantFee;
    /**
     * Filled from the element named PLEntryMode, not from one named EntryMode.
     */
    private String entryMode;
    /**
     * From here on, each field keeps the exact capitals of the ExtData element it is read from.
     */
    private String PLNameOnCard;
    private String APPLAB;
    private String AID;
    private String TC;
    private String TCTYPE;
    private String TVR;
    private String TSI;
    private String IAD;
    private String CID;
    private String ARC;
    private String AC;
    private String TSN;
    /**
     * The only integer among the element fields apart from the two amounts; a value of "2" becomes
     * 2, and any non-numeric text becomes 0.
     */
    private int CVM;
    private String CVVMessage;

    public int getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(int tipAmount) {
        this.tipAmount = tipAmount;
    }

    public int getMerchantFee() {
        return merchantFee;
    }

    public void setMerchantFee(int merchantFee) {
        this.merchantFee = merchantFee;
    }

    public String getEntryMode() {
        return entryMode;
    }

    public void setEntryMode(String entryMode) {
        this.entryMode = entryMode;
    }

    public String getPLNameOnCard() {
        return PLNameOnCard;
    }

    public void setPLNameOnCard(String PLNameOnCard) {
        this.PLNameOnCard = PLNameOnCard;
    }

    public String getAPPLAB() {
        return APPLAB;
    }

    public void setAPPLAB(String APPLAB) {
        this.APPLAB = APPLAB;
    }

    public String getAID() {
        return AID;
    }

    public void setAID(String AID) {
        this.AID = AID;
    }

    public String getTC() {
        return TC;
    }

    public void setTC(String TC) {
        this.TC = TC;
    }

    public String getTCTYPE() {
        return TCTYPE;
    }

    public void setTCTYPE(String TCTYPE) {
        this.TCTYPE = TCTYPE;
    }

    public String getTVR() {
        return TVR;
    }

    public void setTVR(String TVR) {
        this.TVR = TVR;
    }

    public String getTSI() {
        return TSI;
    }

    public void setTSI(String TSI) {
        this.TSI = TSI;
    }

    public String getIAD() {
        return IAD;
    }

    public void setIAD(String IAD) {
        this.IAD = IAD;
    }

    public String getCID() {
        return CID;
    }

    public void setCID(String CID) {
        this.CID = CID;
    }

    public String getARC() {
        return ARC;
    }

    public void setARC(String ARC) {
        this.ARC = ARC;
    }

    public String getAC() {
        return AC;
    }

    public void setAC(String AC) {
        this.AC = AC;
    }

    public String getTSN() {
        return TSN;
    }

    public void setTSN(String TSN) {
        this.TSN = TSN;
    }

    public int getCVM() {
        return CVM;
    }

    public void setCVM(int CVM) {
        this.CVM = CVM;
    }

    public String getCVVMessage() {
        return CVVMessage;
    }

    public void setCVVMessage(String CVVMessage) {
        this.CVVMessage = CVVMessage;
    }
}
