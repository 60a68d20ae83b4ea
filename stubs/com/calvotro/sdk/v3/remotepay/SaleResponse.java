// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.SaleResponse).
package com.calvotro.sdk.v3.remotepay;

public class SaleResponse extends PaymentResponse {

}
