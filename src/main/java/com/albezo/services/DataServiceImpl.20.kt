package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.LayoutEntity
import com.albezo.data.model.response.LayoutResponseItem
import com.albezo.repository.ResponseResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DataServiceImpl @Inject constructor() :
    DataServices() {


    override suspend fun getAllLayouts(): ResponseResult<List<LayoutResponseItem>> {
        // Any Throwable from the repository, including cancellation, becomes the same generic
        // error result rather than propagating.
        val response = try {
            layoutRepository.getAllLayouts()
        } catch (e: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        return response.let {
            when (it) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(it.data)
                }
                else ->{
                    // Every non-Success result is collapsed into the generic error string, so the
                    // repository's own message is dropped.
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        }
    }

    /**
     * Callback twin of the suspend getAllLayouts. Unlike it, a non-Success repository result is
     * passed through unchanged instead of being replaced by the generic error string, and
     * dataCallBack runs on an IO thread.
     */
    override fun getAllLayouts(dataCallBack: (ResponseResult<List<LayoutResponseItem>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                layoutRepository.getAllLayouts()
            } catch (e: Throwable) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                // Returns from the launched coroutine only; dataCallBack is never called when the
                // repository throws.
                return@launch
            }
            response.let {
                when (it) {
                    is ResponseResult.Success -> {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        dataCallBack(it)
                    }
                    else ->dataCallBack(it)
                }
            }
        }

    }


    override suspend fun getLayoutsById(id:Long): ResponseResult<List<LayoutResponseItem>> {
        val response = try {
            layoutRepository.getLayoutById(id)
        } catch (e: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        return response.let {
            when (it) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(it.data)
                }
                else ->{
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        }
    }

    /**
     * Callback twin of the suspend getLayoutsById. It returns at once; the repository call runs on
     * Dispatchers.IO and dataCallBack is invoked on that IO thread, not on Main, so callers must
     * switch threads before touching views.
     */
    override fun getLayoutsById(id:Long,dataCallBack: (ResponseResult<List<LayoutResponseItem>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                layoutRepository.getLayoutById(id)
            } catch (e: Throwable) {
                // A thrown exception ends the coroutine without calling dataCallBack, so callers
                // get no result at all on this path.
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                return@launch
            }
            response.let {
                when (it) {
                    is ResponseResult.Success -> {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        dataCallBack(it)
                    }
                    else ->dataCallBack(it)
                }
            }
        }

    }



    override suspend fun getAllLayoutsFromLocal(): List<LayoutEntity> {
        return layoutRepository.fetchAllLayouts()
    }

    /**
     * Reads the local store on IO, then hops to Main so dataCallBack may update the UI directly.
     */
    override fun getAllLayoutsFromLocal(dataCallBack: (List<LayoutEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // An exception here is not caught, so dataCallBack would not run.
            val data = layoutRepository.fetchAllLayouts()
            withContext(Dispatchers.Main){
                dataCallBack(data)
            }
        }
    }

    override suspend fun getLayoutsFromLocalById(id: Long): LayoutEntity {
        return layoutRepository.fetchLayoutsById(id)
    }

    override fun getLayoutsFromLocalById(id: Long, dataCallBack: (LayoutEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = layoutRepository.fetchLayoutsById(id)
            withContext(Dispatchers.Main){
                dataCallBack(data)
            }
        }
    }

}
