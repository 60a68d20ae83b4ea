/*
 * Fetches the loyalty QR code text and URL settings from the messaging service and wraps the
 * outcome in a ResponseResult. The call runs inside runCatching, and the method returns the first
 * result it can report: the success body, the server's error message, the exception message, or a
 * generic resource string.
 */
package com.albezo.repository

import com.albezo.data.R
import com.albezo.data.model.response.LoyalityQrCodeTextResponse
import com.albezo.domain.repository.CdsRepository
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.getErrorMessage

class CdsRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : CdsRepository {

    override suspend fun getLoyaltyQrcodeTextAndUrl(): ResponseResult<LoyalityQrCodeTextResponse?> {
        val resultApi = runCatching {
            networkModule.apiService.getLoyaltyQrcodeTextAndUrl(
                environmentRepository.getFullUrl(
                    "v2.service.messaging", "/messaging/marketing/settings"
                )
            )
        }
        resultApi.getOrNull()?.let { response ->
            if (response.isSuccessful) {
                // The body may be null even on success; it is returned as is.
                return ResponseResult.success(response.body())
            }
            // If the error body yields no message, control falls through. Because nothing was
            // thrown, the exception check is skipped and the generic string is returned.
            getErrorMessage(response.errorBody())?.let { errMsg ->
                return ResponseResult.error(errMsg)
            }
        }
        // Reached with a value only when the call threw. A null exception message becomes the text
        // "null" through toString().
        resultApi.exceptionOrNull()?.let { response ->
            return ResponseResult.error(response.message.toString())
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }
}
