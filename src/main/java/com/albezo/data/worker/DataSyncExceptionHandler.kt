package com.albezo.data.worker

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DataSyncExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val runtime: Runtime
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    /**
     * Any uncaught exception reaching this handler terminates the process with exit status 0.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        runtime.exit(0)
    }
}
