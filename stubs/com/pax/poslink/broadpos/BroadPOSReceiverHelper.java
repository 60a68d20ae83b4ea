// Stand-in for the PAX POSLink SDK's receiver of the payment app's broadcasts
// (com.pax.poslink.broadpos.BroadPOSReceiverHelper). Keeps the listener; no payment app broadcasts here.
package com.pax.poslink.broadpos;

import android.content.Context;

public class BroadPOSReceiverHelper {
    private static BroadPOSReceiverHelper instance;
    private ReceiverListener listener;

    public static synchronized BroadPOSReceiverHelper getInstance(Context context) {
        if (instance == null) instance = new BroadPOSReceiverHelper();
        return instance;
    }

    public void setReceiverListener(ReceiverListener listener) {
        this.listener = listener;
    }

    public interface ReceiverListener {
        void onReceive(ReceiverResult result);
    }

    public static class ReceiverResult {
        private final int code;
        private final String message;

        public ReceiverResult(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
