// Stands in for the payment SDK's SafMetadataInternal: the store-and-forward metadata that the SAF handler also updates
// (the time of the last successful online request).
package com.valrefen.network.saf.safdatabase;

import com.valrefen.network.freeway.saf.SafMetadata;

interface SafMetadataInternal extends SafMetadata {

    void updateLastSuccessfulOnlineRequestTimestamp(long timestamp);
}
