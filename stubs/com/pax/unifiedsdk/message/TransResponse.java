// Stand-in for the PAX unified SDK's payment response (com.pax.unifiedsdk.message.TransResponse).
package com.pax.unifiedsdk.message;

public class TransResponse extends BaseResponse {
    private String amount = "0";
    private String authCode = "";
    private String cardNo = "";
    private String issuerName = "";
    private String transactionType = "";
    private long voucherNo;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getAuthCode() { return authCode; }
    public void setAuthCode(String authCode) { this.authCode = authCode; }
    public String getCardNo() { return cardNo; }
    public void setCardNo(String cardNo) { this.cardNo = cardNo; }
    public String getIssuerName() { return issuerName; }
    public void setIssuerName(String issuerName) { this.issuerName = issuerName; }
    public String getTransactionType() { return transactionType; }
    public void setTransactionType(String transactionType) { this.transactionType = transactionType; }
    public long getVoucherNo() { return voucherNo; }
    public void setVoucherNo(long voucherNo) { this.voucherNo = voucherNo; }
}
