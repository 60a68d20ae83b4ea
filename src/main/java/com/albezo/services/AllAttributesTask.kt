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
        // On failure the callback is never invoked, so callers waiting on it get no error result.
        if (result.isSuccess) {
            dataCallBack(result.getOrThrow())
        }
        // Failures are only printed, not rethrown or reported elsewhere.
        result.exceptionOrNull()?.printStackTrace()
    }
}
