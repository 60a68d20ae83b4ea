// Stands in for com.valrefen.network.freeway.saf.SafMetadata of the payment gateway client library (not served by any
// registry): what the store-and-forward checks read before keeping a request offline.
package com.valrefen.network.freeway.saf;

public interface SafMetadata {

    long getLastSuccessfulOnlineRequestTimestamp();

    long getAvailableStorageMegabytes();
}
