// Stand-in for the printer module's link to a Star printer (com.rc.sdk.printer.stario.StarCommunication) and for the
// printer at the other end. No port is opened: the stand-in printer named by the port name takes the commands and
// keeps them, and the result is posted to the main thread as the link would post it. A job with no port name fails
// to open the port; a job with no commands fails to write.
package com.rc.sdk.printer.stario;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StarCommunication {
    public enum Result {
        Success,
        ErrorUnknown,
        ErrorOpenPort,
        ErrorBeginCheckedBlock,
        ErrorEndCheckedBlock,
        ErrorWritePort,
        ErrorReadPort,
    }

    public interface SendCallback {
        void onStatus(boolean result, Result communicateResult);
    }

    /** What each stand-in printer received, by port name, in order. */
    public static final Map<String, List<byte[]>> printed = new LinkedHashMap<>();

    public static void sendCommands(Object lock, byte[] commands, String portName, String portSettings, int timeout,
                                    Context context, SendCallback callback) {
        Result result;
        synchronized (lock) {
            if (portName == null || portName.isEmpty()) {
                result = Result.ErrorOpenPort;
            } else if (commands == null) {
                result = Result.ErrorWritePort;
            } else {
                synchronized (printed) {
                    List<byte[]> jobs = printed.get(portName);
                    if (jobs == null) printed.put(portName, jobs = new ArrayList<>());
                    jobs.add(commands.clone());
                }
                result = Result.Success;
            }
        }
        final Result communicateResult = result;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onStatus(communicateResult == Result.Success, communicateResult));
        }
    }
}
