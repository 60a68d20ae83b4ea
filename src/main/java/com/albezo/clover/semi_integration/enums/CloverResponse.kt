package com.albezo.clover.semi_integration.enums

/**
 * Enum class representing different responses from the Clover system.
 */
enum class CloverResponse {
    // Transaction related responses
    SALE,                          // Response for a sale transaction
    /**
     * PAYMENT_REFUND and MANUAL_REFUND are separate values, matching the separate refundPayment
     * and manualRefund calls in the repository.
     */
    PAYMENT_REFUND,                // Response for a payment refund
    MANUAL_REFUND,                 // Response for a manual refund
    OAUTH,                          // Response related to OAuth authentication
    VOID_PAYMENT,                  // Response for voiding a payment
    VOID_PAYMENT_REFUND,           // Response for voiding a payment refund

    // Device related responses
    DEVICE_ERROR,                   // Response indicating an error with the device
    DEVICE_CONNECTED,               // Response indicating the device is connected
    DEVICE_DISCONNECTED,             // Response indicating the device is disconnected
    DEVICE_READY,                   // Response indicating the device is ready for transactions
    DEVICE_ACTIVITY_START,          // Response indicating the start of device activity
    DEVICE_ACTIVITY_END,            // Response indicating the end of device activity

    // Pre-authorization and capture responses
    PRE_AUTH,                       // Response for pre-authorization
    CAPTURE_PRE_AUTH,               // Response for capturing a pre-authorized payment
    /**
     * INCREMENT_PRE_AUTH and CAPTURE_PRE_AUTH have no matching repository method; only preAuth is
     * sent from there.
     */
    INCREMENT_PRE_AUTH,             // Response for incrementing a pre-authorized amount

    // Miscellaneous responses
    CLOSE_OUT,                      // Response for closing out transactions
    CHECK_BALANCE,                  // Response for checking account balance
    CUSTOMER_PROVIDED_DATA,         // Response containing customer-provided data
    REQUEST_SIGNATURE,              // Response requesting a signature
    RETRIEVE_PAYMENT,               // Response for retrieving payment details
    /**
     * Both getDeviceStatus overloads lead to this response value; the no-argument overload
     * produces it after its delay.
     */
    RETRIEVE_DEVICE_STATUS,         // Response for retrieving the status of the device
    RETRIEVE_PENDING_PAYMENTS,      // Response for retrieving pending payments
    RESET_DEVICE,                   // Response for resetting the device

    // Tip related responses
    TIP_ADDED,                      // Response indicating a tip has been added
    TIP_ADJUST_AUTH,                // Response for adjusting a tip after authorization
    REQUEST_TIP                     // Response for requesting a tip
}
