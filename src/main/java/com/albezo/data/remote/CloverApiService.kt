package com.albezo.data.remote

import com.albezo.data.model.request.CloverCustomerConfirmationRequest
import com.albezo.data.model.request.CloverDisplayMessageRequest
import com.albezo.data.model.request.CloverFullRefundRequest
import com.albezo.data.model.request.CloverPartialRefundRequest
import com.albezo.data.model.request.CloverPaymentRequest
import com.albezo.data.model.response.CloverBooleanResponse
import com.albezo.data.model.response.CloverPaymentResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.UUID

/**
 * APIS:
 * POST - /connect/v1/device/ping     > Used to verify the connectivity to connect app.
 * POST - /connect/v1/device/cancel  > Used to cancel any action on Clover device.
 * POST - /connect/v1/payments   >  Used to initiate payment request.
 * POST - /connect/v1/payments/{paymentId}/refunds        >  Used to process the full refund.
 * POST - /connect/v1/payments/{paymentId}/refunds        >  Used to process the partial refund.
 * POST - /connect/v1/device/read-confirmation        >  Used to get the customer confirmation.
 * POST - /connect/v1/device/welcome   >  Used to display welcome message on Clover device.
 * POST - /connect/v1/device/display   >  Used to display message to customer on Clover device.
 * POST - /connect/v1/device/thank-you    > Used to display thank you message on Clover device.
 *
 * */

interface CloverApiService {

    /**
     * Paths start with "/", so they replace any path on the base URL and keep only its host.
     */
    @POST("/connect/v1/device/ping")
    suspend fun verifyConnection(): Response<CloverBooleanResponse>

    @POST("/connect/v1/device/cancel")
    suspend fun cancelCurrentAction(): Response<ResponseBody>

    /**
     * The default key is a new random value on each call, so a caller that relies on the default
     * sends a distinct key for each payment.
     * Pass a distinct key for each new payment.
     */
    @POST("/connect/v1/payments")
    suspend fun sendPaymentRequest(
        @Body cloverPaymentRequest: CloverPaymentRequest,
        @Header("Idempotency-Key") idempotency_key: String = UUID.randomUUID().toString(),
    ): Response<CloverPaymentResponse>

    /**
     * Full and partial refunds share this path and differ only in the body type.
     */
    @POST("/connect/v1/payments/{paymentId}/refunds")
    suspend fun fullRefundRequest(
        @Body cloverFullRefundRequest: CloverFullRefundRequest,
        @Path("paymentId") paymentId: String,
        @Header("Idempotency-Key") idempotency_key: String = UUID.randomUUID().toString(),
    ): Response<ResponseBody>

    @POST("/connect/v1/payments/{paymentId}/refunds")
    suspend fun partialRefundRequest(
        @Body cloverPartialRefundRequest: CloverPartialRefundRequest,
        @Path("paymentId") paymentId: String,
        @Header("Idempotency-Key") idempotency_key: String = UUID.randomUUID().toString(),
    ): Response<ResponseBody>

    /**
     * Returns a boolean result for the customer's answer on the device.
     */
    @POST("/connect/v1/device/read-confirmation")
    suspend fun getCustomerConfirmation(
        @Body cloverCustomerConfirmationRequest: CloverCustomerConfirmationRequest,
    ): Response<CloverBooleanResponse>

    @POST("/connect/v1/device/welcome")
    suspend fun displayWelcomeScreen(): Response<ResponseBody>

    @POST("/connect/v1/device/display")
    suspend fun displayMessageToCustomer(
        @Body cloverDisplayMessageRequest: CloverDisplayMessageRequest,
    ): Response<ResponseBody>

    @POST("/connect/v1/device/thank-you")
    suspend fun displayThankYouScreen(): Response<ResponseBody>

}
