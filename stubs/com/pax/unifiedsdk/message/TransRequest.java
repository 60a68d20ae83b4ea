// Stand-in for the PAX unified SDK's payment request fields (amount, tip, original references).
package com.pax.unifiedsdk.message;

public abstract class TransRequest extends BaseRequest {
    private long amount;
    private long tipAmount;
    private long voucherNo;
    private String orgRefNo;

    public long getAmount() { return amount; }
    public void setAmount(long amount) { this.amount = amount; }
    public long getTipAmount() { return tipAmount; }
    public void setTipAmount(long tipAmount) { this.tipAmount = tipAmount; }
    public long getVoucherNo() { return voucherNo; }
    public void setVoucherNo(long voucherNo) { this.voucherNo = voucherNo; }
    public String getOrgRefNo() { return orgRefNo; }
    public void setOrgRefNo(String orgRefNo) { this.orgRefNo = orgRefNo; }
}
