/*
 * Declares requests to a Clover device: payments, full and partial refunds, customer screen
 * messages, a connectivity check, customer confirmation and cancelling the current action. Every
 * operation has two forms. One is a suspend call returning ResponseResult. The other is a
 * non-suspend overload that reports through onSuccess, or through onFailure with a String. The
 * whole interface is marked deprecated, so each use draws a compiler warning naming the Clover
 * Connector SDK.
 */
package com.albezo.domain.repository

import com.albezo.data.model.request.CloverCustomerConfirmationRequest
import com.albezo.data.model.request.CloverDisplayMessageRequest
import com.albezo.data.model.request.CloverFullRefundRequest
import com.albezo.data.model.request.CloverPartialRefundRequest
import com.albezo.data.model.request.CloverPaymentRequest
import com.albezo.data.model.response.CloverBooleanResponse
import com.albezo.data.model.response.CloverPaymentResponse
import com.albezo.repository.ResponseResult
import kotlin.Unit

@Deprecated("USE Clover Connector SDK instead")
interface CloverRepository {
    suspend fun sendPaymentRequest(cloverPaymentRequest: CloverPaymentRequest): ResponseResult<CloverPaymentResponse?>
    fun sendPaymentRequest(
        cloverPaymentRequest: CloverPaymentRequest,
        onSuccess: (CloverPaymentResponse?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * A refund names its payment by a String paymentId passed apart from the request body. The
     * full and partial forms differ only in their body type.
     */
    suspend fun fullRefundRequest(
        paymentId: String,
        cloverFullRefundRequest: CloverFullRefundRequest
    ): ResponseResult<Unit>
    /**
     * Operations without a result value take onSuccess of type (Unit) -> Unit, so the callback
     * receives Unit rather than no argument.
     */
    fun fullRefundRequest(
        paymentId: String,
        cloverFullRefundRequest: CloverFullRefundRequest,
        onSuccess: (Unit) -> Unit,
        onFailure : (String)->Unit
    )

    suspend fun partialRefundRequest(
        paymentId: String,
        cloverPartialRefundRequest: CloverPartialRefundRequest
    ): ResponseResult<Unit>
    fun partialRefundRequest(
        paymentId: String,
        cloverPartialRefundRequest: CloverPartialRefundRequest,
        onSuccess: (Unit) -> Unit,
        onFailure : (String)->Unit
    )

    suspend fun displayMessageToCustomer(cloverDisplayMessageRequest: CloverDisplayMessageRequest): ResponseResult<Unit>
    fun displayMessageToCustomer(
        cloverDisplayMessageRequest: CloverDisplayMessageRequest,
        onSuccess: (Unit) -> Unit,
        onFailure : (String)->Unit
    )

    suspend fun displayThankYouScreen(): ResponseResult<Unit>
    fun displayThankYouScreen(
        onSuccess: (Unit) -> Unit,
        onFailure : (String)->Unit
    )

    suspend fun displayWelcomeScreen(): ResponseResult<Unit>
    fun displayWelcomeScreen(
        onSuccess: (Unit) -> Unit,
        onFailure : (String)->Unit
    )

    suspend fun verifyConnectivity(): ResponseResult<CloverBooleanResponse?>
    fun verifyConnectivity(
        onSuccess: (CloverBooleanResponse?) -> Unit,
        onFailure : (String)->Unit
    )

    /**
     * The confirmation answer is a nullable Boolean, so callers have three cases to handle: true,
     * false and null.
     */
    suspend fun getCustomerConfirmation(cloverCustomerConfirmationRequest: CloverCustomerConfirmationRequest): ResponseResult<Boolean?>
    fun getCustomerConfirmation(cloverCustomerConfirmationRequest: CloverCustomerConfirmationRequest,
        onSuccess: (Boolean?) -> Unit,
        onFailure : (String)->Unit
    )

    suspend fun cancelCurrentAction(): ResponseResult<Unit>
    fun cancelCurrentAction(
        onSuccess: (Unit) -> Unit,
        onFailure : (String)->Unit
    )

}
