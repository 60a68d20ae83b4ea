// Stands in for the payment SDK's FccResponseCallback: the answer to a payment request run on a lane.
package com.valrefen.fcc

interface FccResponseCallback {
    fun onSuccess(response: FccSuccessResponse)

    fun onFailure(response: FccFailureResponse)
}
