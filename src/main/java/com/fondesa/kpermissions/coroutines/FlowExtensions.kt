/*
 * Turns a permission request's listener callbacks into a Flow: each collector adds its own
 * listener, gets every result list, and removes that listener when collection ends.
 */
package com.fondesa.kpermissions.coroutines

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun PermissionRequest.flow(): Flow<List<PermissionStatus>> {
    return callbackFlow<List<PermissionStatus>> {
        // trySend never suspends inside the callback; a result that cannot be sent is dropped.
        val listener = PermissionRequest.Listener { result ->
            trySend(result)
        }
        this@flow.addListener(listener)
        // need reference to listener for remove
        awaitClose { this@flow.removeListener(listener) }
    }
}
