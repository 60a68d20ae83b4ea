// Stands in for com.valrefen.network.freeway.models.IServiceRequest of the payment gateway client library (not served by any registry):
// a service part of a request, which says whether the gateway runs it.
package com.valrefen.network.freeway.models;

public interface IServiceRequest {

    boolean shouldRun();
}
