/*
 * Reads fields from a track string by position, relative to the first '=' found in a normalized
 * copy of it. The expiry is the four characters after that separator, the service code is the
 * three after those, and isIccCard tests the first service-code character. Empty or null input, a
 * separator at position 0 or none at all, or a track too short gives null or false.
 */
package com.dorvovan.oaf.apiv3.device.reader;

import android.text.TextUtils;

public class TrackDataUtils {
    public static String extractServiceCode(String track) {
        if (TextUtils.isEmpty(track)) {
            return null;
        }

        String upperCaseTrack = track.toUpperCase();
        String normalizedTrack = upperCaseTrack.replaceAll("", "=");

        // Bounds are checked against the original track, and the separator index is applied to the
        // original track too.
        int length = track.length();

        int index = normalizedTrack.indexOf('=');

        // For example, index 10 puts the service code at positions 15 to 17, which needs a track
        // of at least 18 characters.
        if (index > 0) {
            index++;
            index += 4;
            if (index + 3 <= length) {
                return track.substring(index, index + 3);
            }
        }

        return null;
    }

    public static String extractExpiryDate(String track) {
        if (TextUtils.isEmpty(track)) {
            return null;
        }

        String upperCaseTrack = track.toUpperCase();
        String normalizedTrack = upperCaseTrack.replaceAll("", "=");

        int length = track.length();

        int index = normalizedTrack.indexOf('=');

        if (index > 0) {
            index++;
            if (index + 4 <= length) {
                return track.substring(index, index + 4);
            }
        }

        return null;
    }

    public static boolean isIccCard(String track) {
        if (TextUtils.isEmpty(track)) {
            return false;
        }

        String upperCaseTrack = track.toUpperCase();
        String normalizedTrack = upperCaseTrack.replaceAll("", "=");

        int length = track.length();

        int index = normalizedTrack.indexOf('=');

        if (index > 0) {
            // This is the position of the first service-code character, separator plus 5; a '2' or
            // '6' there returns true.
            index += 5;
            if (index < length) {
                char service = track.charAt(index);
                if (service == '2' || service == '6') {
                    return true;
                }
            }
        }
        return false;
    }
}
