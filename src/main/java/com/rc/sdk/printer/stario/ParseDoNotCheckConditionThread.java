/*
 * Sends the bytes built by a peripheral command parser to a printer port on a worker thread, then
 * polls the port for a reply until the parser reports Success or about one second passes. run
 * holds the caller's lock for the whole exchange, so threads sharing that lock never talk to the
 * port at the same time. One constructor takes a port that is already open; the other opens a port
 * by name and releases it at the end. The outcome and the stage reached are posted to the main
 * thread through the send callback.
 */
package com.rc.sdk.printer.stario;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.stario.StarPrinterStatus;
import com.starmicronics.starioextension.IPeripheralCommandParser;

import java.util.ArrayList;
import java.util.List;

class ParseDoNotCheckConditionThread extends Thread {
    /**
     * Shared with callers; run holds it from opening the port until the callback is posted.
     */
    private final Object mLock;
    private IPeripheralCommandParser mParser;
    private StarIOPort mPort = null;
    /**
     * Non-null only with the second constructor, and it marks the port as opened here, so run also
     * releases it; a port passed in stays open.
     */
    private String mPortName = null;
    private String mPortSettings;
    private int mTimeout;
    private Context mContext;
    private StarCommunication.SendCallback mCallback;

    ParseDoNotCheckConditionThread(
            Object lock,
            IPeripheralCommandParser parser,
            StarIOPort port,
            StarCommunication.SendCallback callback
    ) {
        mLock = lock;
        mParser = parser;
        mPort = port;
        mCallback = callback;
    }

    ParseDoNotCheckConditionThread(
            Object lock,
            IPeripheralCommandParser parser,
            String portName,
            String portSettings,
            int timeout,
            Context context,
            StarCommunication.SendCallback callback
    ) {
        mLock = lock;
        mParser = parser;
        mPortName = portName;
        mPortSettings = portSettings;
        mTimeout = timeout;
        mContext = context;
        mCallback = callback;
    }

    @Override
    public void run() {
        synchronized (mLock) {
            boolean result = false;
            // Starts as ErrorOpenPort so that a missing port name, or a failure while opening,
            // reports that stage; each later stage overwrites it before it can fail.
            StarCommunication.Result communicateResult = StarCommunication.Result.ErrorOpenPort;

            try {
                if (mPort == null) {
                    if (mPortName == null) {
                        // With neither an open port nor a port name there is nothing to talk to,
                        // so the failure is reported without touching any port.
                        resultSendCallback(false, communicateResult, mCallback);
                        return;
                    }

                    mPort = StarIOPort.getPort(mPortName, mPortSettings, mTimeout, mContext);
                }

                communicateResult = StarCommunication.Result.ErrorWritePort;

                StarPrinterStatus status = mPort.retreiveStatus();

                // A status with zero raw bytes counts as no printer answering; the exception skips
                // the write and goes straight to the release and callback.
                if (status.rawLength == 0) {
                    throw new StarIOPortException("Unable to communicate with printer.");
                }

                communicateResult = StarCommunication.Result.ErrorWritePort;

                byte[] commands = mParser.createSendCommands();

                mPort.writePort(commands, 0, commands.length);

                // Reply bytes accumulate across reads, because a reply may arrive split over
                // several reads; each pass hands the whole collection to the parser again.
                List<Byte> readList = new ArrayList<>();

                byte[] buffer = new byte[1024];

                long startTime = System.currentTimeMillis();
                // Measured from the start of the loop, not per read: once 1000 ms pass without a
                // Success parse, the loop ends with result false and ErrorReadPort.
                long checkTime = 1000;

                while (true) {
                    if (checkTime < System.currentTimeMillis() - startTime) {
                        communicateResult = StarCommunication.Result.ErrorReadPort;
                        break;
                    }

                    try {
                        // Short pause between reads so the loop does not spin; an interrupt only
                        // ends the pause early.
                        Thread.sleep(10);
                    }
                    catch (InterruptedException e) {}

                    int readSize = mPort.readPort(buffer, 0, 1024);

                    if (readSize > 0) {
                        for (int i = 0; i < readSize; i++) {
                            readList.add(buffer[i]);
                        }

                        byte[] bufferData = new byte[readList.size()];

                        int bufferDataSize = readList.size();

                        for (int i = 0; i < bufferDataSize; i++) {
                            bufferData[i] = readList.get(i);
                        }

                        // Any result other than Success keeps polling, and the next read adds to
                        // the same bytes.
                        IPeripheralCommandParser.ParseResult parseResult = mParser.parse(bufferData, bufferDataSize);

                        if (parseResult == IPeripheralCommandParser.ParseResult.Success) {
                            result = true;
                            communicateResult = StarCommunication.Result.Success;
                            break;
                        }
                    }
                }
            }
            catch (StarIOPortException e) {
                // The stage code set last is kept, so the callback still tells which step failed.
                result = false;
            }

            // Only a port opened here by name is released, and the field is cleared so it is not
            // reused.
            if (mPort != null && mPortName != null) {
                try {
                    StarIOPort.releasePort(mPort);
                }
                catch (StarIOPortException e) {}

                mPort = null;
            }

            resultSendCallback(result, communicateResult, mCallback);
        }
    }

    /**
     * Posting to the main looper lets the callback touch the UI; with a null callback the result
     * is dropped.
     */
    private static void resultSendCallback(final boolean result, final StarCommunication.Result communicateResult, final StarCommunication.SendCallback callback) {
        if (callback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStatus(result, communicateResult);
                }
            });
        }
    }
}
