/*
 * Fetches the inventory QOH list from a URL resolved by the environment repository and wraps the
 * outcome in a ResponseResult. A successful response returns its body, which may be null; a failed
 * one returns the parsed error message; a thrown exception returns its message; otherwise a
 * localized generic error is returned.
 */
package com.albezo.repository

import com.albezo.data.R
import com.albezo.data.model.response.QohResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.InventoryRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.getErrorMessage

class InventoryRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository,
) : InventoryRepository {

    override suspend fun getQoh(): ResponseResult<List<QohResponse>?> {
        // runCatching also captures failures from resolving the URL, so they reach the exception
        // branch instead of propagating.
        runCatching { networkModule.apiService.getQoh(
            environmentRepository.getFullUrl("v2.service.inventory", "/console/inventory/qoh")) }.apply {
            getOrNull()?.let {
                if (it.isSuccessful) {
                    return ResponseResult.success(it.body())
                }
                else {
                    // When no message can be read, control falls through to the generic fallback.
                    it.errorBody().getErrorMessage()
                        ?.let { err ->
                            return ResponseResult.error(
                                err
                            )
                        }
                }
            }
            exceptionOrNull()?.let { return ResponseResult.error("${it.message}") }
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }
}
