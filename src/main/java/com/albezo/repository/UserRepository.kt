/*
 * Wraps user and account calls to the backend and persists what they return. Each method builds a
 * request and calls a Retrofit service from networkModule: noAuthApiService for registration,
 * apiService for everything else. It then turns the Response into a ResponseResult holding either
 * data or one error message string. Hosts are built by environmentRepository.getFullUrl from a
 * service name and a path. Registration saves token, domain and password to libraryPreference, and
 * the user fetches also convert each user to an EmployeeEntity and insert it through employeeDao.
 * Error text comes from the server's fields first, with localized strings from resourceModule as
 * the fallback.
 */
package com.albezo.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.R
import com.albezo.data.local.db.entity.EmployeeEntity
import com.albezo.data.model.BaseResponse
import com.albezo.data.model.request.UserLoginRequest
import com.albezo.data.model.response.AttendanceResponseItem
import com.albezo.data.model.response.OAuthTokenResponse
import com.albezo.data.model.response.UserLoginResponse
import com.albezo.data.model.response.Users
import com.albezo.data.model.response.UsersResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import com.albezo.utils.getErrorMessage
import retrofit2.Response

/**
 * Keeps no state of its own, so every lasting effect goes through storageModule; isLoggedIn reads
 * the token that the registration methods save, plus a registrationKey that no method here writes.
 */
class UserRepository(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) {

