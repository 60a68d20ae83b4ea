package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.StoreEntity
import com.albezo.data.model.response.StoresResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each store lookup comes as a suspend version and a callback version; the remote callback
 * versions hand the repository result back on Dispatchers.IO, while the local ones switch to Main
 * first.
 */
internal class DataServiceImpl : DataServices() {
    override suspend fun getStores(): ResponseResult<List<StoresResponse?>?> = try {
        val responseStores = businessRepository.getStores(null)
        when (responseStores) {
            is ResponseResult.Success -> ResponseResult.success(responseStores.data)
            else -> ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    } catch (e: Throwable) {
        // Catching Throwable also swallows cancellation, returning an error result instead of
        // rethrowing it.
        e.printStackTrace()
        Log.d("## RESPONSE", "Season failure")
        ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    override fun getStores(callback: (ResponseResult<List<StoresResponse?>?>) -> Unit) {
        // The scope is created per call and not kept, so the launched work cannot be cancelled by
        // the caller.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // Passing null asks the repository for all stores; getStoreByID passes an id to
                // the same call.
                businessRepository.getStores(null)
            }.onSuccess { responseStores ->
                callback.invoke(responseStores)
            }.onFailure { e ->
                e.printStackTrace()
                // A thrown exception is only logged; the callback is never invoked in that case.
                Log.d("## RESPONSE", "Season by ID failure")
            }
        }
    }

    override suspend fun getStoreByID(id: Long): ResponseResult<List<StoresResponse?>?> = try {
        val responseStores = businessRepository.getStores(id)
        when (responseStores) {
            is ResponseResult.Success -> ResponseResult.success(responseStores.data)
            else -> ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Log.d("## RESPONSE", "Season failure")
        ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    override fun getStoreByID(id: Long, callback: (ResponseResult<List<StoresResponse?>?>) -> Unit) {
        // The callback gets the repository result unchanged, so a non-Success result reaches it
        // without the generic error message the suspend version substitutes.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                businessRepository.getStores(id)
            }.onSuccess { responseStores ->
                callback.invoke(responseStores)
            }.onFailure { e ->
                e.printStackTrace()
                Log.d("## RESPONSE", "Season by ID failure")
            }
        }
    }

     override suspend fun getStoresFromLocal(): List<StoreEntity?>? = businessRepository.getStoresFromLocal()

    override fun getStoresFromLocal(callback: (List<StoreEntity?>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val storesFromLocal = businessRepository.getStoresFromLocal()
            // The callback runs on the main thread, so it may touch UI.
            withContext(Dispatchers.Main) { callback.invoke(storesFromLocal) }
        }
    }

    override fun getStoreByIDFromLocal(id: Long, callback: (StoreEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val storesByIdFromLocal = businessRepository.getStoreByIDFromLocal(id)
            withContext(Dispatchers.Main) { callback.invoke(storesByIdFromLocal) }
        }
    }

    override suspend fun getStoreByIDFromLocal(id: Long): StoreEntity? = businessRepository.getStoreByIDFromLocal(id)

}
