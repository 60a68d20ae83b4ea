package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.PaymentRequestEntity
import com.albezo.data.model.request.GiftActivationDataRequest
import com.albezo.data.model.request.RfidTagRequestModel
import com.albezo.data.model.response.FileUploadResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Every method hands the work to a repository from DataServices; the callback methods run it on
 * Dispatchers.IO.
 */
class DataServiceImpl : DataServices() {

    override fun uploadDbFileCallBack(
        filename: RequestBody,
        file: MultipartBody.Part,
        accessibility: RequestBody,
        dataCallBack: (ResponseResult<FileUploadResponse>) -> Unit
    ) {

        // Each call starts its own scope that nothing cancels, so the upload outlives the caller
        // and the callback runs on an IO thread, not the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                fileUpldRepository.uploadFile(filename, file, accessibility)
            }.onSuccess {
                // The callback runs only for a ResponseResult.Success, so an error result or a
                // thrown exception never reaches the caller and only logs.
                if (it is ResponseResult.Success) {
                    dataCallBack(it)
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    Log.d("## RESPONSE", it.data.toString())
                }
            }.onFailure { err ->
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override fun insertPaymentRequestCollection(
        requestData: PaymentRequestEntity,
        callBack: (Long) -> Unit
    ) {

        paymentRequestCollectionRepo.insertPaymentRequestCollection(requestData, callBack)
    }

    override fun deletePaymentRequestCollection(ecrRefNumber: String) {

        paymentRequestCollectionRepo.deletePaymentRequestCollection(ecrRefNumber)
    }

    override fun deleteAllPaymentRequest() {

        paymentRequestCollectionRepo.deleteAllPaymentRequest()
    }

    override fun deletePaymentRequestCollectionById(id: Int) {

        paymentRequestCollectionRepo.deletePaymentRequestCollectionById(id)
    }

    override suspend fun getPaymentRequestCollection(): List<PaymentRequestEntity> {
        return paymentRequestCollectionRepo.getPaymentRequestCollection()
    }

    /**
     * Callback form of getPaymentRequestCollection for callers that cannot suspend; the list
     * arrives on an IO thread.
     */
    override fun getPaymentRequestCollectionCallback(callBack: (List<PaymentRequestEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // A failed read has no onFailure branch, so the callback is never invoked on error;
            // callers waiting on it get nothing.
            kotlin.runCatching {
                paymentRequestCollectionRepo.getPaymentRequestCollection()
            }.onSuccess { resultList ->
                callBack(resultList)
            }
        }
    }

    override suspend fun updateRetrievalStatus(isRetrieved: Boolean, ecrRefNumber: String) {
        return paymentRequestCollectionRepo.updateRetrievalStatus(isRetrieved, ecrRefNumber)
    }

    override fun postGiftActivationData(
        activationData: GiftActivationDataRequest,
        responseCallBack: (ResponseResult<ResponseBody>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = giftRepository.postGiftActivationData(activationData)
            // The repository call runs outside runCatching, so only the empty block is guarded here
            kotlin.runCatching {
            }.onSuccess {
                // Because the guarded block is empty it never throws, so this branch always runs
                // and the error branch below is not reached.
                responseCallBack(result)
            }.onFailure {
                responseCallBack(
                    ResponseResult.error(
                        resourceModule.resources
                            .getString(R.string.module_something_went_wrong)
                    )
                )
            }
        }
    }

    override fun rfidCollectionStart(
        params: RfidTagRequestModel,
        dataCallBack: (ResponseResult<ResponseBody>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception from the repository becomes a ResponseResult.Error; a null message
            // turns into the text "null" through toString.
            kotlin.runCatching {
                rfidTagRepository.rfidCollectionStart(params)
            }.onSuccess {
                dataCallBack(it)
            }.onFailure { error ->
                dataCallBack(
                    ResponseResult.Error(error.message.toString(), null)
                )
                error.printStackTrace()
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override fun rfidCollectionCancel(
        params: RfidTagRequestModel, dataCallBack: (ResponseResult<ResponseBody>) -> Unit
    ) {
        // Same flow as rfidCollectionStart: thrown errors are turned into an Error result, so the
        // callback is invoked exactly once per call.
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                rfidTagRepository.rfidCollectionCancel(params)
            }.onSuccess {
                dataCallBack(it)
            }.onFailure { error ->
                dataCallBack(
                    ResponseResult.Error(error.message.toString(), null)
                )
                error.printStackTrace()
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }

        }
    }

}
