package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.EmployeeEntity
import com.albezo.data.local.db.entity.TableGroupEntity
import com.albezo.data.model.response.EmployeeResponseItem
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Overrides that read employees and table groups from the repositories and pass the
// results to callbacks or suspend callers.
class DataServiceImpl : DataServices() {

    override fun getTableGroupFromLocalById(
        id: Long,
        dataCallBack: (tableGroup: TableGroupEntity) -> Unit
    ) {
        // Each call starts its own scope with no owner, so the work finishes, and the callback
        // fires on Main, even if the caller has gone away.
        CoroutineScope(Dispatchers.IO).launch {
            val dataResponse = tableGroupRepository.fetchTableGroupById(id)
            withContext(Dispatchers.Main) {
                dataCallBack(dataResponse)
            }
        }
    }

    override suspend fun getEmployees(id: String?): ResponseResult<List<EmployeeResponseItem>> {
        val response = runCatching {
            // A null id means fetch all employees; otherwise only the matching ones.
            return@runCatching if (id == null)
                employeeRepository.getAllEmployees()
            else
                employeeRepository.getEmployeesById(id)
        }

        // Only built when one of the error paths needs it
        val defaultErrorResponse by lazy {
            ResponseResult.error(
                resourceModule.resources
                    .getString(R.string.module_something_went_wrong)
            )
        }

        // Any non-Success result and any thrown exception both collapse to the same generic
        // message, so the repository's own error detail is not passed on.
        return if (response.isSuccess) {
            when (val responseResult = response.getOrThrow()) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(responseResult.data)
                }

                else -> defaultErrorResponse
            }
        } else {
            response.exceptionOrNull()?.let {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
            defaultErrorResponse
        }
    }

    override fun getEmployeesCallback(
        id: String?,
        dataCallBack: (response: ResponseResult<List<EmployeeResponseItem>>) -> Unit
    ) {
        // Unlike the local lookups, this callback runs on the IO thread, not Main, so callers must
        // switch threads before touching UI.
        CoroutineScope(Dispatchers.IO).launch {
            val response = runCatching {
                return@runCatching if (id == null)
                    employeeRepository.getAllEmployees()
                else
                    employeeRepository.getEmployeesById(id)
            }

            if (response.isSuccess) {
                when (val responseResult = response.getOrThrow()) {
                    is ResponseResult.Success -> {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        dataCallBack(responseResult)
                    }

                    else -> dataCallBack(responseResult)
                }

            }

            // When the repository call throws, only this log runs and the callback is never
            // invoked, so callers get no result on failure.
            response.exceptionOrNull()?.let {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override suspend fun getEmployeesFromLocal(id: Long?): List<EmployeeEntity>? {
        // A lookup by id is wrapped in a one-element list so both branches return the same shape.
        return if (id == null)
            employeeRepository.fetchAllEmployees()
        else
            listOf(employeeRepository.fetchEmployeesById(id))
    }

    override fun getEmployeesFromLocalCallback(
        id: Long?,
        dataCallBack: (response: List<EmployeeEntity>?) -> Unit
    ) {
        // Both branches read on IO and deliver on Main; they differ only in which repository query
        // runs.
        if (id == null) CoroutineScope(Dispatchers.IO).launch {
            val dataResponse = employeeRepository.fetchAllEmployees()
            withContext(Dispatchers.Main) {
                dataCallBack(dataResponse)
            }
        }
        else CoroutineScope(Dispatchers.IO).launch {
            val dataResponse = listOf(employeeRepository.fetchEmployeesById(id))
            withContext(Dispatchers.Main) {
                dataCallBack(dataResponse)
            }
        }
    }

}
