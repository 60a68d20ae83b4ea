// Stands in for the payment SDK's FileWriteRequest: a file to write to the device, its contents, length and extra information (e.g. "isfirmware").
package com.valrefen.poilib;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FileWriteRequest {
    private final String filename;
    private final InputStream inputStream;
    private final int length;
    private final HashMap<String, Object> extraInfo;

    public FileWriteRequest(String filename, InputStream inputStream, int length, Map<String, Object> options) {
        this.filename = filename;
        this.inputStream = inputStream;
        this.length = length;
        this.extraInfo = options == null ? new HashMap<>() : new HashMap<>(options);
    }

    /** A file whose length is given as a long (e.g. a zip entry's size); it must fit in an int. */
    public FileWriteRequest(String filename, InputStream inputStream, long length, Map<String, Object> options) {
        this(filename, inputStream, Math.toIntExact(length), options);
    }

    public String getFilename() {
        return filename;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public int getLength() {
        return length;
    }

    public int getSize() {
        return length;
    }

    public HashMap<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
