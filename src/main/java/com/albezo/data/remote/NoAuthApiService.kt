/*
 * Declares suspend Retrofit endpoints for an OAuth token request, a public IP lookup, RFID
 * collection start, cancel and stop calls sent to caller-supplied URLs, and gift card SOAP
 * transactions posted to one fixed absolute endpoint. Every method returns a Retrofit Response, so
 * HTTP error statuses come back as values the caller must check rather than as exceptions. The
 * gift calls send a prebuilt XML body, and only their SOAPAction header selects the operation.
 */
package com.albezo.data.remote

import com.albezo.data.model.request.RfidTagRequestModel
import com.albezo.data.model.response.IpifyResponse
import com.albezo.data.model.response.OAuthTokenResponse
import com.albezo.data.model.response.rfid_call.RfidEpcServiceResponse
import com.albezo.utils.getOAuthCredentials

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface NoAuthApiService {

    /**
     * The map entries become URL query parameters, not form fields, so the POST body stays empty.
     */
    @POST("goauth/oauth/token")
    suspend fun registerPlatform(
        @QueryMap postData: HashMap<String, String>
    ): Response<OAuthTokenResponse>

    /**
     * The relative path resolves against the base URL this service is built with.
     */
    @GET("?format=json")
    suspend fun getPublicIpAddress(): Response<IpifyResponse>

    /**
     * The absolute URL overrides the base URL; when the caller omits authorization,
     * getOAuthCredentials() runs again on every call.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8", "SOAPAction: Enrollment")
    @POST("https://trans.api.sparkbase.com/v4/transaction?wsdl")
    suspend fun factor4GiftEnroll(
        @Body giftEnrollmentRequest: RequestBody,
        @Header("Authorization") authorization: String = "Basic ${getOAuthCredentials()}",
    ): Response<ResponseBody>

    @POST
    @Headers("Content-Type: application/json")
    suspend fun rfidCollectionStart(
        @Url host: String,
        @Body params: RfidTagRequestModel,
        @Header("Authorization") authorization: String
    ): Response<ResponseBody>

    @POST
    @Headers("Content-Type: application/json")
    suspend fun rfidCollectionCancel(
        @Url host: String,
        @Body params: RfidTagRequestModel,
        @Header("Authorization") authorization: String
    ): Response<ResponseBody>

    /**
     * Unlike start and cancel, which return the raw body, stop parses the reply into
     * RfidEpcServiceResponse.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun rfidCollectionStop(
        @Url host: String,
        @Body params: RfidTagRequestModel,
        @Header("Authorization") authorization: String
    ): Response<RfidEpcServiceResponse>

    @Headers("Content-Type: text/xml;charset=UTF-8", "SOAPAction: Inquiry")
    @POST("https://trans.api.sparkbase.com/v4/transaction?wsdl")
    suspend fun factor4GiftInquiry(
        @Body giftInquiryRequest: RequestBody,
        @Header("Authorization") authorization: String = "Basic ${getOAuthCredentials()}",
    ): Response<ResponseBody>

    @Headers("Content-Type: text/xml;charset=UTF-8", "SOAPAction: GiftIssuance")
    @POST("https://trans.api.sparkbase.com/v4/transaction?wsdl")
    suspend fun factor4GiftIssuance(
        @Body giftIssuanceRequest: RequestBody,
        @Header("Authorization") authorization: String = "Basic ${getOAuthCredentials()}",
    ): Response<ResponseBody>

    @Headers("Content-Type: text/xml;charset=UTF-8", "SOAPAction: QuickTransaction")
    @POST("https://trans.api.sparkbase.com/v4/transaction?wsdl")
    suspend fun factor4GiftQuickTransaction(
        @Body giftQuickTransactionRequest: RequestBody,
        @Header("Authorization") authorization: String = "Basic ${getOAuthCredentials()}",
    ): Response<ResponseBody>

    @Headers("Content-Type: text/xml;charset=UTF-8", "SOAPAction: GiftRedemption")
    @POST("https://trans.api.sparkbase.com/v4/transaction?wsdl")
    suspend fun factor4GiftRedemption(
        @Body giftRedemptionRequest: RequestBody,
        @Header("Authorization") authorization: String = "Basic ${getOAuthCredentials()}",
    ): Response<ResponseBody>

    /**
     * The same endpoint and Basic credentials as the other gift calls; the VoidTransaction action
     * alone selects voiding.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8", "SOAPAction: VoidTransaction")
    @POST("https://trans.api.sparkbase.com/v4/transaction?wsdl")
    suspend fun factor4GiftVoid(
        @Body giftVoidRequest: RequestBody,
        @Header("Authorization") authorization: String = "Basic ${getOAuthCredentials()}",
    ): Response<ResponseBody>
}
