package com.albezo.data.worker

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DataSyncExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val runtime: Runtime
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    /**
     * Any uncaught exception reaching this handler is printed and terminates the process with exit status 1.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        exception.printStackTrace()
        runtime.exit(1)
    }
}
