// Stand-in for the Clover SDK's data object (com.calvotro.sdk.v3.payments.TipMode).
package com.calvotro.sdk.v3.payments;

public enum TipMode {
    TIP_PROVIDED, ON_SCREEN_BEFORE_PAYMENT, ON_SCREEN_AFTER_PAYMENT, ON_PAPER, NO_TIP;
}
