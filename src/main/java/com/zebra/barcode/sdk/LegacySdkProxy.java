/*
 * Wraps one process-wide scanner-control SDKHandler so the rest of the package can list Bluetooth,
 * Bluetooth LE and USB scanners, find a scanner's numeric id from its hardware serial number, and
 * open or close a communication session. init must run first, because it creates the shared
 * handler and turns on available-scanner detection. Every instance method then uses that static
 * handler rather than anything held per instance. Each listing method resets the SDK's operational
 * mode, switches to its own transport, merges the SDK's active and available lists, and maps each
 * entry to this package's scanner info type. Listed failure result codes become
 * BarcodeScannerSdkException with a readable message.
 */
package com.zebra.barcode.sdk;

import android.content.Context;

import com.zebra.scannercontrol.DCSSDKDefs;
import com.zebra.scannercontrol.DCSScannerInfo;
import com.zebra.scannercontrol.SDKHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class LegacySdkProxy {

    /**
     * Static, so all instances share one handler for the life of the process; it stays null until
     * init is called.
     */
    private static SDKHandler sdkHandler;
    private Context context;

    LegacySdkProxy(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that throws AssertionError instead of returning null when init has not run.
     */
    public static SDKHandler getSdk() {
        if (sdkHandler == null) throw new AssertionError("You have to initialize SDK first");
        return sdkHandler;
    }

    /**
     * synchronized so two threads calling at once cannot both see null and create two handlers;
     * later calls ignore their context argument and return the existing handler.
     */
    public static synchronized SDKHandler init(Context context) {
        if (sdkHandler == null) {
            sdkHandler = new SDKHandler(context);
            // Runs only once, when the handler is created, so detection is already on before any
            // listing call reads the available-scanner list.
            sdkHandler.dcssdkEnableAvailableScannersDetection(true);
        }
        return sdkHandler;
    }

    String getSdkVersion() {
        // Throws NullPointerException with this message when init has not run; the same guard
        // opens the other public-facing methods.
        Objects.requireNonNull(sdkHandler, "You have to initialize SDK first");
        return sdkHandler.dcssdkGetVersion();
    }

    ArrayList<BarcodeScannerInfo> getBluetoothScanners() throws BarcodeScannerSdkException {
        Objects.requireNonNull(sdkHandler, "You have to initialize SDK first");
        // Setting DISABLED before the Bluetooth mode means each call starts from the same mode,
        // whatever mode an earlier listing call left behind.
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_DISABLED);
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_BT_NORMAL);

        ArrayList<BarcodeScannerInfo> list = new ArrayList<>();
        // Scanners the SDK reports as active and as available are both included, and every entry
        // is tagged BLUETOOTH.
        for (DCSScannerInfo scannerInfo : getActiveAvailableScanners()) {
            BluetoothScannerInfo barcodeScannerInfo = new BluetoothScannerInfo();
            barcodeScannerInfo.setHardwareId(scannerInfo.getScannerHWSerialNumber());
            barcodeScannerInfo.setName(scannerInfo.getScannerName());
            barcodeScannerInfo.setId(scannerInfo.getScannerID());
            barcodeScannerInfo.setBarcodeScannerType(BarcodeScannerType.BLUETOOTH);
            list.add(barcodeScannerInfo);
        }
        return list;
    }

    /**
     * Switches the SDK to Bluetooth LE mode, so it returns the LE scanners, tagged as
     * BLUETOOTH_LE.
     */
    ArrayList<BarcodeScannerInfo> getBluetoothLeScanners() throws BarcodeScannerSdkException {
        Objects.requireNonNull(sdkHandler, "You have to initialize SDK first");
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_DISABLED);
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_BT_LE);

        ArrayList<BarcodeScannerInfo> list = new ArrayList<>();
        for (DCSScannerInfo scannerInfo : getActiveAvailableScanners()) {
            BluetoothLeScannerInfo barcodeScannerInfo = new BluetoothLeScannerInfo();
            barcodeScannerInfo.setHardwareId(scannerInfo.getScannerHWSerialNumber());
            barcodeScannerInfo.setName(scannerInfo.getScannerName());
            barcodeScannerInfo.setId(scannerInfo.getScannerID());
            barcodeScannerInfo.setBarcodeScannerType(BarcodeScannerType.BLUETOOTH_LE);
            list.add(barcodeScannerInfo);
        }
        return list;
    }

    ArrayList<BarcodeScannerInfo> getUsbScanners() throws BarcodeScannerSdkException {
        Objects.requireNonNull(sdkHandler, "You have to initialize SDK first");
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_DISABLED);
        // Unlike the Bluetooth methods, two modes are set in turn after disabling, SNAPI and then
        // USB CDC, before the lists are read.
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_SNAPI);
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_USB_CDC);

        ArrayList<BarcodeScannerInfo> list = new ArrayList<>();
        for (DCSScannerInfo scannerInfo : getActiveAvailableScanners()) {
            UsbScannerInfo barcodeScannerInfo = new UsbScannerInfo();
            barcodeScannerInfo.setHardwareId(scannerInfo.getScannerHWSerialNumber());
            barcodeScannerInfo.setName(scannerInfo.getScannerName());
            barcodeScannerInfo.setId(scannerInfo.getScannerID());
            barcodeScannerInfo.setBarcodeScannerType(BarcodeScannerType.USB);
            list.add(barcodeScannerInfo);
        }
        return list;
    }

    /**
     * Does not check sdkHandler itself, so callers must have run init. Active scanners come first,
     * then available ones, with no de-duplication, so a scanner in both lists appears twice. An
     * error status from either query throws before anything is returned.
     */
    private List<DCSScannerInfo> getActiveAvailableScanners() throws BarcodeScannerSdkException {
        ArrayList<DCSScannerInfo> list = new ArrayList<>();
        throwExceptionsForStatusCodes(sdkHandler.dcssdkGetActiveScannersList(list));
        ArrayList<DCSScannerInfo> availableScannersList = new ArrayList<>();
        throwExceptionsForStatusCodes(sdkHandler.dcssdkGetAvailableScannersList(availableScannersList));
        list.addAll(availableScannersList);
        return list;
    }

    /**
     * Linear search over the merged lists, returning the SDK id of the first scanner whose serial
     * number equals hardwareId, or -1 when none matches, including when both lists are empty. The
     * lists reflect whichever operational mode a listing method last set.
     */
    int getScannerId(String hardwareId) throws BarcodeScannerSdkException {
        try {
            for (DCSScannerInfo scannerInfo : getActiveAvailableScanners()) {
                if (scannerInfo.getScannerHWSerialNumber().equals(hardwareId)) {
                    return scannerInfo.getScannerID();
                }
            }
        } catch (Exception e) {
            throw e;
        }
        return -1;
    }

    /**
     * Takes an id from a listing result or from getScannerId; a status such as Scanner Already
     * Active is thrown as BarcodeScannerSdkException.
     */
    void connect(int scannerId) throws BarcodeScannerSdkException {
        Objects.requireNonNull(sdkHandler, "You have to initialize SDK first");
        throwExceptionsForStatusCodes(sdkHandler.dcssdkEstablishCommunicationSession(scannerId));
    }

    void disconnect(int scannerId) throws BarcodeScannerSdkException {
        Objects.requireNonNull(sdkHandler, "You have to initialize SDK first");
        throwExceptionsForStatusCodes(sdkHandler.dcssdkTerminateCommunicationSession(scannerId));
    }

    /**
     * Any result with no case here, success included, falls through and returns normally, so only
     * the listed codes stop the caller.
     */
    private void throwExceptionsForStatusCodes(DCSSDKDefs.DCSSDK_RESULT dcssdk_result) throws BarcodeScannerSdkException {
        switch (dcssdk_result) {
            case DCSSDK_RESULT_FAILURE: throw new BarcodeScannerSdkException("Failure");
            case DCSSDK_RESULT_SCANNER_NOT_AVAILABLE: throw new BarcodeScannerSdkException("Scanner Not Available");
            case DCSSDK_RESULT_SCANNER_NOT_ACTIVE: throw new BarcodeScannerSdkException("Scanner Not Active");
            case DCSSDK_RESULT_INVALID_PARAMS: throw new BarcodeScannerSdkException("Invalid Params");
            case DCSSDK_RESULT_RESPONSE_TIMEOUT: throw new BarcodeScannerSdkException("Response Timeout");
            case DCSSDK_RESULT_OPCODE_NOT_SUPPORTED: throw new BarcodeScannerSdkException("Opcode Not Supported");
            case DCSSDK_RESULT_SCANNER_ALREADY_ACTIVE: throw new BarcodeScannerSdkException("Scanner Already Active");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_IN_PROGRESS: throw new BarcodeScannerSdkException("Firmware Update In Progress");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_ABORTED: throw new BarcodeScannerSdkException("Firmware Update Aborted");
            case DCSSDK_RESULT_SCALE_NOT_PRESENT: throw new BarcodeScannerSdkException("Scale Not Present");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_FAILED_LOW_BATTERY_LEVEL: throw new BarcodeScannerSdkException("Firmware update is not allowed when the battery percentage is below 20%");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_FAILED_COMMANDS_ARE_OUT_OF_SYNC: throw new BarcodeScannerSdkException("Firmware update is failed due to commands are out of sync");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_FAILED_HAS_OVERLAPPING_ADDRESS: throw new BarcodeScannerSdkException("Firmware update is failed due to firmware has overlapping address");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_FAILED_LOAD_COUNT_ERROR: throw new BarcodeScannerSdkException("Firmware update is failed due to a load count error");
            case DCSSDK_RESULT_INVALID_CONFIG_FILE: throw new BarcodeScannerSdkException("Invalid configuration file");
            case DCSSDK_RESULT_INCOMPATIBLE_CONFIG_FILE: throw new BarcodeScannerSdkException("Incompatible configuration file");
        }
    }
}
