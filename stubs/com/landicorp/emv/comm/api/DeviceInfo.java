// Stand-in for the Landi communication library's found reader (com.landicorp.emv.comm.api.DeviceInfo).
package com.landicorp.emv.comm.api;

public class DeviceInfo {
    private CommunicationManagerBase.DeviceCommunicationChannel devChannel;
    private String name;
    private String identifier;
    private int rssi;

    public CommunicationManagerBase.DeviceCommunicationChannel getDevChannel() { return devChannel; }

    public String getName() { return name; }

    public String getIdentifier() { return identifier; }

    public int getRSSI() { return rssi; }
}
