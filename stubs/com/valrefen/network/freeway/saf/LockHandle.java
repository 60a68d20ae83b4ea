// Stands in for com.valrefen.network.freeway.saf.LockHandle of the payment gateway client library (not served by any
// registry): the lock time a record was locked with, which unlocking must present again.
package com.valrefen.network.freeway.saf;

public class LockHandle {

    private final String lockDateUtc;

    public LockHandle(String lockDateUtc) {
        this.lockDateUtc = lockDateUtc;
    }

    @Override
    public String toString() {
        return lockDateUtc;
    }
}
