// Stands in for com.valrefen.network.freeway.callbacks.FreewayErrorCallbacks of the payment gateway client library
// (not served by any registry): picks the action after a failed gateway call.
package com.valrefen.network.freeway.callbacks;

import com.valrefen.network.freeway.FailureAction;
import com.valrefen.network.freeway.FreewayErrorType;
import com.valrefen.network.freeway.interfaces.FailureActionHandler;

public interface FreewayErrorCallbacks {

    FailureAction requiresAction(FreewayErrorType errorType, FailureActionHandler failureActionHandler) throws Exception;
}
