// Stands in for com.valrefen.network.freeway.saf.SafErrorCode of the payment gateway client library (not served by
// any registry): the outcomes of a store-and-forward database call.
package com.valrefen.network.freeway.saf;

public enum SafErrorCode {
    NO_ERROR,
    SAF_ERROR_LOCK_BROKEN,
    SAF_ERROR_RECORD_LOCKED,
    SAF_ERROR_REQUEST_COMPLETE,
    SAF_ERROR_REQUEST_DECLINED,
    SAF_ERROR_REQUEST_NOT_FOUND,
    SAF_ERROR_REQUEST_NOT_VOIDABLE,
    SAF_ERROR_REQUEST_PENDING,
    SAF_ERROR_REQUEST_VOIDED,
    SAF_ERROR_REQUEST_VOIDING,
    SAF_ERROR_UNKNOWN_ERROR
}
