/*
 * Sends a GivexRequest to a primary host in the background and turns the positional result list of
 * the reply into a GivexParsedResponse, delivered through a callback. execute makes the first
 * call. If that call, its HTTP error body or the error read from its result mentions a timeout, or
 * the call throws an IOException, a "CR" copy of the request goes to the same primary host and is
 * awaited. The original request is then retried once on a secondary host through failOverRequest.
 * parseGivexResponse picks field positions by method code. Both hosts are read from
 * StorageModule.libraryPreference on every call.
 */
package com.albezo.repository

import android.util.Log
import com.albezo.data.model.request.GivexRequest
import com.albezo.data.model.response.GivexParsedResponse
import com.albezo.data.model.response.GivexResponse
import com.albezo.domain.repository.GivexRepository
import com.albezo.module.NetworkModule
import com.albezo.module.StorageModule
import com.albezo.utils.getErrorMessage
import com.albezo.utils.toStringByGson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Every network call goes through networkModule.givexApiService.execute, with the host passed in
 * per call. No request state is kept between calls, so concurrent execute calls do not share data
 * here.
 */
class GivexRepositoryImpl(private val networkModule: NetworkModule):GivexRepository {
    /**
     * Returns at once. The request, any reversal and any failover all run later in a coroutine on
     * Dispatchers.IO, so onResponse is invoked on a background thread, and at most once per call.
     */
    override fun execute(
        givexRequest: GivexRequest,
        onResponse: (ResponseResult<GivexParsedResponse>) -> Unit
    ) {

        // A new scope is built for each call and no handle to it is kept, so nothing in this class
        // can cancel the work once it has started.
        CoroutineScope(Dispatchers.IO).launch {
            Log.d(TAG, "REQUEST: ${givexRequest.method}")
            val method = givexRequest.method
            // Only the network call itself is wrapped. The onSuccess and onFailure handlers below
            // run outside runCatching.
            val responseHandler = runCatching {
                networkModule.givexApiService.execute(
                    StorageModule.libraryPreference.givexPrimaryHost.toString(),
                    givexRequest
                )
            }

            // Exactly one of onSuccess or onFailure runs. onSuccess means an HTTP reply arrived,
            // whatever its status code.
            responseHandler.onSuccess { response ->
                if (response.isSuccessful){
                    val givexResponse = response.body()
                    Log.d(TAG, "RESPONSE: ${method}: ${givexResponse?.toStringByGson()}")
                    // The reply's result is handled as a positional list. A missing body or a null
                    // result ends the call with "<method> empty response", for example "VF empty
                    // response".
                    val givexResponseData = givexResponse?.result as List<String>?
                    if (givexResponseData == null) {
                        onResponse(ResponseResult.error("$method empty response"))
                        return@onSuccess
                    }

                    // The error text is pulled from the result list itself. A null value means the
                    // reply is treated as a success and its fields are mapped by
                    // parseGivexResponse.
                    val errorMessage = getErrorMessage(givexResponseData)
                    // Passing false lets a timeout reported inside an HTTP-successful reply still
                    // trigger the reversal and the failover.
                    parseGivexResponse(givexRequest, givexResponse, method, errorMessage, false, onResponse)
                }else{
                    val errorMessage = getErrorMessage(response.errorBody())
                    // When no error message can be extracted from a failed response, a generic
                    // error is reported through onResponse.
                    if (errorMessage != null) {
                        Log.e(TAG, "$method $errorMessage")
                        // The check is a case-insensitive substring match. For example, "Read
                        // Timed Out" and "SocketTimeoutException" both match, while "connection
                        // refused" does not.
                        if (errorMessage.contains("timed out", true)
                            || errorMessage.contains("timeout", true)){
                            // reverseRequest suspends until the reversal call and its logging are
                            // done, so the reversal to the primary host always finishes before the
                            // failover request starts.
                            reverseRequest(givexRequest.copy(method = "CR"))
                            // The failover sends the request with its original method.
                            // errorMessage is only reported if no secondary host is set.
                            failOverRequest(givexRequest,errorMessage,onResponse)
                        }else{
                            onResponse(ResponseResult.error(errorMessage))
                        }
                    } else {
                        onResponse(ResponseResult.error("$method request failed"))
                    }
                }
            }

            // Any exception from the network call lands here, and its message is used for both the
            // log and the reported error.
            responseHandler.onFailure { exception ->
                Log.e(TAG, "$method : ${exception.message}")
                // Any IOException counts as a timeout even when its message says nothing about
                // time. For example, an UnknownHostException, which is an IOException, still leads
                // to the reversal and the failover.
                if (exception.message.toString().contains("timed out", true)
                    || exception.message.toString().contains("timeout", true)
                    || exception is IOException){
                    reverseRequest(givexRequest.copy(method = "CR"))
                    failOverRequest(givexRequest,exception.message.toString(),onResponse)
                }else{
                    // Other exceptions end the call with their message as the error. Because of
                    // toString(), a null message becomes the text "null".
                    onResponse(ResponseResult.error(exception.message.toString()))
                }
            }
        }
    }

