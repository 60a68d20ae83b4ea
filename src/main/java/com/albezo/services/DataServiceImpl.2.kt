package com.albezo.services

import android.util.Log
import com.albezo.data.local.db.entity.ProductEntity
import com.albezo.data.local.db.entity.TaxTypeEntity
import com.albezo.data.model.response.TaxTypeModel
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Data-access methods that read items and taxes from the local store and from the tax and
// item repositories, in both suspending and callback forms.
class DataServiceImpl : DataServices() {

    override fun getItemByIDFromLocal(id: String) = itemRepository.getItemByIDFromLocal(id)

    override fun getItemsFromLocal() = itemRepository.getItemsFromLocal()

    override fun getItemsFromLocal(callback: (itemsFromLocal: List<ProductEntity>) -> Unit) {

        // Each call starts its own unscoped coroutine, so it outlives the caller and cannot be
        // cancelled; the result is switched to Main before the callback runs.
        CoroutineScope(Dispatchers.IO).launch {
            val responseEntity = getItemsFromLocal()
            withContext(Dispatchers.Main) {
                callback(responseEntity)
            }
        }
    }

    override suspend fun getTaxes(): ResponseResult<List<TaxTypeModel>> {
        // Any exception from the repository is caught here and turned into the generic error
        // below, so this never throws except for a cancelled coroutine's exception, which
        // runCatching also swallows.
        val result = kotlin.runCatching {
            taxRepository.getTaxes(null)
        }

        if (result.isSuccess) {
            // Any non-success result is replaced by the localized generic message, so the
            // repository's own error detail is dropped.
            return when (val res = result.getOrThrow()) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(res.data)
                }

                else -> {
                    ResponseResult.error(
                        resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
                    )
                }
            }
        }
        if (result.isFailure) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }
        return ResponseResult.error(
            resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
        )
    }

    override fun getTaxes(callback: (ResponseResult<List<TaxTypeModel>>) -> Unit) {

        CoroutineScope(Dispatchers.IO).launch {
            val result = kotlin.runCatching {
                taxRepository.getTaxes(null)
            }

            if (result.isSuccess) {
                val res = result.getOrThrow()
                if (res is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                }
                // Unlike the local-read callbacks, this runs on the IO thread, not Main, and
                // passes any non-success result through unchanged instead of mapping it to the
                // generic error message.
                callback(res)
            }
            // When the repository call throws, the failure is only logged and the callback is
            // never invoked, so callers waiting on it get no result.
            if (result.isFailure) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }

        }
    }

    override suspend fun getTaxByID(id: String?): ResponseResult<List<TaxTypeModel>> {

        // A null id is passed through to the repository, the same call getTaxes makes for the full
        // list.
        val result = kotlin.runCatching {
            taxRepository.getTaxes(id)
        }

        if (result.isSuccess) {
            return when (val res = result.getOrThrow()) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(res.data)
                }

                else -> {
                    ResponseResult.error(
                        resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
                    )
                }
            }
        }
        if (result.isFailure) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }
        return ResponseResult.error(
            resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
        )
    }

    override fun getTaxByID(
        id: String,
        callback: (ResponseResult<List<TaxTypeModel>>) -> Unit,
    ) {

        CoroutineScope(Dispatchers.IO).launch {
            val result = kotlin.runCatching {
                taxRepository.getTaxes(id)
            }

            if (result.isSuccess) {
                val res = result.getOrThrow()
                if (res is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                }
                // Invoked on the IO thread with the repository result as is, including non-success
                // values.
                callback(res)
            }
            // A thrown failure is logged only; the callback is skipped.
            if (result.isFailure) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }

        }
    }

    override suspend fun getTaxesFromLocal(): List<TaxTypeEntity> {

        return taxRepository.getTaxesFromLocal()
    }

    override fun getTaxesFromLocal(callback: (taxes: List<TaxTypeEntity>) -> Unit) {

        // Reads on IO, then delivers on Main so the callback may touch UI.
        CoroutineScope(Dispatchers.IO).launch {
            val responseEntity = taxRepository.getTaxesFromLocal()
            withContext(Dispatchers.Main) {
                callback(responseEntity)
            }
        }
    }
}
