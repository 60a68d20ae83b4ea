package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.SizeEntity
import com.albezo.data.model.response.SizeResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Service that loads sizes both from the remote repository and from local storage,
 * delivering results by suspend return or callback.
 */
class DataServiceImpl : DataServices(){
    override suspend fun getSizes(): ResponseResult<List<SizeResponse>> {
        // A thrown exception and a non-success result both end in the same generic error message,
        // so the cause is not passed to the caller.
        return runCatching {
            // A null argument asks the repository for all sizes rather than one id.
            getItemAttributeRepository().getSize(null)
        }.onSuccess {
            if (it is ResponseResult.Success) {
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                // The success data is rewrapped in a new result rather than returning the
                // repository result itself.
                return ResponseResult.success(it.data)
            } else {
                return ResponseResult.error(getResourceModule().resources.getString(R.string.module_something_went_wrong))
            }
        }.onFailure {
            if (it!=null) {
                Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            }
        }.getOrElse {
            return ResponseResult.error(getResourceModule().resources.getString(R.string.module_something_went_wrong))
        }
    }

    override fun getSizes(callback: (ResponseResult<List<SizeResponse>>) -> Unit) {
        // Each call starts its own scope that nothing cancels, so the work outlives the caller.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                getItemAttributeRepository().getSize(null)
            }.onSuccess {
                if (it is ResponseResult.Success) {
                    Log.d("## RESPONSE","SUCCESS RESPONSE")
                    // Both branches pass the repository result through unchanged, so callers of
                    // the callback form get the repository's own error rather than the generic
                    // resource message.
                    callback.invoke(it)
                } else {
                    callback.invoke(it)
                }
            }.onFailure {
                // A thrown failure only logs here, so the callback is never invoked and callers
                // waiting on it get no result.
                if (it!=null) {
                    Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
                }
            }
        }
    }

    override suspend fun getSizeByID(id: String): ResponseResult<List<SizeResponse>> {
        return runCatching {
            getItemAttributeRepository().getSize(id)
        }.onSuccess {
            if (it is ResponseResult.Success) {
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                return ResponseResult.success(it.data)
            } else {
                return ResponseResult.error(getResourceModule().resources.getString(R.string.module_something_went_wrong))
            }
        }.onFailure {
            if (it!=null) {
                Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            }
        }.getOrElse {
            return ResponseResult.error(getResourceModule().resources.getString(R.string.module_something_went_wrong))
        }
    }

    override fun getSizeByID(
        id: String,
        callback: (ResponseResult<List<SizeResponse>>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                getItemAttributeRepository().getSize(id)
            }.onSuccess {
                if (it is ResponseResult.Success) {
                    Log.d("## RESPONSE","SUCCESS RESPONSE")
                    callback.invoke(it)
                } else {
                    callback.invoke(it)
                }
            }.onFailure {
                if (it!=null) {
                    Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
                }
            }
        }
    }

    override suspend fun getSizesFromLocal(): List<SizeEntity> {
        return getItemAttributeRepository().getSizeFromLocal()
    }

    override fun getSizesFromLocal(callback: (List<SizeEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getItemAttributeRepository().getSizeFromLocal()
            // The local-list callback is switched to Main before it runs, whereas the remote
            // callbacks run on the IO thread.
            withContext(Dispatchers.Main) {
                callback.invoke(response)
            }
        }
    }

    override suspend fun getSizesFromLocal(id: Long): SizeEntity {
        return getItemAttributeRepository().getSizeByIDFromLocal(id)
    }

    override fun getSizesByIDFromLocal(id: Long, callback: (SizeEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getItemAttributeRepository().getSizeByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                // The callback runs on Main, so it may touch views directly.
                callback.invoke(response)
            }
        }
    }

}
