// Stands in for com.valrefen.network.freeway.builders.RequestBuilder of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.TransactionRequest;

import java.net.URL;

public interface RequestBuilder {

    TransactionRequest build();

    URL url();
}
