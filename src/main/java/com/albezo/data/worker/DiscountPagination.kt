/*
 * Pulls discount pages from the promotion repository into the caller's list, one page per loop.
 * The shared page counter advances after each full page. The loop stops on a short page, an error
 * result or a thrown request, and each of those exits passes the collected list and event key to
 * initiateCallback.
 */
package com.albezo.data.worker

import com.albezo.data.model.response.DiscountResponse
import com.albezo.repository.ResponseResult
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

suspend fun DataSyncWorker.fetchDiscounts(
    pageNo: Ref.IntRef,
    discounts: MutableList<DiscountResponse>,
    eventKey: String,
) {
    while (true) {
        // A failed request ends the fetch in the same way as an error response.
        val result = try {
            dataServices.promotionRepository.getPaginatedDiscounts(pageNo.element)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that it is not taken for a failed request, and no
            // callback runs.
            throw error
        } catch (error: Throwable) {
            initiateCallback(discounts, eventKey)
            break
        }
        when (result) {
            is ResponseResult.Success -> {
                discounts.addAll(result.data)
                // A page under 1000 items counts as the last one: 999 items stops here, while 1000
                // items fetches the next page.
                if (result.data.size < 1000) {
                    initiateCallback(discounts, eventKey)
                    break
                }
                // The caller can read the last page reached through the shared counter.
                pageNo.element++
            }
            is ResponseResult.Error -> {
                initiateCallback(discounts, eventKey)
                break
            }
        }
    }
}
