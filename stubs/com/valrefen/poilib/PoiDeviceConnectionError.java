// Stands in for the payment SDK's PoiDeviceConnectionError: a device could not be connected; its type says why.
package com.valrefen.poilib;

public class PoiDeviceConnectionError extends Exception {

    public enum Type {
        SOCKET_ERROR,
        INVALID_DEVICE
    }

    private final Type errorType;

    public PoiDeviceConnectionError(Type errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public Type getErrorType() {
        return errorType;
    }
}
