/*
 * Fetches the business's registers and registers a register with a management service, turning
 * each HTTP response into a ResponseResult or a callback outcome. Every call builds its endpoint
 * with environmentRepository.getFullUrl from the same service key and a path, then sends it
 * through networkModule.apiService. Failures become the server's message when the error body
 * carries one. Otherwise they become a localized string from resourceModule, either the connection
 * error or the generic one. A successful registration saves token, merchant id, register name and
 * register id in storageModule.libraryPreference, then logs in again when stored credentials exist
 * and saves that login response.
 */
package com.albezo.repository

import android.util.Log
import com.google.gson.Gson
import com.albezo.data.R
import com.albezo.data.model.BaseResponse
import com.albezo.data.model.request.RegisterRegistrationRequest
import com.albezo.data.model.request.UserLoginRequest
import com.albezo.data.model.response.RegisterRegistrationResponse
import com.albezo.data.model.response.RegistersResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import com.albezo.utils.getErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps no state beyond the four injected modules, so results live only in the returned values and
 * in libraryPreference.
 */
class MerchantRepository(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) {
    /**
     * Returns null in one case: the error body parses but its message is null, because the let
     * then yields null.
     */
    suspend fun getRegisterss(
        page: Int = 1,
        query: String? = null
    ): ResponseResult<RegistersResponse>? {
        return try {
            val response = networkModule.apiService.getRegisters(
                environmentRepository.getFullUrl(
                    "v2.service.management",
                    "/console/business/registers"
                ), page, query
            )
            val responseValue = response.body()
            // OkHttp's string() consumes the body stream, so the error body is read only once,
            // here, before the branches use it.
            val failedResponse = response.errorBody()?.string()
            // A successful status with an empty body does not count as success and falls through
            // to the error branches.
            if (response.isSuccessful && responseValue != null) {
                ResponseResult.success(responseValue)
            } else if (failedResponse != null) {
                // If the error text is not valid JSON, Gson throws and the catch below maps it to
                // the generic message.
                Gson().fromJson(
                    failedResponse,
                    BaseResponse::class.java
                ).message?.let {
                    ResponseResult.error(it)
                }
            } else {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        } catch (e: Throwable) {
            if (Util.isConnectionError(e)) {
                ResponseResult.error(
                    resourceModule.resources
                        .getString(R.string.module_connect_error)
                )
            } else {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }
    }

    /**
     * Non-null variant: every path ends in a ResponseResult, and the error body is never parsed
     * for a server message.
     */
    suspend fun getRegisters(
        page: Int,
        query: String? = null
    ): ResponseResult<RegistersResponse> {
        Result.runCatching {
            networkModule.apiService.getRegisters(
                environmentRepository.getFullUrl(
                    "v2.service.management",
                    "/console/business/registers"
                ), page, query
            )
        }.onSuccess {
            Log.e("TAG", "getRegisters: $it ")
            if (it.isSuccessful) {
                // onSuccess is inline, so this return leaves getRegisters itself rather than just
                // the lambda.
                return ResponseResult.success(it.body()!!)
            }
        }.onFailure {
            Log.e("TAG", "getRegisters: $it ")
            if (Util.isConnectionError(it)) {
                return ResponseResult.error(
                    resourceModule.resources
                        .getString(R.string.module_connect_error)
                )
            }else{
                return ResponseResult.error(
                    resourceModule.resources
                        .getString(R.string.module_something_went_wrong)
                )
            }
        }
        // Reached only when the call completed with a non-successful status, since the onFailure
        // branch always returns.
        return ResponseResult.error(
            resourceModule.resources
                .getString(R.string.module_something_went_wrong)
        )
    }



    /**
     * registerName is not sent to the server; it is only saved locally after a successful
     * registration.
     */
    suspend fun registerRegistration(
        registrationRequest: RegisterRegistrationRequest,
        registerName: String
    ): ResponseResult<RegisterRegistrationResponse>? {
        return try {
            val response = networkModule.apiService.registerRegistration(
                environmentRepository.getFullUrl(
                    "v2.service.management",
                    "/console/system/registers/registrations"
                ), registrationRequest
            )
            val responseValue = response.body()

            val failedResponse = response.errorBody()?.string()
            if (response.isSuccessful && responseValue != null) {
                // apply returns libraryPreference itself, so resultData is the preference object
                // after the four saves. A missing merchant or register turns toString into the
                // text "null", and that text is what gets saved.
                val resultData = storageModule.libraryPreference.apply {
                    saveRegistrationKey(responseValue.token)
                    saveMerchantId(responseValue.merchant?.merchantID.toString())
                    saveRegisterName(registerName)
                    saveRegisterId(responseValue.register?.registerID.toString())
                }
                // Log in again with the stored credentials for the newly registered register
                val body =
                    if (resultData.userPassword != null && resultData.userName != null && resultData.registerId != null) {
                        // The login uses the register id from the request. The saved registerId
                        // only decides whether a login is attempted.
                        UserLoginRequest(
                            resultData.userPassword!!,
                            registrationRequest.register?.id.toString(),
                            resultData.userName!!
                        )
                    } else {
                        null
                    }
                // Stays null when any stored credential is missing, and then no login request is
                // sent.
                var response =
                    body?.let {
                        networkModule.apiService.userLogin(
                            environmentRepository.getFullUrl(
                                "v2.service.management",
                                "/console/users/login"
                            ), it
                        )
                    }

                // A failed login leaves the outcome unchanged. An exception from userLogin is
                // caught below and turns the result into an error, although the registration
                // values are already saved.
                if (response?.isSuccessful == true) {
                    resultData.saveUserResponse(response.body())
                }

                ResponseResult.success(responseValue)


            } else if (failedResponse != null) {
                Gson().fromJson(
                    failedResponse,
                    BaseResponse::class.java
                ).message?.let {
                    ResponseResult.error(it)
                }
            } else {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        } catch (e: Throwable) {
            if (Util.isConnectionError(e)) {
                ResponseResult.error(
                    resourceModule.resources
                        .getString(R.string.module_connect_error)
                )
            } else {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }
    }


    /**
     * Returns at once. The work runs on a new IO scope that is not kept, so callers cannot cancel
     * it, and both callbacks run on an IO thread.
     */
    fun registerRegistration(
        registrationRequest: RegisterRegistrationRequest,
        registerName: String,
        onSuccess: (RegisterRegistrationResponse) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch {
            // Set once onSuccess has fired, so an exception from the later login cannot also
            // trigger onFailure.
            var reported = false
            try {
                val response = networkModule.apiService.registerRegistration(
                    environmentRepository.getFullUrl(
                        "v2.service.management",
                        "/console/system/registers/registrations"
                    ),
                    registrationRequest
                )

                // Same rule as the suspend version: a success status with a null body is handled
                // as a failure.
                if ((!response.isSuccessful || response.body() == null)) {
                    if (response.errorBody() != null) {
                        // When the error body yields no message, the generic message is reported.
                        onFailure(
                            getErrorMessage(response.errorBody())
                                ?: resourceModule.resources.getString(R.string.module_something_went_wrong)
                        )
                    } else {
                        onFailure(resourceModule.resources.getString(R.string.module_something_went_wrong))
                    }

                } else {
                    // onSuccess fires here, before the re-login, so the caller hears of success
                    // even if the login that follows fails.
                    storageModule.libraryPreference.apply {
                        saveRegistrationKey(response.body()?.token)
                        saveMerchantId(response.body()?.merchant?.merchantID.toString())
                        saveRegisterName(registerName)
                        saveRegisterId(response.body()?.register?.registerID.toString())
                    }?.let {
                        response.body()
                    }?.let { reported = true; onSuccess(it) }

                    // Log in again with the stored credentials for the newly registered register
                    val body =
                        if (storageModule.libraryPreference.userPassword != null && storageModule.libraryPreference.userName != null && storageModule.libraryPreference.registerId != null) {
                            UserLoginRequest(
                                storageModule.libraryPreference.userPassword!!,
                                registrationRequest.register?.id.toString(),
                                storageModule.libraryPreference.userName!!
                            )
                        } else {
                            null
                        }

                    // The login result is only saved on success; a failed login reports nothing to
                    // either callback.
                    body?.let {
                        val response = networkModule.apiService.userLogin(
                            environmentRepository.getFullUrl(
                                "v2.service.management",
                                "/console/users/login"
                            ), it
                        )

                        if (response.isSuccessful) {
                            storageModule.libraryPreference.saveUserResponse(response.body())
                        }

                    }
                }
            } catch (e: Throwable) {
                Log.e("TAG", "registerRegistration: $e")
                // A throwable with no message is reported as the text "null".
                if (!reported) onFailure(e.message.toString())
            }
        }
    }

}
