// Stands in for the payment SDK's PalUpdateFailureResponse: a PAL update that stopped, why, and the results of the
// manifests it got through.
package com.valrefen.fcc.pal.engine

import java.util.UUID

class PalUpdateFailureResponse(
    val id: UUID,
    val exception: PalUpdateOperationFailedException,
    val manifestResults: List<PalManifestResult> = emptyList()
) {
    /** The failure's message, with the cause's message after it when there is one. */
    fun errorMessage(): String? {
        val inner = exception.errorMessage
        return if (inner.isNullOrEmpty()) exception.message else "${exception.message}: $inner"
    }
}
