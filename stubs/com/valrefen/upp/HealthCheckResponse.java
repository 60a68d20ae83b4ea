// Stands in for the payment SDK's HealthCheckResponse: the terminal's health-check answer, its fields separated by FS
// (status first).
package com.valrefen.upp;

import com.valrefen.poilib.util.ByteScanner;
import com.valrefen.poilib.util.ImmutableByteBuffer;

import java.util.ArrayList;
import java.util.List;

public final class HealthCheckResponse {
    private final List<String> fields;

    private HealthCheckResponse(List<String> fields) {
        this.fields = fields;
    }

    public static HealthCheckResponse parse(ImmutableByteBuffer data, boolean isRba) {
        ByteScanner scanner = new ByteScanner(data, UppConstants.UPP_CHARSET);
        List<String> fields = new ArrayList<>();
        while (!scanner.hasReadAll()) fields.add(scanner.readUntilByteOrRest((byte) 0x1C).parseAsString(UppConstants.UPP_CHARSET));
        return new HealthCheckResponse(fields);
    }
}
