/*
 * A PAL failure whose errorMessage is the inner exception's message by default, or the
 * innerMessage passed to build.
 */
package com.valrefen.fcc.pal.engine

class PalUpdateOperationFailedException(
	message: String,
	inner: Exception? = null
) : Exception(message, inner) {

	companion object {
		fun build(message: String, innerMessage: String?): PalUpdateOperationFailedException {
			val inst = PalUpdateOperationFailedException(message)
			inst.errorMessage = innerMessage
			return inst
		}
	}

	var errorMessage: String? = inner?.message
}
