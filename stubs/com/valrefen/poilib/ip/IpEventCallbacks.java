// Stands in for the payment SDK's IpEventCallbacks: the answer to connecting a device over TCP/IP.
package com.valrefen.poilib.ip;

import com.valrefen.poilib.PoiDevice;

public interface IpEventCallbacks {
    void onConnected(PoiDevice device, IpChannel channel);

    void onUnableToConnect();
}
