// Stands in for the payment SDK's PalUpdateCallbacks: how the POS hears the end of a PAL (POI application loader) update.
package com.valrefen.fcc.pal.engine

interface PalUpdateCallbacks {
    fun onSuccess(response: PalUpdateSuccessResponse)

    fun onFailure(response: PalUpdateFailureResponse)
}
