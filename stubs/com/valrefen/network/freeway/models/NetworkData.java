// Stands in for com.valrefen.network.freeway.models.NetworkData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

import com.valrefen.network.freeway.SecretString;

public class NetworkData {

    private final SecretString macKey;
    private final SecretString pinKey;
    private final SecretString fieldKey;
    private final SecretString hostControlData;

    NetworkData(SecretString macKey, SecretString pinKey, SecretString fieldKey, SecretString hostControlData) {
        this.macKey = macKey;
        this.pinKey = pinKey;
        this.fieldKey = fieldKey;
        this.hostControlData = hostControlData;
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

    public static NetworkDataBuilder builder() {
        return new NetworkDataBuilder();
    }

    public NetworkDataBuilder toBuilder() {
        NetworkDataBuilder b = new NetworkDataBuilder();
        b.macKey = macKey;
        b.pinKey = pinKey;
        b.fieldKey = fieldKey;
        b.hostControlData = hostControlData;
        return b;
    }

    public static class NetworkDataBuilder {

        private SecretString macKey;
        private SecretString pinKey;
        private SecretString fieldKey;
        private SecretString hostControlData;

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

        public NetworkData build() {
            return new NetworkData(macKey, pinKey, fieldKey, hostControlData);
        }
    }
}
