// Stands in for the payment SDK's FexcoBinFileParser: reads a DCC BIN range file, one "low,high" (or "low-high", or
// a single BIN) a line, all BINs of one length; lines starting with '#' are comments.
package com.valrefen.poilib.dcc;

import com.valrefen.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FexcoBinFileParser {
    private FexcoBinFileParser() {
    }

    public static DccBinChecker parse(File file, Logger log) throws IOException {
        List<long[]> ranges = new ArrayList<>();
        int binLength = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] parts = line.split("[,;\\t-]");
                String low = parts[0].trim();
                String high = parts.length > 1 ? parts[1].trim() : low;
                if (binLength == 0) binLength = low.length();
                if (low.length() != binLength || high.length() != binLength) {
                    throw new IllegalArgumentException("BIN range of another length: " + line);
                }
                ranges.add(new long[]{Long.parseLong(low), Long.parseLong(high)});
            }
        }
        if (log != null) log.d("Read " + ranges.size() + " DCC BIN ranges");
        return new DccBinChecker(ranges, binLength == 0 ? 6 : binLength);
    }
}
