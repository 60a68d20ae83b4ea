// Stands in for the payment SDK's UppVasMode: how a read combines wallet passes (VAS) and payment.
package com.valrefen.upp.vas;

public enum UppVasMode {
    VAS_ONLY,
    DUAL,
    SINGLE,
    PAY_ONLY
}
