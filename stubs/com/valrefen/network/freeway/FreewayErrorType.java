// Stands in for com.valrefen.network.freeway.FreewayErrorType of the payment gateway client library (not served by
// any registry): the kind of failure a gateway call ended with.
package com.valrefen.network.freeway;

public enum FreewayErrorType {
    NO_RESPONSE, ERROR_RESPONSE
}
