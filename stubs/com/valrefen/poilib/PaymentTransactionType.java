// Stands in for the payment SDK's PaymentTransactionType: what a card payment is for.
package com.valrefen.poilib;

public enum PaymentTransactionType { UNDEFINED, SALE, REFUND, ACCOUNT_VERIFY }
