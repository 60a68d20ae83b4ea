// Stand-in for the dorvovan POS device SDK's AID parameters (com.dorvovan.oaf.apiv3.emv.AidEntity): an application's
// selection, terminal action codes, limits and DDOL as the EMV kernel keeps them.
package com.dorvovan.oaf.apiv3.emv;

public class AidEntity {
    private String aid;
    private int asi;
    private String appVerNum;
    private String tacDefault;
    private String tacOnline;
    private String tacDenial;
    private long floorLimit;
    private long threshold;
    private int maxTargetPercent;
    private int targetPercent;
    private String ddol;
    private int onlinePinCap;
    private long transLimit;
    private long contactlessCvmLimit;
    private long contactlessTransLimit;
    private long contactlessFloorLimit;

    public String getAid() { return aid; }

    public void setAid(String aid) { this.aid = aid; }

    public int getAsi() { return asi; }

    public void setAsi(int asi) { this.asi = asi; }

    public String getAppVerNum() { return appVerNum; }

    public void setAppVerNum(String appVerNum) { this.appVerNum = appVerNum; }

    public String getTacDefault() { return tacDefault; }

    public void setTacDefault(String tacDefault) { this.tacDefault = tacDefault; }

    public String getTacOnline() { return tacOnline; }

    public void setTacOnline(String tacOnline) { this.tacOnline = tacOnline; }

    public String getTacDenial() { return tacDenial; }

    public void setTacDenial(String tacDenial) { this.tacDenial = tacDenial; }

    public long getFloorLimit() { return floorLimit; }

    public void setFloorLimit(long floorLimit) { this.floorLimit = floorLimit; }

    public long getThreshold() { return threshold; }

    public void setThreshold(long threshold) { this.threshold = threshold; }

    public int getMaxTargetPercent() { return maxTargetPercent; }

    public void setMaxTargetPercent(int maxTargetPercent) { this.maxTargetPercent = maxTargetPercent; }

    public int getTargetPercent() { return targetPercent; }

    public void setTargetPercent(int targetPercent) { this.targetPercent = targetPercent; }

    public String getDDOL() { return ddol; }

    public void setDDOL(String ddol) { this.ddol = ddol; }

    public int getOnlinePinCap() { return onlinePinCap; }

    public void setOnlinePinCap(int onlinePinCap) { this.onlinePinCap = onlinePinCap; }

    public long getTransLimit() { return transLimit; }

    public void setTransLimit(long transLimit) { this.transLimit = transLimit; }

    public long getContactlessCvmLimit() { return contactlessCvmLimit; }

    public void setContactlessCvmLimit(long contactlessCvmLimit) { this.contactlessCvmLimit = contactlessCvmLimit; }

    public long getContactlessTransLimit() { return contactlessTransLimit; }

    public void setContactlessTransLimit(long contactlessTransLimit) { this.contactlessTransLimit = contactlessTransLimit; }

    public long getContactlessFloorLimit() { return contactlessFloorLimit; }

    public void setContactlessFloorLimit(long contactlessFloorLimit) { this.contactlessFloorLimit = contactlessFloorLimit; }
}
