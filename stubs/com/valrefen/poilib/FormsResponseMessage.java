// Stands in for the payment SDK's FormsResponseMessage: the answer to a form shown on the device, whether it succeeded and
// the ids of the buttons chosen.
package com.valrefen.poilib;

public class FormsResponseMessage {
    private final boolean success;
    private final Character[] buttonIds;

    public FormsResponseMessage(boolean success) {
        this(success, new Character[0]);
    }

    public FormsResponseMessage(boolean success, Character[] buttonIds) {
        this.success = success;
        this.buttonIds = buttonIds;
    }
}
