// Stand-in for the card-reader SDK's connection callback (com.valnetia.roamreaderunifiedapi.communicationadapter.ConnectionCallback).
package com.valnetia.roamreaderunifiedapi.communicationadapter;

import com.valnetia.roamreaderunifiedapi.landi.communicationadapter.LandiDeviceStatus;

public interface ConnectionCallback {
    void onClose(String reason);

    void onOpenError(LandiDeviceStatus deviceStatus);

    void onOpenSuccess();
}
