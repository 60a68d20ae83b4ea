// Stand-in for the card-reader SDK's command callback (com.valnetia.roamreaderunifiedapi.communicationadapter.CommandCallback).
package com.valnetia.roamreaderunifiedapi.communicationadapter;

import com.valnetia.roamreaderunifiedapi.constants.Command;
import com.valnetia.roamreaderunifiedapi.constants.ErrorCode;
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;

public interface CommandCallback {
    void onCommandSent(Command command, String message);

    void onCommandTimeout(Command command, String message);

    void onError(Command command, ErrorCode errorCode, String message, byte[] data);

    void onProgress(Command command, ProgressMessage progressMessage, String message);

    void onSuccess(Command command, byte[] value);

    void onSuspended(Command command);
}
