// Stand-in for budiyev code-scanner (com.budiyev.android.codescanner, not served by a registry): the members the app calls.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Gets each decoded code; it may be called off the main thread. */
public interface DecodeCallback {
    void onDecoded(Result result);
}
