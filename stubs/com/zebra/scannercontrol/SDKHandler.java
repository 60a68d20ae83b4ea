// Stand-in for the Zebra scanner SDK's handler (com.zebra.scannercontrol.SDKHandler) and for the scanner-scale it
// drives: one scanner that the SDK finds once scanner detection is on; a session with it makes it active; it
// reports the barcodes put in front of it with scan() and weighs what is put on its scale with placeOnScale().
package com.zebra.scannercontrol;

import android.content.Context;

import java.util.List;
import java.util.Locale;

public class SDKHandler {
    static final DCSScannerInfo SCANNER = new DCSScannerInfo(1, "DS8178 Scanner Scale", "S/N 1");
    private static SDKHandler current;

    private final Context context;
    private DCSSDKDefs.DCSSDK_MODE mode = DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_DISABLED;
    private IDcsSdkApiDelegate delegate;
    private int eventMask;
    private boolean detection;
    private boolean active;
    private boolean scanEnabled = true;
    private boolean scaleEnabled;
    private double load;
    private double zero;
    private String btAddress;

    public SDKHandler(Context context) {
        this.context = context;
        current = this;
    }

    /** Puts a weight in kilograms on the scale. */
    public static synchronized void placeOnScale(double kilograms) {
        if (current != null) current.load = kilograms;
    }

    /** Puts a barcode in front of the scanner. */
    public static synchronized void scan(String barcode) {
        SDKHandler handler = current;
        if (handler != null && handler.active && handler.scanEnabled && handler.delegate != null
                && (handler.eventMask & DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_BARCODE.value) != 0) {
            handler.delegate.dcssdkEventBarcode(barcode.getBytes(), 0, SCANNER.getScannerID());
        }
    }

    /**
     * Returns a fixed string in this stub, while the real SDK reports the version of the library
     * it runs with.
     */
    public String dcssdkGetVersion() {
        return "2.6.0.0";
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE mode) {
        this.mode = mode;
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public void dcssdkSetDelegate(IDcsSdkApiDelegate delegate) {
        this.delegate = delegate;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkSubsribeForEvents(int mask) {
        eventMask |= mask;
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkEnableAvailableScannersDetection(boolean enable) {
        detection = enable;
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    private boolean connected() {
        return detection || mode != DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_DISABLED;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkGetAvailableScannersList(List<DCSScannerInfo> list) {
        list.clear();
        if (connected() && !active) list.add(SCANNER);
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkGetActiveScannersList(List<DCSScannerInfo> list) {
        list.clear();
        if (active) list.add(SCANNER);
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkEstablishCommunicationSession(int scannerId) {
        if (scannerId != SCANNER.getScannerID() || !connected()) return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SCANNER_NOT_AVAILABLE;
        if (active) return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SCANNER_ALREADY_ACTIVE;
        active = true;
        if (delegate != null && (eventMask & DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SESSION_ESTABLISHMENT.value) != 0) {
            delegate.dcssdkEventCommunicationSessionEstablished(SCANNER);
        }
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkTerminateCommunicationSession(int scannerId) {
        if (scannerId != SCANNER.getScannerID() || !active) return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SCANNER_NOT_ACTIVE;
        active = false;
        if (delegate != null && (eventMask & DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SESSION_TERMINATION.value) != 0) {
            delegate.dcssdkEventCommunicationSessionTerminated(scannerId);
        }
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkExecuteCommandOpCodeInXMLForScanner(DCSSDKDefs.DCSSDK_COMMAND_OPCODE opCode, String inXml, StringBuilder outXml) {
        return dcssdkExecuteCommandOpCodeInXMLForScanner(opCode, inXml, outXml, SCANNER.getScannerID());
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkExecuteCommandOpCodeInXMLForScanner(DCSSDKDefs.DCSSDK_COMMAND_OPCODE opCode, String inXml, StringBuilder outXml, int scannerId) {
        if (!active || scannerId != SCANNER.getScannerID()) return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SCANNER_NOT_ACTIVE;
        switch (opCode) {
            case DCSSDK_DEVICE_SCAN_ENABLE:
                scanEnabled = true;
                break;
            case DCSSDK_DEVICE_SCAN_DISABLE:
                scanEnabled = false;
                break;
            case DCSSDK_READ_WEIGHT:
                if (outXml != null) outXml.append(weightXml());
                break;
            case DCSSDK_SET_ACTION:
            case DCSSDK_UPDATE_FIRMWARE:
            case DCSSDK_START_NEW_FIRMWARE:
                break;
            default:
                return dcssdkExecuteSSICommandOpCodeInXMLForScanner(opCode, inXml, outXml, scannerId);
        }
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkExecuteSSICommandOpCodeInXMLForScanner(DCSSDKDefs.DCSSDK_COMMAND_OPCODE opCode, String inXml, StringBuilder outXml, int scannerId) {
        if (!active || scannerId != SCANNER.getScannerID()) return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SCANNER_NOT_ACTIVE;
        switch (opCode) {
            case DCSSDK_ENABLE_SCALE:
                scaleEnabled = true;
                break;
            case DCSSDK_DISABLE_SCALE:
                scaleEnabled = false;
                break;
            case DCSSDK_RESET_SCALE:
                zero = 0;
                break;
            case DCSSDK_ZERO_SCALE:
                zero = load;
                break;
            default:
                return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_OPCODE_NOT_SUPPORTED;
        }
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    /** The scale's answer: weight, weight mode and status (0 not enabled, 3 under zero, 5 zero, 6 non-zero). */
    private String weightXml() {
        double net = load - zero;
        int status = !scaleEnabled ? 0 : net < 0 ? 3 : net == 0 ? 5 : 6;
        return String.format(Locale.US, "<outArgs><scannerID>%d</scannerID><arg-xml><modelnumber>DS8178</modelnumber>"
                + "<weight>%.3f</weight><weight_mode>English</weight_mode><status>%d</status></arg-xml></outArgs>",
                SCANNER.getScannerID(), net, status);
    }

    public void dcssdkSetBTAddress(String address) {
        btAddress = address;
    }

    public BarCodeView dcssdkGetPairingBarcode(DCSSDKDefs.DCSSDK_BT_PROTOCOL protocol, DCSSDKDefs.DCSSDK_BT_SCANNER_CONFIG config) {
        return btAddress == null ? null : dcssdkGetPairingBarcode(protocol, config, btAddress);
    }

    public BarCodeView dcssdkGetPairingBarcode(DCSSDKDefs.DCSSDK_BT_PROTOCOL protocol, DCSSDKDefs.DCSSDK_BT_SCANNER_CONFIG config, String address) {
        if (address == null || address.isEmpty()) return null;
        return new BarCodeView(context, "PAIR:" + protocol + ":" + config + ":" + address.replace(":", ""));
    }

    public BarCodeView dcssdkGetUSBSNAPIWithImagingBarcode() {
        return new BarCodeView(context, "USB-SNAPI-IMAGING");
    }
}
