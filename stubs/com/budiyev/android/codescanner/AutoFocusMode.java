// Stand-in for budiyev code-scanner (com.budiyev.android.codescanner, not served by a registry): the members the app calls.
package com.budiyev.android.codescanner;

/** SAFE focuses again at intervals; CONTINUOUS leaves focusing to the camera. */
public enum AutoFocusMode {
    SAFE, CONTINUOUS
}
