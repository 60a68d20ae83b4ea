/*
 * Streams item pages changed since itemsLastSyncedAt to LibraryModule.callback one page at a time.
 * Each page is wrapped in a JSON object that holds the event key and the page serialized by Gson.
 * Paging advances the shared counter while a page holds at least 1000 items, and it ends on a
 * short page, an error or a thrown call.
 */
package com.albezo.data.worker

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.albezo.module.LibraryModule
import com.albezo.repository.ResponseResult
import kotlin.jvm.internal.Ref
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun DataSyncWorker.fetchPagesAndNotify(
    pageNo: Ref.IntRef,
    itemsLastSyncedAt: Long?,
    eventKey: String,
) {
    while (true) {
        val response = runCatching {
            dataServices.itemRepository.getItemsPaginated(
                pageNo.element,
                itemsLastSyncedAt.toString()
            )
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        when(response) {
            is ResponseResult.Success -> {
                val json = JsonObject().apply {
                    addProperty("eventKey", eventKey)

                    val gson = Gson()
                    val jsonArray = gson.toJsonTree(response.data)

                    add("data", jsonArray)
                }
                LibraryModule.callback.onSyncData(json)
                if (response.data.size >= 1000) {
                    pageNo.element++
                } else {
                    break
                }
            }
            is ResponseResult.Error -> {
                break
            }
            // A thrown call stops here, but any other result goes to the else branch and requests
            // the same page again.
            null -> {
                break
            }
            else -> {
                //Retry
            }
        }
    }

}
