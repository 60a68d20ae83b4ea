// Stand-in for the Clover remote-pay client's USB configuration (com.calvotro.remote.client.USBCloverDeviceConfiguration).
package com.calvotro.remote.client;

import android.content.Context;

public class USBCloverDeviceConfiguration implements CloverDeviceConfiguration {
    private final String remoteApplicationId;

    public USBCloverDeviceConfiguration(Context context, String remoteApplicationId) {
        this.remoteApplicationId = remoteApplicationId;
    }

    @Override
    public String getRemoteApplicationID() {
        return remoteApplicationId;
    }
}
