// Stand-in for the card-reader SDK's base of the Landi readers (com.valnetia.roamreaderunifiedapi.landi.emvreaders.LandiReader):
// the link to the reader through the Landi communication manager, the headset-plug watch of the audio-jack readers and
// the answers to the app's handlers. The Landi communication library is not here, so the manager gets no adapter: an
// open fails and commands report the reader not initialized.
package com.valnetia.roamreaderunifiedapi.landi.emvreaders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.valnetia.roamreaderunifiedapi.DeviceManager;
import com.valnetia.roamreaderunifiedapi.DisplayControl;
import com.valnetia.roamreaderunifiedapi.KeyPadControl;
import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler;
import com.valnetia.roamreaderunifiedapi.callback.SearchListener;
import com.valnetia.roamreaderunifiedapi.communicationadapter.CommandCallback;
import com.valnetia.roamreaderunifiedapi.communicationadapter.ConnectionBehavior;
import com.valnetia.roamreaderunifiedapi.communicationadapter.ConnectionCallback;
import com.valnetia.roamreaderunifiedapi.constants.Command;
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.constants.ErrorCode;
import com.valnetia.roamreaderunifiedapi.constants.EstateManagerCommand;
import com.valnetia.roamreaderunifiedapi.constants.LanguageCode;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;
import com.valnetia.roamreaderunifiedapi.constants.ResponseCode;
import com.valnetia.roamreaderunifiedapi.data.CalibrationParameters;
import com.valnetia.roamreaderunifiedapi.data.Device;
import com.valnetia.roamreaderunifiedapi.data.DeviceConnectionInfo;
import com.valnetia.roamreaderunifiedapi.landi.communicationadapter.LandiCommunicationManager;
import com.valnetia.roamreaderunifiedapi.landi.communicationadapter.LandiDeviceStatus;
import com.valnetia.roamreaderunifiedapi.landi.communicationadapter.behaviors.AJConnectionBehavior;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

abstract class LandiReader implements DeviceManager {
    protected Context context;
    protected DeviceStatusHandler currentDeviceStatusHandler;
    protected CalibrationParameters calibrationParams;
    protected boolean isRegisteredForHeadsetPlugStateUpdates;
    /** Command timeout, in seconds. */
    protected int mTimeout = 30;
    protected final LandiCommunicationManager landiCommunicationManager = new LandiCommunicationManager();

    /** Reports the reader's link to the app's status handler. */
    protected final ConnectionCallback landiConnectionCallback = new ConnectionCallback() {
        @Override
        public void onClose(String reason) {
            if (currentDeviceStatusHandler != null) currentDeviceStatusHandler.onDisconnected();
        }

        @Override
        public void onOpenError(LandiDeviceStatus deviceStatus) {
            if (currentDeviceStatusHandler != null) currentDeviceStatusHandler.onError(deviceStatus.name());
        }

        @Override
        public void onOpenSuccess() {
            if (currentDeviceStatusHandler != null) currentDeviceStatusHandler.onConnected();
        }
    };

