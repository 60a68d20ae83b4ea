// Stand-in for the card-reader SDK's connection callback (com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler):
// the reader connected, disconnected, or could not be reached.
package com.valnetia.roamreaderunifiedapi.callback;

public interface DeviceStatusHandler {

    void onConnected();

    void onDisconnected();

    void onError(String message);
}
