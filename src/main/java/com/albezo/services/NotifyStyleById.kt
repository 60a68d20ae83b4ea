/*
 * Hands the StyleEntity straight to the callback, unchanged, before returning.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.StyleEntity

internal fun notifyStyleById(callback: (StyleEntity) -> Unit, response: StyleEntity) {
    callback(response)
}
