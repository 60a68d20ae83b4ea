// Stand-in for budiyev code-scanner (com.budiyev.android.codescanner, not served by a registry): the members the app calls.
package com.budiyev.android.codescanner;

/** SINGLE stops decoding after the first code, CONTINUOUS keeps decoding, PREVIEW only shows. */
public enum ScanMode {
    SINGLE, CONTINUOUS, PREVIEW
}
