// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.ReadCardDataResponse).
package com.calvotro.sdk.v3.remotepay;

public class ReadCardDataResponse extends BaseResponse {

}
