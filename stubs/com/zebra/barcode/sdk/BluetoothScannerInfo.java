// Stand-in for the Zebra barcode SDK's Bluetooth scanner description (com.zebra.barcode.sdk.BluetoothScannerInfo).
package com.zebra.barcode.sdk;

public class BluetoothScannerInfo extends BarcodeScannerInfo {
}
