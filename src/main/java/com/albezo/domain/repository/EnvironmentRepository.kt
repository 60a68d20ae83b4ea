/*
 * Declares how callers reach environment metadata and build service addresses. Register metadata
 * comes either as a nullable suspend result or through a callback. Configuration data, hosts and
 * full URLs are resolved by a key or alias. The full URL can be built with or without a map of
 * parameters.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.ExternalConfigurationEntity
import com.albezo.data.model.response.RegisterMetaData
import com.albezo.repository.ResponseResult

interface EnvironmentRepository {
    suspend fun getEnvironments(): ResponseResult<RegisterMetaData?>?
    fun getEnvironments(callback: (ResponseResult<RegisterMetaData>) -> Unit)
    suspend fun getExternalConfigurationData(alias: String): ExternalConfigurationEntity
    suspend fun getHostByKey(key: String): String
    suspend fun getFullUrl(key: String, endPoint: String, params: Map<String, String>): String
    suspend fun getFullUrl(key: String, endPoint: String): String
}
