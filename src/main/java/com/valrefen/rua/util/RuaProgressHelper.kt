/*
 * Sends progress messages to an optional listener and runs delayed or repeating jobs on one
 * scheduler thread, with every state change made under a shared lock. A final result (declined,
 * cancelled or approved) is shown and then replaced by IDLE after three seconds, while any other
 * message first cancels scheduled work. currentTask holds the active job. startIdlePoll moves a
 * pending final-message job into pendingFinalMessageTask so that polling does not drop it, and
 * cancelCurrentTask cancels both jobs.
 */
package com.valrefen.rua.util

import com.valrefen.poilib.PoiDeviceProgressListener
import com.valrefen.poilib.PoiDeviceProgressMessage
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Helper class to facilitate transaction progress messaging.
 */
class RuaProgressHelper {
    var currentMessage: PoiDeviceProgressMessage = PoiDeviceProgressMessage.IDLE
        private set

    var progressListener: PoiDeviceProgressListener? = null

    private var currentTask: ScheduledFuture<*>? = null
    private var pendingFinalMessageTask: ScheduledFuture<*>? = null
    private var idlePollTask: ScheduledFuture<*>? = null
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val lockObj = Any()

    fun updateProgress(message: PoiDeviceProgressMessage) {
        when (message) {
            PoiDeviceProgressMessage.DECLINED,
            PoiDeviceProgressMessage.CANCELLED,
            PoiDeviceProgressMessage.APPROVED -> updateMessageWithDelay(
                message,
                PoiDeviceProgressMessage.IDLE
            )
            else -> updateMessage(message)
        }
    }

    fun updateMessageWithDelay(
        message: PoiDeviceProgressMessage,
        afterMessage: PoiDeviceProgressMessage
    ) {
        // With no listener set, nothing happens: currentMessage is not changed and nothing is
        // scheduled.
        progressListener?.let { listener ->
            synchronized(lockObj) {
                updateMessage(message)
                currentMessage = message
            }
            // Switch to afterMessage after 3 seconds
            currentTask = executor.schedule(
                {
                    synchronized(lockObj) {
                        // cancel(true) interrupts the job's thread, so a job cancelled while it
                        // waited for the lock skips the switch to afterMessage.
                        if (!Thread.interrupted()) {
                            currentMessage = afterMessage
                            listener.onProgressMessage(afterMessage)
                        }
                    }
                },
                3,
                TimeUnit.SECONDS
            )
        }
    }

    private fun updateMessage(message: PoiDeviceProgressMessage) {
        progressListener?.let { listener ->
            synchronized(lockObj) {
                cancelCurrentTask()
                currentMessage = message
                listener.onProgressMessage(message)
            }
        }
    }

    fun startIdlePoll(seconds: Long, idleAction: () -> Unit) {
        synchronized(lockObj) {
            // A previous idle poll is cancelled and replaced. Any other current job, such as a
            // pending switch to IDLE, is kept in pendingFinalMessageTask and still runs alongside
            // the poll.
            if (currentTask != null && currentTask === idlePollTask) {
                currentTask?.cancel(true)
            } else {
                pendingFinalMessageTask = currentTask
            }
            // Runs idleAction at once and then waits `seconds` after each run ends before the next
            // one. For example, seconds = 5 runs it at 0 s and then about 5 s after each run
            // finishes.
            currentTask = executor.scheduleWithFixedDelay(
                {
                    synchronized(lockObj) {
                        if (!Thread.interrupted()) {
                            idleAction()
                        }
                    }
                }, 0, seconds, TimeUnit.SECONDS)
            idlePollTask = currentTask
        }

    }

    fun setPendingFailureAction(delayInSeconds: Long, failureAction: () -> Unit) {
        synchronized(lockObj) {
            cancelCurrentTask()
            // Any earlier job, including a pending final message, has just been cancelled, so the
            // failure action becomes the only scheduled job.
            currentTask = executor.schedule(Runnable(failureAction), delayInSeconds, TimeUnit.SECONDS)
        }
    }

    fun cancelScheduledJobs() {
        synchronized(lockObj) {
            cancelCurrentTask()
        }
    }

    private fun cancelCurrentTask() {
        pendingFinalMessageTask?.let {
            it.cancel(true)
            pendingFinalMessageTask = null
        }
        currentTask?.let { task ->
            task.cancel(true)
            currentTask = null
        }
    }

}
