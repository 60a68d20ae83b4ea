// Stand-in for the dorvovan EMV kernel's PIN-entry request (com.dorvovan.libpboc.callback.InputPwdInfo): the amount,
// the offline PIN tries left and how the PIN is encrypted for the card.
package com.dorvovan.libpboc.callback;

public class InputPwdInfo {
    private String amount;
    private int pinTryCount;
    private int iccEncryptWay;

    public String getAmount() { return amount; }

    public void setAmount(String amount) { this.amount = amount; }

    public int getPinTryCount() { return pinTryCount; }

    public void setPinTryCount(int pinTryCount) { this.pinTryCount = pinTryCount; }

    public int getIccEncryptWay() { return iccEncryptWay; }

    public void setIccEncryptWay(int iccEncryptWay) { this.iccEncryptWay = iccEncryptWay; }
}
