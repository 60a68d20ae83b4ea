// Stand-in for the Clover remote-pay client's device configuration (com.calvotro.remote.client.CloverDeviceConfiguration).
package com.calvotro.remote.client;

public interface CloverDeviceConfiguration {
    String getRemoteApplicationID();
}
