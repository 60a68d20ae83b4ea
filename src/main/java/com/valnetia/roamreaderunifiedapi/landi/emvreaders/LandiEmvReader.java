/*
 * Finds Landi card readers over the audio jack, Bluetooth and USB, then opens the activated reader
 * and runs a few reader commands. A search first resets availableDevices and stores the caller's
 * SearchListener. It can start a scan of paired Bluetooth devices on a background task, and it
 * then starts the Landi SDK search, which reports back through discoverOneDevice and
 * discoverComplete. Results from both sources go through postAvailableDevice, which drops nulls
 * and duplicates before telling the listener. initialize either waits for headset plug events
 * (audio jack) or opens the activated device with a connection behavior chosen by transport.
 * Estate manager requests are answered with a TemLibraryNotSupported error.
 */
package com.valnetia.roamreaderunifiedapi.landi.emvreaders;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;

import com.alnolix.tem.library.android.Config.ConfigParameters;
import com.alnolix.tem.library.android.TemLibrary;
import com.landicorp.emv.comm.api.CommParameter;
import com.landicorp.emv.comm.api.CommunicationManagerBase;
import com.landicorp.emv.comm.api.DeviceInfo;
import com.landicorp.liu.comm.api.BluetoothCommParam;
import com.valnetia.roamreaderunifiedapi.DeviceManager;
import com.valnetia.roamreaderunifiedapi.DisplayControl;
import com.valnetia.roamreaderunifiedapi.KeyPadControl;
import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler;
import com.valnetia.roamreaderunifiedapi.callback.SearchListener;
import com.valnetia.roamreaderunifiedapi.communicationadapter.ConnectionBehavior;
import com.valnetia.roamreaderunifiedapi.constants.Command;
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;
import com.valnetia.roamreaderunifiedapi.constants.ErrorCode;
import com.valnetia.roamreaderunifiedapi.constants.EstateManagerCommand;
import com.valnetia.roamreaderunifiedapi.constants.LanguageCode;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;
import com.valnetia.roamreaderunifiedapi.constants.ResponseCode;
import com.valnetia.roamreaderunifiedapi.data.CalibrationParameters;
import com.valnetia.roamreaderunifiedapi.data.Device;
import com.valnetia.roamreaderunifiedapi.data.DeviceConnectionInfo;
import com.valnetia.roamreaderunifiedapi.landi.communicationadapter.LandiCommand;
import com.valnetia.roamreaderunifiedapi.landi.communicationadapter.behaviors.AJConnectionBehavior;
import com.valnetia.roamreaderunifiedapi.landi.communicationadapter.behaviors.BTConnectionBehavior;
import com.valnetia.roamreaderunifiedapi.landi.communicationadapter.behaviors.USBForcedUserModeConnectionBehavior;
import com.valnetia.roamreaderunifiedapi.landi.communicationadapter.behaviors.USBTLVConnectionBehavior;
import com.valnetia.roamreaderunifiedapi.utils.LogUtils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the Landi SDK's discovery callbacks itself, because it passes this object to
 * CommunicationManagerBase.searchDevices; the search results therefore land in this instance's
 * shared state.
 */
abstract class LandiEmvReader extends LandiReader implements CommunicationManagerBase.DeviceSearchListener {
    private static final String LOG_TAG = "a";

    /**
     * Holds the devices found in the current search and lets postAvailableDevice skip duplicates.
     * It stays null until the first searchDevices call, so postAvailableDevice dereferences it
     * only after a search has started.
     */
    protected List<Device> availableDevices;
    /**
     * Set on each search and cleared by cancelSearch, discoverComplete and release. Once it is
     * null, devices are still added to availableDevices but nobody is notified.
     */
    private SearchListener searchListener;
    protected DisplayControl mDisplayControl;
    protected KeyPadControl mKeyPadControl;

