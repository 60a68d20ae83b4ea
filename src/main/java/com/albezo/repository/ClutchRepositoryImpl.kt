/*
 * Wraps each Clutch card call in a fire-and-forget coroutine on Dispatchers.IO and turns the
 * Retrofit response into a ResponseResult handed to a callback. Every method builds its URL from
 * the host stored in StorageModule.libraryPreference plus one endpoint path from the companion
 * object. It then calls the matching method on networkModule.clutchApiService and walks the same
 * ladder: thrown exception, non-2xx status, missing body, body whose success flag is not true, or
 * success. Error text comes from the parsed Clutch error body when getClutchErrorResponse returns
 * one, otherwise from the HTTP status message. Only updateBalance adds a pre-step for "issue"
 * actions that may activate the card before sending the request again.
 */
package com.albezo.repository

import android.util.Log
import com.google.gson.Gson
import com.albezo.data.model.request.ClutchAllocateChildCardRequest
import com.albezo.data.model.request.ClutchAllocateRequest
import com.albezo.data.model.request.ClutchCheckoutRequest
import com.albezo.data.model.request.ClutchReturnRequest
import com.albezo.data.model.request.ClutchSearchRequest
import com.albezo.data.model.request.ClutchUpdateBalanceRequest
import com.albezo.data.model.request.ClutchVoidRequest
import com.albezo.data.model.response.ClutchAllocateChildCardResponse
import com.albezo.data.model.response.ClutchAllocateResponse
import com.albezo.data.model.response.ClutchCheckoutResponse
import com.albezo.data.model.response.ClutchReturnResponse
import com.albezo.data.model.response.ClutchSearchResponse
import com.albezo.data.model.response.ClutchUpdateBalanceResponse
import com.albezo.data.model.response.ClutchVoidResponse
import com.albezo.domain.repository.ClutchRepository
import com.albezo.module.NetworkModule
import com.albezo.module.StorageModule
import com.albezo.utils.getClutchErrorResponse
import com.albezo.utils.getErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The network module is the only constructor dependency. The host is read from StorageModule at
 * each call, so a changed host takes effect on the next request without rebuilding this object.
 */
