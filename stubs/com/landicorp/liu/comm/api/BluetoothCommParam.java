// Stand-in for the Landi communication library's Bluetooth link parameter (com.landicorp.liu.comm.api.BluetoothCommParam).
package com.landicorp.liu.comm.api;

public class BluetoothCommParam {
    private final short value;

    public BluetoothCommParam(short value) {
        this.value = value;
    }
}
