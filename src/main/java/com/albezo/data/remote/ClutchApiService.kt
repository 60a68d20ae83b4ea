/*
 * Declares the Clutch card calls as Retrofit suspend POST methods, whose full target comes from
 * the @Url argument; that argument replaces the Retrofit base URL for the call. Each method
 * returns a Response wrapper, so an HTTP error status comes back to the caller to inspect instead
 * of being thrown, while connection failures still throw. The balance update, void and return
 * calls also send externalTransactionId and customRequestId headers supplied by the caller.
 */
package com.albezo.data.remote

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ClutchApiService {

    @POST
    suspend fun allocateOrActivateCard(
        @Url clutchURL: String,
        @Body allocateRequest: ClutchAllocateRequest
    ): Response<ClutchAllocateResponse>

    @POST
    suspend fun allocateChildCard(
        @Url clutchURL: String,
        @Body allocateChildCardRequest: ClutchAllocateChildCardRequest
    ): Response<ClutchAllocateChildCardResponse>

    @POST
    suspend fun checkout(
        @Url clutchURL: String,
        @Body checkoutRequest: ClutchCheckoutRequest
    ): Response<ClutchCheckoutResponse>

    /**
     * Besides the two transaction headers, this call sends the employee and note as headers. All
     * four parameters are non-null Strings, so each header is always present on the request.
     */
    @POST
    suspend fun updateBalance(
        @Url clutchURL: String,
        @Body updateBalanceRequest: ClutchUpdateBalanceRequest,
        @Header("externalTransactionId") externalTransactionId: String,
        @Header("customRequestId") customRequestId: String,
        @Header("Employee") employee: String,
        @Header("note") note: String
    ): Response<ClutchUpdateBalanceResponse>

    @POST
    suspend fun searchCard(
        @Url clutchURL: String,
        @Body searchRequest: ClutchSearchRequest
    ): Response<ClutchSearchResponse>

    @POST
    suspend fun voidTransaction(
        @Url clutchURL: String,
        @Body voidRequest: ClutchVoidRequest,
        @Header("externalTransactionId") externalTransactionId: String,
        @Header("customRequestId") customRequestId: String
    ): Response<ClutchVoidResponse>

    /**
     * Takes the same header pair as voidTransaction, and the caller supplies both ids.
     */
    @POST
    suspend fun returnMerchandise(
        @Url clutchURL: String,
        @Body returnRequest: ClutchReturnRequest,
        @Header("externalTransactionId") externalTransactionId: String,
        @Header("customRequestId") customRequestId: String
    ): Response<ClutchReturnResponse>
}
