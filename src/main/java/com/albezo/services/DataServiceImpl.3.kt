package com.albezo.services

import android.content.Context
import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.DepartmentEntity
import com.albezo.data.local.db.entity.TaxTypeEntity
import com.albezo.data.model.response.DepartmentResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataServiceImpl(context: Context) : DataServices(context) {
    
    override fun getTaxByIDFromLocal(id: Long, callback: (TaxTypeEntity) -> Unit) {
        // The lookup runs on IO and the callback is posted to Main, so callers may update the UI
        // directly.
        CoroutineScope(Dispatchers.IO).launch {
            val v = taxRepository.getTaxByIDFromLocal(id)
            withContext(Dispatchers.Main){
                callback(v)
            }
        }
    }
    
    override suspend fun getTaxByIDFromLocal(id: Long): TaxTypeEntity {
        return taxRepository.getTaxByIDFromLocal(id)
    }
    
    override suspend fun getDepartments(): ResponseResult<MutableList<DepartmentResponse>> {
        // Any exception from the repository is caught here and turned into the generic error
        // result.
        runCatching {
            itemAttributeRepository.getDepartment(null)
        }.onSuccess {
            if (it is ResponseResult.Success){
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                return ResponseResult.success(it.data)
            }else{
                // Any non-Success result is replaced with the localized generic message, so the
                // repository's error detail is not returned.
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }.onFailure {
            it.printStackTrace()
            Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }
    
    /**
     * The callback runs on the IO dispatcher, not Main, so callers must switch threads before
     * touching views.
     */
    override fun getDepartments(callback: (ResponseResult<MutableList<DepartmentResponse>>)-> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            itemAttributeRepository.runCatching {
                getDepartment(null)
            }.onSuccess {
                // Both branches pass the repository result through unchanged, so an error keeps
                // the repository's own message rather than the generic string used by the suspend
                // overload.
                if (it is ResponseResult.Success){
                    Log.d("## RESPONSE","SUCCESS RESPONSE")
                    callback(it)
                }else{
                    callback(it)
                }
            }.onFailure {
                Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            }
        }
    }
    
    override suspend fun getDepartmentByID(id: String?): ResponseResult<MutableList<DepartmentResponse>> {
        // The id is passed through as given, including null, which is the same argument the
        // department-list calls use.
        itemAttributeRepository.runCatching {
            getDepartment(id)
        }.onSuccess {
            if (it is ResponseResult.Success){
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                return ResponseResult.success(it.data)
            }else{
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }.onFailure {
            Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }
    
    override fun getDepartmentByID(id: String,callback: (ResponseResult<MutableList<DepartmentResponse>>)-> Unit) {
        // As with the department list, the callback runs on the IO thread and is skipped if the
        // repository throws.
        CoroutineScope(Dispatchers.IO).launch {
            itemAttributeRepository.runCatching {
                getDepartment(id)
            }.onSuccess {
                if (it is ResponseResult.Success){
                    Log.d("## RESPONSE","SUCCESS RESPONSE")
                    callback(it)
                }else{
                    callback(it)
                }
            }.onFailure {
                Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            }
        }
    }
    
    override suspend fun getDepartmentsFromLocal(): MutableList<DepartmentEntity> {
        return itemAttributeRepository.getDepartmentFromLocal()
    }
    
    override fun getDepartmentsFromLocal(callback: (MutableList<DepartmentEntity>) -> Unit) {
        // The load runs on IO and the result is delivered on Main.
        CoroutineScope(Dispatchers.IO).launch {
            val v = itemAttributeRepository.getDepartmentFromLocal()
            withContext(Dispatchers.Main){
                callback(v)
            }
        }
    }
    
    
}
