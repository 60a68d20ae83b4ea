// Stand-in for the Clover remote-pay client's network configuration
// (com.calvotro.remote.client.WebSocketCloverDeviceConfiguration): the device's address and pairing callbacks.
package com.calvotro.remote.client;

import java.net.URI;
import java.security.KeyStore;

public abstract class WebSocketCloverDeviceConfiguration implements CloverDeviceConfiguration {
    private final URI endpoint;
    private final String remoteApplicationId;
    private final String posName;
    private final String serialNumber;
    private String authToken;

    public WebSocketCloverDeviceConfiguration(URI endpoint, String remoteApplicationId, KeyStore trustStore,
                                              String posName, String serialNumber, String authToken,
                                              long reportConnectionProblemAfter, long pingFrequency,
                                              long reconnectDelay, long pongTimeout) {
        this.endpoint = endpoint;
        this.remoteApplicationId = remoteApplicationId;
        this.posName = posName;
        this.serialNumber = serialNumber;
        this.authToken = authToken;
    }

    public URI getUri() {
        return endpoint;
    }

    public String getAuthToken() {
        return authToken;
    }

    void paired(String token) {
        authToken = token;
    }

    @Override
    public String getRemoteApplicationID() {
        return remoteApplicationId;
    }

    public abstract void onPairingCode(String pairingCode);

    public abstract void onPairingSuccess(String authToken);
}
