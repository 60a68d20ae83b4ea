// Stands in for com.valrefen.network.ama.interfaces.SyncAmaCommandsCallback of the payment gateway client library (not served by any registry): told the result of each command sync.
package com.valrefen.network.ama.interfaces

import com.valrefen.network.ama.models.SyncAmaCommandsResult

interface SyncAmaCommandsCallback {
    fun onResult(syncAmaCommandsResult: SyncAmaCommandsResult)
}
