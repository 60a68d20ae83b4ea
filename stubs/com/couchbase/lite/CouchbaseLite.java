// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
// Documents live in memory per database name; replication and the endpoint listener are plain
// stand-ins that change state without any network traffic.
package com.couchbase.lite;

import android.content.Context;

public final class CouchbaseLite {
    private static boolean initialized;

    private CouchbaseLite() {
    }

    public static void init(Context context) {
        // Context unused here; Couchbase Lite's init reads it.
        initialized = true;
    }

    static boolean isInitialized() {
        return initialized;
    }
}
