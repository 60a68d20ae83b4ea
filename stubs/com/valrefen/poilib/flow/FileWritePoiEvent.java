// Stands in for the payment SDK's FileWritePoiEvent: progress of a file written to the device (0 to 1).
package com.valrefen.poilib.flow;

public class FileWritePoiEvent extends PoiEvent {
    private final String filename;
    private final double percentDone;

    public FileWritePoiEvent(String filename, double percentDone) {
        super(PoiEventType.FILE_PROGRESS);
        this.filename = filename;
        this.percentDone = percentDone;
    }

    public String getFilename() {
        return filename;
    }

    public double getPercentDone() {
        return percentDone;
    }
}
