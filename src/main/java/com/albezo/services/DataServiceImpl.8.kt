package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.ColorEntity
import com.albezo.data.model.response.ColorResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Colour lookups, both as suspending functions and as callback-based calls that run on a
// background scope.
class DataServiceImpl : DataServices() {

    override suspend fun getColors(): ResponseResult<List<ColorResponse>> {
        // The return inside onSuccess leaves getColors itself, so the error at the end is reached
        // only when getColor throws.
        getItemAttributeRepository().runCatching {
            getColor(null)
        }.onSuccess { response ->
            return if (response is ResponseResult.Success) {
                ResponseResult.success(response.data)
            } else {
                // Any non-Success result becomes the generic message, and the repository's own
                // error is not passed on.
                ResponseResult.error(getResourceModule().resources.getString(
                    R.string.module_something_went_wrong
                ))
            }
        }.onFailure {
            it.printStackTrace()
        }
        // Reached only after an exception, which is printed and then reported with the generic
        // message.
        return ResponseResult.error(getResourceModule().resources.getString(
            R.string.module_something_went_wrong
        ))
    }

    override fun getColors(callback: (ResponseResult<List<ColorResponse>>) -> Unit) {
        // Each call launches on a new scope that no caller holds, so the work keeps running and
        // the callback still fires after the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val result = getColors()
            // The callback is switched to the main thread, so it may touch views.
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    override suspend fun getColorByID(id: String): ResponseResult<List<ColorResponse>> {
        // The return inside onSuccess leaves getColorByID, so the error at the end follows only an
        // exception.
        getItemAttributeRepository().runCatching {
            getColor(id)
        }.onSuccess { response ->
            return if (response is ResponseResult.Success) {
                ResponseResult.success(response.data)
            } else {
                // A non-Success result is reported as colour not found, while a thrown exception
                // gets the generic message below.
                ResponseResult.error(
                    getResourceModule().resources.getString(R.string.color_not_found)
                )
            }
        }.onFailure {
            it.printStackTrace()
            Log.d("## RESPONSE", "Color failed")
        }
        return ResponseResult.error(
            getResourceModule().resources.getString(
                R.string.module_something_went_wrong
            )
        )
    }

    // The callback is invoked on the IO scope, and not at all when the request fails.
    override fun getColorByID(id: String, callback: (ResponseResult<List<ColorResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getItemAttributeRepository().runCatching {
                getColor(id)
            }.onSuccess {
                if (it is ResponseResult.Success) {
                    callback(it)
                } else {
                    callback(it)
                }
            }.onFailure {
                it.printStackTrace()
                Log.d("## RESPONSE", "Color by Id failure")
            }
        }
    }

    override suspend fun getColorFromLocal(): List<ColorEntity?> {
        return getItemAttributeRepository().getColorFromLocal()
    }

    /**
     * The list may hold null entries, and it is delivered on the main thread.
     */
    override fun getColorFromLocal(callback: (List<ColorEntity?>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = getItemAttributeRepository().getColorFromLocal()
            withContext(Dispatchers.Main) {
                callback(data)
            }
        }
    }

    override suspend fun getColorByIDFromLocal(id: Long): ColorEntity? {
        return getItemAttributeRepository().getColorByIDFromLocal(id)
    }

    override fun getColorByIDFromLocal(id: Long, callback: (ColorEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data: ColorEntity? = getItemAttributeRepository().getColorByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(data)
            }
        }
    }
}
