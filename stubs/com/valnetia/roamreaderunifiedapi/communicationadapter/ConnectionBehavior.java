// Stand-in for the card-reader SDK's connection strategy (com.valnetia.roamreaderunifiedapi.communicationadapter.ConnectionBehavior).
package com.valnetia.roamreaderunifiedapi.communicationadapter;

import com.valnetia.roamreaderunifiedapi.data.DeviceConnectionInfo;

public interface ConnectionBehavior {
    void connect(CommunicationAdapterInterface adapter, DeviceConnectionInfo connectionInfo, ConnectionCallback callback);
}
