/*
 * Holds an application's IDs, name and status, every field nullable and defaulting to null.
 */
package com.albezo.data.model.response

data class Application(

	val applicationID: Int? = null,

	val clientID: String? = null,

	val id: Int? = null,

	val name: String? = null,

	val status: String? = null
)
