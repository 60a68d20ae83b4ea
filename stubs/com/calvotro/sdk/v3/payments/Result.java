// Stand-in for the Clover SDK's data object (com.calvotro.sdk.v3.payments.Result).
package com.calvotro.sdk.v3.payments;

public enum Result {
    SUCCESS, FAIL, INITIATED, VOIDED, VOIDING, VOID_FAILED, AUTH, AUTH_COMPLETED, DISCOUNT, OFFLINE_RETRYING, PENDING;
}
