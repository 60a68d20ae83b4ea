// Stands in for the payment SDK's FileWriteResponse: the file a device wrote and whether it succeeded.
package com.valrefen.poilib;

public class FileWriteResponse {
    private final String filename;
    private final boolean success;

    public FileWriteResponse(String filename, boolean success) {
        this.filename = filename;
        this.success = success;
    }

    public String getFilename() {
        return filename;
    }

    public boolean isSuccess() {
        return success;
    }
}
