// Stands in for the payment SDK's FormButtonType: how the buttons of a form on the device screen answer (one button, check
// boxes or radio buttons).
package com.valrefen.poilib;

public enum FormButtonType {
    STANDARD,
    CHECKBOX,
    RADIO
}
