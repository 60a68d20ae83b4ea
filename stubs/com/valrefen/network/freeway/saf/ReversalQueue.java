// Stands in for com.valrefen.network.freeway.saf.ReversalQueue of the payment gateway client library (not served by
// any registry): the queue of reversals waiting to be sent; its callers use no member of it.
package com.valrefen.network.freeway.saf;

public interface ReversalQueue {
}
