package com.albezo.services

import android.util.Log
import com.google.gson.Gson
import com.albezo.data.R
import com.albezo.data.model.request.MessageTextReceipt
import com.albezo.data.model.request.WalletIntegrationPaymentObject
import com.albezo.data.model.request.WalletIntegrationPromotions
import com.albezo.data.model.request.WalletIntegrationReconcileRequest
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Wraps the repositories so the suspend variants always return a ResponseResult and never throw.
 */
class DataServiceImpl : DataServices() {

    override suspend fun postWalletIntegrationPromotions(
        alias: String,
        externalReference: String,
        walletIntegrationPromotions: WalletIntegrationPromotions
    ): ResponseResult<WalletIntegrationPromotions> {
        try {
            val response = walletIntegrationRepository.postWalletIntegrationPromotions(
                alias,
                externalReference,
                walletIntegrationPromotions
            )

            if (response is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                // Only the payload is carried over into a fresh success result.
                return ResponseResult.success(response.data)
            }

            // Any non-success result is collapsed into the same generic localized message, so the
            // repository's own error detail does not reach the caller.
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        } catch (ex: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    override fun postWalletIntegrationPromotionsCallback(
        alias: String,
        externalReference: String,
        walletIntegrationPromotions: WalletIntegrationPromotions,
        dataCallBack: (responseResult: ResponseResult<WalletIntegrationPromotions>) -> Unit
    ) {
        // A new scope on the IO dispatcher is created per call and not kept, so the caller cannot
        // cancel it, and dataCallBack runs on an IO thread rather than the caller's.
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                walletIntegrationRepository.postWalletIntegrationPromotions(
                    alias,
                    externalReference,
                    walletIntegrationPromotions
                )
            } catch (ex: Throwable) {
                ex.printStackTrace()
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                // On an exception the coroutine ends here, so dataCallBack is not invoked at all;
                // callers get a callback only when the repository call returns.
                return@launch
            }

            // Both branches hand over the repository result unchanged, so a non-success keeps its
            // own error, unlike the suspend variant, which replaces it with a generic message.
            if (response is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                dataCallBack.invoke(response)
            } else {
                Log.d("## RESPONSE", "ERROR RESPONSE")
                dataCallBack.invoke(response)
            }
        }
    }

    override suspend fun postWalletIntegrationReconcile(
        alias: String,
        reconcileRequest: WalletIntegrationReconcileRequest
    ): ResponseResult<WalletIntegrationPaymentObject> {
        try {
            val response = walletIntegrationRepository.postWalletIntegrationReconcile(
                alias, reconcileRequest
            )

            if (response is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                return ResponseResult.success(response.data)
            }

            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        } catch (ex: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    override fun postWalletIntegrationReconcileCallback(
        alias: String,
        reconcileRequest: WalletIntegrationReconcileRequest,
        dataCallBack: (responseResult: ResponseResult<WalletIntegrationPaymentObject>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                walletIntegrationRepository.postWalletIntegrationReconcile(
                    alias, reconcileRequest
                )
            } catch (ex: Throwable) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                // As with the promotions callback, a thrown exception ends the coroutine without
                // invoking dataCallBack.
                return@launch
            }

            if (response is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                dataCallBack.invoke(response)
            } else {
                dataCallBack.invoke(response)
            }
        }
    }

    /**
     * Same error mapping as the other suspend methods: both failure and exception give the generic
     * message.
     */
    override suspend fun postMessageTextReceipt(
        messageTextReceipt: MessageTextReceipt
    ): ResponseResult<Int> {
        try {
            // The whole request object is serialized to the debug log before sending.
            Log.d("REQUEST", Gson().toJson(messageTextReceipt))
            val response = messageTextReceiptRepository.postMessageTextReceipt(
                messageTextReceipt
            )

            if (response is ResponseResult.Success) {
                // The integer payload is logged as JSON, which for an Int is just its digits.
                Log.d("RESPONSE CODE", Gson().toJson(response.data))
                return ResponseResult.success(response.data)
            }

            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        } catch (ex: Throwable) {
            Log.d("EXCEPTION", ex.message.toString())
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }
}
