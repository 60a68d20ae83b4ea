/*
 * Wraps each call of the Clover HTTP API service in a ResponseResult, offered in two forms per
 * operation. The suspend form calls the service, returns success on a successful response, returns
 * the parsed error body when a message can be read from it, and otherwise falls back to a generic
 * localized string. Any Throwable thrown by the call becomes an error that carries the exception's
 * message. The callback form starts the matching suspend form in a new IO-dispatcher coroutine and
 * passes its result to onSuccess or onFailure. Calls share no state apart from the two injected
 * modules.
 */
package com.albezo.repository

import android.util.Log
import com.albezo.data.R
import com.albezo.data.model.request.CloverCustomerConfirmationRequest
import com.albezo.data.model.request.CloverDisplayMessageRequest
import com.albezo.data.model.request.CloverFullRefundRequest
import com.albezo.data.model.request.CloverPartialRefundRequest
import com.albezo.data.model.request.CloverPaymentRequest
import com.albezo.data.model.response.CloverBooleanResponse
import com.albezo.data.model.response.CloverPaymentResponse
import com.albezo.domain.repository.CloverRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.utils.getErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * networkModule supplies cloverApiService for every request. resourceModule is read only to build
 * the generic fallback error string.
 */
@Deprecated("USE Clover Connector SDK instead")
class CloverRepositoryImpl(
    private val networkModule: NetworkModule,
    private val resourceModule: ResourceModule
): CloverRepository {

    companion object {
        /**
         * Log tag for the exception logs written by the suspend methods. The catch block in
         * verifyConnectivity returns its error without logging.
         */
        private const val TAG = "CloverRepository"
    }

    /**
     * A successful response yields the raw body, which is null when the response has no body. A
     * caller therefore sees success(null) rather than an error in that case.
     */
    override suspend fun verifyConnectivity(): ResponseResult<CloverBooleanResponse?> {
        try {
            val response = networkModule.cloverApiService.verifyConnection()
            if (response.isSuccessful) {
                return ResponseResult.success(response.body())
            } else {
               // errorBody() is nullable, so the extension accepts a nullable receiver. A null
               // result falls through to the generic message after the try block.
               val errorMessage = response.errorBody().getErrorMessage()
                if (errorMessage != null) {
                    return ResponseResult.error(errorMessage)
                }
            }
        } catch (ex: Throwable) {
            // Because message is nullable, toString() on an exception without a message produces
            // the text "null". An exception with message "timeout" yields error("timeout").
            return ResponseResult.error(ex.message.toString())
        }

        // Reached only when the response was unsuccessful and no error message could be extracted
        // from its body.
        return ResponseResult.error(
            resourceModule.resources.getString(
                R.string.module_something_went_wrong
            )
        )
    }

    /**
     * Returns as soon as the coroutine is launched. The scope is not kept, so no handle to the
     * request is returned to the caller.
     */
    override fun verifyConnectivity(
        onSuccess: ((CloverBooleanResponse?) -> Unit),
        onFailure: ((String) -> Unit)
    ) {
        // Both callbacks run on an IO dispatcher thread, so a caller that updates views has to
        // switch threads itself.
        CoroutineScope(Dispatchers.IO).launch {
            // ResponseResult is matched only as Error or Success. Each launch therefore invokes
            // exactly one of the two callbacks.
            when (val response = verifyConnectivity()) {
                is ResponseResult.Error -> {
                    onFailure(response.message)
                }
                is ResponseResult.Success -> {
                    onSuccess(response.data)
                }
            }
        }
    }

    /**
     * The response body is ignored, and success carries only Unit to show that the service
     * accepted the request.
     */
    override suspend fun displayMessageToCustomer(cloverDisplayMessageRequest: CloverDisplayMessageRequest): ResponseResult<Unit> {
        try {
            val response = networkModule.cloverApiService.displayMessageToCustomer(cloverDisplayMessageRequest)
            if (response.isSuccessful) {
                return ResponseResult.success(Unit)
            } else {
                val errorMessage = response.errorBody().getErrorMessage()
                if (errorMessage != null) {
                    return ResponseResult.error(errorMessage)
                }
            }
        } catch (ex: Throwable) {
            // Logs the exception message before converting it, so a failure leaves a logcat entry
            // under TAG as well as the returned error.
            Log.e(TAG, "displayMessageToCustomer: ${ex.message}")
            return ResponseResult.error(ex.message.toString())
        }

        return ResponseResult.error(
            resourceModule.resources.getString(
                R.string.module_something_went_wrong
            )
        )
    }

    /**
     * onSuccess receives Unit because the suspend form returns no data for this operation.
     */
    override fun displayMessageToCustomer(
        cloverDisplayMessageRequest: CloverDisplayMessageRequest,
        onSuccess: ((Unit) -> Unit),
        onFailure: ((String) -> Unit)
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = displayMessageToCustomer(cloverDisplayMessageRequest)) {
                is ResponseResult.Error -> {
                    onFailure(response.message)
                }
                is ResponseResult.Success -> {
                    onSuccess(response.data)
                }
            }
        }
    }

    /**
     * Follows the same success, error-body and fallback order as displayMessageToCustomer, but
     * sends no request object.
     */
    override suspend fun displayWelcomeScreen(): ResponseResult<Unit> {
        try {
            val response = networkModule.cloverApiService.displayWelcomeScreen()
            if (response.isSuccessful) {
                return ResponseResult.success(Unit)
            } else {
                val errorMessage = response.errorBody().getErrorMessage()
                if (errorMessage != null) {
                    return ResponseResult.error(errorMessage)
                }
            }
        } catch (ex: Throwable) {
            Log.e(TAG, "displayWelcomeScreen: ${ex.message}")
            return ResponseResult.error(ex.message.toString())
        }

        return ResponseResult.error(
            resourceModule.resources.getString(
                R.string.module_something_went_wrong
            )
        )
    }

    override fun displayWelcomeScreen(
        onSuccess: ((Unit) -> Unit),
        onFailure: ((String) -> Unit)
    ) {
        // The launch does not wait for the request to finish, so the caller continues before the
        // screen change is confirmed.
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = displayWelcomeScreen()) {
                is ResponseResult.Error -> {
                    onFailure(response.message)
                }
                is ResponseResult.Success -> {
                    onSuccess(response.data)
                }
            }
        }
    }

    /**
     * Success means only that the service answered with a successful status. No body content is
     * checked.
     */
    override suspend fun displayThankYouScreen(): ResponseResult<Unit> {
        try {
            val response = networkModule.cloverApiService.displayThankYouScreen()
            if (response.isSuccessful) {
                return ResponseResult.success(Unit)
            } else {
                val errorMessage = response.errorBody().getErrorMessage()
                if (errorMessage != null) {
                    return ResponseResult.error(errorMessage)
                }
            }
        } catch (ex: Throwable) {
            Log.e(TAG, "displayThankYouScreen: ${ex.message}")
            return ResponseResult.error(ex.message.toString())
        }

        return ResponseResult.error(
            resourceModule.resources.getString(
                R.string.module_something_went_wrong
            )
        )
    }

    override fun displayThankYouScreen(
        onSuccess: ((Unit) -> Unit),
        onFailure: ((String) -> Unit)
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = displayThankYouScreen()) {
                is ResponseResult.Error -> {
                    onFailure(response.message)
                }
                is ResponseResult.Success -> {
                    onSuccess(response.data)
                }
            }
        }
    }

    /**
     * Follows the same mapping as the other Unit-returning calls. A successful response becomes
     * success(Unit) whatever its body holds.
     */
    override suspend fun cancelCurrentAction(): ResponseResult<Unit> {
        try {
            val response = networkModule.cloverApiService.cancelCurrentAction()
            if (response.isSuccessful) {
                return ResponseResult.success(Unit)
            } else {
                val errorMessage = response.errorBody().getErrorMessage()
                if (errorMessage != null) {
                    return ResponseResult.error(errorMessage)
                }
            }
        } catch (ex: Throwable) {
            Log.e(TAG, "cancelCurrentAction: ${ex.message}")
            return ResponseResult.error(ex.message.toString())
        }

        return ResponseResult.error(
            resourceModule.resources.getString(
                R.string.module_something_went_wrong
            )
        )
    }

    override fun cancelCurrentAction(
        onSuccess: ((Unit) -> Unit),
        onFailure: ((String) -> Unit)
    ) {
        // If the coroutine throws outside the inner try, neither callback runs. Inside the inner
        // try, every exception is already converted to Error.
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = cancelCurrentAction()) {
                is ResponseResult.Error -> {
                    onFailure(response.message)
                }
                is ResponseResult.Success -> {
                    onSuccess(response.data)
                }
            }
        }
    }

    /**
     * Returns three possible success values: true or false from the body's boolean field, or null
     * when the body itself is absent. Callers must handle null separately from false.
     */
    override suspend fun getCustomerConfirmation(cloverCustomerConfirmationRequest: CloverCustomerConfirmationRequest): ResponseResult<Boolean?> {
        try {
            val response = networkModule.cloverApiService.getCustomerConfirmation(cloverCustomerConfirmationRequest)
            if (response.isSuccessful) {
                // The safe call means an empty successful body gives success(null) rather than an
                // error.
                return ResponseResult.success(response.body()?.boolean)
            } else {
                val errorMessage = response.errorBody().getErrorMessage()
                if (errorMessage != null) {
                    return ResponseResult.error(errorMessage)
                }
            }
        } catch (ex: Throwable) {
            Log.e(TAG, "getCustomerConfirmation: ${ex.message}")
            return ResponseResult.error(ex.message.toString())
        }

        return ResponseResult.error(
            resourceModule.resources.getString(
                R.string.module_something_went_wrong
            )
        )
    }

    /**
     * onSuccess receives the nullable Boolean unchanged, including null for a missing body.
     */
    override fun getCustomerConfirmation(
        cloverCustomerConfirmationRequest: CloverCustomerConfirmationRequest,
        onSuccess: ((Boolean?) -> Unit),
        onFailure: ((String) -> Unit)
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = getCustomerConfirmation(cloverCustomerConfirmationRequest)) {
                is ResponseResult.Error -> {
                    onFailure(response.message)
                }
                is ResponseResult.Success -> {
                    onSuccess(response.data)
                }
            }
        }
    }

    /**
     * On success the full CloverPaymentResponse is returned, or null when the successful response
     * has no body.
     */
    override suspend fun sendPaymentRequest(cloverPaymentRequest: CloverPaymentRequest): ResponseResult<CloverPaymentResponse?> {
        try {
            // The service call is the only network step. Nothing here retries or checks the
            // payment request before it is sent.
            val response = networkModule.cloverApiService.sendPaymentRequest(cloverPaymentRequest)
            if (response.isSuccessful) {
                return ResponseResult.success(response.body())
            } else {
                val errorMessage = response.errorBody().getErrorMessage()
                if (errorMessage != null) {
                    return ResponseResult.error(errorMessage)
                }
            }
        } catch (ex: Throwable) {
            Log.e(TAG, "sendPaymentRequest: ${ex.message}")
            return ResponseResult.error(ex.message.toString())
        }

        return ResponseResult.error(
            resourceModule.resources.getString(
                R.string.module_something_went_wrong
            )
        )
    }

    /**
     * The payment response, possibly null, is handed to onSuccess on the IO thread.
     */
    override fun sendPaymentRequest(
        cloverPaymentRequest: CloverPaymentRequest,
        onSuccess: ((CloverPaymentResponse?) -> Unit),
        onFailure: ((String) -> Unit)
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = sendPaymentRequest(cloverPaymentRequest)) {
                is ResponseResult.Error -> {
                    onFailure(response.message)
                }
                is ResponseResult.Success -> {
                    onSuccess(response.data)
                }
            }
        }
    }

    /**
     * paymentId comes first in this signature, but the service method takes the request first and
     * the id second.
     */
    override suspend fun fullRefundRequest(
        paymentId: String,
        cloverFullRefundRequest: CloverFullRefundRequest
    ): ResponseResult<Unit> {
        try {
            // Argument order is reversed relative to this method's parameters, so a change to
            // either signature must keep the two aligned.
            val response = networkModule.cloverApiService.fullRefundRequest(cloverFullRefundRequest, paymentId)
            if (response.isSuccessful) {
                return ResponseResult.success(Unit)
            } else {
                val errorMessage = response.errorBody().getErrorMessage()
                if (errorMessage != null) {
                    return ResponseResult.error(errorMessage)
                }
            }
        } catch (ex: Throwable) {
            Log.e(TAG, "fullRefundRequest: ${ex.message}")
            return ResponseResult.error(ex.message.toString())
        }

        return ResponseResult.error(
            resourceModule.resources.getString(
                R.string.module_something_went_wrong
            )
        )
    }

    /**
     * Forwards paymentId and the request in this method's own order to the suspend overload, which
     * reorders them for the service.
     */
    override fun fullRefundRequest(
        paymentId: String,
        cloverFullRefundRequest: CloverFullRefundRequest,
        onSuccess: ((Unit) -> Unit),
        onFailure: ((String) -> Unit)
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = fullRefundRequest(paymentId, cloverFullRefundRequest)) {
                is ResponseResult.Error -> {
                    onFailure(response.message)
                }
                is ResponseResult.Success -> {
                    onSuccess(response.data)
                }
            }
        }
    }

    /**
     * Same mapping and argument order as fullRefundRequest, but sends the partial refund request
     * body instead.
     */
    override suspend fun partialRefundRequest(
        paymentId: String,
        cloverPartialRefundRequest: CloverPartialRefundRequest
    ): ResponseResult<Unit> {
        try {
            // Again the request comes before paymentId in the service call, unlike the order of
            // this method's parameters.
            val response = networkModule.cloverApiService.partialRefundRequest(cloverPartialRefundRequest, paymentId)
            if (response.isSuccessful) {
                return ResponseResult.success(Unit)
            } else {
                val errorMessage = response.errorBody().getErrorMessage()
                if (errorMessage != null) {
                    return ResponseResult.error(errorMessage)
                }
            }
        } catch (ex: Throwable) {
            Log.e(TAG, "partialRefundRequest: ${ex.message}")
            return ResponseResult.error(ex.message.toString())
        }

        return ResponseResult.error(
            resourceModule.resources.getString(
                R.string.module_something_went_wrong
            )
        )
    }

    /**
     * Runs partialRefundRequest in a fresh IO coroutine. onSuccess receives Unit and onFailure
     * receives the message chosen by the suspend form.
     */
    override fun partialRefundRequest(
        paymentId: String,
        cloverPartialRefundRequest: CloverPartialRefundRequest,
        onSuccess: ((Unit) -> Unit),
        onFailure: ((String) -> Unit)
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = partialRefundRequest(paymentId, cloverPartialRefundRequest)) {
                is ResponseResult.Error -> {
                    onFailure(response.message)
                }
                is ResponseResult.Success -> {
                    onSuccess(response.data)
                }
            }
        }
    }

}
