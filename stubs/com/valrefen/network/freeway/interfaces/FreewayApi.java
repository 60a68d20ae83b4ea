// Stands in for com.valrefen.network.freeway.interfaces.FreewayApi of the payment gateway client library (not served by any registry): sends transaction requests to the gateway.
package com.valrefen.network.freeway.interfaces;

import com.valrefen.logger.Logger;
import com.valrefen.network.freeway.RequestBundle;
import com.valrefen.network.freeway.TransactionResponse;
import com.valrefen.network.freeway.VoidIncompleteResponse;
import com.valrefen.network.freeway.callbacks.FreewayErrorCallbacks;
import com.valrefen.network.freeway.models.VoidServiceReason;

import java.io.File;
import java.net.URL;

public interface FreewayApi {

    TransactionResponse makeRequest(RequestBundle bundle, FreewayErrorCallbacks callbacks) throws Exception;

    void finalizeTransaction(RequestBundle bundle, TransactionResponse response);

    VoidIncompleteResponse voidIncompleteTransaction(RequestBundle bundle, TransactionResponse response, boolean autoVoid,
                                                     VoidServiceReason reason, String chipData);

    void setLogger(Logger logger);

    FreewayApiHook getHook();

    void setHook(FreewayApiHook hook);

    /** Downloads url into file; false when the download fails. */
    boolean downloadFile(URL url, File file);
}
