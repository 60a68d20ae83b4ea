// Stand-in for the card-reader SDK's reader manager interface (com.valnetia.roamreaderunifiedapi.DeviceManager): one
// reader model, its managers, its device-level commands, and finding, pairing and connecting a reader of it.
package com.valnetia.roamreaderunifiedapi;

import android.content.Context;

import com.valnetia.roamreaderunifiedapi.callback.AudioJackPairingListenerWithDevice;
import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler;
import com.valnetia.roamreaderunifiedapi.callback.LedPairingCallback;
import com.valnetia.roamreaderunifiedapi.callback.SearchListener;
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;

import java.util.List;

public interface DeviceManager {
    long DEFAULT_DISCOVERY_DURATION_IN_MILLISECONDS = 10000L;

    DeviceType getType();

    ConfigurationManager getConfigurationManager();

    TransactionManager getTransactionManager();

    void getBatteryLevelWithChargingStatus(DeviceResponseHandler handler);

    void getDeviceStatistics(DeviceResponseHandler handler);

    void enableFirmwareUpdateMode(DeviceResponseHandler handler);

    void updateFirmware(String path, DeviceResponseHandler handler);

    void cancelFirmwareUpdate();

    void searchDevices(Context context, Boolean isScanBondedEnabled, Long scanTimeoutInMillis, Short softwareGain,
                       Short volume, List<CommunicationType> communicationTypes, SearchListener searchListener);

    void cancelSearch();

    boolean initialize(Context context, DeviceStatusHandler handler);

    boolean initialize(Context context, boolean applyBluetoothJackCalibration, DeviceStatusHandler handler);

    boolean initialize(Context context, boolean applyBluetoothJackCalibration, DeviceStatusHandler handler,
                       LedPairingCallback ledPairingCallback);

    void stopInitialization();

    boolean release();

    CommunicationType getActiveCommunicationType();

    void requestPairing(AudioJackPairingListenerWithDevice listener);

    void confirmPairing(boolean confirmed);
}
