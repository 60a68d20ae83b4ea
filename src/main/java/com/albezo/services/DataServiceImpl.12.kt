package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.VenueEntity
import com.albezo.data.model.response.VenueResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataServiceImpl : DataServices() {
    override suspend fun getVenue(): ResponseResult<List<VenueResponse>> {
        // Exceptions from the repository become an error result, so this suspend variant does not
        // throw to its caller.
        kotlin.runCatching {
            // Passing null asks the repository for all venues. getVenueByID passes a specific id
            // instead.
            businessRepository.getVenues(null)
        }
            .onSuccess { operation ->
                return when (operation) {
                    is ResponseResult.Success -> {
                        ResponseResult.success(operation.data)
                    }
                    else -> {
                        // Any non-Success result is replaced by the generic message, so the
                        // repository's own error detail does not reach the caller.
                        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
                        ResponseResult.error(message)
                    }
                }
            }
            .onFailure { exception ->
                exception.printStackTrace()
                Log.d("## RESPONSE", "Season failure")
                val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
                return ResponseResult.error(message)
            }
        // Both runCatching branches return first. This trailing return only gives the function a
        // value the compiler can see on every path.
        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
        return ResponseResult.error(message)
    }
    override fun getVenue(callback: (ResponseResult<List<VenueResponse>>) -> Unit) {
        // The callback runs on the IO thread, not Main, and is never called when getVenues throws,
        // so callers must not wait on it for failures.
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                businessRepository.getVenues(null)
            }
                .onSuccess { result ->
                    callback(result)
                }
                .onFailure { exception ->
                    exception.printStackTrace()
                    Log.d("## RESPONSE", "Season by ID failure")
                }
        }
    }
    override suspend fun getVenueByID(id:Long): ResponseResult<List<VenueResponse>> {
        kotlin.runCatching {
            businessRepository.getVenues(id)
        }
            .onSuccess { operation ->
                return when (operation) {
                    is ResponseResult.Success -> {
                        ResponseResult.success(operation.data)
                    }
                    else -> {
                        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
                        ResponseResult.error(message)
                    }
                }
            }
            .onFailure { exception ->
                exception.printStackTrace()
                Log.d("## RESPONSE", "Season failure")
                val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
                return ResponseResult.error(message)
            }
        // Both branches above return first. This line only satisfies the compiler's need for a
        // value on every path.
        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
        return ResponseResult.error(message)
    }
    override fun getVenueByID(id: Long, callback: (ResponseResult<List<VenueResponse>>) -> Unit) {
        // The callback runs on the IO thread, and it is skipped entirely when getVenues throws.
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                businessRepository.getVenues(id)
            }
                .onSuccess { result ->
                    callback(result)
                }
                .onFailure { exception ->
                    exception.printStackTrace()
                    Log.d("## RESPONSE", "Season by ID failure")
                }
        }
    }

    override suspend fun getVenueFromLocal(): List<VenueEntity> {
        return businessRepository.getVenuesFromLocal()
    }
    override fun getVenueFromLocal(callback: (List<VenueEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = businessRepository.getVenuesFromLocal()
            // The local-read callbacks switch to Main before invoking, unlike the remote callback
            // variants.
            withContext(Dispatchers.Main){
                callback(result)
            }
        }
    }
    override fun getVenueByIDFromLocal(id:Long, callback: (VenueEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = businessRepository.getVenueByIDFromLocal(id)
            withContext(Dispatchers.Main){
                callback(result)
            }
        }
    }
    override suspend fun getVenueByIDFromLocal(id: Long): VenueEntity {
        return  businessRepository.getVenueByIDFromLocal(id)
    }
}
