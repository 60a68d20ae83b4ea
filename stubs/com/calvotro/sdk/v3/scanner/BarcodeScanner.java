// Stand-in for the Clover SDK's barcode scanner (com.calvotro.sdk.v3.scanner.BarcodeScanner). Starting a scan sends
// the scanner's broadcast for each code put in front of it with scan().
package com.calvotro.sdk.v3.scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;

public class BarcodeScanner {
    public static final String BARCODE_BROADCAST = "com.calvotro.BarcodeBroadcast";
    static final Deque<String> waiting = new ArrayDeque<>();
    private final Context context;

    public BarcodeScanner(Context context) {
        this.context = context;
    }

    public static synchronized void scan(String code) {
        waiting.add(code);
    }

    public boolean executeStartScan(Bundle extras) {
        String code;
        while ((code = next()) != null) {
            context.sendBroadcast(new Intent(BARCODE_BROADCAST).putExtra(BarcodeResult.EXTRA_BARCODE, code));
        }
        return true;
    }

    private static synchronized String next() {
        return waiting.poll();
    }
}
