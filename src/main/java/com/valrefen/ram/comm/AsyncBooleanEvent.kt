/*
 * Passes one boolean from a producer thread to a waiting thread through a one-slot queue, and a
 * result offered while the slot is full is dropped. The first getResult caches SUCCESS, FAILURE or
 * TIMEOUT, and reset clears both the slot and the cache.
 */
package com.valrefen.ram.comm

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

internal class AsyncBooleanEvent {
  companion object {
    const val TIMEOUT = -1
    const val FAILURE = 0
    const val SUCCESS = 1
  }

  @Volatile private var doneWaiting = false
  @Volatile private var value = TIMEOUT

  private val queue = LinkedBlockingQueue<Boolean>(1)

  fun getResult(milliseconds: Long): Int {
    if (doneWaiting) {
      return value
    } else {
      try {
        value = when (queue.poll(milliseconds, TimeUnit.MILLISECONDS)) {
          true -> SUCCESS
          false -> FAILURE
          null -> TIMEOUT
        }
      } catch (e: InterruptedException) {
      } finally {
        // This is set even when the wait is interrupted, so later calls return TIMEOUT at once
        // until reset.
        doneWaiting = true
      }

      return value
    }
  }

  fun setResult(result: Boolean) {
    queue.offer(result)
  }

  fun reset() {
    queue.poll()
    doneWaiting = false
    value = TIMEOUT
  }
}
