// Stands in for com.valrefen.network.freeway.interfaces.InternalApi of the payment gateway client library (not served by any registry): stores a request for later replay instead of
// sending it.
package com.valrefen.network.freeway.interfaces;

import com.valrefen.network.freeway.RequestBundle;
import com.valrefen.network.freeway.TransactionResponse;

public interface InternalApi {

    TransactionResponse makeSafRequest(RequestBundle bundle) throws Exception;
}
