package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.StyleEntity
import com.albezo.data.model.response.StyleResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each style lookup comes in two forms: a suspend function and a callback form that launches its
 * own coroutine.
 */
class DataServiceImpl(
) : DataServices() {

    override suspend fun getStyles(): ResponseResult<List<StyleResponse>> {
        // A thrown exception and an error result both end up as the same generic error for the
        // caller.
        val response = try {
            // Passing null asks the repository for all styles; getStyleByID passes an id instead.
            itemAttributeRepository.getStyle(null)
        } catch (t: Throwable) {
            t.printStackTrace()
            Log.d("## RESPONSE", "style failure")
            return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
        }

        // Any non-Success result, including its own error message, is replaced by the generic
        // "something went wrong" string.
        return if (response is ResponseResult.Success)
            ResponseResult.success(response.data)
        else
            ResponseResult.error(
                resourceModule.resources.getString(
                    R.string.module_something_went_wrong
                )
            )
    }

    override fun getStyles(callback: (ResponseResult<List<StyleResponse>>) -> Unit) {
        // Each call starts a new scope that nothing cancels, so the work outlives the caller.
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                itemAttributeRepository.getStyle(null)
            } catch (t: Throwable) {
                t.printStackTrace()
                // On failure the callback is never invoked, so callers waiting on it get no
                // result; the suspend variant returns an error instead.
                Log.d("## RESPONSE", "Style failure")
                return@launch
            }
            // Runs on an IO thread, unlike the local-data callbacks, which switch to Main before
            // invoking.
            callback(response)
        }
    }

    override suspend fun getStyleByID(id: String): ResponseResult<List<StyleResponse>> {
        val response = try {
            itemAttributeRepository.getStyle(id)
        } catch (t: Throwable) {
            t.printStackTrace()
            Log.d("## RESPONSE", "Style by ID failure")
            return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
        }

        return if (response is ResponseResult.Success)
            ResponseResult.success(response.data)
        else
            ResponseResult.error(
                resourceModule.resources.getString(
                    R.string.module_something_went_wrong
                )
            )
    }

    override fun getStyleByID(id: String, callback: (ResponseResult<List<StyleResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                itemAttributeRepository.getStyle(id)
            } catch (t: Throwable) {
                t.printStackTrace()
                Log.d("## RESPONSE", "Style by ID failure")
                return@launch
            }
            callback(response)
        }
    }

    override suspend fun getStylesFromLocal(): List<StyleEntity> {
        return itemAttributeRepository.getStyleFromLocal()
    }

    override fun getStyleFromLocal(callback: (List<StyleEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getStyleFromLocal()
            // Switched to Main so the callback can touch UI; an exception from the repository is
            // not caught here.
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    override suspend fun getStyleFromLocal(id: Long): StyleEntity {
        return itemAttributeRepository.getStyleByIDFromLocal(id)
    }

    override fun getStyleIDFromLocal(id: Long, callback: (StyleEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getStyleByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

}
