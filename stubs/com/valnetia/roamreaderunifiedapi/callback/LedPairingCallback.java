// Stand-in for the card-reader SDK's LED pairing callback (com.valnetia.roamreaderunifiedapi.callback.LedPairingCallback):
// the LED sequence to confirm, and how the pairing ended.
package com.valnetia.roamreaderunifiedapi.callback;

import com.valnetia.roamreaderunifiedapi.data.LedSequence;

import java.util.List;

public interface LedPairingCallback {

    void confirmLedSequence(List<LedSequence> sequence, LedPairingConfirmationCallback confirmation);

    void success();

    void fail();

    void notSupported();

    void canceled();
}
