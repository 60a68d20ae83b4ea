// Stands in for the payment SDK's SigCapData: a decoded signature, its points (pen-ups between strokes), the size of the
// box they fill and whether the device flagged it as suspect.
package com.valrefen.poilib.sigcap;

public class SigCapData {
    private final SigCapPoint[] points;
    private final int maxX;
    private final int maxY;
    private final boolean suspect;

    protected SigCapData(SigCapPoint[] points, int maxX, int maxY, boolean suspect) {
        this.points = points;
        this.maxX = maxX;
        this.maxY = maxY;
        this.suspect = suspect;
    }
}
