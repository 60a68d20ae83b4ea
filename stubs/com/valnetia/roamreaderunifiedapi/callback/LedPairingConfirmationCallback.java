// Stand-in for the card-reader SDK's LED confirmation answer
// (com.valnetia.roamreaderunifiedapi.callback.LedPairingConfirmationCallback): the user's answer to the LED sequence.
package com.valnetia.roamreaderunifiedapi.callback;

public interface LedPairingConfirmationCallback {

    void confirm();

    void cancel();

    void restartLedPairingSequence();
}
