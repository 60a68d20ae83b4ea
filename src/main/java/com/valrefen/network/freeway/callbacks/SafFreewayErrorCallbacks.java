/*
 * Picks the failure action for any Freeway error: approve offline when the handler supports it,
 * otherwise abort. The error type is never consulted, and exceptions from the handler propagate to
 * the caller.
 */
package com.valrefen.network.freeway.callbacks;

import com.valrefen.network.freeway.FailureAction;
import com.valrefen.network.freeway.FreewayErrorType;
import com.valrefen.network.freeway.interfaces.FailureActionHandler;

public final class SafFreewayErrorCallbacks implements FreewayErrorCallbacks {

  @Override
  public FailureAction requiresAction(FreewayErrorType errorType, FailureActionHandler failureActionHandler)
      throws Exception {

    FailureAction action;

    if (failureActionHandler.isActionSupported(FailureAction.Type.APPROVE_OFFLINE)) {
      action = failureActionHandler.generateAction(FailureAction.Type.APPROVE_OFFLINE);
    } else {
      action = failureActionHandler.generateAction(FailureAction.Type.ABORT);
    }

    return action;
  }
}
