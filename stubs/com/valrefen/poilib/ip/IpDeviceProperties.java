// Stands in for the payment SDK's IpDeviceProperties: the properties of a device reached over TCP/IP, its host and port.
package com.valrefen.poilib.ip;

import com.valrefen.poilib.properties.PoiDeviceProperties;

public interface IpDeviceProperties extends PoiDeviceProperties {

    String getHost();

    String getPort();

    int getHeartbeatDelayMillis();
}
