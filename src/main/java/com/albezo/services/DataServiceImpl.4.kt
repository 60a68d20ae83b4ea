package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.CategoryEntity
import com.albezo.data.local.db.entity.DepartmentEntity
import com.albezo.data.model.response.CategoryResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Department and category lookups, both the suspending calls and the callback-based ones,
// which read from the repository and from local storage.
class DataServiceImpl(
) : DataServices() {

    override fun getDepartmentByIDFromLocal(id: Long, callback: (DepartmentEntity?) -> Unit) {
        // Each call starts its own IO scope. The lookup runs off the main thread, and the callback
        // is always invoked on Dispatchers.Main.
        CoroutineScope(Dispatchers.IO).launch {
            val result = itemAttributeRepository.getDepartmentByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    /**
     * There is no dispatcher switch here, so the query runs in the caller's coroutine context.
     */
    override suspend fun getDepartmentFromLocal(id: Long): DepartmentEntity? {
        return itemAttributeRepository.getDepartmentByIDFromLocal(id)
    }

    override suspend fun getCategories(): ResponseResult<List<CategoryResponse>> {
        // runCatching turns any exception thrown by the repository into the same generic error
        // result, so this method returns an error value instead of throwing. Passing null requests
        // categories without an id filter.
        val result = kotlin.runCatching { itemAttributeRepository.getCategories(null) }
        return if (result.isSuccess) {
            val res = result.getOrThrow()
            if (res is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                // The data is wrapped in a new Success rather than returning res itself, so the
                // caller receives a plain success carrying the same list.
                ResponseResult.success(res.data)
            } else {
                // Any non-Success result is replaced by the localized generic message, and the
                // repository's own error detail is dropped.
                val message: String = resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(message)
            }
        } else {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            val message: String = resourceModule.resources.getString(R.string.module_something_went_wrong)
            ResponseResult.error(message)
        }
    }

    override fun getCategories(callback: (ResponseResult<List<CategoryResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = kotlin.runCatching { itemAttributeRepository.getCategories(null) }
            if (result.isSuccess) {
                val res = result.getOrThrow()
                if (res is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    withContext(Dispatchers.Main) {
                        callback(ResponseResult.success(res.data))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // Unlike the suspending getCategories(), a non-Success result is handed to
                        // the callback unchanged, so the repository's own error reaches the caller
                        // instead of the generic message.
                        callback(res)
                    }
                }
            } else {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                withContext(Dispatchers.Main) {
                    // The message is resolved inside the Main block, just before the callback
                    // receives it.
                    val message: String = resourceModule.resources.getString(R.string.module_something_went_wrong)
                    callback(ResponseResult.error(message))
                }
            }
        }
    }

    override suspend fun getCategoriesByID(id: String): ResponseResult<List<CategoryResponse>> {
        // Same repository call as getCategories(), but with the id passed instead of null. The
        // result handling matches getCategories().
        val result = kotlin.runCatching { itemAttributeRepository.getCategories(id) }
        return if (result.isSuccess) {
            val res = result.getOrThrow()
            if (res is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                ResponseResult.success(res.data)
            } else {
                val message: String = resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(message)
            }
        } else {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            val message: String = resourceModule.resources.getString(R.string.module_something_went_wrong)
            ResponseResult.error(message)
        }
    }

    override fun getCategoriesByID(
        id: String, callback: (ResponseResult<List<CategoryResponse>>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = kotlin.runCatching { itemAttributeRepository.getCategories(id) }
            if (result.isSuccess) {
                val res = result.getOrThrow()
                if (res is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                }
                callback(res)
            } else {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override suspend fun getCategoriesFromLocal(): List<CategoryEntity> {
        return itemAttributeRepository.getCategoryFromLocal()
    }

    /**
     * The callback type allows null, but it receives whatever getCategoryFromLocal() returns, and
     * the suspending variant declares that as a non-null list.
     */
    override fun getCategoriesFromLocal(callback: (List<CategoryEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = itemAttributeRepository.getCategoryFromLocal()
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    /**
     * Lookup by numeric id from local storage, which returns null when no row matches.
     */
    override suspend fun getCategoriesFromLocal(id: Long): CategoryEntity? {
        return itemAttributeRepository.getCategoryByIDFromLocal(id)
    }

    override fun getCategoriesByIDFromLocal(
        id: Long, callback: (CategoryEntity?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = itemAttributeRepository.getCategoryByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }
}
