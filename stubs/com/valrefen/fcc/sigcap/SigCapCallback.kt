// Stands in for the payment SDK's SigCapCallback: receives the signature a lane captured, or why it failed.
package com.valrefen.fcc.sigcap

import com.valrefen.poilib.sigcap.SigCapResponse

interface SigCapCallback {
    fun onDataReceived(data: SigCapResponse)

    fun onFailure(message: String?, e: Exception?)
}
