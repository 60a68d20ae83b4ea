package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.RegisterEntity
import com.albezo.data.local.db.entity.VendorEntity
import com.albezo.data.model.response.RegisterResponseItem
import com.albezo.data.model.response.VendorResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Register and vendor data calls, both suspending and callback-based, that read from
// the remote repositories and the local store.
class DataServiceImpl : DataServices() {

    override suspend fun getRegisters(id: Long?): ResponseResult<List<RegisterResponseItem?>?> {
        // Any exception from the repository, including one from a null-versus-id lookup, is
        // captured here instead of propagating to the caller.
        val result = runCatching {
            return@runCatching if (id == null) {
                registerRepository.getAllRegisters()
            } else {
                registerRepository.getRegisterById(id.toString())
            }
        }
        if (result.getOrNull() is ResponseResult.Success) {
            Log.d("## RESPONSE", "SUCCESS RESPONSE")
            // Only a Success result is passed through, with its data re-wrapped; an Error from the
            // repository falls through to the generic message below just like a thrown exception.
            return ResponseResult.success((result.getOrNull() as ResponseResult.Success<List<RegisterResponseItem>>).data)
        }

        if (result.isFailure) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }

        // Reached both when the repository threw and when it returned a non-success result, so
        // callers never see the repository's own error text.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    override fun getRegistersCallback(id: Long?,dataCallBack: ((ResponseResult<List<RegisterResponseItem?>?>) -> Unit)){
        CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching {
                return@runCatching if (id == null) {
                    registerRepository.getAllRegisters()
                } else {
                    registerRepository.getRegisterById(id.toString())
                }
            }
            // The callback receives the repository result as-is, error or success, and runs on the
            // IO thread, not Main.
            result.onSuccess {
                if (it is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                }
                dataCallBack(it)
            }
            // When the repository throws, the callback is never invoked, so callers must not wait
            // on it for completion.
            if (result.isFailure) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }

        }
    }

    override suspend fun getRegistersFromLocal(id: Long?): List<RegisterEntity> {
        return if (id == null) {
            registerRepository.fetchAllRegisters()
        } else {
            // A single lookup is wrapped so both branches return a list; a non-null id yields
            // exactly one element.
            listOf(registerRepository.fetchRegisterById(id))
        }
    }

    override fun getRegistersFromLocalCallback(id: Long?,dataCallBack: ((List<RegisterEntity>?) -> Unit)){
        if (id == null){
            CoroutineScope(Dispatchers.IO).launch {
                val data = registerRepository.fetchAllRegisters()
                // Local results are delivered on the main thread, unlike the remote and vendor
                // callbacks.
                withContext(Dispatchers.Main){
                    dataCallBack(data)
                }
            }
        }else{
            CoroutineScope(Dispatchers.IO).launch {
                val data = listOf(registerRepository.fetchRegisterById(id))
                withContext(Dispatchers.Main){
                    dataCallBack(data)
                }
            }
        }

    }

    override suspend fun getVendors(): ResponseResult<List<VendorResponse>> {
        return itemAttributeRepository.getVendors()
    }

    override fun getVendors(callback: ((ResponseResult<List<VendorResponse>>) -> Unit)) {
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on the IO thread; an exception here is not caught and the callback is not
            // called.
            callback(itemAttributeRepository.getVendors())
        }

    }

    override suspend fun getVendorByID(id: String): ResponseResult<List<VendorResponse>> {
        return itemAttributeRepository.getVendors(id)
    }

    override fun getVendorByID(id: String, callback: (ResponseResult<List<VendorResponse>>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            callback(itemAttributeRepository.getVendors(id))
        }
    }

    override suspend fun getVendorsFromLocal(): List<VendorEntity> {
        return itemAttributeRepository.getVendorsFromLocal()
    }

    override fun getVendorsFromLocal(dataCallBack: (List<VendorEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val vendorsFromLocal = itemAttributeRepository.getVendorsFromLocal()
            withContext(Dispatchers.Main) {
                dataCallBack(vendorsFromLocal)
            }
        }
    }

}
