/*
 * Reads item pages in order, adding each page's products to the caller's list and advancing the
 * shared page counter while a page returns at least 1000 items. A short page, an error, a thrown
 * call or any other result stops paging, and the whole list and the event key go to
 * initiateCallback first.
 */
package com.albezo.data.worker

import com.albezo.data.model.response.Product
import com.albezo.repository.ResponseResult
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

internal suspend fun DataSyncWorker.fetchPagesAndCollect(
    pageNo: Ref.IntRef,
    items: MutableList<Product>,
    eventKey: String,
    ) {
    while (true) {
        // A thrown call becomes null and ends the loop like an error; cancellation propagates.
        val response = runCatching {
            dataServices.itemRepository.getItemsPaginated(pageNo.element)
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        when(response) {
            is ResponseResult.Success -> {
                items.addAll(response.data)
                // A page of exactly 1000 items still fetches another page, while 999 finishes.
                if (response.data.size >= 1000) {
                    pageNo.element++
                } else {
                    initiateCallback(items, eventKey)
                    break
                }
            }
            is ResponseResult.Error -> {
                initiateCallback(items, eventKey)
                break
            }
            else -> {
                initiateCallback(items, eventKey)
                break
            }
        }
    }

}
