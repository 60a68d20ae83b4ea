/*
 * Carries a tag's external identifier and an optional delay in seconds.
 */
package com.albezo.data.model.request

data class RfidTagRequestModel(
    val externalIdentifier: String,
    val delaySeconds: Int?,
)
