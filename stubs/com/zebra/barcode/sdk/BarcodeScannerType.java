// Stand-in for the Zebra barcode SDK's scanner connection kinds (com.zebra.barcode.sdk.BarcodeScannerType).
package com.zebra.barcode.sdk;

public enum BarcodeScannerType { BLUETOOTH, BLUETOOTH_LE, USB }
