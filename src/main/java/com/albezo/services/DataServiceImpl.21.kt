package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.AssignedEmployeesItemEntity
import com.albezo.data.local.db.entity.TableEntity
import com.albezo.data.model.response.TableResponseItem
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataServiceImpl : DataServices() {

    
    override suspend fun getAllTables(): ResponseResult<List<TableResponseItem>> {
        var responseResult:  ResponseResult<List<TableResponseItem>>? = null

        try {
            responseResult =  getTableRepository()?.getAllTables()
        } catch (error: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }

        // Any thrown error, a null result or a non-success result all collapse into the same
        // generic error built from the resource string, so the cause is never passed on.
        if (responseResult is ResponseResult.Success) {
            Log.d("## RESPONSE","SUCCESS RESPONSE")
            return responseResult.let {
                // The data is rewrapped in a fresh success result instead of returning the
                // repository object itself.
                ResponseResult.success(it.data)
            }
        } else {
            return ResponseResult.error(getResourceModule().getResources().getString(R.string.module_something_went_wrong))
        }
    }

    
    override fun getAllTables(dataCallBack: (ResponseResult<List<TableResponseItem>>) -> Unit) {
        // Each call starts an unscoped coroutine that nothing cancels, so it keeps running after
        // the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            var responseResult: ResponseResult<List<TableResponseItem>>? = null
            
            try {
                responseResult = getTableRepository().getAllTables()
            } catch (error: Throwable) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                // When the repository throws, this returns without calling dataCallBack, so
                // callers get no result at all rather than an error.
                return@launch
            }

            if (responseResult is ResponseResult.Success) {
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                // Unlike the local lookups below, the remote callbacks run on the IO dispatcher,
                // not on Main, so callers must switch threads before touching views.
                dataCallBack(responseResult!!);
            } else {
                // A non-success result is passed through unchanged, so the callback sees the
                // repository's own error rather than the generic message used by the suspend
                // version.
                dataCallBack(responseResult!!);
            }
        }
    }

    
    override suspend fun getTableById(id: Long): ResponseResult<List<TableResponseItem>> {
        var responseResult:  ResponseResult<List<TableResponseItem>>? = null

        try {
            responseResult =  getTableRepository()?.getTableById(id)
        } catch (error: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }

        if (responseResult is ResponseResult.Success) {
            Log.d("## RESPONSE","SUCCESS RESPONSE")
            return responseResult.let {
                ResponseResult.success(it.data)
            }
        } else {
            return ResponseResult.error(getResourceModule().getResources().getString(R.string.module_something_went_wrong))
        }
    }

    
    override fun getTableById(id: Long, dataCallBack: (ResponseResult<List<TableResponseItem>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            var responseResult: ResponseResult<List<TableResponseItem>>? = null

            try {
                responseResult = getTableRepository().getTableById(id)
            } catch (error: Throwable) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                // As with getAllTables, an exception ends the coroutine with no callback.
                return@launch
            }

            if (responseResult is ResponseResult.Success) {
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                dataCallBack(responseResult!!);
            } else {
                dataCallBack(responseResult!!);
            }
        }
    }

    
    override suspend fun getAllTablesFromLocal(): List<TableEntity> {
        return getTableRepository().fetchAllTables()
    }

    
    override fun getAllTablesFromLocal(dataCallBack: (List<TableEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val allTables = getTableRepository().fetchAllTables()
            // Only the database read runs on IO; the callback is delivered on the main thread.
            withContext(Dispatchers.Main) {
                dataCallBack(allTables);
            }
        }
    }

    
    override suspend fun getTableFromLocalById(id: Long): TableEntity? {
        return getTableRepository().fetchTableById(id)
    }

    
    override fun getTableFromLocalById(id: Long, dataCallBack: (TableEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val allTables = getTableRepository().fetchTableById(id)
            withContext(Dispatchers.Main) {
                dataCallBack(allTables);
            }
        }
    }

    
    override suspend fun getAssignedEmployeesFromLocalById(id: Long): List<AssignedEmployeesItemEntity> {
        return getTableRepository().fetchAssignedEmployeesById(id)
    }

    
}
