// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.VaultCardResponse).
package com.calvotro.sdk.v3.remotepay;

public class VaultCardResponse extends BaseResponse {

}
