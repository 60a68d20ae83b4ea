/*
 * A Logger that forwards each message to an inner logger. It also queues the non-verbose messages
 * the inner logger would log, for writing to files named from the current date under the files
 * directory. A scheduled task drains the queue every five seconds. Files older than five days are
 * deleted at startup and again after every 2500 batches.
 */
package com.valrefen.fcc

import com.valrefen.logger.LogLevel
import com.valrefen.logger.Logger
import com.valrefen.network.freeway.FreewayDateUtil
import java.io.File
import java.util.Date
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class RollingLog(
    executor: ScheduledExecutorService,
    private val filesDir: String,
    private val innerLogger: Logger
) : Logger(LogLevel.VERBOSE) {
    private val logsPath: String = "$filesDir/logs/"
    /**
     * Holds at most 1000 pending lines; put in printLog blocks the logging thread while the queue
     * is full.
     */
    private val logQueue: ArrayBlockingQueue<LogItem> = ArrayBlockingQueue(1000)
    private var logsSinceLastCleanup = 0

    init {
        cleanup()
        executor.scheduleAtFixedRate({
            batchLog()
        }, 5, 5, TimeUnit.SECONDS)
    }

    internal fun batchLog() {
        // Counts batch runs, not messages: 2500 runs five seconds apart is about three and a half
        // hours between cleanups.
        if (++logsSinceLastCleanup == 2500) {
            cleanup()
        }

        val stringBuilder = StringBuilder()
        var item = logQueue.poll()
        val fileString = item?.fileString
        // Each batch writes to one file only. With queued items for files A, A, B, the two A lines
        // are appended and B waits for the next run.
        while (item != null && item.fileString == fileString) {
            stringBuilder.append(item.text + "\n")
            // items for another log file stay queued for the next batch
            item = if (logQueue.peek()?.fileString == fileString) logQueue.poll() else null
        } // assembled complete string of what we're logging

        fileString?.let {
            LogUtil.appendLog(logsPath, fileString, stringBuilder.toString().trim())
        }
    }

    private fun cleanup() {
        val toDelete = FreewayDateUtil.addSubtractTime(Date(), -5, FreewayDateUtil.TimeType.DAYS)
        val logs = File(logsPath)

        if (logs.exists()) {
            logs.listFiles().forEach { logFile ->
                try {
                    val logDate = LogUtil.getDateFromLogFileName(logFile.name)
                    if (logDate.before(toDelete)) {
                        logFile.delete()
                    }
                } catch (ex: Exception) {
                    // this is an invalid file name, just delete
                    logFile.delete()
                }
            }
        }
        logsSinceLastCleanup = 0
    }

    override fun printLog(level: LogLevel, message: String) {
        if (level != LogLevel.VERBOSE && filesDir != null && innerLogger?.willLog(level) == true) {
            logQueue.put(LogItem(
                logsPath,
                LogUtil.generateLogFileName(Date()),
                LogUtil.getMessage(Date(), level, message)
            ))
        }

        if (innerLogger.willLog(level)) {
            innerLogger.log(level, message)
        }
    }
}
