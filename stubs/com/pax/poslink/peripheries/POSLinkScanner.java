// Stand-in for the PAX POSLink SDK's built-in barcode scanner (com.pax.poslink.peripheries.POSLinkScanner).
// Codes put in front of the scanner with scan() are read once it is started; then it reports the end of scanning.
package com.pax.poslink.peripheries;

import android.content.Context;

import com.pax.poslink.entity.ScanResult;

import java.util.ArrayDeque;
import java.util.Deque;

public class POSLinkScanner {
    private static final Deque<String> waiting = new ArrayDeque<>();
    private final String position;
    private boolean open;

    private POSLinkScanner(String position) {
        this.position = position;
    }

    public static POSLinkScanner getPOSLinkScanner(Context context, String position) {
        return new POSLinkScanner(position);
    }

    /** Puts a barcode in front of the scanner. */
    public static void scan(String code) {
        synchronized (waiting) {
            waiting.add(code);
        }
    }

    public ProcessResult open() {
        open = true;
        return new ProcessResult(ProcessResult.CODE_OK);
    }

    public void start(IScanListener listener) {
        String code;
        while (open && (code = next()) != null) listener.onRead(new ScanResult(code));
        listener.onFinish();
    }

    public void start(ScannerListener listener) {
        String code;
        while (open && (code = next()) != null) listener.onRead(code);
        listener.onFinish();
    }

    public ProcessResult close() {
        open = false;
        return new ProcessResult(ProcessResult.CODE_OK);
    }

    private static String next() {
        synchronized (waiting) {
            return waiting.poll();
        }
    }

    public interface IScanListener {
        void onRead(ScanResult result);

        void onFinish();
    }

    public interface ScannerListener {
        void onRead(String code);

        void onFinish();
    }
}
