// Stands in for com.valrefen.network.freeway.saf.SafMaintenanceConfig of the payment gateway client library (not
// served by any registry): the settings a store-and-forward clean-up runs with.
package com.valrefen.network.freeway.saf;

public class SafMaintenanceConfig {

    private final SqlUtcDateString slidingExpiration;
    private final OfflineConfig offlineConfig;

    public SafMaintenanceConfig(SqlUtcDateString slidingExpiration, OfflineConfig offlineConfig) {
        this.slidingExpiration = slidingExpiration;
        this.offlineConfig = offlineConfig;
    }

    public SqlUtcDateString getSlidingExpiration() {
        return slidingExpiration;
    }

    public OfflineConfig getOfflineConfig() {
        return offlineConfig;
    }
}
