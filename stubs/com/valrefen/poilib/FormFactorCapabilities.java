// Stands in for the payment SDK's FormFactorCapabilities: what a contactless card's form factor allows (insert,
// consumer-device CVM).
package com.valrefen.poilib;

public class FormFactorCapabilities {

    public enum FormFactor { STANDARD_CARD, MINI_CARD, NON_CARD, MOBILE_PHONE, WEARABLE, UNKNOWN }

    public final FormFactor formFactor;
    public final boolean supportsInsert;
    public final boolean isConsumerDevice;
    public final boolean supportsConsumerDeviceCVM;

    public FormFactorCapabilities(FormFactor formFactor, boolean supportsInsert, boolean isConsumerDevice,
                                  boolean supportsConsumerDeviceCVM) {
        this.formFactor = formFactor;
        this.supportsInsert = supportsInsert;
        this.isConsumerDevice = isConsumerDevice;
        this.supportsConsumerDeviceCVM = supportsConsumerDeviceCVM;
    }
}
