// Stands in for the payment SDK's RawCardDataCallback: the answer to a raw card read.
package com.valrefen.fcc

import com.valrefen.poilib.RawCardData

interface RawCardDataCallback {
    fun onSuccess(data: RawCardData)

    fun onFailure(message: String?, e: Exception?)
}
