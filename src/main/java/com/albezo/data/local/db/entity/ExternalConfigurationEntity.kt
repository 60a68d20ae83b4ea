/*
 * Describes one external service configuration; only id is required, and every other field
 * defaults to null, so partially filled records can be built.
 */
package com.albezo.data.local.db.entity

import com.albezo.data.model.response.Authorization

data class ExternalConfigurationEntity (
    val id: Int,
    val serviceProviderId: Int? = null,
    val name: String? = null,
    val alias: String? = null,
    val type: String? = null,
    val apiBaseURL: String? = null,
    val merchantID: String? = null,
    val privateToken: String? = null,
    val pairingLevel: String? = null,
    val registerId: Int? = null,
    val authMetadata: Authorization.AuthMetadata? = null
)
