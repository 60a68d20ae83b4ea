// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.AuthResponse).
package com.calvotro.sdk.v3.remotepay;

public class AuthResponse extends PaymentResponse {

}
