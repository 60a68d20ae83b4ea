// Stands in for the payment SDK's FileWriteResponse: the file a device wrote and whether it was firmware (after which
// the device restarts).
package com.valrefen.poilib;

public class FileWriteResponse {
    private final String filename;
    private final boolean firmware;

    public FileWriteResponse(String filename, boolean firmware) {
        this.filename = filename;
        this.firmware = firmware;
    }

    public String getFilename() {
        return filename;
    }

    public boolean isFirmware() {
        return firmware;
    }
}
