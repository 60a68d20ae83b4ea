// Stand-in for budiyev code-scanner (com.budiyev.android.codescanner, not served by a registry): the members the app calls.
package com.budiyev.android.codescanner;

/** Gets a camera or decoding failure. */
public interface ErrorCallback {
    void onError(Throwable error);
}
