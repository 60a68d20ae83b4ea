// Stand-in for the card-reader SDK's transaction manager (com.valnetia.roamreaderunifiedapi.TransactionManager):
// sends a transaction command (its parameters name the command) to the reader.
package com.valnetia.roamreaderunifiedapi;

import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;

import java.util.Map;

public interface TransactionManager {

    void sendCommand(Map<Parameter, ?> input, DeviceResponseHandler handler);
}
