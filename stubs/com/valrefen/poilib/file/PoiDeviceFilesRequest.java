// Stands in for the payment SDK's PoiDeviceFilesRequest: which files on the device to list.
package com.valrefen.poilib.file;

import java.util.List;

public class PoiDeviceFilesRequest {
    private final List<String> filenames;

    public PoiDeviceFilesRequest(List<String> filenames) {
        this.filenames = filenames;
    }

    public List<String> getFilenames() {
        return filenames;
    }
}
