package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.CustomerEntity
import com.albezo.data.local.db.entity.FeeEntity
import com.albezo.data.model.response.FeeResponse
import com.albezo.data.model.response.QuickPickResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each callback overload wraps the suspend overload of the same name in a new IO-scoped coroutine;
 * the scopes are not tied to any lifecycle, so work continues after the caller is gone.
 */
class DataServiceImpl: DataServices() {
    override fun getCustomersByIDFromLocal(id: Long, callback: (customerEntity: CustomerEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val customers = customerRepository.getCustomerByIdFromLocal(id)
            withContext(Dispatchers.Main) {
                callback.invoke(customers)
            }
        }
    }

    override suspend fun getCustomersByIDFromLocal(id: Long): CustomerEntity {
        return customerRepository.getCustomerByIdFromLocal(id)
    }

    override suspend fun getFees(): ResponseResult<List<FeeResponse>> {
        return feeRepository.getFee()
    }

    override fun getFees(callback: (result: ResponseResult<List<FeeResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // Unlike the local lookups, this callback runs on the IO thread, not Main, so UI code
            // must switch threads itself.
            callback.invoke(getFees())
        }
    }

    override suspend fun getFeeByID(id: String): ResponseResult<List<FeeResponse>> {
        return feeRepository.getFeeById(id)
    }

    override fun getFeeByID(
        id: String,
        callback: (result: ResponseResult<List<FeeResponse>>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            callback.invoke(getFeeByID(id))
        }
    }

    override suspend fun getFeeFromLocal(): List<FeeEntity> {
        return feeRepository.getFeesFromLocal()
    }

    override suspend fun getFeeFromLocal(callback: (fees: List<FeeEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
             val fees = feeRepository.getFeesFromLocal()
            withContext(Dispatchers.Main) {
                callback.invoke(fees)
            }
        }
    }

    override fun getFeeByIDFromLocal(id: Long, callback: (feeEntity: FeeEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val fee = feeRepository.getFeeByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback.invoke(fee)
            }
        }
    }

    override suspend fun getFeeByIDFromLocal(id: Long): FeeEntity {
        return feeRepository.getFeeByIDFromLocal(id)
    }

    override suspend fun getQuickPicks(): ResponseResult<QuickPickResponse> {
        // runCatching also catches CancellationException, so a cancelled call falls through to the
        // generic error instead of propagating cancellation.
        runCatching {
            quickPickRepository.getQuickPickMenu()
        }.onSuccess {
            val response = it
            if (response is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                // Returning from inside onSuccess exits getQuickPicks itself because the lambda is
                // inline.
                return ResponseResult.success(response.data)
            } else {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }.onFailure { error ->
            error?.let {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService impl")
            }
        }
        // Reached only when the repository call threw; any non-success result already returned the
        // localized generic message above.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    override suspend fun getQuickPicks(callback: (result: ResponseResult<QuickPickResponse>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // Here a thrown exception is only logged and the callback is never invoked, so callers
            // must not wait on it.
            runCatching {
                quickPickRepository.getQuickPickMenu()
            }.onSuccess {
                val response = it
                if (response is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")

                    callback.invoke(response)
                } else {
                    // Unlike the suspend overload, the repository's own error result is passed
                    // through unchanged rather than replaced by the generic message.
                    callback.invoke(response)
                }
            }.onFailure { error ->
                error?.let {
                    Log.d("## RESPONSE", "ERROR RESPONSE ON DataService impl")
                }
            }
        }
    }

    override suspend fun getQuickPicksByID(id: String): ResponseResult<QuickPickResponse> {
        return quickPickRepository.getQuickPickMenu(id)
    }

    override suspend fun getQuickPicksByID(
        id: String,
        callback: (result: ResponseResult<QuickPickResponse>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Invoked on the IO thread; there is no runCatching, so an exception from the
            // repository ends the coroutine without a callback.
            callback.invoke(getQuickPicksByID(id))
        }
    }
}
