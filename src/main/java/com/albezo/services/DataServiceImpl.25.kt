package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.VendorEntity
import com.albezo.data.model.request.WalletIntegrationPaymentObject
import com.albezo.data.model.response.walletIntegrationResponse.WalletIntegrationResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataServiceImpl : DataServices() {
    // Looks the vendor up on the IO dispatcher and hands it to the callback on the main thread.
    override fun getVendorByIDFromLocal(id: Long, dataCallBack: (VendorEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val vendorEntity = itemAttributeRepository.getVendorIDFromLocal(id)
            withContext(Dispatchers.Main){
                dataCallBack.invoke(vendorEntity)
            }
        }
    }

    /**
     * Suspend variant of the lookup. It runs on the caller's dispatcher and does not switch
     * threads.
     */
    override suspend fun getVendorByIDFromLocal(id: Long): VendorEntity {
        return itemAttributeRepository.getVendorIDFromLocal(id)
    }

    override suspend fun getWalletIntegration(
        alias: String,
        externalReference: String,
        register: String,
        lookupType: String?,
        salesPerson: String?
    ): ResponseResult<WalletIntegrationResponse> {
        // runCatching turns any thrown exception, including cancellation, into a failed Result, so
        // this function returns an error result instead of throwing.
        val response = runCatching {
            walletIntegrationRepository.getIntegrationsWallets(
                alias,
                externalReference,
                register,
                lookupType,
                salesPerson
            )
        }
        return if (response.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked just above.
            when(val responseData = response.getOrThrow()){
                is ResponseResult.Success ->{
                    Log.d("## RESPONSE", responseData.data.toString())
                    Log.d("## RESPONSE", responseData.toString())
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    // The repository's Success is rebuilt from its data alone, so callers see only
                    // the payload.
                    ResponseResult.success(data = responseData.data)

                }
                else ->{
                    // Any non-Success result from the repository is replaced by the generic
                    // localized message, so its own error detail does not reach the caller.
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } else {
            if(response.exceptionOrNull() != null){
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
            // A thrown exception maps to the same generic message as a non-Success result, so
            // callers cannot tell the two apart.
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    override fun getWalletIntegrationCallback(
        alias: String,
        externalReference: String,
        register: String,
        lookupType: String?,
        salesPerson: String?,
        dataCallBack: (ResponseResult<WalletIntegrationResponse>) -> Unit
    ) {
        // Unlike getVendorByIDFromLocal, this does not switch to Dispatchers.Main, so dataCallBack
        // runs on an IO worker thread. If the repository throws, only the log below runs and
        // dataCallBack is never called.
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching also catches CancellationException, so a cancelled call ends up as a
            // failed Result here instead of propagating.
            val response = runCatching {
                walletIntegrationRepository.getIntegrationsWallets(
                    alias,
                    externalReference,
                    register,
                    lookupType,
                    salesPerson
                )
            }
            if(response.isSuccess){
                when(val responseResult = response.getOrThrow()){
                    is ResponseResult.Success ->{
                        Log.d("## RESPONSE", responseResult.toString())
                        Log.d("## RESPONSE", responseResult.toString())
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        // The repository's result is passed on unchanged in both branches. The
                        // callback variants keep the repository's own error, while the suspend
                        // variants replace it with the generic message.
                        dataCallBack.invoke(responseResult)
                    }
                    else->{
                        Log.d("## RESPONSE", responseResult.toString())
                        Log.d("## RESPONSE", responseResult.toString())
                        dataCallBack.invoke(responseResult)
                    }
                }
            }
            // When the repository call throws, this only logs, so dataCallBack is never invoked
            // and the caller gets no result for that request.
            if(response.exceptionOrNull() != null) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                Log.d("## RESPONSE ERROR", response.exceptionOrNull()?.message.toString())
            }
        }
    }

    override suspend fun postWalletIntegrationTransaction(
        alias: String,
        externalReference: String,
        walletIntegrationObject: WalletIntegrationPaymentObject
    ): ResponseResult<WalletIntegrationPaymentObject> {
        val response = runCatching {
            walletIntegrationRepository.postWalletIntegrationTransaction(alias, externalReference, walletIntegrationObject)
        }
        return if(response.isSuccess){
            when(val responseData = response.getOrThrow()){
                is ResponseResult.Success ->{
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    // Success is rebuilt from the returned payload. Every other outcome becomes
                    // the generic localized error.
                    ResponseResult.success(data = responseData.data)

                }
                else ->{
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } else{
            if(response.exceptionOrNull() != null){
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    override fun postWalletIntegrationTransactionCallback(
        alias: String,
        externalReference: String,
        walletIntegrationObject: WalletIntegrationPaymentObject, dataCallBack: (ResponseResult<WalletIntegrationPaymentObject>) -> Unit
    ) {
        // Unlike getVendorByIDFromLocal, this does not switch to Dispatchers.Main, so dataCallBack
        // runs on an IO worker thread.
        CoroutineScope(Dispatchers.IO).launch {
            val response = runCatching {
                walletIntegrationRepository.postWalletIntegrationTransaction(alias, externalReference, walletIntegrationObject)

            }
            if(response.isSuccess){
                when(val responseResult = response.getOrThrow()){
                    is ResponseResult.Success ->{
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        dataCallBack.invoke(responseResult)
                    }
                    else->{
                        Log.d("## RESPONSE", "ERROR RESPONSE")
                        dataCallBack.invoke(responseResult)
                    }
                }
            }
            if(response.exceptionOrNull() != null){
                response.exceptionOrNull()?.printStackTrace()
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }
}
