// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.ManualRefundRequest).
package com.calvotro.sdk.v3.remotepay;

public class ManualRefundRequest extends BaseTransactionRequest {

}
