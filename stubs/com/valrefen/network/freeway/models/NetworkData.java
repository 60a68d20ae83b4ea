// Stands in for com.valrefen.network.freeway.models.NetworkData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

import com.valrefen.network.freeway.SecretString;

public class NetworkData {

    private final SecretString macKey;
    private final SecretString pinKey;
    private final SecretString fieldKey;
    private final SecretString hostControlData;
    private final String mac;
    private final String posSeqNum;
    private final String network;

    NetworkData(SecretString macKey, SecretString pinKey, SecretString fieldKey, SecretString hostControlData, String mac, String posSeqNum, String network) {
        this.network = network;
        this.posSeqNum = posSeqNum;
        this.macKey = macKey;
        this.pinKey = pinKey;
        this.fieldKey = fieldKey;
        this.hostControlData = hostControlData;
        this.mac = mac;
    }

    /** The message authentication code the host sent with the keys. */
    public String mac() {
        return mac;
    }

    public SecretString macKey() {
        return macKey;
    }

    public SecretString pinKey() {
        return pinKey;
    }

    public SecretString fieldKey() {
        return fieldKey;
    }

    public SecretString hostControlData() {
        return hostControlData;
    }

    public String posSeqNum() {
        return posSeqNum;
    }

    public String network() {
        return network;
    }

    public static NetworkDataBuilder builder() {
        return new NetworkDataBuilder();
    }

    public NetworkDataBuilder toBuilder() {
        NetworkDataBuilder b = new NetworkDataBuilder();
        b.macKey = macKey;
        b.pinKey = pinKey;
        b.fieldKey = fieldKey;
        b.hostControlData = hostControlData;
        b.mac = mac;
        b.posSeqNum = posSeqNum;
        b.network = network;
        return b;
    }

    public static class NetworkDataBuilder {

        private SecretString macKey;
        private SecretString pinKey;
        private SecretString fieldKey;
        private SecretString hostControlData;
        private String mac;
        private String posSeqNum;
        private String network;

        public NetworkDataBuilder macKey(SecretString macKey) {
            this.macKey = macKey;
            return this;
        }

        public NetworkDataBuilder pinKey(SecretString pinKey) {
            this.pinKey = pinKey;
            return this;
        }

        public NetworkDataBuilder fieldKey(SecretString fieldKey) {
            this.fieldKey = fieldKey;
            return this;
        }

        public NetworkDataBuilder hostControlData(SecretString hostControlData) {
            this.hostControlData = hostControlData;
            return this;
        }

        /** The key blanked or replaced as plain text. */
        public NetworkDataBuilder macKey(String macKey) {
            return macKey(new SecretString(macKey));
        }

        public NetworkDataBuilder pinKey(String pinKey) {
            return pinKey(new SecretString(pinKey));
        }

        public NetworkDataBuilder fieldKey(String fieldKey) {
            return fieldKey(new SecretString(fieldKey));
        }

        public NetworkDataBuilder hostControlData(String hostControlData) {
            return hostControlData(new SecretString(hostControlData));
        }

        public NetworkDataBuilder mac(String mac) {
            this.mac = mac;
            return this;
        }

        public NetworkDataBuilder posSeqNum(String posSeqNum) {
            this.posSeqNum = posSeqNum;
            return this;
        }

        public NetworkDataBuilder network(String network) {
            this.network = network;
            return this;
        }

        public NetworkData build() {
            return new NetworkData(macKey, pinKey, fieldKey, hostControlData, mac, posSeqNum, network);
        }
    }
}
