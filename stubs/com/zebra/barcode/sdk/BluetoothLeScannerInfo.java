// Stand-in for the Zebra barcode SDK's BluetoothLe scanner description (com.zebra.barcode.sdk.BluetoothLeScannerInfo).
package com.zebra.barcode.sdk;

public class BluetoothLeScannerInfo extends BarcodeScannerInfo {
}
