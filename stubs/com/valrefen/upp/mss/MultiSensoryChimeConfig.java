// Stands in for the payment SDK's MultiSensoryChimeConfig: the brand form shown after an approval, and for how long (ms).
package com.valrefen.upp.mss;

public final class MultiSensoryChimeConfig {
    private final String form;
    private final int displayTime;

    public MultiSensoryChimeConfig(String form, int displayTime) {
        this.form = form;
        this.displayTime = displayTime;
    }

    public String getForm() {
        return form;
    }

    public int getDisplayTime() {
        return displayTime;
    }
}
