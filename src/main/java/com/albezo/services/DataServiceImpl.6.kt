package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.BrandEntity
import com.albezo.data.model.response.BrandResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Brand lookups: remote brands from the repository (suspend or callback form) and locally stored brands.
internal class DataServiceImpl : DataServices() {

    override suspend fun getBrands(): ResponseResult<List<BrandResponse>> {
        // Returns inside onSuccess leave the function, so the fallback error below is reached only
        // when the repository call throws.
        runCatching {
            getItemAttributeRepository().getBrand(null)
        }.onSuccess {
            // Any non-Success result is replaced by the generic message, so the repository's own
            // error detail is dropped.
            return when (it) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")

                    ResponseResult.success(it.data)
                }

                else -> {
                    val message =
                        getResourceModule().resources.getString(R.string.module_something_went_wrong)
                    ResponseResult.error(message)
                }
            }

        }.onFailure {
            it?.let {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")

            }
        }
        // Reached only after a thrown exception; the caller gets the generic error message, not
        // the exception.
        val message = getResourceModule().resources.getString(R.string.module_something_went_wrong)
        return ResponseResult.error(message)
    }

    override fun getBrands(callback: (ResponseResult<List<BrandResponse>>) -> Unit) {
        // A new scope per call: the job is never cancelled with the caller and the callback runs
        // on an IO thread, not Main.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                getItemAttributeRepository().getBrand(null)

            }.onSuccess {
                if (it is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    callback(it)
                } else {
                    // Unlike the suspend form, the repository result is passed through unchanged,
                    // including its own error.
                    callback(it)
                }
            }.onFailure {
                // When the repository call throws, the callback is never invoked, so a caller
                // waiting on it gets no result.
                it?.let {
                    Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")

                }
            }
        }
    }

    override suspend fun getBrandsByID(id: String): ResponseResult<List<BrandResponse>> {
        runCatching {
            getItemAttributeRepository().getBrand(id)
        }.onSuccess {
            // Same mapping as getBrands, with the id passed instead of null.
            return when (it) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")

                    ResponseResult.success(it.data)
                }

                else -> {
                    val message =
                        getResourceModule().resources.getString(R.string.module_something_went_wrong)
                    ResponseResult.error(message)
                }
            }

        }.onFailure {
            it?.let {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")

            }
        }
        val message = getResourceModule().resources.getString(R.string.module_something_went_wrong)
        return ResponseResult.error(message)
    }

    override fun getBrandsByID(id: String, callback: (ResponseResult<List<BrandResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                getItemAttributeRepository().getBrand(id)

            }.onSuccess {
                if (it is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    callback(it)
                } else {
                    callback(it)
                }
            }.onFailure {
                // A thrown exception only logs; the callback is not called.
                it?.let {
                    Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")

                }

            }
        }
    }

    override suspend fun getBrandsFromLocal(): List<BrandEntity> {
        return getItemAttributeRepository().getBrandFromLocal()
    }

    override fun getBrandsFromLocal(callback: (List<BrandEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getItemAttributeRepository().getBrandFromLocal()
            // Local results are delivered on Main, unlike the remote callbacks, which stay on IO.
            withContext(Dispatchers.Main) {
                callback(response)
            }

        }
    }

    /**
     * Returns a non-null entity, so a missing id is up to the repository call.
     */
    override suspend fun getBrandsFromLocal(id: Long): BrandEntity {
        return getItemAttributeRepository().getBrandByIDFromLocal(id)
    }

    override fun getBrandsByIDFromLocal(id: Long, callback: (BrandEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getItemAttributeRepository().getBrandByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(response)
            }

        }
    }

}
