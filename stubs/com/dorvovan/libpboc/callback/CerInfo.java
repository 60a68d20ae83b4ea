// Stand-in for the dorvovan EMV kernel's cardholder-certificate check data (com.dorvovan.libpboc.callback.CerInfo).
package com.dorvovan.libpboc.callback;

public class CerInfo {
    private String cerName;
    private String cerNo;

    public String getCerName() { return cerName; }

    public void setCerName(String cerName) { this.cerName = cerName; }

    public String getCerNo() { return cerNo; }

    public void setCerNo(String cerNo) { this.cerNo = cerNo; }
}
