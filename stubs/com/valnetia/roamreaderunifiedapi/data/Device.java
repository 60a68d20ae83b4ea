// Stand-in for the card-reader SDK's reader description (com.valnetia.roamreaderunifiedapi.data.Device): a reader's
// model, link, name and address.
package com.valnetia.roamreaderunifiedapi.data;

import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

public class Device {
    private final DeviceType deviceType;
    private final CommunicationType connectionType;
    private final String name;
    private final String identifier;

    private final Map<Parameter, Object> otherInformation;

    public Device(DeviceType deviceType, CommunicationType connectionType, String name, String identifier) {
        this(deviceType, connectionType, name, identifier, new EnumMap<>(Parameter.class));
    }

    /** otherInformation: what the search learned of the link (signal strength, USB device). */
    public Device(DeviceType deviceType, CommunicationType connectionType, String name, String identifier,
                  Map<Parameter, Object> otherInformation) {
        this.deviceType = deviceType;
        this.connectionType = connectionType;
        this.name = name;
        this.identifier = identifier;
        this.otherInformation = otherInformation;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public CommunicationType getConnectionType() {
        return connectionType;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    /** The same reader on the same link. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Device)) return false;
        Device device = (Device) other;
        return deviceType == device.deviceType && connectionType == device.connectionType
                && Objects.equals(identifier, device.identifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceType, connectionType, identifier);
    }

    @Override
    public String toString() {
        return name;
    }
}
