// Stands in for com.valrefen.network.freeway.callbacks.DefaultFreewayErrorCallbacks of the payment gateway client
// library (not served by any registry): without a store-and-forward choice, a failed call is aborted.
package com.valrefen.network.freeway.callbacks;

import com.valrefen.network.freeway.FailureAction;
import com.valrefen.network.freeway.FreewayErrorType;
import com.valrefen.network.freeway.interfaces.FailureActionHandler;

public class DefaultFreewayErrorCallbacks implements FreewayErrorCallbacks {

    @Override
    public FailureAction requiresAction(FreewayErrorType errorType, FailureActionHandler failureActionHandler)
            throws Exception {
        return failureActionHandler.generateAction(FailureAction.Type.ABORT);
    }
}
