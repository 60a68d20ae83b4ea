// Stand-in for the Zebra scanner SDK's reconnection callbacks (com.zebra.scannercontrol.IDcsScannerEventsOnReLaunch).
package com.zebra.scannercontrol;

import android.bluetooth.BluetoothDevice;

public interface IDcsScannerEventsOnReLaunch {
    boolean onLastConnectedScannerDetect(BluetoothDevice bluetoothDevice);

    void onConnectingToLastConnectedScanner(BluetoothDevice bluetoothDevice);

    void onScannerDisconnect();
}
