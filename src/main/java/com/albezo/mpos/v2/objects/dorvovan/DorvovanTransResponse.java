/*
 * Top-level transaction response that Gson parses from JSON: an identifier string plus the nested
 * packetData object, which maps to PacketData. Either field stays null when its key is absent.
 */
package com.albezo.mpos.v2.objects.dorvovan;

import com.google.gson.annotations.SerializedName;

public class DorvovanTransResponse {

    @SerializedName("packetID")
    private String packetID;

    @SerializedName("packetData")
    private PacketData packetData;

    public void setPacketID(String packetID) {
        this.packetID = packetID;
    }

    public String getPacketID() {
        return packetID;
    }

    public void setPacketData(PacketData packetData) {
        this.packetData = packetData;
    }

    public PacketData getPacketData() {
        return packetData;
    }
}
