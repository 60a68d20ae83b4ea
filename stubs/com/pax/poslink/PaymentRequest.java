// Stand-in for the PAX POSLink SDK's payment request (com.pax.poslink.PaymentRequest).
package com.pax.poslink;

public class PaymentRequest extends TransRequest {
    public CommercialCard CommercialCard_2;

    public static class CommercialCard {
        public String PONumber = "";
    }
}
