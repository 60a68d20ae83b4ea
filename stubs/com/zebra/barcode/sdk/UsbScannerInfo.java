// Stand-in for the Zebra barcode SDK's Usb scanner description (com.zebra.barcode.sdk.UsbScannerInfo).
package com.zebra.barcode.sdk;

public class UsbScannerInfo extends BarcodeScannerInfo {
}
