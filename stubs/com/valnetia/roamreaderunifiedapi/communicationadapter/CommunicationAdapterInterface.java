// Stand-in for the card-reader SDK's reader link interface
// (com.valnetia.roamreaderunifiedapi.communicationadapter.CommunicationAdapterInterface).
package com.valnetia.roamreaderunifiedapi.communicationadapter;

import com.valnetia.roamreaderunifiedapi.callback.CalibrationListener;
import com.valnetia.roamreaderunifiedapi.constants.Command;
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.data.DeviceConnectionInfo;

public interface CommunicationAdapterInterface {
    boolean cancelExecute();

    void cancelFirmwareUpdate();

    void cancelOpen();

    void close(String reason, ConnectionCallback callback);

    void execute(Command command, String commandString, int timeoutMs, CommandCallback callback);

    CommunicationType getActiveCommunicationType();

    boolean isConnected();

    void startCalibration(CalibrationListener listener);

    void stopCalibration();

    void triggerRki(String rkiData, DeviceConnectionInfo connectionInfo, CommandCallback callback);

    void updateFirmware(String firmwareImageFileName, DeviceConnectionInfo connectionInfo, CommandCallback callback,
                        ConnectionCallback connectionCallback);
}
