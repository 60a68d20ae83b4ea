/*
 * Receives a result of type T, or a failure message with an optional exception.
 */
package com.valrefen.fcc

interface AmaLockCallback<T> {
    fun onSuccess(success: T)
    fun onFailure(message: String, exception: Exception? = null)
}