    /**
     * Sends a "CR" copy of the given request to the primary host, whatever method the input
     * carries. The outcome is only logged and never reaches any callback. Every failure is
     * absorbed by runCatching, so the caller always goes on to its next step.
     */
    override suspend fun reverseRequest(givexRequest: GivexRequest) {
        val method = "CR"
        val reversalRequest = givexRequest.copy(method = method)
        // This log shows the method of the request passed in, which can already be "CR" when
        // execute made the copy.
        Log.d(TAG, "REVERSAL REQUEST: ${givexRequest.method}")
        val responseHandler = runCatching {
            networkModule.givexApiService.execute(
                StorageModule.libraryPreference.givexPrimaryHost.toString(),
                givexRequest.copy(method = method)
            )
        }

        // A successful reversal reply is logged but not parsed or checked for error text.
        responseHandler.onSuccess { response ->
            if (response.isSuccessful){
                val givexResponse = response.body()
                Log.d(TAG, "RESPONSE: ${reversalRequest.method}: ${givexResponse?.toStringByGson()}")
            }else{
                // An error body with no extractable message is dropped without a log line.
                val errorMessage = getErrorMessage(response.errorBody())
                if (errorMessage != null) {
                    Log.e(TAG, "${reversalRequest.method} $errorMessage")
                }
            }
        }

        responseHandler.onFailure { exception ->
            Log.e(TAG, "${givexRequest.method} : ${exception.message}")
        }
    }

    /**
     * Sends the unchanged request, with its original method, to the secondary host once. Every
     * path ends in exactly one onResponse call, except a successful reply whose method matches no
     * case in parseGivexResponse.
     */
    override suspend fun failOverRequest(
        givexRequest: GivexRequest,
        message: String,
        onResponse: (ResponseResult<GivexParsedResponse>) -> Unit
    ) {
        // With no secondary host configured, the primary failure message passed in is reported as
        // it is and no second call is made.
        if(StorageModule.libraryPreference.givexSecondaryHost.isNullOrEmpty()) {
            onResponse(ResponseResult.error(message))
            return
        }

        val method = givexRequest.method
        // Same handling as in execute, but this call targets the secondary host.
        val responseHandler = runCatching {
            networkModule.givexApiService.execute(
                StorageModule.libraryPreference.givexSecondaryHost.toString(),
                givexRequest
            )
        }

        responseHandler.onSuccess { response ->
            if (response.isSuccessful){
                val givexResponse = response.body()
                Log.d(TAG, "RESPONSE: ${method}: ${givexResponse?.toStringByGson()}")
                val givexResponseData = givexResponse?.result as List<String>?
                if (givexResponseData == null) {
                    // A secondary reply without a result list is reported as "<method> empty
                    // response", as on the primary path.
                    onResponse(ResponseResult.error("$method empty response"))
                    return@onSuccess
                }

                val errorMessage = getErrorMessage(givexResponseData)
                // true makes parseGivexResponse report errors, timeouts included, instead of
                // reversing and failing over again. This limits each execute to one failover.
                parseGivexResponse(givexRequest, givexResponse, method, errorMessage, true, onResponse)

            }else {
                val errorMessage = getErrorMessage(response.errorBody())
                if (errorMessage != null) {
                    Log.e(TAG, "$method $errorMessage")
                    // HTTP errors from the secondary host are reported directly, even when they
                    // mention a timeout.
                    onResponse(ResponseResult.error(errorMessage))
                } else {
                    onResponse(ResponseResult.error("$method request failed"))
                }
            }
        }

        responseHandler.onFailure { exception ->
            Log.e(TAG, "$method : ${exception.message}")
            // Any exception on the secondary host, IOException included, is final and reported
            // with its message.
            onResponse(ResponseResult.error(exception.message.toString()))
        }

    }

