package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.SubCategoryEntity
import com.albezo.data.model.response.SubCategoryResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Sub-category lookups: remote fetches (all or by ID) and local database reads,
// each as a suspend function and as a callback variant.
// Members used here but declared elsewhere: itemAttributeRepository, resourceModule.
class DataServiceImpl : DataServices() {
    

    override suspend fun getSubCategories(): ResponseResult<List<SubCategoryResponse>> {
        val repository = this.itemAttributeRepository
        // The repository call takes a nullable ID, and null is passed here for the unfiltered
        // fetch. The by-ID variant uses the same call.
        val result = kotlin.runCatching { repository.getSubCategories(null) }
        if (result.isSuccess) {
            when (val response = result.getOrNull()) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    return ResponseResult.success(response.data)
                }
                else -> {
                    // Any result other than Success, including a null one, becomes a generic
                    // localized message. Any error detail from the repository is dropped.
                    return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } else {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            // Exceptions thrown by the repository, including coroutine cancellation caught by
            // runCatching, end up as the same generic error as a failed response.
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }

    }

    // The callback runs on the IO dispatcher; a failure is only logged and the callback is not invoked.
    override fun getSubCategories(callback: (ResponseResult<List<SubCategoryResponse>>) -> Unit) {
        // Each call makes a new scope that nobody keeps, so the caller has no handle to cancel the
        // work. The callback is not moved to the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val repository = this@DataServiceImpl.itemAttributeRepository
            val result = kotlin.runCatching { repository.getSubCategories(null) }
            if (result.isSuccess) {
                // Both branches pass the repository result through unchanged, so a non-success
                // result keeps its own error. The suspend variant replaces it with the generic
                // message instead.
                when (result.getOrNull()) {
                    is ResponseResult.Success -> {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        callback(
                            result.getOrNull()!!
                        )
                    }
                    else -> {

                        callback(result.getOrNull()!!)
                    }
                }
            }
            if (result.exceptionOrNull() != null) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    /**
     * A null ID makes this behave exactly like getSubCategories().
     */
    override suspend fun getSubCategoriesByID(id: String?): ResponseResult<List<SubCategoryResponse>> {
        val repository = this.itemAttributeRepository
        val result = kotlin.runCatching { repository.getSubCategories(id) }
        if (result.isSuccess) {
            when (val response = result.getOrNull()) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    return ResponseResult.success(response.data)
                }
                else -> {
                    return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } else {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    // The callback runs on the IO dispatcher; a failure is only logged and the callback is not invoked.
    override fun getSubCategoriesByID(id: String, callback: (ResponseResult<List<SubCategoryResponse>>) -> Unit) {
        // The caller gets the result on an IO thread. Unlike the local-database variants, nothing
        // here switches to Main before the callback.
        CoroutineScope(Dispatchers.IO).launch {
            val repository = this@DataServiceImpl.itemAttributeRepository
            val result = kotlin.runCatching { repository.getSubCategories(id) }
            if (result.isSuccess) {
                when (result.getOrNull()) {
                    is ResponseResult.Success -> {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        callback(
                            result.getOrNull()!!
                        )
                    }
                    else -> {

                        callback(result.getOrNull()!!)
                    }
                }
            }
            if (result.exceptionOrNull() != null) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override suspend fun getSubCategoriesFromLocal(): List<SubCategoryEntity> {
        return itemAttributeRepository.getSubCategoryFromLocal()
    }

     override fun getSubCategoriesFromLocal(callback: (List<SubCategoryEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getSubCategoryFromLocal()
            // Local-database callbacks run on the main thread, so callers can touch UI here. The
            // remote callbacks above cannot.
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }


    /**
     * This overload shares its name with the list query and differs only by parameter. Its
     * callback counterpart is named getSubCategoriesByIDFromLocal.
     */
    override suspend fun getSubCategoriesFromLocal(id: Long): SubCategoryEntity {
        return itemAttributeRepository.getSubCategoryByIDFromLocal(id)
    }

    override fun getSubCategoriesByIDFromLocal(id: Long, callback: (SubCategoryEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getSubCategoryByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }
}
