/*
 * Wraps the loyalty and messaging endpoints and turns each outcome into a ResponseResult success
 * or an error carrying a readable message. Every call builds its URL with
 * EnvironmentRepository.getFullUrl, using the same service key plus an endpoint path, then calls
 * networkModule.apiService. Only the reward setup fetch writes to the local database, replacing
 * the stored setup with the fresh body, and getLoyaltyActiveSetup reads that stored copy back. The
 * other four network calls share one error mapping: they parse the error body as BaseResponse and
 * use its message, or fall back to the generic string resource.
 */
package com.albezo.repository

import com.google.gson.Gson
import com.albezo.data.R
import com.albezo.data.local.db.dao.LoyaltyDao
import com.albezo.data.model.BaseResponse
import com.albezo.data.model.request.EnrollRequest
import com.albezo.data.model.request.LoyalityTransactionRequest
import com.albezo.data.model.request.TextReceiptRequest
import com.albezo.data.model.response.LoyaltyProgramEntity
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import retrofit2.Response

/**
 * Keeps no state of its own; every result comes from the injected network, storage and resource
 * modules.
 */
class LoyaltyRepository(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository,
) {

    suspend fun getRewardActiveSetup(
    ): ResponseResult<LoyaltyProgramEntity?> {
        // runCatching turns any throwable from the request into the onFailure branch, so this
        // method returns a ResponseResult rather than throwing.
        return runCatching {
            networkModule.apiService.getRewardSetup(
                environmentRepository.getFullUrl("v2.service.catalog","/console/crm/rewards/setup")
            )
        }.fold(
            onSuccess = { response ->
                if (response?.isSuccessful == true) {
                    val resource = response.body()
                    // A successful response with an empty body still counts as success, but the
                    // cached setup is left as it was.
                    if (resource != null) {
                        val loyaltyDao: LoyaltyDao =
                            storageModule.libraryDatabase.loyaltyDao()
                        // The old setup is cleared before the new one is inserted, so the cache is
                        // replaced by the fresh body rather than added to.
                        loyaltyDao.deleteRewardActiveSetup()
                        loyaltyDao.insertRewardActiveSetup(resource)
                    }
                    // The caller gets the body even when it is null, so a null success value means
                    // the server sent nothing.
                    ResponseResult.success(resource)
                } else {
                    // A non-2xx status, or a null response, gives the generic message without
                    // touching the cache.
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            },
            onFailure = {
                if (Util.isConnectionError(it)) {
                    // Util.isConnectionError decides whether the failure gets the connection
                    // message; every other failure gets the generic one.
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
                } else {
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        )
    }

    suspend fun postLoyalityTransaction(
        loyalityTransactionRequest: LoyalityTransactionRequest
    ): ResponseResult<LoyalityTransactionRequest?>  {
        // The try covers both the request and the mapping, so any throwable ends in the outer
        // catch and not in the caller.
        return try {
            // The response is read back as the same type as the request that was sent.
            val response: Response<LoyalityTransactionRequest> = networkModule.apiService.postTransaction(environmentRepository.getFullUrl("v2.service.catalog","/console/crm/rewards/transactions"),loyalityTransactionRequest)
            return if (response.isSuccessful) {
                ResponseResult.success(response.body())
            } else {
                // The error body is checked before reading, so a failure status with no body goes
                // straight to the generic message.
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    try {
                        // string() consumes the body, and Gson maps it onto BaseResponse; for
                        // example, an error body of {"message":"Card not found"} yields the error
                        // text Card not found.
                        val error = Gson().fromJson(errorBody?.string().toString(), BaseResponse::class.java)
                        ResponseResult.error(error.message.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                    }
                } else {
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } catch (e: Throwable) {
            // The throwable's own message becomes the error text; when it has none, toString() on
            // the null message gives the text "null".
            ResponseResult.error(e.message.toString())
        }
    }

    suspend fun enrollCustomerLoyality(
        enrollRequest: EnrollRequest
    ): ResponseResult<BaseResponse?>  {
        return try {
            // Enrollment posts to the same path that unEnrollCustomerLoyality uses; the two differ
            // only in which apiService method they call.
            val response: Response<BaseResponse> = networkModule.apiService.enrollCustomer(environmentRepository.getFullUrl("v2.service.catalog","/console/crm/rewards/enroll"),enrollRequest)
            return if (response.isSuccessful) {
                ResponseResult.success(response.body())
            } else {
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    try {
                        val error = Gson().fromJson(errorBody?.string().toString(), BaseResponse::class.java)
                        ResponseResult.error(error.message.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                    }
                } else {
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } catch (e: Throwable) {
            ResponseResult.error(e.message.toString())
        }
    }

    /**
     * Same error mapping as the other posts.
     */
    suspend fun sendTextMessage(
        textReceiptRequest: TextReceiptRequest
    ): ResponseResult<BaseResponse?>  {
        return try {
            // This call uses a messaging path, not the rewards paths, but it goes through the same
            // service key.
            val response: Response<BaseResponse> = networkModule.apiService.sendTextMessage(environmentRepository.getFullUrl("v2.service.catalog","/messaging/text"),textReceiptRequest)
            return if (response.isSuccessful) {
                ResponseResult.success(response.body())
            } else {
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    try {
                        val error = Gson().fromJson(errorBody?.string().toString(), BaseResponse::class.java)
                        ResponseResult.error(error.message.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                    }
                } else {
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } catch (e: Throwable) {
            ResponseResult.error(e.message.toString())
        }
    }

    suspend fun unEnrollCustomerLoyality(
        customerNumber:String,
    ): ResponseResult<BaseResponse?>  {
        return try {
            // The customer number is passed on unchanged together with the shared enroll path.
            val response: Response<BaseResponse> = networkModule.apiService.unEnrollCustomer(environmentRepository.getFullUrl("v2.service.catalog","/console/crm/rewards/enroll"),customerNumber)
            return if (response.isSuccessful) {
                ResponseResult.success(response.body())
            } else {
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    try {
                        val error = Gson().fromJson(errorBody?.string().toString(), BaseResponse::class.java)
                        ResponseResult.error(error.message.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                    }
                } else {
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } catch (e: Throwable) {
            ResponseResult.error(e.message.toString())
        }
    }

    /**
     * Reads only local storage and makes no request, so it reflects the last setup stored by
     * getRewardActiveSetup.
     */
    suspend fun getLoyaltyActiveSetup(): LoyaltyProgramEntity? {
        return storageModule.libraryDatabase.loyaltyDao().getAllRewardActiveSetup()
    }
}
