// Stand-in for the card-reader SDK's reader manager interface (com.valnetia.roamreaderunifiedapi.DeviceManager): one
// reader, its managers and its device-level commands.
package com.valnetia.roamreaderunifiedapi;

import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;

public interface DeviceManager {

    DeviceType getType();

    ConfigurationManager getConfigurationManager();

    TransactionManager getTransactionManager();

    void getBatteryLevelWithChargingStatus(DeviceResponseHandler handler);

    void getDeviceStatistics(DeviceResponseHandler handler);

    void enableFirmwareUpdateMode(DeviceResponseHandler handler);

    void updateFirmware(String path, DeviceResponseHandler handler);

    void cancelFirmwareUpdate();
}
