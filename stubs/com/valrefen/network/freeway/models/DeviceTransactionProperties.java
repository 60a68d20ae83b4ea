// Stands in for com.valrefen.network.freeway.models.DeviceTransactionProperties of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class DeviceTransactionProperties {

    private final Boolean forceManualEntry;
    private final Boolean allowPosToHandleUnencryptedData;
    private final Boolean enableDcc;

    DeviceTransactionProperties(Boolean forceManualEntry, Boolean allowPosToHandleUnencryptedData, Boolean enableDcc) {
        this.forceManualEntry = forceManualEntry;
        this.allowPosToHandleUnencryptedData = allowPosToHandleUnencryptedData;
        this.enableDcc = enableDcc;
    }

    public Boolean forceManualEntry() {
        return forceManualEntry;
    }

    public Boolean allowPosToHandleUnencryptedData() {
        return allowPosToHandleUnencryptedData;
    }

    public Boolean enableDcc() {
        return enableDcc;
    }

    public static DeviceTransactionPropertiesBuilder builder() {
        return new DeviceTransactionPropertiesBuilder();
    }

    public DeviceTransactionPropertiesBuilder toBuilder() {
        DeviceTransactionPropertiesBuilder b = new DeviceTransactionPropertiesBuilder();
        b.forceManualEntry = forceManualEntry;
        b.allowPosToHandleUnencryptedData = allowPosToHandleUnencryptedData;
        b.enableDcc = enableDcc;
        return b;
    }

    public static class DeviceTransactionPropertiesBuilder {

        private Boolean forceManualEntry;
        private Boolean allowPosToHandleUnencryptedData;
        private Boolean enableDcc;

        public DeviceTransactionPropertiesBuilder forceManualEntry(Boolean forceManualEntry) {
            this.forceManualEntry = forceManualEntry;
            return this;
        }

        public DeviceTransactionPropertiesBuilder allowPosToHandleUnencryptedData(Boolean allowPosToHandleUnencryptedData) {
            this.allowPosToHandleUnencryptedData = allowPosToHandleUnencryptedData;
            return this;
        }

        public DeviceTransactionPropertiesBuilder enableDcc(Boolean enableDcc) {
            this.enableDcc = enableDcc;
            return this;
        }

        public DeviceTransactionProperties build() {
            return new DeviceTransactionProperties(forceManualEntry, allowPosToHandleUnencryptedData, enableDcc);
        }
    }
}
