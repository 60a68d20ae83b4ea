/*
 * Holds the identifying fields of one package manifest and turns them, together with a list of
 * validation errors, into a PalEventData.
 */
package com.valrefen.fcc

import com.valrefen.network.ama.models.PalEventData
import com.valrefen.network.ama.models.PalValidationError

data class PalPackage(
    val packageName: String,
    val manifestHash: String,
    val manifestName: String,
    val manifestVariant: String,
    val manifestVersion: String
) {
    /**
     * Fields are passed by position, so their order must match PalEventData's constructor
     * parameters.
     */
    fun toPalEventData(validationErrors: List<PalValidationError>) =
        PalEventData(
            packageName,
            manifestHash,
            manifestName,
            manifestVariant,
            manifestVersion,
            validationErrors
        )
}
