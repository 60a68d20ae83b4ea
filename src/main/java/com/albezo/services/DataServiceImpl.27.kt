package com.albezo.services

import android.util.Log
import com.google.gson.Gson
import com.albezo.data.R
import com.albezo.data.local.db.entity.PackageItemEntity
import com.albezo.data.model.request.MessageTextReceipt
import com.albezo.data.model.response.FileUploadResponse
import com.albezo.data.model.response.LoyalityQrCodeTextResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each callback method returns at once; the work runs on a new CoroutineScope on Dispatchers.IO
 * that nothing cancels, so callbacks arrive on an IO thread, not the main thread.
 */
class DataServiceImpl : DataServices() {

    override fun postMessageTextReceiptCallback(
        messageTextReceipt: MessageTextReceipt,
        dataCallBack: ((ResponseResult<Int>) -> Unit)
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // The whole request body is serialized to the log before sending, so receipt
                // contents appear in logcat.
                Log.d("REQUEST", Gson().toJson(messageTextReceipt))
                messageTextReceiptRepository.postMessageTextReceipt(messageTextReceipt)
            }.onSuccess { data: ResponseResult<Int> ->
                if (data is ResponseResult.Success) {
                    Log.d("RESPONSE", Gson().toJson(data.data))
                    dataCallBack(data)
                } else {
                    Log.d("RESPONSE", Gson().toJson(data))
                    dataCallBack(data)
                }
            }.onFailure { e ->
                e.printStackTrace()
                // A thrown exception is only logged; dataCallBack is never invoked, so a caller
                // waiting on it gets no answer.
                Log.d("Exception", e.message.toString())
            }
        }
    }

    override fun getLoyaltyQrCodeTextCallBack(dataCallBack: ((ResponseResult<LoyalityQrCodeTextResponse>) -> Unit)) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                cdsRepository.getLoyaltyQrcodeTextAndUrl()
            }.onSuccess { data: ResponseResult<LoyalityQrCodeTextResponse> ->
                if (data is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    dataCallBack(data)
                } else
                    dataCallBack(data)
            }.onFailure {
                // As above, failure reaches the log only and the callback is skipped.
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override fun fetchPackages() {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                Log.i(TAG, "Getting packages from server: ")
                // The repository result is discarded; only success or failure is logged.
                itemRepository.getAllPackages()
            }.onSuccess {
                Log.i(TAG, "Getting packages from server: Success")
            }.onFailure {
                Log.i(TAG, "Getting packages from server: Failure")
            }
        }


    }

    override fun getPackages(ids: List<String>, callBack: (List<PackageItemEntity>) -> Unit) {

        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // With no onFailure, an exception drops silently and callBack is never called.
                itemRepository.getPackagesByIds(ids)
            }.onSuccess { data ->
                callBack(data)
            }
        }


    }

    override fun getPackage(id: String, callBack: (PackageItemEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // callBack may receive null when no package matches id; an exception skips it
                // entirely.
                itemRepository.getPackageById(id)
            }.onSuccess { data ->
                callBack(data)
            }
        }
    }

    //API CALL-----
    override suspend fun uploadDbFile(
        filename: RequestBody,
        file: MultipartBody.Part,
        accessibility: RequestBody
    ): ResponseResult<FileUploadResponse> {
        runCatching {
            fileUpldRepository.uploadFile(filename, file, accessibility)
        }.onSuccess { data: ResponseResult<FileUploadResponse> ->
            if (data is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                Log.d("## RESPONSE", data.data.toString())
                // Non-local return from the suspend function; only a Success result leaves here.
                return ResponseResult.success(data.data)
            }
        }.onFailure {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }

        // Reached for both a non-Success repository result and an exception, so the caller sees
        // one generic error and the original error detail is lost.
        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
        return ResponseResult.error(message)
    }

}
