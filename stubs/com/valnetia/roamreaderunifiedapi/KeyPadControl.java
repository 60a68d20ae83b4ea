// Stand-in for the card-reader SDK's keypad control (com.valnetia.roamreaderunifiedapi.KeyPadControl).
package com.valnetia.roamreaderunifiedapi;

import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.constants.LanguageCode;

public interface KeyPadControl {
    enum PinByPassOption { PinByPassOptionAllowedEnterKey }

    void captureKeyPress(int timeoutMillis, DeviceResponseHandler handler);

    void promptPinTDESBlockWithOnGuardEncryptedPAN(LanguageCode language, String pinBlockFormat, String keyLocator,
                                                   String pan, boolean onGuard, int timeout, PinByPassOption byPass,
                                                   DeviceResponseHandler handler);
}
