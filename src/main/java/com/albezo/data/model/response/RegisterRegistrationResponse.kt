/*
 * Describes a registered device, with the application, merchant and register it belongs to, its
 * subscriptions, a token, and who created and last changed the record.
 */
package com.albezo.data.model.response

import com.albezo.data.model.response.Application
import com.albezo.data.model.response.Merchant
import com.albezo.data.model.response.Register
import com.albezo.data.model.response.Subscription
import com.albezo.data.model.response.User

/**
 * Every property is nullable and defaults to null, so missing fields stay null.
 */
data class RegisterRegistrationResponse(
	val application: Application? = null,
	val createdBy: User? = null,
	val createdOn: String? = null,
	val deviceModel: String? = null,
	val id: Int? = null,
	val ipAddress: String? = null,
	val macAddress: String? = null,
	val merchant: Merchant? = null,
	val modifiedBy: User? = null,
	val modifiedOn: String? = null,
	val register: Register? = null,
	val serialNumber: String? = null,
	val subscriptions: List<Subscription>? = null,
	val token: String? = null,
	val version: String? = null
)
