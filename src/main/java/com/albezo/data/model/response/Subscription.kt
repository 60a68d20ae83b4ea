/*
 * Holds one subscription record from a response, reusing the registration request's provider type,
 * with every field optional.
 */
package com.albezo.data.model.response

import com.albezo.data.model.request.RegisterRegistrationRequest

data class Subscription(
	val createdOn: String? = null,

	val id: Int? = null,

	val modifiedOn: String? = null,

	val provider: RegisterRegistrationRequest.Subscription.Provider? = null,

	val token: String? = null
)
