/*
 * Holds a transaction request with its optional response and optional receipt formatter. On
 * construction it clears the MAC key, PIN key, field key and host control data in the network data
 * of both the response and the request.
 */
package com.valrefen.fcc

import com.valrefen.fcc.receipt.ReceiptResponseFormatter
import com.valrefen.network.freeway.RequestBundle
import com.valrefen.network.freeway.TransactionResponse

class FccResult(val req: RequestBundle,
                val res: TransactionResponse? = null,
                val receipt: ReceiptResponseFormatter? = null) {
    /**
     * Clearing happens while the object is being built, so every instance holds cleared key fields
     * from the start, and any code that needs the real keys has to read them before constructing
     * this.
     */
    init {
        clearNetworkData()
    }

    private fun clearNetworkData() {
        //overwrite the response network key data with an empty string if they're not already null.
        res?.networkData()?.let {
            // Each field is replaced only when it is non-null, so a field that was absent stays
            // null rather than becoming set.
            res.setNetworkData(it.toBuilder().apply {
                if (res.networkData().macKey() != null) macKey("")
                if (res.networkData().pinKey() != null) pinKey("")
                if (res.networkData().fieldKey() != null) fieldKey("")
                if (res.networkData().hostControlData() != null) hostControlData("")
            }.build())
        }
        //same thing as above but with the request networkData
        req.request?.networkData()?.let {
            req.request.setNetworkData(it.toBuilder().apply {
                if (req.request.networkData().macKey() != null) macKey("")
                if (req.request.networkData().pinKey() != null) pinKey("")
                if (req.request.networkData().fieldKey() != null) fieldKey("")
                if (req.request.networkData().hostControlData() != null) hostControlData("")
            }.build())
        }
    }
}