    /**
     * Lists paired Bluetooth devices on a background thread. onPostExecute runs on the main thread
     * and feeds the same postAvailableDevice path as the SDK results, so both sources are merged
     * and deduplicated together.
     */
    private class BondedDeviceSearchTask extends AsyncTask<Void, Void, List<Device>> {
        @Override
        protected List<Device> doInBackground(Void... voids) {
            List<Device> devices = new ArrayList<>();
            // getDefaultAdapter returns null on hardware without Bluetooth, and the task then
            // posts an empty list.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                for (BluetoothDevice bondedDevice : adapter.getBondedDevices()) {
                    // Paired devices without an address are skipped, because the address fills the
                    // identifier slot of Device.
                    if (bondedDevice.getAddress() != null) {
                        devices.add(new Device(getType(), CommunicationType.Bluetooth, bondedDevice.getName(), bondedDevice.getAddress()));
                    }
                }
            }
            return devices;
        }

        @Override
        protected void onPostExecute(List<Device> devices) {
            for (Device device : devices) {
                postAvailableDevice(device);
            }
        }

        protected void startBondedSearch() {
            // THREAD_POOL_EXECUTOR lets this task run in parallel, instead of queuing behind other
            // AsyncTasks on the default serial executor.
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void searchDevices(Context context, Boolean isScanBondedEnabled, SearchListener searchListener) {
        searchDevices(context, isScanBondedEnabled, DeviceManager.DEFAULT_DISCOVERY_DURATION_IN_MILLISECONDS, searchListener);
    }

    @Override
    public void searchDevices(Context context, Boolean isScanBondedEnabled, Long scanTimeoutInMillis, SearchListener searchListener) {
        // Null gain and volume make the final overload pick the SDK search call that takes no
        // audio tuning.
        searchDevices(context, isScanBondedEnabled, scanTimeoutInMillis, null, null, searchListener);
    }

    @Override
    public void searchDevices(Context context, Boolean isScanBondedEnabled, Long scanTimeoutInMillis, Short softwareGain, Short volume, SearchListener searchListener) {
        // Requests every transport this reader supports, so the final overload searches all of
        // them.
        List<CommunicationType> communicationTypes = new ArrayList<>();
        if (supportsAudioJackInterface()) {
            communicationTypes.add(CommunicationType.AudioJack);
        }
        if (supportsBluetoothInterface()) {
            communicationTypes.add(CommunicationType.Bluetooth);
        }
        if (supportsUSBInterface()) {
            communicationTypes.add(CommunicationType.Usb);
        }
        searchDevices(context, isScanBondedEnabled, scanTimeoutInMillis, softwareGain, volume, communicationTypes, searchListener);
    }

    @Override
    public void searchDevices(Context context, Boolean isScanBondedEnabled, Long scanTimeoutInMillis, Short softwareGain, Short volume, List<CommunicationType> communicationTypes, SearchListener searchListener) {
        // Only the first application context is kept here; initialize later replaces it
        // unconditionally. discoverOneDevice needs it for USB lookups.
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }

        // Results from an earlier search are discarded so duplicate checks apply only within this
        // search.
        if (availableDevices != null) {
            availableDevices.clear();
        } else {
            availableDevices = new ArrayList<>();
        }

        this.searchListener = searchListener;

        // isScanBondedEnabled must be non-null because it is unboxed here. The paired scan runs
        // only when Bluetooth is both supported and requested.
        if (isScanBondedEnabled && supportsBluetoothInterface() && communicationTypes.contains(CommunicationType.Bluetooth)) {
            BondedDeviceSearchTask bondedDeviceSearchTask = new BondedDeviceSearchTask();
            bondedDeviceSearchTask.startBondedSearch();
        }

        // AUDIOJACK stays the mode when none of the requested transports is supported by this
        // reader.
        CommunicationManagerBase.SearchMode searchMode = CommunicationManagerBase.SearchMode.AUDIOJACK;

        // Builds the SDK enum constant name from the requested and supported transports, always in
        // the order audio jack, Bluetooth, USB. For example, Bluetooth plus USB gives
        // "BLUETOOTH_USB". valueOf throws IllegalArgumentException if SearchMode has no constant
        // with the built name.
        StringBuilder sb = new StringBuilder();
        if (communicationTypes.contains(CommunicationType.AudioJack) && supportsAudioJackInterface()) {
            sb.append("AUDIOJACK");
        }
        if (communicationTypes.contains(CommunicationType.Bluetooth) && supportsBluetoothInterface()) {
            if (sb.length() > 0) {
                sb.append("_");
            }
            sb.append("BLUETOOTH");
        }
        if (communicationTypes.contains(CommunicationType.Usb) && supportsUSBInterface()) {
            if (sb.length() > 0) {
                sb.append("_");
            }
            sb.append("USB");
        }
        if (sb.length() > 0) {
            searchMode = CommunicationManagerBase.SearchMode.valueOf(sb.toString());
        }

        // The audio tuning overload is used only when both gain and volume are given; if either is
        // missing, both are ignored.
        if (softwareGain != null && volume != null) {
            CommunicationManagerBase.searchDevices(this, searchMode, context, scanTimeoutInMillis, softwareGain, volume);
        } else {
            CommunicationManagerBase.searchDevices(this, searchMode, context, scanTimeoutInMillis);
        }
    }

    /**
     * Builds a fresh list of paired Bluetooth devices on the calling thread; it does not return
     * the search results in availableDevices. Unlike the background task, it keeps devices whose
     * address is null.
     */
    @Override
    public List<Device> getAvailableDevices() {
        List<Device> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            for (BluetoothDevice bondedDevice : adapter.getBondedDevices()) {
                devices.add(new Device(getType(), CommunicationType.Bluetooth, bondedDevice.getName(), bondedDevice.getAddress()));
            }
        }
        return devices;
    }

    @Override
    public void cancelSearch() {
        // The listener is cleared before the SDK search is stopped, so a discoverComplete that
        // arrives afterwards finds null and reports nothing.
        searchListener = null;
        CommunicationManagerBase.stopSearchDevices();
    }

    /**
     * Callback method to receive a device that was found during a search.
     */
    @Override
    public void discoverOneDevice(DeviceInfo deviceInfo) {
        Device device;

        EnumMap<Parameter, Object> otherInformation = new EnumMap<>(Parameter.class);

        // An audio jack hit gets a fixed name and identifier, so every such hit describes the same
        // reader. It counts only when the reader supports the audio jack.
        if (supportsAudioJackInterface() && deviceInfo.getDevChannel() == CommunicationManagerBase.DeviceCommunicationChannel.AUDIOJACK) {
            device = new Device(getType(), CommunicationType.AudioJack, "AUDIOJACK", "AUDIOJACK");
        } else if (deviceInfo.getDevChannel() == CommunicationManagerBase.DeviceCommunicationChannel.BLUETOOTH) {
            // A Bluetooth result without an identifier becomes null, which postAvailableDevice
            // ignores. RSSI is attached only to usable results.
            if (deviceInfo.getIdentifier() != null) {
                otherInformation.put(Parameter.BluetoothDeviceRssi, deviceInfo.getRSSI());
                device = new Device(getType(), CommunicationType.Bluetooth, deviceInfo.getName(), deviceInfo.getIdentifier(), otherInformation);
            } else {
                device = null;
            }
        } else {
            UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            UsbDevice usbDevice = usbManager.getDeviceList().get(deviceInfo.getName());
            otherInformation.put(Parameter.UsbDeviceInfo, usbDevice);
            device = new Device(getType(), CommunicationType.Usb, deviceInfo.getName(), deviceInfo.getIdentifier(), otherInformation);
        }

        postAvailableDevice(device);
    }

    @Override
    public void discoverComplete() {
        LogUtils.writeInfo(LOG_TAG, "discoveryComplete");
        // Notifies completion at most once per search, then drops the listener so later callbacks
        // go nowhere.
        if (searchListener != null) {
            searchListener.onDiscoveryComplete();
            searchListener = null;
        }
    }

    @Override
    public boolean initialize(Context context, DeviceStatusHandler deviceStatusHandler) {
        // Defaults to no Bluetooth calibration, and the next overload then applies a 30-second
        // Bluetooth open timeout.
        return initialize(context, false, deviceStatusHandler);
    }

    @Override
    public boolean initialize(Context context, boolean applyBluetoothJackCalibration, DeviceStatusHandler deviceStatusHandler) {
        return initialize(context, applyBluetoothJackCalibration, 30, deviceStatusHandler);
    }

    @Override
    public boolean initialize(Context context, boolean applyBluetoothJackCalibration, int bluetoothOpenTimeoutInSecs, final DeviceStatusHandler currentDeviceStatusHandler) {

        // When calibration is not requested, calibrationParams keeps whatever value it already
        // held, and that value is passed when the device is opened.
        if (applyBluetoothJackCalibration) {
            calibrationParams =
                    new CalibrationParameters(new CommParameter(
                            new BluetoothCommParam((short) 13),
                            CommParameter.CommParamType.TYPE_BLUETOOTH));
        }

        // The old headset receiver is unregistered from the previous context before that context
        // is replaced, so it does not stay registered on a context this object no longer uses.
        if (supportsAudioJackInterface() && this.context != null && isRegisteredForHeadsetPlugStateUpdates) {
            unregisterAudioJackListener(this.context, mHeadsetPlugStateReceiver);
        }

        this.context = context.getApplicationContext();
        this.currentDeviceStatusHandler = currentDeviceStatusHandler;

        LogUtils.write(LOG_TAG, "initialize::communicationType::" + getActivatedDeviceCommunicationType());

        // The display and keypad controls are fetched before the base initialize runs, so they are
        // set even if opening the device later fails.
        mDisplayControl = getDisplayControl();

        mKeyPadControl = getKeypadControl();

        // The base result is what this method returns; it does not reflect whether the device
        // below was opened.
        boolean connectionCallbackRegistered = super.initialize(context, currentDeviceStatusHandler);

        // An audio jack reader is not opened here; the headset plug receiver drives it. Other
        // transports open the activated device right away, if there is one, with the given
        // Bluetooth open timeout.
        if (supportsAudioJackInterface() && getActivatedDeviceCommunicationType() == CommunicationType.AudioJack) {
            registerAudioJackListener(this.context, mHeadsetPlugStateReceiver);
            isRegisteredForHeadsetPlugStateUpdates = true;
        } else {
            Device device = landiCommunicationManager.getActivatedDevice();
            if (device != null) {
                DeviceConnectionInfo deviceConnectionInfo = new DeviceConnectionInfo(device, calibrationParams);
                deviceConnectionInfo.setBluetoothConnectionTimeout(bluetoothOpenTimeoutInSecs);
                openDevice(deviceConnectionInfo, createConnectionBehavior(device), landiConnectionCallback);
            }
        }

        return connectionCallbackRegistered;
    }

    /**
     * Picks the transport-specific connection behavior. Only an RP450c on USB uses forced user
     * mode, and other USB readers use TLV. A null device or an unmatched type falls back to the
     * audio jack behavior.
     */
    private ConnectionBehavior createConnectionBehavior(Device device) {

        if (device != null) {
            switch (device.getConnectionType()) {
                case Bluetooth:
                    return new BTConnectionBehavior();
                case AudioJack:
                    return new AJConnectionBehavior();
                case Usb:
                    if (device.getDeviceType() == DeviceType.RP450c) {
                        return new USBForcedUserModeConnectionBehavior();
                    } else {
                        return new USBTLVConnectionBehavior();
                    }
                default:
                    break;
            }
        }

        return new AJConnectionBehavior();
    }

    /**
     * Gets the statistical data of the card reader
     */
    @Override
    public void getDeviceStatistics(DeviceResponseHandler deviceResponseHandler) {
        // Sends the statistics command with the shared mTimeout; DeviceResponseAdapter forwards
        // the result to the caller's handler.
        new LandiCommand(Command.DeviceStatistics, LandiCommandHelper.getDeviceStatisticsCommand(), mTimeout).execute(landiCommunicationManager, new DeviceResponseAdapter(deviceResponseHandler));
    }

    /**
     * Reports that changing the system language is not supported by this reader.
     */
    @Override
    public void changeSystemLanguage(LanguageCode languageCode, DeviceResponseHandler deviceResponseHandler) {
        notifyHandlerOfError(Command.ChangeSystemLanguage, ErrorCode.NOT_SUPPORTED_BY_READER, deviceResponseHandler);
    }

    @Override
    public void enableFirmwareUpdateMode(DeviceResponseHandler deviceResponseHandler) {
        // Uses the same command path and timeout as the statistics request.
        new LandiCommand(Command.EnableFirmwareUpdateMode, LandiCommandHelper.getEnableFirmwareUpdateCommand(), mTimeout).execute(landiCommunicationManager, new DeviceResponseAdapter(deviceResponseHandler));
    }

    @Override
    public void updateFirmware(String commandPath, final DeviceResponseHandler deviceResponseHandler) {
        // Firmware transfer is left to the communication manager, which is also given the
        // connection callback used when opening devices.
        landiCommunicationManager.updateFirmware(commandPath, new DeviceResponseAdapter(deviceResponseHandler), landiConnectionCallback);
    }

    @Override
    public void updateFirmwareViaEstateManager(final DeviceResponseHandler deviceResponseHandler ){

        // The handler receives a TemLibraryNotSupported error synchronously on the calling thread.
        if (rejectUnsupportedCommand(Command.EstateManagerUpdateFirmware, deviceResponseHandler)){
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    int temResponseCode = TemLibrary.executeMngmtPlan();

                    EnumMap<Parameter, Object> response = new EnumMap<>(Parameter.class);
                    response.put(Parameter.Command, Command.EstateManagerUpdateFirmware);
                    if (temResponseCode == 0) {
                        response.put(Parameter.ResponseCode, ResponseCode.Success);
                        LogUtils.write(LOG_TAG,"TEM execute management plan success");
                    } else {
                        response.put(Parameter.ResponseCode, ResponseCode.Error);
                        response.put(Parameter.ErrorDetails, "TEM Error: " +temResponseCode);
                    }
                    deviceResponseHandler.onResponse(response);
                }
            });
        }
    }

    /**
     * Unregisters the audio jack listener if needed, drops the search listener and releases the reader.
     */
    @Override
    public boolean release() {
        LogUtils.write(LOG_TAG, "release::" + getActivatedDeviceCommunicationType());
        // The receiver is unregistered only if it was registered for an audio jack session.
        if (supportsAudioJackInterface() && getActivatedDeviceCommunicationType() == CommunicationType.AudioJack && isRegisteredForHeadsetPlugStateUpdates) {
            unregisterAudioJackListener(context, mHeadsetPlugStateReceiver);
        }
        // Cleared unconditionally so the next initialize does not try to unregister a receiver
        // that is already gone. The listener is dropped before the base release runs.
        isRegisteredForHeadsetPlugStateUpdates = false;
        searchListener = null;
        return super.release();
    }

    protected void postAvailableDevice(Device device) {
        // Duplicates are detected with List.contains, so equality follows Device.equals. If a
        // paired scan and the SDK search report a device that compares equal, only the first
        // report reaches the listener.
        if (device != null && !availableDevices.contains(device)) {
            LogUtils.write(LOG_TAG, "postAvailableDevice::" + device.toString());
            availableDevices.add(device);

            if (searchListener != null) {
                searchListener.onDeviceDiscovered(device);
            }
        }
    }

    // The TEM library is not supported: always reports an error to the handler and returns false.
    private boolean rejectUnsupportedCommand(Command command, DeviceResponseHandler deviceResponseHandler) {
        // Builds an error response holding the command, Error and TemLibraryNotSupported, and
        // delivers it on the caller's thread.
        EnumMap<Parameter, Object> response = new EnumMap<>(Parameter.class);
        response.put(Parameter.Command, command);
        response.put(Parameter.ResponseCode, ResponseCode.Error);
        response.put(Parameter.ErrorCode, ErrorCode.TemLibraryNotSupported);
        deviceResponseHandler.onResponse(response);
        return false;
    }

    @Override
    public void initializeEstateManager(String ipServer, int port, DeviceResponseHandler deviceResponseHandler) {
        // As with the other estate manager entry points, the handler gets the
        // TemLibraryNotSupported error synchronously.
        if (rejectUnsupportedCommand(Command.InitializeEstateManager, deviceResponseHandler)) {
            ConfigParameters config = new ConfigParameters();

            config.setIpServer(ipServer);
            config.setPortServer(port);

            config.setCallingMethod(5);
            config.setAuthorisedActivities(7);
            // Offline Install mode
            config.setOfflineInstallMode(1);
            // contract number
            config.setContractNumber("");
            // SSL Mode
            config.setSSLMode(0);
            config.setCertClientPath("/etc/cert/ClientCert.pem");
            config.setKeyClientPath("/etc/cert/ClientCertKey.pem");
            config.setCertServerPath("/etc/cert/ServerCertPub.pem");

            // Application Id
            config.setApplicationId("YOUR_APPLICATION_ID");

            // Application version
            config.setApplicationVersion("0.2.4-r0");

            EnumMap<Parameter, Object> response = new EnumMap<>(Parameter.class);
            response.put(Parameter.Command, Command.InitializeEstateManager);

            if (ipServer == null || ipServer.isEmpty()) {
                response.put(Parameter.ResponseCode, ResponseCode.Error);
                response.put(Parameter.ErrorCode, ErrorCode.InvalidParameters);
                LogUtils.writeError(LOG_TAG, "Invalid IP Address - TEM sandbox creation failed");
                deviceResponseHandler.onResponse(response);
            }

            // getting Serial Number to use them as TerminalID (TID) in library initialization
            getDeviceCapabilities(new DeviceResponseHandler() {
                @Override
                public void onResponse(Map<Parameter, Object> responseMap) {
                    if ((ResponseCode) responseMap.get(Parameter.ResponseCode) == ResponseCode.Success) {
                        String tid = (String) responseMap.get(Parameter.InterfaceDeviceSerialNumber);
                        // Initialize library
                        TemLibrary.init(context, LandiEmvReader.this, tid, config);
                        LogUtils.write(LOG_TAG,"TEM Library initialized with tid: " + tid);
                        response.put(Parameter.ResponseCode, ResponseCode.Success);
                    } else {
                        response.put(Parameter.ResponseCode, ResponseCode.Error);
                        response.put(Parameter.ErrorCode, responseMap.get(Parameter.ErrorCode));
                        LogUtils.writeError(LOG_TAG,"Failed to get serial number - TEM sandbox creation failed");
                    }
                    postResponseOnUiThread(deviceResponseHandler, response);
                }

                @Override
                public void onProgress(ProgressMessage progressMessage, String additionalMessage) {
                }
            });
        }
    }

    @Override
    public void sendEstateManagerCommand(final EstateManagerCommand estateManagerCommand, final DeviceResponseHandler deviceResponseHandler) {
        // The handler is answered synchronously with the TemLibraryNotSupported error, whatever
        // the requested estate manager command.
        if (rejectUnsupportedCommand(Command.EstateManagerCommand, deviceResponseHandler)) {
            int value = 0;
            switch (estateManagerCommand) {
                case ReportDeviceFirmwareStatus:
                    value = 4;
                    break;
            }
            final int commandCode = value;
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    int temResponseCode = TemLibrary.performCall(commandCode, context.getFilesDir().getAbsolutePath());
                    EnumMap<Parameter, Object> response = new EnumMap<>(Parameter.class);
                    response.put(Parameter.Command, Command.EstateManagerCommand);
                    if (temResponseCode == 0) {
                        response.put(Parameter.ResponseCode, ResponseCode.Success);
                        LogUtils.write(LOG_TAG,"TEM call success - reason : " + estateManagerCommand.name());
                    } else {
                        response.put(Parameter.ResponseCode, ResponseCode.Error);
                        response.put(Parameter.ErrorDetails, "TEM Error : " + temResponseCode);
                    }
                    postResponseOnUiThread(deviceResponseHandler, response);
                }
            });
        }
    }
}
