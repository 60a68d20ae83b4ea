// Stand-in for the PAX unified SDK's response base (com.pax.unifiedsdk.message.BaseResponse).
package com.pax.unifiedsdk.message;

public abstract class BaseResponse {
    private int rspCode;
    private String rspMsg = "";

    public int getRspCode() { return rspCode; }
    public void setRspCode(int rspCode) { this.rspCode = rspCode; }
    public String getRspMsg() { return rspMsg; }
    public void setRspMsg(String rspMsg) { this.rspMsg = rspMsg; }
    public int getResponseCode() { return rspCode; }
    public String getResponseMessage() { return rspMsg; }
}
