// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.PreAuthResponse).
package com.calvotro.sdk.v3.remotepay;

public class PreAuthResponse extends PaymentResponse {

}
