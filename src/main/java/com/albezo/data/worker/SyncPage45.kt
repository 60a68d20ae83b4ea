/*
 * Pulls customers page by page from the worker's customer repository, starting at a page counter
 * shared with the caller, and pushes each successful page to the library callback as JSON tagged
 * with the event key. The counter is advanced in place only after a full page, so when the loop
 * ends it holds the last page requested.
 */
package com.albezo.data.worker

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.albezo.module.LibraryModule
import com.albezo.repository.ResponseResult
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

internal class SyncPage45(
    private val worker: DataSyncWorker,
    private val pageNo: Ref.IntRef,
    private val eventKey: String
) {
    // Keeps fetching pages until an empty or short page, an error result or a thrown call; cancellation is rethrown.
    suspend fun run() {
        while (true) {
            runCatching {
                worker.dataServices.customerRepository.getAllCustomersByPagination(pageNo.element)
            }.onSuccess { result ->
                when (result) {
                    is ResponseResult.Success -> {
                        // Built and delivered before the last-page check, so a short or empty
                        // final page still reaches the callback.
                        val dataObj = JsonObject().apply {
                            addProperty("eventKey", eventKey)
                            add("data", Gson().toJsonTree(result.data))
                        }
                        LibraryModule.callback.onSyncData(dataObj)
                        val data = result.data
                        Log.d("TAG", "doWork: paginated page ${pageNo.element} size ${data?.size}")
                        // A page of 100 items moves on to the next page, while 99 items or none
                        // ends the loop.
                        val isLastPage = data.isNullOrEmpty() || data.size < 100
                        if (isLastPage) {
                            return
                        }
                        pageNo.element++
                    }

                    is ResponseResult.Error -> return
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                Log.d("TAG", "doWork: page ${pageNo.element} failed", e)
                return
            }
        }
    }
}