    /**
     * Maps the result list into a GivexParsedResponse using the index layout for each method code,
     * then reports it through onResponse. When error is non-null, it either reports the error or,
     * for a timeout on the primary path, reverses and fails over. Each positional value is turned
     * into a String with toString().
     */
    private suspend fun parseGivexResponse(
        givexRequest: GivexRequest,
        givexResponse: GivexResponse?,
        method: String,
        error: String?,
        isFailOver: Boolean,
        onResponse: (ResponseResult<GivexParsedResponse>) -> Unit){
        // A method code not listed below matches no branch, so no onResponse call is made from
        // here for it.
        when(method){
            "VF" -> {
                if (error == null){
                    // For "VF", the result fields are mapped as follows: 0 is the transaction
                    // code, 1 the response code, 2 the auth reference, 3 the redeemed amount, 4
                    // the balance and 10 the ISO serial.
                    onResponse(ResponseResult.success(GivexParsedResponse(
                        requestID = givexResponse?.id.toString(),
                        responseCode = givexResponse?.result?.get(1).toString(),
                        transactionCode =  givexResponse?.result?.get(0).toString(),
                        balance = givexResponse?.result?.get(4).toString(),
                        authReference = givexResponse?.result?.get(2).toString(),
                        redeemedAmount = givexResponse?.result?.get(3).toString(),
                        isoSerial = givexResponse?.result?.get(10).toString(),
                        skuPromoList = null,
                    )))
                }else{
                    // On the failover path every error is final, so no second reversal or failover
                    // can start from here.
                    if (isFailOver){
                        onResponse(ResponseResult.error(error))
                    }else{
                        // The same case-insensitive "timed out" / "timeout" test as in execute,
                        // applied to the error text inside an HTTP-successful reply.
                        if (error.contains("timed out", true)
                            || error.contains("timeout", true)){
                            // The original request can be passed here because reverseRequest makes
                            // its own "CR" copy. The reversal is awaited before the failover call.
                            reverseRequest(givexRequest)
                            failOverRequest(givexRequest,error,onResponse)
                        }else{
                            onResponse(ResponseResult.error(error))
                        }
                    }
                }
            }
            "VS" -> {
                if (error == null){
                    // For "VS", the balance is at index 3 and the ISO serial at index 9. No
                    // redeemed amount is returned.
                    onResponse(ResponseResult.success(GivexParsedResponse(
                        requestID = givexResponse?.id.toString(),
                        responseCode = givexResponse?.result?.get(1).toString(),
                        transactionCode =  givexResponse?.result?.get(0).toString(),
                        balance =  givexResponse?.result?.get(3).toString(),
                        authReference = givexResponse?.result?.get(2).toString(),
                        redeemedAmount = null,
                        isoSerial = givexResponse?.result?.get(9).toString(),
                        skuPromoList = null,
                    )))
                }else{
                    // Same error handling as for "VF": final on failover, and reversal plus
                    // failover on a primary timeout.
                    if (isFailOver){
                        onResponse(ResponseResult.error(error))
                    }else{
                        if (error.contains("timed out", true)
                            || error.contains("timeout", true)){
                            reverseRequest(givexRequest)
                            failOverRequest(givexRequest,error,onResponse)
                        }else{
                            onResponse(ResponseResult.error(error))
                        }
                    }
                }
            }

            "SB" -> {
                if (error == null){
                    // For "SB", the balance is at index 2 and the ISO serial at index 10. There
                    // is no auth reference or redeemed amount.
                    onResponse(ResponseResult.success(GivexParsedResponse(
                        requestID = givexResponse?.id.toString(),
                        responseCode = givexResponse?.result?.get(1).toString(),
                        transactionCode =  givexResponse?.result?.get(0).toString(),
                        balance = givexResponse?.result?.get(2).toString(),
                        authReference = null,
                        redeemedAmount = null,
                        isoSerial = givexResponse?.result?.get(10).toString(),
                        skuPromoList = null,
                    )))
                }else{
                    // Same error handling as the other methods.
                    if (isFailOver){
                        onResponse(ResponseResult.error(error))
                    }else{
                        if (error.contains("timed out", true)
                            || error.contains("timeout", true)){
                            reverseRequest(givexRequest)
                            failOverRequest(givexRequest,error,onResponse)
                        }else{
                            onResponse(ResponseResult.error(error))
                        }
                    }
                }
            }

            "GP" -> {
                if (error == null){
                    // The element at index 5 becomes skuPromoList only when it is a list;
                    // any other shape gives null instead of throwing.
                    val voucherRedemptions = givexResponse?.result?.get(5) as? List<List<String>>
                    // For "GP", the balance is at index 3 and no ISO serial or redeemed amount is
                    // mapped.
                    onResponse(ResponseResult.success(GivexParsedResponse(
                        requestID = givexResponse?.id.toString(),
                        responseCode = givexResponse?.result?.get(1).toString(),
                        transactionCode =  givexResponse?.result?.get(0).toString(),
                        balance =  givexResponse?.result?.get(3).toString(),
                        authReference = givexResponse?.result?.get(2).toString(),
                        redeemedAmount = null,
                        isoSerial = null,
                        skuPromoList = voucherRedemptions,
                    )))
                }else{
                    if (isFailOver){
                        onResponse(ResponseResult.error(error))
                    }else{
                        if (error.contains("timed out", true)
                            || error.contains("timeout", true)){
                            reverseRequest(givexRequest)
                            failOverRequest(givexRequest,error,onResponse)
                        }else{
                            onResponse(ResponseResult.error(error))
                        }
                    }
                }
            }

            //CR - reversal
            "CR" -> {
                if (error == null){
                    // For "CR", "I", "C" and "A", the layout is the same: the balance is at index 3
                    // and the ISO serial at index 6.
                    onResponse(ResponseResult.success(GivexParsedResponse(
                        requestID = givexResponse?.id.toString(),
                        responseCode = givexResponse?.result?.get(1).toString(),
                        transactionCode =  givexResponse?.result?.get(0).toString(),
                        balance =  givexResponse?.result?.get(3).toString(),
                        authReference = givexResponse?.result?.get(2).toString(),
                        redeemedAmount = null,
                        isoSerial = givexResponse?.result?.get(6).toString(),
                        skuPromoList = null,
                    )))
                }else{
                    // A failed "CR" on the primary path can itself trigger a reversal, which sends
                    // another "CR" request, and then a failover of the "CR".
                    if (isFailOver){
                        onResponse(ResponseResult.error(error))
                    }else{
                        if (error.contains("timed out", true)
                            || error.contains("timeout", true)){
                            reverseRequest(givexRequest)
                            failOverRequest(givexRequest,error,onResponse)
                        }else{
                            onResponse(ResponseResult.error(error))
                        }
                    }
                }
            }

            "I" -> {
                if (error == null){
                    // Same field positions as "CR".
                    onResponse(ResponseResult.success(GivexParsedResponse(
                        requestID = givexResponse?.id.toString(),
                        responseCode = givexResponse?.result?.get(1).toString(),
                        transactionCode =  givexResponse?.result?.get(0).toString(),
                        balance =  givexResponse?.result?.get(3).toString(),
                        authReference = givexResponse?.result?.get(2).toString(),
                        redeemedAmount = null,
                        isoSerial = givexResponse?.result?.get(6).toString(),
                        skuPromoList = null,
                    )))
                }else{
                    if (isFailOver){
                        onResponse(ResponseResult.error(error))
                    }else{
                        if (error.contains("timed out", true)
                            || error.contains("timeout", true)){
                            reverseRequest(givexRequest)
                            failOverRequest(givexRequest,error,onResponse)
                        }else{
                            onResponse(ResponseResult.error(error))
                        }
                    }
                }
            }

            "C" -> {
                if (error == null){
                    // Same field positions as "CR".
                    onResponse(ResponseResult.success(GivexParsedResponse(
                        requestID = givexResponse?.id.toString(),
                        responseCode = givexResponse?.result?.get(1).toString(),
                        transactionCode =  givexResponse?.result?.get(0).toString(),
                        balance =  givexResponse?.result?.get(3).toString(),
                        authReference = givexResponse?.result?.get(2).toString(),
                        redeemedAmount = null,
                        isoSerial = givexResponse?.result?.get(6).toString(),
                        skuPromoList = null,
                    )))
                }else{
                    if (isFailOver){
                        onResponse(ResponseResult.error(error))
                    }else{
                        if (error.contains("timed out", true)
                            || error.contains("timeout", true)){
                            reverseRequest(givexRequest)
                            failOverRequest(givexRequest,error,onResponse)
                        }else{
                            onResponse(ResponseResult.error(error))
                        }
                    }
                }
            }

            "A" -> {
                // For "A", the auth reference keeps only the text before the first colon, so
                // "1234:ABC" becomes "1234". A value with no colon is kept whole.
                if (error == null){
                    // Apart from the auth reference split, this mapping matches the "CR", "I" and
                    // "C" layouts.
                    onResponse(ResponseResult.success(GivexParsedResponse(
                        requestID = givexResponse?.id.toString(),
                        responseCode = givexResponse?.result?.get(1).toString(),
                        transactionCode =  givexResponse?.result?.get(0).toString(),
                        balance =  givexResponse?.result?.get(3).toString(),
                        authReference = givexResponse?.result?.get(2).toString().split(":")[0],
                        redeemedAmount = null,
                        isoSerial = givexResponse?.result?.get(6).toString(),
                        skuPromoList = null,
                    )))
                }else{
                    if (isFailOver){
                        onResponse(ResponseResult.error(error))
                    }else{
                        if (error.contains("timed out", true)
                            || error.contains("timeout", true)){
                            reverseRequest(givexRequest)
                            failOverRequest(givexRequest,error,onResponse)
                        }else{
                            onResponse(ResponseResult.error(error))
                        }
                    }
                }
            }
        }
    }

    /**
     * TAG labels every log line written by this repository.
     */
    companion object{
        private const val TAG = "GivexRepository"
    }
}
