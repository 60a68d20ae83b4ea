// Stand-in for the card-reader SDK's reader address (com.valnetia.roamreaderunifiedapi.data.DeviceConnectionInfo): the
// reader to open, its link calibration and how long a Bluetooth open may take.
package com.valnetia.roamreaderunifiedapi.data;

public class DeviceConnectionInfo {
    private final Device device;
    private final CalibrationParameters calibrationParameters;
    private int bluetoothConnectionTimeout = 30;

    public DeviceConnectionInfo(Device device, CalibrationParameters calibrationParameters) {
        this.device = device;
        this.calibrationParameters = calibrationParameters;
    }

    /** In seconds. */
    public void setBluetoothConnectionTimeout(int seconds) {
        bluetoothConnectionTimeout = seconds;
    }
}
