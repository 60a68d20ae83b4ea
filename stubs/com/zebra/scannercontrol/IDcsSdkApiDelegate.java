// Stand-in for the Zebra scanner SDK's event delegate (com.zebra.scannercontrol.IDcsSdkApiDelegate).
package com.zebra.scannercontrol;

import com.zebra.barcode.sdk.sms.ConfigurationUpdateEvent;

public interface IDcsSdkApiDelegate {
    void dcssdkEventScannerAppeared(DCSScannerInfo availableScanner);

    void dcssdkEventScannerDisappeared(int scannerId);

    void dcssdkEventCommunicationSessionEstablished(DCSScannerInfo activeScanner);

    void dcssdkEventCommunicationSessionTerminated(int scannerId);

    void dcssdkEventBarcode(byte[] barcodeData, int barcodeType, int fromScannerId);

    void dcssdkEventImage(byte[] imageData, int fromScannerId);

    void dcssdkEventVideo(byte[] videoFrame, int fromScannerId);

    void dcssdkEventBinaryData(byte[] binaryData, int fromScannerId);

    void dcssdkEventFirmwareUpdate(FirmwareUpdateEvent firmwareUpdateEvent);

    void dcssdkEventAuxScannerAppeared(DCSScannerInfo newTopology, DCSScannerInfo auxScanner);

    void dcssdkEventConfigurationUpdate(ConfigurationUpdateEvent configurationUpdateEvent);
}
