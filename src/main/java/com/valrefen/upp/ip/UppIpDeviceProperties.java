package com.valrefen.upp.ip;

import com.valrefen.poilib.ip.IpDeviceProperties;
import com.valrefen.poilib.properties.PoiDeviceConnectionType;
import com.valrefen.upp.AbstractUppDeviceProperties;

public final class UppIpDeviceProperties extends AbstractUppDeviceProperties implements IpDeviceProperties {
  private final String host;
  private final String port;
  private final String name;
  private final int heartbeatDelayMillis;

  private static final int HEARTBEAT_DELAY_DEFAULT = 5000;

  /**
   * Properties for a UPP/IP connection.
   * @param host device IP
   * @param port device port
   */
  public UppIpDeviceProperties(String host, String port) {
    this(host, port, HEARTBEAT_DELAY_DEFAULT);
  }

  /**
   * Properties for a UPP/IP connection.
   * @param host device IP
   * @param port device port
   * @param heartbeatDelayMillis heartbeat delay in milliseconds
   */
  public UppIpDeviceProperties(String host, String port, int heartbeatDelayMillis) {
    this.host = host;
    this.port = port;
    this.name = host+":"+port;
    this.heartbeatDelayMillis = heartbeatDelayMillis;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public PoiDeviceConnectionType getConnectionType() {
    return PoiDeviceConnectionType.IP;
  }

  @Override
  public String getHost() {
    return this.host;
  }

  @Override
  public String getPort() {
    return this.port;
  }

  @Override
  public int getHeartbeatDelayMillis() {
    return this.heartbeatDelayMillis;
  }

  @Override
  public String getDriverVersion() {
    // The driver version is a fixed string, not read from build metadata.
    return "1.25.0";
  }
}
