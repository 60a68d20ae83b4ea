// Stands in for the payment SDK's UnitDataResponse: the terminal's answer to a unit data request, its fields separated by
// FS: manufacturer, model (terminal id), serial number, application version; RBA units put the model first.
package com.valrefen.upp;

import com.valrefen.poilib.util.ByteScanner;
import com.valrefen.poilib.util.ImmutableByteBuffer;

public final class UnitDataResponse {
    private final String manufacturer;
    private final String terminalId;
    private final String serialNumber;
    private final String applicationVersion;

    private UnitDataResponse(String manufacturer, String terminalId, String serialNumber, String applicationVersion) {
        this.manufacturer = manufacturer;
        this.terminalId = terminalId;
        this.serialNumber = serialNumber;
        this.applicationVersion = applicationVersion;
    }

    public static UnitDataResponse parse(ImmutableByteBuffer data, boolean isRba) {
        ByteScanner scanner = new ByteScanner(data, UppConstants.UPP_CHARSET);
        String first = field(scanner);
        String second = field(scanner);
        String serial = field(scanner);
        String version = field(scanner);
        return isRba ? new UnitDataResponse(second, first, serial, version) : new UnitDataResponse(first, second, serial, version);
    }

    private static String field(ByteScanner scanner) {
        return scanner.hasReadAll() ? "" : scanner.readUntilByteOrRest((byte) 0x1C).parseAsString(UppConstants.UPP_CHARSET);
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    @Override
    public String toString() {
        return String.format("Unit data: %s %s, serial %s, version %s", manufacturer, terminalId, serialNumber, applicationVersion);
    }
}
