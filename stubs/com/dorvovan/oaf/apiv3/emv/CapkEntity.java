// Stand-in for the dorvovan POS device SDK's CA public key (com.dorvovan.oaf.apiv3.emv.CapkEntity): RID, index,
// expiry, algorithm indicators, modulus, exponent and check value.
package com.dorvovan.oaf.apiv3.emv;

public class CapkEntity {
    private String rid;
    private int capkIdx;
    private String expireDate;
    private int hashInd;
    private int arithInd;
    private String modulus;
    private String exponent;
    private String checkSum;

    public String getRid() { return rid; }

    public void setRid(String rid) { this.rid = rid; }

    public int getCapkIdx() { return capkIdx; }

    public void setCapkIdx(int capkIdx) { this.capkIdx = capkIdx; }

    public String getExpireDate() { return expireDate; }

    public void setExpireDate(String expireDate) { this.expireDate = expireDate; }

    public int getHashInd() { return hashInd; }

    public void setHashInd(int hashInd) { this.hashInd = hashInd; }

    public int getArithInd() { return arithInd; }

    public void setArithInd(int arithInd) { this.arithInd = arithInd; }

    public String getModulus() { return modulus; }

    public void setModulus(String modulus) { this.modulus = modulus; }

    public String getExponent() { return exponent; }

    public void setExponent(String exponent) { this.exponent = exponent; }

    public String getCheckSum() { return checkSum; }

    public void setCheckSum(String checkSum) { this.checkSum = checkSum; }
}
