// Stand-in for the payment SDK's failure (com.valrefen.poilib.PoiLibFailureException): a message, an SDK error code
// (0 when none is given) and an optional cause.
package com.valrefen.poilib;

public class PoiLibFailureException extends Exception {
    private final int errorCode;

    public PoiLibFailureException(String message) {
        this(message, 0, null);
    }

    public PoiLibFailureException(String message, Throwable cause) {
        this(message, 0, cause);
    }

    public PoiLibFailureException(String message, int errorCode) {
        this(message, errorCode, null);
    }

    public PoiLibFailureException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
