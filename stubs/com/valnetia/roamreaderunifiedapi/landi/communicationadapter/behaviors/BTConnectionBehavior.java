// Stand-in for the card-reader SDK's Landi Bluetooth connection behavior
// (com.valnetia.roamreaderunifiedapi.landi.communicationadapter.behaviors.BTConnectionBehavior): the open succeeds when the link is up.
package com.valnetia.roamreaderunifiedapi.landi.communicationadapter.behaviors;

import com.valnetia.roamreaderunifiedapi.communicationadapter.CommunicationAdapterInterface;
import com.valnetia.roamreaderunifiedapi.communicationadapter.ConnectionBehavior;
import com.valnetia.roamreaderunifiedapi.communicationadapter.ConnectionCallback;
import com.valnetia.roamreaderunifiedapi.data.DeviceConnectionInfo;
import com.valnetia.roamreaderunifiedapi.landi.communicationadapter.LandiDeviceStatus;

public class BTConnectionBehavior implements ConnectionBehavior {
    @Override
    public void connect(CommunicationAdapterInterface adapter, DeviceConnectionInfo connectionInfo, ConnectionCallback callback) {
        if (adapter.isConnected()) callback.onOpenSuccess(); else callback.onOpenError(LandiDeviceStatus.OPEN_DEVICE_FAILED);
    }
}
