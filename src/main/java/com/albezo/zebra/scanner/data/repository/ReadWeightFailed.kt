/*
 * On the main thread, marks the given weight as a failed read and passes it to the handler.
 */
package com.albezo.zebra.scanner.data.repository

import android.os.Handler
import android.os.Looper

import com.albezo.zebra.scanner.data.models.ZebraWeight

fun readWeightFailed(zebraWeight: ZebraWeight, onGetWeight: (ZebraWeight) -> Unit) {
    // The weight and status change only when this posted block runs, not when the function is
    // called.
    Handler(Looper.getMainLooper()).post {
        zebraWeight.weight = "0.00"
        zebraWeight.status = "readWeight Failed"
        onGetWeight(zebraWeight)
    }
}
