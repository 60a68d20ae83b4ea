/*
 * Handles uncaught coroutine exceptions by logging only the exception message, without the stack
 * trace, under the tag updateCartItems. The constructor key can only be
 * CoroutineExceptionHandler.Key.
 */
package com.albezo.repository

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class UpdateCartItemsExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(
    key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("updateCartItems","${exception.message} ")
    }
}
