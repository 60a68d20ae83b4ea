/*
 * Two optional integer identifiers, each null unless a value is supplied.
 */
package com.albezo.data.model.response

data class Merchant(

	val id: Int? = null,

	val merchantID: Int? = null
)
