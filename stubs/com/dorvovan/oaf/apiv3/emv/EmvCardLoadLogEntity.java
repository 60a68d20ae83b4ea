// Stand-in for the dorvovan POS device SDK's card load log record (com.dorvovan.oaf.apiv3.emv.EmvCardLoadLogEntity):
// the balance before and after a load, with its date, time, country, merchant and counter.
package com.dorvovan.oaf.apiv3.emv;

public class EmvCardLoadLogEntity {
    String p1;
    String p2;
    String before;
    String after;
    String transDate;
    String transTime;
    String cntCode;
    byte[] merName;
    String atc;

    public String getP1() { return p1; }

    public String getP2() { return p2; }

    public String getBefore() { return before; }

    public String getAfter() { return after; }

    public String getTransDate() { return transDate; }

    public String getTransTime() { return transTime; }

    public String getCntCode() { return cntCode; }

    public byte[] getMerName() { return merName; }
}
