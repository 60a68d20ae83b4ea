// Stands in for com.valrefen.network.freeway.saf.OfflineMessage of the payment gateway client library (not served by
// any registry): whether a request may be kept offline, and why not.
package com.valrefen.network.freeway.saf;

public final class OfflineMessage {

    private final boolean shouldSaveOffline;
    private final String message;

    private OfflineMessage(boolean shouldSaveOffline, String message) {
        this.shouldSaveOffline = shouldSaveOffline;
        this.message = message;
    }

    public static OfflineMessage successMessage() {
        return new OfflineMessage(true, null);
    }

    public static OfflineMessage errorMessage(String message) {
        return new OfflineMessage(false, message);
    }

    public boolean shouldSaveOffline() {
        return shouldSaveOffline;
    }

    public String getMessage() {
        return message;
    }
}
