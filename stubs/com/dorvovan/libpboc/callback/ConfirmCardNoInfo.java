// Stand-in for the dorvovan EMV kernel's card-number confirmation data (com.dorvovan.libpboc.callback.ConfirmCardNoInfo).
package com.dorvovan.libpboc.callback;

public class ConfirmCardNoInfo {
    private String cardNo;

    public String getCardNo() { return cardNo; }

    public void setCardNo(String cardNo) { this.cardNo = cardNo; }
}
