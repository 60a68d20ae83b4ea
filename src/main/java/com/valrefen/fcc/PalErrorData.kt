/*
 * Collects validation errors and response text across several calls, appending rather than
 * replacing, so callers can read the merged error list and the concatenated text afterwards.
 */
package com.valrefen.fcc

import com.valrefen.network.ama.models.PalValidationError

class PalErrorData {
    val validationErrors: MutableList<PalValidationError>
    private val rtBuilder: StringBuilder = StringBuilder()
    /**
     * Builds a new string on each read, joining the appended pieces with no separator.
     */
    val responseText get() = rtBuilder.toString()

    init {
        validationErrors = ArrayList()
    }

    fun addValidationError(validationErrors: List<PalValidationError>?) {
        if (validationErrors == null) {
            return
        }
        this.validationErrors.addAll(validationErrors)
    }

    fun addResponseText(responseText: String?) {
        if (responseText == null || responseText.isBlank()) {
            return
        }
        rtBuilder.append(responseText)
    }
}
