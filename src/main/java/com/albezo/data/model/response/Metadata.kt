/*
 * Carries one optional external device identifier string, null by default.
 */
package com.albezo.data.model.response

data class Metadata(

	val externalDeviceID: String? = null
)