    /**
     * Only a 2xx body with a non-empty accessToken counts as success. A 2xx body with no token is
     * checked for errorDescription, then error, then gives login_failed. A non-2xx error body is
     * checked for message, then errorDescription, then error. A connection failure gives
     * module_connect_error, and every other path ends at the generic message below.
     */
    suspend fun registerUser(
        username: String,
        password: String,
        domain: String
    ): ResponseResult<Boolean> {
        // Form fields for a password grant; the same map is rebuilt in registerRegistration.
        val apiRequest = HashMap<String, String>()
        apiRequest["grant_type"] = "password"
        apiRequest["username"] = username
        apiRequest["password"] = password
        apiRequest["domain"] = domain
        apiRequest["scope"] = "write"

        try {
            val response = networkModule.noAuthApiService.registerPlatform(apiRequest)
            if (response.isSuccessful) {
                val responseBody: OAuthTokenResponse? = response.body()
                when {
                    // With a null body the safe call yields null, isNullOrEmpty is true and the
                    // branch is skipped, so a null body falls through to the else branch.
                    !responseBody?.accessToken.isNullOrEmpty() -> {
                        // The branch condition has already proved the token non-empty, so the !!
                        // cannot throw here; domain and password are stored only when a token
                        // arrives.
                        storageModule.libraryPreference.saveToken(responseBody?.accessToken!!)
                        storageModule.libraryPreference.saveDomain(domain)
                        storageModule.libraryPreference.savePassword(password)
                        return ResponseResult.success(true)
                    }
                    // Checked in this order, a body carrying both fields reports errorDescription
                    // rather than error.
                    !responseBody?.errorDescription.isNullOrEmpty() -> {
                        return ResponseResult.error(responseBody.errorDescription!!)
                    }
                    !responseBody?.error.isNullOrEmpty() -> {
                        return ResponseResult.error(responseBody.error!!)
                    }
                    else -> return ResponseResult.error(resourceModule.resources.getString(R.string.login_failed))
                }
            } else {
                if (response.errorBody() != null) {
                    try {
                        // string() consumes the error body stream, so it is read once into
                        // errorJson; a null body gives the text "null".
                        val errorJson = response.errorBody()?.string().toString()
                        // A malformed body makes Gson throw, and a JSON null gives a null result
                        // whose field access throws; both land in the catch below.
                        val errorResponse = Gson().fromJson(errorJson, BaseResponse::class.java)
                        return when {
                            errorResponse.message != null -> {
                                ResponseResult.error(errorResponse.message!!)
                            }
                            errorResponse.errorDescription != null -> {
                                ResponseResult.error(errorResponse.errorDescription!!)
                            }
                            errorResponse.error != null -> {
                                ResponseResult.error(errorResponse.error!!)
                            }
                            else -> {
                                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                            }
                        }
                    } catch (exception: Exception) {
                        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                    }
                }
            }
        } catch (exception: Throwable) {
            // Only connection errors get their own message; any other Throwable is swallowed and
            // reaches the generic return.
            if (Util.isConnectionError(exception)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }
        // Reached when a non-2xx response has no error body, or when a non-connection exception
        // was thrown.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Both values only have to be non-null, so an empty stored token still counts as logged in.
     */
    fun isLoggedIn(): Boolean {
        return storageModule.libraryPreference.token != null && storageModule.libraryPreference.registrationKey != null
    }
    /**
     * Sends the same request and takes the same success path as registerUser, with three
     * differences. A 2xx body with neither token nor error gives the generic message instead of
     * login_failed. A non-2xx body is read only for message, so when message is missing the error
     * text is "null". A Gson failure is caught by the outer Throwable handler, which gives the
     * connection message or the generic one.
     */
    suspend fun registerRegistration(
        username: String,
        password: String,
        domain: String
    ): ResponseResult<Boolean> {
        val apiRequest = HashMap<String, String>()
        apiRequest["grant_type"] = "password"
        apiRequest["username"] = username
        apiRequest["password"] = password
        apiRequest["domain"] = domain
        apiRequest["scope"] = "write"

        try {
            val response = networkModule.noAuthApiService.registerPlatform(apiRequest)
            if (response.isSuccessful) {
                val responseBody: OAuthTokenResponse? = response.body()
                when {
                    !responseBody?.accessToken.isNullOrEmpty() -> {
                        storageModule.libraryPreference.saveToken(responseBody?.accessToken!!)
                        storageModule.libraryPreference.saveDomain(domain)
                        storageModule.libraryPreference.savePassword(password)
                        return ResponseResult.success(true)
                    }
                    !responseBody?.errorDescription.isNullOrEmpty() -> {
                        return ResponseResult.error(responseBody.errorDescription!!)
                    }
                    !responseBody?.error.isNullOrEmpty() -> {
                        return ResponseResult.error(responseBody.error!!)
                    }
                    else -> {}
                }
            } else if (response.errorBody() != null) {
                val errorJson = response.errorBody()?.string().toString()
                val errorResponse = Gson().fromJson(errorJson, BaseResponse::class.java)
                // When message is absent, toString() turns the null into the literal text "null".
                return ResponseResult.error(errorResponse.message.toString())
            }
        } catch (exception: Throwable) {
            if (Util.isConnectionError(exception)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Writes straight to the preference store; nothing here checks the value.
     */
    fun setVenueId(venueId: String){
        storageModule.libraryPreference.apply {
            this.setVenueId(venueId)
        }
    }

    fun setStoreId(storeId: String) {
        storageModule.libraryPreference.apply {
            this.setStoreId(storeId)
        }
    }

    /**
     * The caller's registerID is always replaced by the stored registerId through copy, so the
     * request object passed in is never changed. A 2xx reply returns success even with a null
     * body. Any thrown exception returns its own message, or "null" when it has none, instead of a
     * localized string.
     */
    suspend fun userLogin(userLoginRequest: UserLoginRequest) : ResponseResult<UserLoginResponse?> {
        try {
            val response = networkModule.apiService.userLogin(
                host = environmentRepository.getFullUrl("v2.service.management", "/console/users/login"),
                userLoginRequest = userLoginRequest.copy(
                    registerID = storageModule.libraryPreference.registerId
                )
            )
            if (response.isSuccessful) {
                return ResponseResult.success(response.body())
            } else {
                if (response.errorBody() != null) {
                    try {
                        val errorJson = response.errorBody()?.string().toString()
                        val errorResponse = Gson().fromJson(errorJson, BaseResponse::class.java)
                        // A parse failure is caught just below and mapped to the generic message.
                        return ResponseResult.error(errorResponse.message.toString())
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                    }
                }
            }
        } catch (exception: Throwable){
            return ResponseResult.error(exception.message.toString())
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    suspend fun getUsersPaginated(
        pageNo: Int, updatedSince: String? = null
    ): ResponseResult<List<Users>?> {
        // runCatching holds any exception from the call, so the code below checks the response
        // first and the failure second.
        val result = kotlin.runCatching {

            networkModule.apiService.getUsersPaginated(
                host = environmentRepository.getFullUrl("v1.service.management", "/console/management/users"),
                pageNo = pageNo, updatedSince = updatedSince
            )
        }
        // getOrNull is non-null only when the call returned a Response, whatever its HTTP status.
        result.getOrNull()?.let { response: Response<UsersResponse> ->
            if (response.isSuccessful) {
                // Collects only the users that convert; a null entry or one that fails to convert
                // is skipped, not reported.
                val employees = mutableListOf<EmployeeEntity>()
                response.body()?.let { apiResponse ->
                    apiResponse.data?.forEach {
                        // Map each user to an EmployeeEntity through a JSON round trip
                        it?.let{ user ->
                            val employeeType = object : TypeToken<EmployeeEntity>() {}.type
                            // Converts by serializing the user and parsing that JSON as
                            // EmployeeEntity, so only fields with matching JSON names carry over
                            // and the others keep the entity's defaults.
                            try {
                                Gson().let { gson ->
                                    gson.fromJson<EmployeeEntity>(
                                        gson.toJson(user),
                                        employeeType
                                    )
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                null
                            }
                        }?.let { entity -> employees.add(entity) }
                    }
                    // All converted entities are inserted in one call, even when the list is
                    // empty. The success result holds the raw API users, not the entities.
                    storageModule.libraryDatabase.employeeDao().insertAllEmployees(employees)
                    return ResponseResult.success(apiResponse.data)
                }
            } else {
                // A null from getErrorMessage falls through to the generic message, and so does a
                // 2xx reply with a null body.
                val error = getErrorMessage(response.errorBody())
                if (error != null) {
                    return ResponseResult.error(error)
                }
            }
        }
        // Set only when the network call itself threw; a missing exception message becomes the
        // text "null".
        result.exceptionOrNull()?.let {
            return ResponseResult.error(it.message.toString())
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Fetches by userId from the v2 service and follows the same conversion, persistence and error
     * rules as getUsersPaginated.
     */
    suspend fun getUserById(
        userId: Int, updatedSince: String? = null
    ): ResponseResult<List<Users>?> {
        val result = kotlin.runCatching {

            networkModule.apiService.getUserById(
                host = environmentRepository.getFullUrl("v2.service.management", "/console/management/users"),
                userId = userId
            )
        }
        result.getOrNull()?.let { response: Response<UsersResponse> ->
            if (response.isSuccessful) {
                val employees = mutableListOf<EmployeeEntity>()
                response.body()?.let { apiResponse ->
                    apiResponse.data?.forEach {
                        // Map each user to an EmployeeEntity through a JSON round trip
                        it?.let{ user ->
                            val employeeType = object : TypeToken<EmployeeEntity>() {}.type
                            try {
                                Gson().let { gson ->
                                    gson.fromJson<EmployeeEntity>(
                                        gson.toJson(user),
                                        employeeType
                                    )
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                null
                            }
                        }?.let { entity -> employees.add(entity) }
                    }
                    storageModule.libraryDatabase.employeeDao().insertAllEmployees(employees)
                    return ResponseResult.success(apiResponse.data)
                }
            } else {
                val error = getErrorMessage(response.errorBody())
                if (error != null) {
                    return ResponseResult.error(error)
                }
            }
        }
        result.exceptionOrNull()?.let {
            return ResponseResult.error(it.message.toString())
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Returns the attendance items unchanged and stores nothing locally.
     */
    suspend fun getAttendanceByDateRangeAndStore(from: String, to: String): ResponseResult<List<AttendanceResponseItem?>?>{
        val result = kotlin.runCatching {
            // The store id is read through StorageModule itself rather than the injected
            // storageModule; a missing id is sent as an empty string.
            networkModule.apiService.getAttendanceByStoreAndDate(
                host = environmentRepository.getFullUrl("v2.service.management", "/console/management/attendance"),
                loginDateFrom = from, loginDateTo = to, storeID = StorageModule.libraryPreference.storeId ?: ""
            )
        }
        result.getOrNull()?.let { response ->
            if (response.isSuccessful) {
                // A 2xx reply with a null body skips this return and ends at the generic message.
                response.body()?.let {
                    return ResponseResult.success(it)
                }
            } else {
                val error = getErrorMessage(response.errorBody())
                if (error != null) {
                    return ResponseResult.error(error)
                }
            }
        }
        result.exceptionOrNull()?.let {
            return ResponseResult.error(it.message.toString())
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }
}