    /** An audio-jack reader plugged in is opened; one pulled out is closed. */
    protected final BroadcastReceiver mHeadsetPlugStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            Device device = landiCommunicationManager.getActivatedDevice();
            if (intent.getIntExtra("state", 0) == 1 && device != null) {
                openDevice(new DeviceConnectionInfo(device, calibrationParams), new AJConnectionBehavior(), landiConnectionCallback);
            } else if (intent.getIntExtra("state", 0) == 0) {
                landiCommunicationManager.close("headset unplugged", landiConnectionCallback);
            }
        }
    };

    /** Turns a command's outcome into the response map of the app's handler. */
    protected static class DeviceResponseAdapter implements CommandCallback {
        private final DeviceResponseHandler handler;

        protected DeviceResponseAdapter(DeviceResponseHandler handler) {
            this.handler = handler;
        }

        private void respond(Command command, ErrorCode errorCode, String details) {
            Map<Parameter, Object> response = new EnumMap<>(Parameter.class);
            response.put(Parameter.Command, command);
            response.put(Parameter.ResponseCode, errorCode == null ? ResponseCode.Success : ResponseCode.Error);
            if (errorCode != null) {
                response.put(Parameter.ErrorCode, errorCode);
                response.put(Parameter.ErrorDetails, details);
            }
            handler.onResponse(response);
        }

        @Override
        public void onCommandSent(Command command, String message) {
        }

        @Override
        public void onCommandTimeout(Command command, String message) {
            respond(command, ErrorCode.TimeoutExpired, message);
        }

        @Override
        public void onError(Command command, ErrorCode errorCode, String message, byte[] data) {
            respond(command, errorCode, message);
        }

        @Override
        public void onProgress(Command command, ProgressMessage progressMessage, String message) {
            handler.onProgress(progressMessage, message);
        }

        @Override
        public void onSuccess(Command command, byte[] value) {
            respond(command, null, null);
        }

        @Override
        public void onSuspended(Command command) {
        }
    }

    protected abstract boolean supportsAudioJackInterface();

    protected abstract boolean supportsBluetoothInterface();

    protected abstract boolean supportsUSBInterface();

    protected abstract DisplayControl getDisplayControl();

    protected abstract KeyPadControl getKeypadControl();

    public abstract void getDeviceCapabilities(DeviceResponseHandler handler);

    public abstract void searchDevices(Context context, Boolean isScanBondedEnabled, SearchListener searchListener);

    public abstract void searchDevices(Context context, Boolean isScanBondedEnabled, Long scanTimeoutInMillis, SearchListener searchListener);

    public abstract void searchDevices(Context context, Boolean isScanBondedEnabled, Long scanTimeoutInMillis, Short softwareGain,
                                       Short volume, SearchListener searchListener);

    public abstract List<Device> getAvailableDevices();

    public abstract boolean initialize(Context context, boolean applyBluetoothJackCalibration, int bluetoothOpenTimeoutInSecs,
                                       DeviceStatusHandler handler);

    public abstract void changeSystemLanguage(LanguageCode languageCode, DeviceResponseHandler handler);

    public abstract void updateFirmwareViaEstateManager(DeviceResponseHandler handler);

    public abstract void initializeEstateManager(String ipServer, int port, DeviceResponseHandler handler);

    public abstract void sendEstateManagerCommand(EstateManagerCommand command, DeviceResponseHandler handler);

    /** Keeps the context and handler; there is no Landi link to give the manager, so nothing is registered. */
    @Override
    public boolean initialize(Context context, DeviceStatusHandler handler) {
        this.context = context.getApplicationContext();
        this.currentDeviceStatusHandler = handler;
        return false;
    }

    @Override
    public boolean release() {
        landiCommunicationManager.release();
        return true;
    }

    @Override
    public CommunicationType getActiveCommunicationType() {
        return landiCommunicationManager.getActiveCommunicationType();
    }

    protected CommunicationType getActivatedDeviceCommunicationType() {
        Device device = landiCommunicationManager.getActivatedDevice();
        return device != null ? device.getConnectionType() : CommunicationType.UNKNOWN;
    }

    protected void openDevice(DeviceConnectionInfo connectionInfo, ConnectionBehavior behavior, ConnectionCallback callback) {
        landiCommunicationManager.open(connectionInfo, behavior, callback);
    }

    protected void registerAudioJackListener(Context context, BroadcastReceiver receiver) {
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    protected void unregisterAudioJackListener(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    protected void notifyHandlerOfError(Command command, ErrorCode errorCode, DeviceResponseHandler handler) {
        Map<Parameter, Object> response = new EnumMap<>(Parameter.class);
        response.put(Parameter.Command, command);
        response.put(Parameter.ResponseCode, ResponseCode.Error);
        response.put(Parameter.ErrorCode, errorCode);
        handler.onResponse(response);
    }

    protected void postResponseOnUiThread(DeviceResponseHandler handler, Map<Parameter, Object> response) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onResponse(response));
    }
}
