// Stand-in for the PAX POSLink SDK's payment response (com.pax.poslink.PaymentResponse).
package com.pax.poslink;

import com.pax.poslink.base.BaseResponse;

public class PaymentResponse extends BaseResponse {
    public String ApprovedAmount = "";
    public String AuthCode = "";
    public String BogusAccountNum = "";
    public String CardType = "";
    public String CvResponse = "";
    public String HostCode = "";
    public String HostResponse = "";
    public String RefNum = "";
    public String RemainingBalance = "";
    public String ExtraBalance = "";
    public String SignData = "";
    public String Timestamp = "";
    public MultiMerchant MultiMerchant = new MultiMerchant();

    public static class MultiMerchant {
        public String Id = "";
        public String Name = "";
    }
}
