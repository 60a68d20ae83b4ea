package com.albezo.webservice.constants;

public interface PayAnyWhereConstants {
    String PAW_PAYMENT_URL = "payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false";
    int PAW_PAYMENT_REQUEST_CODE = 123;
    String PAW_VOID_URL = "payanywhere://void/?transactionUniqueId=%1$s&refundAmount=%2$s&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false";
    /**
     * The positional arguments run transaction id, receipt id, amount, which is one more than the
     * plain void template. Switching between the two templates therefore also moves the amount
     * from %2$s to %3$s.
     */
    String PAW_VOID_WITH_RECEIPT_URL = "payanywhere://void/?transactionUniqueId=%1$s&receiptId=%2$s&refundAmount=%3$s&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false";
    String PAW_REFUND_URL = "payanywhere://refund/?transactionUniqueId=%1$s&refundAmount=%2$s&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false";
    String PAW_REFUND_WITH_RECEIPT_URL = "payanywhere://refund/?transactionUniqueId=%1$s&receiptId=%2$s&refundAmount=%3$s&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false";
    /**
     * Unlike the other templates, the tips URI leaves out the signature and receipt-screen flags.
     */
    String PAW_TIPS_URL = "payanywhere://tips/?transactionUniqueId=%1$s&tipsAmount=%2$s&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true";
    /**
     * The request codes are all distinct (123, 555, 369, 456, 789, 347, 227), so a returned result
     * can be matched to its request. A new code must not reuse any of them.
     */
    int PAW_TIPS_REQUEST_CODE = 555;
    int PWA_REFUND_VOID_REQUEST_CODE = 369;
    int PAW_PREAUTH_REQUEST_CODE = 456;
    int PAW_PREAUTH_COMPLETE_REQUEST_CODE = 789;
    int PAW_RECURRING_PAYMENT_DEACTIVATE_REQUEST_CODE = 347;
    int PAW_RECURRING_PAYMENT_UPDATE_REQUEST_CODE = 227;

    String EXTRA_AUTH_CODE = "authCode";
    String EXTRA_TRANSACTION_UNIQUE_ID = "transactionUniqueId";
    String EXTRA_RECEIPT_ID = "receiptId";
    String EXTRA_REFUND_AMOUNT = "refundAmount";
    String EXTRA_TIPS_AMOUNT = "tipsAmount";
    String EXTRA_TRANSACTION_STATUS_MESSAGE = "transactionStatusMessage";
    String EXTRA_PRE_AUTH_COMPLETE_AMOUNT = "preAuthCompleteAmount";
    String EXTRA_CUSTOMER_TRANSACTION_ID = "customerTransactionId";

    String EXTRA_INVOICE_NUMBER = "invoiceNumber";
    String EXTRA_TRANSACTION_TYPE = "transactionType";
    String EXTRA_TRANSACTION_ACTION = "transactionAction";
    /**
     * Here the constant name and its key string differ, as they also do for
     * EXTRA_INPUT_ENTRY_MODE, which reads inputType. Lookups depend on the string value, not the
     * name.
     */
    String EXTRA_CARD_TYPE = "network";
    String EXTRA_CARD_LAST4 = "last4";
    String EXTRA_FIRST_NAME = "firstName";
    String EXTRA_LAST_NAME = "lastName";
    String EXTRA_RECURRING_AMOUNT = "recurringAmount";
    String EXTRA_RECURRING_PERIOD = "recurringPeriod";
    String EXTRA_RECURRING_LENGTH = "recurringLength";
    String EXTRA_RECURRING_PAYMENT_ID = "recurringPaymentId";
    String EXTRA_RECURRING_PAYMENT_CCS_ID = "recurringPaymentCCSId";
    String EXTRA_TRANSACTION_RESULT = "transactionResult";
    String EXTRA_EXTERNAL_NOTIFICATION = "externalNotification";
    String EXTRA_INPUT_ENTRY_MODE = "inputType";
    String EXTRA_REQUESTED_AMOUNT = "requestedAmount";
    String EXTRA_AUTHORIZED_AMOUNT = "authorizedAmount";
    String EXTRA_PARTIAL_AUTH = "isPartialAuth";
    String EXTRA_EBT_BALANCE = "ebtBalance";
}
