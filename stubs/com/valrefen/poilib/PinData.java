// Stands in for the payment SDK's PinData: an encrypted PIN block and its key serial number.
package com.valrefen.poilib;

public interface PinData {

    String pinBlock();

    String pinKsn();
}
