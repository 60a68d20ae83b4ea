// Stand-in for the PAX POSLink SDK's report response (com.pax.poslink.ReportResponse): one transaction of the local detail report.
package com.pax.poslink;

import com.pax.poslink.base.BaseResponse;

public class ReportResponse extends BaseResponse {
    public String ApprovedAmount = "";
    public String AuthCode = "";
    public String BogusAccountNum = "";
    public String CardType = "";
    public String CvResponse = "";
    public String HostCode = "";
    public String HostResponse = "";
    public String RefNum = "";
    public String ECRRefNum = "";
    public String RemainingBalance = "";
    public String ExtraBalance = "";
    public String SignData = "";
    public String Timestamp = "";
    public CardInfo CardInfo = new CardInfo();

    public static class CardInfo {
        public String CardBin = "";
    }
}
