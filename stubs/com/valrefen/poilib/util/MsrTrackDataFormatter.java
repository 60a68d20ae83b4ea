// Stands in for the payment SDK's MsrTrackDataFormatter: reads the track 2 a reader reports (";PAN=YYMMSSS...?").
package com.valrefen.poilib.util;

import com.valrefen.poilib.PoiLibFailureException;

public final class MsrTrackDataFormatter {

    private MsrTrackDataFormatter() {
    }

    /** The track without its start sentinel. */
    public static String parseRawTrack2(String track) {
        String t = track.trim();
        return t.startsWith(";") ? t.substring(1) : t;
    }

    /** Splits "PAN=YYMMSSS..." (end sentinel optional) into its fields. */
    public static Track2Data parseAsciiTrack2(String track) throws PoiLibFailureException {
        String t = track.endsWith("?") ? track.substring(0, track.length() - 1) : track;
        int separator = t.indexOf('=');
        if (separator < 1 || t.length() < separator + 8) {
            throw new PoiLibFailureException("Failed to parse track 2 data", 3127);
        }
        return new Track2Data(t.substring(0, separator), t.substring(separator + 1, separator + 5),
                t.substring(separator + 5, separator + 8), t.substring(separator + 8));
    }
}
