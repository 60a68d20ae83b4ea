/*
 * Hands a single SizeEntity straight to the callback, unchanged, on the caller's thread.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.SizeEntity

internal fun notifySizeById(callback: (SizeEntity) -> Unit, response: SizeEntity) {
    callback(response)
}
