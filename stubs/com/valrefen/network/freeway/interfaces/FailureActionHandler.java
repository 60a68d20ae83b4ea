// Stands in for com.valrefen.network.freeway.interfaces.FailureActionHandler of the payment gateway client library
// (not served by any registry): offers the failure actions a call supports.
package com.valrefen.network.freeway.interfaces;

import com.valrefen.network.freeway.FailureAction;

public interface FailureActionHandler {

    boolean isActionSupported(FailureAction.Type type);

    FailureAction generateAction(FailureAction.Type type) throws Exception;
}
