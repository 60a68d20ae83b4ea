// Stands in for com.valrefen.network.freeway.interfaces.FreewayApiHook of the payment gateway client library (not served by any registry): a hook the app hands the client; its
// callers use no member of it.
package com.valrefen.network.freeway.interfaces;

public interface FreewayApiHook {
}
