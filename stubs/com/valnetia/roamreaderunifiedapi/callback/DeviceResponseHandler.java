// Stand-in for the card-reader SDK's response callback (com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler):
// the reader's answer to a command as a map of parameters, and its progress messages.
package com.valnetia.roamreaderunifiedapi.callback;

import com.valnetia.roamreaderunifiedapi.constants.Parameter;
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;

import java.util.Map;

public interface DeviceResponseHandler {

    void onResponse(Map<Parameter, Object> responseData);

    void onProgress(ProgressMessage message, String additionalMessage);
}
