// Stands in for the payment SDK's ModifiedPaymentData: what the POS changes once the card is read (a new amount,
// how the device should go on).
package com.valrefen.poilib;

import java.math.BigDecimal;

public class ModifiedPaymentData {
    private final BigDecimal amount;
    private final DeviceBehavior deviceBehavior;

    public ModifiedPaymentData(BigDecimal amount) {
        this(amount, null);
    }

    public ModifiedPaymentData(BigDecimal amount, DeviceBehavior deviceBehavior) {
        this.amount = amount;
        this.deviceBehavior = deviceBehavior;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public DeviceBehavior getDeviceBehavior() {
        return deviceBehavior;
    }

    /** False when the POS takes over the flow (FORCE_POS_TO_CONTINUE). */
    public boolean shouldContinuePayment() {
        return deviceBehavior != DeviceBehavior.FORCE_POS_TO_CONTINUE;
    }
}
