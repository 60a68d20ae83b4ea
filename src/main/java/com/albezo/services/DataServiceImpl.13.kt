package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.WareHouseEntity
import com.albezo.data.model.response.CustomerResponse
import com.albezo.data.model.response.WareHouseResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataServiceImpl : DataServices() {

    /**
     * Get WareHouse details
     */
    override suspend fun getWareHouse(): ResponseResult<List<WareHouseResponse>> {
        return try {
            // A null id asks the repository for every warehouse; getWareHouseByID passes a
            // concrete id to the same call.
            val result = businessRepository.getWareHouses(null)

            // Any non-Success result is replaced by a generic localized error, so the repository's
            // own error detail is dropped.
            if (result is ResponseResult.Success) {
                ResponseResult.success(result.data)
            } else {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }

        } catch (exception: Throwable) {
            exception.printStackTrace()
            Log.d("## RESPONSE", "Season failure")
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

        }
    }

    override fun getWareHouse(callback: (ResponseResult<List<WareHouseResponse>>) -> Unit) {
        // Each call creates a new unowned scope, so the launched work is not cancelled with any
        // caller lifecycle.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            // Failed ResponseResults are passed through unchanged; only thrown exceptions are
            // swallowed.
            val result = try {
                businessRepository.getWareHouses(null)
            } catch (exception: Throwable) {
                exception.printStackTrace()
                Log.d("## RESPONSE", "Season by ID failure")
                // On an exception the callback is never invoked, so a caller waiting on it gets no
                // result or error.
                return@launch
            }
            // Runs on the IO dispatcher, so the callback is invoked off the main thread, unlike
            // the local-read variants that switch to Main.
            callback.invoke(result)
        }
    }


    /**
     * Get WareHouse by ID
     */
    override suspend fun getWareHouseByID(id: Long): ResponseResult<List<WareHouseResponse>> {
        return try {
           val result =  businessRepository.getWareHouses(id)

            if (result is ResponseResult.Success){
                ResponseResult.success(result.data)
            } else{
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }

        }catch (exception : Throwable){
            exception.printStackTrace()
            Log.d("## RESPONSE", "Season failure")
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

        }
    }

    override fun getWareHouseByID(
        id: Long,
        callback: (ResponseResult<List<WareHouseResponse>>) -> Unit
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            val result = try {
                businessRepository.getWareHouses(id)
            } catch (exception: Throwable) {
                exception.printStackTrace()
                Log.d("## RESPONSE", "Season by ID failure")
                return@launch
            }
            callback.invoke(result)
        }
    }

    /**
     * Get Warehouses stored locally
     */

    override suspend fun getWareHouseFromLocal(): List<WareHouseEntity> {
        return businessRepository.getWareHouseFromLocal()
    }

    override fun getWareHouseFromLocal(callback : (List<WareHouseEntity>) -> Unit) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            val getAll = businessRepository.getWareHouseFromLocal()
            // The read runs on IO and the callback is delivered on the main thread.
            withContext(Dispatchers.Main){callback.invoke(getAll)}
        }
    }

    override fun getWareHouseByIDFromLocal(id: Long, callback: (WareHouseEntity) -> Unit) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
                val getAll = businessRepository.getWareHouseByIDFromLocal(id)
                withContext(Dispatchers.Main){callback.invoke(getAll)}
            }
    }

    override suspend fun getWareHouseByIDFromLocal(id: Long):WareHouseEntity {
       return businessRepository.getWareHouseByIDFromLocal(id)
    }

    override suspend fun getCustomers(): ResponseResult<List<CustomerResponse>> {
        // Returned as-is from the repository, without the exception handling or error mapping used
        // for warehouses.
        return customerRepository.getAllCustomers()
    }

}
