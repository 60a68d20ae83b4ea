/*
 * Loads all item attributes through the shared repository module and catches any thrown exception,
 * so the callback is called exactly once, either with the repository's result or with an error.
 */
package com.albezo.services

import com.albezo.data.model.response.AllAttributesResponse
import com.albezo.module.RepositoryModule
import com.albezo.repository.ResponseResult

class AllAttributesTask(
    private val dataCallBack: (ResponseResult<AllAttributesResponse?>) -> Unit,
) {
    suspend fun run() {
        val result = kotlin.runCatching {
            RepositoryModule.itemAttributesRepository.getAllAttributes()
        }
        // On success the repository's ResponseResult goes to the callback unchanged.
        if (result.isSuccess) {
            dataCallBack(result.getOrThrow())
        }
        // A failure reaches the callback as an Error carrying the exception's message.
        result.exceptionOrNull()?.let {
            dataCallBack(ResponseResult.error(it.message.toString()))
        }
        // This runs only on failure, after the callback has returned.
        result.exceptionOrNull()?.printStackTrace()
    }
}
