/*
 * Reports a weight read that threw, by resetting the weight and handing it to the handler on the
 * main thread.
 */
package com.albezo.zebra.scanner.data.repository

import android.os.Handler
import android.os.Looper

import com.albezo.zebra.scanner.data.models.ZebraWeight

fun readWeightError(
    zebraWeight: ZebraWeight,
    e: Exception,
    onGetWeight: (ZebraWeight) -> Unit
) {
    Handler(Looper.getMainLooper()).post {
        zebraWeight.weight = "0.00"
        // Status takes the exception message, which can be null.
        zebraWeight.status = e.message
        onGetWeight(zebraWeight)
    }
}
