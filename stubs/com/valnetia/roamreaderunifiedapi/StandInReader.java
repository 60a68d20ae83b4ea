// Stand-in for a card reader behind the card-reader SDK's managers (DeviceManager, ConfigurationManager,
// TransactionManager): it answers each command at once through the handler given. It keeps the EMV configuration it
// is sent and its custom firmware version; a transaction reads the card swiped in front of it (swipe), which is then
// gone; with no card there the read times out. A search finds only the reader links brought in range (bringInRange):
// a Bluetooth scan finds none unless given one; an activated link in range connects at once, and audio-jack pairing
// pairs the reader plugged in with its Bluetooth link.
package com.valnetia.roamreaderunifiedapi;

import android.content.Context;

import com.valnetia.roamreaderunifiedapi.callback.AudioJackPairingListenerWithDevice;
import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler;
import com.valnetia.roamreaderunifiedapi.callback.LedPairingCallback;
import com.valnetia.roamreaderunifiedapi.callback.SearchListener;
import com.valnetia.roamreaderunifiedapi.constants.ApplicationSelectionOption;
import com.valnetia.roamreaderunifiedapi.constants.CardType;
import com.valnetia.roamreaderunifiedapi.constants.Command;
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;
import com.valnetia.roamreaderunifiedapi.constants.ErrorCode;
import com.valnetia.roamreaderunifiedapi.constants.FirmwareComponentType;
import com.valnetia.roamreaderunifiedapi.constants.LanguageCode;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;
import com.valnetia.roamreaderunifiedapi.constants.ResponseCode;
import com.valnetia.roamreaderunifiedapi.constants.ResponseType;
import com.valnetia.roamreaderunifiedapi.data.ApplicationIdentifier;
import com.valnetia.roamreaderunifiedapi.data.Device;
import com.valnetia.roamreaderunifiedapi.data.PublicKey;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StandInReader implements DeviceManager, ConfigurationManager, TransactionManager {
    private final DeviceType type;
    private final String serialNumber;
    private final List<String> aids = new ArrayList<>();
    private final List<PublicKey> publicKeys = new ArrayList<>();
    private String firmwareVersion;
    private String swipedTrack2;
    private int transactions;
    private final List<Device> inRange = new ArrayList<>();
    private Device activated;
    private boolean connected;

    StandInReader(DeviceType type) {
        this.type = type;
        // 15 characters, as the reader's capabilities carry it
        this.serialNumber = String.format(Locale.US, "%-9.9s%06d", type.name(), Math.abs(type.name().hashCode()) % 1000000);
    }

    /** Puts a card's track 2 (";PAN=YYMMSSS...?") in front of the reader for the next transaction. */
    public synchronized void swipe(String track2) {
        swipedTrack2 = track2;
    }

    /** Brings a link of this reader (Bluetooth, audio jack, USB) in range of a search. */
    public synchronized void bringInRange(Device device) {
        inRange.add(device);
    }

    /** The AIDs the reader holds. */
    public synchronized List<String> getAids() {
        return new ArrayList<>(aids);
    }

    private static Map<Parameter, Object> answer(Command command) {
        Map<Parameter, Object> data = new EnumMap<>(Parameter.class);
        data.put(Parameter.Command, command);
        data.put(Parameter.ResponseCode, ResponseCode.Success);
        return data;
    }

    private static Map<Parameter, Object> error(Command command, ErrorCode code, String details) {
        Map<Parameter, Object> data = new EnumMap<>(Parameter.class);
        data.put(Parameter.Command, command);
        data.put(Parameter.ResponseCode, ResponseCode.Error);
        data.put(Parameter.ErrorCode, code);
        data.put(Parameter.ErrorDetails, details);
        return data;
    }

    private static void ok(Command command, DeviceResponseHandler handler) {
        handler.onResponse(answer(command));
    }

    // DeviceManager

    @Override
    public DeviceType getType() {
        return type;
    }

    @Override
    public ConfigurationManager getConfigurationManager() {
        return this;
    }

    @Override
    public TransactionManager getTransactionManager() {
        return this;
    }

    @Override
    public void getBatteryLevelWithChargingStatus(DeviceResponseHandler handler) {
        Map<Parameter, Object> data = answer(Command.BatteryInfoWithChargingStatus);
        data.put(Parameter.BatteryLevel, 100);
        data.put(Parameter.IsDeviceCharging, false);
        handler.onResponse(data);
    }

    @Override
    public void getDeviceStatistics(DeviceResponseHandler handler) {
        ok(Command.DeviceStatistics, handler);
    }

    @Override
    public void enableFirmwareUpdateMode(DeviceResponseHandler handler) {
        handler.onResponse(error(Command.UpdateFirmware, ErrorCode.CardReaderGeneralError, "firmware updates are not supported"));
    }

    @Override
    public void updateFirmware(String path, DeviceResponseHandler handler) {
        handler.onResponse(error(Command.UpdateFirmware, ErrorCode.CardReaderGeneralError, "firmware updates are not supported"));
    }

    @Override
    public void cancelFirmwareUpdate() {
    }

    /** Reports the links in range of the types asked for, then the end of the search, at once. */
    @Override
    public void searchDevices(Context context, Boolean isScanBondedEnabled, Long scanTimeoutInMillis, Short softwareGain,
                              Short volume, List<CommunicationType> communicationTypes, SearchListener searchListener) {
        List<Device> found = new ArrayList<>();
        synchronized (this) {
            for (Device device : inRange) {
                if (communicationTypes.contains(device.getConnectionType())) found.add(device);
            }
        }
        for (Device device : found) searchListener.onDeviceDiscovered(device);
        searchListener.onDiscoveryComplete();
    }

    /** A search ends as it starts: nothing runs to cancel. */
    @Override
    public void cancelSearch() {
    }

    @Override
    public boolean initialize(Context context, DeviceStatusHandler handler) {
        return initialize(context, false, handler);
    }

    /** Connects the activated link if it is in range; the answer goes to the handler. */
    @Override
    public boolean initialize(Context context, boolean applyBluetoothJackCalibration, DeviceStatusHandler handler) {
        boolean reachable;
        synchronized (this) {
            reachable = activated != null && inRange.contains(activated);
            connected = reachable;
        }
        if (reachable) handler.onConnected();
        else handler.onError(activated == null ? "No reader activated" : "Reader " + activated.getName() + " not in range");
        return true;
    }

    /** The stand-in's Bluetooth readers are paired already: no LED sequence to confirm. */
    @Override
    public boolean initialize(Context context, boolean applyBluetoothJackCalibration, DeviceStatusHandler handler,
                              LedPairingCallback ledPairingCallback) {
        return initialize(context, applyBluetoothJackCalibration, handler);
    }

    /** Initialization ends at once: nothing runs to stop. */
    @Override
    public void stopInitialization() {
    }

    @Override
    public synchronized boolean release() {
        connected = false;
        activated = null;
        return true;
    }

    @Override
    public synchronized CommunicationType getActiveCommunicationType() {
        return connected ? activated.getConnectionType() : null;
    }

    /** Pairs the reader plugged into the audio jack: its Bluetooth link comes in range; with none plugged in it fails. */
    @Override
    public void requestPairing(AudioJackPairingListenerWithDevice listener) {
        Device paired = null;
        synchronized (this) {
            for (Device device : inRange) {
                if (device.getConnectionType() == CommunicationType.AudioJack) {
                    paired = new Device(type, CommunicationType.Bluetooth, device.getName(), device.getIdentifier());
                    inRange.add(paired);
                    break;
                }
            }
        }
        if (paired != null) listener.onPairSucceeded(paired);
        else listener.onPairFailed();
    }

    /** Pairing never asks for a passkey confirmation here, so there is none to answer. */
    @Override
    public void confirmPairing(boolean confirmed) {
    }

    // ConfigurationManager

    @Override
    public synchronized boolean activateDevice(Device device) {
        activated = device;
        return device != null;
    }

    @Override
    public KeyPadControl getKeypadControl() {
        return null;
    }

    @Override
    public DisplayControl getDisplayControl() {
        return null;
    }

    @Override
    public void readVersion(DeviceResponseHandler handler) {
        Map<Parameter, Object> data = answer(Command.ReadVersion);
        data.put(Parameter.ReaderVersionInfo, "{\"hardware_type\":\"" + type.name() + "\",\"product_serial_number\":\""
                + serialNumber.trim() + "\"}");
        handler.onResponse(data);
    }

    @Override
    public synchronized void getFirmwareVersion(FirmwareComponentType componentType, DeviceResponseHandler handler) {
        Map<Parameter, Object> data = answer(Command.ReadFirmwareVersion);
        data.put(Parameter.FirmwareVersion, firmwareVersion);
        handler.onResponse(data);
    }

    @Override
    public synchronized void setFirmwareVersion(FirmwareComponentType componentType, String version, DeviceResponseHandler handler) {
        firmwareVersion = version;
        ok(Command.WriteFirmwareVersion, handler);
    }

    @Override
    public void retrieveKSN(DeviceResponseHandler handler) {
        Map<Parameter, Object> data = answer(Command.ReadKSN);
        data.put(Parameter.KSN, ksn());
        handler.onResponse(data);
    }

    private synchronized String ksn() {
        StringBuilder hex = new StringBuilder();
        for (byte b : serialNumber.substring(0, 5).getBytes(StandardCharsets.US_ASCII)) hex.append(String.format("%02X", b));
        return hex + String.format(Locale.US, "%010X", transactions);
    }

    @Override
    public void getDeviceCapabilities(DeviceResponseHandler handler) {
        StringBuilder serialHex = new StringBuilder();
        for (byte b : serialNumber.getBytes(StandardCharsets.US_ASCII)) serialHex.append(String.format("%02X", b));
        boolean display = type == DeviceType.MOBY8500;
        Map<Parameter, Object> data = answer(Command.ReadCapabilities);
        data.put(Parameter.TerminalCapabilities, "E0F8C8F000F0A001" + (display ? "1004" : "0000") + "000000" + "03" + "00"
                + serialHex + "00");
        handler.onResponse(data);
    }

    @Override
    public synchronized void resetDevice(DeviceResponseHandler handler) {
        swipedTrack2 = null;
        ok(Command.ResetDevice, handler);
    }

    @Override
    public synchronized void clearAIDSList(DeviceResponseHandler handler) {
        aids.clear();
        ok(Command.ClearAIDsList, handler);
    }

    @Override
    public synchronized void clearPublicKeys(DeviceResponseHandler handler) {
        publicKeys.clear();
        ok(Command.ClearPublicKeys, handler);
    }

    @Override
    public synchronized void submitAIDList(Set<ApplicationIdentifier> list, DeviceResponseHandler handler) {
        for (ApplicationIdentifier aid : list) aids.add(aid.getAid());
        ok(Command.SubmitAIDsList, handler);
    }

    @Override
    public synchronized void submitContactlessAIDList(Set<ApplicationIdentifier> list, DeviceResponseHandler handler) {
        for (ApplicationIdentifier aid : list) aids.add(aid.getAid());
        ok(Command.SubmitContactlessAIDsList, handler);
    }

    @Override
    public synchronized void submitPublicKey(PublicKey key, DeviceResponseHandler handler) {
        publicKeys.add(key);
        ok(Command.SubmitPublicKey, handler);
    }

    @Override
    public void setAmountDOL(List<Parameter> dol, DeviceResponseHandler handler) {
        ok(Command.SetAmountDOL, handler);
    }

    @Override
    public void setOnlineDOL(List<Parameter> dol, DeviceResponseHandler handler) {
        ok(Command.SetOnlineDOL, handler);
    }

    @Override
    public void setResponseDOL(List<Parameter> dol, DeviceResponseHandler handler) {
        ok(Command.SetResponseDOL, handler);
    }

    @Override
    public void setContactlessOnlineDOL(List<Parameter> dol, DeviceResponseHandler handler) {
        ok(Command.SetContactlessOnlineDOL, handler);
    }

    @Override
    public void setContactlessResponseDOL(List<Parameter> dol, DeviceResponseHandler handler) {
        ok(Command.SetContactlessResponseDOL, handler);
    }

    @Override
    public void setExpectedAmountDOL(List<Parameter> dol) {
    }

    @Override
    public void setExpectedOnlineDOL(List<Parameter> dol) {
    }

    @Override
    public void setExpectedResponseDOL(List<Parameter> dol) {
    }

    @Override
    public void setExpectedContactlessOnlineDOL(List<Parameter> dol) {
    }

    @Override
    public void setExpectedContactlessResponseDOL(List<Parameter> dol) {
    }

    @Override
    public void configureContactlessTransactionOptions(boolean cvmSupported, boolean amexSupported, boolean cryptogram17,
                                                       boolean onlineCryptogram, boolean online, boolean magStripe,
                                                       boolean magChip, boolean qVSDC, boolean msd, boolean dpasEmv,
                                                       boolean dpasMsr, int outcomeDisplayTime,
                                                       boolean disableDiscoverIssuerScript, DeviceResponseHandler handler) {
        ok(Command.ConfigureContactlessTransactionOptions, handler);
    }

    @Override
    public void enableContactless(DeviceResponseHandler handler) {
        ok(Command.EnableContactless, handler);
    }

    @Override
    public void setApplicationSelectionFlag(ApplicationSelectionOption option, DeviceResponseHandler handler) {
        ok(Command.SetApplicationSelectionFlag, handler);
    }

    @Override
    public void setUserInterfaceOptions(int timeoutSeconds, LanguageCode language, int option1, int option2,
                                        DeviceResponseHandler handler) {
        ok(Command.SetUserInterfaceOptions, handler);
    }

    // TransactionManager

    /**
     * Starting a transaction reads the swiped card (its track 2 and the reader's KSN) or times out with none; stopping,
     * completing and application selection are acknowledged.
     */
    @Override
    public synchronized void sendCommand(Map<Parameter, ?> input, DeviceResponseHandler handler) {
        Command command = (Command) input.get(Parameter.Command);
        if (command != Command.EMVStartTransaction) {
            ok(command, handler);
            return;
        }
        if (swipedTrack2 == null) {
            handler.onResponse(error(command, ErrorCode.TimeoutExpired, "no card presented"));
            return;
        }
        transactions++;
        Map<Parameter, Object> data = answer(command);
        data.put(Parameter.ResponseType, ResponseType.MAGNETIC_CARD_DATA);
        data.put(Parameter.CardType, CardType.MagneticStripe);
        data.put(Parameter.Track2Data, swipedTrack2);
        data.put(Parameter.KSN, ksn());
        data.put(Parameter.CardHolderName, "");
        swipedTrack2 = null;
        handler.onResponse(data);
    }
}
