/*
 * Runs logcat and appends each output line, ending in a newline, to the shared string until the
 * stream ends or the coroutine is cancelled.
 */
package com.albezo.data.worker

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private suspend fun CoroutineScope.readLogcat(
    runtime: Runtime, logs: Ref.ObjectRef<String>
) {
    runtime.exec("logcat").inputStream.bufferedReader().useLines { lines ->
        lines.forEach {
            ensureActive()
            logs.element += "$it\n"
        }
    }
}
