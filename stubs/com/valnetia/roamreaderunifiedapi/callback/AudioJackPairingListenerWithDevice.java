// Stand-in for the card-reader SDK's audio-jack pairing callback
// (com.valnetia.roamreaderunifiedapi.callback.AudioJackPairingListenerWithDevice): the Bluetooth pairing of a reader
// plugged into the audio jack succeeded (with the paired reader), failed, is not supported, or needs the passkeys confirmed.
package com.valnetia.roamreaderunifiedapi.callback;

import com.valnetia.roamreaderunifiedapi.data.Device;

public interface AudioJackPairingListenerWithDevice {

    void onPairSucceeded(Device device);

    void onPairNotSupported();

    void onPairFailed();

    void onPairConfirmation(String readerPasskey, String mobilePasskey, Device device);
}
