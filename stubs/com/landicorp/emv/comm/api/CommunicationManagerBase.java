// Stand-in for the Landi communication library's base (com.landicorp.emv.comm.api.CommunicationManagerBase). No Landi
// reader is in range of the stand-in: a search finds none and ends when its time is up, or when it is stopped.
package com.landicorp.emv.comm.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class CommunicationManagerBase {
    public interface DeviceSearchListener {
        void discoverOneDevice(DeviceInfo deviceInfo);

        void discoverComplete();
    }

    public enum SearchMode {
        AUDIOJACK, BLUETOOTH, USB, AUDIOJACK_BLUETOOTH, AUDIOJACK_USB, BLUETOOTH_USB, AUDIOJACK_BLUETOOTH_USB
    }

    public enum DeviceCommunicationChannel { AUDIOJACK, BLUETOOTH, USB }

    private static Handler searchHandler;
    private static Runnable searchEnd;

    public static String getLibVersion() {
        return "stand-in";
    }

    public static synchronized void searchDevices(DeviceSearchListener listener, SearchMode mode, Context context,
                                                  long timeoutMillis) {
        stopSearchDevices();
        searchHandler = new Handler(Looper.getMainLooper());
        searchEnd = listener::discoverComplete;
        searchHandler.postDelayed(searchEnd, timeoutMillis);
    }

    /** Gain and volume tune the audio-jack link; they find no more readers. */
    public static void searchDevices(DeviceSearchListener listener, SearchMode mode, Context context,
                                     long timeoutMillis, short softwareGain, short volume) {
        searchDevices(listener, mode, context, timeoutMillis);
    }

    /** The stopped search reports no end. */
    public static synchronized void stopSearchDevices() {
        if (searchEnd != null) searchHandler.removeCallbacks(searchEnd);
        searchEnd = null;
    }
}
