/*
 * Pulls user pages from the user repository into the caller's list and advances the shared page
 * counter after each full page. It calls initiateCallback with the list and event key once a page
 * is short or has null data, or when the result is an error or the request throws.
 */
package com.albezo.data.worker

import com.albezo.data.model.response.Users
import com.albezo.repository.ResponseResult
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

suspend fun DataSyncWorker.fetchUsers(
    pageNo: Ref.IntRef,
    users: MutableList<Users>,
    eventKey: String
) {
    while (true) {
        // A failed request ends the fetch like an error response.
        val result = try {
            dataServices.userRepository.getUsersPaginated(pageNo.element)
        } catch (error: CancellationException) {
            // Cancellation is rethrown without a callback, so the coroutine stops as asked.
            throw error
        } catch (error: Throwable) {
            initiateCallback(users, eventKey)
            break
        }
        when (result) {
            is ResponseResult.Success -> {
                result.data?.let { users.addAll(it) }
                // Null data is treated as the final page. Otherwise fewer than 1000 users ends the
                // loop, so exactly 1000 users requests the next page.
                if (result.data == null || result.data.size < 1000) {
                    initiateCallback(users, eventKey)
                    break
                }
                pageNo.element++
            }

            is ResponseResult.Error -> {
                initiateCallback(users, eventKey)
                break
            }
        }
    }
}
