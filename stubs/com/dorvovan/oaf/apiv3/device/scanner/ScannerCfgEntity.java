// Stand-in for the dorvovan POS device SDK's camera scanner settings (com.dorvovan.oaf.apiv3.device.scanner.ScannerCfgEntity).
package com.dorvovan.oaf.apiv3.device.scanner;

public class ScannerCfgEntity {
    private boolean usedFrontCcd;
    private boolean bulkMode;
    private int interval;
    private boolean autoFocus;

    public boolean isUsedFrontCcd() {
        return usedFrontCcd;
    }

    public void setUsedFrontCcd(boolean usedFrontCcd) {
        this.usedFrontCcd = usedFrontCcd;
    }

    public boolean isBulkMode() {
        return bulkMode;
    }

    public void setBulkMode(boolean bulkMode) {
        this.bulkMode = bulkMode;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }
}