class ClutchRepositoryImpl(
    private val networkModule: NetworkModule
) : ClutchRepository {


    override fun allocateOrActivateCard(
        allocateRequest: ClutchAllocateRequest,
        onResponse: (ResponseResult<ClutchAllocateResponse>) -> Unit
    ) {
        Log.e(TAG, "AllocateOrActivateCard Request")
        // A new scope is created per call and not kept, so the caller gets no handle to cancel the
        // request. onResponse runs on an IO worker thread, so callers that touch UI must switch
        // threads themselves.
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching guards only the API call itself. Exceptions from the network or from
            // converting the body land in onFailure, while the branches inside onSuccess run
            // outside that guard.
            runCatching {
                return@runCatching networkModule.clutchApiService.allocateOrActivateCard(
                    StorageModule.libraryPreference.clutchHost + ALLOCATE,
                    allocateRequest
                )
            }.onSuccess { result ->
                if (result.isSuccessful) {
                    // A 2xx response can still be a failure. A null body goes straight to
                    // result.message(), and a body whose success is false or null fails the ==
                    // true test and takes the error path below.
                    result?.body()?.let { response ->
                        if (response.success == true) {
                            Log.e(TAG, "AllocateOrActivateCard Response :: ${Gson().toJson(response)}")
                            onResponse.invoke(ResponseResult.success(response))
                        } else {
                            // When getClutchErrorResponse yields nothing, the error falls back to
                            // result.message(), the HTTP status text of the response.
                            val errorResponse = getClutchErrorResponse(result.errorBody())
                            errorResponse?.let {
                                Log.e(TAG, "allocateOrActivateCard: $it")
                                // errorMessage is stringified with toString(), so a null message
                                // reaches the caller as the text "null" rather than as a null.
                                onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                            } ?: onResponse.invoke(ResponseResult.error(result.message()))
                        }
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                } else {
                    // Non-2xx responses never look at body() and are reported from the error body
                    // alone, with the same status-message fallback.
                    val errorResponse = getClutchErrorResponse(result.errorBody())
                    errorResponse?.let {
                        Log.e(TAG, "allocateOrActivateCard: $it")
                        onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                }
            }.onFailure {
                Log.e(TAG, "allocateOrActivateCard: ${it.message}")
                // A thrown exception ends up here; its message is stringified the same way, so an
                // exception without a message also yields "null".
                onResponse.invoke(ResponseResult.error(it.message.toString()))
            }
        }
    }

    /**
     * Same ladder as allocateOrActivateCard, sent to the CHECKOUT path; only the request type and
     * log labels differ.
     */
    override fun checkout(
        checkoutRequest: ClutchCheckoutRequest,
        onResponse: (ResponseResult<ClutchCheckoutResponse>) -> Unit
    ) {
        Log.e(TAG, "Checkout Request")
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                return@runCatching networkModule.clutchApiService.checkout(
                    StorageModule.libraryPreference.clutchHost + CHECKOUT,
                    checkoutRequest
                )
            }.onSuccess { result ->
                if (result.isSuccessful) {
                    result?.body()?.let { response ->
                        if (response.success == true) {
                            Log.e(TAG, "Checkout Response :: ${Gson().toJson(response)}")
                            onResponse.invoke(ResponseResult.success(response))
                        } else {
                            val errorResponse = getClutchErrorResponse(result.errorBody())
                            errorResponse?.let {
                                Log.e(TAG, "checkout: $it")
                                onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                            } ?: onResponse.invoke(ResponseResult.error(result.message()))
                        }
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                } else {
                    val errorResponse = getClutchErrorResponse(result.errorBody())
                    errorResponse?.let {
                        Log.e(TAG, "checkout: $it")
                        onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                }

            }.onFailure {
                Log.e(TAG, "checkout: ${it.message}")
                onResponse.invoke(ResponseResult.error(it.message.toString()))
            }
        }
    }

    /**
     * Besides the request body, externalTransactionId and customRequestId are passed unchanged as
     * separate arguments to the API method; how they travel on the wire is decided by
     * clutchApiService.
     */
    override fun returnMerchandise(
        returnRequest: ClutchReturnRequest,
        externalTransactionId: String,
        customRequestId: String,
        onResponse: (ResponseResult<ClutchReturnResponse>) -> Unit
    ) {
        // Unlike most other methods, the whole return request is serialised into the log, so every
        // field it holds is written there.
        Log.e(TAG, "ReturnMerchandise Request :: ${Gson().toJson(returnRequest)}")
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                return@runCatching networkModule.clutchApiService.returnMerchandise(
                    StorageModule.libraryPreference.clutchHost + RETURN_MERCHANDISE,
                    returnRequest,
                    externalTransactionId,
                    customRequestId
                )
            }.onSuccess { result ->
                if (result.isSuccessful) {
                    // The same success-flag check applies here, so a return that the server
                    // answers with 2xx but success not true is reported to the caller as an error.
                    result?.body()?.let { response ->
                        if (response.success == true) {
                            Log.e(TAG, "ReturnMerchandise Response :: ${Gson().toJson(response)}")
                            onResponse.invoke(ResponseResult.success(response))
                        } else {
                            val errorResponse = getClutchErrorResponse(result.errorBody())
                            errorResponse?.let {
                                Log.e(TAG, "returnMerchandise: $it")
                                onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                            } ?: onResponse.invoke(ResponseResult.error(result.message()))
                        }
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                } else {
                    val errorResponse = getClutchErrorResponse(result.errorBody())
                    errorResponse?.let {
                        Log.e(TAG, "returnMerchandise: $it")
                        onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                }
            }.onFailure {
                Log.e(TAG, "returnMerchandise: ${it.message}")
                onResponse.invoke(ResponseResult.error(it.message.toString()))
            }
        }
    }

    /**
     * Same single-call flow, sent to the SEARCH path.
     */
    override fun searchCard(
        searchRequest: ClutchSearchRequest,
        onResponse: (ResponseResult<ClutchSearchResponse>) -> Unit
    ) {
        Log.e(TAG, "SearchCard Request")
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                return@runCatching networkModule.clutchApiService.searchCard(
                    StorageModule.libraryPreference.clutchHost + SEARCH,
                    searchRequest
                )
            }.onSuccess { result ->
                if (result.isSuccessful) {
                    result?.body()?.let { response ->
                        if (response.success == true) {
                            Log.e(TAG, "SearchCard Response :: ${Gson().toJson(response)}")
                            onResponse.invoke(ResponseResult.success(response))
                        } else {
                            val errorResponse = getClutchErrorResponse(result.errorBody())
                            errorResponse?.let {
                                // This branch logs the text from getErrorMessage for the same
                                // error body, instead of the parsed object that the other branches
                                // log.
                                Log.e(TAG, "searchCard: ${getErrorMessage(result.errorBody())}")
                                onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                            } ?: onResponse.invoke(ResponseResult.error(result.message()))
                        }
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                } else {
                    val errorResponse = getClutchErrorResponse(result.errorBody())
                    errorResponse?.let {
                        Log.e(TAG, "searchCard: $it")
                        onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                }
            }.onFailure {
                Log.e(TAG, "searchCard: ${it.message}")
                onResponse.invoke(ResponseResult.error(it.message.toString()))
            }
        }
    }

    /**
     * employee and notes are passed with the two ids on every attempt, so a retry after activation
     * sends exactly the same request as the first try.
     */
    override fun updateBalance(
        updateBalanceRequest: ClutchUpdateBalanceRequest,
        externalTransactionId: String,
        customRequestId: String,
        employee: String,
        notes: String,
        onResponse: (ResponseResult<ClutchUpdateBalanceResponse>) -> Unit
    ) {
        // Only the action is logged here, not the rest of the request.
        Log.e(TAG, "UpdateBalance Request :: action=${updateBalanceRequest.action}")
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // result holds a kept first response so that the final step can reuse it instead
                // of calling the API twice. It stays null whenever a second request is needed.
                var result: Response<ClutchUpdateBalanceResponse>? = null
                // An "issue" on a card that is not active yet (error code 11) activates the card
                // and then retries; failures of this first attempt fall through to the retry.
                if (updateBalanceRequest.action.equals("issue")) {
                    // The action check is an exact, case-sensitive match, so any other action
                    // skips this block and sends one request only. An exception in the first
                    // attempt leaves result null.
                    runCatching {
                        val firstResult = networkModule.clutchApiService.updateBalance(
                            StorageModule.libraryPreference.clutchHost + UPDATE_BALANCE,
                            updateBalanceRequest,
                            externalTransactionId,
                            customRequestId,
                            employee,
                            notes
                        )
                        // Any 2xx counts here, even with success false in the body. That response
                        // is kept and judged later by the same checks every other method uses.
                        if (firstResult.isSuccessful) {
                            result = firstResult
                        } else {
                            val errorResponseNew = getClutchErrorResponse(firstResult.errorBody())
                            Log.e(
                                TAG,
                                "UpdateBalance Response11111 :: ${Gson().toJson(errorResponseNew)}"
                            )
                            // Only error code 11 leads to activation. Example: the first attempt
                            // returns 4xx with code 11, activation is sent, result stays null, and
                            // the request goes out a second time. With code 5 instead, the caller
                            // gets the code-5 message and no second request is made.
                            if (errorResponseNew?.errorCode == 11) {
                                // The activation's outcome is only logged. A failed or thrown
                                // activation is swallowed here, and the retry still runs either
                                // way.
                                runCatching {
                                    // The activation request carries only the card number from the
                                    // balance request plus the fixed value 1, with the other two
                                    // fields null.
                                    val activateCardRequest = ClutchAllocateRequest(
                                        null,
                                        updateBalanceRequest.cardNumber,
                                        1,
                                        null
                                    )
                                    Log.e(TAG, "Activate Card Request")
                                    val activationResponse = networkModule.clutchApiService.allocateOrActivateCard(
                                        StorageModule.libraryPreference.clutchHost + ALLOCATE,
                                        activateCardRequest
                                    )
                                    Log.e(
                                        TAG,
                                        "Activate Card Response :: ${Gson().toJson(activationResponse.body())}"
                                    )
                                }
                            } else {
                                // If no error body could be parsed, errorResponseNew is null and
                                // the caller receives the text "null".
                                onResponse.invoke(ResponseResult.error(errorResponseNew?.errorMessage.toString()))
                                // Leaves the whole coroutine, so neither the final request nor the
                                // onSuccess and onFailure handlers below run; this invoke is the
                                // only callback for this path.
                                return@launch
                            }
                        }
                    }
                }
                // Reuses the kept first response when there is one. Otherwise this is the only
                // request for non-issue actions, or the retry after a swallowed exception or a
                // code-11 activation.
                return@runCatching result ?: networkModule.clutchApiService.updateBalance(
                    StorageModule.libraryPreference.clutchHost + UPDATE_BALANCE,
                    updateBalanceRequest,
                    externalTransactionId,
                    customRequestId,
                    employee,
                    notes
                )
            }.onSuccess { result ->
                if (result.isSuccessful) {
                    // Both a kept first response and a fresh one pass through here, so a 2xx with
                    // success not true from either is reported as an error.
                    result?.body()?.let { response ->
                        if (response.success == true) {
                            Log.e(TAG, "UpdateBalance Response :: ${Gson().toJson(response)}")
                            onResponse.invoke(ResponseResult.success(response))
                        } else {
                            val errorResponse = getClutchErrorResponse(result.errorBody())
                            errorResponse?.let {
                                Log.e(TAG, "updateBalance: $it")
                                Log.e(
                                    TAG,
                                    "UpdateBalance Response Error :: ${Gson().toJson(errorResponse)}"
                                )
                                onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                            } ?: onResponse.invoke(ResponseResult.error(result.message()))
                        }
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                } else {
                    // Error responses from the final request, including a second code-11 error on
                    // the retry, are reported as plain errors; no further activation is attempted.
                    val errorResponse = getClutchErrorResponse(result.errorBody())
                    errorResponse?.let {
                        Log.e(TAG, "updateBalance ERROR ${errorResponse.errorMessage}")
                        Log.e(TAG, "UpdateBalance Response Error :: ${Gson().toJson(it)}")
                        onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                }
            }.onFailure {
                // Exceptions thrown by the final request reach here. Those from the first attempt
                // and from activation were already caught inside the issue block.
                Log.e(TAG, "updateBalance onFailure: ${it.message}")
                onResponse.invoke(ResponseResult.error(it.message.toString()))
            }
        }
    }

    /**
     * Passes the two ids like returnMerchandise, sent to the VOID_TRANSACTION path, and the
     * response goes through the same checks.
     */
    override fun voidTransaction(
        voidRequest: ClutchVoidRequest,
        externalTransactionId: String,
        customRequestId: String,
        onResponse: (ResponseResult<ClutchVoidResponse>) -> Unit
    ) {
        Log.e(TAG, "VoidTransaction Request")
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                return@runCatching networkModule.clutchApiService.voidTransaction(
                    StorageModule.libraryPreference.clutchHost + VOID_TRANSACTION,
                    voidRequest,
                    externalTransactionId,
                    customRequestId
                )
            }.onSuccess { result ->
                if (result.isSuccessful) {
                    result?.body()?.let { response ->
                        if (response.success == true) {
                            Log.e(TAG, "VoidTransaction Response :: ${Gson().toJson(response)}")
                            onResponse.invoke(ResponseResult.success(response))
                        } else {
                            val errorResponse = getClutchErrorResponse(result.errorBody())
                            errorResponse?.let {
                                Log.e(TAG, "voidTransaction: $it")
                                onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                            } ?: onResponse.invoke(ResponseResult.error(result.message()))
                        }
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                } else {
                    val errorResponse = getClutchErrorResponse(result.errorBody())
                    errorResponse?.let {
                        Log.e(TAG, "voidTransaction: $it")
                        onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                }
            }.onFailure {
                Log.e(TAG, "voidTransaction: ${it.message}")
                onResponse.invoke(ResponseResult.error(it.message.toString()))
            }
        }
    }

    /**
     * Same single-call flow, sent to the allocateChildCard path.
     */
    override fun allocateChildCard(
        allocateChildCardRequest: ClutchAllocateChildCardRequest,
        onResponse: (ResponseResult<ClutchAllocateChildCardResponse>) -> Unit
    ) {
        Log.e(TAG, "AllocateChildCard Request")
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                return@runCatching networkModule.clutchApiService.allocateChildCard(
                    StorageModule.libraryPreference.clutchHost + ALLOCATION_CHILD_CARD,
                    allocateChildCardRequest
                )
            }.onSuccess { result ->
                if (result.isSuccessful) {
                    result?.body()?.let { response ->
                        if (response.success == true) {
                            Log.e(
                                TAG,
                                "AllocateChildCard Response :: ${Gson().toJson(response)}"
                            )
                            onResponse.invoke(ResponseResult.success(response))
                        } else {
                            val errorResponse = getClutchErrorResponse(result.errorBody())
                            errorResponse?.let {
                                Log.e(TAG, "allocateChildCard: $it")
                                onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                            } ?: onResponse.invoke(ResponseResult.error(result.message()))
                        }
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                } else {
                    val errorResponse = getClutchErrorResponse(result.errorBody())
                    errorResponse?.let {
                        Log.e(TAG, "allocateChildCard: $it")
                        onResponse.invoke(ResponseResult.error(errorResponse.errorMessage.toString()))
                    } ?: onResponse.invoke(ResponseResult.error(result.message()))
                }
            }.onFailure {
                Log.e(TAG, "allocateChildCard: ${it.message}")
                onResponse.invoke(ResponseResult.error(it.message.toString()))
            }
        }
    }

    companion object {
        /**
         * Tag used for every log line in this class. Most request and response logs serialise whole
         * objects with Gson, so their field values go to the log.
         */
        private const val TAG = "ClutchRepositoryImpl"

        /**
         * Endpoint paths are appended to clutchHost by plain concatenation with no separator. The
         * stored host must therefore already end with whatever separator the paths need; for
         * example, a host ending in "/" plus "search" gives ".../search".
         */
        private const val ALLOCATE = "allocate"
        private const val SEARCH = "search"
        private const val UPDATE_BALANCE = "updateBalance"
        private const val CHECKOUT = "checkout"
        private const val VOID_TRANSACTION = "voidTransaction"
        private const val RETURN_MERCHANDISE = "returnMerchandise"
        private const val ALLOCATION_CHILD_CARD = "allocateChildCard"
    }
}
