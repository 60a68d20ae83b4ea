/*
 * Lists every kind of connector event that CloverListener forwards. Each of the 26 entries is sent
 * by exactly one of its callbacks, as the tag passed to oResponse.
 */
package com.albezo.rc_mobile_peripherals.semi_integration.enums

enum class CloverResponse {
    SALE,
    PAYMENT_REFUND,
    MANUAL_REFUND,
    OAUTH,
    VOID_PAYMENT,
    VOID_PAYMENT_REFUND,
    DEVICE_ERROR,
    DEVICE_CONNECTED,
    DEVICE_DISCONNECTED,
    DEVICE_READY,
    DEVICE_ACTIVITY_START,
    DEVICE_ACTIVITY_END,
    PRE_AUTH,
    CAPTURE_PRE_AUTH,
    INCREMENT_PRE_AUTH,
    CLOSE_OUT,
    CHECK_BALANCE,
    CUSTOMER_PROVIDED_DATA,
    REQUEST_SIGNATURE,
    RETRIEVE_PAYMENT,
    RETRIEVE_DEVICE_STATUS,
    RETRIEVE_PENDING_PAYMENTS,
    RESET_DEVICE,
    TIP_ADDED,
    TIP_ADJUST_AUTH,
    REQUEST_TIP
}
