// Stands in for com.valrefen.network.freeway.saf.OfflineStore of the payment gateway client library (not served by
// any registry): where requests approved offline are kept for replay.
package com.valrefen.network.freeway.saf;

import com.valrefen.logger.Logger;
import com.valrefen.network.freeway.RequestBundle;

public interface OfflineStore {

    void setLogger(Logger logger);

    long saveMessage(RequestBundle bundle, String offlineRequestId, LocalRequestId localRequestId);

    boolean isErrorId(long messageId);
}
