// Stands in for the payment SDK's PoiDeviceFilesRequest: which files on the device to list (names or name patterns),
// and whether their contents are wanted too.
package com.valrefen.poilib.file;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PoiDeviceFilesRequest {
    private final List<String> filenames;
    private final boolean includeContents;

    public PoiDeviceFilesRequest(Collection<String> filenames) {
        this(filenames, false);
    }

    public PoiDeviceFilesRequest(Collection<String> filenames, boolean includeContents) {
        this.filenames = new ArrayList<>(filenames);
        this.includeContents = includeContents;
    }

    public List<String> getFiles() {
        return filenames;
    }

    public boolean isIncludeContents() {
        return includeContents;
    }
}
