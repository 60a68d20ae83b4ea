// Stand-in for the PAX POSLink SDK's batch response (com.pax.poslink.BatchResponse).
package com.pax.poslink;

import com.pax.poslink.base.BaseResponse;

public class BatchResponse extends BaseResponse {
    public String AuthCode = "";
    public String BatchNum = "";
    public String HostCode = "";
    public String MID = "";
    public String Timestamp = "";
    public String CreditCount = "0";
    public String CreditAmount = "0";
    public String DebitCount = "0";
    public String DebitAmount = "0";
    public String EBTCount = "0";
    public String EBTAmount = "0";
}
