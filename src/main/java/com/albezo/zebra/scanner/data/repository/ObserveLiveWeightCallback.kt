/*
 * Wraps a weight handler as a function object that forwards each ZebraWeight to it unchanged.
 */
package com.albezo.zebra.scanner.data.repository

import com.albezo.zebra.scanner.data.models.ZebraWeight

class ObserveLiveWeightCallback(private val onGetWeight: (ZebraWeight) -> Unit) :
    (ZebraWeight) -> Unit {
    override fun invoke(it: ZebraWeight) {
        onGetWeight(it)
    }
}
