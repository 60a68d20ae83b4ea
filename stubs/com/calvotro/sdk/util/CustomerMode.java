// Stand-in for the Clover SDK's customer mode helper (com.calvotro.sdk.util.CustomerMode): registers the receiver
// for the customer mode broadcasts.
package com.calvotro.sdk.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public class CustomerMode {
    public static final String CUSTOMER_MODE_BROADCAST = "com.calvotro.intent.action.CUSTOMER_MODE";

    public static void registerReceiver(Activity activity, BroadcastReceiver receiver) {
        activity.registerReceiver(receiver, new IntentFilter(CUSTOMER_MODE_BROADCAST));
    }
}
