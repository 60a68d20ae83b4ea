// Stand-in for the Landi communication library's link parameters (com.landicorp.emv.comm.api.CommParameter).
package com.landicorp.emv.comm.api;

import com.landicorp.liu.comm.api.BluetoothCommParam;

public class CommParameter {
    public enum CommParamType { TYPE_BLUETOOTH }

    private final BluetoothCommParam param;
    private final CommParamType type;

    public CommParameter(BluetoothCommParam param, CommParamType type) {
        this.param = param;
        this.type = type;
    }
}
