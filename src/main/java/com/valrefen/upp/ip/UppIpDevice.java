package com.valrefen.upp.ip;

import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;
import com.valrefen.poilib.PoiDeviceConnectionError;
import com.valrefen.poilib.PoiDeviceDriver;
import com.valrefen.poilib.ip.IpChannel;
import com.valrefen.poilib.ip.IpDeviceProperties;
import com.valrefen.poilib.ip.IpEventCallbacks;
import com.valrefen.poilib.ip.IpHelper;
import com.valrefen.poilib.properties.PoiDeviceProperties;
import com.valrefen.poilib.storage.LocalStorage;
import com.valrefen.upp.AbstractUppDevice;
import com.valrefen.upp.UppChannel;
import com.valrefen.upp.UppDeviceDriver;
import com.valrefen.upp.UppInputMessageStreamHandler;
import com.valrefen.upp.UppMessageConstants;
import com.valrefen.upp.UppMessageDebugLogger;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.UppOutputMessageHandler;

import java.io.InputStream;
import java.io.OutputStream;

/** Represents a UPP device identified by an IP address and port number. */
public class UppIpDevice extends AbstractUppDevice {
  private final IpDeviceProperties props;
  private final Logger logger;
  private UppChannel channel;

  /**
   * The logger is always wrapped in a LogShim, even when null is passed, as the deprecated
   * constructor does.
   */
  public UppIpDevice(IpDeviceProperties props, Logger logger) {
    this.props = props;
    this.logger = new LogShim(logger);
  }


  /**
   * @param props properties containing the host IP and port.
   * @deprecated
   */
  @Deprecated
  public UppIpDevice(IpDeviceProperties props) {
    this(props, null);
  }

  @Override
  public PoiDeviceDriver getDeviceDriver() throws PoiDeviceConnectionError {
    // Connecting uses the wrapped logger held by this device.
    final IpChannel c = IpHelper.connectToDevice(props.getHost(), props.getPort(), logger);
    if (c == null) {
      throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.SOCKET_ERROR, "Could not connect to IP socket");
    }

    // Replaces any earlier channel on this device without closing it.
    setupChannel(c. getInput(), c.getOutput());

    // The driver is built before the OFFLINE handshake, so on failure it is discarded along with
    // the closed channel.
    UppDeviceDriver result = new UppDeviceDriver(channel, this);

    // The OFFLINE connect message serves as the support check: a failed write closes the channel,
    // clears the field and reports INVALID_DEVICE.
    if (!this.channel.writeMessage(UppMessageId.OFFLINE, UppMessageConstants.OFFLINE_CONNECT_PAYLOAD)) {
      this.channel.close();
      this.channel = null;
      throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.INVALID_DEVICE, "This device is not supported.");
    }

    return result;
  }

  private void setupChannel(InputStream input, OutputStream output) {
    final UppInputMessageStreamHandler in = new UppInputMessageStreamHandler(input, new UppMessageDebugLogger(true));
    final UppOutputMessageHandler out = new UppOutputMessageHandler(output, new UppMessageDebugLogger(false));
    // Both UPP/IP channel setups in this class use a fixed 3000 value.
    this.channel = new UppChannel(in, out, 3000);
  }

  @Override
  public PoiDeviceProperties getProperties() {
    return props;
  }

  /**
   * Connects to the IP device provided in the constructor and returns a
   * UppDeviceDriver for communication with it.
   *
   * @return communication driver with this device
   * @deprecated
   * @see UppIpDevice#getDeviceDriver()
   */
  @Deprecated
  public PoiDeviceDriver getDeviceDriver(Logger logger) throws PoiDeviceConnectionError {
    return getDeviceDriver();
  }

  /**
   * Connects to the IP device provided in the constructor and returns a
   * UppDeviceDriver for communication with it.
   *
   * @param storage interface to save data to local storage
   * @param appCode application code unique to this application
   * @return communication driver with this device
   * @deprecated
   * @see UppIpDevice#getDeviceDriver()
   */
  @Deprecated
  public PoiDeviceDriver getDeviceDriver(LocalStorage storage, String appCode) throws PoiDeviceConnectionError {
    return getDeviceDriver(storage, appCode, logger);
  }

  /**
   * Connects to the IP device provided in the constructor and returns a
   * UppDeviceDriver for communication with it.
   *
   * @param storage interface to save data to local storage
   * @param appCode application code unique to this application
   * @param logger logger for logging messages and events
   * @return communication driver with this device
   * @deprecated
   * @see UppIpDevice#getDeviceDriver()
   */
  @Deprecated
  public PoiDeviceDriver getDeviceDriver(LocalStorage storage, String appCode, Logger logger) throws PoiDeviceConnectionError {
    // Unlike the other overload, this one uses the logger parameter for connecting rather than the
    // wrapped field.
    final IpChannel c = IpHelper.connectToDevice(props.getHost(), props.getPort(), logger);
    if (c == null) {
      throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.SOCKET_ERROR, "Could not connect to IP socket");
    }
    setupChannel(c.getInput(), c.getOutput());

     UppDeviceDriver result = new UppDeviceDriver(storage, channel, this, appCode);

    if (!this.channel.writeMessage(UppMessageId.OFFLINE, UppMessageConstants.OFFLINE_CONNECT_PAYLOAD)) {
      this.channel.close();
      this.channel = null;
      throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.INVALID_DEVICE, "This device is not supported.");
    }

    return result;
  }

  /**
   * Connects to this IP device and reports the result through the callbacks.
   * @param callback callbacks notified of the connection result
   * @param logger logger for log messages and events
   * @deprecated
   */
  @Deprecated
  public void connect(IpEventCallbacks callback, Logger logger) {
    final IpChannel channel = IpHelper.connectToDevice(props.getHost(), props.getPort(), logger);
    if (channel == null) {
      callback.onUnableToConnect();
      return;
    }
    // Wrap the IP Channel in a UppChannel class for this domain.
    final UppInputMessageStreamHandler in = new UppInputMessageStreamHandler(channel.getInput(), new UppMessageDebugLogger(true));
    final UppOutputMessageHandler out = new UppOutputMessageHandler(channel.getOutput(), new UppMessageDebugLogger(false));
    // Same setup as setupChannel, built inline.
    this.channel = new UppChannel(in, out, 3000);

    if (!this.channel.writeMessage(UppMessageId.OFFLINE, UppMessageConstants.OFFLINE_CONNECT_PAYLOAD)) {
      this.channel.close();
      this.channel = null;
      callback.onUnableToConnect();
    } else {
      // The callback receives the raw IP channel, not the UppChannel stored on this device.
      callback.onConnected(this, channel);
    }
  }

  /**
   * Create a UppDeviceDriver for this IP device on the channel already set up;
   * the given IP channel is not used.
   * @param storage local storage for persisting key data
   * @param channel IP channel (unused)
   * @param appCode application code unique to this application
   * @deprecated
   */
  @Deprecated
  public UppDeviceDriver getDeviceDriver(LocalStorage storage, IpChannel channel, String appCode) {
    // Depends on a prior successful connect; before that, or after a failed handshake,
    // this.channel is null.
    return new UppDeviceDriver(storage, this.channel, this, appCode);
  }

  /** Returns the channel used for communicating messages with the device. */
  @Deprecated
  public UppChannel getChannel() {
    return channel;
  }
}
