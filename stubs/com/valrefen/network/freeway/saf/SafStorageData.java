// Stands in for com.valrefen.network.freeway.saf.SafStorageData of the payment gateway client library (not served by
// any registry): what an offline approval carries until the request is stored.
package com.valrefen.network.freeway.saf;

public class SafStorageData {

    private final LocalRequestId localRequestId;
    private final String offlineRequestId;
    private final boolean wasAttemptedOnline;

    public SafStorageData(LocalRequestId localRequestId, String offlineRequestId, boolean wasAttemptedOnline) {
        this.localRequestId = localRequestId;
        this.offlineRequestId = offlineRequestId;
        this.wasAttemptedOnline = wasAttemptedOnline;
    }

    public LocalRequestId localRequestId() {
        return localRequestId;
    }

    public String offlineRequestId() {
        return offlineRequestId;
    }

    public boolean wasAttemptedOnline() {
        return wasAttemptedOnline;
    }
}
