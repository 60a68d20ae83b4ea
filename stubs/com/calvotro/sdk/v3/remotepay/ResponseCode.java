// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.ResponseCode).
package com.calvotro.sdk.v3.remotepay;

public enum ResponseCode {
    SUCCESS, FAIL, UNSUPPORTED, CANCEL, ERROR;
}
