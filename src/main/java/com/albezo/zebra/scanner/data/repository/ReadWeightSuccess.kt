/*
 * Posts a read weight to the handler on the main thread, passing the object unchanged.
 */
package com.albezo.zebra.scanner.data.repository

import android.os.Handler
import android.os.Looper

import com.albezo.zebra.scanner.data.models.ZebraWeight

fun readWeightSuccess(onGetWeight: (ZebraWeight) -> Unit, zebraWeight: ZebraWeight) {
    Handler(Looper.getMainLooper()).post {
        onGetWeight(zebraWeight)
    }
}
